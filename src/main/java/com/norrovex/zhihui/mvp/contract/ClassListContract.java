/*
 * Pages through new study classes for a user. getNewStudyClassSuc takes no arguments, so the
 * returned list does not reach the view through it.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ClassInfoEntity;

import io.reactivex.Observable;

import java.util.List;

public interface ClassListContract {
    interface View extends BaseView {

        void getNewStudyClassSuc();
    }

    interface Model extends IModel {
        Observable<BaseJson<List<ClassInfoEntity>>> getNewStudyClass(String token, String userId, int page, int pageSize);
    }
}
