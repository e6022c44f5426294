/*
 * Dagger module for the student–teacher discussion fragment. It supplies that fragment's view,
 * passed in at construction, and binds StuTeacherDiscussionFragmentModel as its contract Model.
 * Both bindings carry the activity scope annotation even though the view belongs to a fragment.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.StuTeacherDiscussionFragmentContract;
import com.norrovex.zhihui.mvp.model.StuTeacherDiscussionFragmentModel;

import dagger.Provides;

@dagger.Module
public class StuTeacherDiscussionFragmentModule {

	private StuTeacherDiscussionFragmentContract.View view;

	/**
	 * 构建StuTeacherDiscussionFragmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public StuTeacherDiscussionFragmentModule(StuTeacherDiscussionFragmentContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	StuTeacherDiscussionFragmentContract.View provideStuTeacherDiscussionFragmentView() {
		return this.view;
	}

	@ActivityScope
	@Provides
	StuTeacherDiscussionFragmentContract.Model provideStuTeacherDiscussionFragmentModel(StuTeacherDiscussionFragmentModel model) {
		// The model is handed back unchanged, so dependents that ask for the Model interface
		// receive this concrete model.
		return model;
	}
}
