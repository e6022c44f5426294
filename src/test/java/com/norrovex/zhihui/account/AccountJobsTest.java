package com.norrovex.zhihui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.norrovex.zhihui.AppTest;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.RetrofitFactory;
import com.norrovex.zhihui.app.utils.SPUtils;
import com.norrovex.zhihui.app.utils.SharedPreferencesUtil;
import com.norrovex.zhihui.app.utils.UrlUtils;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.ui.activity.ArticleActivity;
import com.norrovex.zhihui.mvp.ui.activity.CodeLoginActivity;
import com.norrovex.zhihui.mvp.ui.activity.CustomConfigActivity;
import com.norrovex.zhihui.mvp.ui.activity.LoginActivity;
import com.norrovex.zhihui.mvp.ui.activity.MainActivity;
import com.norrovex.zhihui.mvp.ui.activity.MobileBindingNumberActivity;
import com.norrovex.zhihui.mvp.ui.activity.RegisterActivity;
import com.norrovex.zhihui.mvp.ui.activity.SignInWayActivity;
import com.norrovex.zhihui.mvp.ui.activity.SimpleWebActivity;
import com.norrovex.zhihui.mvp.ui.activity.SplashActivity;
import com.norrovex.zhihui.mvp.ui.activity.UploadPasswordActivity;
import com.norrovex.zhihui.mvp.ui.activity.UserSettingActivity;
import com.norrovex.zhihui.mvp.ui.activity.VideoRecordingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.Backend;

/** The account jobs, each from its entry in the app against the backend replacement. */
public class AccountJobsTest extends AppTest {

