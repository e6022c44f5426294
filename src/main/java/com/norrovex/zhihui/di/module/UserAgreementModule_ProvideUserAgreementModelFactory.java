/*
 * Dagger factory for the UserAgreementContract.Model binding: get resolves a UserAgreementModel
 * from modelProvider on each call and passes it through provideUserAgreementModel, which returns
 * it unchanged. A null result throws a NullPointerException with the quoted message. create wraps
 * its two arguments in a new factory, and proxyProvideUserAgreementModel calls the module method
 * directly, skipping the provider and the check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.UserAgreementContract;
import com.norrovex.zhihui.mvp.model.UserAgreementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserAgreementModule_ProvideUserAgreementModelFactory implements Factory<UserAgreementContract.Model> {
	private final UserAgreementModule module;

	private final Provider<UserAgreementModel> modelProvider;

	public UserAgreementModule_ProvideUserAgreementModelFactory(UserAgreementModule module, Provider<UserAgreementModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	@Override
	public UserAgreementContract.Model get() {
		return Preconditions.checkNotNull(module.provideUserAgreementModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<UserAgreementContract.Model> create(UserAgreementModule module, Provider<UserAgreementModel> modelProvider) {
		return new UserAgreementModule_ProvideUserAgreementModelFactory(module, modelProvider);
	}

	/** Proxies {@link UserAgreementModule#provideUserAgreementModel(UserAgreementModel)}. */
	public static UserAgreementContract.Model proxyProvideUserAgreementModel(UserAgreementModule instance, UserAgreementModel model) {
		return instance.provideUserAgreementModel(model);
	}
}
