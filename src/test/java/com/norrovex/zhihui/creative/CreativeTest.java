package com.norrovex.zhihui.creative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norrovex.zhihui.AppTest;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.RetrofitFactory;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.CreativeOpusDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.ui.activity.ArticleActivity;
import com.norrovex.zhihui.mvp.ui.activity.ChooseVideoFrameActivity2;
import com.norrovex.zhihui.mvp.ui.activity.CreativeAddActivity;
import com.norrovex.zhihui.mvp.ui.activity.CreativeListActivity;
import com.norrovex.zhihui.mvp.ui.activity.CreativePlayActivity;
import com.norrovex.zhihui.mvp.ui.activity.MainActivity;
import com.norrovex.zhihui.mvp.ui.activity.TechnicalAddActivity;
import com.norrovex.zhihui.mvp.ui.activity.TechnicalCaseActivity;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Creative works and technical cases: the college list from the home tile, the works feed and a like, publishing a work, the cases. */
public class CreativeTest extends AppTest {

    /** What v shows after a frame has passed (lists lay out their rows on a frame). */
    private static String shown(View v) {
        ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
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

    /** Taps the shown view with this id that takes clicks. */
    private static void tapId(View root, int id) {
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) if (v.getId() == id && v.isShown() && v.hasOnClickListeners()) { v.performClick(); ShadowLooper.idleMainLooper(); return; }
        throw new AssertionError("no shown view to tap with id " + root.getResources().getResourceEntryName(id));
    }

