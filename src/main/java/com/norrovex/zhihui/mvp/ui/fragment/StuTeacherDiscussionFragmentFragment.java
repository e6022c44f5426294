/*
 * Shows the discussion area (讨论区) of a lesson. initData styles the top bar, asks the presenter for
 * chat history and sets up an empty list. The history arrives in historyMsgLive and fills the
 * adapter. Live chat-room JSON passed to setData is filtered to cmd tismsg and posted to
 * StuDiscussionHanlder, which appends it to the end of the list and scrolls there. setData relies
 * on initData having already created mGson and mHandler.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.allen.library.SuperTextView;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.di.component.DaggerStuTeacherDiscussionFragmentComponent;
import com.norrovex.zhihui.di.module.StuTeacherDiscussionFragmentModule;
import com.norrovex.zhihui.mvp.contract.StuTeacherDiscussionFragmentContract;
import com.norrovex.zhihui.mvp.model.entity.ChatContentEntity;
import com.norrovex.zhihui.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.StuTeacherDiscussionFragmentPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.StuTeacherVoiceDiscussionAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StuTeacherDiscussionFragmentFragment extends BaseFragment<StuTeacherDiscussionFragmentPresenter> implements StuTeacherDiscussionFragmentContract.View {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_super)
    SuperTextView tvSuper;
    @BindView(R.id.topbar)
    LinearLayout topbar;
    @BindView(R.id.rcy_taolun)
    RecyclerView rcyTaolun;
    Unbinder unbinder;
    /**
     * The page number sent with the history request. Nothing here assigns it, so it stays 0.
     */
    private int page;
    /**
     * Copied in initData from the lesstionId argument that newInstance sets.
     */
    private int lessionId;
    private StuTeacherVoiceDiscussionAdapter mAdapter;
    private WeakReference<Context> mContextWeakReference;
    private Gson mGson;
    private StuDiscussionHanlder mHandler;
    private User mUser;

    /**
     * The id travels in the arguments Bundle under the key lesstionId, so it is kept when the
     * system recreates the fragment.
     */
    public static StuTeacherDiscussionFragmentFragment newInstance(int lesstionId) {
        StuTeacherDiscussionFragmentFragment fragment = new StuTeacherDiscussionFragmentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("lesstionId", lesstionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStuTeacherDiscussionFragmentComponent
                .builder()
                .appComponent(appComponent)
                .stuTeacherDiscussionFragmentModule(new StuTeacherDiscussionFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stu_teacher_discussion, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Needs at least one stored User, because get(0) throws on an empty table.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        mGson = new Gson();
        mContextWeakReference = new WeakReference<>(getContext());
        lessionId = getArguments().getInt("lesstionId");
        // Colour 0 is fully transparent in ARGB.
        statusBar.setBackgroundColor(0);
        tvSuper.setCenterString("讨论区");
        ColorDrawable drawable = new ColorDrawable(0xffffffff);
        tvSuper.setSBackground(drawable);
        // historyMsgLive needs mAdapter, which is created a few lines below this request.
        mPresenter.requestChatMsg(mUser.getVueToken(), mUser.getId(), page);
        mHandler = new StuDiscussionHanlder(this);
        rcyTaolun.setLayoutManager(new LinearLayoutManager(mContextWeakReference.get()));
        mAdapter = new StuTeacherVoiceDiscussionAdapter(R.layout.rcy_discussion_item, new ArrayList<>());
        rcyTaolun.setAdapter(mAdapter);

    }

    @Override
    public void historyMsgLive(List<HistoryMsgEntity> historyMsgEntities) {
        // History and live chat share this adapter, and the handler appends live items after
        // whatever list is set here.
        mAdapter.setNewData(historyMsgEntities);
    }

    @Override
    public void setData(@Nullable Object data) {
        // data 是聊天室消息
        String dataMsg = (String) data;
        JSONObject obj;
        try {
            obj = new JSONObject(dataMsg);
            // optString returns an empty string when cmd is absent, so such messages are never
            // posted.
            String messageString = obj.optString("cmd");
            if ("tismsg".equals(messageString)) {
                Message msg = mHandler.obtainMessage();
                ChatContentEntity chatContentEntity = mGson.fromJson(dataMsg, ChatContentEntity.class);
                msg.what = 1;
                msg.obj = chatContentEntity;
                mHandler.sendMessage(msg);
            }
        } catch (JSONException e) {
            // Malformed JSON is printed and dropped.
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideLoading() {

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
    public void killMyself() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detached before unbind, because unbind clears the bound view fields.
        rcyTaolun.setAdapter(null);
        // Queued chat messages are removed so the handler does not append to the adapter that is
        // cleared on the next line.
        mHandler.removeCallbacksAndMessages(null);
        mAdapter = null;
        unbinder.unbind();
    }

    private static class StuDiscussionHanlder extends Handler {
        /**
         * The weak reference stops queued messages from keeping the fragment alive.
         */
        private WeakReference<StuTeacherDiscussionFragmentFragment> mWeak;

        public StuDiscussionHanlder(StuTeacherDiscussionFragmentFragment discussionFragment) {
            mWeak = new WeakReference<>(discussionFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            StuTeacherDiscussionFragmentFragment findStuFragment = mWeak.get();
            if (msg.what == 1) {
                ChatContentEntity chatForUs = (ChatContentEntity) msg.obj;
                // Live chat is wrapped in a HistoryMsgEntity so it has the same item type as the
                // loaded history.
                HistoryMsgEntity historyMsgEntity = new HistoryMsgEntity();
                historyMsgEntity.setContent(chatForUs);
                findStuFragment.mAdapter.addData(historyMsgEntity);
                // The last position is the item count minus one, so with 5 items the list scrolls
                // to position 4.
                int index = findStuFragment.mAdapter.getItemCount() - 1;
                findStuFragment.rcyTaolun.scrollToPosition(index);
            }
        }
    }
}
