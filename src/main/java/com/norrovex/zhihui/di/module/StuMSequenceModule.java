/*
 * Dagger module for the StuMSequence screen. It hands the presenter the view supplied at
 * construction and maps StuMSequenceModel to the contract's Model interface, with both bindings
 * limited to the activity scope.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.StuMSequenceContract;
import com.norrovex.zhihui.mvp.model.StuMSequenceModel;

import dagger.Provides;

@dagger.Module
public class StuMSequenceModule {

	private StuMSequenceContract.View view;

	/**
	 * 构建StuMSequenceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public StuMSequenceModule(StuMSequenceContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	StuMSequenceContract.View provideStuMSequenceView() {
		return this.view;
	}

	@ActivityScope
	@Provides
	StuMSequenceContract.Model provideStuMSequenceModel(StuMSequenceModel model) {
		// This is a pure pass-through, so the interface binding points at whatever
		// StuMSequenceModel the graph creates.
		return model;
	}
}
