/*
 * Declares a Model that loads a user's class hours page by page, and a View that shows the first
 * page, appends later pages or shows an empty state. userId chooses whose hours are listed, and
 * myUserId is passed separately.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.HomeClassHourEntity;

import io.reactivex.Observable;

import java.util.List;

public interface ClassHourContract {
    interface View extends IView {
        void getListLessionByUserId(List<HomeClassHourEntity> entity);

        void loadMoreData(List<HomeClassHourEntity> entity);
        void showEmpty();

    }

    interface Model extends IModel {
        /**
         * pageNo and myUserId are strings. getListLessionByUserId and loadMoreData receive the
         * same list type.
         */
        Observable<BaseJson<List<HomeClassHourEntity>>> getListLessionByUserId(String userId, String pageNo, String myUserId);

    }
}
