/*
 * Dagger factory that hands out the View stored in a TakeLessonsTabsModule. get returns
 * provideTakeLessonsTabsView's result and throws a NullPointerException with the quoted message
 * when the module was built with a null view. Such a module therefore fails only when the view is
 * first requested, and proxyProvideTakeLessonsTabsView returns the stored value without the check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.TakeLessonsTabsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TakeLessonsTabsModule_ProvideTakeLessonsTabsViewFactory
        implements Factory<TakeLessonsTabsContract.View> {
    private final TakeLessonsTabsModule module;

    public TakeLessonsTabsModule_ProvideTakeLessonsTabsViewFactory(TakeLessonsTabsModule module) {
        this.module = module;
    }

    @Override
    public TakeLessonsTabsContract.View get() {
        return Preconditions.checkNotNull(
                module.provideTakeLessonsTabsView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TakeLessonsTabsContract.View> create(TakeLessonsTabsModule module) {
        return new TakeLessonsTabsModule_ProvideTakeLessonsTabsViewFactory(module);
    }

    /**
     * Proxies {@link TakeLessonsTabsModule#provideTakeLessonsTabsView()}.
     */
    public static TakeLessonsTabsContract.View proxyProvideTakeLessonsTabsView(
            TakeLessonsTabsModule instance) {
        return instance.provideTakeLessonsTabsView();
    }
}
