package com.norrovex.zhihui.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norrovex.zhihui.AppTest;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.RetrofitFactory;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.ui.activity.FileViewerActivity;
import com.norrovex.zhihui.mvp.ui.activity.PointPlayActivity;
import com.norrovex.zhihui.mvp.ui.activity.SerialCoursesActivity;
import com.norrovex.zhihui.mvp.ui.activity.SerialCoursesHookActivity;
import com.norrovex.zhihui.mvp.ui.activity.StudentLiveActivity;
import com.norrovex.zhihui.app.service.FloatingVideoService;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * Recorded lessons, serial and supervised courses, courseware, certificates, floating player (J18-J23).
 * The TRTC SDK (a real AAR with native code) is instrumented so that its native calls do nothing here.
 */
@org.robolectric.annotation.Config(instrumentedPackages = {"com.tencent.liteav", "com.tencent.trtc", "com.tencent.rtmp"})
public class LessonTest extends AppTest {

    /** J18: a recorded lesson with a password, opened as the lists open it; wrong password refused, the backend's file plays, then like. */
    @Test
    public void recordedLessonAsksPasswordThenPlaysAndTakesLike() throws Exception {
        signIn("zhangsan");
        // the device's part: the lesson's file on the backend is a real WAV, decoded here for its length
        String video = backend.Backend.shared().baseUrl() + "video/l101.mp4";
        try (javax.sound.sampled.AudioInputStream file = javax.sound.sampled.AudioSystem.getAudioInputStream(new java.net.URL(video))) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo((int) (file.getFrameLength() * 1000 / file.getFormat().getFrameRate()), 0));
        }
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player[0] = shadow);
        ActivityIntentUtils.toActivityByType(host(), 1, 0, 0, false, 106, 0);
        PointPlayActivity a = start(PointPlayActivity.class, nextStarted(PointPlayActivity.class));
        waitFor("lesson detail", () -> shows(a, "焊接考核讲解"));
        password(a, "0000", "6688");
        a.findViewById(R.id.app_video_box).performClick(); // the controls
        a.findViewById(R.id.app_video_play).performClick();
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(DataSource.toDataSource(video), player[0].getDataSource());
        assertTrue(player[0].isReallyPlaying());
        assertEquals("00:01", ((TextView) a.findViewById(R.id.app_video_currentTime)).getText().toString());
        assertEquals("00:02", ((TextView) a.findViewById(R.id.app_video_endTime)).getText().toString()); // the file's length
        capture("lesson-j18-play", a.getWindow().getDecorView());
        a.findViewById(R.id.cib_zan).performClick();
        ShadowLooper.idleMainLooper();
        waitFor("like", () -> a.getString(R.string.favor_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** J19: a serial course shows its lessons and takes a collect. */
    @Test
    public void serialCourseListsLessonsAndTakesCollect() {
        signIn("zhangsan");
        ActivityIntentUtils.toActivityByType(host(), 2, 0, 0, false, 201, 0);
        SerialCoursesActivity a = start(SerialCoursesActivity.class, nextStarted(SerialCoursesActivity.class));
        waitFor("course", () -> shows(a, "电工基础系列"));
        capture("lesson-j19-serial", a.getWindow().getDecorView());
        waitFor("its lessons", () -> listed(a, "安全用电"));
        a.findViewById(R.id.cib_collect).performClick();
        ShadowLooper.idleMainLooper();
        waitFor("collect", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.findViewById(R.id.cib_collect).isSelected());
    }

    /** J21: the courseware tab of a serial course opens a file in FileViewerActivity after the notice. */
    @Test
    public void coursewareOpensInFileViewer() {
        signIn("zhangsan");
        ActivityIntentUtils.toActivityByType(host(), 2, 0, 0, false, 201, 0);
        SerialCoursesActivity a = start(SerialCoursesActivity.class, nextStarted(SerialCoursesActivity.class));
        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(2);
        waitFor("courseware", () -> listed(a, "电工图册.pdf"));
        listing(a.getWindow().getDecorView(), "电工图册.pdf").getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        click(ShadowDialog.getLatestDialog(), "知悉");
        Intent open = nextStarted(FileViewerActivity.class);
        assertNotNull(open);
        assertTrue(open.getStringExtra("fileUrl").endsWith("files/elec.pdf"));
        FileViewerActivity v = start(FileViewerActivity.class, open);
        capture("lesson-j21-file", v.getWindow().getDecorView());
    }

    /** J22: the certificate is refused while the lesson is unfinished, applied for once it is finished. */
    @Test
    public void certificateOnlyAfterFinishing() {
        User u = signIn("lisi");
        StudentLiveActivity a = openLive102();
        settle();
        a.findViewById(R.id.bt_practice).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("此课程未学完，请学习完成之后申请", ShadowToast.getTextOfLatestToast());
        // the study time the players upload (RecordTimeService): the whole lesson
        Object[] done = new Object[1];
        RetrofitFactory.getInstence().API().recordStudyhistory(u.getVueToken(), "0", "" + u.getId(), "102", "3600", "", "3600")
                .subscribe(j -> done[0] = j, Throwable::printStackTrace);
        waitFor("study time", () -> done[0] != null);
        StudentLiveActivity b = openLive102();
        settle();
        b.findViewById(R.id.bt_practice).performClick();
        ShadowLooper.idleMainLooper();
        click(ShadowDialog.getLatestDialog(), "确定");
        waitFor("application", () -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** J20: a supervised course opens with its chapters; its social functions stay closed. */
    @Test
    public void supervisedCourseShowsChapters() {
        signIn("zhangsan");
        ActivityIntentUtils.toSerialCoursesHookActivity(host(), 301);
        SerialCoursesHookActivity a = start(SerialCoursesHookActivity.class, nextStarted(SerialCoursesHookActivity.class));
        waitFor("course and chapters", () -> shows(a, "第一章 法规"));
        capture("lesson-j20-hook", a.getWindow().getDecorView());
        a.findViewById(R.id.cib_zan).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(a.getString(R.string.do_not_open_this_function), ShadowToast.getTextOfLatestToast());
    }

    /** J23: the player's float button moves the lesson into the floating window, whose exit goes back to it. */
    @Test
    public void floatingPlayerGoesBackToLesson() {
        signIn("zhangsan");
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        ActivityIntentUtils.toActivityByType(host(), 1, 0, 0, false, 101, 0);
        PointPlayActivity a = start(PointPlayActivity.class, nextStarted(PointPlayActivity.class));
        waitFor("lesson detail", () -> shows(a, "焊接入门"));
        a.findViewById(R.id.cib_float_fullscreen).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(a.isFinishing());
        Intent si;
        do si = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService();
        while (si != null && !si.getComponent().getClassName().equals(FloatingVideoService.class.getName()));
        assertNotNull(si);
        Robolectric.buildService(FloatingVideoService.class, si).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        android.view.WindowManager wm = (android.view.WindowManager) a.getApplicationContext().getSystemService(android.content.Context.WINDOW_SERVICE);
        List<View> views = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(wm)).getViews();
        View window = views.get(views.size() - 1);
        capture("lesson-j23-float", window);
        window.findViewById(R.id.iv_exit_float).performClick();
        ShadowLooper.idleMainLooper();
        Intent back = nextStarted(PointPlayActivity.class);
        assertNotNull(back);
        assertEquals(101, back.getIntExtra("lessonId", 0));
    }

    private StudentLiveActivity openLive102() {
        ActivityIntentUtils.toActivityByType(host(), 1, 1, 1, false, 102, 0);
        StudentLiveActivity a = start(StudentLiveActivity.class, nextStarted(StudentLiveActivity.class));
        waitFor("live lesson", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        password(a, null, "1234");
        waitFor("intro", () -> a.findViewById(R.id.bt_practice) != null);
        ShadowLooper.idleMainLooper();
        return a;
    }

    /** Lets the screen's answers arrive (a second of the person looking at it). */
    private static void settle() {
        long t0 = System.currentTimeMillis();
        waitFor("the screen's answers", () -> System.currentTimeMillis() - t0 > 1000);
    }

    /** Answers the lesson password dialog: a wrong one (when given) is refused, the right one lets in. */
    public static void password(Activity a, String wrong, String right) {
        Dialog pwd = ShadowDialog.getLatestDialog();
        assertTrue(pwd.isShowing());
        if (wrong != null) {
            find(pwd.getWindow().getDecorView(), EditText.class, null).setText(wrong);
            click(pwd, "确定");
            waitFor("wrong password refused", () -> "密码错误，请重试".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(pwd.isShowing());
        }
        find(pwd.getWindow().getDecorView(), EditText.class, null).setText(right);
        click(pwd, "确定");
        waitFor("password accepted", () -> !pwd.isShowing());
    }

    /** Whether a's window shows text, letting a frame pass first (lists lay out their rows on a frame). */
    public static boolean shows(Activity a, String text) {
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        return texts(a.getWindow().getDecorView()).contains(text);
    }

    /** Whether a list of a's window shows text, letting a frame pass first (lists lay out their rows on a frame). */
    public static boolean listed(Activity a, String text) {
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        return listing(a.getWindow().getDecorView(), text) != null;
    }

    /** The list under v that shows text (see listed), or null. */
    static RecyclerView listing(View v, String text) {
        if (v instanceof RecyclerView) return texts(v).contains(text) ? (RecyclerView) v : null;
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
            RecyclerView r = listing(((ViewGroup) v).getChildAt(k), text);
            if (r != null) return r;
        }
        return null;
    }

    /** An activity of the app's task to start screens from, as the lists do; the person grants what screens ask. */
    public static Activity host() {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_NETWORK_STATE,
                android.Manifest.permission.ACCESS_WIFI_STATE, android.Manifest.permission.INTERNET);
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    public static void click(Dialog d, String text) {
        find(d.getWindow().getDecorView(), View.class, text).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The first view of type c under v (showing text, when given). */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View v, Class<T> c, String text) {
        if (c.isInstance(v) && (text == null || (v instanceof TextView && text.contentEquals(((TextView) v).getText())))) return (T) v;
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
            T t = find(((ViewGroup) v).getChildAt(k), c, text);
            if (t != null) return t;
        }
        return null;
    }
}
