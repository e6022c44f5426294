package com.norrovex.zhihui.mvp.contract;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.HomeRecommendation;
import com.norrovex.zhihui.mvp.ui.adapter.PageAdapter;

import io.reactivex.Observable;

public interface FreeAndChargeContract {
    interface View extends IView {
        void setPageAdapter(PageAdapter pagerAdapter,int type);

        FragmentManager getManager();
    }

    interface Model extends IModel {
        /**
         * The result is a bare HomeRecommendation with no BaseJson wrapper, and userId is a string.
         */
        Observable<HomeRecommendation> homeRecommendationData(String userId);
    }
}
