/*
 * Dagger factory for the TrackListContract.Model binding: get asks modelProvider for a
 * TrackListModel and routes it through provideTrackListModel, which returns it unchanged. A null
 * result is rejected with a NullPointerException carrying the quoted message.
 * proxyProvideTrackListModel calls the module method directly, bypassing both the provider and
 * that check, and create builds a new factory from its arguments.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.TrackListContract;
import com.norrovex.zhihui.mvp.model.TrackListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackListModule_ProvideTrackListModelFactory implements Factory<TrackListContract.Model> {
	private final TrackListModule module;

	private final Provider<TrackListModel> modelProvider;

	public TrackListModule_ProvideTrackListModelFactory(TrackListModule module, Provider<TrackListModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	@Override
	public TrackListContract.Model get() {
		return Preconditions.checkNotNull(module.provideTrackListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<TrackListContract.Model> create(TrackListModule module, Provider<TrackListModel> modelProvider) {
		return new TrackListModule_ProvideTrackListModelFactory(module, modelProvider);
	}

	/** Proxies {@link TrackListModule#provideTrackListModel(TrackListModel)}. */
	public static TrackListContract.Model proxyProvideTrackListModel(TrackListModule instance, TrackListModel model) {
		return instance.provideTrackListModel(model);
	}
}
