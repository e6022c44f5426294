/*
 * Declares one query for the VideoCourseTypeEntity list under a typeId, with success and failure
 * callbacks on the View.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.VideoCourseTypeEntity;

import io.reactivex.Observable;

import java.util.List;

public interface LessonListContract {
    interface Model extends IModel {
        Observable<BaseJson<List<VideoCourseTypeEntity>>> getLeafType(String token, String userId, String typeId);
    }

    interface View extends IView {
        /**
         * The page argument has no counterpart in getLeafType's parameters or result.
         */
        void onGetLeafTypeSuc(List<VideoCourseTypeEntity> data, int page);

        void onGetLeafTypeFail(String msg);
    }
}
