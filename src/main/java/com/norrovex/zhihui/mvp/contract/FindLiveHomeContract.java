/*
 * Declares a Model that searches lessons by keyword and category with string page and limit
 * values, and a View that can signal there are no more pages to load.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;

import io.reactivex.Observable;

public interface FindLiveHomeContract {
    interface View extends BaseView {
        void loadNoMoreData();
    }

    interface Model extends IModel {
        Observable<BaseJson<FindClassHourEntity>> getListLession(String keyword, String categoryId, String page, String limit);
    }
}
