/*
 * Supplies the View and Model of TakeLessonsContract plus two lists, one of Fragment and one of
 * String, all at activity scope. The View is the constructor argument and the Model is the
 * TakeLessonsModel Dagger builds. Both lists start empty for their receivers to fill.
 */
package com.norrovex.zhihui.di.module;

import androidx.fragment.app.Fragment;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.TakeLessonsContract;
import com.norrovex.zhihui.mvp.model.TakeLessonsModel;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class TakeLessonsModule {
    private TakeLessonsContract.View view;

    /**
     * 构建TakeLessonsModule时,将View的实现类传进来,这样就可以提供View的实现类给p层的BasePresenter
     *
     * @param view
     */
    public TakeLessonsModule(TakeLessonsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TakeLessonsContract.View provideTakeLessonsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    List<Fragment> provideFragmentList() {
        // Returns a new empty list on each call. List<Fragment> and List<String> are separate
        // bindings because Dagger keys them by their full generic type.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    List<String> provideTitleList() {
        // Also returns a new empty list on each call, with no titles until a receiver adds them.
        return new ArrayList<>();
    }


    @ActivityScope
    @Provides
    TakeLessonsContract.Model provideTakeLessonsModel(TakeLessonsModel model) {
        // Returns its argument unchanged, which binds the concrete model to the contract.
        return model;
    }
}
