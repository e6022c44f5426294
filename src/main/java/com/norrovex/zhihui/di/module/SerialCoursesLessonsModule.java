package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.mvp.contract.SerialCoursesLessonsContract;
import com.norrovex.zhihui.mvp.model.SerialCoursesLessonsModel;
import com.norrovex.zhihui.mvp.model.entity.SerialCourseLessonEntity;
import com.norrovex.zhihui.mvp.ui.adapter.SerialCoursesLessonsAdapter;
import dagger.Module;
import dagger.Provides;
import java.util.ArrayList;
import java.util.List;

@Module
public class SerialCoursesLessonsModule {
    private final SerialCoursesLessonsContract.View view;

    public SerialCoursesLessonsModule(SerialCoursesLessonsContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    SerialCoursesLessonsContract.View provideSerialCoursesLessonsView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    SerialCoursesLessonsContract.Model provideSerialCoursesLessonsModel(SerialCoursesLessonsModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    List<SerialCourseLessonEntity> provideList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    SerialCoursesLessonsAdapter provideAdapter(List<SerialCourseLessonEntity> list) {
        return new SerialCoursesLessonsAdapter(list);
    }
}
