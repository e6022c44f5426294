/*
 * Supplies the creative-play screen's graph with four bindings: the View passed to the
 * constructor, its Model, a Tiktok2Adapter and the list that adapter is built on. All four are
 * ActivityScope, so a component with that scope keeps one of each.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.CreativePlayContract;
import com.norrovex.zhihui.mvp.model.CreativePlayModel;
import com.norrovex.zhihui.mvp.model.entity.CreativeOpusDetailEntity;
import com.norrovex.zhihui.mvp.ui.adapter.Tiktok2Adapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class CreativePlayModule {
    private CreativePlayContract.View view;

    /**
     * 构建CreativePlayModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public CreativePlayModule(CreativePlayContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CreativePlayContract.View provideCreativePlayView() {
        return this.view;
    }

    /**
     * The list argument comes from provideList, so the adapter is constructed with the same scoped
     * list object that other injection sites receive.
     */
    @ActivityScope
    @Provides
    Tiktok2Adapter provideAdapter(List<CreativeOpusDetailEntity> list){return new Tiktok2Adapter(list);}

    @ActivityScope
    @Provides
    List<CreativeOpusDetailEntity> provideList(){return new ArrayList<>();}

    @ActivityScope
    @Provides
    CreativePlayContract.Model provideCreativePlayModel(CreativePlayModel model) {
        return model;
    }

}
