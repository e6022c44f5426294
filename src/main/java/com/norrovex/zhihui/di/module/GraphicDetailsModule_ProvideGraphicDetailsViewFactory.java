/*
 * Hands Dagger the GraphicDetailsContract.View that GraphicDetailsModule was constructed with.
 * provideGraphicDetailsView takes no arguments, so no providers are held here.
 * proxyProvideGraphicDetailsView returns the same field without the null check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.GraphicDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraphicDetailsModule_ProvideGraphicDetailsViewFactory implements Factory<GraphicDetailsContract.View> {
  private final GraphicDetailsModule module;

  public GraphicDetailsModule_ProvideGraphicDetailsViewFactory(GraphicDetailsModule module) {
    this.module = module;
  }

  @Override
  public GraphicDetailsContract.View get() {
    // If the module was built with a null view, the NullPointerException is thrown here, at
    // injection time, carrying the message below.
    return Preconditions.checkNotNull(module.provideGraphicDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GraphicDetailsContract.View> create(GraphicDetailsModule module) {
    return new GraphicDetailsModule_ProvideGraphicDetailsViewFactory(module);
  }

  /**
   * Proxies {@link GraphicDetailsModule#provideGraphicDetailsView()}.
   */
  public static GraphicDetailsContract.View proxyProvideGraphicDetailsView(
      GraphicDetailsModule instance) {
    return instance.provideGraphicDetailsView();
  }
}
