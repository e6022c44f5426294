package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.ArticleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Yields the article View held by the module. get fails on null, whereas the static proxy forwards
 * the stored reference without checking it.
 */
public final class ArticleModule_ProvideArticleViewFactory implements Factory<ArticleContract.View> {
    private final ArticleModule module;

    public ArticleModule_ProvideArticleViewFactory(ArticleModule module) {
        this.module = module;
    }

    @Override  
    public ArticleContract.View get() {
        // A null view stored by the module constructor only surfaces here, as a
        // NullPointerException with this message, on the first lookup.
        return Preconditions.checkNotNull(
                module.provideArticleView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ArticleContract.View> create(ArticleModule module) {  
        return new ArticleModule_ProvideArticleViewFactory(module);
    }

    /** Proxies {@link ArticleModule#provideArticleView()}
 * @param module*/
    public static ArticleContract.View proxyProvideArticleView(ArticleModule module) {
        return module.provideArticleView();
    }
}
