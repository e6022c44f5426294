package com.norrovex.zhihui.live;

import static com.norrovex.zhihui.lesson.LessonTest.find;
import static com.norrovex.zhihui.lesson.LessonTest.host;
import static com.norrovex.zhihui.lesson.LessonTest.password;
import static com.norrovex.zhihui.lesson.LessonTest.shows;
import static com.norrovex.zhihui.lesson.LessonTest.listed;
import static com.norrovex.zhihui.lesson.LessonTest.watch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.norrovex.zhihui.AppTest;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.service.UserOfflineService;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.ui.activity.InteractiveLiveActivity;
import com.norrovex.zhihui.mvp.ui.activity.LargeLiveActivity;
import com.norrovex.zhihui.mvp.ui.activity.MiniLiveActivity;
import com.norrovex.zhihui.mvp.ui.activity.MiniLivePlayBackActivity;
import com.norrovex.zhihui.mvp.ui.activity.StudentLiveActivity;
import com.norrovex.zhihui.mvp.ui.activity.TeacherLiveActivity;
import com.norrovex.zhihui.mvp.ui.activity.TecherLiveActivity;
import com.norrovex.zhihui.mvp.ui.widget.CustomTXCloudVideoView;
import com.norrovex.zhihui.mvp.ui.widget.LiveSubVideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Live classes: each opened from toActivityByType, chat through the broker. The TRTC SDK
 * (a real AAR with native code) is instrumented so that its native calls do nothing here.
 */
@org.robolectric.annotation.Config(instrumentedPackages = {"com.tencent.liteav", "com.tencent.trtc", "com.tencent.rtmp"})
public class LiveTest extends AppTest {

    /** What another client of the room receives from the broker. */
    private final List<String> heard = new CopyOnWriteArrayList<>();
    private MqttClient other;

    @Before
    public void otherClient() throws Exception {
        other = new MqttClient("tcp://127.0.0.1:" + Integer.getInteger("backend.mqttPort", 1883), "test-listener", new MemoryPersistence());
        other.connect();
        other.subscribe("#", (t, m) -> heard.add(t + " " + java.net.URLDecoder.decode(new String(m.getPayload(), "UTF-8"), "UTF-8")));
    }

    @After
    public void close() throws Exception {
        other.disconnect();
        other.close();
    }

