/*
 * Factory that returns the MediaLibraryContract.View held by a MediaLibraryModule, read through
 * provideMediaLibraryView, and fails rather than hand out null. create() builds it, and the proxy
 * reads the module's View directly without that check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.MediaLibraryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaLibraryModule_ProvideMediaLibraryViewFactory implements Factory<MediaLibraryContract.View> {
  private final MediaLibraryModule module;

  public MediaLibraryModule_ProvideMediaLibraryViewFactory(MediaLibraryModule module) {  
    this.module = module;
  }

  @Override
  public MediaLibraryContract.View get() {  
    // A module constructed with a null View makes every get() throw NullPointerException instead
    // of returning null.
    return Preconditions.checkNotNull(
        module.provideMediaLibraryView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MediaLibraryContract.View> create(MediaLibraryModule module) {  
    return new MediaLibraryModule_ProvideMediaLibraryViewFactory(module);
  }

  /** Proxies {@link MediaLibraryModule#provideMediaLibraryView()}. */
  public static MediaLibraryContract.View proxyProvideMediaLibraryView(MediaLibraryModule instance) {
    return instance.provideMediaLibraryView();
  }
}