    /** Agrees to the terms and picks a video in the gallery (a file the phone's decoder gives a length and a first frame). */
    private static File pickVideo(Activity from, String name) throws java.io.IOException {
        lastPickLongAgo(); // a person's second pick comes well after the first
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意并上传");
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED); // the phone's storage, where the first frame goes
        byte[] clip = new byte[48 * 1024];
        new java.util.Random(7).nextBytes(clip);
        File video = new File(from.getCacheDir(), name);
        java.nio.file.Files.write(video.toPath(), clip);
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 0, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
        LocalMedia m = new LocalMedia();
        m.setPath(video.getPath());
        m.setMimeType("video/mp4");
        shadowOf(from).receiveResult(forResult(from, 188), Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m))));
        return video;
    }

    /** Taps the view showing exactly text inside root, shown or not (a drawer still sliding in). */
    private static void tapIn(View root, String text) {
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            while (!v.hasOnClickListeners()) v = (View) v.getParent();
            v.performClick();
            ShadowLooper.idleMainLooper();
            return;
        }
        throw new AssertionError("nothing shows " + text);
    }

    /** The next activity started for a result with this request code, by the given activity. */
    private static Intent forResult(Activity from, int requestCode) {
        for (org.robolectric.shadows.ShadowActivity.IntentForResult i; (i = shadowOf(from).getNextStartedActivityForResult()) != null; )
            if (i.requestCode == requestCode) return i.intent;
        throw new AssertionError("nothing started for request " + requestCode);
    }

    /** What the server holds: the work of this title among the user's own, in full. */
    private static CreativeOpusDetailEntity work(User u, String title) {
        Api_Service api = RetrofitFactory.getInstence().API();
        CreativeOpusDetailEntity[] out = new CreativeOpusDetailEntity[1];
        api.produceCollegeGetOrderOpus(u.getVueToken(), u.getId(), "", String.valueOf(u.getId()), 1, 50, 1)
                .flatMap(j -> io.reactivex.Observable.fromIterable(j.getData())).filter(o -> title.equals(o.getTitle()))
                .flatMap(o -> api.produceCollegeGetOpusInfo(u.getVueToken(), u.getId(), o.getOpusId())).subscribe(j -> out[0] = j.getData(), Throwable::printStackTrace);
        waitFor("the work " + title + " on the server", () -> out[0] != null);
        return out[0];
    }

    private static byte[] bytes(String url) throws java.io.IOException {
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            return r.body().bytes();
        }
    }

    /** Taps "发布" on the form and closes the success notice. */
    private static void publish(CreativeAddActivity add) {
        tap(add.getWindow().getDecorView(), "发布");
        waitFor("the success notice", () -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提交成功"));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了");
        waitFor("the work published", add::isFinishing);
    }

    /** The feed page on screen (the pager lays pages side by side and scrolls to the current one). */
    private static View current(View root) {
        shown(root);
        androidx.viewpager.widget.ViewPager vp = root.findViewById(R.id.vertical_vp);
        for (int k = 0; k < vp.getChildCount(); k++) if (vp.getChildAt(k).getLeft() == vp.getScrollX()) return vp.getChildAt(k);
        throw new AssertionError("no page on screen");
    }

    /** Taps the tab showing word; how many of its word's pixels show in the word's colour on the screen (none when covered). */
    private static int tabWordShown(View root, String word) {
        tap(root.findViewById(R.id.tab_bar), word);
        TextView tv = (TextView) find(root.findViewById(R.id.tab_bar), word);
        ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(screen));
        int[] at = new int[2];
        tv.getLocationInWindow(at);
        int c = tv.getCurrentTextColor(), n = 0;
        for (int x = at[0] + tv.getTotalPaddingLeft(); x < at[0] + tv.getWidth() - tv.getTotalPaddingRight(); x++)
            for (int y = at[1] + tv.getTotalPaddingTop(); y < at[1] + tv.getHeight() - tv.getTotalPaddingBottom(); y++) {
                int p = screen.getPixel(x, y);
                if (Math.abs(android.graphics.Color.red(p) - android.graphics.Color.red(c)) < 16 && Math.abs(android.graphics.Color.green(p) - android.graphics.Color.green(c)) < 16
                        && Math.abs(android.graphics.Color.blue(p) - android.graphics.Color.blue(c)) < 16) n++;
            }
        return n;
    }

    @Test
    public void homeTileOpensWorksAndTheFeedTakesALike() throws Exception {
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
        android.graphics.Bitmap served = android.graphics.BitmapFactory.decodeStream(new java.net.URL(backend.Backend.shared().baseUrl() + "img/ad1.png").openStream());
        waitFor("the advert's picture from the server", () -> showsPicture(list.findViewById(R.id.vp_banner), served));
        capture("creative-1-list", listRoot);
        assertTrue("the selected tab's word shows, the indicator beneath it", tabWordShown(listRoot, "焊接作品") > 20);
        capture("creative-1-list-tab", listRoot);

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
        // the comments, and a comment sent empty: the screen's own check refuses it
        current(playRoot).findViewById(R.id.tv_play_comment).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.cl_chat_launcher).performClick();
        com.yctech.expressionlib.expression.ExpressionInputDialog input =
                (com.yctech.expressionlib.expression.ExpressionInputDialog) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        input.getvSendBtn().performClick();
        assertEquals(play.getString(R.string.content_counld_not_be_empty), ShadowToast.getTextOfLatestToast());
    }

    /** A work from the college list — a video from the gallery, a cover from its frames, a draft, the draft edited and saved again, then published; a second work published at once. */
    @Test
    public void publishWorkWithFrameCoverAsDraftThenEditIt() throws Exception {
        User me = signIn("lisi");
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE); // the person allows them
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        View home = main.getWindow().getDecorView();
        waitFor("the home tiles", () -> shown(home).contains("创意学院"));
        tap(home, "创意学院");
        Intent toList = nextStarted(CreativeListActivity.class);
        CreativeListActivity list = start(CreativeListActivity.class, toList);
        waitFor("the works", () -> shown(list.getWindow().getDecorView()).contains("不锈钢焊接小花架"));
        // a video on the phone, picked in the gallery after the agreement
        tap(list.getWindow().getDecorView(), "上传作品");
        File video = pickVideo(list, "jig.mp4");
        CreativeAddActivity add = start(CreativeAddActivity.class, nextStarted(CreativeAddActivity.class));
        View addRoot = add.getWindow().getDecorView();
        waitFor("the types", () -> shown(addRoot).contains("创意改造"));
        // the cover, chosen among the video's frames
        tap(addRoot, "更新封面");
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_video_frame).performClick();
        Intent toFrames = forResult(add, CreativeAddActivity.REQUEST_CODE_CHOOSE_VIDEO_FRAME);
        ChooseVideoFrameActivity2 frames = start(ChooseVideoFrameActivity2.class, toFrames);
        tap(frames.getWindow().getDecorView(), "完成");
        shadowOf(add).receiveResult(toFrames, shadowOf(frames).getResultCode(), shadowOf(frames).getResultIntent());
        ((EditText) add.findViewById(R.id.et_creative_video_title)).setText("焊接夹具");
        ((EditText) add.findViewById(R.id.et_creative_video_description)).setText("车间里自制的焊接夹具");
        tap(addRoot, "创意改造");
        tap(addRoot, "保存草稿");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("a title of fewer than 6 characters is refused", add.getString(R.string.creative_title_not_allowed_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_creative_video_title)).setText("自制焊接夹具");
        tap(addRoot, "保存草稿");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("the draft saved", add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        CreativeOpusDetailEntity draft = work(me, "自制焊接夹具");
        assertEquals("创意改造", draft.getTypeName());
        assertTrue("the server serves the uploaded video", Arrays.equals(java.nio.file.Files.readAllBytes(video.toPath()), bytes(draft.getVideoUrl())));
        assertTrue("and the chosen frame as the cover", Arrays.equals(java.nio.file.Files.readAllBytes(new File(shadowOf(frames).getResultIntent().getStringExtra("path")).toPath()), bytes(draft.getCover())));
        // the creator's page edits the draft and publishes it
        ((ViewGroup) ((QMUITabSegment) main.findViewById(R.id.qmui_ts)).getChildAt(0)).getChildAt(3).performClick();
        waitFor("the mine tab", () -> { tapId(home, R.id.include_creator); return true; });
        ArticleActivity page = start(ArticleActivity.class, nextStarted(ArticleActivity.class));
        Object js = shadowOf((WebView) ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.webview)).getView()).getJavascriptInterface("JsToAndroidUtil");
        java.lang.reflect.Method reUpload = js.getClass().getMethod("reUploadVideoActivity", String.class); // what the page's edit button calls
        reUpload.setAccessible(true);
        reUpload.invoke(js, draft.getOpusId());
        CreativeAddActivity edit = start(CreativeAddActivity.class, nextStarted(CreativeAddActivity.class));
        View editRoot = edit.getWindow().getDecorView();
        waitFor("the draft in the form", () -> shown(editRoot).contains("保存草稿") && shown(editRoot).contains("创意改造") && "自制焊接夹具".equals(((EditText) edit.findViewById(R.id.et_creative_video_title)).getText().toString()));
        ((EditText) edit.findViewById(R.id.et_creative_video_title)).setText("自制焊接夹具二代");
        tap(editRoot, "保存草稿"); // saved again as a draft
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("the draft updated", edit::isFinishing);
        assertEquals("4", work(me, "自制焊接夹具二代").getExamineStatus());
        reUpload.invoke(js, draft.getOpusId());
        CreativeAddActivity edit2 = start(CreativeAddActivity.class, nextStarted(CreativeAddActivity.class));
        waitFor("the updated draft in the form", () -> shown(edit2.getWindow().getDecorView()).contains("保存草稿") && "自制焊接夹具二代".equals(((EditText) edit2.findViewById(R.id.et_creative_video_title)).getText().toString()));
        waitFor("its types", () -> texts(edit2.getWindow().getDecorView()).contains("创意改造")); // they come in their own answer
        publish(edit2);
        assertEquals("0", work(me, "自制焊接夹具二代").getExamineStatus());
        // a new work published at once, without a draft
        tap(list.getWindow().getDecorView(), "上传作品");
        pickVideo(list, "rack.mp4");
        CreativeAddActivity now = start(CreativeAddActivity.class, nextStarted(CreativeAddActivity.class));
        waitFor("the types", () -> shown(now.getWindow().getDecorView()).contains("创意改造"));
        ((EditText) now.findViewById(R.id.et_creative_video_title)).setText("不锈钢工具收纳架");
        ((EditText) now.findViewById(R.id.et_creative_video_description)).setText("边角料做的收纳架");
        publish(now);
        assertEquals("0", work(me, "不锈钢工具收纳架").getExamineStatus());
        View again = start(CreativeListActivity.class, toList).getWindow().getDecorView();
        waitFor("both works in their list", () -> shown(again).contains("自制焊接夹具二代") && texts(again).contains("不锈钢工具收纳架"));
        capture("creative-3-published", again);
    }

    /** The technical cases from the home tile: the cases of the user's types, a type of interest added, a case published into its list. */
    @Test
    public void technicalCasesListedInterestAddedAndACasePublished() throws Exception {
        signIn("lisi");
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View home = start(MainActivity.class, new Intent(app, MainActivity.class)).getWindow().getDecorView();
        waitFor("the home tiles", () -> shown(home).contains("创意学院"));
        tapId(home, R.id.iv_technical_case);
        Intent toCases = nextStarted(TechnicalCaseActivity.class);
        TechnicalCaseActivity cases = start(TechnicalCaseActivity.class, toCases);
        View root = cases.getWindow().getDecorView();
        waitFor("the cases", () -> shown(root).contains("配电柜跳闸排查"));
        assertFalse("only the user's types make tabs", texts(root).contains("设备保养"));
        assertEquals("one row of tabs", 1, Arrays.stream(texts(root).split("\n")).filter("全部"::equals).count());
        // a type of interest added in the drawer, a tab other than the first selected
        tap(root.findViewById(R.id.tab_bar), "维修案例");
        tapId(root, R.id.v_more_project);
        View drawer = cases.findViewById(R.id.v_right_layout);
        waitFor("the types in the drawer", () -> { tapIn(drawer, "设备保养"); return true; });
        tapIn(drawer, "确定");
        waitFor("its tab", () -> shown(root).contains("设备保养"));
        assertTrue("the screen stays up with its tabs rebuilt", !cases.isFinishing() && shown(root.findViewById(R.id.tab_bar)).matches("(?s)全部\n.*维修案例\n.*设备保养.*"));
        capture("creative-4-cases-interest", root);
        // a case: a video, its type and a tag, published
        tap(root, "发布案例");
        pickVideo(cases, "inverter.mp4");
        TechnicalAddActivity add = start(TechnicalAddActivity.class, nextStarted(TechnicalAddActivity.class));
        View addRoot = add.getWindow().getDecorView(), addDrawer = add.findViewById(R.id.ctl_type_right_layout);
        ((EditText) add.findViewById(R.id.et_creative_video_title)).setText("变频器过热处理");
        ((EditText) add.findViewById(R.id.et_creative_video_description)).setText("风扇堵塞导致过热");
        tap(addRoot, "选择案例分类");
        waitFor("the case types", () -> { tapIn(addDrawer, "设备保养"); return true; });
        tapIn(addDrawer, "确定");
        tap(addRoot, "选择标签");
        waitFor("the tags", () -> { tapIn(addDrawer, "电气"); return true; });
        ((androidx.recyclerview.widget.RecyclerView) add.findViewById(R.id.rv_technical_tag_list)).getAdapter().notifyDataSetChanged();
        shown(addDrawer); // its rows bound again on the next frame, as on a scroll
        tapIn(addDrawer, "确定");
        assertEquals("the tag chosen", "电气\n", shown(add.findViewById(R.id.rv_tag_list)));
        capture("creative-4-case-tag", addRoot);
        assertTrue(shown(addRoot).contains("设备保养"));
        tapId(addRoot, R.id.ll_submit);
        waitFor("the success notice", () -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提交成功"));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了");
        waitFor("the case published", add::isFinishing);
        View again = start(TechnicalCaseActivity.class, toCases).getWindow().getDecorView();
        waitFor("the case in its list", () -> shown(again).contains("变频器过热处理"));
        capture("creative-4-cases", again);
        assertTrue("the selected tab's word shows, the indicator beneath it", tabWordShown(again, "维修案例") > 20);
        capture("creative-4-cases-tab", again);
        // the case edited from the creator's page: its title changed, its tag kept
        tapId(again, R.id.v_person_center);
        ArticleActivity page = start(ArticleActivity.class, nextStarted(ArticleActivity.class));
        Object js = shadowOf((WebView) ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.webview)).getView()).getJavascriptInterface("JsToAndroidUtil");
        java.lang.reflect.Method reUpload = js.getClass().getMethod("reUploadTechnicalVideoActivity", String.class); // the page's edit button
        reUpload.setAccessible(true);
        reUpload.invoke(js, com.google.gson.JsonParser.parseString(backend.Backend.shared().row("opus", "title", "变频器过热处理")).getAsJsonObject().get("opusId").getAsString());
        TechnicalAddActivity edit = start(TechnicalAddActivity.class, nextStarted(TechnicalAddActivity.class));
        waitFor("the case in the form", () -> shown(edit.getWindow().getDecorView()).contains("电气") && "变频器过热处理".equals(((EditText) edit.findViewById(R.id.et_creative_video_title)).getText().toString()));
        ((EditText) edit.findViewById(R.id.et_creative_video_title)).setText("变频器过热处理方法");
        waitFor("the success notice", () -> { // the form drops a tap while its lists still load: tapped again, as a person would
            if (ShadowDialog.getLatestDialog().isShowing() && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提交成功")) return true;
            tapId(edit.getWindow().getDecorView(), R.id.ll_submit);
            return false;
        });
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了");
        waitFor("the case updated", edit::isFinishing);
        assertTrue("the case keeps its tag", backend.Backend.shared().row("opus", "title", "变频器过热处理方法").contains("电气"));
        // a new start (the app's cached types dropped, as in a new process): the drawer holds the user's own choice, so taking
        // 维修案例 away leaves lisi 设备保养; zhangsan adds 设备保养 to his own, then takes 维修案例 away too
        java.lang.reflect.Field cached = com.norrovex.zhihui.app.utils.CreativeLabelUtil.class.getDeclaredField("technicalTypeEntities");
        cached.setAccessible(true);
        String[][] steps = {{"lisi", "维修案例", "全部\n设备保养\n", "维修案例设备保养"}, {"zhangsan", "设备保养", "全部\n维修案例\n设备保养\n", "维修案例"},
                {"zhangsan", "维修案例", "全部\n设备保养\n", "维修案例设备保养"}};
        for (int k = 0; k < steps.length; k++) {
            String[] step = steps[k];
            signIn(step[0]);
            cached.set(null, null);
            TechnicalCaseActivity restarted = start(TechnicalCaseActivity.class, toCases);
            View types = restarted.getWindow().getDecorView(), typesDrawer = restarted.findViewById(R.id.v_right_layout);
            waitFor("the cases", () -> shown(types).contains("配电柜跳闸排查"));
            tapId(types, R.id.v_more_project);
            waitFor(step[0] + "'s types marked in the drawer", () -> { // white on the pill, as a tap marks one
                StringBuilder marked = new StringBuilder();
                android.view.ViewGroup list = restarted.findViewById(R.id.rv_technical_type_list);
                for (int i = 0; i < list.getChildCount(); i++)
                    if (((TextView) list.getChildAt(i)).getCurrentTextColor() == android.graphics.Color.WHITE) marked.append(((TextView) list.getChildAt(i)).getText());
                return list.getChildCount() > 0 && marked.toString().equals(step[3]);
            });
            tapIn(typesDrawer, step[1]);
            tapIn(typesDrawer, "确定");
            waitFor(step[0] + "'s tabs", () -> shown(types.findViewById(R.id.tab_bar)).equals(step[2]));
            capture("creative-5-own-types-" + k, types);
        }
    }
}
