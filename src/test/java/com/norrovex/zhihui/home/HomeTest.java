package com.norrovex.zhihui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norrovex.zhihui.AppTest;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.SharedPreferencesUtil;
import com.norrovex.zhihui.mvp.ui.activity.ArticleActivity;
import com.norrovex.zhihui.mvp.ui.activity.CreativeListActivity;
import com.norrovex.zhihui.mvp.ui.activity.FreeAndChargeActivity;
import com.norrovex.zhihui.mvp.ui.activity.LessonListActivity;
import com.norrovex.zhihui.mvp.ui.activity.LotteryActivity;
import com.norrovex.zhihui.mvp.ui.activity.MainActivity;
import com.norrovex.zhihui.mvp.ui.activity.PointPlayActivity;
import com.norrovex.zhihui.mvp.ui.activity.StudentLiveActivity;
import com.norrovex.zhihui.mvp.ui.widget.MainNoticeDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Home and categories, each from MainActivity as a signed-in student finds it. */
public class HomeTest extends AppTest {

    private MainActivity main;

    private MainActivity openMain() {
        signIn("zhangsan");
        main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        return main;
    }

    private String shown() {
        return texts(main.getWindow().getDecorView());
    }

    /** The view showing exactly text (the first of them in the tree). */
    private static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                View hit = withText(((ViewGroup) v).getChildAt(k), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** The 更多 of the academy row named name. */
    private static View academyMore(View v, String name) {
        if (v.getId() == R.id.tv_academy && name.contentEquals(((TextView) v).getText())) return ((View) v.getParent()).findViewById(R.id.tv_academy_enter);
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                View hit = academyMore(((ViewGroup) v).getChildAt(k), name);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Clicks the view showing text, or the nearest one around it that takes clicks (a row, a tab). */
    static void clickRow(View root, String text) {
        View v = withText(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The intent as the system hands it to the new screen: its extras parcelled, the screen gets copies. */
    private Intent handedOn(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        copy.setExtrasClassLoader(getClass().getClassLoader());
        parcel.recycle();
        return copy;
    }

    @Test
    public void homeShowsBannersMenuAcademiesAndLiveMarquee() throws Exception {
        openMain();
        waitFor("home rows", () -> shown().contains("工匠学院") && shown().contains("课程分类") && shown().contains("数控编程直播课")); // each list in its own answer
        capture("home", main.getWindow().getDecorView());
        String s = shown();
        for (String t : new String[]{"课程分类", "创意学院", "我的考试", "练习", "工匠学院", "创新学院", "焊接入门", "电工基础系列", "数控编程直播课"}) {
            assertTrue(t + " shown:\n" + s, s.contains(t));
        }
        // the marquee: the three lessons live now; the banners (each list comes in its own answer)
        waitFor("the marquee and the banners", () -> ((ViewGroup) main.findViewById(R.id.viewFlipper)).getChildCount() == 3
                && ((ViewPager2) ((ViewGroup) main.findViewById(R.id.vp_banner)).getChildAt(0)).getAdapter() != null
                && ((ViewPager2) ((ViewGroup) main.findViewById(R.id.vp_banner)).getChildAt(0)).getAdapter().getItemCount() >= 2);
        // the first banner shows its picture from the server, not the placeholder
        android.graphics.Bitmap served = android.graphics.BitmapFactory.decodeStream(new java.net.URL(backend.Backend.shared().baseUrl() + "img/banner1.png").openStream());
        waitFor("the banner's picture", () -> showsPicture(main.findViewById(R.id.vp_banner), served));
    }

    @Test
    public void homeItemsOpenTheirPages() {
        openMain();
        waitFor("home rows", () -> shown().contains("工匠学院") && shown().contains("课程分类") && shown().contains("数控编程直播课")); // each list in its own answer
        View root = main.getWindow().getDecorView();
        // menu: an original page, a tab, an H5 page
        clickRow(root, "创意学院");
        assertNotNull(nextStarted(CreativeListActivity.class));
        clickRow(root, "课程分类");
        assertEquals(1, nextStarted(MainActivity.class).getIntExtra("tabIndex", -1));
        clickRow(root, "我的考试");
        assertTrue(nextStarted(ArticleActivity.class).getStringExtra("PARAM_URL").contains("my/exam"));
        // an academy's 更多 -> its own page, by the type the server names
        academyMore(root, "工匠学院").performClick();
        assertTrue(nextStarted(ArticleActivity.class).getStringExtra("PARAM_URL").contains("#/ingenuityAcademy"));
        academyMore(root, "创新学院").performClick();
        assertTrue(nextStarted(ArticleActivity.class).getStringExtra("PARAM_URL").contains("#/innovationAcademy"));
        // academy video -> its player; live marquee -> the live room
        clickRow(root, "焊接入门");
        assertEquals(101, nextStarted(PointPlayActivity.class).getIntExtra("lessonId", 0));
        clickRow(root, "数控编程直播课");
        assertEquals(102, nextStarted(StudentLiveActivity.class).getIntExtra(StudentLiveActivity.LESSION_ID, 0));
        // banner 1 is lesson 101
        ViewPager2 banners = (ViewPager2) ((ViewGroup) main.findViewById(R.id.vp_banner)).getChildAt(0);
        ((RecyclerView) banners.getChildAt(0)).findViewHolderForAdapterPosition(banners.getCurrentItem()).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent play = nextStarted(PointPlayActivity.class);
        assertNotNull(play);
    }

    @Test
    public void lotteryThenNoticeOnceRead() {
        SharedPreferencesUtil.putBoolean("first_login", false); // not the first launch: no guide
        openMain();
        Intent[] lottery = new Intent[1];
        waitFor("the lottery page", () -> (lottery[0] = nextStarted(LotteryActivity.class)) != null);
        assertTrue(lottery[0].getStringExtra("PARAM_URL").contains("砸金蛋"));
        // back from the lottery: the notice shows, and closing it marks it read
        shadowOf(main).receiveResult(lottery[0], Activity.RESULT_OK, new Intent());
        MainNoticeDialog[] dialog = new MainNoticeDialog[1];
        waitFor("the notice", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MainNoticeDialog) dialog[0] = (MainNoticeDialog) f;
            }
            return dialog[0] != null;
        });
        View web = ((com.tencent.smtt.sdk.WebView) dialog[0].getDialog().findViewById(R.id.webview)).getView();
        assertTrue(shadowOf((WebView) web).getLastLoadDataWithBaseURL().data.contains("升级维护"));
        dialog[0].getDialog().findViewById(R.id.iv_close).performClick();
        waitFor("dialog closed", () -> !dialog[0].isAdded());
        // read: the server no longer serves it to this user
        Object[] again = {null, null};
        waitFor("notice read", () -> {
            com.norrovex.zhihui.app.utils.RetrofitFactory.getInstence().API().getMainNotice("", "1")
                    .subscribe(j -> { again[0] = j; again[1] = j.getData(); }, Throwable::printStackTrace);
            Thread.sleep(200);
            return again[0] != null && again[1] == null;
        });
    }

    @Test
    public void searchBoxOpensTheSearchPage() {
        openMain();
        View box = (View) withText(main.findViewById(R.id.tb), main.getString(R.string.please_enter_search_condition)).getParent();
        box.performClick();
        Intent search = nextStarted(ArticleActivity.class);
        assertTrue(search.getStringExtra("PARAM_URL").contains("home/searchResult"));
        ArticleActivity page = start(ArticleActivity.class, search);
        assertNotNull(page.findViewById(R.id.webview));
    }

    @Test
    public void categoriesToLessonListToPlayer() {
        openMain();
        ViewGroup tabStrip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.qmui_ts)).getChildAt(0);
        tabStrip.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        waitFor("course types", () -> shown().contains("安全生产"));
        clickRow(main.findViewById(R.id.tab_layout_vertical), "职业技能");
        try {
            waitFor("child types", () -> {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); // the pages' next frames
                return shown().contains("电弧焊");
            });
        } finally {
            capture("categories", main.getWindow().getDecorView());
        }
        View page = withText(main.findViewById(R.id.view_pager), "电弧焊");
        while (page.getId() != R.id.nsv_container) page = (View) page.getParent();
        for (String t : new String[]{"焊接入门", "数控车床实操直播", "气体保护焊", "全部"}) assertTrue(t, texts(page).contains(t));
        clickRow(main.getWindow().getDecorView(), "电弧焊");
        Intent list = nextStarted(LessonListActivity.class);
        assertNotNull(list);
        LessonListActivity lessons = start(LessonListActivity.class, handedOn(list));
        waitFor("lessons of the type", () -> texts(lessons.getWindow().getDecorView()).contains("焊接入门"));
        capture("lessons", lessons.getWindow().getDecorView());
        View root = lessons.getWindow().getDecorView();
        clickRow(root, "焊接入门");
        assertEquals(101, nextStarted(PointPlayActivity.class).getIntExtra("lessonId", 0));
        // a leaf type with no lessons: its name over an empty list, and the end of the list
        clickRow(main.getWindow().getDecorView(), "气体保护焊");
        LessonListActivity none = start(LessonListActivity.class, handedOn(nextStarted(LessonListActivity.class)));
        waitFor("the empty type", () -> texts(none.getWindow().getDecorView()).contains("没有更多数据"));
        View emptyRow = (View) withText(none.getWindow().getDecorView(), "气体保护焊").getParent();
        assertEquals(1, emptyRow.findViewById(R.id.rv_lesson_list).getLayoutParams().height); // its list folded away
        // a category with nothing in it: no header picture, and the placeholder rows go
        clickRow(main.findViewById(R.id.tab_layout_vertical), "智能制造");
        ViewGroup pages = main.findViewById(R.id.view_pager);
        waitFor("the empty category", () -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            for (int k = 0; k < pages.getChildCount(); k++) {
                View p = pages.getChildAt(k);
                if (p.findViewById(R.id.riv_level_second_course_type_header).getVisibility() == View.GONE)
                    return ((ViewGroup) p.findViewById(R.id.level_second_course_type_list)).getChildCount() == 0;
            }
            return false;
        });
    }

    /** The older home's 免费 page lists only the free lessons, its 精品 page only the priced ones (those of the ￥99 course 201). */
    @Test
    public void freeAndPaidPagesListTheirLessons() {
        signIn("zhangsan");
        String[][] pages = {{"0", "焊接入门", "免费", "电路基础"}, {"1", "电路基础", "￥99", "焊接入门"}}; // the state, a lesson and price listed, a lesson not
        for (String[] p : pages) {
            FreeAndChargeActivity page = start(FreeAndChargeActivity.class, new Intent(RuntimeEnvironment.getApplication(), FreeAndChargeActivity.class)
                    .putExtra("state", Integer.parseInt(p[0])));
            waitFor("the lessons of " + p[0], () -> texts(page.findViewById(R.id.vp)).contains(p[1]));
            capture("home-free-and-paid-" + p[0], page.getWindow().getDecorView());
            String s = texts(page.findViewById(R.id.vp));
            assertTrue(s, s.contains(p[2]) && !s.contains(p[3]) && !s.contains(p[0].equals("0") ? "￥" : "免费"));
        }
    }

    /** Leaving the free page while a tab's lessons are still loading: the request ends with the page, nothing late reaches it. */
    @Test
    public void leavingWhileLessonsLoadEndsTheRequest() throws Exception {
        signIn("zhangsan");
        java.util.List<Throwable> late = new java.util.concurrent.CopyOnWriteArrayList<>();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(late::add);
        try {
            org.robolectric.android.controller.ActivityController<FreeAndChargeActivity> c = org.robolectric.Robolectric.buildActivity(FreeAndChargeActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), FreeAndChargeActivity.class).putExtra("state", 0)).setup();
            waitFor("the first tab's lessons", () -> texts(c.get().findViewById(R.id.vp)).contains("焊接入门"));
            synchronized (backend.Backend.shared()) { // the server still busy: the second tab's lessons stay loading
                ((androidx.viewpager.widget.ViewPager) c.get().findViewById(R.id.vp)).setCurrentItem(1);
                ShadowLooper.idleMainLooper();
                c.pause().stop().destroy();
            }
            Thread.sleep(1000); // the answer comes after the page has gone
            ShadowLooper.idleMainLooper();
            assertTrue(late.toString(), late.isEmpty());
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null);
        }
    }
}
