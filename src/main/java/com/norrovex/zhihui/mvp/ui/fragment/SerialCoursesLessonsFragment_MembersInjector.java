/*
 * Fills a SerialCoursesLessonsFragment's presenter and lesson adapter from the two providers it
 * stores. create and the constructor only keep the providers; injectMembers does the work each
 * time it is called.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.SerialCoursesLessonsPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.SerialCoursesLessonsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SerialCoursesLessonsFragment_MembersInjector implements MembersInjector<SerialCoursesLessonsFragment> {
  private final Provider<SerialCoursesLessonsPresenter> mPresenterProvider;

  private final Provider<SerialCoursesLessonsAdapter> mSerialCoursesLessonsAdapterProvider;

  public SerialCoursesLessonsFragment_MembersInjector(
      Provider<SerialCoursesLessonsPresenter> mPresenterProvider,
      Provider<SerialCoursesLessonsAdapter> mSerialCoursesLessonsAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSerialCoursesLessonsAdapterProvider = mSerialCoursesLessonsAdapterProvider;
  }

  public static MembersInjector<SerialCoursesLessonsFragment> create(
      Provider<SerialCoursesLessonsPresenter> mPresenterProvider,
      Provider<SerialCoursesLessonsAdapter> mSerialCoursesLessonsAdapterProvider) {
    return new SerialCoursesLessonsFragment_MembersInjector(mPresenterProvider, mSerialCoursesLessonsAdapterProvider);
  }

  @Override
  public void injectMembers(SerialCoursesLessonsFragment instance) {
    // The presenter goes in first through the base fragment's injector, then the adapter. Whether
    // each get returns a shared instance depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMSerialCoursesLessonsAdapter(instance, mSerialCoursesLessonsAdapterProvider.get());
  }

  /**
   * A direct field write that can be used without an injector instance. It needs the adapter field
   * on the fragment to stay non-private.
   */
  public static void injectMSerialCoursesLessonsAdapter(SerialCoursesLessonsFragment instance,
      SerialCoursesLessonsAdapter mSerialCoursesLessonsAdapter) {
    instance.mSerialCoursesLessonsAdapter = mSerialCoursesLessonsAdapter;
  }
}
