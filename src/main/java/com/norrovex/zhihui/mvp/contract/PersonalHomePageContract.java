package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.PersonHomePageEntity;

import io.reactivex.Observable;

public interface PersonalHomePageContract {
    interface View extends BaseView {
        void getTeacherData(PersonHomePageEntity data);

        void isAttention(int data);
    }

    interface Model extends IModel {

        /**
         * The three arguments include type, and all of them are Strings.
         */
        Observable<BaseJson<PersonHomePageEntity>> getTeacher(String teacherId, String type, String userId);

        /**
         * userId and sourceId are Strings, and the Integer reply matches the int that
         * isAttention takes.
         */
        Observable<BaseJson<Integer>> concernRoom(String teacherId, String userId, String sourceId);
    }
}
