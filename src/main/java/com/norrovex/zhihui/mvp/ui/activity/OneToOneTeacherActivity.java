/*
 * Runs the teacher side of a one-to-one live lesson: it pushes the teacher's camera as an RTMP
 * stream, lists student streams in a two-column grid, and hosts chat and PPT pages in tabs.
 * initData reads the stored user and the saved lesson details, builds the push address, then sets
 * up the stream, the student grid, the tabs and the MQTT link. Each MQTT message goes straight to
 * both fragments and is also posted to OneToOneHandler, which adds or removes student entries on
 * the handler's thread. removeHash and mData together hold the student list the adapter shows.
 * onDestroy tears down streaming, tabs, queued handler messages and the MQTT link.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.MqttManager;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.SPUtils;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.di.component.DaggerOneToOneTeacherComponent;
import com.norrovex.zhihui.di.module.OneToOneTeacherModule;
import com.norrovex.zhihui.mvp.contract.OneToOneTeacherContract;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.LiveInfoEntity;
import com.norrovex.zhihui.mvp.model.entity.OneToOneEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.OneToOneTeacherPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.OneToOneTeacherAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.PageAdapter;
import com.norrovex.zhihui.mvp.ui.fragment.ChatFragmentFragment;
import com.norrovex.zhihui.mvp.ui.fragment.PPTFragment;
import com.norrovex.zhihui.mvp.ui.widget.CustomManager;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeSet;

import me.lake.librestreaming.core.listener.RESConnectionListener;
import me.lake.librestreaming.filter.hardvideofilter.BaseHardVideoFilter;
import me.lake.librestreaming.filter.hardvideofilter.HardVideoGroupFilter;
import me.lake.librestreaming.ws.StreamAVOption;
import me.lake.librestreaming.ws.StreamLiveCameraView;
import me.lake.librestreaming.ws.filter.hardfilter.GPUImageBeautyFilter;
import me.lake.librestreaming.ws.filter.hardfilter.extra.GPUImageCompatibleFilter;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;

import utils.ToastUtil;

/**
 * 一对一老师端
 */
