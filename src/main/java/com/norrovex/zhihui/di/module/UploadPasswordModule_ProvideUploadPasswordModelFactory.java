/*
 * Dagger factory for the UploadPasswordContract.Model binding: get resolves an UploadPasswordModel
 * from modelProvider on each call and passes it through provideUploadPasswordModel, which returns
 * it as is. A null result throws a NullPointerException with the quoted message. create wraps the
 * module and provider in a new factory, and proxyProvideUploadPasswordModel invokes the module
 * method directly, with no provider lookup and no null check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.UploadPasswordContract;
import com.norrovex.zhihui.mvp.model.UploadPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadPasswordModule_ProvideUploadPasswordModelFactory implements Factory<UploadPasswordContract.Model> {
	private final UploadPasswordModule module;

	private final Provider<UploadPasswordModel> modelProvider;

	public UploadPasswordModule_ProvideUploadPasswordModelFactory(UploadPasswordModule module, Provider<UploadPasswordModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	@Override
	public UploadPasswordContract.Model get() {
		return Preconditions.checkNotNull(module.provideUploadPasswordModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<UploadPasswordContract.Model> create(UploadPasswordModule module, Provider<UploadPasswordModel> modelProvider) {
		return new UploadPasswordModule_ProvideUploadPasswordModelFactory(module, modelProvider);
	}

	/** Proxies {@link UploadPasswordModule#provideUploadPasswordModel(UploadPasswordModel)}. */
	public static UploadPasswordContract.Model proxyProvideUploadPasswordModel(UploadPasswordModule instance, UploadPasswordModel model) {
		return instance.provideUploadPasswordModel(model);
	}
}
