/*
 * Dagger module for the VIP purchase screen. It gives the presenter the view passed in at
 * construction and binds VIPBuyModel as the contract's Model, with both bindings activity scoped.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.VIPBuyContract;
import com.norrovex.zhihui.mvp.model.VIPBuyModel;

import dagger.Provides;

@dagger.Module
public class VIPBuyModule {

	private VIPBuyContract.View view;

	/**
	 * 构建VIPBuyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public VIPBuyModule(VIPBuyContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	VIPBuyContract.View provideVIPBuyView() {
		return this.view;
	}

	@ActivityScope
	@Provides
	VIPBuyContract.Model provideVIPBuyModel(VIPBuyModel model) {
		// Pass-through binding, so a request for the Model interface receives the concrete
		// VIPBuyModel.
		return model;
	}
}
