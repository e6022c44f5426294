/*
 * Declares a favourites contract: listFindCourseType fetches a ListFavfindEntity for one userId,
 * the type the view's listFindCourseType takes, and updateFavs sends ids to add and to delete as
 * two String fields, while saveSubscription takes a String.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ListFavfindEntity;

import io.reactivex.Observable;

public interface MySubscriptionContract {
    interface View extends IView {
        void saveSubscription(String data);

        void listFindCourseType(ListFavfindEntity data);
    }

    interface Model extends IModel {

        /**
         * A single call covers every favourite change; the reply is a plain String.
         */
        Observable<BaseJson<String>> updateFavs(String userId, String favType, String addfavIds, String delFavIds);

        Observable<BaseJson<ListFavfindEntity>> listFindCourseType(String userId);
    }
}
