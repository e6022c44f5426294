package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ChildCourseTypeEntity;

import io.reactivex.Observable;

public interface ChildCourseTypeOneContract {
    interface View extends IView {

        void onGetChildCourseTypeSuc(ChildCourseTypeEntity data);

        void onGetChildCourseTypeFail(String message);
    }

    interface Model extends IModel {
        /**
         * One ChildCourseTypeEntity comes back per typeId. A failure reaches the view only as a
         * message string.
         */
        Observable<BaseJson<ChildCourseTypeEntity>> getChildCourseType(String token, String userId, String typeId);
    }
}
