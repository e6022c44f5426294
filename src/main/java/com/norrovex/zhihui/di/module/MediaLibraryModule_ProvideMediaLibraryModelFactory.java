/*
 * Factory that yields a MediaLibraryContract.Model on demand. get() pulls a MediaLibraryModel from
 * the injected provider, passes it through the module's provideMediaLibraryModel, and rejects a
 * null result. create() is the static way to build the factory, and the proxy method calls the
 * module method with a model the caller supplies.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.MediaLibraryContract;
import com.norrovex.zhihui.mvp.model.MediaLibraryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaLibraryModule_ProvideMediaLibraryModelFactory implements Factory<MediaLibraryContract.Model> {
  private final MediaLibraryModule module;

  private final Provider<MediaLibraryModel> modelProvider;

  public MediaLibraryModule_ProvideMediaLibraryModelFactory(
      MediaLibraryModule module, Provider<MediaLibraryModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MediaLibraryContract.Model get() {  
    // modelProvider.get() runs on every call, so whether instances repeat depends on how that
    // provider is scoped. A null result throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideMediaLibraryModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MediaLibraryContract.Model> create(
      MediaLibraryModule module, Provider<MediaLibraryModel> modelProvider) {  
    return new MediaLibraryModule_ProvideMediaLibraryModelFactory(module, modelProvider);
  }

  /** Proxies {@link MediaLibraryModule#provideMediaLibraryModel(MediaLibraryModel)}. */
  public static MediaLibraryContract.Model proxyProvideMediaLibraryModel(
      MediaLibraryModule instance, MediaLibraryModel model) {
    // This path has no null check, unlike get().
    return instance.provideMediaLibraryModel(model);
  }
}
