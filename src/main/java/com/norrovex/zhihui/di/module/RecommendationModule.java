/*
 * Dagger module that binds the recommendation screen's view and model contracts and builds its
 * list adapter. The view comes from the constructor and the model arrives already built through
 * its parameter. provideAdapter receives the list from provideList, so within one scoped component
 * the adapter and any other injection of that list type share one list object.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.RecommendationContract;
import com.norrovex.zhihui.mvp.model.RecommendationModel;
import com.norrovex.zhihui.mvp.model.entity.RecomentRecyclerEntity;
import com.norrovex.zhihui.mvp.ui.adapter.RecomentRecyclerAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * Dagger.Module 构建 Presenter 的辅助类
 * ================================================
 */
@dagger.Module
public class RecommendationModule {
    /**
     * Set only by the constructor; a null here makes the view factory's get throw.
     */
    private RecommendationContract.View view;

    /**
     * 构建 RecommendationModule 时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     *
     * @param view
     */
    public RecommendationModule(RecommendationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RecommendationContract.View provideRecommendationView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecommendationContract.Model provideRecommendationModel(RecommendationModel model) {
        // Returns its argument unchanged; only the declared type changes.
        return model;
    }

    @ActivityScope
    @Provides
    RecomentRecyclerAdapter provideAdapter(List<RecomentRecyclerEntity> list) {
        return new RecomentRecyclerAdapter(list);
    }

    @ActivityScope
    @Provides
    List<RecomentRecyclerEntity> provideList() {
        return new ArrayList<>();
    }

}
