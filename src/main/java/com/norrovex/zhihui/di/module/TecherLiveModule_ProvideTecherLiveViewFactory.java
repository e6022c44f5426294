package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.TecherLiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory returning the View stored in a TecherLiveModule: get throws a
 * NullPointerException with the quoted message when that view is null. proxyProvideTecherLiveView
 * returns it without the check, and create simply calls the constructor.
 */
public final class TecherLiveModule_ProvideTecherLiveViewFactory implements Factory<TecherLiveContract.View> {
	private final TecherLiveModule module;

	public TecherLiveModule_ProvideTecherLiveViewFactory(TecherLiveModule module) {
		this.module = module;
	}

	@Override
	public TecherLiveContract.View get() {
		return Preconditions.checkNotNull(module.provideTecherLiveView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<TecherLiveContract.View> create(TecherLiveModule module) {
		return new TecherLiveModule_ProvideTecherLiveViewFactory(module);
	}

	/** Proxies {@link TecherLiveModule#provideTecherLiveView()}. */
	public static TecherLiveContract.View proxyProvideTecherLiveView(TecherLiveModule instance) {
		return instance.provideTecherLiveView();
	}
}
