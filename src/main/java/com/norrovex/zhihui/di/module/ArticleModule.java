/*
 * Gives a Dagger graph the article screen's View, taken from the constructor argument. It also
 * gives the graph its Model, which is the ArticleModel instance the graph resolves, returned under
 * the contract type.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.ArticleContract;
import com.norrovex.zhihui.mvp.model.ArticleModel;

import dagger.Provides;

@dagger.Module
public class ArticleModule {
	private final ArticleContract.View view;

	/**
	 * 构建ArticleModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public ArticleModule(ArticleContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	ArticleContract.View provideArticleView() {
		return this.view;
	}

	/**
	 * This binding is scoped with ActivityScope, so the enclosing component must share that scope
	 * and keeps one instance for its lifetime.
	 */
	@ActivityScope
	@Provides
	ArticleContract.Model provideArticleModel(ArticleModel model) {
		return model;
	}
}