    /** The standard live as a student: wrong password refused, chat reaches the room. */
    @Test
    public void studentLiveChecksPasswordAndChats() {
        signIn("zhangsan");
        ActivityIntentUtils.toActivityByType(host(), 1, 1, 1, false, 102, 0);
        StudentLiveActivity a = start(StudentLiveActivity.class, opened(StudentLiveActivity.class));
        waitFor("password dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        password(a, "0000", "1234");
        capture("live-student", a.getWindow().getDecorView());
        chat(a, "老师好", "lesson102");
    }

    /** The shared small-class live shows the lesson; its chat reaches the room and its 交流 list; in full screen the room's messages cross the video. */
    @Test
    public void miniLiveChats() throws Exception {
        signIn("zhangsan");
        ActivityIntentUtils.toActivityByType(host(), 1, 2, 1, false, 103, 0);
        MiniLiveActivity a = start(MiniLiveActivity.class, opened(MiniLiveActivity.class));
        waitFor("lesson", () -> shows(a, "数控车床实操直播"));
        capture("live-mini", a.getWindow().getDecorView());
        tab(a, R.id.tb_main, 3); // 交流, where the chat bar shows
        chat(a, "收到", "lesson103");
        waitFor("the message in 交流", () -> listed(a, "收到"));
        capture("live-mini-chat", a.getWindow().getDecorView());
        // full screen with bullets on: two messages of the room that come together both cross the video
        a.findViewById(R.id.app_video_box).performClick(); // the controls
        a.findViewById(R.id.app_video_fullscreen).performClick();
        org.robolectric.RuntimeEnvironment.setQualifiers("+land");
        a.findViewById(R.id.iv_bullet_comment).performClick();
        org.robolectric.shadows.ShadowChoreographer.setPaused(true); // the bullets' frames come as the clock moves
        RecyclerView said = a.findViewById(R.id.rcy_history_chat);
        int before = said.getAdapter().getItemCount();
        for (String text : new String[]{"老师讲慢点", "第三步没看清"})
            other.publish("lesson103", ("{\"cmd\":\"tismsg\",\"type\":\"text\",\"from\":\"李四_3_android\",\"name\":\"李四\",\"body\":\""
                    + java.net.URLEncoder.encode(text, "UTF-8") + "\",\"eid\":3}").getBytes("UTF-8"), 1, false);
        waitFor("both come in", () -> said.getAdapter().getItemCount() == before + 2); // within the same second
        ViewGroup bullets = a.findViewById(R.id.barrage_view); // hidden here, where the live picture does not play
        waitFor("both bullets on the video", () -> {
            watch(1);
            StringBuilder shown = new StringBuilder();
            for (int k = 0; k < bullets.getChildCount(); k++) shown.append(((TextView) bullets.getChildAt(k)).getText());
            return shown.indexOf("老师讲慢点") >= 0 && shown.indexOf("第三步没看清") >= 0;
        });
    }

    /** The shared small-class live as a student: the seconds watched are uploaded when the screen is left, and it plays on back. */
    @Test
    public void miniLiveUploadsWatchTime() {
        User u = signIn("zhangsan");
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(300000, 0));
        List<org.robolectric.shadows.ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();
        org.robolectric.shadows.ShadowMediaPlayer.setCreateListener((mp, shadow) -> players.add(shadow));
        ActivityIntentUtils.toActivityByType(host(), 1, 2, 1, false, 103, 0);
        MiniLiveActivity a = room(MiniLiveActivity.class, opened(MiniLiveActivity.class));
        waitFor("lesson", () -> shows(a, "数控车床实操直播"));
        a.findViewById(R.id.app_video_box).performClick(); // the controls
        a.findViewById(R.id.app_video_play).performClick();
        watch(10);
        rooms.get(0).pause();
        com.norrovex.zhihui.lesson.LessonTest.startedServices();
        waitFor("the seconds watched uploaded", () -> backend.Backend.shared().studied("" + u.getId(), "103") >= 9);
        rooms.get(0).resume();
        waitFor("playing again", () -> {
            watch(1);
            return players.stream().anyMatch(org.robolectric.shadows.ShadowMediaPlayer::isReallyPlaying);
        });
    }

