/*
 * Declares a Model that pages through giving users whose names match a search string, for a View
 * that adds nothing to BaseView. The name and the page number are both strings, and each page
 * arrives as a BaseJson list of GivingUserEntity.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.GivingUserEntity;

import io.reactivex.Observable;

import java.util.List;

public interface CourseGivingContract {
    interface View extends BaseView {

    }

    interface Model extends IModel {
        /**
         * Looks up giving users, filtered by a name string.
         */
        Observable<BaseJson<List<GivingUserEntity>>> givingUser(String searchName, String pageNo);
    }
}