    private static Backend server() {
        try {
            return Backend.shared();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The sign-in hub as a person finds it after accepting the agreement once. */
    private static SignInWayActivity hub(boolean agree) {
        SPUtils.put(org.robolectric.RuntimeEnvironment.getApplication(), "first_open", false);
        SignInWayActivity a = start(SignInWayActivity.class, new Intent());
        ((CheckBox) a.findViewById(R.id.cb_agreement)).setChecked(agree);
        return a;
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static CharSequence error(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getError();
    }

    private static void waitToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks the view showing text in root (or the nearest clickable parent). */
    private static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("shown: " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                View f = find(((ViewGroup) v).getChildAt(k), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static List<User> stored() {
        return GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll();
    }

    /** userName signed in, then signed out with 退出登录 in Settings, as a person does it. */
    private static void signInThenOut(String userName) {
        signIn(userName);
        UserSettingActivity s = start(UserSettingActivity.class, new Intent());
        clickText(s.getWindow().getDecorView(), "退出登录");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertNotNull(nextStarted(SignInWayActivity.class));
    }

    /** A new start of the app from its launcher: the class of the screen it goes on to. */
    private static String restart() {
        while (shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // the starts before it, passed over
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        waitFor("the launcher going on", () -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // its launch image's seconds
            return (next[0] = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
        });
        return next[0].getComponent().getClassName();
    }

    @Test
    public void agreementAndPrivacyPagesOpen() {
        SignInWayActivity a = start(SignInWayActivity.class, new Intent());
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().getFragments().get(0);
        TextView text = dialog.getDialog().findViewById(R.id.tv_agreement_content);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        Spanned shown = (Spanned) text.getText(); // each link on the words a person taps
        assertEquals("《隐私政策》", shown.subSequence(shown.getSpanStart(links[1]), shown.getSpanEnd(links[1])).toString());
        links[1].onClick(text);
        Intent page = nextStarted(SimpleWebActivity.class);
        assertEquals(UrlUtils.getBaseUrl() + "mobile3/static/staticPage/privacy/privacy.html", page.getStringExtra("PARAM_URL"));
        SimpleWebActivity web = start(SimpleWebActivity.class, page);
        assertEquals(page.getStringExtra("PARAM_URL"), shadowOf(first(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
        // declining closes the hub; agreeing is remembered and the dialog is not shown again
        dialog.getDialog().findViewById(R.id.bt_disagree).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(a.isFinishing());
        a = start(SignInWayActivity.class, new Intent());
        ((DialogFragment) a.getSupportFragmentManager().getFragments().get(0)).getDialog().findViewById(R.id.bt_agree).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(start(SignInWayActivity.class, new Intent()).getSupportFragmentManager().getFragments().isEmpty());
    }


    @Test
    public void signInWithAccountAndPassword() {
        SignInWayActivity a = hub(false);
        click(a, R.id.btn_sign_in_by_account);
        assertEquals("请先阅读并勾选同意悦识相关协议！", ShadowToast.getTextOfLatestToast());
        ((CheckBox) a.findViewById(R.id.cb_agreement)).setChecked(true);
        click(a, R.id.btn_sign_in_by_account);
        LoginActivity login = start(LoginActivity.class, nextStarted(LoginActivity.class));
        type(login, R.id.edit_pwd, "123456");
        click(login, R.id.tv_login);
        assertEquals("请填写账号！", error(login, R.id.edit_nub).toString());
        type(login, R.id.edit_nub, "lisi");
        click(login, R.id.tv_login);
        waitFor("MainActivity", () -> nextStarted(MainActivity.class) != null);
        User u = stored().get(0);
        assertEquals("lisi", u.getUserName());
        assertEquals(server().userField("userName", "lisi", "token"), SharedPreferencesUtil.getString(login, "token"));
        // the next start finds the stored user and the server accepts its token
        start(SignInWayActivity.class, new Intent());
        waitFor("MainActivity from the stored token", () -> nextStarted(MainActivity.class) != null);
    }

    @Test
    public void signInWithPhoneAndSmsCode() {
        signInThenOut("zhangsan");
        SignInWayActivity a = hub(true);
        click(a, R.id.btn_sign_in_by_account);
        LoginActivity login = start(LoginActivity.class, nextStarted(LoginActivity.class));
        click(login, R.id.tv_code_login);
        CodeLoginActivity code = start(CodeLoginActivity.class, nextStarted(CodeLoginActivity.class));
        type(code, R.id.eidt_number, "1380000");
        clickText(code.getWindow().getDecorView(), "获取验证码");
        assertEquals("号码不对请检查！", error(code, R.id.eidt_number).toString());
        type(code, R.id.eidt_number, "13800000002");
        click(code, R.id.tv_requestCode);
        waitToast("验证码发送成功");
        TextView count = code.findViewById(R.id.tv_requestCode); // the count-down readable on its button
        assertNotEquals(count.getCurrentTextColor(), count.getBackground() instanceof android.graphics.drawable.ColorDrawable ? ((android.graphics.drawable.ColorDrawable) count.getBackground()).getColor() : android.graphics.Color.WHITE);
        assertTrue(code.findViewById(R.id.tv_code_login).getGlobalVisibleRect(new android.graphics.Rect())); // on the screen, not pushed off it
        String sms = server().smsCode("13800000002");
        type(code, R.id.eidt_code, sms.substring(0, 5) + (char) ('0' + (sms.charAt(5) - '0' + 1) % 10));
        click(code, R.id.tv_code_login);
        waitToast("验证码错误");
        assertTrue(stored().isEmpty());
        type(code, R.id.eidt_code, sms);
        click(code, R.id.tv_code_login);
        Intent[] h5 = new Intent[1];
        waitFor("the H5 index", () -> (h5[0] = nextStarted(ArticleActivity.class)) != null);
        assertEquals("lisi", stored().get(0).getUserName());
        assertEquals(MainActivity.class.getName(), restart()); // the session is kept, though 退出登录 came before
    }

    @Test
    public void oneTapSignInFailsOverToOtherWays() {
        SignInWayActivity a = hub(false);
        click(a, R.id.btn_sign_in_by_phone_num);
        assertEquals("请先阅读并勾选同意悦识相关协议！", ShadowToast.getTextOfLatestToast());
        ((CheckBox) a.findViewById(R.id.cb_agreement)).setChecked(true);
        click(a, R.id.btn_sign_in_by_phone_num);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("获取手机号码失败，请稍后重试，或使用账号密码登录！", ShadowToast.getTextOfLatestToast());
        assertTrue(a.findViewById(R.id.btn_sign_in_by_phone_num).isEnabled());
        assertNull(nextStarted(MainActivity.class));
        // a carrier token as a carrier's SDK would hand it to the screen: nothing here can verify it, so it is refused
        cn.jiguang.verifysdk.api.VerifyListener carrier = (cn.jiguang.verifysdk.api.VerifyListener) org.robolectric.util.ReflectionHelpers.getField(a, "mVerifyListener");
        carrier.onResult(6000, "STsid0000001512438403572hQSEygBwiYc9fIw0vExdI4X3GMkI5UVw", "CM", null);
        waitToast("一键登录校验失败，请使用其他方式登录");
        assertNull(nextStarted(MainActivity.class));
        assertTrue(stored().isEmpty());
    }

    @Test
    public void faceSignIn() {
        assertFalse(hub(true).findViewById(R.id.ic_face_detecting).isShown()); // no one signed in here before: no face sign-in
        signIn("wanglaoshi");
        SharedPreferencesUtil.putString(org.robolectric.RuntimeEnvironment.getApplication(), "loginName", "wanglaoshi"); // as the sign-in screens store it
        SharedPreferencesUtil.putBoolean(org.robolectric.RuntimeEnvironment.getApplication(), "isLogout", true);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        SignInWayActivity a = hub(true);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ic_face_detecting).getVisibility());
        shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        clickText(a.getWindow().getDecorView(), "人脸登录");
        Intent face = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(VideoRecordingActivity.class.getName(), face.getComponent().getClassName());
        // no face on file: refused, the screen stays for another try
        ActivityController<VideoRecordingActivity> first = Robolectric.buildActivity(VideoRecordingActivity.class, face).setup();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        waitFor("refusal", () -> texts(first.get().getWindow().getDecorView()).contains("点击重试"));
        assertFalse(first.get().isFinishing());
        first.destroy();
        // enrolled (the same screen with another type), then the face is found and the hub goes on
        ActivityController<VideoRecordingActivity> enrol = Robolectric.buildActivity(VideoRecordingActivity.class, new Intent().putExtra("type", "add")).setup();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        waitFor("enrolment", enrol.get()::isFinishing);
        enrol.destroy();
        VideoRecordingActivity rec = start(VideoRecordingActivity.class, face);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        waitFor("face found", rec::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(rec).getResultCode());
        shadowOf(a).receiveResult(face, Activity.RESULT_OK, null);
        waitFor("MainActivity after face sign-in", () -> nextStarted(MainActivity.class) != null);
    }

    @Test
    public void registerWithPhoneAndSmsCode() {
        signInThenOut("wanglaoshi");
        RegisterActivity r = start(RegisterActivity.class, new Intent());
        capture("account-register", r.getWindow().getDecorView());
        int[] order = {R.id.tv_super, R.id.eidt_number, R.id.eidt_code, R.id.tv_requestCode, R.id.eidt_pwd, R.id.eidt_name,
                R.id.tv_register, R.id.tv_read_agreement, R.id.tv_read_aprivacy}; // top to bottom, as a person fills them in
        for (int k = 1; k < order.length; k++) assertTrue(r.findViewById(order[k - 1]).getBottom() <= r.findViewById(order[k]).getTop());
        type(r, R.id.eidt_number, "13900000008");
        type(r, R.id.eidt_pwd, "abc123");
        click(r, R.id.tv_requestCode);
        waitToast("验证码发送成功");
        type(r, R.id.eidt_code, server().smsCode("13900000008"));
        click(r, R.id.tv_register);
        assertEquals("姓名不能为空", error(r, R.id.eidt_name).toString());
        type(r, R.id.eidt_name, "赵六");
        click(r, R.id.tv_register);
        Intent[] h5 = new Intent[1];
        waitFor("the H5 index", () -> (h5[0] = nextStarted(ArticleActivity.class)) != null);
        assertEquals("赵六", server().userField("mobile", "13900000008", "nickName"));
        assertEquals("13900000008", stored().get(0).getMobile());
        android.net.Uri index = android.net.Uri.parse(h5[0].getStringExtra("PARAM_URL").replace("#/", "")); // its query after #/sso: the new person's session and plain portrait
        assertFalse(index.getQueryParameter("token").isEmpty());
        assertEquals(server().userField("mobile", "13900000008", "vueToken"), index.getQueryParameter("token"));
        assertEquals("赵六", index.getQueryParameter("nickName"));
        assertEquals("", index.getQueryParameter("portrait"));
        assertEquals(MainActivity.class.getName(), restart()); // the session is kept, though 退出登录 came before
        hub(true); // the next start goes on with the stored session
        waitFor("MainActivity from the stored token", () -> nextStarted(MainActivity.class) != null);
        View back = (View) ((com.allen.library.SuperTextView) r.findViewById(R.id.tv_super)).getLeftTextView().getParent();
        assertTrue(back.isShown()); // the title bar's back icon, tapped
        back.performClick();
        assertTrue(r.isFinishing());
    }

    @Test
    public void forgotPassword() {
        SignInWayActivity a = hub(true);
        click(a, R.id.tv_no_pwd);
        UploadPasswordActivity up = start(UploadPasswordActivity.class, nextStarted(UploadPasswordActivity.class));
        type(up, R.id.edit_number, "13800000003");
        clickText(up.getWindow().getDecorView(), "获取验证码");
        waitToast("验证码发送成功");
        String sms = server().smsCode("13800000003");
        type(up, R.id.edit_code, sms);
        type(up, R.id.edit_pwd, "654321");
        type(up, R.id.edit_pwd_two, "654322");
        clickText(up.getWindow().getDecorView(), "完成");
        assertEquals("密码不一致！", error(up, R.id.edit_pwd_two).toString());
        type(up, R.id.edit_pwd_two, "654321");
        type(up, R.id.edit_code, "x" + sms);
        click(up, R.id.tv_over);
        waitToast("验证码错误");
        type(up, R.id.edit_code, sms);
        click(up, R.id.tv_over);
        waitFor("修改成功", up::isFinishing);
        assertNotEquals("123456", server().userField("mobile", "13800000003", "password"));
    }

    @Test
    public void rebindPhoneForcesNewSignIn() {
        signIn(register("13900000010"));
        UserSettingActivity s = start(UserSettingActivity.class, new Intent());
        click(s, R.id.btn_phoneNumber);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        MobileBindingNumberActivity m = start(MobileBindingNumberActivity.class, nextStarted(MobileBindingNumberActivity.class));
        click(m, R.id.btn_binding);
        assertEquals("手机号不能为空！", error(m, R.id.edit_photo_number).toString());
        type(m, R.id.edit_photo_number, "13900000011");
        click(m, R.id.tv_requestCode);
        waitToast("验证码发送成功");
        type(m, R.id.edit_code, "x");
        click(m, R.id.btn_binding);
        waitToast("验证码错误");
        type(m, R.id.edit_code, server().smsCode("13900000011"));
        click(m, R.id.btn_binding);
        waitFor("the sign-in screen", () -> nextStarted(LoginActivity.class) != null);
        assertEquals("13900000011", server().userField("userName", "13900000010", "mobile"));
        assertTrue(stored().isEmpty());
    }

    @Test
    public void serverSwitchByFiveTapsOnTheLogo() {
        SignInWayActivity a = hub(true);
        assertTrue(a.findViewById(R.id.ic_logo).getWidth() > 0); // the logo shows, to be tapped
        for (int k = 0; k < 5; k++) click(a, R.id.ic_logo);
        CustomConfigActivity c = start(CustomConfigActivity.class, nextStarted(CustomConfigActivity.class));
        assertTrue(((android.widget.RadioButton) c.findViewById(R.id.rb_customize)).isChecked()); // the backend's address
        find(c.getWindow().getDecorView(), "正式环境").performClick();
        assertFalse(c.findViewById(R.id.et_server_path).isShown()); // the address box only for a custom server
        find(c.getWindow().getDecorView(), "自定义").performClick();
        type(c, R.id.et_server_path, " ");
        click(c, R.id.bt_customize);
        assertEquals(c.getString(R.string.please_input_server_path), ShadowToast.getTextOfLatestToast());
        assertFalse(c.isFinishing());
        type(c, R.id.et_server_path, " http://10.0.2.2:8080/zh ");
        click(c, R.id.bt_customize);
        assertTrue(c.isFinishing());
        assertEquals("http://10.0.2.2:8080/zh/", UrlUtils.getBaseUrl());
    }

    @Test
    public void signOutDeactivateAndSignedInElsewhere() {
        // sign out from Settings: asked first, then back at the sign-in hub with no stored user
        signIn("zhangsan");
        UserSettingActivity s = start(UserSettingActivity.class, new Intent());
        clickText(s.getWindow().getDecorView(), "退出登录");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertNotNull(nextStarted(SignInWayActivity.class));
        assertTrue(stored().isEmpty());
        assertTrue(SharedPreferencesUtil.getBoolean("isLogout", false));

        // signed in on another device: the app's next request, whatever it is, is answered 1014; the app tells so and signs out
        String me = signIn(register("13900000013")).getUserName();
        SharedPreferencesUtil.putBoolean(s, "isLogout", false);
        MainActivity main = start(MainActivity.class, new Intent(s, MainActivity.class));
        waitFor("home", () -> texts(main.getWindow().getDecorView()).contains("工匠学院"));
        String[] other = new String[1];
        RetrofitFactory.getInstence().API().login("1", me, com.norrovex.zhihui.app.utils.RSAUtil.getInstance().rsaEncrypt("123456", RSA),
                "1.0", "androidAPP", "other", "other", "15", null).subscribe(j -> other[0] = j.getData().getToken(), Throwable::printStackTrace);
        waitFor("the other device", () -> other[0] != null);
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.qmui_ts)).getChildAt(0)).getChildAt(2).performClick(); // the class tab loads
        waitFor("the signed-elsewhere notice", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("账号已在其他设备登录"));
        capture("account-signed-in-elsewhere", ShadowDialog.getLatestDialog().getWindow().getDecorView());
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertNotNull(nextStarted(SignInWayActivity.class));
        assertTrue(stored().isEmpty());
        assertEquals(other[0], server().userField("userName", me, "token")); // the other device stays signed in

        // deactivate: confirmed in a dialog, the server drops the account
        signIn(register("13900000012"));
        s = start(UserSettingActivity.class, new Intent());
        click(s, R.id.btn_logout);
        DialogFragment d = (DialogFragment) s.getSupportFragmentManager().getFragments().get(0);
        d.getDialog().findViewById(R.id.bt_agree).performClick();
        waitToast("注销成功");
        assertEquals("true", server().userField("userName", "13900000012", "deleted"));
        assertTrue(stored().isEmpty());
    }

    private static final String RSA = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAnhkL055fELsgBoPIHlh72UYWiQi7wJgmX0bgNFJLS6vHL10qL3OGx0DqN7rKFIeEUhbSHaHySizPPCaNYbPrG0rwVjrn6C9U10/3JoapMtaWmOLJlY55PZIlcHBuABHHiqUEXR6TT0eBDgl1YNVnZihl0VWZm6BBA5BRSSVDuI7uQ+oiE02O4u3/XdqUyhUWXULxHQiLWmsjH9Y/6nNHjm6hGSczG3pFyC8E99TetMn2nLDMPanGjfIzqtjud5qZAttIW+QvtndLAq2RmKpmAYyJEQqIOyWw2N6vVX5w5YLTIbDSn1iwNC2EDluEbeVmfVpPiNHiceqqCpV2mDSHPwIDAQAB";
}
