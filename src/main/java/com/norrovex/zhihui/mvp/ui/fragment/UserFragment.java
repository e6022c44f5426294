/*
 * Shows a live lesson's online-user list and runs the student's hand-up and mic workflow over
 * MQTT. The host feeds data in through setData as Messages: what 1 gives the lesson detail that
 * initData needs, what 10086 gives the live settings that the hand-up payloads read, and what 2
 * gives raw MQTT text. That text goes either to UserHandler for presence updates or to
 * StuMsgQueueHandler for mic-queue commands. Both handlers edit the static userEntities list and
 * the static mAdapter, so initData must have run before any such message arrives. Hand-up and
 * cancel requests are published as JSON on the lesson topic plus "_C", and mic changes are passed
 * to the host activity through SendMqttMessage.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.BaseApplication;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.MqttManager;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.di.component.DaggerUserComponent;
import com.norrovex.zhihui.di.module.UserModule;
import com.norrovex.zhihui.mvp.contract.UserContract;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonLiveEntity;
import com.norrovex.zhihui.mvp.model.entity.MSequenceEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.model.entity.UserOnlineEntity;
import com.norrovex.zhihui.mvp.presenter.UserPresenter;
import com.norrovex.zhihui.mvp.ui.activity.StudentLiveActivity;
import com.norrovex.zhihui.mvp.ui.adapter.UserOnlineAdapter;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class UserFragment extends BaseFragment<UserPresenter> implements UserContract.View {
    @BindView(R.id.rcv_user_online)
    RecyclerView rcvUserOnline;
    @BindView(R.id.iv_hand_up)
    ImageView ivHandUp;
    @BindView(R.id.bt_speak_over)
    Button btSpeakOver;
    Unbinder unbinder;

    /**
     * Handles presence messages (cmd "present"). onStop drops its pending messages.
     */
    private UserHandler mHandler;
    /**
     * Handles mic-queue messages (msgType). It holds the fragment only through a weak reference.
     */
    private StuMsgQueueHandler mStuMsgQueueHandler;
    /**
     * Lesson detail from setData with what 1. initData returns at once while this is null, so that
     * message must come first.
     */
    private LessonDetailEntity mEntity;
    private WeakReference<Context> mWeakReference;
    private boolean isRefreshUserList;
    /**
     * Stream topic taken from the lesson's ExtraId2. Hand-up and cancel payloads are published on
     * this value plus "_C".
     */
    private String mTopic;
    private GsonBuilder gb;
    private String mqttMessage;
    private Gson gson;
    /**
     * Live settings from setData with what 10086. Both the hand-up and the cancel payload read
     * thApp and liveServerSuffix from it.
     */
    private LessonLiveEntity lessionLiveEntity;
    private LessonDetailEntity.ExtraId2Bean mExtraId2Entity;
    /**
     * Host callback. onAttach sets it only when the context is a StudentLiveActivity, so with any
     * other host it stays null.
     */
    private SendMqttMessage sendMqttMessage;
    /**
     * These are static so the static handlers and helpers can reach them. Each initData builds a
     * new adapter but keeps the same list object.
     */
    private static UserOnlineAdapter mAdapter;
    static List<UserOnlineEntity> userEntities = new ArrayList<>();
    static User mUser;

    public static UserFragment newInstance() {
        return new UserFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (mEntity == null) return;
        gson = new Gson();
        gb = new GsonBuilder();
        mWeakReference = new WeakReference<>(getContext());
        mHandler = new UserHandler(this);
        mStuMsgQueueHandler = new StuMsgQueueHandler(this, getContext());
        String eid = mEntity.getTeacherId() + "";
        // Treats the first stored user as the current user. The DAO must hold at least one row, or
        // get(0) throws.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        // The adapter receives the teacher id and the current user's id so it can tell those rows
        // apart.
        mAdapter = new UserOnlineAdapter(R.layout.user_online_item, userEntities,getContext(),eid,mUser.getId()+"");
        rcvUserOnline.setLayoutManager(new LinearLayoutManager(mWeakReference.get()));
        rcvUserOnline.setAdapter(mAdapter);
        //请求用户在线列表
        mPresenter.requestGetUserNameList(mUser.getVueToken(), mEntity.getLessionId());
        // Keeps a named reference to the fragment for use inside the click lambda.
        UserFragment fragment = this;
        mAdapter.setItemClickListerer((view, position) -> {
            switch (view.getId()) {
                case R.id.iv_status:
                    // Only the current user's own row responds, and only while its status is
                    // STATUS_HANDUP. A tap on it cancels the hand-up.
                    if (userEntities.get(position).getUserId().equals(String.valueOf(mUser.getId()))) {
                        if (userEntities.get(position).getStatus() == UserOnlineEntity.STATUS_HANDUP) {
                            // If the hand-up button has not set mTopic, the topic is taken from
                            // the lesson's ExtraId2. If there is still no topic, the tap does
                            // nothing.
                            if (fragment.mTopic == null && fragment.mEntity.getExtraId2() != null) {
                                fragment.mTopic = fragment.mEntity.getExtraId2().getTopic();
                            }
                            if (fragment.mTopic == null) break;
                            Map<String, Object> map = new HashMap<>();
                            map.put("msgType", "cancelHandUp");
                            map.put("clientId", userEntities.get(position).getClientId());
                            // lessionLiveEntity comes from setData(10086), and mTopic comes from
                            // the hand-up click handler or the lesson's ExtraId2.
                            map.put("app", fragment.lessionLiveEntity.getLive().getThApp());
                            map.put("stream", fragment.mTopic);
                            map.put("liveServerSuffix", fragment.lessionLiveEntity.getLive().getLiveServerSuffix());
                            //取消举手
                            fragment.gb.disableHtmlEscaping();
                            String json = fragment.gb.create().toJson(map);
                            MqttManager.getInstance().publish(fragment.mTopic + "_C", json);
                            Toast.makeText(BaseApplication.getContent(), "取消举手成功", Toast.LENGTH_SHORT).show();
                            // The row is reset locally right away, without waiting for the server
                            // to echo cancelHandUp, and the hand-up button is shown again.
                            userEntities.get(position).setStatus(UserOnlineEntity.STATUS_DEFAULT);
                            mAdapter.notifyDataSetChanged();
                            fragment.ivHandUp.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }
        });
    }

    @Override
    public void setData(Object data) {
        if (data == null) return;
        // data must be an android.os.Message. Any other type throws ClassCastException. Message
        // codes other than 1, 10086 and 2 are ignored.
        Message message = (Message) data;
        if (message.what == 1) {
            mEntity = (LessonDetailEntity) message.obj;
        } else if (message.what == 10086) {
            lessionLiveEntity = (LessonLiveEntity) message.obj;
            // new Handler() binds to the calling thread's Looper. The runnable posts itself again
            // every 100 ms until ButterKnife has bound ivHandUp, because the live settings can
            // arrive before the view exists. It shows the hand-up button once the view is bound.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ivHandUp == null) {
                        handler.postDelayed(this, 100);
                    } else {
                        ivHandUp.setVisibility(View.VISIBLE);
                    }
                }
            }, 100);
        } else if (message.what == 2) {
            mqttMessage = (String) message.obj;
            // The first MQTT message asks once more for the online list. isRefreshUserList limits
            // this to one request per fragment instance. It needs mUser and mEntity to be set
            // already.
            if (!isRefreshUserList) {
                mPresenter.requestGetUserNameList(mUser.getVueToken(), mEntity.getLessionId());
                isRefreshUserList = true;
            }
            try {
                JSONObject jsonObject = new JSONObject(mqttMessage);
                // A message with cmd "present" goes only to UserHandler, even if it also has a
                // msgType. Any other message with a msgType is parsed into MSequenceEntity and
                // sent as what 1 to 5 for handUp, onMic, offMic, clearMic and cancelHandUp. Other
                // msgType values are parsed but never sent.
                if (jsonObject.has("cmd") && jsonObject.getString("cmd").equals("present")) {
                    Message msg = mHandler.obtainMessage();
                    msg.what = 1;
                    msg.obj = jsonObject;
                    mHandler.sendMessage(msg);
                } else if (jsonObject.has("msgType")) {
                    String msgType = jsonObject.getString("msgType");
                    MSequenceEntity entity = gson.fromJson(mqttMessage, MSequenceEntity.class);
                     Message msg = mStuMsgQueueHandler.obtainMessage();
                    PPLog.e("MSequenceFragment=" + mqttMessage);
                    if ("handUp".equals(msgType)) {
                        //更新为等待状态
                        msg.what = 1;
                        msg.obj = entity;
                        mStuMsgQueueHandler.sendMessage(msg);
                    } else if ("onMic".equals(msgType)) {
                        //上麦
                        msg.what = 2;
                        msg.obj = entity;
                        mStuMsgQueueHandler.sendMessage(msg);
                    } else if ("offMic".equals(msgType)) {
                        //下麦
                        msg.what = 3;
                        msg.obj = entity;
                        mStuMsgQueueHandler.sendMessage(msg);
                    } else if ("clearMic".equals(msgType)) {
                        //清麦
                        msg.what = 4;
                        msg.obj = entity;
                        mStuMsgQueueHandler.sendMessage(msg);
                    } else if ("cancelHandUp".equals(msgType)) {
                        //取消举手
                        msg.what = 5;
                        msg.obj = entity;
                        mStuMsgQueueHandler.sendMessage(msg);
                    }
                }
            } catch (JSONException e) {
                // Text that is not valid JSON is logged and dropped, and no list change follows.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStop() {
        // Only the presence handler is cleared. Messages already queued on StuMsgQueueHandler
        // still run.
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
        super.onStop();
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
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding creates UserFragment_ViewBinding. The base class must return a non-null view, or
        // requireNonNull throws.
        unbinder = ButterKnife.bind(this, Objects.requireNonNull(view));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, the three view fields are null again.
        unbinder.unbind();
    }

    /**
     * Matches rows by user id. The current user is never removed from their own list. Only the
     * first matching row is removed, and then the adapter refreshes.
     */
    private static void removeUserByClientId(String userId) {
        if (userId.equals(String.valueOf(mUser.getId()))) {
            return;
        }
        for (Iterator iterator = userEntities.iterator(); iterator.hasNext(); ) {
            UserOnlineEntity next = (UserOnlineEntity) iterator.next();
            if (userId.equals(next.getUserId())) {
                iterator.remove();
                mAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Skips the entity if any row already has the same user id, so a repeated "present" state 1
     * message does not duplicate a user. Example: with rows for ids 5 and 7, adding 7 changes
     * nothing, while adding 9 appends a row.
     */
    private static void addUser(UserOnlineEntity userOnlineEntity) {
        boolean add = true;
        //去除重复的用户
        for (UserOnlineEntity entity : userEntities) {
            if (userOnlineEntity.getUserId().equals(entity.getUserId())) {
                add = false;
                break;
            }
        }
        if (add) {
            userEntities.add(userOnlineEntity);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A no-op default so the calls from getUserNameList and UserHandler have something to call
     * until setOnOnlineUserChange replaces it.
     */
    private OnOnlineUserChange onOnlineUserChange = new OnOnlineUserChange() {
        @Override
        public void onOnlineUserChange(int size) {
        }
    };

    /**
     * The server list replaces every row, including rows that presence messages added before it
     * arrived. The new count then goes to the listener.
     */
    @Override
    public void getUserNameList(List<UserOnlineEntity> entities) {
        userEntities.clear();
        userEntities.addAll(entities);
        onOnlineUserChange.onOnlineUserChange(userEntities.size());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes StudentLiveActivity implements SendMqttMessage.
        if (context instanceof StudentLiveActivity) sendMqttMessage = (SendMqttMessage) context;
    }

    @OnClick({R.id.iv_hand_up, R.id.bt_speak_over})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_hand_up:
                ivHandUp.setVisibility(View.GONE);
                // The button is hidden before this check, so with no ExtraId2 it disappears and
                // nothing is sent.
                if (mEntity.getExtraId2() == null) return;
                mExtraId2Entity = mEntity.getExtraId2();
                // The saved topic is reused later by the cancel tap in initData's list-click
                // handler.
                mTopic = mExtraId2Entity.getTopic();
                // StuMsgQueueHandler parses this back as nickname_userId_random.
                String clientId = mUser.getNickName() + "_" + mUser.getId() + "_" + StrUtils.randomText();
                Map<String, Object> map = new HashMap<>();
                map.put("msgType", "handUp");
                map.put("clientId", clientId);
                map.put("app", lessionLiveEntity.getLive().getThApp());
                map.put("stream", mTopic);
                map.put("liveServerSuffix", lessionLiveEntity.getLive().getLiveServerSuffix());
                //举手
                gb.disableHtmlEscaping();
                String json = gb.create().toJson(map);
                MqttManager.getInstance().publish(mTopic + "_C", json);
                Toast.makeText(BaseApplication.getContent(), "举手成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.bt_speak_over:
                // Ending one's own speech asks the host to shut the mic with isMqtt true. The
                // message-driven paths pass false. The hand-up button is then shown again.
                sendMqttMessage.sendShutdownWheat(true, true);
                btSpeakOver.setVisibility(View.GONE);
                ivHandUp.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Replaces the size listener. Passing null makes the later size calls throw.
     */
    public void setOnOnlineUserChange(OnOnlineUserChange l) {
        onOnlineUserChange = l;
    }

    public interface OnOnlineUserChange {
        void onOnlineUserChange(int size);
    }

    /**
     * Sorts by status in descending order, because the comparator returns 1 when o1's status is
     * lower. Example: statuses [0, 2, 1] become [2, 1, 0]. Collections.sort is stable, so rows
     * with the same status keep their order.
     */
    private static void resortUserList() {
        Collections.sort(userEntities, new Comparator<UserOnlineEntity>() {
            @Override
            public int compare(UserOnlineEntity o1, UserOnlineEntity o2) {
                if (o1.getStatus() < o2.getStatus()) {
                    return 1;
                } else if (o1.getStatus() == o2.getStatus()) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Compares the argument with each row's user id. Callers pass the user id parsed out of the
     * clientId. Only the first match changes, and the list is resorted even when nothing matched.
     */
    private static void updateUserStatus(String clientId, int status) {
        for (int i = 0; i < userEntities.size(); i++) {
            if (clientId.equals(userEntities.get(i).getUserId())) {
                userEntities.get(i).setStatus(status);
                break;
            }
        }
        resortUserList();
    }

    /**
     * Used for clearMic. It sets every row to STATUS_DEFAULT and then resorts.
     */
    private static void updateUserStatus() {
        for (int i = 0; i < userEntities.size(); i++) {
            userEntities.get(i).setStatus(UserOnlineEntity.STATUS_DEFAULT);
        }
        resortUserList();
    }

    private static class StuMsgQueueHandler extends Handler {
        private final WeakReference<Context> mContent;
        private final WeakReference<UserFragment> mWeak;

        StuMsgQueueHandler(UserFragment fragment, Context context) {
            mContent = new WeakReference<>(context);
            mWeak = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // msg.obj must be an MSequenceEntity, as setData sends it.
            MSequenceEntity entity = (MSequenceEntity) msg.obj;
            String clientId = entity.getClientId();
            String nickName, userId;
            // The parsing runs outside the try block. A clientId with fewer than two '_' is
            // ignored. The id sits before the random tail ("_x9k" or "_android_x9k"), as the
            // nickname may hold '_'.
            int last = StrUtils.clientIdEnd(clientId);
            // Example: for "amy_12_x9k", if clientIdEnd returns 6 (the '_' before the tail),
            // lastIndexOf("_", 5) returns 3. That gives nickname "amy" and userId "12".
            int first = clientId.lastIndexOf("_", last - 1);
            if (first < 0) return;
            nickName = clientId.trim().substring(0, first);
            userId = clientId.trim().substring(first + 1, last);
            // The parsed user id is stored on the entity so it travels with the message.
            entity.setId(userId);
            try {
                // May be null if the fragment has been collected. The fragment dereferences below
                // then throw, and the catch at the end logs it.
                UserFragment fragment = mWeak.get();
                int what = msg.what;
                switch (what) {
                    case 1:
                        //更新为等待状态
                        Log.e("麦序", "###########举手#############");
                        updateUserStatus(userId, UserOnlineEntity.STATUS_HANDUP);
                        break;
                    case 2:
                        //上麦
                        Log.e("麦序", "###########上麦#############");
                        updateUserStatus(userId, UserOnlineEntity.STATUS_ONMIC);
                        String userid = mUser.getId() + "";
                        PPLog.e(userId + "自动的id=" + mUser.getId());
                        // For the current user, the hand-up button is hidden, the end-speech
                        // button is shown, and the host opens the mic with isSelf true. For anyone
                        // else, the host is only told with isSelf false.
                        if (userid.equals(userId)) {
                            //关闭按钮，执行上麦指令
                            fragment.ivHandUp.setVisibility(View.GONE);
                            fragment.btSpeakOver.setVisibility(View.VISIBLE);
                            fragment.sendMqttMessage.sendTopWheat(entity.isVideoFlag(), true);
                        } else {
                            fragment.sendMqttMessage.sendTopWheat(entity.isVideoFlag(), false);
                        }
                        break;
                    case 3:
                        //下麦
                        Log.e("麦序", "###########下麦#############");
                        updateUserStatus(userId, UserOnlineEntity.STATUS_DEFAULT);
                        String userIds = mUser.getId() + "";
                        // For the current user, the buttons return to their idle state and the
                        // host closes its own mic. For others, isSelf is false.
                        if (userIds.equals(userId)) {
                            //打开按钮，执行下麦指令
                            fragment.btSpeakOver.setVisibility(View.GONE);
                            fragment.ivHandUp.setVisibility(View.VISIBLE);
                            fragment.sendMqttMessage.sendShutdownWheat(false, true);
                        } else {
                            fragment.sendMqttMessage.sendShutdownWheat(false, false);
                        }
                        break;
                    case 4:
                        //清麦
                        Log.e("麦序", "###########清麦#############");
                        // Resets every row whichever clientId came in. Both buttons are restored
                        // for every clearMic, not only when the current user was speaking.
                        updateUserStatus();
                        String usersId = mUser.getId() + "";
                        if (usersId.equals(userId)) {
                            fragment.sendMqttMessage.sendShutdownWheat(false, true);
                        } else {
                            fragment.sendMqttMessage.sendShutdownWheat(false, false);
                        }
                        //打开按钮，执行下麦指令
                        fragment.btSpeakOver.setVisibility(View.GONE);
                        fragment.ivHandUp.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        // Updates only the list. The buttons are left as they are.
                        updateUserStatus(userId, UserOnlineEntity.STATUS_DEFAULT);
                        break;
                }
            } catch (Exception e) {
                // Any failure, including a null fragment, is logged and the message is dropped.
                Log.e("exception", e.getMessage());
            }
        }
    }

    private static class UserHandler extends Handler {
        private final WeakReference<UserFragment> mWeak;

        UserHandler(UserFragment fragment) {
            mWeak = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            try {
                JSONObject jsonObject = (JSONObject) msg.obj;
                // cmd is read only when a "state" key exists. A message without state gets cmd ""
                // and matches neither branch below, but the count callback and the adapter refresh
                // still run.
                String cmd = jsonObject.has("state") ? jsonObject.getString("cmd") : "";
                String state = jsonObject.has("state") ? jsonObject.getString("state") : "";
                String clientId = jsonObject.has("clientId") ? jsonObject.getString("clientId") : "";
                String portrait = jsonObject.has("portrait") ? jsonObject.getString("portrait") : "";
                String name = jsonObject.has("nickName") ? jsonObject.getString("nickName") : "";
                String userId = jsonObject.has("eid") ? jsonObject.getString("eid") : "";
                // silence is true only when the key is present and its value is non-zero.
                boolean silence = jsonObject.has("silence") && jsonObject.getInt("silence") != 0;
                int status = jsonObject.has("status") ? jsonObject.getInt("status") : 0;
                UserOnlineEntity entity = new UserOnlineEntity();
                // clientId and nickName are URL-decoded as UTF-8. eid becomes the row's user id.
                entity.setClientId(URLDecoder.decode(clientId, "UTF-8"));
                entity.setUserName(URLDecoder.decode(name, "UTF-8"));
                entity.setUserId(userId);
                entity.setUserImg(portrait);
                entity.setSilence(silence);
                entity.setStatus(status);
                PPLog.e("测试上下线", "cmd=" + cmd + "&state=" + state + "&clientId=" + clientId + "&portrait=" + portrait + "&name=" + entity.getUserName() + "&userId=" + userId + "&silence=" + silence);
                // State "0" or "4" removes the user, and state "1" adds the user. Any other state
                // leaves the list unchanged.
                if ("present".equals(cmd) && ("0".equals(state) || "4".equals(state))) {
                    //删除用户列表中的对应用户信息
                    removeUserByClientId(entity.getUserId());
                } else if ("present".equals(cmd) && "1".equals(state)) {
                    //不在的用户添加到用户列表中
                    addUser(entity);
                }
                // Reports the size and refreshes the adapter for every presence message that
                // parsed.
                mWeak.get().onOnlineUserChange.onOnlineUserChange(userEntities.size());
                mAdapter.notifyDataSetChanged();
            } catch (JSONException | UnsupportedEncodingException e) {
                // Bad JSON or a failed decode drops the message before the list is touched.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void killMyself() {
    }

    /**
     * Implemented by the host activity. isSelf tells whether the mic change concerns the current
     * user.
     */
    public interface SendMqttMessage {
        /**
         * 上麦
         */
        void sendTopWheat(boolean isAudio, boolean isSelf);

        void handUpWheat();

        /**
         * isMqtt is true only on the end-speech button path in this file.
         */
        void sendShutdownWheat(boolean isMqtt, boolean isSelf);
    }
}
