/*
 * Dagger factory that builds the course adapter by asking the list provider for its list and
 * passing it to TakeLessonsTabsModule.provideAdapter. get resolves the list on each call, then
 * throws a NullPointerException carrying the quoted message if the module returns null. create and
 * the constructor only store their arguments, and proxyProvideAdapter calls the module method
 * directly, without the provider or the null check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.CourseTypeCourseEntity;
import com.norrovex.zhihui.mvp.ui.adapter.CourseTypeCourseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class TakeLessonsTabsModule_ProvideAdapterFactory
        implements Factory<CourseTypeCourseAdapter> {
    private final TakeLessonsTabsModule module;

    private final Provider<List<CourseTypeCourseEntity>> dataProvider;

    public TakeLessonsTabsModule_ProvideAdapterFactory(TakeLessonsTabsModule module,
                                                       Provider<List<CourseTypeCourseEntity>> dataProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
    }

    @Override
    public CourseTypeCourseAdapter get() {
        // dataProvider.get() runs before the module call, so whatever list instance that provider
        // yields is the one the adapter is built over.
        return Preconditions.checkNotNull(
                module.provideAdapter(dataProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CourseTypeCourseAdapter> create(
            TakeLessonsTabsModule module,
            Provider<List<CourseTypeCourseEntity>> dataProvider) {
        return new TakeLessonsTabsModule_ProvideAdapterFactory(
                module, dataProvider);
    }

    /**
     * Proxies {@link TakeLessonsTabsModule#provideAdapter(List)}.
     */
    public static CourseTypeCourseAdapter proxyProvideAdapter(
            TakeLessonsTabsModule instance, List<CourseTypeCourseEntity> data) {
        return instance.provideAdapter(data);
    }
}
