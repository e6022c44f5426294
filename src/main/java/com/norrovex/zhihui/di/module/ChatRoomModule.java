/*
 * Binds the chat room screen's View and Model at fragment scope. The View is the constructor
 * argument, and the Model is the ChatRoomModel the graph builds, returned unchanged as the
 * contract type.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.mvp.contract.ChatRoomContract;
import com.norrovex.zhihui.mvp.model.ChatRoomModel;

import dagger.Provides;

@dagger.Module
public class ChatRoomModule {
	private final ChatRoomContract.View view;

	/**
	 * 构建ChatRoomModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public ChatRoomModule(ChatRoomContract.View view) {
		this.view = view;
	}

	@FragmentScope
	@Provides
	ChatRoomContract.View provideChatRoomView() {
		return this.view;
	}

	/**
	 * FragmentScope means the installing component must carry that scope and reuses one instance
	 * per component.
	 */
	@FragmentScope
	@Provides
	ChatRoomContract.Model provideChatRoomModel(ChatRoomModel model) {
		return model;
	}
}
