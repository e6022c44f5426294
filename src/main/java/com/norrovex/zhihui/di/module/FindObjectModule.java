/*
 * Binds the class-hour listing screen: its View, an empty LessionBean list, a layout id as an
 * unqualified int, a FindClassHourAdapter from those two, and the Model interface backed by
 * FindObjectModel. Every binding is ActivityScope.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.contract.FindObjectContract;
import com.norrovex.zhihui.mvp.model.FindObjectModel;
import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;
import com.norrovex.zhihui.mvp.ui.adapter.FindClassHourAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class FindObjectModule {
    private FindObjectContract.View view;

    /**
     * 构建FindObjectModule时,将View的实现类传进来,这样当前可以提供View的实现类给Presenter
     *
     * @param view
     */
    public FindObjectModule(FindObjectContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FindObjectContract.View provideFindObjectView() {
        return this.view;
    }

    /**
     * Receives the list before the layout id, but the constructor wants the id first, so the
     * arguments are swapped when building the adapter.
     */
    @ActivityScope
    @Provides
    FindClassHourAdapter provideAdapter(List<FindClassHourEntity.LessionBean> list, int res) {
        return new FindClassHourAdapter(res, list);
    }

    @ActivityScope
    @Provides
    List<FindClassHourEntity.LessionBean> provideList() {
        // Scoped, so the adapter and other requesters within one component hold the same
        // ArrayList.
        return new ArrayList<>();
    }

    /**
     * An unqualified int binding, so it is what the res parameter of provideAdapter receives.
     */
    @ActivityScope
    @Provides
    int provideLayoutRes() {
        return R.layout.recyclerview_take_lessons_view_item;
    }

    @ActivityScope
    @Provides
    FindObjectContract.Model provideFindObjectModel(FindObjectModel model) {
        return model;
    }
}
