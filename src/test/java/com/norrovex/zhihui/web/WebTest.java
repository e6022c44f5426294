package com.norrovex.zhihui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norrovex.zhihui.AppTest;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.interceptor.HeaderSetUtil;
import com.norrovex.zhihui.mvp.ui.activity.ArticleActivity;
import com.norrovex.zhihui.mvp.ui.activity.ArticleActivity2;
import com.norrovex.zhihui.mvp.ui.activity.MainActivity;
import com.norrovex.zhihui.mvp.ui.activity.SignInWayActivity;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

/** The server pages in ArticleActivity, their JavaScript bridge, and the proctored exam. */
public class WebTest extends AppTest {

    /** The sign-in icon, a home menu link and the mine rows open their pages; the page loads in the web view. */
    @Test
    public void pagesOpenFromTheirEntries() throws Exception {
        MainActivity main = signedInMain("zhangsan");
        ((TopBar) main.findViewById(R.id.tb)).getToolBar().getRightIconIV().performClick();
        Intent signin = nextStarted(ArticleActivity.class);
        assertTrue(signin.getStringExtra("PARAM_URL"), signin.getStringExtra("PARAM_URL").contains("mobile3/#/signin"));
        ArticleActivity page = start(ArticleActivity.class, signin);
        assertTrue(shadowOf(webView(page)).getLastLoadedUrl().contains("mobile3/#/signin"));

        waitFor("the home menu", () -> find(main.getWindow().getDecorView(), "读书") != null);
        View item = find(main.getWindow().getDecorView(), "读书");
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        assertTrue(nextStarted(ArticleActivity.class).getStringExtra("PARAM_URL").contains("mobile3/#/read/index"));

        clickTab(main, 3);
        String[][] rows = {{"include_my_notification", "my/message"}, {"tv_collection", "my/collectlesson-new"},
                {"cl_rank_wrapper", "my/integralSort"}, {"include_my_examination", "my/exam"}};
        for (String[] row : rows) {
            Thread.sleep(600); // the mine page drops a second tap within 0.5 s
            main.findViewById(main.getResources().getIdentifier(row[0], "id", main.getPackageName())).performClick();
            ShadowLooper.idleMainLooper();
            Intent i = nextStarted(ArticleActivity.class);
            assertNotNull(row[0], i);
            assertTrue(row[0] + " -> " + i.getStringExtra("PARAM_URL"), i.getStringExtra("PARAM_URL").contains(row[1]));
        }
    }

