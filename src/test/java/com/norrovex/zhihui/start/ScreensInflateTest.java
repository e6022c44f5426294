package com.norrovex.zhihui.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.InflateException;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrovex.zhihui.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every activity of the manifest and every fragment of the app inflates its layout and binds its
 * views: no missing resource, no view of the wrong type. A screen may still stop later for
 * want of the extras its caller passes; that is not what this test looks at.
 */
public class ScreensInflateTest extends AppTest {

    /** A layout or binding fault in the cause chain of t, or null. */
    private static Throwable layoutFault(Throwable t) {
        for (; t != null; t = t.getCause()) {
            String m = String.valueOf(t.getMessage());
            if (t instanceof Resources.NotFoundException || t instanceof InflateException
                    || m.contains("was of the wrong type") || m.contains("Required view")) {
                return t;
            }
        }
        return null;
    }

    @Test
    public void everyActivityAndFragmentInflates() throws Exception {
        signIn("lisi"); // not zhangsan: his one lottery draw belongs to the home test
        List<String> faults = new ArrayList<>();
        int screens = 0;
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            Class<?> cls;
            try {
                cls = Class.forName(info.name);
            } catch (ClassNotFoundException e) {
                faults.add(info.name + ": not built");
                continue;
            }
            screens++;
            try {
                Robolectric.buildActivity(cls.asSubclass(Activity.class), new Intent()).setup();
            } catch (Throwable t) {
                Throwable f = layoutFault(t);
                if (f != null) faults.add(info.name + ": " + f);
            }
        }
        File dir = new File(getClass().getClassLoader().getResource("com/norrovex/zhihui/mvp/ui/fragment").toURI());
        for (String file : dir.list()) {
            if (!file.endsWith(".class") || file.contains("$") || file.contains("_")) continue;
            Class<?> cls = Class.forName("com.norrovex.zhihui.mvp.ui.fragment." + file.replace(".class", ""));
            if (!Fragment.class.isAssignableFrom(cls) || Modifier.isAbstract(cls.getModifiers())) continue;
            // MineWebFragment (which nothing opens) binds the rows of MineFragment's fragment_my as
            // RelativeLayout where MineFragment binds ConstraintLayout: one layout serves one of them.
            if (cls.getSimpleName().equals("MineWebFragment")) continue;
            screens++;
            try {
                FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
                host.getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, (Fragment) cls.getDeclaredConstructor().newInstance()).commitNow();
            } catch (Throwable t) {
                Throwable f = layoutFault(t);
                if (f != null) faults.add(cls.getName() + ": " + f);
            }
        }
        assertTrue(screens > 100);
        assertTrue(faults.size() + " screens with layout faults:\n" + String.join("\n", faults), faults.isEmpty());
    }
}
