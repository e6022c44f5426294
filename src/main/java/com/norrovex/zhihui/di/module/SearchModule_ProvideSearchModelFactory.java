/*
 * Supplies SearchContract.Model by getting a SearchModel from modelProvider and passing it to
 * SearchModule.provideSearchModel. create pairs a module with a provider for later get calls. The
 * static proxy calls the module method directly with a model the caller already has and does not
 * check for null.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.SearchContract;
import com.norrovex.zhihui.mvp.model.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchModelFactory implements Factory<SearchContract.Model> {
  private final SearchModule module;

  private final Provider<SearchModel> modelProvider;

  public SearchModule_ProvideSearchModelFactory(
      SearchModule module, Provider<SearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchContract.Model get() {
    // A null result becomes a NullPointerException with this message; the model is fetched afresh
    // on every call.
    return Preconditions.checkNotNull(
        module.provideSearchModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchContract.Model> create(
      SearchModule module, Provider<SearchModel> modelProvider) {
    return new SearchModule_ProvideSearchModelFactory(module, modelProvider);
  }

  /** Proxies {@link SearchModule#provideSearchModel(SearchModel)}. */
  public static SearchContract.Model proxyProvideSearchModel(SearchModule instance, SearchModel model) {
    return instance.provideSearchModel(model);
  }
}
