package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.SerialCoursesContract;
import com.norrovex.zhihui.mvp.model.SerialCoursesModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/** Provides the view; the model is bound by {@link Bindings}. */
@Module(includes = SerialCoursesModule.Bindings.class)
public class SerialCoursesModule {
    private final SerialCoursesContract.View view;

    public SerialCoursesModule(SerialCoursesContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SerialCoursesContract.View provideSerialCoursesView() {
        return this.view;
    }

    @Module
    public interface Bindings {
        @Binds
        SerialCoursesContract.Model bindSerialCoursesModel(SerialCoursesModel model);
    }
}
