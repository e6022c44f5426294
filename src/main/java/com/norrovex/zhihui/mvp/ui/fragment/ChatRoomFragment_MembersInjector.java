/*
 * Puts a presenter into a ChatRoomFragment: injectMembers takes one ChatRoomPresenter from the
 * provider and sets it through the base fragment's injector, so initData can call mPresenter.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.ChatRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomFragment_MembersInjector implements MembersInjector<ChatRoomFragment> {
    private final Provider<ChatRoomPresenter> mPresenterProvider;

    public ChatRoomFragment_MembersInjector(Provider<ChatRoomPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ChatRoomFragment> create(Provider<ChatRoomPresenter> mPresenterProvider) {
        return new ChatRoomFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ChatRoomFragment instance) {
        // Calls get() once per injection; whether the instance is shared depends on the provider's
        // scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
