/*
 * Dagger factory for the course list binding: get calls TakeLessonsTabsModule.provideList and
 * throws a NullPointerException with the quoted message if it returns null, while proxyProvideList
 * calls the same method without that check. Used on its own, each get yields a fresh empty list,
 * since provideList builds a new one per call.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.CourseTypeCourseEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class TakeLessonsTabsModule_ProvideListFactory
        implements Factory<List<CourseTypeCourseEntity>> {
    private final TakeLessonsTabsModule module;

    public TakeLessonsTabsModule_ProvideListFactory(TakeLessonsTabsModule module) {
        this.module = module;
    }

    @Override
    public List<CourseTypeCourseEntity> get() {
        return Preconditions.checkNotNull(
                module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<List<CourseTypeCourseEntity>> create(TakeLessonsTabsModule module) {
        return new TakeLessonsTabsModule_ProvideListFactory(module);
    }

    /**
     * Proxies {@link TakeLessonsTabsModule#provideList()}.
     */
    public static List<CourseTypeCourseEntity> proxyProvideList(TakeLessonsTabsModule instance) {
        return instance.provideList();
    }
}
