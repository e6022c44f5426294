/*
 * Shows a lesson's chat history and incoming live chat in a RecyclerView, and passes the user's
 * outgoing messages to the presenter. The host first gives the lesson through setData with what 1,
 * which sets lessonId. Later setData calls carry raw MQTT JSON (what 2) or outgoing text keyed by
 * a CommonConstant mode. Incoming chat goes through ChatHandler, which decodes it and appends it
 * to the adapter, while history pages arrive in historyMsgLive and go in front of mData.
 * currentPage and hasMoreMsg track paging, and clearMsg resets them and reloads from page one.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.BaseApplication;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.constant.CommonConstant;
import com.norrovex.zhihui.di.component.DaggerChatFragmentComponent;
import com.norrovex.zhihui.di.module.ChatFragmentModule;
import com.norrovex.zhihui.mvp.contract.ChatFragmentContract;
import com.norrovex.zhihui.mvp.interfaces.OnSendMsgListener;
import com.norrovex.zhihui.mvp.interfaces.onSendBulletListener;
import com.norrovex.zhihui.mvp.model.entity.ChatContentEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonLiveEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.ChatFragmentPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.HistoryChatAdapter;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import utils.ToastUtil;

public class ChatFragmentFragment extends BaseFragment<ChatFragmentPresenter> implements ChatFragmentContract.View {
    @BindView(R.id.rcy_history_chat)
    RecyclerView mRvHistoryChat;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Shared with ChatHandler, which parses each decoded incoming message with it.
     */
    private final Gson gson = new Gson();
    private User mUser;
    private LessonDetailEntity mLessonDetailEntity;
    /**
     * Set by setData what 1 from whichever entity arrived and stays 0 until then. It is sent as a
     * string in playback sends and in interactive history requests.
     */
    private int lessonId;
    /**
     * Created in initData. setData case 2 posts to it without a null check, so initData must run
     * before any what 2 message arrives.
     */
    private ChatHandler mHandler;
    /**
     * Holds the context weakly; the adapter, layout managers and toasts take it from here.
     */
    private WeakReference<Context> mWeakReference;
    /**
     * Backing list of mAdapter. History pages are inserted at index 0, so older pages end up above
     * newer ones.
     */
    List<ChatContentEntity> mData = new ArrayList<>();
    private HistoryChatAdapter mAdapter;
    /**
     * Next history page to request. It starts at 1, goes up once for each non-empty page in
     * historyMsgLive, and goes back to 1 in clearMsg.
     */
    private int currentPage = 1;
    /**
     * Cleared when a page returns fewer than 10 items; pull-to-refresh then only shows a toast
     * until clearMsg sets it again.
     */
    private boolean hasMoreMsg = true;
    private String mqttMessage;
    private LessonLiveEntity mLessonLiveEntity;
    /**
     * Read from the "isInteract" argument. It selects getTrtLiveMsg over requestChatMsg and lets
     * pull-to-refresh page even without a playback live entity.
     */
    private boolean isInterActBack;
    private OnSendMsgListener onSendMsgListener;
    private onSendBulletListener onSendBulletListener;

    public void setOnSendMsgListener(OnSendMsgListener onSendMsgListener) {
        this.onSendMsgListener = onSendMsgListener;
    }

    public void setOnSendBulletListener(com.norrovex.zhihui.mvp.interfaces.onSendBulletListener onSendBulletListener) {
        this.onSendBulletListener = onSendBulletListener;
    }

    /**
     * Stores the flag under "isInteract", the key initData reads back, so the two strings must
     * stay equal.
     */
    public static ChatFragmentFragment newInstance(boolean isInterActBack) {
        ChatFragmentFragment fragment = new ChatFragmentFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInteract", isInterActBack);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerChatFragmentComponent
                .builder()
                .appComponent(appComponent)
                .chatFragmentModule(new ChatFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mWeakReference = new WeakReference<>(getContext());
        mHandler = new ChatHandler(this);
        isInterActBack = getArguments().getBoolean("isInteract");
        // Takes the first stored user, so the user table must hold at least one row or get(0)
        // throws.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        mAdapter = new HistoryChatAdapter(mData, mWeakReference.get());
        // History loads at once only for a playback lesson detail, and only if setData delivered
        // it before initData ran.
        if (mLessonDetailEntity != null && mLessonDetailEntity.isIsPlayback()) {
            requestHistoryMsg();
        }
        // A pull loads the next older page only in interactive mode or for a playback live entity.
        // Otherwise the spinner is simply stopped below.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isInterActBack || (mLessonLiveEntity != null && mLessonLiveEntity.isIsPlayback())) {
                    if (hasMoreMsg) {
                        requestHistoryMsg();
                    } else {
                        ToastUtil.makeShortToast(getActivity(), "没有更多数据");
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                    }
                }
                // Runs on every path, so the indicator never stays on after a pull, whatever the
                // request does.
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
            }
        });
        // Same rule as the refresh check, for a live entity that arrived before initData.
        if (null != mLessonLiveEntity && (mLessonLiveEntity.isIsPlayback() || isInterActBack)) {
            requestHistoryMsg();
        }
        mRvHistoryChat.setLayoutManager(new LinearLayoutManager(mWeakReference.get()));
        mRvHistoryChat.setAdapter(mAdapter);
    }

    @Override
    public void setData(Object data) {
        // Only android.os.Message objects are handled; anything else is ignored.
        if (data instanceof Message) {
            Message message = (Message) data;
            switch (message.what) {
                // If obj is not a LessonLiveEntity it is cast to LessonDetailEntity, so any other
                // type throws here.
                case 1:
                    if (message.obj instanceof LessonLiveEntity) {
                        mLessonLiveEntity = (LessonLiveEntity) message.obj;
                        lessonId = mLessonLiveEntity.getId();
                    } else {
                        mLessonDetailEntity = (LessonDetailEntity) message.obj;
                        lessonId = mLessonDetailEntity.getLessionId();
                    }
                    break;
                // Only JSON whose cmd is "tismsg" is forwarded to ChatHandler as what 1. Other
                // commands are dropped, and malformed JSON is printed and ignored.
                case 2:
                    mqttMessage = (String) message.obj;
                    try {
                        JSONObject jsonObject = new JSONObject(mqttMessage);
                        if (jsonObject.has("cmd") && "tismsg".equals(jsonObject.optString("cmd"))) {
                            Message message1 = mHandler.obtainMessage();
                            message1.what = 1;
                            message1.obj = mqttMessage;
                            mHandler.sendMessage(message1);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Interactive playback uses its own presenter call; the mini and student-live
                // playback modes below share the other one.
                case CommonConstant.INTERACT_PLAY_BACK:
                    String sendMsg = (String) message.obj;
                    mPresenter.sendPlaybackMsgInteact(mUser.getVueToken(), mUser.getId() + "", lessonId + "", sendMsg);
                    break;
                case CommonConstant.MINI_PLAY_BACK:
                case CommonConstant.STUDENT_LIVE_BACK:
                    sendMsg = (String) message.obj;
                    mPresenter.sendPlaybackMsgMini(mUser.getVueToken(), mUser.getId() + "", lessonId + "", sendMsg);
                    break;
                case CommonConstant.STUDENT_LIVE:
                    String msg = (String) message.obj;
                    // The room comes from the live entity, or from the lesson detail when the host handed
                    // only that (StudentLiveActivity). The timestamp is epoch milliseconds.
                    if (mLessonLiveEntity == null) mPresenter.sendMsg(mUser.getVueToken(), new Date().getTime(), mLessonDetailEntity.getExtraId2().getTisId(), msg, mLessonDetailEntity.getExtraId2().getId(), "tismsg");
                    else mPresenter.sendMsg(mUser.getVueToken(), new Date().getTime(), mLessonLiveEntity.getExtraId2().getTisId(), msg, mLessonLiveEntity.getExtraId2().getId(), "tismsg");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void killMyself() {

    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds it (initData), so
     * handleMessage runs there and may touch the adapter and RecyclerView.
     */
    @SuppressLint("HandlerLeak")
    private class ChatHandler extends Handler {
        private final WeakReference<ChatFragmentFragment> mFragment;

        ChatHandler(ChatFragmentFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String message = (String) msg.obj;
                    // A bad URL encoding or malformed JSON is caught below, and the message is
                    // dropped with the list unchanged.
                    try {
                        if (null != mFragment.get().mAdapter) {
                            chatInfoAdd(message);
                        } else {
                            mFragment.get().mAdapter = new HistoryChatAdapter(new ArrayList<>(), mWeakReference.get());
                            mFragment.get().mRvHistoryChat.setLayoutManager(new LinearLayoutManager(BaseApplication.getContent()));
                            chatInfoAdd(message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Trims the payload, URL-decodes it as UTF-8 and parses it into a ChatContentEntity before
         * choosing the row layout, appending it and scrolling to the end.
         */
        private void chatInfoAdd(String message) throws UnsupportedEncodingException {

            ChatContentEntity chatContentEntity = gson.fromJson(URLDecoder.decode(message.trim(), "UTF-8"), ChatContentEntity.class);
            // The sender id is compared as text with the user's id. For example, user id 42 and
            // eid "42" give TYPE_END; any other eid gives TYPE_START.
            if (chatContentEntity.getEid().equals(mFragment.get().mUser.getId() + "")) {
                chatContentEntity.setLayoutResIdType(HistoryChatAdapter.TYPE_END);
            } else {
                chatContentEntity.setLayoutResIdType(HistoryChatAdapter.TYPE_START);
            }
            mFragment.get().mAdapter.addData(chatContentEntity);
            // Scrolls to the new last row, index itemCount − 1.
            mFragment.get().mRvHistoryChat.scrollToPosition(mFragment.get().mAdapter.getItemCount() - 1);
        }
    }


    @Override
    public void showLoading() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Ends both the swipe spinner and any adapter load-more. historyMsgLive calls it after every
     * page, empty or not.
     */
    @Override
    public void showEmpty() {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        if (mAdapter.isLoading()) {
            mAdapter.loadMoreComplete();
        }
    }


    /**
     * Same as showEmpty, but marks a pending load-more as failed instead of complete.
     */
    @Override
    public void showFailure(String msg) {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        if (mAdapter.isLoading()) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void showNetWork() {

    }

    /**
     * Example: page 1 brings 10 items, so mData is cleared, currentPage goes 1→2, the size is 10
     * and the list scrolls to index 9. Page 2 then brings 4 items, so mData holds 14, the list
     * scrolls to index 4 and hasMoreMsg becomes false. A null or empty list changes nothing but
     * still stops loading and redraws.
     */
    @Override
    public void historyMsgLive(List<ChatContentEntity> list, int lessionPageNo) {
        if (null != list && list.size() > 0) {
            // Page 1 replaces the list instead of prepending, so a reload after clearMsg doesn't
            // duplicate rows.
            if (lessionPageNo == 1) {
                mData.clear();

                mAdapter.loadMoreComplete();
            }
            currentPage++;
            mData.addAll(0, list);
            // With exactly 10 rows in total it scrolls to the last one. Otherwise it scrolls to
            // index list.size(), the row that was on top before this batch was inserted.
            if (mData.size() == 10) {
                mRvHistoryChat.scrollToPosition(list.size() - 1);
            } else {
                mRvHistoryChat.scrollToPosition(list.size());
            }
            // A short page means the server has no older messages left.
            if (list.size() < 10) {
                hasMoreMsg = false;
            }
        }
        showEmpty();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMsg(String data) {
        // mWeakReference is null before initData, in which case no toast is shown.
        if (null != mWeakReference) {
            ToastUtil.makeLongToast(mWeakReference.get(), data);
        }

    }

    /**
     * Resets paging and reloads history from page one. It then tells the optional listeners to
     * clear the input and report the bullet text.
     */
    @Override
    public void clearMsg(String msg) {
        currentPage = 1;
        hasMoreMsg=true;
        requestHistoryMsg();
        if (onSendMsgListener != null) {
            onSendMsgListener.clearEdit();
        }
        if (onSendBulletListener != null) {
            onSendBulletListener.sendBulletSuc(msg);
        }
    }


    /**
     * Binds the ButterKnife views after the base class inflates the layout; the unbinder is kept
     * for onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //使用Unbinder绑定ButterKnife框架
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    Unbinder unbinder;

    /**
     * Requires initData to have run, since mHandler is dereferenced here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mqttMessage = null;
        mLessonLiveEntity = null;
        // Drops queued chat messages so none reaches the RecyclerView after its views are unbound
        // below.
        mHandler.removeCallbacksAndMessages(null);
        mRvHistoryChat.setAdapter(null);
        unbinder.unbind();

    }

    /**
     * wisId comes from the lesson detail's extraId2 when present, otherwise from the live entity.
     * It is computed on every path, so at least one of them must be set.
     */
    private void requestHistoryMsg() {
        long wisId = (mLessonDetailEntity == null || mLessonDetailEntity.getExtraId2() == null) ? mLessonLiveEntity.getWisId() : mLessonDetailEntity.getExtraId2().getId();
        // Interactive mode pages by lessonId; the other mode pages by wisId.
        if (isInterActBack) {
            mPresenter.getTrtLiveMsg(mUser.getVueToken(), mUser.getId() + "", lessonId + "", currentPage);
        } else {
            mPresenter.requestChatMsg(mUser.getVueToken(), mUser.getId() + "", wisId, currentPage);
        }
    }
}
