/*
 * Returns the View held by a FileDisplayModule, null-checked on each get. create wraps the
 * constructor, and the static proxy calls provideFileDisplayView directly.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.FileDisplayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileDisplayModule_ProvideFileDisplayViewFactory
    implements Factory<FileDisplayContract.View> {
  private final FileDisplayModule module;

  public FileDisplayModule_ProvideFileDisplayViewFactory(FileDisplayModule module) {
    this.module = module;
  }

  /**
   * A module built with a null View makes every call throw NullPointerException with the message
   * below.
   */
  @Override
  public FileDisplayContract.View get() {
    return Preconditions.checkNotNull(
        module.provideFileDisplayView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileDisplayContract.View> create(FileDisplayModule module) {
    return new FileDisplayModule_ProvideFileDisplayViewFactory(module);
  }

  /**
   * This is the unchecked counterpart of get.
   */
  public static FileDisplayContract.View proxyProvideFileDisplayView(FileDisplayModule instance) {
    return instance.provideFileDisplayView();
  }
}
