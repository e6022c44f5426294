/*
 * Declares a Model that returns one page of lessons filtered by keyword and category as a
 * BaseJson-wrapped FindClassHourEntity. The View extends BaseView with a single callback for when
 * no further pages remain.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;

import io.reactivex.Observable;

public interface FindXiLieKeContract {
    interface View extends BaseView {
        void loadNoMoreData();
    }

    interface Model extends IModel {
        /**
         * All four arguments, including page and limit, are passed as strings.
         */
        Observable<BaseJson<FindClassHourEntity>> getListLession(String keyword, String categoryId, String page, String limit);
    }
}
