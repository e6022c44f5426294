package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.mvp.contract.SerialCoursesIntroContract;
import com.norrovex.zhihui.mvp.model.SerialCoursesIntroModel;
import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;
import com.norrovex.zhihui.mvp.ui.adapter.CourseWaresAdapter;
import dagger.Module;
import dagger.Provides;
import java.util.ArrayList;
import java.util.List;

@Module
public class SerialCoursesIntroModule {
    private final SerialCoursesIntroContract.View view;

    public SerialCoursesIntroModule(SerialCoursesIntroContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    SerialCoursesIntroContract.View provideSerialCoursesIntroView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    SerialCoursesIntroContract.Model provideSerialCoursesIntroModel(SerialCoursesIntroModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    List<CourseWareEntity> provideList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    CourseWaresAdapter provideAdapter(List<CourseWareEntity> list) {
        return new CourseWaresAdapter(list);
    }
}
