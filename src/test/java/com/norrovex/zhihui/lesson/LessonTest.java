package com.norrovex.zhihui.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.hardware.Camera;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norrovex.zhihui.AppTest;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.MD5Util;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.ui.activity.ArticleActivity;
import com.norrovex.zhihui.mvp.ui.activity.FileViewerActivity;
import com.norrovex.zhihui.mvp.ui.activity.VideoRecordingActivity;
import com.norrovex.zhihui.mvp.ui.activity.PointPlayActivity;
import com.norrovex.zhihui.mvp.ui.activity.SerialCoursesActivity;
import com.norrovex.zhihui.mvp.ui.activity.SerialCoursesHookActivity;
import com.norrovex.zhihui.mvp.ui.activity.StudentLiveActivity;
import com.norrovex.zhihui.mvp.ui.fragment.SerialCoursesCommentsFragment;
import com.norrovex.zhihui.app.service.FloatingVideoService;
import com.norrovex.zhihui.app.service.RecordTimeService;
import com.norrovex.zhihui.app.service.UploadStudyTimeService;
import com.norrovex.zhihui.mvp.ui.widget.PracticeDialog;
import com.yctech.expressionlib.expression.ExpressionInputDialog;
import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * Recorded lessons, serial and supervised courses, courseware, certificates, floating player.
 * The TRTC SDK (a real AAR with native code) is instrumented so that its native calls do nothing here.
 */
@org.robolectric.annotation.Config(instrumentedPackages = {"com.tencent.liteav", "com.tencent.trtc", "com.tencent.rtmp"})
public class LessonTest extends AppTest {

