/*
 * Provides the audiobook detail screen's View and Model to a Dagger graph at fragment scope. The
 * View is fixed by the constructor. The Model is the AudioBookDetailModel the graph constructs,
 * passed back unchanged under the contract type.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.mvp.contract.AudioBookDetailContract;
import com.norrovex.zhihui.mvp.model.AudioBookDetailModel;

import dagger.Provides;

@dagger.Module
public class AudioBookDetailModule {
	private final AudioBookDetailContract.View view;

	/**
	 * 构建AudioBookDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public AudioBookDetailModule(AudioBookDetailContract.View view) {
		this.view = view;
	}

	@FragmentScope
	@Provides
	AudioBookDetailContract.View provideAudioBookDetailView() {
		return this.view;
	}

	/**
	 * FragmentScope on both methods ties this module to a component of that scope, which keeps one
	 * instance of each binding.
	 */
	@FragmentScope
	@Provides
	AudioBookDetailContract.Model provideAudioBookDetailModel(AudioBookDetailModel model) {
		return model;
	}
}
