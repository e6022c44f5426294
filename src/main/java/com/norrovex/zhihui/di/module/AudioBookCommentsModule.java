/*
 * Binds the audiobook comments View and Model for a fragment-level Dagger graph. The View is
 * whatever object the constructor receives. The Model binding takes the AudioBookCommentsModel the
 * graph produces and exposes it as the contract's Model, so presenters depend only on the
 * interface.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.mvp.contract.AudioBookCommentsContract;
import com.norrovex.zhihui.mvp.model.AudioBookCommentsModel;

import dagger.Provides;

@dagger.Module
public class AudioBookCommentsModule {
	private final AudioBookCommentsContract.View view;

	/**
	 * 构建AudioBookCommentsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public AudioBookCommentsModule(AudioBookCommentsContract.View view) {
		this.view = view;
	}

	@FragmentScope
	@Provides
	AudioBookCommentsContract.View provideAudioBookCommentsView() {
		return this.view;
	}

	/**
	 * Both bindings use FragmentScope, so this module must be installed in a component with that
	 * scope, which then reuses one instance per component.
	 */
	@FragmentScope
	@Provides
	AudioBookCommentsContract.Model provideAudioBookCommentsModel(AudioBookCommentsModel model) {
		return model;
	}
}
