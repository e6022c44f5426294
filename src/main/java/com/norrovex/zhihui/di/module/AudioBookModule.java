/*
 * Supplies the audiobook screen's View, taken from the constructor, to an activity-level Dagger
 * graph. It also supplies the Model, the AudioBookModel instance the graph resolves, typed as the
 * contract interface.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.AudioBookContract;
import com.norrovex.zhihui.mvp.model.AudioBookModel;

import dagger.Provides;

@dagger.Module
public class AudioBookModule {
	private final AudioBookContract.View view;

	/**
	 * 构建AudioBookModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public AudioBookModule(AudioBookContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	AudioBookContract.View provideAudioBookView() {
		return this.view;
	}

	/**
	 * ActivityScope means only a component with that scope can install these bindings, and it
	 * holds one instance of each.
	 */
	@ActivityScope
	@Provides
	AudioBookContract.Model provideAudioBookModel(AudioBookModel model) {
		return model;
	}
}
