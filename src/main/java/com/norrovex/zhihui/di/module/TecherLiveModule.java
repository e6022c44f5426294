/*
 * Binds the View passed to the constructor and maps TecherLiveModel onto TecherLiveContract.Model
 * for a Dagger graph. Both bindings are activity-scoped, so one component reuses each instance
 * across injection points.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.TecherLiveContract;
import com.norrovex.zhihui.mvp.model.TecherLiveModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TecherLiveModule {
	/**
	 * Not final, but only the constructor assigns it, so provideTecherLiveView returns that value.
	 */
	private TecherLiveContract.View view;

	/**
	 * 构建TecherLiveModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public TecherLiveModule(TecherLiveContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	TecherLiveContract.View provideTecherLiveView() {
		return this.view;
	}

	@ActivityScope
	@Provides
	TecherLiveContract.Model provideTecherLiveModel(TecherLiveModel model) {
		return model;
	}
}
