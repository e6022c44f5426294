/*
 * Puts a presenter into a ChatFragmentFragment: injectMembers takes one ChatFragmentPresenter from
 * the provider and sets it through the base fragment's injector, which makes mPresenter usable.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.ChatFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragmentFragment_MembersInjector implements MembersInjector<ChatFragmentFragment> {
    private final Provider<ChatFragmentPresenter> mPresenterProvider;

    public ChatFragmentFragment_MembersInjector(Provider<ChatFragmentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ChatFragmentFragment> create(Provider<ChatFragmentPresenter> mPresenterProvider) {
        return new ChatFragmentFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ChatFragmentFragment instance) {
        // Calls get() once per injection, so the provider's scope decides whether instances are
        // shared.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
