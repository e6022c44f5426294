/*
 * Loads a user's favorites list. The view can show an empty state, accept a PageAdapter with a
 * count, and hand out its FragmentManager.
 */
package com.norrovex.zhihui.mvp.contract;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.MyFavfindEntity;
import com.norrovex.zhihui.mvp.ui.adapter.PageAdapter;

import io.reactivex.Observable;

import java.util.List;

public interface FindContract {
    interface View extends IView {


        void emptyData();

        void setPageAdapter(PageAdapter categoryPageAdapter, int size);

        FragmentManager getManager();
    }

    interface Model extends IModel {

        /**
         * Unlike most calls in these contracts, this takes only a userId and no token.
         */
        Observable<BaseJson<List<MyFavfindEntity>>> getFavFind(String userId);
    }
}
