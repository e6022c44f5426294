package com.norrovex.zhihui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norrovex.zhihui.AppTest;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.hmsscan.DefinedActivity;
import com.norrovex.zhihui.mvp.ui.activity.MainActivity;
import com.norrovex.zhihui.mvp.ui.activity.UserSettingActivity;
import com.norrovex.zhihui.mvp.ui.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/** Profile, settings, push, scanning, face enrolment, sharing, from MainActivity as a signed-in student finds them. */
public class ProfileTest extends AppTest {

    private MainActivity main;
    private org.robolectric.android.controller.ActivityController<MainActivity> mainCtl;

    private MainActivity openMain() {
        signIn("zhangsan");
        mainCtl = org.robolectric.Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        return main = mainCtl.get();
    }

    private void clickTab(int index) {
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.qmui_ts)).getChildAt(0);
        strip.getChildAt(index).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View withText(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return v;
        for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) {
            View hit = withText(((ViewGroup) v).getChildAt(k), text);
            if (hit != null) return hit;
        }
        return null;
    }

    private static Bitmap png(int color) {
        Bitmap b = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    @Test
    public void mineShowsMyInfoAndChangesTheAvatar() throws Exception {
        openMain();
        clickTab(3);
        View mine = main.findViewById(R.id.sfl_refresh);
        waitFor("my info", () -> texts(mine).contains("张三") && main.findViewById(R.id.tv_week_study_time) != null
                && ((android.widget.TextView) main.findViewById(R.id.tv_week_study_time)).getText().length() > 0);
        capture("mine", main.getWindow().getDecorView());
        assertTrue(texts(mine).contains("我的消息"));

        // avatar: tap it, pick from the album, the picked photo is uploaded and stored
        Thread.sleep(600); // taps within 0.5 s are dropped as doubles
        main.findViewById(R.id.riv_avatar).performClick();
        ShadowLooper.idleMainLooper();
        MineFragment fragment = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) fragment = (MineFragment) f;
        }
        java.lang.reflect.Field popup = MineFragment.class.getDeclaredField("selectPicPopupWindow");
        popup.setAccessible(true);
        ((PopupWindow) popup.get(fragment)).getContentView().findViewById(R.id.btn_pick_photo).performClick();
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            png(Color.RED).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        waitFor("the new avatar stored", () -> GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0).getPortrait().contains("avatar"));
        android.widget.ImageView avatar = main.findViewById(R.id.riv_avatar); // Mine shows the photo picked
        waitFor("the photo shown", () -> {
            if (!(avatar.getDrawable() instanceof android.graphics.drawable.BitmapDrawable)) return false;
            Bitmap shown = ((android.graphics.drawable.BitmapDrawable) avatar.getDrawable()).getBitmap();
            return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) == Color.RED;
        });
    }

    @Test
    public void settingsClearCacheAndUpdateCheck() throws Exception {
        openMain();
        clickTab(3);
        // update check from Mine: the server's version is this one
        main.findViewById(R.id.include_version_update).performClick();
        waitFor("the version answer", () -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("已经是最新版本"));
        ShadowLooper.idleMainLooper();
        Thread.sleep(600); // a person's next tap (taps within 0.5 s are dropped as doubles)
        main.findViewById(R.id.include_setting).performClick();
        Intent toSettings = nextStarted(UserSettingActivity.class);
        assertNotNull(toSettings);
        UserSettingActivity settings = start(UserSettingActivity.class, toSettings);
        capture("settings", settings.getWindow().getDecorView());
        settings.findViewById(R.id.btn_clear).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("是否清理"));
        ask.findViewById(R.id.tv_alert_confirm).performClick();
        assertEquals("0KB", ((android.widget.TextView) settings.findViewById(R.id.btn_clear).findViewById(R.id.tv_end_text)).getText().toString());
        ShadowLooper.idleMainLooper();
        // no crash log kept: nothing to upload
        settings.findViewById(R.id.btn_upload_log).performClick();
        assertEquals("暂无异常！", ShadowToast.getTextOfLatestToast());
        // 修改个人信息 has no editor: its tap asks nothing of the account (no deactivation)
        settings.findViewById(R.id.btn_update_info).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(settings.getSupportFragmentManager().getFragments().isEmpty());
    }

    /** Robolectric's MediaStore answers any picture with a blank bitmap: here the device reads the picked one. */
    @Implements(MediaStore.Images.Media.class)
    public static class PickedPicture {
        @Implementation
        protected static Bitmap getBitmap(android.content.ContentResolver cr, android.net.Uri uri) throws java.io.IOException {
            return reflector(Media.class).getBitmap(cr, uri);
        }

        @ForType(MediaStore.Images.Media.class)
        interface Media {
            @Static @Direct Bitmap getBitmap(android.content.ContentResolver cr, android.net.Uri uri) throws java.io.IOException;
        }
    }

    @Test
    @Config(shadows = PickedPicture.class)
    public void scanAQrCodeApprovesAPcSignIn() throws Exception {
        openMain();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the scan icon of the home bar
        com.norrovex.zhihui.mvp.ui.widget.TopBar homeBar = main.findViewById(R.id.tb);
        homeBar.getToolBar().getLeftIconIV().performClick();
        ShadowLooper.idleMainLooper();
        Intent toScan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(DefinedActivity.class.getName(), toScan.getComponent().getClassName());
        DefinedActivity scan = start(DefinedActivity.class, toScan);
        // the PC's code, saved as a picture, is picked from the album (the gallery hands back its content URI)
        capture("scan", scan.getWindow().getDecorView());
        scan.findViewById(R.id.open_album).performClick();
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode("web_login=pc-42", com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
        int[] px = new int[240 * 240];
        for (int k = 0; k < px.length; k++) px[k] = m.get(k % 240, k / 240) ? Color.BLACK : Color.WHITE;
        java.io.ByteArrayOutputStream qr = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(px, 240, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, qr);
        android.net.Uri picked = android.net.Uri.parse("content://media/external/images/media/42");
        shadowOf(scan.getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream(qr.toByteArray()));
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(scan.isFinishing());
        Intent scanned = shadowOf(scan).getResultIntent();
        assertEquals("web_login=pc-42", scanned.getStringExtra(DefinedActivity.EXTRA_STRING));
        // back on the main screen: confirm the PC sign-in
        shadowOf(main).receiveResult(toScan, Activity.RESULT_OK, scanned);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("是否在PC端登录"));
        View ok = withText(ask.getWindow().getDecorView(), "确定");
        while (!ok.hasOnClickListeners()) ok = (View) ok.getParent();
        ok.performClick();
        waitFor("the sign-in approved", () -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void openedPushOpensItsTabAndIsRead() {
        signIn("zhangsan");
        android.app.Application app = RuntimeEnvironment.getApplication();
        // JPush hands the opened notification to the app's receiver
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"redirectType\":\"native\",\"appUrl\":\"class\"}")
                .putExtra("cn.jpush.android.MSG_ID", "1"));
        ShadowLooper.idleMainLooper();
        Intent toMain = nextStarted(MainActivity.class);
        assertEquals(2, toMain.getIntExtra("tabIndex", -1));
        // the message is read on the server: no unread system message is left
        int[] sys = {-1};
        waitFor("message read", () -> {
            com.norrovex.zhihui.app.utils.RetrofitFactory.getInstence().API().getNotReadNumInfo("", "1")
                    .subscribe(j -> sys[0] = j.getData().getSysNum(), Throwable::printStackTrace);
            Thread.sleep(200);
            return sys[0] == 0;
        });
        // a web push opens its page
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"redirectType\":\"web\",\"url\":\"http://127.0.0.1/mobile3/notice\"}")
                .putExtra("cn.jpush.android.MSG_ID", "2"));
        ShadowLooper.idleMainLooper();
        assertTrue(nextStarted(com.norrovex.zhihui.mvp.ui.activity.ArticleActivity.class).getStringExtra("PARAM_URL").contains("mobile3/notice"));
    }

    @Test
    public void faceEnrolmentFromMine() throws Exception {
        openMain();
        com.norrovex.zhihui.app.utils.SharedPreferencesUtil.putString(main, "loginName", "zhangsan"); // as the sign-in screens store it
        clickTab(3);
        View auth = main.findViewById(R.id.include_authentication);
        waitFor("face state", () -> texts(auth).contains("未认证"));
        Thread.sleep(600); // taps within 0.5 s are dropped as doubles
        auth.performClick();
        Intent toPage = nextStarted(com.norrovex.zhihui.mvp.ui.activity.ArticleActivity.class);
        assertTrue(toPage.getStringExtra("PARAM_URL").contains("my/faceDetectadd"));
        com.norrovex.zhihui.mvp.ui.activity.ArticleActivity page = start(com.norrovex.zhihui.mvp.ui.activity.ArticleActivity.class, toPage);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the page's "record" button calls the bridge
        com.tencent.smtt.sdk.WebView web = page.findViewById(R.id.webview);
        Object bridge = shadowOf((android.webkit.WebView) web.getView()).getJavascriptInterface("JsToAndroidUtil");
        java.lang.reflect.Method record = bridge.getClass().getMethod("toVideoRecorderActivity", String.class);
        record.setAccessible(true);
        record.invoke(bridge, "add");
        ShadowLooper.idleMainLooper();
        Intent toRecord = shadowOf(page).getNextStartedActivityForResult().intent;
        com.norrovex.zhihui.mvp.ui.activity.VideoRecordingActivity rec = start(com.norrovex.zhihui.mvp.ui.activity.VideoRecordingActivity.class, toRecord);
        // the camera is open and the person is told where to put the face
        capture("face-camera", rec.getWindow().getDecorView());
        assertTrue(texts(rec.getWindow().getDecorView()).contains("请将脸部置于圆框内"));
        assertEquals("add", toRecord.getStringExtra("type"));
        // after the count-down the camera (Robolectric's) takes the photo, which is sent to face/addUser
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        waitFor("the face enrolled", rec::isFinishing);
        capture("face", rec.getWindow().getDecorView());
        assertTrue(texts(rec.getWindow().getDecorView()).contains("识别成功"));
        shadowOf(page).receiveResult(toRecord, Activity.RESULT_OK, shadowOf(rec).getResultIntent());
        assertTrue(page.isFinishing());
        // back on Mine, the server now holds the face
        mainCtl.pause().resume();
        waitFor("face verified", () -> texts(auth).contains("已认证"));
    }

    @Test
    public void sharePageToWeChat() throws Exception {
        openMain();
        clickTab(3);
        Thread.sleep(600); // taps within 0.5 s are dropped as doubles
        main.findViewById(R.id.include_my_notification).performClick();
        org.robolectric.android.controller.ActivityController<com.norrovex.zhihui.mvp.ui.activity.ArticleActivity> ctl = org.robolectric.Robolectric.buildActivity(
                com.norrovex.zhihui.mvp.ui.activity.ArticleActivity.class, nextStarted(com.norrovex.zhihui.mvp.ui.activity.ArticleActivity.class)).setup();
        com.norrovex.zhihui.mvp.ui.activity.ArticleActivity page = ctl.get();
        page.findViewById(R.id.rl_right_icon).performClick();
        ShadowLooper.idleMainLooper();
        com.norrovex.zhihui.mvp.ui.widget.BottomDialog sheet = null;
        for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.norrovex.zhihui.mvp.ui.widget.BottomDialog) sheet = (com.norrovex.zhihui.mvp.ui.widget.BottomDialog) f;
        }
        assertNotNull("the share sheet", sheet);
        capture("share", sheet.getDialog().getWindow().getDecorView());
        sheet.getDialog().findViewById(R.id.linear_wechat).performClick();
        ShadowLooper.idleMainLooper(); // the share goes to ShareSDK (no WeChat client here: it reports an error)
        assertTrue(!sheet.isAdded());
        // the sheet open while the page is re-created (a rotation) comes back without the page's listener: a row tapped closes it
        page.findViewById(R.id.rl_right_icon).performClick();
        ShadowLooper.idleMainLooper();
        ctl.recreate();
        sheet = null;
        for (androidx.fragment.app.Fragment f : ctl.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof com.norrovex.zhihui.mvp.ui.widget.BottomDialog) sheet = (com.norrovex.zhihui.mvp.ui.widget.BottomDialog) f;
        }
        sheet.getDialog().findViewById(R.id.linear_qq).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(!sheet.isAdded());
    }
}
