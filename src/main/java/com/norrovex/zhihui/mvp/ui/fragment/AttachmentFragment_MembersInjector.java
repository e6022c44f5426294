/*
 * Dagger members injector for AttachmentFragment that supplies just the presenter, taking one
 * instance from the provider per injectMembers call. It uses the plain BaseFragment injector
 * helper, matching the fragment's superclass, and the fragment creates its own adapter.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.AttachmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachmentFragment_MembersInjector implements MembersInjector<AttachmentFragment> {
  private final Provider<AttachmentPresenter> mPresenterProvider;

  public AttachmentFragment_MembersInjector(Provider<AttachmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttachmentFragment> create(
      Provider<AttachmentPresenter> mPresenterProvider) {
    return new AttachmentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttachmentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
