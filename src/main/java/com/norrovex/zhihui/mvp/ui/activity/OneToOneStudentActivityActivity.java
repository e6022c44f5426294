/*
 * Runs a student's one-to-one live lesson screen: the top player shows the teacher's RTMP stream,
 * a two-column grid shows this student's own push stream followed by other students' streams, and
 * a pager holds chat and PPT tabs. initData reads the first stored user and the saved live info
 * JSON and derives the stream URLs and topic. It then builds the player, grid, tabs and MQTT
 * connection in that order, because the MQTT callback uses the handler, adapter, fragments and
 * mMessage created before it. Every MQTT message is passed to both fragments through the shared
 * mMessage and queued to OneToOneHandler, which keeps the grid in step with other students joining
 * and leaving. onDestroy tears down tabs, players, MQTT, handler and adapter.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.norrovex.zhihui.di.component.DaggerOneToOneStudentActivityComponent;
import com.norrovex.zhihui.di.module.OneToOneStudentActivityModule;
import com.norrovex.zhihui.mvp.contract.OneToOneStudentActivityContract;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.LiveInfoEntity;
import com.norrovex.zhihui.mvp.model.entity.OneToOneEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.OneToOneStudentActivityPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.OneToOneStudentAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.PageAdapter;
import com.norrovex.zhihui.mvp.ui.fragment.ChatFragmentFragment;
import com.norrovex.zhihui.mvp.ui.fragment.StuPPTFragment;
import com.norrovex.zhihui.mvp.ui.widget.CustomManager;
import com.norrovex.zhihui.mvp.ui.widget.MultiSampleVideo;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;

import utils.ToastUtil;

public class OneToOneStudentActivityActivity extends BaseActivity<OneToOneStudentActivityPresenter> implements OneToOneStudentActivityContract.View {

    @BindView(R.id.video_stuPlay)
    MultiSampleVideo videoStuPlay;
    @BindView(R.id.recycler_morePlay)
    RecyclerView recyclerMorePlay;
    @BindView(R.id.tabs)
    QMUITabSegment tabs;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * One Gson instance parses the saved live info and the ExtraId2 JSON, and serializes the
     * payload that pushMsg publishes.
     */
    private Gson mGson;
    private OneToOneStudentAdapter mAdapter;
    private ArrayList<Fragment> mFragemnts;
    private PageAdapter pageAdapter;
    private StuPPTFragment pptFragment;

    private String teaCherRtmpUrl;
    private String stuRtmpUrl;
    private LiveInfoEntity liveInfoEntity;
    private LessonDetailEntity.ExtraId2Bean extraId2Bean;
    /**
     * Created in initStuLive. Its constructor reads stuRtmpPlayURl, so that field must already be
     * set.
     */
    private OneToOneHandler mHandler;
    /**
     * The adapter's backing list. Index 0 is always this student's own push entry, and the other
     * entries are other students' play addresses.
     */
    private ArrayList<OneToOneEntity> mData;
    private ChatFragmentFragment chatFragmentFragment;
    private WeakReference<Context> mWeak;
    private User mUser;
    /**
     * Client id for the MQTT connection, built as nickname_id_random.
     */
    private String mClientId;
    /**
     * Like mClientId, but with the nickname URL-encoded as UTF-8. It is also passed to initMqtt.
     */
    private String mSendOffAndLineMsg;
    private String stuRtmpPlayURl;
    /**
     * The other students' entries, kept unique and sorted by the text after the last "_" of their
     * play address. It is the source used when the grid list is rebuilt.
     */
    private TreeSet<OneToOneEntity> removeHash;
    /**
     * Shared with both fragments through setData. initTitle fills it with the lesson (what=1), and
     * messageArrived overwrites it with MQTT text (what=2).
     */
    private Message mMessage;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and a module holding this view, then
        // injects this activity.
        DaggerOneToOneStudentActivityComponent
                .builder()
                .appComponent(appComponent)
                .oneToOneStudentActivityModule(new OneToOneStudentActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_one_to_one_student;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Precondition: at least one user is stored locally. With none, get(0) throws.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        mGson = new Gson();
        mWeak = new WeakReference<>(this);
        // Precondition: live info JSON must be saved under "details_data". With the "" default,
        // Gson yields null and the next lines fail on it.
        String liveInfo = (String) SPUtils.get(mWeak.get(), "details_data", "");
        liveInfoEntity = mGson.fromJson(liveInfo, LiveInfoEntity.class);

        stuRtmpUrl = liveInfoEntity.getRtmpUrl().getPlugUrl();
        stuRtmpPlayURl = liveInfoEntity.getRtmpUrl().getPullUrl();
        String extraId2 = liveInfoEntity.getLession().getExtraId2();
        extraId2Bean = mGson.fromJson(extraId2, LessonDetailEntity.ExtraId2Bean.class);
        teaCherRtmpUrl = "rtmp://" + liveInfoEntity.getLive().getLiveRtmpUrl() + "/" + liveInfoEntity
                .getLive().getThApp() + "/" + extraId2Bean.getTopic();
        PPLog.e(teaCherRtmpUrl + "");

        // Entries count as duplicates when the text after the last "_" of their play address
        // matches, e.g. "a_42" and "b_42". Any other pair is ordered by that text.
        removeHash = new TreeSet<>(new Comparator<OneToOneEntity>() {
            @Override
            public int compare(OneToOneEntity entity1, OneToOneEntity entity2) {
                // lastIndexOf returns -1 when there is no "_", so the +1 makes the whole address
                // the compared text.
                int indexURl1 = entity1.getPlayAddress().lastIndexOf("_") + 1;
                int indexURl2 = entity2.getPlayAddress().lastIndexOf("_") + 1;
                String substring1 = entity1.getPlayAddress().substring(indexURl1, entity1.getPlayAddress().length());
                String substring2 = entity2.getPlayAddress().substring(indexURl2, entity2.getPlayAddress().length());
                return substring1.compareTo(substring2);
            }
        });
        // Order matters: the MQTT callback set in inintMqtt uses mHandler, mAdapter, mMessage and
        // both fragments, which the three calls before it create.
        initTeacherPlay();
        initStuLive();
        initTitle();
        inintMqtt();
    }

    /**
     * 初始化Mqtt,订阅主题
     */
    private void inintMqtt() {
        // E.g. nickname "Ann", id 7 and random text "x" give "Ann_7_x".
        mClientId = mUser.getNickName() + "_" + mUser.getId() + "_" + StrUtils.randomText();  // 昵称+Id+随机码  作为值标识
        try {
            mSendOffAndLineMsg = URLEncoder.encode(String.valueOf(mUser.getNickName()), "UTF-8") + "_" + mUser.getId() + "_" + StrUtils.randomText(); // 用户名+Id+随机码作为标识
            // Connects to the live's DMS server URL using the lesson's ExtraId2 data and both
            // identifiers, and registers this screen's callback.
            MqttManager.getInstance().initMqtt(extraId2Bean,liveInfoEntity.getLive().getDmsServerUrl(), mClientId, mSendOffAndLineMsg).mqttConnection().setMqttCallbackListener(new MqttManager.MqttCallbackListener() {
                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    PPLog.e("一对一" + message.toString());
                    String s = message.toString();
                    // mMessage is the instance both fragments received in initTitle. It is
                    // overwritten in place, so what=2 now means raw MQTT text instead of
                    // the lesson.
                    mMessage.what = 2;
                    mMessage.obj = s;

                    // Both fragments receive the same Message object, so each sees what=2 and the
                    // raw text.
                    chatFragmentFragment.setData(mMessage);
                    pptFragment.setData(mMessage);

                    // The handler gets its own pooled Message rather than mMessage, so the text is
                    // parsed when the Handler's looper handles it, not inside this callback.
                    Message handlerMessage = mHandler.obtainMessage();
                    handlerMessage.what = 1;
                    handlerMessage.obj = s;
                    mHandler.sendMessage(handlerMessage);
                }

                @Override
                public void connectionFail(MqttException exception) {
                    // A failed connection only shows a short toast. There is no retry here.
                    ToastUtil.makeShortToast(OneToOneStudentActivityActivity.this, getResources().getString(R.string.network_connection_lost));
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

    /**
     * 发布自己的播放地址
     */
    private void pushMsg() {
        Map<String, Object> mapStuLive = new HashMap<>();
        mapStuLive.put("clientId", mClientId);  //  昵称+Id+随机码  作为值标识
        mapStuLive.put("playUrl", stuRtmpPlayURl);  //  学生播放Url
        mapStuLive.put("msgType", "OneToOneStudent");
        String s = mGson.toJson(mapStuLive);
        MqttManager.getInstance().publish(extraId2Bean.getTopic() + "_C", s);
    }

    private void initTeacherPlay() {
        // The top player shows the teacher's stream, not the student's own.
        videoStuPlay.setUp(teaCherRtmpUrl, true, "");
    }

    /**
     * Creates the what=1 message carrying the lesson and gives it to both fragments before they
     * are paged in.
     */
    private void initTitle() {
        // what=1 carries the lesson for the fragments' initial setup.
        mMessage = new Message();
        mMessage.what = 1;
        LessonDetailEntity lesson = new LessonDetailEntity(); // the fragments read the lesson as a LessonDetailEntity
        lesson.setLessionId(liveInfoEntity.getLession().getId());
        lesson.setExtraId2(extraId2Bean);
        mMessage.obj = lesson;
        mFragemnts = new ArrayList<>();
        chatFragmentFragment = ChatFragmentFragment.newInstance(false);
        chatFragmentFragment.setData(mMessage);
        pptFragment = StuPPTFragment.newInstance();
        pptFragment.setData(mMessage);

        mFragemnts.add(chatFragmentFragment);
        mFragemnts.add(pptFragment);

        // Titles follow the order of mFragemnts: index 0 is chat, index 1 is PPT.
        String[] tabTitles = {"聊天", "PPT"};
        pageAdapter = new PageAdapter(getSupportFragmentManager(), mFragemnts, tabTitles);
        vp.setAdapter(pageAdapter);

        // 设置其他地方的属性（即没有被选中）的字体颜色
        tabs.setDefaultNormalColor(getResources().getColor(R.color.tv_222222));
        // 设置当前字体tab选中样式
        tabs.setDefaultSelectedColor(getResources().getColor(R.color.color_12baeb));
        tabs.setHasIndicator(true);
        // true makes the tabs take their titles from pageAdapter.
        tabs.setupWithViewPager(vp, true);
    }

    private void initStuLive() {
        mHandler = new OneToOneHandler(this);

        recyclerMorePlay.setLayoutManager(new GridLayoutManager(mWeak.get(), 2));
        recyclerMorePlay.setHasFixedSize(true);
        mData = new ArrayList<>();
        // 首位为自己的推流地址  其他项为其他学生的播放地址
        mData.add(new OneToOneEntity("", stuRtmpUrl, true));
        mAdapter = new OneToOneStudentAdapter(mData, mWeak.get());
        recyclerMorePlay.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // One isGone flag serves the whole grid. Each child click fades the tapped view
                // out (1 to 0) or in (0 to 1) over 1000 ms, then flips the flag. E.g. clicking A
                // fades A out, then clicking B starts B's fade in from 0.
                if (isGone) {
                    ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.8f, 0.5f, 0.3f, 0.0f);
                    alpha.setDuration(1000);
                    alpha.start();
                } else {
                    ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 0.3f, 0.5f, 0.8f, 1.0f);
                    alpha.setDuration(1000);
                    alpha.start();
                }
                isGone = !isGone;
            }
        });
    }

    /**
     * 一对一消息处理 Handler，弱引用避免内存泄漏
     */
    private static class OneToOneHandler extends Handler {
        /**
         * A weak reference, so queued messages do not keep the activity alive.
         */
        private WeakReference<OneToOneStudentActivityActivity> mWeak;
        /**
         * The last play URL seen. It starts as this student's own pull URL and is replaced by
         * every OneToOneStudent message at 335, so the check at 316 skips a repeat of the previous
         * message's URL.
         */
        private String playAddress = "";

        public OneToOneHandler(OneToOneStudentActivityActivity o) {
            mWeak = new WeakReference<>(o);
            playAddress = mWeak.get().stuRtmpPlayURl;  // 初始化 学生自己的播放地址,用于过滤自己的
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            OneToOneStudentActivityActivity oneToOneStudentActivity = mWeak.get();
            try {
                // msg.obj is the MQTT text. Text that is not a JSON object throws JSONException,
                // which is logged, and the message is dropped.
                JSONObject jsonObject = new JSONObject((String) msg.obj);
                // optString returns "" when the key is absent, so a message without "state" skips
                // both state branches and still reaches the msgType check.
                final String state = jsonObject.optString("state");
                if (state == null) {
                    return;
                }
                // A message with state "1" makes this student publish its play URL again through
                // pushMsg.
                if ("1".equals(state)) {
                    oneToOneStudentActivity.pushMsg();
                }
                final String uid = jsonObject.optString("eid");
                // With state "0", every grid entry whose user id equals "eid" is removed from both
                // the adapter and removeHash. i-- keeps the index on the entry that shifted into
                // the freed slot. E.g. [self, A(9), B(9)] with eid "9" removes A at 1, then B, now
                // also at 1.
                if (uid != null && "0".equals(state)) {
                    List<OneToOneEntity> data = oneToOneStudentActivity.mAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        if (uid.equals(data.get(i).getUserId())) {
                            OneToOneEntity item = oneToOneStudentActivity.mAdapter.getItem(i);
                            // removeHash matches by comparator, so this drops whichever set entry
                            // has the same address suffix.
                            oneToOneStudentActivity.removeHash.remove(item);
                            oneToOneStudentActivity.mAdapter.remove(i);
                            i--;
                        }
                    }
                }
                final String msgType = jsonObject.optString("msgType");
                if (msgType == null) {
                    return;
                }
                if ("OneToOneStudent".equals(msgType)) {
                    String playUrl = jsonObject.optString("playUrl");
                    if (playUrl != null && !playAddress.equals(playUrl)) {
                        OneToOneEntity oneToOneEntity = new OneToOneEntity(playUrl, "", false);
                        String substringEid = playUrl.substring(playUrl.lastIndexOf("_") + 1, playUrl.length());
                        if (!substringEid.equals(oneToOneStudentActivity.mUser.getId() + "")) {
                            oneToOneEntity.setUserId(substringEid);
                            // The first other student is appended directly. After that, each new
                            // suffix rebuilds the list as own entry plus the whole set in string
                            // order, e.g. set {"42"} plus "17" gives [self, 17, 42]. A duplicate
                            // suffix makes add return false and changes nothing.
                            if (oneToOneStudentActivity.removeHash.isEmpty()) {
                                oneToOneStudentActivity.removeHash.add(oneToOneEntity);
                                oneToOneStudentActivity.mAdapter.addData(oneToOneEntity);
                            } else {
                                boolean add = oneToOneStudentActivity.removeHash.add(oneToOneEntity);
                                if (add) {
                                    oneToOneStudentActivity.mData.clear();
                                    oneToOneStudentActivity.mData.add(new OneToOneEntity("", oneToOneStudentActivity.stuRtmpUrl, true));
                                    oneToOneStudentActivity.mData.addAll(oneToOneStudentActivity.removeHash);
                                    oneToOneStudentActivity.mAdapter.setNewData(oneToOneStudentActivity.mData);
                                }
                            }
                        }
                    }
                    // Set even when the URL was filtered out, so filtering always compares against
                    // the previous OneToOneStudent message.
                    playAddress = playUrl;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts true, so the first click on any grid child fades it out.
     */
    private boolean isGone = true;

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

    /**
     * 全屏时先退出全屏
     */
    @Override
    public void onBackPressed() {
        // The adapter's full key identifies the grid players' full-screen window. Back only closes
        // that window while it is shown.
        if (CustomManager.backFromWindowFull(this, mAdapter.getFullKey())) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 视频播放生命周期
     */
    @Override
    protected void onPause() {
        super.onPause();
        CustomManager.onPauseAll();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CustomManager.onResumeAll();
    }

    @Override
    protected void onDestroy() {
        // 关闭tablaout 和 viewpager
        tabs.setupWithViewPager(null);
        tabs.reset();
        // 关闭EasyVideo
        videoStuPlay.setVideoAllCallBack(null);
        // Releases every player in the GSY manager, then the teacher player itself.
        GSYVideoManager.releaseAllVideos();
        videoStuPlay.release();
        // 关闭viewpager 与其 Fragments
        pageAdapter.clear();
        // 关闭MQTT 释放资源
        MqttManager.getInstance().onDestroy();
        // Detaches this screen's callback from the shared MQTT manager, whose instance outlives
        // the activity.
        MqttManager.getInstance().setMqttCallbackListener(null);
        // 关闭 Multi
        CustomManager.clearAllVideo();
        // 关闭mHandler
        mHandler.removeCallbacksAndMessages(null);
        // 关闭recyclerView
        mAdapter.destroy();
        recyclerMorePlay.setAdapter(null);

        pageAdapter = null;
        super.onDestroy();
    }
}