public class OneToOneTeacherActivity extends BaseActivity<OneToOneTeacherPresenter> implements OneToOneTeacherContract.View {
    @BindView(R.id.stream_publish)
    StreamLiveCameraView streamPublish;
    @BindView(R.id.recycler_morePlay)
    RecyclerView recyclerMorePlay;
    @BindView(R.id.tabs)
    QMUITabSegment tabs;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_live_start)
    ImageView ivLiveStart;
    @BindView(R.id.iv_conversions)
    ImageView ivConversions;
    @BindView(R.id.iv_contraband)
    ImageView ivContraband;
    @BindView(R.id.iv_flashlight)
    ImageView ivFlashlight;
    @BindView(R.id.relative_ui)
    RelativeLayout relativeUi;
    private WeakReference<Context> mContextWeakReference;
    private OneToOneTeacherAdapter mAdapter;
    private ArrayList<Fragment> mFragemnts;
    private ChatFragmentFragment chatFragmentFragment;
    private PPTFragment pptFragment;
    private PageAdapter pageAdapter;

    /**
     * True means the next tap on relativeUi fades it out, and false means the next tap fades it
     * back in.
     */
    private boolean isGone = true;
    /**
     * Backing list of the grid adapter, rebuilt from removeHash each time a new student is
     * accepted, so the grid follows removeHash's sort order.
     */
    private ArrayList<OneToOneEntity> mData;
    /**
     * Changed only by the connection callbacks, so the start button acts on the last reported
     * result and not on earlier clicks.
     */
    private boolean isStream;
    /**
     * Holds at most one entry per play-address suffix, and it decides whether an announced student
     * is new.
     */
    private TreeSet<OneToOneEntity> removeHash;
    private OneToOneHandler mHandler;
    private WeakReference<Context> mWeak;
    /**
     * URL-encoded nickname, user id and random text, passed to MqttManager together with the
     * client id.
     */
    private String mSendOffAndLineMsg;
    private String mClientId;
    /**
     * Shared carrier handed to both fragments: first it holds the lesson, and later it holds the
     * latest MQTT payload.
     */
    private Message mMessage;
    private User mUser;
    private StreamAVOption mStreamAVOption;
    private LiveInfoEntity liveInfoEntity;
    private LessonDetailEntity.ExtraId2Bean extraId2Entity;
    private Gson mGson;
    /**
     * Built once in initData and used for the first stream setup and for every restart from the
     * start button.
     */
    private String teaCherRtmpUrl;
    private boolean mute;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOneToOneTeacherComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .oneToOneTeacherModule(new OneToOneTeacherModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_one_to_one_teacher;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The stored user table must hold at least one row; on an empty list, get(0) throws and
        // the screen cannot start.
        List<User> userList = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll();
        mUser = userList.get(0);
        mGson = new Gson();
        mWeak = new WeakReference<>(OneToOneTeacherActivity.this);
        // Lesson details saved as JSON under "details_data"; the lesson's extraId2 is itself a
        // JSON string and is parsed a second time.
        String liveInfo = (String) SPUtils.get(mWeak.get(), "details_data", "");
        liveInfoEntity = mGson.fromJson(liveInfo, LiveInfoEntity.class);
        String extraId2 = liveInfoEntity.getLession().getExtraId2();
        extraId2Entity = mGson.fromJson(extraId2, LessonDetailEntity.ExtraId2Bean.class);
        teaCherRtmpUrl = "rtmp://" + liveInfoEntity.getLive().getLivePushUrl() + "/" + liveInfoEntity.getLive().getThApp()
                + "/" + extraId2Entity.getTopic();
        // Two entries match when the text after the last '_' in their play address is equal, so
        // "x_12" and "y_12" match. With no '_', lastIndexOf gives -1 and the whole address is
        // compared. Non-matching entries are ordered by that text, so iteration follows it.
        removeHash = new TreeSet<>(new Comparator<OneToOneEntity>() {
            @Override
            public int compare(OneToOneEntity o1, OneToOneEntity o2) {
                int index = o1.getPlayAddress().lastIndexOf("_") + 1;
                int index1 = o2.getPlayAddress().lastIndexOf("_") + 1;
                return o1.getPlayAddress().substring(index, o1.getPlayAddress().length()).compareTo(o2.getPlayAddress().substring(index1, o2.getPlayAddress().length()));
            }
        });
        // Order matters: initStuLive creates mHandler and mAdapter, and initTitle creates mMessage
        // and the fragments, all before inintMqtt registers the callback that uses them.
        initPush();
        initStuLive();
        initTitle();
        inintMqtt();
    }

    private void inintMqtt() {
        // Client id has the form nickname_id_random, built from the raw nickname.
        mClientId = mUser.getNickName() + "_" + mUser.getId() + "_" + StrUtils.randomText();
        try {
            // UTF-8 is a charset every JVM must support, so the catch below is only needed to
            // satisfy the checked exception.
            mSendOffAndLineMsg = URLEncoder.encode(String.valueOf(mUser.getNickName()), "UTF-8") + "_" + mUser.getId() + "_" + StrUtils.randomText();
            MqttManager.getInstance().initMqtt(extraId2Entity, liveInfoEntity.getLive().getDmsServerUrl(), mClientId, mSendOffAndLineMsg)
                    .mqttConnection()
                    .setMqttCallbackListener(new MqttManager.MqttCallbackListener() {
                        @Override
                        public void messageArrived(String topic, MqttMessage message) {
                            PPLog.e("一对一" + message.toString());
                            String msgInfo = message.toString();
                            // Overwrites the shared carrier, so from here on both fragments see
                            // what=2 with the raw payload in place of the lesson.
                            mMessage.what = 2;
                            mMessage.obj = msgInfo;
                            chatFragmentFragment.setData(mMessage);
                            pptFragment.setData(mMessage);
                            // A pooled Message is used here instead of mMessage because the grid
                            // update runs later on the handler's thread.
                            Message obtain = mHandler.obtainMessage();
                            obtain.what = 1;
                            obtain.obj = msgInfo;
                            mHandler.sendMessage(obtain);
                        }

                        @Override
                        public void connectionFail(MqttException e) {
                            // Only a toast is shown; the grid and the stream are left as they are.
                            ToastUtil.makeShortToast(OneToOneTeacherActivity.this, getResources().getString(R.string.network_connection_lost));
                        }

                        @Override
                        public void connectionLost(Throwable cause) {
                        }

                        @Override
                        public void deliveryComplete(IMqttDeliveryToken token) {
                        }

                        @Override
                        public void sendMsg() {

                        }
                    });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private void initTitle() {
        // This Message is never sent. It is only a carrier for the fragments' setData. what=1
        // holds the lesson, and what=2 (set in messageArrived) holds a raw MQTT string.
        mMessage = new Message();
        mMessage.what = 1;
        LessonDetailEntity lesson = new LessonDetailEntity(); // the fragments read the lesson as a LessonDetailEntity
        lesson.setLessionId(liveInfoEntity.getLession().getId());
        lesson.setExtraId2(extraId2Entity);
        mMessage.obj = lesson;
        mFragemnts = new ArrayList<>();
        chatFragmentFragment = ChatFragmentFragment.newInstance(false);
        chatFragmentFragment.setData(mMessage);
        pptFragment = PPTFragment.newInstance();
        pptFragment.setData(mMessage);
        mFragemnts.add(chatFragmentFragment);
        mFragemnts.add(pptFragment);
        // Titles follow the order of mFragemnts: chat is the first page and PPT the second.
        String[] titles = {"聊天", "PPT"};
        pageAdapter = new PageAdapter(getSupportFragmentManager(), mFragemnts, titles);
        vp.setAdapter(pageAdapter);
        tabs.setDefaultNormalColor(getResources().getColor(R.color.tv_222222));
        tabs.setDefaultSelectedColor(getResources().getColor(R.color.color_12baeb));
        tabs.setHasIndicator(true);
        // Links the tab bar to vp so selecting a tab changes the page and paging changes the
        // selected tab.
        tabs.setupWithViewPager(vp, true);
    }

    private void initStuLive() {
        mHandler = new OneToOneHandler(OneToOneTeacherActivity.this);
        mContextWeakReference = new WeakReference<>(OneToOneTeacherActivity.this);
        // Two columns, so students fill the grid in pairs, row by row.
        recyclerMorePlay.setLayoutManager(new GridLayoutManager(mContextWeakReference.get(), 2));
        recyclerMorePlay.setHasFixedSize(true);
        mData = new ArrayList<>();
        mAdapter = new OneToOneTeacherAdapter(mData);
        recyclerMorePlay.setAdapter(mAdapter);
    }

    private void initPush() {
        mStreamAVOption = new StreamAVOption();
        // The URL must be set before init so the view is configured with the teacher's push
        // address.
        mStreamAVOption.streamUrl = teaCherRtmpUrl;
        streamPublish.init(this, mStreamAVOption);
        streamPublish.addStreamStateListener(resConnectionListener);
        //滤镜设置
        LinkedList<BaseHardVideoFilter> size = new LinkedList<>();
        size.add(new GPUImageCompatibleFilter(new GPUImageBeautyFilter()));
        streamPublish.setHardVideoFilter(new HardVideoGroupFilter(size));
    }

    /**
     * Connection callbacks, the only place isStream and the start icon change. Result 0 marks the
     * stream as running and 1 as stopped, and any other result leaves both unchanged.
     */
    RESConnectionListener resConnectionListener = new RESConnectionListener() {
        @Override
        public void onOpenConnectionResult(int result) {
            switch (result) {
                case 0:
                    isStream = true;
                    ivLiveStart.setImageResource(R.mipmap.icon_start_1);
                    Toast.makeText(OneToOneTeacherActivity.this, "发布视频成功", Toast.LENGTH_LONG).show();
                    break;
                case 1:
                    isStream = false;
                    ivLiveStart.setImageResource(R.mipmap.icon_pause_1);
                    Toast.makeText(OneToOneTeacherActivity.this, "发布视频失败", Toast.LENGTH_LONG).show();
                    break;
            }
        }

        @Override
        public void onWriteError(int errno) {

        }

        // A failed close (1) keeps isStream true, so the next tap on the start button tries to
        // stop again.
        @Override
        public void onCloseConnectionResult(int result) {
            switch (result) {
                case 0:
                    isStream = false;
                    ivLiveStart.setImageResource(R.mipmap.icon_pause_1);
                    Toast.makeText(OneToOneTeacherActivity.this, "关闭视屏成功", Toast.LENGTH_LONG).show();
                    break;
                case 1:
                    isStream = true;
                    ivLiveStart.setImageResource(R.mipmap.icon_start_1);
                    Toast.makeText(OneToOneTeacherActivity.this, "关闭视屏失败", Toast.LENGTH_LONG).show();
                    break;
            }
        }
    };

    /**
     * Holds the activity only weakly, so queued messages do not keep a finished activity in
     * memory.
     */
    private static class OneToOneHandler extends Handler {
        private WeakReference<OneToOneTeacherActivity> mWeak;
        /**
         * Last play URL handled; when the same URL arrives again in a row, it is skipped before
         * any parsing of the user id.
         */
        private String playAddress = "";

        public OneToOneHandler(OneToOneTeacherActivity activity) {
            mWeak = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OneToOneTeacherActivity activity = mWeak.get();
            // The payload is the raw MQTT text and must be a JSON object, or parsing throws and
            // the message is dropped.
            String str = (String) msg.obj;
            try {
                JSONObject obj = new JSONObject(str);
                String state = obj.optString("state");
                if (state == null) {
                    return;
                }
                String eid = obj.optString("eid");
                // State "0" with an eid removes the grid entries whose userId equals eid from both
                // removeHash and the adapter, so the same student can be added again later.
                if (eid != null && "0".equals(state)) {

                    List<OneToOneEntity> data = activity.mAdapter.getData();
                    for (int i = 0; i < data.size(); i++)
                        if (eid.equals(data.get(i).getUserId())) {
                            OneToOneEntity removeData = activity.mAdapter.getItem(i);
                            activity.removeHash.remove(removeData);
                            activity.mAdapter.remove(i);
                        }
                }
                String msgType = obj.optString("msgType");
                if (msgType == null) {
                    return;
                }
                // OneToOneStudent messages announce a student's play URL.
                if ("OneToOneStudent".equals(msgType)) {
                    String playUrl = obj.optString("playUrl");

                    if (playUrl != null) {
                        if (!playAddress.equals(playUrl)) {
                            OneToOneEntity oneToOneEntity = new OneToOneEntity(playUrl, "", false);
                            // The user id is the text after the last '_', so "..._42" gives "42".
                            String userId = playUrl.substring(playUrl.lastIndexOf("_") + 1, playUrl.length());
                            // The teacher's own stream is remembered as the last URL but never
                            // shown in the grid.
                            if (userId.equals("" + activity.mUser.getId())) {
                                playAddress = playUrl;
                                return;
                            }
                            oneToOneEntity.setUserId(userId);
                            // With an empty set the entry is appended directly, and no rebuild is
                            // needed for a single item.
                            if (activity.removeHash.isEmpty()) {
                                activity.removeHash.add(oneToOneEntity);
                                activity.mAdapter.addData(oneToOneEntity);
                            } else {
                                // add returns false when an entry with the same suffix exists, so
                                // a repeat announcement does not reach the grid. A new entry
                                // triggers a full rebuild from removeHash, which keeps the grid
                                // sorted by suffix.
                                boolean isAdd = activity.removeHash.add(oneToOneEntity);
                                if (isAdd) {
                                    activity.mData.clear();
                                    activity.mData.addAll(activity.removeHash);
                                    activity.mAdapter.setNewData(activity.mData);
                                }
                            }
                            playAddress = playUrl;
                        }
                    }
                }
            } catch (JSONException e) {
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
        finish();
    }

    @Override
    protected void onDestroy() {
        // Tabs are unlinked from vp before vp loses its adapter below.
        tabs.setupWithViewPager(null);
        tabs.reset();
        // The listener is removed before destroy, so no connection callback can touch views after
        // this point.
        streamPublish.addStreamStateListener(null);
        streamPublish.setHardVideoFilter(null);
        streamPublish.destroy();
        mFragemnts.clear();
        pageAdapter.clear();
        recyclerMorePlay.setAdapter(null);
        mMessage = null;
        chatFragmentFragment = null;
        pptFragment = null;
        vp.setAdapter(null);
        pageAdapter = null;
        // Drops any queued grid updates so none run after teardown.
        mHandler.removeCallbacksAndMessages(null);
        MqttManager.getInstance().onDestroy();
        MqttManager.getInstance().setMqttCallbackListener(null);
        CustomManager.clearAllVideo();
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.iv_live_start, R.id.iv_contraband, R.id.relative_ui})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.iv_live_start:
                // The actual switch is reported later through resConnectionListener, which then
                // updates isStream and the icon.
                if (isStream) {
                    streamPublish.stopStreaming();
                } else {
                    streamPublish.startStreaming(teaCherRtmpUrl);
                }
                break;
            case R.id.iv_contraband://禁音
                // The icon shows the new state: voice-closed when muted.
                mute = !mute;
                streamPublish.setMute(mute);
                ImageView iv = (ImageView) view;
                iv.setImageResource(mute ? R.mipmap.icon_voice_close : R.mipmap.icon_voice_open);
                break;
            case R.id.relative_ui:
                if (isGone) {
                    // Fades out over 1000 ms through 1.0, 0.8, 0.5, 0.3, 0.0. The view stays in
                    // place at alpha 0 and still gets taps, so the next tap can fade it back in.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(relativeUi, "alpha", 1.0F, 0.8f, 0.5F, 0.3f, 0.0F);
                    animator.setDuration(1000);
                    animator.start();
                } else {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(relativeUi, "alpha", 0.0F, 0.3f, 0.5F, 0.8f, 1.0F);
                    animator.setDuration(1000);
                    animator.start();
                }
                isGone = !isGone;
                break;
        }
    }
}
