package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.SerialCoursesHookContract;
import com.norrovex.zhihui.mvp.model.SerialCoursesHookModel;
import dagger.Module;
import dagger.Provides;

@Module
public class SerialCoursesHookModule {
    private final SerialCoursesHookContract.View view;

    public SerialCoursesHookModule(SerialCoursesHookContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SerialCoursesHookContract.View provideSerialCoursesHookView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SerialCoursesHookContract.Model provideSerialCoursesHookModel(SerialCoursesHookModel model) {
        return model;
    }
}
