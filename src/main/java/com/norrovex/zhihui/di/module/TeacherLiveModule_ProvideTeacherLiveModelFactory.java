/*
 * Dagger factory for the TeacherLiveContract.Model binding: get resolves a TeacherLiveModel from
 * modelProvider and routes it through provideTeacherLiveModel, which returns it as is. It throws a
 * NullPointerException with the quoted message if the result is null. create builds a new factory
 * from the same two arguments, and proxyProvideTeacherLiveModel calls the module method directly,
 * with no provider and no null check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.TeacherLiveContract;
import com.norrovex.zhihui.mvp.model.TeacherLiveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherLiveModule_ProvideTeacherLiveModelFactory implements Factory<TeacherLiveContract.Model> {
	private final TeacherLiveModule module;

	private final Provider<TeacherLiveModel> modelProvider;

	public TeacherLiveModule_ProvideTeacherLiveModelFactory(TeacherLiveModule module, Provider<TeacherLiveModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	@Override
	public TeacherLiveContract.Model get() {
		return Preconditions.checkNotNull(module.provideTeacherLiveModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<TeacherLiveContract.Model> create(TeacherLiveModule module, Provider<TeacherLiveModel> modelProvider) {
		return new TeacherLiveModule_ProvideTeacherLiveModelFactory(module, modelProvider);
	}

	/** Proxies {@link TeacherLiveModule#provideTeacherLiveModel(TeacherLiveModel)}. */
	public static TeacherLiveContract.Model proxyProvideTeacherLiveModel(TeacherLiveModule instance, TeacherLiveModel model) {
		return instance.provideTeacherLiveModel(model);
	}
}
