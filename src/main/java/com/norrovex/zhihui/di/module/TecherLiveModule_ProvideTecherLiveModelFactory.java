/*
 * Dagger factory for the TecherLiveContract.Model binding: get pulls a TecherLiveModel from
 * modelProvider and passes it through provideTecherLiveModel, which hands it back unchanged. It
 * throws a NullPointerException with the quoted message if that yields null. create wraps the same
 * two arguments in a new factory, while proxyProvideTecherLiveModel calls the module method
 * directly, skipping the provider and the check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.TecherLiveContract;
import com.norrovex.zhihui.mvp.model.TecherLiveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TecherLiveModule_ProvideTecherLiveModelFactory implements Factory<TecherLiveContract.Model> {
	private final TecherLiveModule module;

	private final Provider<TecherLiveModel> modelProvider;

	public TecherLiveModule_ProvideTecherLiveModelFactory(TecherLiveModule module, Provider<TecherLiveModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	@Override
	public TecherLiveContract.Model get() {
		return Preconditions.checkNotNull(module.provideTecherLiveModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<TecherLiveContract.Model> create(TecherLiveModule module, Provider<TecherLiveModel> modelProvider) {
		return new TecherLiveModule_ProvideTecherLiveModelFactory(module, modelProvider);
	}

	/** Proxies {@link TecherLiveModule#provideTecherLiveModel(TecherLiveModel)}. */
	public static TecherLiveContract.Model proxyProvideTecherLiveModel(TecherLiveModule instance, TecherLiveModel model) {
		return instance.provideTecherLiveModel(model);
	}
}
