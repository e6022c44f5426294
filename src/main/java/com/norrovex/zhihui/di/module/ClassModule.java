package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.mvp.contract.ClassContract;
import com.norrovex.zhihui.mvp.model.ClassModel;
import dagger.Module;
import dagger.Provides;

@Module
public class ClassModule {
    private final ClassContract.View view;

    public ClassModule(ClassContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ClassContract.View provideClassView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    ClassContract.Model provideClassModel(ClassModel model) {
        return model;
    }
}
