/*
 * Dagger module for the student voice chat screen. It provides the view given at construction, an
 * empty list of chat entries, an adapter built on that list, and StudentVoiceChatModel as the
 * contract's Model. Because the list and adapter are both activity scoped, anything else in the
 * component injected with the list receives the same instance the adapter was constructed with.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.StudentVoiceChatContract;
import com.norrovex.zhihui.mvp.model.StudentVoiceChatModel;
import com.norrovex.zhihui.mvp.model.entity.ChatContentEntity;
import com.norrovex.zhihui.mvp.ui.adapter.StudentVoiceChatAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class StudentVoiceChatModule {

	private StudentVoiceChatContract.View view;

	/**
	 * 构建StudentVoiceChatModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public StudentVoiceChatModule(StudentVoiceChatContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	StudentVoiceChatContract.View provideStudentVoiceChatView() {
		return this.view;
	}

	@ActivityScope
	@Provides
	StudentVoiceChatAdapter provideChatAdapter(List<ChatContentEntity> chatList) {
		// The adapter takes the scoped list as its argument, so it depends on provideChatList.
		return new StudentVoiceChatAdapter(chatList);
	}

	@ActivityScope
	@Provides
	List<ChatContentEntity> provideChatList() {
		// Starts with no entries. Content is expected to be added later to this same instance.
		return new ArrayList<>();
	}

	@ActivityScope
	@Provides
	StudentVoiceChatContract.Model provideStudentVoiceChatModel(StudentVoiceChatModel model) {
		// Passes the concrete model through so it satisfies the Model interface.
		return model;
	}
}
