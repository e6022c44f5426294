package com.norrovex.zhihui.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.norrovex.zhihui.AppTest;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.receiver.HimalayaNotificationReceiver;
import com.norrovex.zhihui.app.service.HimalayaFloatAudioService;
import com.norrovex.zhihui.app.utils.interceptor.HeaderSetUtil;
import com.norrovex.zhihui.mvp.ui.activity.ArticleActivity;
import com.norrovex.zhihui.mvp.ui.activity.AudioBookActivity;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.yctech.expressionlib.expression.ExpressionInputDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The audio book, opened by the reading page's bridge call. */
public class AudioBookTest extends AppTest {

    @Test
    public void bridgeOpensBookTracksPlayLikeAndComment() throws Exception {
        signIn("zhangsan");
        HeaderSetUtil.INSTANCE.clearHeaders(); // as the sign-in screens do
        System.setProperty("ximalaya.api.host", Backend.shared().baseUrl().replaceAll("/$", ""));
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(320000, 0)); // the tracks play
        Intent page = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class)
                .putExtra("PARAM_URL", Backend.shared().baseUrl() + "mobile3/#/reading").putExtra("isIndex", false);
        ArticleActivity web = start(ArticleActivity.class, page);
        java.lang.reflect.Method m = bridge(web).getClass().getMethod("toAudioBookActivity", int.class);
        m.setAccessible(true); // the class is package-private; the page's JavaScript calls it all the same
        m.invoke(bridge(web), 1);
        Intent toBook = nextStarted(AudioBookActivity.class);
        assertNotNull("the bridge opens the audio book", toBook);

        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true); // the floating disc's permission, granted
        org.robolectric.android.controller.ActivityController<AudioBookActivity> screen =
                org.robolectric.Robolectric.buildActivity(AudioBookActivity.class, toBook).setup();
        AudioBookActivity book = screen.get();
        book.findViewById(R.id.cib_collect).performClick(); // tapped before the book has come: no crash
        ShadowLooper.idleMainLooper(1200, java.util.concurrent.TimeUnit.MILLISECONDS); // the screen asks for the book after 1.2 s
        View root = book.getWindow().getDecorView();
        waitFor("book and its tracks", () -> texts(root).contains("匠心故事") && texts(root).contains("第三集 传承"));
        androidx.fragment.app.FragmentManager pages = book.getSupportFragmentManager(); // the introduction's view made again, as the back stack does
        androidx.fragment.app.Fragment intro = pages.getFragments().stream().filter(f -> f instanceof com.norrovex.zhihui.mvp.ui.fragment.AudioBookDetailFragment).findFirst().get();
        pages.beginTransaction().detach(intro).commitNow();
        pages.beginTransaction().attach(intro).commitNow();
        assertTrue(texts(intro.getView()), texts(intro.getView()).contains("讲述大国工匠的故事"));
        RecyclerView tracks = book.findViewById(R.id.rv_track_list);
        assertEquals(3, tracks.getAdapter().getItemCount());
        tracks.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(5012, XmPlayerManager.getInstance(book).getCurrSound().getDataId());
        assertEquals(View.VISIBLE, tracks.getChildAt(1).findViewById(R.id.iv_last_play).getVisibility());
        capture("audio-book", root);
        // three seconds of listening, then paused: the listening record has each value in its own field
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        book.findViewById(R.id.iv_play).performClick();
        String[] record = new String[1];
        waitFor("the listening record", () -> (record[0] = Backend.shared().row("readHistory", "chapter", "5012")) != null);
        com.google.gson.JsonObject h = com.google.gson.JsonParser.parseString(record[0]).getAsJsonObject();
        String[][] fields = {{"userId", "1"}, {"videoId", "1"}, {"pageNum", "1"}, {"frame", "3"}, {"studyTimeCount", "3"}, {"title", "第二集 毫厘之间"}};
        for (String[] f : fields) assertEquals(record[0], f[1], h.get(f[0]).getAsString());

        book.findViewById(R.id.cib_zan).performClick();
        waitFor("like answered", () -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        ShadowLooper.idleMainLooper();

        // the comments page, a comment written and sent
        ((ViewGroup) ((ViewGroup) book.findViewById(R.id.qmuits_main)).getChildAt(0)).getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        book.findViewById(R.id.cl_chat_launcher).performClick();
        ExpressionInputDialog input = (ExpressionInputDialog) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        input.getvSendBtn().performClick(); // sent empty: the screen refuses it
        assertEquals(book.getString(R.string.content_counld_not_be_empty), ShadowToast.getTextOfLatestToast());
        input.getvEditTextContent().setText("声音真好听");
        input.getvSendBtn().performClick();
        waitFor("the new comment shown", () -> texts(book.findViewById(R.id.rv_comment_list)).contains("声音真好听"));
        assertTrue(texts(book.findViewById(R.id.rv_comment_list)).contains("很受启发"));

        // leaving the screen: the floating disc goes on with the book; the notification's close ends it
        book.onBackPressed();
        screen.pause().stop().destroy(); // what the system does with a finished screen
        ShadowLooper.idleMainLooper();
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent disc = null;
        for (Intent i; disc == null && (i = shadowOf(app).getNextStartedService()) != null; )
            if (i.getComponent().getClassName().equals(HimalayaFloatAudioService.class.getName())) disc = i;
        assertNotNull("the floating disc starts", disc);
        org.robolectric.android.controller.ServiceController<HimalayaFloatAudioService> discs = org.robolectric.Robolectric.buildService(HimalayaFloatAudioService.class, disc).create().startCommand(0, 1);
        java.util.List<View> shown = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(
                app.getSystemService(android.content.Context.WINDOW_SERVICE))).getViews();
        View discView = shown.get(shown.size() - 1);
        assertTrue(texts(discView), texts(discView).contains("匠心故事"));
        discs.startCommand(0, 2); // started again while it floats: still one disc
        assertEquals(shown.size(), ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(
                app.getSystemService(android.content.Context.WINDOW_SERVICE))).getViews().size());
        new HimalayaNotificationReceiver().onReceive(app, new Intent(HimalayaNotificationReceiver.ACTION_CLOSE));
        assertEquals(HimalayaFloatAudioService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    /** The object the page's JavaScript calls as JsToAndroidUtil. */
    static Object bridge(ArticleActivity web) {
        com.tencent.smtt.sdk.WebView x5 = web.findViewById(R.id.webview);
        return shadowOf((android.webkit.WebView) x5.getView()).getJavascriptInterface("JsToAndroidUtil");
    }
}
