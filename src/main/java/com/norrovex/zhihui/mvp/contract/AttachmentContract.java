package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.PersonListEntity;

import io.reactivex.Observable;

import java.util.List;

public interface AttachmentContract {
    interface View extends IView {
        void listLatestUser(List<PersonListEntity> persons);

        void listLatestUserInLession(List<PersonListEntity> persons);

        void showEmpty();
    }

    interface Model extends IModel {
        /**
         * Lesson users are fetched by status. Course users take only the course id, with no page
         * parameter.
         */
        Observable<BaseJson<List<PersonListEntity>>> listLatestUserInLession(String lessionId, String status);

        Observable<BaseJson<List<PersonListEntity>>> listLatestUser(String courseId);
    }
}