    /** Each native action the pages call through JsToAndroidUtil (ArticleActivity's and ArticleActivity2's bridge) does what its code says. */
    @Test
    public void bridgeActions() throws Exception {
        signedInMain("zhangsan");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String home = backend.Backend.shared().baseUrl() + "mobile3/#/home";
        Activity[] pages = {start(ArticleActivity.class, new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class)
                .putExtra("PARAM_URL", home).putExtra("isIndex", false)),
                start(ArticleActivity2.class, new Intent(RuntimeEnvironment.getApplication(), ArticleActivity2.class)
                        .putExtra("PARAM_URL", home).putExtra("isIndex", false))};
        Object[][] opens = {
                {"toPointPlayActivity", 101, "PointPlayActivity"}, {"toStudentLiveActivity", 102, "StudentLiveActivity"},
                {"toTeacherLiveActivity", 102, "TeacherLiveActivity"}, {"toMiniLiveActivity", 102, "MiniLiveActivity"},
                {"toMiniLivePlayBackActivity", 1, "MiniLivePlayBackActivity"}, {"toInteractiveLiveActivity", 102, "InteractiveLiveActivity"},
                {"toLageLiveActivity", 102, "LargeLiveActivity"}, {"toInteractivePlaybackActivity", 1, "MiniLivePlayBackActivity"},
                {"toSerialCoursesActivity", 201, "SerialCoursesActivity"}, {"toSerialCoursesHookActivity", 201, "Serial"},
                {"toAudioBookActivity", 1, "AudioBookActivity"}, {"toMainActivity", 3, "MainActivity"},
                {"openWechatPayment", "{}", "WXPayEntryActivity"}, {"goToClassDetail", "1&0", "ClassDetailActivity"},
                {"goToClassDetail", "1&1", "ClassDetailLectureActivity"}, {"openProduceCollegePlayPage", "焊接&1", "CreativePlayActivity"},
                {"reUploadVideoActivity", "u1", "CreativeAddActivity"}, {"reUploadTechnicalVideoActivity", "u1", "TechnicalAddActivity"},
                {"toPlayWithUrl", "http://127.0.0.1/v.mp4", "PictureVideoPlayActivity"}, {"goToNoticeView", "class", "MainActivity"},
                {"goToNoticeView", "http://127.0.0.1/n", "ArticleActivity"}, {"toArticleActivity", "http://127.0.0.1/p", "ArticleActivity"}};
        for (Activity page : pages) {
            call(page, "showToast", "已签到");
            assertEquals("已签到", ShadowToast.getTextOfLatestToast());
            for (Object[] o : opens) {
                shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
                if (!call(page, (String) o[0], o[1], "toArticleActivity".equals(o[0]) ? true : null) && page != pages[0]) continue; // not on ArticleActivity2's bridge
                Intent i = shadowOf(page).getNextStartedActivity();
                if (i == null) i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                assertNotNull(o[0] + " starts nothing", i);
                assertTrue(o[0] + " -> " + i.getComponent(), i.getComponent().getClassName().contains((String) o[2]));
            }
            call(page, "toVideoRecorderActivity", "check");
            org.robolectric.shadows.ShadowActivity.IntentForResult rec = shadowOf(page).getNextStartedActivityForResult();
            assertTrue(rec.intent.getComponent().getClassName().endsWith("VideoRecordingActivity"));
            assertEquals("check", rec.intent.getStringExtra("type"));
            call(page, "toCreativeAddActivity");
            assertTrue(((androidx.fragment.app.FragmentActivity) page).getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f.getClass().getSimpleName().equals("CreativeAgreementDialog")));
        }
        ArticleActivity page = (ArticleActivity) pages[0];
        call(page, "setTitleBarVisible", 8);
        assertEquals(View.GONE, page.findViewById(R.id.rl_title).getVisibility());
        call(page, "showLoginOutDialog", "账号已在其他设备登录");
        assertEquals(0, com.norrovex.zhihui.GreenDaoManager.getInstance().getNewSession().getUserDao().count());
        assertTrue(texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("账号已在其他设备登录"));
        call(page, "CloseGoldAnimation");
        assertTrue(page.isFinishing());
    }

    /** A page asks to play a video by its address: PictureSelector's player opens with it and plays it. */
    @Test
    public void pagePlaysAVideoByItsAddress() throws Exception {
        signedInMain("zhangsan");
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(2000, 0));
        ArticleActivity page = start(ArticleActivity.class, new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class)
                .putExtra("PARAM_URL", backend.Backend.shared().baseUrl() + "mobile3/#/home").putExtra("isIndex", false));
        call(page, "toPlayWithUrl", backend.Backend.shared().baseUrl() + "video/t5011.mp3");
        Activity player = start(com.luck.picture.lib.PictureVideoPlayActivity.class, shadowOf(page).getNextStartedActivity());
        android.widget.VideoView video = player.findViewById(com.luck.picture.lib.R.id.video_view);
        waitFor("the video playing", video::isPlaying);
        assertFalse(player.isFinishing());
        capture("web-video", player.getWindow().getDecorView());
    }

    /** The bridge's version check, picture download, technical case, back and sign-out actions, on each page whose bridge has them. */
    @Test
    public void bridgeVersionDownloadBackAndSignOut() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String base = backend.Backend.shared().baseUrl();
        for (Class<? extends Activity> cls : java.util.Arrays.asList(ArticleActivity.class, ArticleActivity2.class)) {
            signIn("zhangsan");
            Activity page = start(cls, new Intent(app, cls).putExtra("PARAM_URL", base + "mobile3/#/home").putExtra("isIndex", false));
            ShadowToast.reset();
            call(page, "checkVersion");
            waitFor("the version answer", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("已经是最新版本"));
            if (page instanceof ArticleActivity) {
                call(page, "downloadImage", base + "img/banner1.png", "banner1", "png");
                waitFor("the picture saved", () -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
                android.net.Uri album = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                try (android.database.Cursor c = page.getContentResolver().query(album, new String[]{"_id"}, null, null, null)) {
                    assertTrue(c.moveToLast());
                    try (java.io.InputStream in = page.getContentResolver().openInputStream(android.content.ContentUris.withAppendedId(album, c.getLong(0)))) {
                        assertEquals(160, android.graphics.BitmapFactory.decodeStream(in).getWidth()); // the server's picture, 160 x 90
                    }
                }

                call(page, "toTechnicalAddActivity"); // agree, pick a video: the technical case editor gets it
                ((DialogFragment) ((FragmentActivity) page).getSupportFragmentManager().getFragments()
                        .stream().filter(f -> f instanceof DialogFragment).findFirst().get()).getDialog().findViewById(R.id.bt_agree).performClick();
                ShadowLooper.idleMainLooper();
                LocalMedia video = new LocalMedia();
                video.setPath("/sdcard/case.mp4");
                shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                        PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(video))));
                Intent add = shadowOf(page).getNextStartedActivityForResult().intent;
                assertTrue(add.getComponent().getClassName().endsWith("TechnicalAddActivity"));
                assertEquals("/sdcard/case.mp4", ((LocalMedia) add.getParcelableExtra("video")).getPath());
            }
            shadowOf(webView(page)).pushEntryToHistory(base + "mobile3/#/home"); // the page went on to a second route
            shadowOf(webView(page)).pushEntryToHistory(base + "mobile3/#/my/message");
            call(page, "backActivity"); // back to the first route, then closed
            assertFalse(page.isFinishing());
            assertEquals(1, shadowOf(webView(page)).getGoBackInvocations());
            call(page, "backActivity");
            assertTrue(page.isFinishing());
            call(page, "forceToLogout");
            assertNotNull(nextStarted(SignInWayActivity.class));
            assertEquals(0, GreenDaoManager.getInstance().getNewSession().getUserDao().count());

            signIn("zhangsan");
            Activity again = start(cls, new Intent(app, cls).putExtra("PARAM_URL", base + "mobile3/#/my/setting").putExtra("isIndex", false));
            call(again, "loginOut");
            View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(texts(ask).contains("确定要退出登录吗？"));
            find(ask, "确定").performClick();
            ShadowLooper.idleMainLooper();
            assertNotNull(nextStarted(SignInWayActivity.class));
            assertEquals(0, GreenDaoManager.getInstance().getNewSession().getUserDao().count());
            assertTrue(again.isFinishing());
        }
    }

    /** The exam page asks for the camera; a face that does not match shows a violation and is recorded; with storage
     *  refused the refusal is recorded; an exam of photo checks sends its photos, none that could not be written, and
     *  the placeholder picture as the page is left. */
    @Test
    public void examWithCameraProctoring() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        MainActivity main = signedInMain("zhangsan");
        clickTab(main, 3);
        assertTrue("the row reads 我的考试", texts(main.findViewById(R.id.include_my_examination)).contains("我的考试"));
        main.findViewById(R.id.include_my_examination).performClick();
        ShadowLooper.idleMainLooper();
        ArticleActivity exam = start(ArticleActivity.class, nextStarted(ArticleActivity.class));
        call(exam, "setExamInfo", "1", "焊工结业考试", "1");
        waitFor("the exam's camera settings", () -> field(exam, "popupWindowList") != null);
        call(exam, "openExamRecordWindow");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, exam.findViewById(R.id.camera_view).getVisibility());
        ShadowLooper.idleMainLooper(300, TimeUnit.SECONDS); // the configured face interval
        View preview = exam.findViewById(R.id.camera_view); // the system tells the preview's surface is ready
        for (android.view.SurfaceHolder.Callback cb : shadowOf((android.view.SurfaceView) preview).getFakeSurfaceHolder().getCallbacks())
            cb.surfaceChanged(((android.view.SurfaceView) preview).getHolder(), android.graphics.PixelFormat.RGBA_8888, 160, 120);
        Camera camera = (Camera) field(exam, "mCamera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
        waitFor("the violation notice", () -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() && texts(p.getContentView()).contains("人脸核验未通过");
        });
        assertTrue(texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).contains("违规第 1 次"));
        // storage refused: no photo is taken, the refusal is recorded
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
        waitFor("the refusal recorded", () -> backend.Backend.shared().count("examChecks", "remarks", "未授予相机和存储权限") == 1);
        // an exam whose checks are photos kept by the server (interval type 4)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        call(exam, "setExamInfo", "2", "电工理论考试", "1");
        waitFor("its camera settings", () -> (Integer) field(exam, "mIntervalType") == 4);
        ShadowLooper.idleMainLooper(300, TimeUnit.SECONDS);
        shadowOf(camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
        waitFor("the photo check kept", () -> backend.Backend.shared().count("examChecks", "examId", "2") == 1);
        // storage that cannot be written: that photo is not sent, the next one is
        java.io.File storage = android.os.Environment.getExternalStorageDirectory();
        ShadowEnvironment.setExternalStorageDirectory(new java.io.File(storage, "gone").toPath());
        ShadowToast.reset();
        ShadowLooper.idleMainLooper(300, TimeUnit.SECONDS);
        shadowOf(camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        ShadowLooper.idleMainLooper(300, TimeUnit.SECONDS);
        shadowOf(camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
        waitFor("the next photo check kept", () -> backend.Backend.shared().count("examChecks", "examId", "2") == 2);
        assertEquals("no failed upload of the photo not written", 0, ShadowToast.shownToastCount());
        // leaving the page with the camera open sends the placeholder picture
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(exam);
        waitFor("the placeholder check kept", () -> backend.Backend.shared().count("examChecks", "examId", "2") == 3);
        capture("web-exam", exam.getWindow().getDecorView());
        call(exam, "shutUpExamRecordWindow");
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, exam.findViewById(R.id.camera_view).getVisibility());
    }

    /** A page of the app's server loads in the page; another host's page, navigated to or opened with, goes to the browser. */
    @Test
    public void otherHostsOpenInTheBrowser() throws Exception {
        signIn("zhangsan");
        android.app.Application app = RuntimeEnvironment.getApplication();
        String base = backend.Backend.shared().baseUrl();
        ArticleActivity page = start(ArticleActivity.class, new Intent(app, ArticleActivity.class).putExtra("PARAM_URL", base + "mobile3/#/home"));
        android.webkit.WebView web = webView(page);
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, base + "mobile3/#/my/message"));
        assertEquals(base + "mobile3/#/my/message", shadowOf(web).getLastLoadedUrl());
        shadowOf(app).clearNextStartedActivities();
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.org/news");
        Intent out = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://example.org/news", out.getDataString());
        assertEquals(base + "mobile3/#/my/message", shadowOf(web).getLastLoadedUrl());

        ArticleActivity other = start(ArticleActivity.class, new Intent(app, ArticleActivity.class).putExtra("PARAM_URL", "https://example.org/news"));
        assertEquals("https://example.org/news", shadowOf(app).getNextStartedActivity().getDataString());
        assertEquals(null, shadowOf(webView(other)).getLastLoadedUrl());
        assertTrue(other.isFinishing());
    }

    /** Opened with launch data that has no extras object, the page loads the address it was given. */
    @Test
    public void launchDataWithoutExtras() throws Exception {
        signIn("zhangsan");
        String home = backend.Backend.shared().baseUrl() + "mobile3/#/home";
        ArticleActivity page = start(ArticleActivity.class, new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class)
                .putExtra("PARAM_URL", home).putExtra("JMessageExtra", "{}"));
        assertEquals(home, shadowOf(webView(page)).getLastLoadedUrl());
    }

    /** The exam camera, open when the page closes, is let go. */
    @Test
    public void examCameraReleasedWhenThePageCloses() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        signIn("zhangsan");
        org.robolectric.android.controller.ActivityController<ArticleActivity> page = org.robolectric.Robolectric.buildActivity(ArticleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class).putExtra("PARAM_URL", backend.Backend.shared().baseUrl() + "mobile3/#/my/exam")).setup();
        call(page.get(), "openExamRecordWindow");
        Camera camera = (Camera) field(page.get(), "mCamera");
        page.pause().stop().destroy();
        assertTrue(shadowOf(camera).isReleased());
    }

    static MainActivity signedInMain(String user) {
        signIn(user);
        HeaderSetUtil.INSTANCE.clearHeaders(); // as the sign-in screens do
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ShadowLooper.idleMainLooper();
        return main;
    }

    static void clickTab(MainActivity main, int index) {
        QMUITabSegment tabs = main.findViewById(R.id.qmui_ts);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(index).performClick();
        ShadowLooper.idleMainLooper();
    }

    static View find(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText()) && v.isShown()) return v;
        for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) {
            View f = find(((ViewGroup) v).getChildAt(k), text);
            if (f != null) return f;
        }
        return null;
    }

    static android.webkit.WebView webView(Activity page) {
        View v = page.findViewById(R.id.webview); // ArticleActivity2's is the system one, ArticleActivity's X5 wraps it
        return (android.webkit.WebView) (v instanceof android.webkit.WebView ? v : ((com.tencent.smtt.sdk.WebView) v).getView());
    }

    /** Calls a method of the page's JsToAndroidUtil object, as its JavaScript does (null args are left off). */
    static boolean call(Activity page, String name, Object... args) throws Exception {
        Object js = shadowOf(webView(page)).getJavascriptInterface("JsToAndroidUtil");
        int n = 0;
        while (n < args.length && args[n] != null) n++;
        for (Method m : js.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == n) {
                m.setAccessible(true);
                m.invoke(js, java.util.Arrays.copyOf(args, n));
                ShadowLooper.idleMainLooper();
                return true;
            }
        }
        if (page instanceof ArticleActivity) throw new AssertionError("no bridge method " + name);
        return false;
    }

    static Object field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = ArticleActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
