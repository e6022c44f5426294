package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.UploadPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that returns the View stored in an UploadPasswordModule: get calls
 * provideUploadPasswordView and throws a NullPointerException with the quoted message when the
 * module was built with null. proxyProvideUploadPasswordView returns the same value without that
 * check, and create only calls the constructor.
 */
public final class UploadPasswordModule_ProvideUploadPasswordViewFactory implements Factory<UploadPasswordContract.View> {
	private final UploadPasswordModule module;

	public UploadPasswordModule_ProvideUploadPasswordViewFactory(UploadPasswordModule module) {
		this.module = module;
	}

	@Override
	public UploadPasswordContract.View get() {
		return Preconditions.checkNotNull(module.provideUploadPasswordView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<UploadPasswordContract.View> create(UploadPasswordModule module) {
		return new UploadPasswordModule_ProvideUploadPasswordViewFactory(module);
	}

	/** Proxies {@link UploadPasswordModule#provideUploadPasswordView()}. */
	public static UploadPasswordContract.View proxyProvideUploadPasswordView(UploadPasswordModule instance) {
		return instance.provideUploadPasswordView();
	}
}
