package com.norrovex.zhihui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norrovex.zhihui.AppTest;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.lesson.LessonTest;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.ui.activity.ArticleActivity;
import com.norrovex.zhihui.mvp.ui.activity.MainActivity;
import com.norrovex.zhihui.mvp.ui.activity.PointPlayActivity;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Points: the rank and points on the Mine tab and gold coins earned while studying. */
public class PointsTest extends AppTest {

    /** Mine shows the rank and points from app/getMySort; the rank row opens the ranking page. */
    @Test
    public void mineShowsRankAndPointsAndOpensTheRanking() {
        signIn("zhangsan");
        com.norrovex.zhihui.app.utils.interceptor.HeaderSetUtil.INSTANCE.clearHeaders(); // as the sign-in screens do
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        QMUITabSegment tabs = main.findViewById(R.id.qmui_ts);
        ((android.view.ViewGroup) tabs.getChildAt(0)).getChildAt(3).performClick(); // the Mine tab
        TextView rank = main.findViewById(R.id.tv_rank);
        waitFor("the rank", () -> rank.getText().toString().matches("排名 \\d+"));
        assertTrue(texts(main.getWindow().getDecorView()).contains("积分：0")); // no coins earned yet: his ￥50 in the wallet are no points
        main.findViewById(R.id.cl_rank_wrapper).performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife takes clicks again from the next frame (its flag outlives the test)
        Intent page = nextStarted(ArticleActivity.class);
        assertTrue(page.getStringExtra("PARAM_URL").contains("my/integralSort"));
    }

    /**
     * The study time the players upload earns the coins: lisi watches lesson 106 for 40 s and leaves; in lesson
     * 101 the coin comes after the minute's other 20 s, not a whole minute; collected, it is a point on the Mine tab.
     */
    @Test
    public void coinFromStudyTimeIsCollected() {
        User u = signIn("lisi");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300000, 0)); // the lessons' videos play
        ActivityIntentUtils.toActivityByType(LessonTest.host(), 1, 0, 0, false, 106, 0);
        ActivityController<PointPlayActivity> first = Robolectric.buildActivity(PointPlayActivity.class, nextStarted(PointPlayActivity.class)).setup();
        waitFor("lesson 106", () -> LessonTest.shows(first.get(), "焊接考核讲解"));
        LessonTest.password(first.get(), null, "6688");
        first.get().findViewById(R.id.app_video_box).performClick(); // the controls
        first.get().findViewById(R.id.app_video_play).performClick();
        LessonTest.watch(40);
        assertNotEquals(View.VISIBLE, first.get().findViewById(R.id.coin).getVisibility());
        first.get().onBackPressed();
        first.pause().stop().destroy();
        LessonTest.startedServices();
        waitFor("study recorded", () -> backend.Backend.shared().studied("" + u.getId(), "106") == 40);
        ActivityIntentUtils.toActivityByType(LessonTest.host(), 1, 0, 0, false, 101, 0);
        PointPlayActivity play = start(PointPlayActivity.class, nextStarted(PointPlayActivity.class));
        waitFor("lesson 101", () -> LessonTest.shows(play, "焊接入门"));
        View coin = play.findViewById(R.id.coin);
        play.findViewById(R.id.app_video_box).performClick();
        play.findViewById(R.id.app_video_play).performClick();
        int[] seconds = {0};
        waitFor("the coin", () -> {
            LessonTest.watch(1);
            seconds[0]++;
            return coin.getVisibility() == View.VISIBLE;
        });
        assertTrue("coin after " + seconds[0] + " s", seconds[0] > 15 && seconds[0] < 30);
        waitFor("the coin drawn", () -> ((android.widget.ImageView) coin).getDrawable() != null);
        capture("pay-3-coin", play.getWindow().getDecorView());
        coin.performClick();
        waitFor("coin collected", () -> "已成功领取1积分".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, coin.getVisibility());
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((android.view.ViewGroup) ((QMUITabSegment) main.findViewById(R.id.qmui_ts)).getChildAt(0)).getChildAt(3).performClick(); // the Mine tab
        waitFor("the points", () -> texts(main.getWindow().getDecorView()).contains("积分：1"));
    }
}
