/*
 * Provides the track-list View given at construction and maps TrackListModel onto
 * TrackListContract.Model. Both bindings use fragment scope, so one fragment-level component
 * reuses each instance.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.mvp.contract.TrackListContract;
import com.norrovex.zhihui.mvp.model.TrackListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TrackListModule {
	private final TrackListContract.View view;

	/**
	 * 构建TrackListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public TrackListModule(TrackListContract.View view) {
		this.view = view;
	}

	@FragmentScope
	@Provides
	TrackListContract.View provideTrackListView() {
		return this.view;
	}

	@FragmentScope
	@Provides
	TrackListContract.Model provideTrackListModel(TrackListModel model) {
		return model;
	}
}
