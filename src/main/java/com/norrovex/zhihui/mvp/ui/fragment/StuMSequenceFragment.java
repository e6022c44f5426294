/*
 * Shows the student's side of a live lesson's mic queue (麦序) and lets the student raise a hand.
 * The host feeds it through setData: the lesson detail comes with what 1, the live info with what
 * 10086, and any other what carries a raw MQTT JSON string. Each JSON string is parsed and posted
 * to StuMsequenceHandler by its msgType. The handler splits the sender's clientId into a name and
 * an account id. It then updates the adapter list and the clear and hand-up buttons, and reports
 * mic events to the host through the SendMqttMessage callback. initData sets anything up only
 * after the lesson detail has arrived, and the hand-up click also needs the live info.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.norrovex.zhihui.di.component.DaggerStuMSequenceComponent;
import com.norrovex.zhihui.di.module.StuMSequenceModule;
import com.norrovex.zhihui.mvp.contract.StuMSequenceContract;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonLiveEntity;
import com.norrovex.zhihui.mvp.model.entity.MSequenceEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.StuMSequencePresenter;
import com.norrovex.zhihui.mvp.ui.activity.StudentLiveActivity;
import com.norrovex.zhihui.mvp.ui.adapter.StuMSequenceAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The contract's View methods are implemented as no-ops or as plain snackbar and activity
 * launches.
 */
public class StuMSequenceFragment extends BaseFragment<StuMSequencePresenter> implements StuMSequenceContract.View {

