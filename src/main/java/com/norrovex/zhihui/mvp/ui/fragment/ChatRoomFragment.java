/*
 * Lists chat messages for one lesson in a RecyclerView. The token, user id and lesson id come from
 * the arguments set by newInstance and are reused for each presenter request. initData fetches the
 * full list once. setData either appends one message (what 1) or asks for the full list again
 * (what 2), and getSendMsgSuc replaces the list contents with the result.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.di.component.DaggerChatRoomComponent;
import com.norrovex.zhihui.di.module.ChatRoomModule;
import com.norrovex.zhihui.mvp.contract.ChatRoomContract;
import com.norrovex.zhihui.mvp.model.entity.ChatMsgEntity;
import com.norrovex.zhihui.mvp.presenter.ChatRoomPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.ChatMsgAdapter;

import java.util.ArrayList;
import java.util.List;

import utils.ToastUtil;

public class ChatRoomFragment extends BaseFragment<ChatRoomPresenter> implements ChatRoomContract.View {
    @BindView(R.id.rv_chat_message_list)
    RecyclerView mRvChatMessageList;

    private List<ChatMsgEntity> mChatMsgEntities;
    private ChatMsgAdapter mChatMsgAdapter;
    private String mLessonId;
    private long mUserId;
    private String token;

    public static ChatRoomFragment newInstance(String token, long userId, String lessonId) {
        ChatRoomFragment chatRoomFragment = new ChatRoomFragment();
        Bundle args = new Bundle();
        args.putString("token", token);
        args.putLong("userId", userId);
        args.putString("lessonId", lessonId);
        chatRoomFragment.setArguments(args);
        return chatRoomFragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerChatRoomComponent
                .builder()
                .appComponent(appComponent)
                .chatRoomModule(new ChatRoomModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat_room, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments the ids fall back to "" and 0. A bundle that lacks a key yields null
        // for the strings and 0 for the long.
        mLessonId = getArguments() == null ? "" : getArguments().getString("lessonId");
        mUserId = getArguments() == null ? 0 : getArguments().getLong("userId");
        token = getArguments() == null ? "" : getArguments().getString("token");
        // The adapter keeps this list, so later updates modify it in place and never replace it.
        mChatMsgEntities = new ArrayList<>(5);
        mChatMsgAdapter = new ChatMsgAdapter(mChatMsgEntities, getContext());
        mRvChatMessageList.setAdapter(mChatMsgAdapter);
        mRvChatMessageList.setLayoutManager(new LinearLayoutManager(getContext()));
        // First load. It relies on setupFragmentComponent having injected mPresenter.
        mPresenter.getSendMsg(token, mUserId, mLessonId);
    }

    @Override
    public void setData(@Nullable Object data) {
        if (data instanceof android.os.Message) {
            android.os.Message message = (Message) data;
            switch (message.what) {
                // obj must be a ChatMsgEntity. It is appended and the whole list is redrawn.
                case 1:
                    mChatMsgEntities.add((ChatMsgEntity) message.obj);
                    mChatMsgAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    mPresenter.getSendMsg(token, mUserId, mLessonId);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Clears and refills the shared list, so the adapter sees the new contents without being
     * rebuilt.
     */
    @Override
    public void getSendMsgSuc(List<ChatMsgEntity> list) {
        mChatMsgEntities.clear();
        mChatMsgEntities.addAll(list);
        mChatMsgAdapter.notifyDataSetChanged();
    }


    /**
     * On failure the current list stays as it is and only a toast is shown.
     */
    @Override
    public void onGetSendMsgListFail(String msg) {
        ToastUtil.makeLongToast(getContext(), msg);
    }
}
