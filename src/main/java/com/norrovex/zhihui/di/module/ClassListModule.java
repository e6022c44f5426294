/*
 * Binds the class-list view, model, adapter and backing list for one fragment-scoped component.
 * The view is given at construction, and the model binding forwards the injected ClassListModel
 * unchanged.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.mvp.contract.ClassListContract;
import com.norrovex.zhihui.mvp.model.ClassListModel;
import com.norrovex.zhihui.mvp.model.entity.ClassInfoEntity;
import com.norrovex.zhihui.mvp.ui.adapter.ClassListAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class ClassListModule {
    private ClassListContract.View view;

    public ClassListModule(ClassListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ClassListContract.View provideClassListView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    ClassListAdapter provideAdapter(List<ClassInfoEntity> list) {
        return new ClassListAdapter(list);
    }

    @FragmentScope
    @Provides
    List<ClassInfoEntity> provideList() {
        // The list starts empty. Under @FragmentScope one list is reused per component, so the
        // adapter built from it and any other class injecting this list share the same object.
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    ClassListContract.Model provideClassListModel(ClassListModel model) {
        return model;
    }

}
