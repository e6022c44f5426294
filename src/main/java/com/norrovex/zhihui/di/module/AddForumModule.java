/*
 * Registers two bindings for the add-forum screen with a Dagger graph. The View is the object
 * handed to the constructor, and the Model is the instance the graph builds for AddForumModel,
 * exposed through the contract interface.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.AddForumContract;
import com.norrovex.zhihui.mvp.model.AddForumModel;

import dagger.Provides;

@dagger.Module
public class AddForumModule {
	private final AddForumContract.View view;

	/**
	 * 构建AddForumModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public AddForumModule(AddForumContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	AddForumContract.View provideAddForumView() {
		return this.view;
	}

	/**
	 * This binding is marked ActivityScope, so it can only be installed in a component of that
	 * scope, which keeps one instance for its lifetime.
	 */
	@ActivityScope
	@Provides
	AddForumContract.Model provideAddForumModel(AddForumModel model) {
		return model;
	}
}
