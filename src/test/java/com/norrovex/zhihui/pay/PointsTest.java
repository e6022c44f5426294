package com.norrovex.zhihui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norrovex.zhihui.AppTest;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.RetrofitFactory;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.ui.activity.ArticleActivity;
import com.norrovex.zhihui.mvp.ui.activity.MainActivity;
import com.norrovex.zhihui.mvp.ui.activity.PointPlayActivity;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Points: the rank and points on the Mine tab (J49) and gold coins earned while studying (J50). */
public class PointsTest extends AppTest {

    /** J49: Mine shows the rank and points from app/getMySort; the rank row opens the ranking page. */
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

    /** J50: after a coin's worth of study the lesson player offers a coin; collecting it adds a point. */
    @Test
    public void coinEarnedWhileStudyingIsCollected() {
        User u = signIn("lisi");
        com.norrovex.zhihui.app.utils.interceptor.HeaderSetUtil.INSTANCE.clearHeaders(); // as the sign-in screens do
        String[] done = new String[1];
        RetrofitFactory.getInstence().API().recordStudyhistory(u.getVueToken(), "0", u.getId() + "", "101", "90", "", "90") // studied 90 s before
                .subscribe(j -> done[0] = "", Throwable::printStackTrace);
        waitFor("study recorded", () -> done[0] != null);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120000, 0)); // the lesson's video plays
        PointPlayActivity play = start(PointPlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PointPlayActivity.class).putExtra(PointPlayActivity.LESSON_ID, 101));
        View coin = play.findViewById(R.id.coin);
        play.findViewById(R.id.app_video_play).performClick(); // the person starts the video
        waitFor("the coin", () -> {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // a second of playing
            return coin.getVisibility() == View.VISIBLE;
        });
        capture("pay-3-coin", play.getWindow().getDecorView());
        coin.performClick();
        waitFor("coin collected", () -> "已成功领取1积分".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, coin.getVisibility());
        String[] points = new String[1];
        RetrofitFactory.getInstence().API().getMySort(u.getVueToken(), u.getId() + "").subscribe(j -> points[0] = j.getData().getBalance(), Throwable::printStackTrace);
        waitFor("points", () -> points[0] != null);
        assertEquals("1", points[0]); // the coin, not her ￥120 in the wallet
    }
}