    /**
     * These are filled in onCreateView and set to null by unbind in onDestroyView, so they can be
     * used only between those two calls.
     */
    @BindView(R.id.rcv_msequence)
    RecyclerView rcvMsequence;
    Unbinder unbinder;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_handUp)
    TextView tvHandUp;

    private StuMSequenceAdapter mAdapter;
    /**
     * Comes from setData with what 1. initData does nothing while this is null.
     */
    private LessonDetailEntity mEntity;
    private LessonDetailEntity.ExtraId2Bean mExtraId2Entity;
    private StuMsequenceHandler mHandler;
    private WeakReference<Context> mWeakReference;

    /**
     * Set by onAttach when the host is a StudentLiveActivity, and otherwise only through
     * setSendMqttMessage.
     */
    private SendMqttMessage sendMqttMessage;
    private String mqttMessage;
    private Gson gson;
    /**
     * Holds the entries last shown in the list. handUp replaces its contents with the newest
     * entry, offMic removes the matching entry, and clearMic empties it.
     */
    private HashSet<MSequenceEntity> removeObject;
    private User mUser;
    /**
     * One builder is reused by every hand-up click, and HTML escaping is switched off on it before
     * each publish.
     */
    private GsonBuilder gb;
    private String mtopic;
    /**
     * Comes from setData with what 10086 and supplies the app and liveServerSuffix fields of the
     * hand-up message.
     */
    private LessonLiveEntity lessionLiveEntity;

    /**
     * 麦序操作回调接口，由宿主 Activity 实现
     */
    public interface SendMqttMessage {
        /**
         * videoFlag comes from the onMic message. isMyself is true when that message's account id
         * equals the logged-in user's id.
         */
        void sendTopWheat(boolean videoFlag, boolean isMyself);

        /**
         * isShut is true only for the student's own clear click. The offMic and clearMic messages
         * pass false.
         */
        void sendShutdownWheat(boolean isShut, boolean isMyself);

        void handUpWheat();
    }

    /**
     * Takes no arguments, and all lesson and live data arrive later through setData.
     */
    public static StuMSequenceFragment newInstance() {
        StuMSequenceFragment fragment = new StuMSequenceFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module that holds this view,
        // then injects the presenter field.
        DaggerStuMSequenceComponent
                .builder()
                .appComponent(appComponent)
                .stuMSequenceModule(new StuMSequenceModule(this))
                .build()
                .inject(this);
    }
    @Override
    public View initView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stu_msequence, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Until the lesson detail arrives, gson, mHandler, mUser and mAdapter stay null. MQTT
        // strings that reach setData in that state fail inside its try block and are only printed.
        if (mEntity == null){
            return;
        }
        gson = new Gson();
        gb = new GsonBuilder();
        mWeakReference = new WeakReference<>(getContext());
        removeObject = new HashSet<>();
        mHandler = new StuMsequenceHandler(this, getContext());
        // Takes the first stored user, so at least one User row must exist or get(0) throws
        // IndexOutOfBoundsException.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        mAdapter = new StuMSequenceAdapter(R.layout.stu_msequence_item, new ArrayList<>());
        rcvMsequence.setLayoutManager(new LinearLayoutManager(mWeakReference.get()));
        rcvMsequence.setAdapter(mAdapter);
    }

    @Override
    public void setData(@Nullable Object data) {
        if (data == null) {
            return;
        }
        Message msg = (Message) data;
        // The what code decides the payload type. 1 is a LessonDetailEntity, 10086 is a
        // LessonLiveEntity, and any other value is a JSON string from MQTT.
        if (msg.what == 1) {
            mEntity = (LessonDetailEntity) msg.obj;
        } else if (msg.what == 10086) {
            lessionLiveEntity = (LessonLiveEntity) msg.obj;
        } else {

        /*
         * 接收Mqtt数据按 msgType 分为四种状态：
         * A 同学举手 handUp
         * B 老师上麦 onMic
         * C 老师关闭连麦 offMic
         * D 老师清空麦序表 clearMic
         */

            try {
                mqttMessage = (String) msg.obj;
                JSONObject jsonTcpObt = new JSONObject(mqttMessage);
                // 缺少 clientId 时抛出异常，不处理该消息
                jsonTcpObt.getString("clientId");
                // getString throws JSONException when msgType is missing, so such a message ends
                // in the catch below.
                String stringMid = jsonTcpObt.getString("msgType");
                // The whole JSON is mapped onto MSequenceEntity before the type check, so a
                // msgType other than the four below is parsed but nothing is posted.
                MSequenceEntity sequenceEntity = gson.fromJson(mqttMessage, MSequenceEntity.class);
                Message msq = mHandler.obtainMessage();
                PPLog.e("MSequenceFragment=" + mqttMessage);
                // 老师或者同学Handup
                if ("handUp".equals(stringMid)) {
                    // The handler codes follow msgType: 1 for handUp, 2 for onMic, 3 for offMic
                    // and 4 for clearMic. Posting through mHandler moves the list and button
                    // updates onto the looper of the thread that created the handler in initData.
                    msq.what = 1;
                    msq.obj = sequenceEntity;
                    mHandler.sendMessage(msq);
                } else if ("onMic".equals(stringMid)) {
                    // 老师OnMic
                    msq.what = 2;
                    msq.obj = sequenceEntity;
                    mHandler.sendMessage(msq);
                } else if ("offMic".equals(stringMid)) {
                    // 老师OffMic
                    msq.what = 3;
                    msq.obj = sequenceEntity;
                    mHandler.sendMessage(msq);
                } else if ("clearMic".equals(stringMid)) {
                    // 老师clearMic
                    msq.what = 4;
                    msq.obj = sequenceEntity;
                    mHandler.sendMessage(msq);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    @OnClick({R.id.tv_clear, R.id.tv_handUp})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                // To leave the mic, the host is told with isShut and isMyself both true. The
                // buttons then switch back so the student can raise a hand again.
                sendMqttMessage.sendShutdownWheat(true, true);
                tvClear.setVisibility(View.GONE);
                tvHandUp.setVisibility(View.VISIBLE);

                break;
            case R.id.tv_handUp:
                // The button is hidden first. When ExtraId2 is null the method returns here
                // without publishing anything.
                tvHandUp.setVisibility(View.GONE);
                if (mEntity.getExtraId2() == null) {
                    return;
                }
                mExtraId2Entity = mEntity.getExtraId2();
                mtopic = mExtraId2Entity.getTopic();
                // Format is nickname_id_random. The handler takes the id before the random tail
                // ("_random" or "_android_random"): "Li_42_ab3f" gives name "Li" and id "42".
                String mClientId = mUser.getNickName() + "_" + mUser.getId() + "_" + StrUtils.randomText();
                // lessionLiveEntity must already have come through setData with what 10086,
                // because getLive() is read from it below.
                Map<String, String> topWheat = new HashMap<>();
                topWheat.put("msgType", "handUp");
                topWheat.put("clientId", mClientId);
                topWheat.put("app", lessionLiveEntity.getLive().getThApp());
                topWheat.put("stream", mtopic);
                topWheat.put("liveServerSuffix", lessionLiveEntity.getLive().getLiveServerSuffix());
                gb.disableHtmlEscaping();
                String json = gb.create().toJson(topWheat);
                // The request goes to the lesson topic with a _C suffix, so topic T7 gives T7_C.
                // The toast is shown right after publish is called, without waiting for any reply.
                MqttManager.getInstance().publish(mtopic + "_C", json);
                Toast.makeText(BaseApplication.getContent(), "举手成功", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void showLoading() {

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
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the detail makes initData return early if the view is rebuilt, until setData
        // supplies the detail again.
        mEntity = null;
        if (mHandler != null) {
            // Drops any queued MQTT messages so the handler does not touch views that are about to
            // be unbound.
            mHandler.removeCallbacksAndMessages(null);
        }
        // Detached before unbind, because unbind sets rcvMsequence to null.
        rcvMsequence.setAdapter(null);
        unbinder.unbind();
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here fills the @BindView fields and wires the click handler. The Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a StudentLiveActivity host is taken as the callback, and this cast requires it to
        // implement SendMqttMessage.
        if (context instanceof StudentLiveActivity) {
            sendMqttMessage = (SendMqttMessage) context;
        }
    }
    /**
     * 设置麦序操作回调（接口）
     * @param sendMqttMessage 回调
     */
    public void setSendMqttMessage(SendMqttMessage sendMqttMessage) {
        this.sendMqttMessage = sendMqttMessage;
    }
    /**
     * 异步处理学生麦序/举手数据问题
     */
    private static class StuMsequenceHandler extends Handler {

        /**
         * Weak references stop a queued message from keeping the fragment or its context alive.
         */
        private WeakReference<Context> mContent;
        private WeakReference<StuMSequenceFragment> mWeak;


        public StuMsequenceHandler(@NonNull StuMSequenceFragment msequenceFragemnt, Context context) {
            mContent = new WeakReference<>(context);
            mWeak = new WeakReference<>(msequenceFragemnt);
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 取出Mqtt返回的数据
            MSequenceEntity msequenceEntity = (MSequenceEntity) msg.obj;
            // 对MQtt数据进行切割。
            // clientId needs at least two '_'. With fewer, the message is dropped. The id sits
            // before the random tail ("_x" or "_android_x"), so "Li_Ming_42_x" gives name
            // "Li_Ming" and id "42".
            int lineIde = StrUtils.clientIdEnd(msequenceEntity.getClientId());
            // lineIde marks where the id ends, and searching backwards from just before it finds
            // the underscore that starts the id. If clientIdEnd returns 5 for Li_42_ab3f,
            // lastIndexOf gives 2, so the name is substring(0, 2) and the id is substring(3, 5).
            int lineIds = msequenceEntity.getClientId().lastIndexOf("_", lineIde - 1);
            if (lineIds < 0) {
                return;
            }
            String cilentId = msequenceEntity.getClientId().trim();
            String clientName = msequenceEntity.getClientId().trim().substring(0, lineIds);
            String accountId = msequenceEntity.getClientId().trim().substring(lineIds + 1, lineIde);
            // 赋值id，就是当前同学，老师的id
            msequenceEntity.setId(accountId);
            try{
                StuMSequenceFragment sequenceFragment = mWeak.get();
                switch (msg.what) {
                    // 同学，老师举手
                    case 1:
                        // Reached only if initData never built the adapter. In that case an
                        // adapter holding just this entry is created and attached on the spot.
                        if (sequenceFragment.mAdapter == null) {
                            HashSet<MSequenceEntity> tempMsequence = new HashSet<>();
                            tempMsequence.add(msequenceEntity);
                            List<MSequenceEntity> msequenceList = new ArrayList<>();
                            msequenceList.addAll(tempMsequence);
                            sequenceFragment.mAdapter = new StuMSequenceAdapter(R.layout.msequence_item, new ArrayList<>());
                            sequenceFragment.mAdapter.addData(msequenceList);
                            sequenceFragment.rcvMsequence.setLayoutManager(new LinearLayoutManager(mContent.get()));
                            sequenceFragment.rcvMsequence.setAdapter(sequenceFragment.mAdapter);
                        } else {
                            // 刷新时将之前的麦序清0
                            sequenceFragment.removeObject.clear();
                            // The set holds only the newest entry, so each handUp replaces the
                            // list. If A and then B raise hands, only B is shown.
                            sequenceFragment.removeObject.add(msequenceEntity);
                            List<MSequenceEntity> msequenceList = new ArrayList<>();
                            msequenceList.addAll(sequenceFragment.removeObject);
                            sequenceFragment.mAdapter.setNewData(msequenceList);
                        }
                        break;
                    case 2:

                        // The user's id is turned into text so it can be compared with the parsed
                        // account id. A match means this device is the one being put on the mic.
                        String myId = sequenceFragment.mUser.getId() + "";
                        PPLog.e(accountId + "自动的id=" + sequenceFragment.mUser.getId());
                        if (myId.equals(accountId)) {
                            sequenceFragment.tvHandUp.setVisibility(View.GONE);
                            sequenceFragment.tvClear.setVisibility(View.VISIBLE);
                            sequenceFragment.sendMqttMessage.sendTopWheat(msequenceEntity.isVideoFlag(), true);
                        } else {
                            sequenceFragment.sendMqttMessage.sendTopWheat(msequenceEntity.isVideoFlag(), false);
                        }
                        break;
                    case 3:
                        // This is the same self check as in onMic. Only an offMic for this user's
                        // own id swaps the buttons back to hand-up.
                        if (("" + sequenceFragment.mUser.getId()) .equals(accountId)) {
                            sequenceFragment.tvClear.setVisibility(View.GONE);
                            sequenceFragment.tvHandUp.setVisibility(View.VISIBLE);
                            sequenceFragment.sendMqttMessage.sendShutdownWheat(false, true);
                        } else {
                            sequenceFragment.sendMqttMessage.sendShutdownWheat(false, false);
                        }
                        List<MSequenceEntity> data = sequenceFragment.mAdapter.getData();

                        // The adapter's own list is edited and handed back. Matching uses
                        // equals, so id "4" does not match an entry with id "42".
                        if (data.size() != 0) {
                            // The i-- after a removal re-checks the same index, which now holds
                            // the next element. With ids 7 and 7 next to each other, both are
                            // removed.
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).getId().equals(msequenceEntity.getId())) {
                                    MSequenceEntity dataEntity = data.get(i);
                                    sequenceFragment.removeObject.remove(dataEntity);
                                    data.remove(i--);
                                    sequenceFragment.mAdapter.setNewData(data);
                                }
                            }
                        }
                        if (data.size() == 0){
                            sequenceFragment.tvClear.setVisibility(View.GONE);
                        }
                        break;
                    case 4:
                        // Every client tells its host about a clearMic. isMyself is true only when
                        // the message carries this user's id.
                        if (("" + sequenceFragment.mUser.getId()).equals(accountId)) {
                            sequenceFragment.sendMqttMessage.sendShutdownWheat(false, true);
                        } else {
                            sequenceFragment.sendMqttMessage.sendShutdownWheat(false, false);
                        }
                        if (sequenceFragment.removeObject.size() != 0) {
                            sequenceFragment.removeObject.clear();
                        }
                        sequenceFragment.mAdapter.setNewData(null);
                        sequenceFragment.tvClear.setVisibility(View.GONE);
                        sequenceFragment.tvHandUp.setVisibility(View.VISIBLE);
                        break;
                    case 5://学生举手回调
                        sequenceFragment.sendMqttMessage.handUpWheat();
                        break;
                }
            }catch (Exception e){
                Log.e("exception",e.getMessage());
            }

        }
    }

}
