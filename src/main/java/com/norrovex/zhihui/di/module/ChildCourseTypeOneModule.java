/*
 * Provides the first child-course-type screen's View and Model to a fragment-scoped Dagger graph.
 * The View is fixed by the constructor argument. The Model is whatever ChildCourseTypeOneModel
 * instance the graph constructs, exposed through the contract interface so presenters depend only
 * on it.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.mvp.contract.ChildCourseTypeOneContract;
import com.norrovex.zhihui.mvp.model.ChildCourseTypeOneModel;

import dagger.Provides;

@dagger.Module
public class ChildCourseTypeOneModule {
	private final ChildCourseTypeOneContract.View view;

	/**
	 * 构建ChildCourseTypeOneModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public ChildCourseTypeOneModule(ChildCourseTypeOneContract.View view) {
		this.view = view;
	}

	@FragmentScope
	@Provides
	ChildCourseTypeOneContract.View provideChildCourseTypeOneView() {
		return this.view;
	}

	/**
	 * With FragmentScope on both bindings, this module must go into a component of that scope,
	 * which then keeps a single instance of each.
	 */
	@FragmentScope
	@Provides
	ChildCourseTypeOneContract.Model provideChildCourseTypeOneModel(ChildCourseTypeOneModel model) {
		return model;
	}
}
