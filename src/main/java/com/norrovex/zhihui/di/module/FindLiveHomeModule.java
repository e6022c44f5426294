/*
 * Binds the live-home search screen: its View, an empty TeacherVoBean list, a layout resource id
 * as a plain int, a FindLiveHomeAdapter built from that id and list, and the Model interface
 * backed by FindLiveHomeModel. All bindings use ActivityScope.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.contract.FindLiveHomeContract;
import com.norrovex.zhihui.mvp.model.FindLiveHomeModel;
import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;
import com.norrovex.zhihui.mvp.ui.adapter.FindLiveHomeAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class FindLiveHomeModule {
    private FindLiveHomeContract.View view;

    /**
     * 构建FindLiveHomeModule时,将View的实现类传进来,这样当前可以提供View的实现类给Presenter
     *
     * @param view
     */
    public FindLiveHomeModule(FindLiveHomeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FindLiveHomeContract.View provideFindLiveHomeView() {
        return this.view;
    }

    /**
     * Takes the unqualified int binding, here provideLayoutRes, as the item layout, and passes
     * arguments in the same order the adapter constructor takes them.
     */
    @ActivityScope
    @Provides
    FindLiveHomeAdapter provideAdapter(int res, List<FindClassHourEntity.TeacherVoBean> list) {
        return new FindLiveHomeAdapter(res, list);
    }

    @ActivityScope
    @Provides
    List<FindClassHourEntity.TeacherVoBean> provideList() {
        // Scoped, so the adapter and other requesters in a component share this one ArrayList.
        return new ArrayList<>();
    }

    /**
     * Bound as a bare int with no qualifier, so it is the value any int dependency in this
     * module's graph receives.
     */
    @ActivityScope
    @Provides
    int provideLayoutRes() {
        return R.layout.recycler_search_livehome_item;
    }

    @ActivityScope
    @Provides
    FindLiveHomeContract.Model provideFindLiveHomeModel(FindLiveHomeModel model) {
        return model;
    }
}
