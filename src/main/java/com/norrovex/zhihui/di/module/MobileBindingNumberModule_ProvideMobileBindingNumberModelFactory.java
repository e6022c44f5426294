/*
 * Builds the MobileBindingNumberContract.Model binding: get() pulls a MobileBindingNumberModel
 * from the provider, hands it to the module's provide method and checks the result, while create()
 * and the static proxy offer a ready factory or an unchecked direct call.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.MobileBindingNumberContract;
import com.norrovex.zhihui.mvp.model.MobileBindingNumberModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileBindingNumberModule_ProvideMobileBindingNumberModelFactory
        implements Factory<MobileBindingNumberContract.Model> {
    private final MobileBindingNumberModule module;

    /**
     * Source of the concrete model; whether each get() yields a new or a shared model depends on
     * how this provider is bound.
     */
    private final Provider<MobileBindingNumberModel> modelProvider;

    public MobileBindingNumberModule_ProvideMobileBindingNumberModelFactory(
            MobileBindingNumberModule module, Provider<MobileBindingNumberModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MobileBindingNumberContract.Model get() {
        // Nothing is cached here, so each call repeats both steps; a null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.provideMobileBindingNumberModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MobileBindingNumberContract.Model> create(
            MobileBindingNumberModule module, Provider<MobileBindingNumberModel> modelProvider) {
        return new MobileBindingNumberModule_ProvideMobileBindingNumberModelFactory(module, modelProvider);
    }

    public static MobileBindingNumberContract.Model proxyProvideMobileBindingNumberModel(
            MobileBindingNumberModule instance, MobileBindingNumberModel model) {
        return instance.provideMobileBindingNumberModel(model);
    }
}