    /** A recorded lesson with a password, opened as the lists open it; wrong password refused, the backend's file plays, then like. */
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
        capture("lesson-play", a.getWindow().getDecorView());
        a.findViewById(R.id.cib_zan).performClick();
        ShadowLooper.idleMainLooper();
        waitFor("like", () -> a.getString(R.string.favor_success).equals(ShadowToast.getTextOfLatestToast()));
        // a comment sent empty: the screen's own check refuses it
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.cl_chat_launcher).performClick();
        ExpressionInputDialog input = (ExpressionInputDialog) org.robolectric.Shadows.shadowOf(a.getApplication()).getLatestPopupWindow();
        input.getvSendBtn().performClick();
        assertEquals(a.getString(R.string.content_counld_not_be_empty), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The recorded lesson's in-video quiz: at its time in the lesson a true/false question shows and the video waits; a wrong pick is told
     * the right answer; closed, the video plays on and its seconds count as study time.
     */
    @Test
    public void quizInTheLessonTellsTheRightAnswer() throws Exception {
        User u = signIn(register("13900000018")); // a new learner: the lesson starts from its beginning
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0)); // the lesson's video: a minute
        ActivityIntentUtils.toActivityByType(host(), 1, 0, 0, false, 101, 0);
        PointPlayActivity a = start(PointPlayActivity.class, nextStarted(PointPlayActivity.class));
        waitFor("lesson detail", () -> shows(a, "焊接入门"));
        a.findViewById(R.id.app_video_box).performClick(); // the controls
        a.findViewById(R.id.app_video_play).performClick();
        waitFor("the question at its time", () -> {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // a second of playing
            return ShadowDialog.getLatestDialog() instanceof PracticeDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog q = ShadowDialog.getLatestDialog();
        waitFor("the question's text", () -> texts(q.getWindow().getDecorView()).contains("电焊作业时必须佩戴防护面罩。"));
        startedServices();
        waitFor("the study time up to the question", () -> backend.Backend.shared().studied("" + u.getId(), "101") > 0);
        int before = backend.Backend.shared().studied("" + u.getId(), "101");
        TextView time = a.findViewById(R.id.app_video_currentTime);
        String at = time.getText().toString();
        watch(3); // reading the question
        assertEquals(at, time.getText().toString()); // the video waits
        assertEquals(View.GONE, q.findViewById(R.id.ll_answer).getVisibility());
        click(q, "错误"); // the wrong pick
        click(q, "提交");
        assertEquals(View.VISIBLE, q.findViewById(R.id.ll_answer).getVisibility());
        assertEquals("正确答案：正确", ((TextView) q.findViewById(R.id.tv_right_answer)).getText().toString());
        capture("lesson-quiz", q.getWindow().getDecorView());
        click(q, "关闭");
        watch(5); // the lesson plays on
        assertTrue("the video plays on", !at.equals(time.getText().toString()));
        a.findViewById(R.id.app_video_box).performClick();
        a.findViewById(R.id.app_video_play).performClick(); // pause
        startedServices();
        waitFor("the seconds after the question counted", () -> backend.Backend.shared().studied("" + u.getId(), "101") >= before + 5);
    }

    /**
     * A serial course, opened as its home row opens it, shows its lessons and takes a collect. A new learner plays
     * 安全用电 after the course's password; its question comes at its time with the video waiting, an empty answer is
     * refused; the coin comes after the study minute and is a point on Mine; full screen and back; a bullet sent shows on
     * the video; the lesson floats and comes back at its time and speed; its time and the other lesson's reach the server;
     * a pause stays over leaving; the learner counts once; a lesson resumes where it was left, its end asks its score,
     * which then shows, and plays the next lesson; finished, from the 目录 it plays again from its beginning.
     */
    @Test
    public void serialCourseListsLessonsAndTakesCollect() {
        User u = signIn(register("13900000019"));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300000, 0)); // the lessons' videos
        ActivityIntentUtils.toActivityByType(host(), 2, 0, 0, false, 201, 0);
        SerialCoursesActivity a = start(SerialCoursesActivity.class, nextStarted(SerialCoursesActivity.class));
        waitFor("course", () -> shows(a, "电工基础系列"));
        capture("lesson-serial", a.getWindow().getDecorView());
        waitFor("its lessons", () -> listed(a, "安全用电"));
        String learners = ((TextView) a.findViewById(R.id.tv_course_watching_number)).getText().toString();
        a.findViewById(R.id.cib_collect).performClick();
        ShadowLooper.idleMainLooper();
        waitFor("collect", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.findViewById(R.id.cib_collect).isSelected());
        RecyclerView lessons = listing(a.getWindow().getDecorView(), "安全用电");
        lessons.getChildAt(1).performClick(); // 安全用电
        password(a, "0000", "2468");
        settle(); // the lesson's question times come before its seconds run
        waitFor("the question at its time", () -> {
            watch(1);
            return ShadowDialog.getLatestDialog() instanceof PracticeDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog q = ShadowDialog.getLatestDialog();
        TextView time = a.findViewById(R.id.app_video_currentTime);
        String at = time.getText().toString();
        watch(2);
        assertEquals(at, time.getText().toString()); // the video waits
        click(q, "提交"); // no answer picked
        assertEquals("请先选择一个答案，再提交。", ShadowToast.getTextOfLatestToast());
        assertTrue(q.isShowing());
        for (String tap : new String[]{"正确", "提交", "关闭"}) click(q, tap);
        startedServices();
        waitFor("the time up to the question", () -> backend.Backend.shared().studied("" + u.getId(), "212") > 0);
        View coin = a.findViewById(R.id.coin);
        watch(55);
        waitFor("the coin", () -> {
            watch(1);
            return coin.getVisibility() == View.VISIBLE;
        });
        capture("lesson-coin", a.getWindow().getDecorView());
        coin.performClick();
        waitFor("coin collected", () -> "已成功领取1积分".equals(ShadowToast.getTextOfLatestToast()));
        // full screen: the video alone, to landscape, with its full-screen controls and the bullet switch
        a.findViewById(R.id.app_video_box).performClick(); // the controls
        a.findViewById(R.id.app_video_fullscreen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land"); // the phone turns
        assertEquals(View.GONE, a.findViewById(R.id.top_bar).getVisibility());
        assertTrue(a.findViewById(R.id.cib_zan_fullscreen).isShown() && a.findViewById(R.id.iv_bullet_comment).isShown());
        capture("lesson-fullscreen", a.getWindow().getDecorView());
        // a bullet: the switch, its bar, 发送 in the panel; a comment on the lesson, it comes back with the lesson's bullets.
        // The bullets move on and on: their frames come only as the person's watching moves the clock.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        a.findViewById(R.id.iv_bullet_comment).performClick();
        watch(1); // the lesson's bullets (none yet) are asked for
        settle();
        a.findViewById(R.id.tv_bullet_comment).performClick();
        ExpressionInputDialog bullet = (ExpressionInputDialog) org.robolectric.Shadows.shadowOf(a.getApplication()).getLatestPopupWindow();
        bullet.getvEditTextContent().setText("讲得真清楚+1");
        bullet.getvSendBtn().performClick();
        bullet.dismiss(); // a tap on the video
        waitFor("the bullet on the video", () -> {
            watch(1);
            return texts(a.findViewById(R.id.barrage_view)).contains("讲得真清楚+1");
        });
        watch(3); // on its way across
        capture("lesson-bullet", a.getWindow().getDecorView());
        a.onBackPressed(); // back to portrait
        RuntimeEnvironment.setQualifiers("+port");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
        assertEquals(View.VISIBLE, a.findViewById(R.id.top_bar).getVisibility());
        assertTrue(!a.findViewById(R.id.cib_zan_fullscreen).isShown() && !a.findViewById(R.id.iv_bullet_comment).isShown());
        // at 1.5X the lesson floats, plays on in the floating window, and its way back plays it on here at its time and speed
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        a.findViewById(R.id.app_video_box).performClick(); // the controls
        a.findViewById(R.id.app_video_speed).performClick();
        org.robolectric.Shadows.shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_speed_3).performClick(); // 1.5X
        int floatedAt = seconds(time);
        a.findViewById(R.id.cib_float_fullscreen).performClick();
        assertTrue(a.isFinishing());
        android.app.Instrumentation system = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation(); // the finished screen goes
        system.callActivityOnPause(a);
        system.callActivityOnStop(a);
        system.callActivityOnDestroy(a);
        org.robolectric.shadows.ShadowChoreographer.setPaused(false); // its bullets ended with it
        ServiceController<FloatingVideoService> floating = startedServices();
        assertNotNull(floating);
        watch(3); // the floating window plays on
        List<View> windows = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(a.getApplicationContext().getSystemService(android.content.Context.WINDOW_SERVICE))).getViews();
        windows.get(windows.size() - 1).findViewById(R.id.iv_exit_float).performClick();
        floating.destroy();
        startedServices();
        SerialCoursesActivity back = start(SerialCoursesActivity.class, nextStarted(SerialCoursesActivity.class));
        waitFor("the lesson playing on", () -> "安全用电".contentEquals(((TextView) back.findViewById(R.id.app_video_title)).getText()));
        back.findViewById(R.id.app_video_box).performClick(); // the controls
        TextView backTime = back.findViewById(R.id.app_video_currentTime);
        waitFor("where the floating window was", () -> shows(back, "安全用电") && seconds(backTime) >= floatedAt + 3);
        assertEquals("1.5X", ((TextView) back.findViewById(R.id.app_video_speed)).getText().toString());
        waitFor("its lessons", () -> listed(back, "电路基础"));
        RecyclerView backLessons = listing(back.getWindow().getDecorView(), "电路基础");
        backLessons.getChildAt(0).performClick(); // 电路基础
        watch(5);
        back.findViewById(R.id.app_video_box).performClick(); // the controls
        back.findViewById(R.id.app_video_play).performClick(); // pause
        startedServices();
        waitFor("the other lesson's time", () -> backend.Backend.shared().studied("" + u.getId(), "211") >= 5);
        // the pause stays over leaving the screen and coming back
        String paused = backTime.getText().toString();
        android.app.Instrumentation away = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        away.callActivityOnPause(back);
        away.callActivityOnStop(back);
        watch(3);
        away.callActivityOnRestart(back);
        away.callActivityOnStart(back);
        away.callActivityOnResume(back);
        watch(5);
        assertEquals(paused, backTime.getText().toString());
        // the course again from its row: the learner counted once over two lessons played; 电路基础 (its video here 20 s) goes on where it was left
        DataSource first = DataSource.toDataSource(com.norrovex.zhihui.app.utils.UrlUtils.getBaseUrl() + "video/l211.mp4");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(source.equals(first) ? 20000 : 300000, 0));
        ActivityIntentUtils.toActivityByType(host(), 2, 0, 0, false, 201, 0);
        SerialCoursesActivity b = start(SerialCoursesActivity.class, nextStarted(SerialCoursesActivity.class));
        waitFor("its lessons", () -> listed(b, "安全用电"));
        assertEquals((Integer.parseInt(learners.replace("人学习", "")) + 1) + "人学习", ((TextView) b.findViewById(R.id.tv_course_watching_number)).getText().toString());
        RecyclerView again = listing(b.getWindow().getDecorView(), "安全用电");
        again.getChildAt(0).performClick(); // 电路基础
        password(b, null, "2468");
        settle(); // its score comes before its seconds run
        TextView title = b.findViewById(R.id.app_video_title), now = b.findViewById(R.id.app_video_currentTime);
        watch(2);
        assertTrue(now.getText() + " after " + paused, now.getText().toString().compareTo(paused) > 0);
        // its end: asked for a score, and the next lesson plays
        waitFor("the score asked at the end", () -> {
            watch(1);
            return ShadowDialog.getLatestDialog().findViewById(R.id.bt_rating_submit) != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog score = ShadowDialog.getLatestDialog();
        watch(2);
        assertEquals("安全用电", title.getText().toString());
        capture("lesson-next", b.getWindow().getDecorView());
        View stars = score.findViewById(R.id.cr_rating_my_score);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) // the fourth star
            stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, stars.getWidth() * 0.7f, stars.getHeight() / 2f, 0));
        ((EditText) score.findViewById(R.id.et_rating_comment)).setText("讲得明白");
        capture("lesson-score", score.getWindow().getDecorView());
        click(score, "提交");
        waitFor("the score taken", () -> !score.isShowing());
        again.getChildAt(0).performClick(); // 电路基础 again, with its score
        waitFor("its score shown", () -> ((com.norrovex.zhihui.mvp.ui.widget.ratingbar.CustomRatingBar) b.findViewById(R.id.cr_rating_bar)).getRatingBarProgress() == 4);
        assertEquals("电路基础", title.getText().toString());
        capture("lesson-rated", (View) b.findViewById(R.id.cr_rating_bar).getParent());
        // 电路基础, watched to its end, again from the 目录 once the list has it finished: from its beginning, not its end and on
        startedServices();
        waitFor("its time up to its end on the server", () -> backend.Backend.shared().studied("" + u.getId(), "211") >= 20);
        again.getChildAt(1).performClick(); // 安全用电, the list asked again
        waitFor("电路基础 finished in the list", () -> listed(b, "已学完"));
        again.getChildAt(0).performClick(); // 电路基础
        watch(3);
        assertEquals("电路基础", title.getText().toString());
        assertTrue(now.getText() + " from its beginning", seconds(now) <= 3);
        capture("lesson-again", b.getWindow().getDecorView());
        Activity main = start(com.norrovex.zhihui.mvp.ui.activity.MainActivity.class, new Intent(back, com.norrovex.zhihui.mvp.ui.activity.MainActivity.class));
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.qmui_ts)).getChildAt(0)).getChildAt(3).performClick(); // the Mine tab
        waitFor("the point on Mine", () -> texts(main.getWindow().getDecorView()).contains("积分：1"));
    }

    /** The courseware tab of a serial course opens a file in FileViewerActivity after the notice. */
    @Test
    public void coursewareOpensInFileViewer() throws Exception {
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
        File saved = new File(android.os.Environment.getExternalStorageDirectory(), "YueShi/" + MD5Util.hashKey(open.getStringExtra("fileUrl")) + ".pdf");
        waitFor("the file downloaded", () -> saved.length() > 0);
        assertTrue(new String(java.nio.file.Files.readAllBytes(saved.toPath()), java.nio.charset.StandardCharsets.US_ASCII).startsWith("%PDF-"));
        capture("lesson-file", v.getWindow().getDecorView());
        FileViewerActivity failed = start(FileViewerActivity.class, new Intent(open).putExtra("fileUrl", "http://127.0.0.1:1/files/elec.pdf")); // nothing answers there
        waitFor("the failure told", () -> "文件下载失败".equals(ShadowToast.getTextOfLatestToast()));
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue("the viewer closes", failed.isFinishing());
    }

    /** A serial course's comment, sent with a quick double tap on 发送, is posted and listed once. */
    @Test
    public void serialCourseCommentPostedOnceOnADoubleTap() {
        signIn("zhangsan");
        ActivityIntentUtils.toActivityByType(host(), 2, 0, 0, false, 201, 0);
        SerialCoursesActivity a = start(SerialCoursesActivity.class, nextStarted(SerialCoursesActivity.class));
        waitFor("its lessons", () -> listed(a, "安全用电"));
        settle(); // its tabs, built anew on each answer of its details
        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(3);
        SerialCoursesCommentsFragment tab = (SerialCoursesCommentsFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SerialCoursesCommentsFragment).findFirst().get();
        ((EditText) tab.getView().findViewById(R.id.edit_input_content)).setText("有配套习题吗");
        tab.getView().findViewById(R.id.tv_send_msg).performClick();
        tab.onClick(); // the second tap, a frame later (ButterKnife drops one in the same frame), before the answer
        waitFor("the comment listed", () -> listed(a, "有配套习题吗"));
        settle();
        assertEquals("listed once: " + texts(tab.getView()), 2, texts(tab.getView()).split("有配套习题吗", -1).length);
    }

    /**
     * The certificate of the recording of a live lesson (107, a minute long) is refused while it is unwatched,
     * applied for once the player has uploaded the lesson's minute.
     */
    @Test
    public void certificateOnlyAfterTheLessonsTime() {
        User u = signIn("zhangsan");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0)); // the recording's minute
        ActivityIntentUtils.toActivityByType(host(), 1, 1, 1, false, 107, 0);
        ActivityController<StudentLiveActivity> room = Robolectric.buildActivity(StudentLiveActivity.class, nextStarted(StudentLiveActivity.class)).setup();
        StudentLiveActivity a = room.get();
        waitFor("intro", () -> a.findViewById(R.id.bt_practice) != null);
        settle();
        a.findViewById(R.id.bt_practice).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("此课程未学完，请学习完成之后申请", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.app_video_box).performClick(); // the controls
        a.findViewById(R.id.app_video_play).performClick();
        watch(61); // to its end
        capture("lesson-watched", a.getWindow().getDecorView());
        a.onBackPressed();
        room.pause().stop().destroy();
        startedServices();
        waitFor("the lesson's minute", () -> backend.Backend.shared().studied("" + u.getId(), "107") >= 60);
        ActivityIntentUtils.toActivityByType(host(), 1, 1, 1, false, 107, 0);
        StudentLiveActivity b = start(StudentLiveActivity.class, nextStarted(StudentLiveActivity.class));
        waitFor("intro", () -> b.findViewById(R.id.bt_practice) != null);
        settle();
        b.findViewById(R.id.bt_practice).performClick();
        ShadowLooper.idleMainLooper();
        click(ShadowDialog.getLatestDialog(), "确定");
        waitFor("application", () -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * A supervised course, opened by a page's bridge, runs its checks: the face at the start is refused while none
     * is on file and passes once it is enrolled; at the idle check (1 min) playback stops for a captcha, a wrong code is
     * refused and the right one lets it play on; at the record point (2 min) the camera records a clip that is uploaded
     * and submitted. Its social functions stay closed.
     */
    @Test
    public void supervisedCourseRunsItsChecks() throws Exception {
        User u = signIn("lisi");
        com.norrovex.zhihui.app.utils.SharedPreferencesUtil.putString(org.robolectric.RuntimeEnvironment.getApplication(), "loginName", "lisi"); // as the sign-in screens store it
        host(); // the person grants the camera
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED); // the phone's storage
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0)); // the chapter's 10 minutes
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Activity page = start(ArticleActivity.class, new Intent(app, ArticleActivity.class)
                .putExtra("PARAM_URL", backend.Backend.shared().baseUrl() + "mobile3/#/train/course").putExtra("isIndex", false));
        bridge(page, "toSerialCoursesHookActivity", 301);
        ActivityController<SerialCoursesHookActivity> course = Robolectric.buildActivity(SerialCoursesHookActivity.class, nextStarted(SerialCoursesHookActivity.class)).setup();
        SerialCoursesHookActivity a = course.get();
        waitFor("course and chapters", () -> shows(a, "第一章 法规"));
        a.findViewById(R.id.cib_zan).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(a.getString(R.string.do_not_open_this_function), ShadowToast.getTextOfLatestToast());
        waitFor("the agreement", () -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("同意"));
        click(ShadowDialog.getLatestDialog(), "同意");
        assertEquals(View.VISIBLE, a.findViewById(R.id.liveness_root_layout).getVisibility());
        // the face at the start: none on file yet
        look(a);
        waitFor("refused", () -> "未录入人脸".equals(ShadowToast.getTextOfLatestToast()));
        java.lang.reflect.Field detect = SerialCoursesHookActivity.class.getDeclaredField("detectRect"), preview = SerialCoursesHookActivity.class.getDeclaredField("mPreviewRect");
        detect.setAccessible(true);
        preview.setAccessible(true);
        assertEquals("the face is looked for where the round window is shown (the middle)", ((android.graphics.Rect) preview.get(a)).exactCenterY(), ((android.graphics.Rect) detect.get(a)).exactCenterY(), 1);
        capture("lesson-face", a.getWindow().getDecorView());
        course.pause().stop(); // the person enrols the face and comes back
        ActivityController<VideoRecordingActivity> enrol = Robolectric.buildActivity(VideoRecordingActivity.class, new Intent().putExtra("type", "add")).setup();
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        waitFor("enrolment", enrol.get()::isFinishing);
        enrol.pause().stop().destroy();
        course.restart().resume();
        a.findViewById(R.id.liveness_bottom_tips).performClick(); // 重新认证
        look(a);
        waitFor("face passed", () -> a.findViewById(R.id.liveness_root_layout).getVisibility() != View.VISIBLE);
        assertFalse("no dark strip without a message over the controls", a.findViewById(R.id.toast_msg_fullscreen).isShown());
        // the idle check at the first minute: a captcha
        waitFor("the captcha", () -> {
            watch(1);
            return a.findViewById(R.id.verify_code_root_layout).getVisibility() == View.VISIBLE;
        });
        android.widget.ImageView picture = a.findViewById(R.id.iv_verify_code); // the screen's picture, not just the server's code
        android.graphics.drawable.Drawable.ConstantState loading = a.getDrawable(R.drawable.loading).getConstantState();
        waitFor("its picture", () -> picture.getDrawable() != null && picture.getDrawable().getConstantState() != loading);
        String code = backend.Backend.shared().captcha("" + u.getId()); // what the person reads off the picture
        ((EditText) a.findViewById(R.id.et_verify_code)).setText(String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        a.findViewById(R.id.iv_verify_code_sure).performClick();
        waitFor("wrong code refused", () -> "验证码错误".contentEquals(((TextView) a.findViewById(R.id.tv_verify_code_hint)).getText()));
        capture("lesson-captcha", a.getWindow().getDecorView());
        assertTrue("the controls on one row", inRow(a, R.id.app_video_play, R.id.app_video_currentTime, R.id.app_video_seekBar, R.id.app_video_endTime, R.id.app_video_fullscreen));
        Thread.sleep(1100); // the button takes one tap a second
        ((EditText) a.findViewById(R.id.et_verify_code)).setText(code);
        a.findViewById(R.id.iv_verify_code_sure).performClick();
        waitFor("right code taken", () -> a.findViewById(R.id.verify_code_root_layout).getVisibility() != View.VISIBLE);
        // the record point at the second minute: the camera records a clip, which is uploaded and submitted
        java.lang.reflect.Field recorder = SerialCoursesHookActivity.class.getDeclaredField("mRecorder");
        recorder.setAccessible(true);
        waitFor("recording", () -> {
            watch(1);
            return recorder.get(a) != null;
        });
        String clip = org.robolectric.Shadows.shadowOf((android.media.MediaRecorder) recorder.get(a)).getOutputPath();
        java.nio.file.Files.write(new java.io.File(clip).toPath(), new byte[32 * 1024]); // what the camera records
        watch(12);
        waitFor("clip submitted", () -> a.getString(R.string.upload_video_success).equals(ShadowToast.getTextOfLatestToast()));
        // leaving uploads the rest of the time; the chapter shows what the server added up (2 min 12 s of 10 min)
        a.onBackPressed();
        course.pause().stop().destroy();
        startedServices();
        bridge(page, "toSerialCoursesHookActivity", 301);
        SerialCoursesHookActivity again = start(SerialCoursesHookActivity.class, nextStarted(SerialCoursesHookActivity.class));
        ((ViewGroup) ((com.qmuiteam.qmui.widget.QMUITabSegment) again.findViewById(R.id.tabbar)).getChildAt(0)).getChildAt(1).performClick(); // 章节
        waitFor("the chapter's progress", () -> shows(again, "22%"));
        capture("lesson-progress", again.getWindow().getDecorView());
    }

    /** The person looks into the camera: the open camera delivers a frame with a lit face-like oval. */
    private static void look(SerialCoursesHookActivity a) throws Exception {
        java.lang.reflect.Field f = SerialCoursesHookActivity.class.getDeclaredField("mCamera");
        f.setAccessible(true);
        waitFor("the camera", () -> f.get(a) != null);
        Camera camera = (Camera) f.get(a);
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++)
            for (int x = 0; x < size.width; x++) {
                double dx = (x - size.width / 2.0) / (size.width / 5.0), dy = (y - size.height / 2.0) / (size.height / 3.0);
                frame[y * size.width + x] = (byte) (dx * dx + dy * dy < 1 ? 200 : 90);
            }
        java.util.Arrays.fill(frame, size.width * size.height, frame.length, (byte) 128);
        org.robolectric.Shadows.shadowOf(camera).invokePreviewCallback(frame);
        ShadowLooper.idleMainLooper();
    }

    /** Calls a method of the page's JavaScript bridge (JsToAndroidUtil), as the page's script does. */
    private static void bridge(Activity page, String name, Object... args) throws Exception {
        com.tencent.smtt.sdk.WebView web = page.findViewById(R.id.webview);
        Object js = org.robolectric.Shadows.shadowOf((android.webkit.WebView) web.getView()).getJavascriptInterface("JsToAndroidUtil");
        for (java.lang.reflect.Method m : js.getClass().getMethods())
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                m.invoke(js, args);
            }
        ShadowLooper.idleMainLooper();
    }

    /**
     * The players upload the time watched: lesson 106 played 12 s and paused, played 3 s more and floated, 10 s
     * in the floating window, back to the lesson for 5 s, left. The server adds the uploads up.
     */
    @Test
    public void studyTimeUploadedFromPlayerFloatAndBack() throws Exception {
        User u = signIn("zhangsan");
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300000, 0)); // the lesson's 5 minutes
        int before = backend.Backend.shared().studied("" + u.getId(), "106");
        ActivityIntentUtils.toActivityByType(host(), 1, 0, 0, false, 106, 0);
        ActivityController<PointPlayActivity> lesson = Robolectric.buildActivity(PointPlayActivity.class, nextStarted(PointPlayActivity.class)).setup();
        PointPlayActivity a = lesson.get();
        waitFor("lesson detail", () -> shows(a, "焊接考核讲解"));
        password(a, null, "6688");
        // While the lesson plays here its frames take 1 ms: the person's watching moves the clock. (Each frame a tap or a
        // redraw asks for adds 15 ms by default; the player counts whole seconds from its one-second check, so a check that
        // fell in those ms counted one second more than was watched. Frames of no time at all would never end an animation
        // that runs meanwhile: its frames follow one another at one instant and the run stalls.)
        java.time.Duration frame = org.robolectric.shadows.ShadowChoreographer.getFrameDelay();
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(1));
        a.findViewById(R.id.app_video_box).performClick(); // the controls
        a.findViewById(R.id.app_video_play).performClick();
        watch(12);
        a.findViewById(R.id.app_video_box).performClick();
        a.findViewById(R.id.app_video_play).performClick(); // pause
        startedServices();
        uploaded(u, before + 12);
        a.findViewById(R.id.app_video_play).performClick();
        watch(3);
        a.findViewById(R.id.cib_float_fullscreen).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(a.isFinishing());
        lesson.pause().stop().destroy();
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(frame); // the floating window animates: its frames take their time
        ServiceController<FloatingVideoService> floating = startedServices();
        assertNotNull(floating);
        uploaded(u, before + 15);
        android.view.WindowManager wm = (android.view.WindowManager) a.getApplicationContext().getSystemService(android.content.Context.WINDOW_SERVICE);
        List<View> views = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(wm)).getViews();
        View window = views.get(views.size() - 1);
        watch(10); // the floating window plays on
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) // a tap on the window shows its controls
            window.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, 100, 0));
        capture("lesson-float", window);
        View bar = window.findViewById(R.id.app_video_seekBar); // its bar dragged to the middle plays on from there
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.getWidth() / 2f, bar.getHeight() / 2f, 0));
        ShadowLooper.idleMainLooper();
        assertTrue("plays on from the middle", ((com.norrovex.zhihui.mvp.ui.widget.CustomFloatVideoView) window.findViewById(R.id.custom_float_video_view)).getmIjkVideoView().getCurrentPosition() > 100000);
        window.findViewById(R.id.iv_exit_float).performClick();
        ShadowLooper.idleMainLooper();
        floating.destroy();
        startedServices();
        uploaded(u, before + 25);
        Intent back = nextStarted(PointPlayActivity.class);
        assertEquals(106, back.getIntExtra("lessonId", 0));
        ActivityController<PointPlayActivity> again = Robolectric.buildActivity(PointPlayActivity.class, back).setup();
        waitFor("lesson detail", () -> shows(again.get(), "焊接考核讲解"));
        watch(5); // it plays on from where the window was
        capture("lesson-back", again.get().getWindow().getDecorView());
        again.get().onBackPressed();
        again.pause().stop().destroy();
        startedServices();
        uploaded(u, before + 30);
        // the system starts the sticky floating service again after the app's process died: no intent, so it ends itself
        ServiceController<FloatingVideoService> restarted = Robolectric.buildService(FloatingVideoService.class).create();
        restarted.get().onStartCommand(null, 0, 2);
        assertTrue(org.robolectric.Shadows.shadowOf(restarted.get()).isStoppedBySelf());
        restarted.destroy();
    }

    /** The seconds a player's time (mm:ss) shows, -1 while it shows none. */
    private static int seconds(TextView time) {
        String t = time.getText().toString();
        return t.isEmpty() ? -1 : Integer.parseInt(t.substring(0, t.indexOf(':'))) * 60 + Integer.parseInt(t.substring(t.indexOf(':') + 1));
    }

    /** A person watching for the given seconds. */
    public static void watch(int seconds) {
        for (int k = 0; k < seconds; k++) ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** Waits until the server holds the given seconds of study of lesson 106 for u. */
    private static void uploaded(User u, int seconds) {
        waitFor("study time " + seconds, () -> backend.Backend.shared().studied("" + u.getId(), "106") == seconds);
    }

    /**
     * The system's part for the services the app started: each study-time upload (RecordTimeService, UploadStudyTimeService) runs; the
     * floating window's service is created, started and returned (null if none was started).
     */
    public static ServiceController<FloatingVideoService> startedServices() {
        ServiceController<FloatingVideoService> floating = null;
        for (Intent si; (si = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            String name = si.getComponent().getClassName();
            if (name.equals(RecordTimeService.class.getName())) Robolectric.buildService(RecordTimeService.class, si).create().startCommand(0, 1);
            if (name.equals(UploadStudyTimeService.class.getName())) Robolectric.buildService(UploadStudyTimeService.class, si).create().startCommand(0, 1);
            if (name.equals(FloatingVideoService.class.getName())) floating = Robolectric.buildService(FloatingVideoService.class, si).create().startCommand(0, 1);
        }
        ShadowLooper.idleMainLooper();
        return floating;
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

    /** Whether the views of ids are shown side by side on one row, in this order, none over another (as last laid out). */
    public static boolean inRow(Activity a, int... ids) {
        android.graphics.Rect last = null;
        for (int id : ids) {
            android.graphics.Rect r = new android.graphics.Rect();
            if (!a.findViewById(id).isShown() || !a.findViewById(id).getGlobalVisibleRect(r) || r.isEmpty()) return false;
            if (last != null && (r.left < last.right || r.top >= last.bottom || r.bottom <= last.top)) return false;
            last = r;
        }
        return true;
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

    /** zhangsan has bought course 201 (the seed's paid order); its 开始练习 opens the course's exercise page with his token. */
    @Test
    public void boughtCourseOpensItsExercisePage() throws Exception {
        User u = signIn("zhangsan");
        Activity course = start(com.norrovex.zhihui.mvp.ui.activity.SeriesCourseDetailActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.norrovex.zhihui.mvp.ui.activity.SeriesCourseDetailActivity.class).putExtra(com.norrovex.zhihui.mvp.ui.activity.SeriesCourseDetailActivity.COURSER_ID, 201));
        waitFor("the course, bought", () -> course.findViewById(R.id.tv_enter_course).getVisibility() == View.VISIBLE
                && course.findViewById(R.id.tv_buy_original_price).getVisibility() == View.GONE);
        course.findViewById(R.id.tv_begin_exercise).performClick();
        Activity page = start(ArticleActivity.class, nextStarted(ArticleActivity.class));
        com.tencent.smtt.sdk.WebView web = page.findViewById(R.id.webview);
        assertEquals(backend.Backend.shared().baseUrl() + "mobile3/#/exercise?courseId=201&ssid=" + u.getToken(),
                org.robolectric.Shadows.shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl());
        capture("lesson-exercise", page.getWindow().getDecorView());
    }
}
