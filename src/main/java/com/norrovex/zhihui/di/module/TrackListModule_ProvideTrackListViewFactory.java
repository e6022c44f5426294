package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.TrackListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory returning the View held by a TrackListModule: get throws a NullPointerException
 * with the quoted message if that view is null. proxyProvideTrackListView returns it unchecked,
 * and create only calls the constructor.
 */
public final class TrackListModule_ProvideTrackListViewFactory implements Factory<TrackListContract.View> {
	private final TrackListModule module;

	public TrackListModule_ProvideTrackListViewFactory(TrackListModule module) {
		this.module = module;
	}

	@Override
	public TrackListContract.View get() {
		return Preconditions.checkNotNull(module.provideTrackListView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<TrackListContract.View> create(TrackListModule module) {
		return new TrackListModule_ProvideTrackListViewFactory(module);
	}

	/** Proxies {@link TrackListModule#provideTrackListView()}. */
	public static TrackListContract.View proxyProvideTrackListView(TrackListModule instance) {
		return instance.provideTrackListView();
	}
}
