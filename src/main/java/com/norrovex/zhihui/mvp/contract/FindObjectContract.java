/*
 * Declares a Model that returns one BaseJson-wrapped FindClassHourEntity page of lessons filtered
 * by keyword and category, and a View whose only added callback reports that paging is exhausted.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;

import io.reactivex.Observable;

public interface FindObjectContract {
    interface View extends BaseView {
        void loadNoMoreData();
    }

    interface Model extends IModel {
        Observable<BaseJson<FindClassHourEntity>> getListLession(String keyword, String categoryId, String page, String limit);
    }
}
