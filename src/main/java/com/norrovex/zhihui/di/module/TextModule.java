/*
 * Dagger module for the Text screen. It supplies the view passed in at construction and binds
 * TextModel as the contract's Model, with both bindings scoped to the activity.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.TextContract;
import com.norrovex.zhihui.mvp.model.TextModel;

import dagger.Provides;

@dagger.Module
public class TextModule {

	private TextContract.View view;

	/**
	 * 构建TextModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public TextModule(TextContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	TextContract.View provideTextView() {
		return this.view;
	}

	@ActivityScope
	@Provides
	TextContract.Model provideTextModel(TextModel model) {
		// Returns the concrete model unchanged so it satisfies the Model interface.
		return model;
	}
}
