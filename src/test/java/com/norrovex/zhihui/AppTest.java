package com.norrovex.zhihui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrovex.zhihui.mvp.model.entity.User;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.concurrent.Callable;

/**
 * Base of the app's tests: the app under Robolectric against the backend replacement
 * (stubs/server), with helpers to wait for answers, sign in and capture what a person sees.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {AppTest.FrameworkViewAnimator.class, AppTest.SpeedKeepingPlayer.class})
public abstract class AppTest {

    /**
     * Robolectric's own ViewAnimator shadow takes the next child modulo the child count, which divides by zero in an
     * empty flipper (the home page's live marquee flips from its start, before its list came). This shadow leaves
     * showNext to the framework, which does nothing harmful there, as on a device.
     */
    @org.robolectric.annotation.Implements(android.widget.ViewAnimator.class)
    public static class FrameworkViewAnimator extends org.robolectric.shadows.ShadowViewGroup {
    }

    /** Robolectric's MediaPlayer drops the speed it is given (setPlaybackParams does nothing): here the device's player keeps it (set for all tests, so no test needs a sandbox of its own). */
    @org.robolectric.annotation.Implements(android.media.MediaPlayer.class)
    public static class SpeedKeepingPlayer extends org.robolectric.shadows.ShadowMediaPlayer {
        private android.media.PlaybackParams params = new android.media.PlaybackParams().setSpeed(1f);

        @org.robolectric.annotation.Implementation
        protected void setPlaybackParams(android.media.PlaybackParams p) {
            params = p;
        }

        @org.robolectric.annotation.Implementation
        protected android.media.PlaybackParams getPlaybackParams() {
            return params;
        }
    }

    /** Each test starts as a fresh install: no signed-in user (the database outlives a test). */
    @Before
    public void noStoredUser() {
        GreenDaoManager.getInstance().getNewSession().getUserDao().deleteAll();
        com.norrovex.zhihui.app.utils.interceptor.HeaderSetUtil.INSTANCE.clearHeaders(); // nor the headers of one
        // the all-files access that MainActivity asks for, granted
        android.app.Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getPackageManager()).setPackagesForUid(android.os.Process.myUid(), app.getPackageName());
        ((android.app.AppOpsManager) app.getSystemService(android.content.Context.APP_OPS_SERVICE)).setMode(
                android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(),
                android.app.AppOpsManager.MODE_ALLOWED);
        lastPickLongAgo(); // as in a new process
        lastTapLongAgo();
    }

    /**
     * The app's rows drop a tap within 500 ms (wall clock) of the one before (HelpUtils.isDoubleUp). Its time is a
     * static that outlives a test; this sets it as in a new process, so a test's first tap is not taken for a double.
     */
    public static void lastTapLongAgo() {
        try {
            java.lang.reflect.Field last = com.norrovex.zhihui.app.utils.HelpUtils.class.getDeclaredField("sLastClick");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * PictureSelector takes a pick within 800 ms (wall clock) of the one before for a double tap and drops it. Its
     * guard is a static that outlives a test; this sets it as if the last pick was long ago, as a person's would be.
     */
    public static void lastPickLongAgo() {
        try {
            java.lang.reflect.Field last = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets ButterKnife's one-click-a-frame guard reset, so the next test's first click counts. */
    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until cond holds (answers arrive on OkHttp's threads), or fails. */
    public static void waitFor(String what, Callable<Boolean> cond) {
        long end = System.currentTimeMillis() + 15000;
        AssertionError last = null;
        try {
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                try {
                    if (Boolean.TRUE.equals(cond.call())) return;
                } catch (AssertionError notYet) { // e.g. a list still being refreshed
                    last = notYet;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        throw new AssertionError("timed out waiting for " + what, last);
    }

    /** The next activity the app started, of the given class (other starts are passed over). */
    public static Intent nextStarted(Class<? extends Activity> cls) {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) return i;
        }
        return null;
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Signs userName in through the sign-in answer of the backend, stored as the app stores it. */
    public static User signIn(String userName) {
        User[] out = new User[1];
        com.norrovex.zhihui.app.utils.RetrofitFactory.getInstence().API()
                .login("1", userName, com.norrovex.zhihui.app.utils.RSAUtil.getInstance().rsaEncrypt("123456", RSA_KEY),
                        "1.0", "androidAPP", "test", "test", "15", null)
                .subscribe(j -> out[0] = j.getData(), Throwable::printStackTrace);
        waitFor("sign-in of " + userName, () -> out[0] != null);
        com.norrovex.zhihui.app.utils.SharedPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "token", out[0].getToken());
        com.norrovex.zhihui.app.utils.SharedPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "userId", String.valueOf(out[0].getId()));
        GreenDaoManager.getInstance().getNewSession().getUserDao().deleteAll();
        GreenDaoManager.getInstance().getNewSession().getUserDao().insert(out[0]);
        com.norrovex.zhihui.app.utils.interceptor.HeaderSetUtil.INSTANCE.clearHeaders(); // as the sign-in screens do
        return out[0];
    }

    /** A fresh account made on the backend (as the register screen makes one): its user name, the mobile. */
    public static String register(String mobile) {
        String[] made = new String[1];
        com.norrovex.zhihui.app.utils.RetrofitFactory.getInstence().API().register(mobile, "x", "新用户", "1").subscribe(j -> made[0] = j.getData().getMobile(), Throwable::printStackTrace);
        waitFor("a fresh account", () -> made[0] != null);
        return made[0];
    }

    /** The public key the app's screens encrypt passwords with. */
    static final String RSA_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAnhkL055fELsgBoPIHlh72UYWiQi7wJgmX0bgNFJLS6vHL10qL3OGx0DqN7rKFIeEUhbSHaHySizPPCaNYbPrG0rwVjrn6C9U10/3JoapMtaWmOLJlY55PZIlcHBuABHHiqUEXR6TT0eBDgl1YNVnZihl0VWZm6BBA5BRSSVDuI7uQ+oiE02O4u3/XdqUyhUWXULxHQiLWmsjH9Y/6nNHjm6hGSczG3pFyC8E99TetMn2nLDMPanGjfIzqtjud5qZAttIW+QvtndLAq2RmKpmAYyJEQqIOyWw2N6vVX5w5YLTIbDSn1iwNC2EDluEbeVmfVpPiNHiceqqCpV2mDSHPwIDAQAB";

    /** All the text the view tree shows, one line a view. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    /** Whether the pager's first page picture (iv_foreground) is the served one, by its corner pixel (its pages come once its answer did). */
    public static boolean showsPicture(View pager, android.graphics.Bitmap served) {
        android.widget.ImageView v = pager.findViewById(com.norrovex.zhihui.R.id.iv_foreground);
        return v != null && v.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) v.getDrawable()).getBitmap().getPixel(1, 1) == served.getPixel(1, 1);
    }

    /** The first view of the given type under v (v itself included), depth first, or null. */
    public static <T> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) {
            T hit = first(((ViewGroup) v).getChildAt(k), type);
            if (hit != null) return hit;
        }
        return null;
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) collect(((ViewGroup) v).getChildAt(k), sb);
        }
    }

    /**
     * Writes target/screenshots/NAME.png and NAME.txt (the view tree, with each view's place and size) of what root shows, once a frame has passed.
     * Fails when a shown view that listens for taps has no width or height, as a person couldn't tap it.
     */
    public static void capture(String name, View root) {
        assertNotNull(root);
        ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS); // the screen as laid out on its next frame
        try {
            File dir = new File("target/screenshots");
            dir.mkdirs();
            int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            StringBuilder untappable = new StringBuilder();
            try (PrintWriter p = new PrintWriter(new File(dir, name + ".txt"), "UTF-8")) {
                dump(root, 0, true, p, untappable);
            }
            if (untappable.length() > 0) throw new AssertionError(name + ": shown, listening for taps, but no size:" + untappable);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void dump(View v, int depth, boolean shown, PrintWriter p, StringBuilder untappable) {
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < depth; k++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                sb.append(" #").append(v.getId());
            }
        }
        if (v.getVisibility() != View.VISIBLE) sb.append(v.getVisibility() == View.GONE ? " gone" : " invisible");
        shown &= v.getVisibility() == View.VISIBLE;
        if (shown && v.hasOnClickListeners() && (v.getWidth() == 0 || v.getHeight() == 0)) untappable.append(' ').append(sb.toString().trim());
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(" \"").append(((TextView) v).getText()).append('"');
        p.println(sb);
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) dump(((ViewGroup) v).getChildAt(k), depth + 1, shown, p, untappable);
        }
    }
}
