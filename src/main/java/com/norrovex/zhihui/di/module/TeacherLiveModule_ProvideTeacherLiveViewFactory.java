/*
 * Dagger factory that returns the View held by a TeacherLiveModule: get calls
 * provideTeacherLiveView and throws a NullPointerException with the quoted message if the module
 * holds null. proxyProvideTeacherLiveView returns the stored value unchecked, and create is just
 * another way to call the constructor.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.TeacherLiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherLiveModule_ProvideTeacherLiveViewFactory implements Factory<TeacherLiveContract.View> {
	private final TeacherLiveModule module;

	public TeacherLiveModule_ProvideTeacherLiveViewFactory(TeacherLiveModule module) {
		this.module = module;
	}

	@Override
	public TeacherLiveContract.View get() {
		return Preconditions.checkNotNull(module.provideTeacherLiveView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<TeacherLiveContract.View> create(TeacherLiveModule module) {
		return new TeacherLiveModule_ProvideTeacherLiveViewFactory(module);
	}

	/** Proxies {@link TeacherLiveModule#provideTeacherLiveView()}. */
	public static TeacherLiveContract.View proxyProvideTeacherLiveView(TeacherLiveModule instance) {
		return instance.provideTeacherLiveView();
	}
}
