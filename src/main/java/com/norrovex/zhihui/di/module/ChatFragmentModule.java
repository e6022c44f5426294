/*
 * Registers the chat fragment View, passed into the constructor, with a Dagger graph. It also
 * registers the Model, the ChatFragmentModel the graph creates, exposed as the contract type so
 * presenters see only the interface.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.ChatFragmentContract;
import com.norrovex.zhihui.mvp.model.ChatFragmentModel;

import dagger.Provides;

@dagger.Module
public class ChatFragmentModule {
	private final ChatFragmentContract.View view;

	/**
	 * 构建ChatFragmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public ChatFragmentModule(ChatFragmentContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	ChatFragmentContract.View provideChatFragmentView() {
		return this.view;
	}

	/**
	 * These bindings are marked ActivityScope, not FragmentScope, so this module belongs in an
	 * activity-scoped component, which keeps one instance of each.
	 */
	@ActivityScope
	@Provides
	ChatFragmentContract.Model provideChatFragmentModel(ChatFragmentModel model) {
		return model;
	}
}
