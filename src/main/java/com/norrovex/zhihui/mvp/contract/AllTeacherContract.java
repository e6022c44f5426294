/*
 * Declares a Model that loads one page of teachers as a BaseJson list of AllTeacherEntity, for a
 * View that adds nothing to BaseView.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.AllTeacherEntity;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;

public interface AllTeacherContract {
    interface View extends BaseView {

    }

    interface Model extends IModel {
        /**
         * The page number is passed as a string.
         */
        Observable<BaseJson<List<AllTeacherEntity>>> listAllTeacher(@Field("pageNo") String pageNo);
    }
}