    /** The interactive small class as a student: chat reaches the room. */
    @Test
    public void interactiveLiveChats() {
        signIn("zhangsan");
        ActivityIntentUtils.toActivityByType(host(), 1, 3, 1, false, 104, 0);
        InteractiveLiveActivity a = start(InteractiveLiveActivity.class, opened(InteractiveLiveActivity.class));
        waitFor("lesson", () -> shows(a, "电气安全互动课"));
        capture("live-interactive", a.getWindow().getDecorView());
        // the 详情 page's view made again (its fragment back from the back stack) gets the lesson's content again
        androidx.fragment.app.Fragment detail = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.norrovex.zhihui.mvp.ui.fragment.InteractiveLiveDetailFragment).findFirst().get();
        a.getSupportFragmentManager().beginTransaction().detach(detail).commitNow();
        a.getSupportFragmentManager().beginTransaction().attach(detail).commitNow();
        ShadowLooper.idleMainLooper();
        assertTrue("the content in the new page", org.robolectric.Shadows.shadowOf(find(detail.getView(), android.webkit.WebView.class, null)).getLastLoadDataWithBaseURL() != null);
        chat(a, "我有问题", "lesson104");
    }

    /** The large lecture: chat reaches the room. */
    @Test
    public void largeLiveChats() {
        signIn("lisi");
        ActivityIntentUtils.toActivityByType(host(), 1, 4, 1, false, 105, 0);
        LargeLiveActivity a = start(LargeLiveActivity.class, opened(LargeLiveActivity.class));
        waitFor("lesson", () -> shows(a, "安全生产大讲堂"));
        capture("live-large", a.getWindow().getDecorView());
        chat(a, "听清楚了", "lesson105");
    }

    /** The teacher of a standard live starts the class: the students' topic hears it, the server marks it begun. */
    @Test
    public void teacherLiveBeginsClass() {
        signIn("wanglaoshi");
        ActivityIntentUtils.toActivityByType(host(), 1, 1, 1, true, 102, 0);
        TeacherLiveActivity a = start(TeacherLiveActivity.class, opened(TeacherLiveActivity.class));
        connected("lesson102");
        capture("live-teacher", a.getWindow().getDecorView());
        a.findViewById(R.id.iv_live_start).performClick();
        ShadowLooper.idleMainLooper();
        waitFor("beginClass on the room", () -> {
            for (String h : heard) if (h.startsWith("lesson102_C ") && h.contains("beginClass")) return true;
            return false;
        });
    }

    /**
     * The replay of a large lecture: its recording, tapped in the 回放 list, plays; a message sent on the replay is shown,
     * on a small class's replay too (its chat is the lesson's history, what was said in the class listed as said).
     */
    @Test
    public void replayTakesMessages() throws Exception {
        signIn("lisi");
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(2000, 0));
        org.robolectric.shadows.ShadowMediaPlayer[] player = new org.robolectric.shadows.ShadowMediaPlayer[1];
        org.robolectric.shadows.ShadowMediaPlayer.setCreateListener((mp, shadow) -> player[0] = shadow);
        ActivityIntentUtils.toActivityByType(host(), 1, 4, 1, false, 105, 2);
        MiniLivePlayBackActivity a = start(MiniLivePlayBackActivity.class, opened(MiniLivePlayBackActivity.class));
        waitFor("lesson", () -> shows(a, "安全生产大讲堂"));
        capture("live-replay", a.getWindow().getDecorView());
        tab(a, R.id.tabbar_main, 1); // 回放
        RecyclerView recordings = a.findViewById(R.id.rv_playback);
        waitFor("the recording listed by its start", () -> recordings.getChildCount() == 1 && recordings.getChildAt(0).getHeight() > 0
                && texts(recordings).contains("2026-12-10 19:00"));
        capture("live-replay-list", a.getWindow().getDecorView());
        touch(a, recordings.getChildAt(0));
        waitFor("the recording playing", () -> player[0] != null && player[0].getDataSource() != null);
        assertEquals(org.robolectric.shadows.util.DataSource.toDataSource(backend.Backend.shared().baseUrl() + "video/l105.mp4"), player[0].getDataSource());
        chat(a, "回放很有用", null);
        ActivityIntentUtils.toActivityByType(host(), 1, 2, 1, false, 103, 0); // lisi asks in the small class
        MiniLiveActivity live = room(MiniLiveActivity.class, opened(MiniLiveActivity.class));
        tab(live, R.id.tb_main, 3);
        chat(live, "尾座顶尖要不要润滑", "lesson103");
        ActivityIntentUtils.toActivityByType(host(), 1, 2, 1, false, 103, 2);
        MiniLivePlayBackActivity mini = start(MiniLivePlayBackActivity.class, opened(MiniLivePlayBackActivity.class));
        waitFor("lesson", () -> shows(mini, "数控车床实操直播"));
        tab(mini, R.id.tabbar_main, 3); // 交流
        chat(mini, "小班回放", null);
        waitFor("the words said in the class, a row of their own", () -> listed(mini, "\n尾座顶尖要不要润滑\n"));
        capture("live-mini-replay-chat", mini.getWindow().getDecorView());
    }

    /**
     * The replay of a standard live (107) to a new learner: the coin comes after the study minute and its tap collects it;
     * played at 1.5X, then 正常, the video's player is at 1.0 again.
     */
    @Test
    public void standardReplayCoinIsCollected() throws Exception {
        User u = signIn(register("13900000037"));
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(300000, 0));
        List<android.media.MediaPlayer> players = new CopyOnWriteArrayList<>();
        org.robolectric.shadows.ShadowMediaPlayer.setCreateListener((mp, shadow) -> players.add(mp));
        ActivityIntentUtils.toActivityByType(host(), 1, 1, 1, false, 107, 0);
        StudentLiveActivity a = room(StudentLiveActivity.class, opened(StudentLiveActivity.class));
        waitFor("the replay", () -> shows(a, "数控编程直播回放"));
        a.findViewById(R.id.app_video_box).performClick(); // the controls
        a.findViewById(R.id.app_video_play).performClick();
        assertTrue("倍速 with its word", a.findViewById(R.id.app_video_speed).isShown() && "倍速".equals(((TextView) a.findViewById(R.id.app_video_speed)).getText().toString()));
        capture("live-replay-controls", a.getWindow().getDecorView());
        assertTrue("the controls on one row", com.norrovex.zhihui.lesson.LessonTest.inRow(a, R.id.app_video_play, R.id.app_video_seekBar, R.id.app_video_speed, R.id.app_video_fullscreen));
        View coin = a.findViewById(R.id.coin);
        watch(55);
        waitFor("the coin", () -> {
            watch(1);
            return coin.isShown() && ((ImageView) coin).getDrawable() != null;
        });
        capture("live-replay-coin", a.getWindow().getDecorView());
        coin.performClick();
        waitFor("coin collected", () -> "已成功领取1积分".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, coin.getVisibility());
        com.norrovex.zhihui.lesson.LessonTest.startedServices();
        waitFor("the minute up to the coin", () -> backend.Backend.shared().studied("" + u.getId(), "107") > 0);
        int before = backend.Backend.shared().studied("" + u.getId(), "107");
        watch(10); // the replay plays on after the coin
        a.findViewById(R.id.app_video_box).performClick();
        a.findViewById(R.id.app_video_play).performClick(); // pause
        com.norrovex.zhihui.lesson.LessonTest.startedServices();
        waitFor("the seconds after the coin counted", () -> backend.Backend.shared().studied("" + u.getId(), "107") >= before + 9);
        a.findViewById(R.id.app_video_box).performClick();
        a.findViewById(R.id.app_video_play).performClick(); // play on
        org.robolectric.shadows.util.DataSource video = org.robolectric.shadows.util.DataSource.toDataSource(backend.Backend.shared().baseUrl() + "video/l107.mp4");
        TextView speed = a.findViewById(R.id.app_video_speed);
        for (int pick : new int[]{R.id.tv_speed_3, R.id.tv_speed_1}) { // 1.5X, then 正常
            if (!speed.isShown()) a.findViewById(R.id.app_video_box).performClick(); // the controls
            assertTrue("倍速 offered", speed.isShown());
            speed.performClick();
            org.robolectric.Shadows.shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(pick).performClick();
            watch(1);
            float picked = pick == R.id.tv_speed_3 ? 1.5f : 1f;
            assertEquals(picked == 1f ? "倍速" : "1.5X", speed.getText().toString());
            float playing = 0;
            for (android.media.MediaPlayer mp : players) { // the video's player
                org.robolectric.shadows.ShadowMediaPlayer shadow = org.robolectric.shadow.api.Shadow.extract(mp);
                if (video.equals(shadow.getDataSource()) && shadow.isReallyPlaying()) playing = mp.getPlaybackParams().getSpeed();
            }
            assertEquals(picked, playing, 0f);
        }
    }


    /** The teacher opens an interactive class from its screen and hosts it; the teacher's chat reaches the room. */
    @Test
    public void teacherHostsInteractiveLive() {
        signIn("wanglaoshi");
        ActivityIntentUtils.toActivityByType(host(), 1, 3, 1, true, 104, 0);
        InteractiveLiveActivity room = start(InteractiveLiveActivity.class, opened(InteractiveLiveActivity.class));
        waitFor("lesson", () -> shows(room, "电气安全互动课"));
        find(room.getWindow().getDecorView(), CustomTXCloudVideoView.class, null).getTvVedioHint().performClick();
        TecherLiveActivity a = start(TecherLiveActivity.class, opened(TecherLiveActivity.class));
        capture("live-host", a.getWindow().getDecorView());
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.tv_live_send_chat).performClick();
        send(a, "大家好", "lesson104");
    }

    /** A student's raised hand reaches the teacher's room; the teacher links the student, whose room goes on the mic; the student leaves the mic. */
    @Test
    public void raisedHandReachesTeacherWhoLinksStudent() {
        TecherLiveActivity teacher = hostInteractive();
        InteractiveLiveActivity student = joinInteractive(teacher, "zhangsan", "张三");
        raiseHand(student, teacher, "张三");
        capture("live-hand-at-teacher", teacher.getWindow().getDecorView());
        teacher.findViewById(R.id.iv_live_push).performClick(); // the teacher goes live, then links the student
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        member(teacher, "张三").findViewById(R.id.iv_hand_up).performClick();
        assertTrue(texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否允许 张三 连麦？"));
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("the student on the mic in the student's room", () -> linked(student, "1") != null);
        waitFor("the student in the teacher's second picture", () -> linked(teacher, "1") == teacher.findViewById(R.id.lsvv2));
        assertEquals("张三", linked(teacher, "1").getTvVideoName().getText().toString());
        capture("live-linked-student", student.getWindow().getDecorView());
        capture("live-linked-teacher", teacher.getWindow().getDecorView());
        student.findViewById(R.id.ib_link_mic).performClick(); // the student leaves the mic
        waitFor("the teacher's second picture freed", () -> linked(teacher, "1") == null && !teacher.findViewById(R.id.ll_link_mic_layout).isShown());
    }

    /** The teacher switches the picture's definition, mutes a student, clears the hands, closes the chat and removes the student; the rooms are told each. */
    @Test
    public void teacherMutesClearsAndRemovesStudent() {
        TecherLiveActivity teacher = hostInteractive();
        InteractiveLiveActivity student = joinInteractive(teacher, "lisi", "李四");
        teacher.findViewById(R.id.iv_live_open_video_definition).performClick();
        ShadowLooper.idleMainLooper();
        teacher.findViewById(R.id.tv_live_speed_high).performClick();
        waitFor("the definition through the broker", () -> heard.contains("lesson104 {\"cmd\":\"changeProfile\",\"frameRate\":\"720p\"}"));
        member(teacher, "李四").findViewById(R.id.tv_live_no_speaking).performClick();
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("the student told of the mute", () -> "您已被禁言1440分钟".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the row offers to lift it", () -> member(teacher, "李四") != null && texts(member(teacher, "李四")).contains("解禁"));
        raiseHand(student, teacher, "李四");
        teacher.findViewById(R.id.tv_clear_hand).performClick();
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("the student's hand lowered", () -> student.getString(R.string.speak).equals(((TextView) student.findViewById(R.id.tv_hand_hint)).getText().toString()));
        teacher.findViewById(R.id.iv_live_chat_box).performClick(); // the room's chat closed, and opened again
        waitFor("the chat closed at the student's", () -> {
            student.findViewById(R.id.cl_chat_launcher).performClick();
            return "评论区已关闭!".equals(ShadowToast.getTextOfLatestToast());
        });
        ShadowLooper.idleMainLooper();
        teacher.findViewById(R.id.iv_live_chat_box).performClick();
        waitFor("the chat open again", () -> heard.contains("lesson104 {\"cmd\":\"changeChatBox\",\"oper\":\"off\"}"));
        member(teacher, "李四").findViewById(R.id.tv_live_remove).performClick();
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("the student told of the removal", () -> texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("由于你的不规范行为，现在已被管理员移出。"));
        waitFor("the student gone from the teacher's list", () -> !texts(teacher.findViewById(R.id.rv_online_user)).contains("李四"));
    }

    /**
     * The teacher of a standard live uploads pictures as documents in the room's PPT tab and opens them; the
     * students' board follows the page, the board's drawing reaches it, and a student who comes in later gets the
     * page and the drawing back. The drawing comes from the drawing board of the teacher's computer (no screen of
     * the app draws), here the room's other client.
     */
    @Test
    public void teacherPptPagesReachStudents() throws Exception {
        signIn("zhangsan");
        ActivityIntentUtils.toActivityByType(host(), 1, 1, 1, false, 102, 0);
        StudentLiveActivity student = room(StudentLiveActivity.class, opened(StudentLiveActivity.class));
        waitFor("password dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        password(student, null, "1234");
        signIn("wanglaoshi");
        ActivityIntentUtils.toActivityByType(host(), 1, 1, 1, true, 102, 0);
        TeacherLiveActivity teacher = room(TeacherLiveActivity.class, opened(TeacherLiveActivity.class));
        waitFor("the tabs", () -> shows(teacher, "PPT") && shows(student, "画板"));
        tab(student, R.id.tabs, 2);
        tab(teacher, R.id.tabs, 1);
        RecyclerView slides = teacher.findViewById(R.id.rcv_ppt);
        int before = slides.getAdapter().getItemCount();
        upload(teacher, Color.RED);
        waitFor("the first slide listed", () -> slides.getAdapter().getItemCount() == before + 1);
        upload(teacher, Color.BLUE);
        waitFor("the second slide listed", () -> slides.getAdapter().getItemCount() == before + 2 && slides.findViewHolderForAdapterPosition(before + 1) != null);
        capture("live-teacher-ppt", teacher.getWindow().getDecorView());
        open(teacher, before + 1, "打开");
        waitFor("the blue slide on the students' board", () -> slide(student) == Color.BLUE && "课件打开成功".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        open(teacher, before, "打开"); // the teacher turns back
        waitFor("the red slide on the students' board", () -> slide(student) == Color.RED && "课件打开成功".equals(ShadowToast.getTextOfLatestToast()));
        other.publish("lesson102_C", ("{\"cmd\":\"draw\",\"plots\":[100,100,600,300],\"lw\":\"12\",\"color\":\"#00FF00\",\"alpha\":\"1\","
                + "\"width\":720,\"height\":405}").getBytes("UTF-8"), 1, false);
        waitFor("the drawing on the students' board", () -> drawn(student));
        capture("live-student-board", student.getWindow().getDecorView());
        signIn("lisi"); // a student who comes in later
        ActivityIntentUtils.toActivityByType(host(), 1, 1, 1, false, 102, 0);
        StudentLiveActivity late = room(StudentLiveActivity.class, opened(StudentLiveActivity.class));
        waitFor("password dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class, null) != null);
        password(late, null, "1234");
        waitFor("the tabs", () -> shows(late, "画板"));
        tab(late, R.id.tabs, 2);
        waitFor("the red slide and its drawing for the late student", () -> slide(late) == Color.RED && drawn(late));
        capture("live-late-student-board", late.getWindow().getDecorView());
        open(teacher, before + 1, "删除");
        waitFor("the deleted slide gone", () -> slides.getAdapter().getItemCount() == before + 1);
    }

    /** The teacher of a standard live puts a student whose nickname holds '_' on the mic; the student's room goes on it. */
    @Test
    public void teacherPutsStudentWithUnderscoreNameOnMic() {
        User u = signIn("zhangsan");
        u.setNickName("张_三");
        com.norrovex.zhihui.GreenDaoManager.getInstance().getNewSession().getUserDao().update(u);
        ActivityIntentUtils.toActivityByType(host(), 1, 1, 1, false, 102, 0);
        StudentLiveActivity student = room(StudentLiveActivity.class, opened(StudentLiveActivity.class));
        waitFor("password dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        password(student, null, "1234");
        waitFor("the tabs", () -> shows(student, "成员"));
        tab(student, R.id.tabs, 3); // its member list takes the signed-in user, before the teacher signs in here
        signIn("wanglaoshi");
        ActivityIntentUtils.toActivityByType(host(), 1, 1, 1, true, 102, 0);
        int from = heard.size();
        TeacherLiveActivity teacher = room(TeacherLiveActivity.class, opened(TeacherLiveActivity.class));
        waitFor("the teacher connected", () -> heard.subList(from, heard.size()).stream().anyMatch(h -> h.startsWith("__tis_on_off_check__ on==lesson102==王老师_3_")));
        tab(teacher, R.id.tabs, 2);
        RecyclerView users = teacher.findViewById(R.id.rcv_user_online);
        waitFor("the student in the teacher's list", () -> { // the list is shared with earlier rooms until the server's comes
            ShadowLooper.idleMainLooper();
            return ((com.norrovex.zhihui.mvp.ui.adapter.UserOnlineAdapter) users.getAdapter()).getData().stream().anyMatch(e -> e.getClientId().startsWith("张_三_"));
        });
        for (int k = 0; k < users.getChildCount(); k++) if (texts(users.getChildAt(k)).contains("张三")) users.getChildAt(k).findViewById(R.id.iv_voice).performClick();
        ShadowLooper.idleMainLooper();
        ((android.widget.ListView) org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())
                .performItemClick(null, 0, 0); // 视频发言
        waitFor("the student's room on the mic", () -> {
            ShadowLooper.idleMainLooper();
            return student.findViewById(R.id.streamPublish).isShown(); // its camera, not the other student's picture
        });
    }

    private void connected(String topic) {
        waitFor("connected to " + topic, () -> {
            for (String h : heard) if (h.startsWith("__tis_on_off_check__ on==" + topic + "==")) return true;
            return false;
        });
    }

    /** Types text into the chat bar the screen opens and sends it; the room's other client hears it. */
    private void chat(Activity a, String text, String topic) {
        ShadowLooper.idleMainLooper();
        if (topic != null) connected(topic);
        a.findViewById(R.id.cl_chat_launcher).performClick();
        send(a, text, topic);
    }

    private void send(Activity a, String text, String topic) {
        ShadowLooper.idleMainLooper();
        PopupWindow bar = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        find(bar.getContentView(), EditText.class, null).setText(text);
        find(bar.getContentView(), Button.class, null).performClick();
        if (topic != null) waitFor("chat through the broker", () -> {
            for (String h : heard) if (h.startsWith(topic + " ") && h.contains(text)) return true;
            return false;
        });
        else waitFor("chat shown", () -> listed(a, text));
    }

    /** The rooms a test opened, left (destroyed) after it, so that their clients hear no later test. */
    private final List<org.robolectric.android.controller.ActivityController<?>> rooms = new java.util.ArrayList<>();

    @After
    public void leaveRooms() {
        for (int k = rooms.size() - 1; k >= 0; k--) rooms.get(k).pause().stop().destroy();
    }

    private <T extends Activity> T room(Class<T> c, android.content.Intent i) {
        org.robolectric.android.controller.ActivityController<T> r = org.robolectric.Robolectric.buildActivity(c, i);
        rooms.add(r);
        return r.setup().get();
    }

    /** wanglaoshi opens the interactive class 104 and hosts it from its screen. */
    private TecherLiveActivity hostInteractive() {
        signIn("wanglaoshi");
        ActivityIntentUtils.toActivityByType(host(), 1, 3, 1, true, 104, 0);
        int from = heard.size();
        InteractiveLiveActivity first = room(InteractiveLiveActivity.class, opened(InteractiveLiveActivity.class));
        waitFor("lesson", () -> shows(first, "电气安全互动课"));
        joined(from, "王老师_3_");
        find(first.getWindow().getDecorView(), CustomTXCloudVideoView.class, null).getTvVedioHint().performClick();
        int hosting = heard.size();
        TecherLiveActivity teacher = room(TecherLiveActivity.class, opened(TecherLiveActivity.class));
        joined(hosting, "王老师_3_");
        present();
        teacher.findViewById(R.id.iv_live_user_setting).performClick(); // the member list
        return teacher;
    }

    /** userName opens class 104 as a student; the teacher's room lists the name. */
    private InteractiveLiveActivity joinInteractive(TecherLiveActivity teacher, String userName, String name) {
        User u = signIn(userName);
        ActivityIntentUtils.toActivityByType(host(), 1, 3, 1, false, 104, 0);
        int from = heard.size();
        InteractiveLiveActivity student = room(InteractiveLiveActivity.class, opened(InteractiveLiveActivity.class));
        waitFor("lesson", () -> shows(student, "电气安全互动课"));
        joined(from, name + "_" + u.getId() + "_");
        present();
        waitFor(name + " in the teacher's list", () -> member(teacher, name) != null);
        return student;
    }

    /** Waits until a room's client of who (name_id_) has come into class 104's topics, after message from. */
    private void joined(int from, String who) {
        waitFor(who + " connected", () -> {
            for (String h : heard.subList(from, heard.size())) if (h.startsWith("__tis_on_off_check__ on==lesson104==" + who)) return true;
            return false;
        });
    }

    /** What the system does with the rooms' UserOfflineService starts: runs them (each while its user is the signed-in one). */
    private static void present() {
        ShadowLooper.idleMainLooper();
        for (android.content.Intent i; (i = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (i.getComponent().getClassName().equals(UserOfflineService.class.getName()))
                org.robolectric.Robolectric.buildService(UserOfflineService.class, i).create().startCommand(0, 1);
        }
    }

    /** The student taps the mic on the chat tab and raises a hand with a note; the teacher's member list shows the hand. */
    private static void raiseHand(InteractiveLiveActivity student, TecherLiveActivity teacher, String name) {
        tab(student, R.id.tabbar_main, 3);
        student.findViewById(R.id.ib_link_mic).performClick();
        ShadowLooper.idleMainLooper();
        android.app.Dialog labels = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) labels.findViewById(R.id.et_content)).setText("我有问题");
        labels.findViewById(R.id.bt_sure).performClick();
        waitFor("the raised hand in the teacher's list", () -> member(teacher, name) != null && member(teacher, name).findViewById(R.id.iv_hand_up).isShown());
    }

    /** The row of the teacher's member list showing name, or null. */
    private static View member(TecherLiveActivity teacher, String name) {
        RecyclerView rv = teacher.findViewById(R.id.rv_online_user);
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        for (int k = 0; k < rv.getChildCount(); k++) if (texts(rv.getChildAt(k)).contains(name)) return rv.getChildAt(k);
        return null;
    }

    /** The picture of the room that shows userId on the mic, or null. */
    private static LiveSubVideoView linked(Activity a, String userId) {
        List<View> all = new java.util.ArrayList<>();
        all(a.getWindow().getDecorView(), all);
        for (View v : all) if (v instanceof LiveSubVideoView && ((LiveSubVideoView) v).isShowView() && userId.equals(((LiveSubVideoView) v).getUserId())) return (LiveSubVideoView) v;
        return null;
    }

    private static void all(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) all(((ViewGroup) v).getChildAt(k), out);
    }

    /** A person's tap (down and up) on the middle of v. */
    private static void touch(Activity a, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        a.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        a.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static void tab(Activity a, int tabs, int index) {
        ((ViewGroup) ((ViewGroup) a.findViewById(tabs)).getChildAt(0)).getChildAt(index).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps what shows text under root (the view that takes the tap). */
    private static void tap(View root, String text) {
        View v = find(root, TextView.class, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The teacher taps upload in the PPT tab and picks a picture of one colour. */
    private static void upload(TeacherLiveActivity teacher, int color) throws java.io.IOException {
        lastPickLongAgo();
        teacher.findViewById(R.id.tv_upload_img).performClick();
        ShadowLooper.idleMainLooper();
        android.content.Intent picker = org.robolectric.Shadows.shadowOf(teacher).getNextStartedActivityForResult().intent;
        java.io.File png = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "slide" + color + ".png");
        Bitmap b = Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia m = new LocalMedia();
        m.setPath(png.getPath());
        m.setCompressPath(png.getPath());
        m.setCompressed(true);
        m.setMimeType("image/png");
        org.robolectric.Shadows.shadowOf(teacher).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(m))));
        ShadowLooper.idleMainLooper();
    }

    /** The teacher taps the slide at position and chooses action in the sheet. */
    private static void open(TeacherLiveActivity teacher, int position, String action) {
        RecyclerView slides = teacher.findViewById(R.id.rcv_ppt);
        slides.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_ppt).performClick();
        ShadowLooper.idleMainLooper();
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), action);
    }

    /** The colour in the middle of the slide a student's board shows (0 while none). */
    private static int slide(StudentLiveActivity a) {
        ImageView iv = a.findViewById(R.id.iv_ppt_img);
        if (!(iv.getDrawable() instanceof android.graphics.drawable.BitmapDrawable)) return 0;
        Bitmap b = ((android.graphics.drawable.BitmapDrawable) iv.getDrawable()).getBitmap();
        int c = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        return Color.red(c) > 200 && Color.blue(c) < 50 ? Color.RED : Color.blue(c) > 200 && Color.red(c) < 50 ? Color.BLUE : c;
    }

    /** Whether the board shows the green stroke where it was drawn (its middle, (350, 200) of 720x405). */
    private static boolean drawn(StudentLiveActivity a) {
        View board = a.findViewById(R.id.iv_ppt_img);
        if (board.getWidth() == 0) return false;
        Bitmap b = Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888);
        board.draw(new Canvas(b)); // the board paints its strokes into its layer and shows it in the same frame
        int c = b.getPixel(350 * board.getWidth() / 720, 200 * board.getWidth() / 720);
        return Color.green(c) > 200 && Color.red(c) < 50 && Color.blue(c) < 50;
    }

    /** The screen the app just started for c. */
    private static android.content.Intent opened(Class<? extends Activity> c) {
        android.content.Intent i = nextStarted(c);
        assertTrue("started " + c.getSimpleName(), i != null);
        return i;
    }
}
