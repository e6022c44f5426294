/*
 * Builds the add-forum contract Model by asking the held provider for an AddForumModel and passing
 * it through the module's provide method, which returns it unchanged. Instances come from create
 * or the constructor, and get applies a null check. The static proxy takes a ready model and skips
 * both the provider and that check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.AddForumContract;
import com.norrovex.zhihui.mvp.model.AddForumModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddForumModule_ProvideAddForumModelFactory implements Factory<AddForumContract.Model> {
    private final AddForumModule module;
    private final Provider<AddForumModel> modelProvider;

    public AddForumModule_ProvideAddForumModelFactory(AddForumModule module, Provider<AddForumModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override  
    public AddForumContract.Model get() {
        // The provider is queried on every call, and a null from the module method becomes a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideAddForumModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddForumContract.Model> create(AddForumModule module, Provider<AddForumModel> modelProvider) {  
        return new AddForumModule_ProvideAddForumModelFactory(module, modelProvider);
    }

    /** Proxies {@link AddForumModule#provideAddForumModel(AddForumModel)} 
 * @param module
 * @param model*/
    public static AddForumContract.Model proxyProvideAddForumModel(AddForumModule module, AddForumModel model) {
        return module.provideAddForumModel(model);
    }
}
