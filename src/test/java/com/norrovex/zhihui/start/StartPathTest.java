package com.norrovex.zhihui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.norrovex.zhihui.AppTest;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.SPUtils;
import com.norrovex.zhihui.mvp.ui.activity.MainActivity;
import com.norrovex.zhihui.mvp.ui.activity.SignInWayActivity;
import com.norrovex.zhihui.mvp.ui.activity.SplashActivity;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The start path a person walks: launcher, agreement, sign-in
 * with account and password, MainActivity. Writes a PNG and view tree of each screen to
 * target/screenshots (the README's start command).
 */
public class StartPathTest extends AppTest {

    @Test
    public void launchAgreeSignInAndOpenEachTab() throws Exception {
        // no stored user -> the launcher goes on to the sign-in hub
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        capture("1-splash", splash.getWindow().getDecorView());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent toSignIn = nextStarted(SignInWayActivity.class);
        assertNotNull("splash opens the sign-in hub", toSignIn);

        // the agreement dialog on first open, once
        SignInWayActivity signIn = start(SignInWayActivity.class, toSignIn);
        DialogFragment agreement = (DialogFragment) signIn.getSupportFragmentManager().getFragments().get(0);
        capture("2-agreement", agreement.getDialog().getWindow().getDecorView());
        agreement.getDialog().findViewById(R.id.bt_agree).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse((Boolean) SPUtils.get(signIn, "first_open", true));
        capture("3-sign-in", signIn.getWindow().getDecorView());

        // account + password; an empty password is refused by the screen, a right one signs in
        ((CheckBox) signIn.findViewById(R.id.cb_agreement)).setChecked(true);
        assertEquals("登录", ((android.widget.TextView) signIn.findViewById(R.id.tv_login)).getText().toString()); // the hub's own sign-in button
        ((EditText) signIn.findViewById(R.id.edit_nub)).setText("zhangsan");
        signIn.findViewById(R.id.tv_login).performClick();
        assertNotNull(((EditText) signIn.findViewById(R.id.edit_pwd)).getError());
        ShadowLooper.idleMainLooper(); // ButterKnife takes one click a frame
        ((EditText) signIn.findViewById(R.id.edit_pwd)).setText("123456");
        signIn.findViewById(R.id.tv_login).performClick();
        Intent[] toMain = new Intent[1];
        waitFor("MainActivity after sign-in", () -> (toMain[0] = nextStarted(MainActivity.class)) != null);
        assertEquals("zhangsan", GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0).getUserName());

        // the four tabs, each with its data from the backend
        MainActivity main = start(MainActivity.class, toMain[0]);
        QMUITabSegment tabs = main.findViewById(R.id.qmui_ts);
        assertEquals(4, ((ViewPager) main.findViewById(R.id.vp_main)).getAdapter().getCount());
        String[] names = {"4-home", "5-categories", "6-class", "7-mine"};
        String[] data = {"工匠学院", "安全生产", "2026焊工提升班", "张三"}; // an academy, a category, the class, the user
        for (int t = 0; t < 4; t++) {
            Thread.sleep(600); // a person's taps are apart (the app drops double taps)
            ((ViewGroup) tabs.getChildAt(0)).getChildAt(t).performClick();
            String shown = data[t];
            waitFor("data of tab " + t, () -> texts(main.getWindow().getDecorView()).contains(shown));
            capture(names[t], main.getWindow().getDecorView());
        }
    }
}
