package com.norrovex.zhihui.creative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrovex.zhihui.AppTest;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.activity.CreativeListActivity;
import com.norrovex.zhihui.mvp.ui.activity.CreativePlayActivity;
import com.norrovex.zhihui.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Creative works (J35, J36): the college list from the home tile, the works feed and a like. */
public class CreativeTest extends AppTest {

    private static String shown(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1280);
        return texts(v);
    }

    private static View find(View root, String text) {
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return v;
        throw new AssertionError("nothing shows " + text + " in\n" + texts(root));
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) collect(((ViewGroup) v).getChildAt(k), out);
    }

    /** Taps what shows text: the view or the nearest parent that takes clicks. */
    private static void tap(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The feed page on screen (the pager lays pages side by side and scrolls to the current one). */
    private static View current(View root) {
        shown(root);
        androidx.viewpager.widget.ViewPager vp = root.findViewById(R.id.vertical_vp);
        for (int k = 0; k < vp.getChildCount(); k++) if (vp.getChildAt(k).getLeft() == vp.getScrollX()) return vp.getChildAt(k);
        throw new AssertionError("no page on screen");
    }

    @Test
    public void homeTileOpensWorksAndTheFeedTakesALike() {
        signIn("lisi");
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View home = main.getWindow().getDecorView();
        waitFor("the home tiles", () -> shown(home).contains("创意学院"));
        tap(home, "创意学院");
        Intent toList = nextStarted(CreativeListActivity.class);
        assertNotNull("the tile opens the creative college", toList);
        CreativeListActivity list = start(CreativeListActivity.class, toList);
        View listRoot = list.getWindow().getDecorView();
        waitFor("the works of the first type", () -> shown(listRoot).contains("不锈钢焊接小花架"));
        capture("creative-1-list", listRoot);

        tap(listRoot, "不锈钢焊接小花架");
        Intent toPlay = nextStarted(CreativePlayActivity.class);
        assertNotNull("a work opens the feed", toPlay);
        CreativePlayActivity play = start(CreativePlayActivity.class, toPlay);
        View playRoot = play.getWindow().getDecorView();
        waitFor("the work in the feed", () -> shown(playRoot).contains("不锈钢焊接小花架"));
        View page = current(playRoot);
        assertTrue(texts(page).contains("不锈钢焊接小花架"));
        assertEquals("3", ((TextView) page.findViewById(R.id.tv_play_zan)).getText().toString());
        page.findViewById(R.id.tv_play_zan).performClick();
        waitFor("the like counted", () -> "4".equals(((TextView) current(playRoot).findViewById(R.id.tv_play_zan)).getText().toString()));
        capture("creative-2-play", playRoot);
    }
}
