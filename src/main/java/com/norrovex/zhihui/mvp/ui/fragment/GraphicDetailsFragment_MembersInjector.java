/*
 * Performs field injection for GraphicDetailsFragment: injectMembers takes one presenter from its
 * provider and stores it through BaseFragment's injector, the only member injected here. create is
 * a static factory that just calls the constructor.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.GraphicDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GraphicDetailsFragment_MembersInjector implements MembersInjector<GraphicDetailsFragment> {
  private final Provider<GraphicDetailsPresenter> mPresenterProvider;

  public GraphicDetailsFragment_MembersInjector(Provider<GraphicDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GraphicDetailsFragment> create(
      Provider<GraphicDetailsPresenter> mPresenterProvider) {
    return new GraphicDetailsFragment_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(GraphicDetailsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
