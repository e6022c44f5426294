/*
 * Dagger module for the SpellGroupLook screen. It gives the presenter the view passed in at
 * construction and binds SpellGroupLookModel as the contract's Model. Both bindings are activity
 * scoped.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.SpellGroupLookContract;
import com.norrovex.zhihui.mvp.model.SpellGroupLookModel;

import dagger.Provides;

@dagger.Module
public class SpellGroupLookModule {

	private SpellGroupLookContract.View view;

	/**
	 * 构建SpellGroupLookModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public SpellGroupLookModule(SpellGroupLookContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	SpellGroupLookContract.View provideSpellGroupLookView() {
		return this.view;
	}

	@ActivityScope
	@Provides
	SpellGroupLookContract.Model provideSpellGroupLookModel(SpellGroupLookModel model) {
		// The concrete model is returned unchanged, so a request for the Model interface resolves
		// to SpellGroupLookModel.
		return model;
	}
}
