/*
 * Binds the teacher-live screen's View, passed in at construction, and maps the concrete
 * TeacherLiveModel onto the contract's Model type. Both bindings are activity-scoped, so one
 * component reuses each instance.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.TeacherLiveContract;
import com.norrovex.zhihui.mvp.model.TeacherLiveModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TeacherLiveModule {
	/**
	 * Final, so the view given to the constructor is the only one this module can provide.
	 */
	private final TeacherLiveContract.View view;

	/**
	 * 构建TeacherLiveModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public TeacherLiveModule(TeacherLiveContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	TeacherLiveContract.View provideTeacherLiveView() {
		return this.view;
	}

	@ActivityScope
	@Provides
	TeacherLiveContract.Model provideTeacherLiveModel(TeacherLiveModel model) {
		return model;
	}
}
