/*
 * Supplies the article contract Model by taking an ArticleModel from the injected provider and
 * routing it through the module, which hands it straight back. get enforces a non-null result. The
 * static proxy calls the module with a caller-supplied model and returns whatever comes back.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.ArticleContract;
import com.norrovex.zhihui.mvp.model.ArticleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleModule_ProvideArticleModelFactory implements Factory<ArticleContract.Model> {
    private final ArticleModule module;
    private final Provider<ArticleModel> modelProvider;

    public ArticleModule_ProvideArticleModelFactory(ArticleModule module, Provider<ArticleModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override  
    public ArticleContract.Model get() {
        // modelProvider.get runs on every call. If the module returned null, checkNotNull would
        // throw NullPointerException with this message instead of passing null on.
        return Preconditions.checkNotNull(
                module.provideArticleModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ArticleContract.Model> create(ArticleModule module, Provider<ArticleModel> modelProvider) {  
        return new ArticleModule_ProvideArticleModelFactory(module, modelProvider);
    }

    /** Proxies {@link ArticleModule#provideArticleModel(ArticleModel)} 
 * @param module
 * @param model*/
    public static ArticleContract.Model proxyProvideArticleModel(ArticleModule module, ArticleModel model) {
        return module.provideArticleModel(model);
    }
}
