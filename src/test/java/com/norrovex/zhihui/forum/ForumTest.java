package com.norrovex.zhihui.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norrovex.zhihui.AppTest;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.activity.AddForumActivity;
import com.norrovex.zhihui.mvp.ui.activity.EditSignActivity;
import com.norrovex.zhihui.mvp.ui.activity.MainActivity;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.Backend;

/** The circle: feed in the class tab, posting, the signature, the reminders. */
public class ForumTest extends AppTest {

    private MainActivity main;

    /** Signs in, opens the class tab of MainActivity and its forum page, as a person taps them. */
    private RecyclerView openForum(String user, String nick) {
        signIn(user);
        main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)); // as from the launcher: the backend answers at once
        clickTab(main.findViewById(R.id.qmui_ts), 2);
        clickTab(main.findViewById(R.id.tabs), 1);
        RecyclerView rv = main.findViewById(R.id.recycler_view);
        waitFor("the forum feed", () -> row(rv, "今天练习了平焊") != null && row(rv, nick) == rv.getChildAt(0));
        return rv;
    }

    private static Backend backend() {
        try {
            return Backend.shared();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** All the text view shows, once a frame has passed (lists lay out their rows on a frame). */
    private static String shown(View v) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return texts(v);
    }

    private static void clickTab(QMUITabSegment tabs, int index) {
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(index).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void all(ViewGroup g, List<View> out) {
        for (int k = 0; k < g.getChildCount(); k++) {
            out.add(g.getChildAt(k));
            if (g.getChildAt(k) instanceof ViewGroup) all((ViewGroup) g.getChildAt(k), out);
        }
    }

    /** The row of the feed showing text, swiping the feed up from its top until it is on the screen. */
    private static View row(RecyclerView rv, String text) {
        while (rv.canScrollVertically(-1)) rv.scrollBy(0, -rv.getHeight() / 2);
        for (boolean more = true; ; more = rv.canScrollVertically(1)) {
            shown(rv);
            for (int k = 0; k < rv.getChildCount(); k++) {
                View r = rv.getChildAt(k);
                if (!texts(r).contains(text)) continue;
                if (r.getBottom() > rv.getHeight()) rv.scrollBy(0, Math.min(r.getTop(), r.getBottom() - rv.getHeight())); // all of it on the screen
                shown(rv);
                return r;
            }
            if (!more) break;
            rv.scrollBy(0, rv.getHeight() / 2);
        }
        throw new AssertionError("no row showing " + text + " in\n" + texts(rv));
    }

    /** Taps the "..." of a post, then the item of its pop-up. */
    private static void popupItem(RecyclerView rv, String post, String item) {
        row(rv, post).findViewById(R.id.img_click_praise_or_comment).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<View> views = new ArrayList<>();
        all((ViewGroup) popup.getContentView(), views);
        for (View v : views) if (v instanceof TextView && item.equals(((TextView) v).getText().toString())) { v.performClick(); return; }
        throw new AssertionError("no " + item);
    }

    @Test
    public void feedLikeAndComment() {
        RecyclerView rv = openForum("lisi", "李四");
        capture("forum-1-feed", main.getWindow().getDecorView());
        // like: the liker's name shows under the post
        popupItem(rv, "今天练习了平焊", "赞");
        waitFor("the like", () -> texts(row(rv, "今天练习了平焊")).contains("李四"));
        // comment: an empty one is refused by the screen, a written one shows under the post
        popupItem(rv, "今天练习了平焊", "评论");
        com.yctech.expressionlib.expression.ExpressionInputDialog dialog = (com.yctech.expressionlib.expression.ExpressionInputDialog) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        dialog.getvSendBtn().performClick();
        assertEquals("发送内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue("an empty comment is not sent", dialog.isShowing());
        dialog.getvEditTextContent().setText("焊缝很漂亮");
        dialog.getvSendBtn().performClick();
        waitFor("the comment", () -> texts(row(rv, "今天练习了平焊")).contains("焊缝很漂亮"));
        capture("forum-2-liked-commented", main.getWindow().getDecorView());
        // complaint: the reason sent, confirmed, and the feed loaded again no longer offers it on that post
        popupItem(rv, "今天练习了平焊", "投诉");
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        first(ask, EditText.class).setText("广告");
        findText(ask, main.getString(R.string.text64)).performClick();
        waitFor("the complaint taken", () -> "投诉成功".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView again = openForum("lisi", "李四");
        row(again, "今天练习了平焊").findViewById(R.id.img_click_praise_or_comment).performClick();
        assertFalse(texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).contains("投诉"));
    }

    @Test
    public void postWithPictureShowsInFeedEmptyRefusedOwnDeleted() throws Exception {
        RecyclerView rv = openForum("zhangsan", "张三");
        main.findViewById(R.id.iv_add_forum).performClick();
        Intent toAdd = nextStarted(AddForumActivity.class);
        assertNotNull(toAdd);
        AddForumActivity add = start(AddForumActivity.class, toAdd);
        waitFor("labels", () -> shown(add.findViewById(R.id.rv_themes)).contains("学习打卡"));
        add.findViewById(R.id.cb_agreement).performClick();
        View publishBtn = findText(add.getWindow().getDecorView(), add.getString(R.string.publish));
        publishBtn.performClick();
        assertEquals(add.getString(R.string.forum_content_not_allowed_empty), ShadowToast.getTextOfLatestToast());
        // after the checked label's topic: text, a plain "#", and the same topic again
        ((EditText) add.findViewById(R.id.et_content)).append("第一次发帖#焊工#每日一练#");
        pickPicture(add);
        publishBtn.performClick();
        waitFor("the post saved", add::isFinishing);
        shadowOf(main).receiveResult(toAdd, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitFor("the new post in the feed, as typed", () -> shown(rv).contains("#每日一练#第一次发帖#焊工#每日一练#"));
        capture("forum-3-posted", main.getWindow().getDecorView());
        // the own post deleted, after the confirmation
        row(rv, "第一次发帖").findViewById(R.id.txt_delete).performClick();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.text64)).performClick();
        waitFor("the post gone", () -> !shown(rv).contains("第一次发帖"));
    }

    /** Adds a picture to the post through the screen's picker, as a person does, and waits for its upload. */
    private static void pickPicture(AddForumActivity add) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE); // the person allows them
        shown(add.findViewById(R.id.rv_selected_picture));
        add.findViewById(R.id.ll_add_image).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_picture).performClick();
        ShadowLooper.idleMainLooper();
        Intent picker;
        do picker = shadowOf(add).getNextStartedActivityForResult().intent;
        while (picker.getComponent().getClassName().equals(AddForumActivity.class.getName()));
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "weld.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia m = new LocalMedia();
        m.setPath(png.getPath());
        m.setCompressPath(png.getPath());
        m.setCompressed(true);
        m.setMimeType("image/png");
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(m);
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        waitFor("the upload", () -> !add.findViewById(R.id.loadingView).isShown());
    }

    private static View findText(View root, String text) {
        List<View> views = new ArrayList<>();
        views.add(root);
        if (root instanceof ViewGroup) all((ViewGroup) root, views);
        for (View v : views) if (v instanceof TextView && (text == null || text.equals(((TextView) v).getText().toString()))) return v;
        throw new AssertionError("no view showing " + text);
    }

    @Test
    public void editSignatureFromFeedHeader() {
        RecyclerView rv = openForum("zhangsan", "张三");
        row(rv, "每天进步一点点").findViewById(R.id.tv_forum_sign).performClick();
        Intent toSign = nextStarted(EditSignActivity.class);
        EditSignActivity sign = start(EditSignActivity.class, toSign);
        EditText et = sign.findViewById(R.id.et_sign);
        View save = findText(sign.getWindow().getDecorView(), sign.getString(R.string.text18));
        et.setText("");
        save.performClick();
        assertEquals(sign.getString(R.string.personalized_signature_could_not_be_empty), ShadowToast.getTextOfLatestToast());
        et.setText("焊花飞舞");
        save.performClick();
        waitFor("the signature saved", sign::isFinishing);
        shadowOf(main).receiveResult(toSign, shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertTrue(shown(rv).contains("焊花飞舞"));
    }

    @Test
    public void reminderShowsUnreadCountInFeedHeader() throws Exception {
        RecyclerView rv = openForum("zhangsan", "张三");
        MqttClient client = new MqttClient("tcp://127.0.0.1:" + backend().mqttPort, "test-forum", new MemoryPersistence());
        client.connect();
        Thread.sleep(500);
        for (String[] by : new String[][]{{"zhangsan", "张三的新帖"}, {"lisi", "李四的新帖"}}) { // zhangsan posts, then lisi, while his MainActivity is open on the feed
            signIn(by[0]);
            lastPickLongAgo(); // a person's second pick, long after the first
            AddForumActivity add = start(AddForumActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddForumActivity.class));
            waitFor("labels", () -> shown(add.findViewById(R.id.rv_themes)).contains("学习打卡"));
            add.findViewById(R.id.cb_agreement).performClick();
            ((EditText) add.findViewById(R.id.et_content)).append(by[1]);
            pickPicture(add);
            findText(add.getWindow().getDecorView(), add.getString(R.string.publish)).performClick();
            waitFor("the post saved", add::isFinishing);
        }
        waitFor("the unread count, lisi's post (his own not counted)", () -> {
            TextView count = row(rv, "每天进步一点点").findViewById(R.id.tv_message_count);
            return count.getVisibility() == View.VISIBLE && "1".equals(count.getText().toString());
        });
        // the class tab's badge shows the count; a reminder without new posts while reading (state 1) leaves a dot
        TextView badge = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.qmui_ts)).getChildAt(0)).getChildAt(2)).getChildAt(1);
        assertTrue(badge.getVisibility() == View.VISIBLE && "1".equals(badge.getText().toString()));
        capture("forum-badge", main.getWindow().getDecorView());
        client.publish("forum/1", new MqttMessage("{\"cmd\":\"forumReminder\",\"state\":\"1\",\"user\":{}}".getBytes("UTF-8"))); // no one's count: nothing changes
        client.publish("forum/1", new MqttMessage("{\"cmd\":\"forumReminder\",\"state\":\"1\",\"user\":{\"1\":0}}".getBytes("UTF-8")));
        client.disconnect();
        waitFor("the dot", () -> badge.getVisibility() == View.VISIBLE && badge.getText().length() == 0);
    }
}
