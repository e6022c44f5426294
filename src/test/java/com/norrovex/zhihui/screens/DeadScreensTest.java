package com.norrovex.zhihui.screens;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.norrovex.zhihui.AppTest;
import com.google.gson.Gson;
import com.norrovex.zhihui.mvp.model.entity.CourseDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.CourseTagTypeEntity;
import com.norrovex.zhihui.mvp.model.entity.LiveInfoEntity;
import com.norrovex.zhihui.mvp.model.entity.PptInfoEntity;
import com.norrovex.zhihui.mvp.ui.activity.*;
import com.norrovex.zhihui.mvp.ui.fragment.*;
import android.os.Message;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

/** The screens that nothing opens: each opens by intent, with the extras its code reads, and shows its data. */
public class DeadScreensTest extends AppTest {

    private static Intent to(Class<? extends Activity> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    /** Runs the looper (frames included) for a second, and on until the screen shows what it should, for at most 6 s. */
    private static void settle(Activity a, String expected) throws InterruptedException {
        long start = System.currentTimeMillis();
        while (System.currentTimeMillis() - start < 1000
                || System.currentTimeMillis() - start < 6000 && !texts(a.getWindow().getDecorView()).contains(expected)) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    @Test
    public void eachOpensByIntentAndShowsItsData() throws Exception {
        signIn("zhangsan");
        com.norrovex.zhihui.app.utils.interceptor.HeaderSetUtil.INSTANCE.clearHeaders(); // as the sign-in screens do
        // a video of ten seconds to choose a cover frame from
        DataSource video = DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(new File("/sdcard/v.mp4")));
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        for (int k = 0; k < 10; k++) {
            Bitmap frame = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
            frame.eraseColor(android.graphics.Color.HSVToColor(new float[]{k * 36, 0.6f, 0.8f})); // a picture in each frame
            ShadowMediaMetadataRetriever.addFrame(video, k * 1000000L, frame);
        }
        Object[][] screens = {
                {to(AboutActivity.class), "关于我们"},
                {to(AllTeacherActivity.class), "王老师"},
                {to(ChooseVideoFrameActivity.class).putExtra("path", "/sdcard/v.mp4"), ""},
                {to(CircleDetailsActivity.class).putExtra("id", 101), "焊接入门"},
                {to(CompileActivity.class), ""},
                {to(CourseDetailsActivity.class).putExtra("ID", 102), "数控编程直播课"},
                // the one-to-one rooms read the lesson that the detail screen above stored
                {to(OneToOneStudentActivityActivity.class), "聊天"},
                {to(OneToOneTeacherActivity.class), "聊天"},
                {to(VideoChatActivity.class), ""},
                {to(CreaiveAddActivity.class), ""},
                {to(CropActivity.class), ""},
                {to(MySubscriptionActivity.class), "焊接"},
                {to(NickNameUploadActivity.class), ""},
                {to(PersonalHomePageActivity.class).putExtra("userId", 3), "高级焊接讲师"},
                {to(QualityCourseActivity.class), "焊接入门"},
                {to(RegisterActivity.class), "注册"},
                {to(ScanActivity.class), ""},
                {to(SearchActivity.class), "焊接"},
                // the free/paid pages of the older home: a tab for 推荐 (全部, all lessons) and each top category (api/course/index)
                {to(FreeAndChargeActivity.class).putExtra("state", 1), "电路基础"},
                {to(SeriesCourseActivity.class), "电工基础系列"},
                {to(SeriesCourseDetailActivity.class).putExtra(SeriesCourseDetailActivity.COURSER_ID, 201), "电工基础系列"},
                {to(SeriesLessonsDetailsActivity.class).putExtra("id", 201), "电工基础系列"},
                {to(TestActivity.class), ""},
                // the native buy screens: each creates its order, which stays unpaid
                {to(VIPBuyActivity.class).putExtra("userId", "3"), "30"},
                {to(MoneyTopUpActivity.class), ""},
                {to(ExceptionalActivity.class).putExtra("data", "{\"contentEntity\":{\"eid\":\"1\",\"name\":\"王老师\"}}").putExtra("lessionId", 101)
                        .putExtra("lessionName", "焊接入门").putExtra("money", "5"), "￥5"},
                {to(QuPinTuanActivity.class).putExtra("ptrinfo", "{\"id\":1,\"money\":\"49\"}").putExtra("id", 201).putExtra("ptzf", "ptzf"), "电工基础系列"}, // a course's group buy
                {to(SpellGroupLookActivity.class).putExtra("ptrinfo", "{\"id\":1}"), "电工基础系列"},
                {to(CourseGivingActivity.class).putExtra(CourseGivingActivity.ORDER_DATA,
                        new com.norrovex.zhihui.mvp.model.entity.PayParmsEntity("1", "0", "201", "0", "0", "0", null, "0")), ""},
                {to(UserAgreementActivity.class).putExtra("url", "mobile3/#/agreement/service").putExtra("name", "用户协议"), "用户协议"},
        };
        StringBuilder failed = new StringBuilder();
        for (Object[] s : screens) {
            Intent i = (Intent) s[0];
            String name = i.getComponent().getClassName().replaceAll(".*\\.", "");
            try {
                @SuppressWarnings("unchecked") Activity a = start((Class<Activity>) Class.forName(i.getComponent().getClassName()), i);
                settle(a, (String) s[1]);
                check(name, a, (String) s[1], failed);
            } catch (Throwable t) {
                t.printStackTrace();
                failed.append(name).append(": ").append(t).append('\n');
            }
        }
        // the fragments that no screen holds, each in a plain host with the arguments or data its code reads
        CourseDetailEntity course = new Gson().fromJson("{\"course\":{\"id\":201,\"courseName\":\"电工基础系列\"}}", CourseDetailEntity.class);
        LiveInfoEntity live = new Gson().fromJson("{\"lession\":{\"id\":101,\"lessionName\":\"焊接入门\"}}", LiveInfoEntity.class);
        AttachmentFragment attachment = AttachmentFragment.newInstance();
        attachment.setData(Message.obtain(null, 2, course));
        CircleDetailsMessageFragment circleMessages = CircleDetailsMessageFragment.newInstance();
        circleMessages.setData(live);
        MessageFragment messages = MessageFragment.newInstance();
        messages.setData(course);
        PptInfoEntity slides = new Gson().fromJson("{\"pptInfos\":[{\"fileUrl\":\"http://127.0.0.1:18080/img/ppt1.png\"},"
                + "{\"fileUrl\":\"http://127.0.0.1:18080/img/ppt2.png\"}]}", PptInfoEntity.class);
        CourseTagTypeEntity tag = new Gson().fromJson("{\"id\":11,\"typeName\":\"焊接\",\"children\":[{\"id\":111,\"typeName\":\"电弧焊\"}]}", CourseTagTypeEntity.class);
        TakeLessonsTabsFragment lessons = TakeLessonsTabsFragment.newInstance(tag);
        // each with what it shows of its data ("": it has none of its own to load), and what its screen hands it once shown
        Object[][] fragments = {{attachment, "焊工学员"}, {new ChildCourseTypeTwoFragment(), ""}, {circleMessages, "讲得很清楚"},
                {new CourseRecommandFragment(), "焊接入门"}, {CoursewareFragment.newInstance(101), ""}, {ExamFragment.newInstance("mobile3/#/exam/list"), "考试"},
                {new FindFragment(), "焊接入门"}, {HomeObjectTabFragment.newInstance(11, 0), "焊接入门"},
                {HomeRecommendationFragment.newInstance("{\"carouselConfig\":\"[]\"}"), "数控编程直播课"}, {MediaLibraryFragment.newInstance(101), ""},
                {messages, "系列课很实用"}, {MiniLiveIntroFragment.newInstance("101"), "焊接安全手册.pdf", Message.obtain(null, 3, "<p>电弧焊的基本操作</p>")}, {MiniLivePlayBackDetailFragment.newInstance("G代码讲解"), ""},
                {NetSearchClassFragment.newInstance("焊接"), "焊接入门"}, {new PointPlayResourceFragment(), ""}, {PointPlayerPptFragment.newInstance(slides), ""},
                {new RecommendationFragment(), "学员满意度问卷"}, {new SeriesCourseIntroductionFragment(), ""}, {new StuMSequenceFragment(), ""},
                {StuTeacherDiscussionFragmentFragment.newInstance(102), ""}, {lessons, "焊接入门"}, {new TextFragment(), ""},
                {VoiceFragment.newInstance(102, false), ""}};
        for (Object[] fe : fragments) {
            Fragment frag = (Fragment) fe[0];
            String f = frag.getClass().getSimpleName();
            try {
                AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
                host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commitNow();
                if (fe.length > 2) ((com.jess.arms.base.BaseFragment<?>) frag).setData(fe[2]);
                settle(host, (String) fe[1]);
                check(f, host, (String) fe[1], failed);
            } catch (Throwable t) {
                t.printStackTrace();
                failed.append(f).append(": ").append(t).append('\n');
            }
        }
        assertTrue(failed.toString(), failed.length() == 0);
        tap(lessons.getView(), "焊接入门");
        assertTrue("a lesson of the category opens the lesson page", nextStarted(CourseDetailsActivity.class) != null);
    }

    /** The older search: the results' 全部 tab lists what matches the keyword typed, nothing else. */
    @Test
    public void searchListsWhatMatchesTheKeyword() throws Exception {
        Fragment all = searchAll("数控", "数控车床实操直播");
        String shown = texts(all.getView());
        assertTrue(shown, shown.contains("数控编程直播课") && shown.contains("数控车床实操直播") && !shown.contains("焊接入门") && !shown.contains("电工基础系列"));
        capture("dead-search", all.requireActivity().getWindow().getDecorView());
    }

    /** zhangsan signs in and searches the keyword as typed: the results' 全部 tab, once the screen shows expected. */
    private static Fragment searchAll(String keyword, String expected) throws InterruptedException {
        signIn("zhangsan");
        com.norrovex.zhihui.app.utils.interceptor.HeaderSetUtil.INSTANCE.clearHeaders(); // as the sign-in screens do
        SearchActivity search = start(SearchActivity.class, to(SearchActivity.class));
        android.widget.EditText box = first(search.findViewById(com.norrovex.zhihui.R.id.searchlayout), android.widget.EditText.class);
        box.setText(keyword);
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        settle(search, expected);
        return search.getSupportFragmentManager().findFragmentById(com.norrovex.zhihui.R.id.search_frame).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AllCoursesFragment).findFirst().get();
    }

    /** A series course found by the search (its 全部 tab) opens on its page: the page shows that course. */
    @Test
    public void searchedSeriesCourseOpensItsPage() throws Exception {
        tap(searchAll("电工", "电工基础系列").getView(), "电工基础系列");
        SeriesCourseDetailActivity page = start(SeriesCourseDetailActivity.class, nextStarted(SeriesCourseDetailActivity.class));
        settle(page, "电工基础系列");
        assertTrue(texts(page.getWindow().getDecorView()), shows(page.getWindow().getDecorView(), "电工基础系列"));
        capture("dead-searched-course", page.getWindow().getDecorView());
    }

    /** The older course page (series course 201): its 评价 tab lists the course's evaluations; on its 留言 tab a message is left, listed, deleted. */
    @Test
    public void coursePageListsEvaluationsAndTakesMessages() throws InterruptedException {
        signIn("zhangsan");
        SeriesLessonsDetailsActivity page = start(SeriesLessonsDetailsActivity.class, to(SeriesLessonsDetailsActivity.class).putExtra("id", 201));
        settle(page, "电工基础系列"); // it asks for its details twice on opening (initData, onStart), and each answer builds its tabs anew
        waitFor("the course's tabs", () -> shows(page.findViewById(com.norrovex.zhihui.R.id.tabs), "评价"));
        tap(page.findViewById(com.norrovex.zhihui.R.id.tabs), "评价");
        waitFor("its evaluations", () -> shows(view(page, AppraiseFragment.class), "系列课很实用"));
        tap(page.findViewById(com.norrovex.zhihui.R.id.tabs), "留言");
        android.view.View messages = view(page, MessageFragment.class);
        waitFor("its messages", () -> shows(messages, "系列课很实用"));
        tap(messages, "发起留言");
        answer("请问有配套讲义吗");
        waitFor("the message listed", () -> shows(messages, "请问有配套讲义吗"));
        capture("dead-course-messages", messages);
        android.view.View list = first(messages, com.scwang.smartrefresh.layout.SmartRefreshLayout.class);
        for (int[] e : new int[][]{{0, 0}, {2, -100}, {2, -2000}, {1, -2000}}) // pulled up for the next page: page 2 after the post
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, e[0], 10, list.getHeight() / 2 + e[1], 0));
        long pulled = System.currentTimeMillis();
        waitFor("its answer", () -> System.currentTimeMillis() - pulled > 1500);
        assertTrue("listed once: " + texts(messages), texts(messages).split("系列课很实用", -1).length == 2);
        tap(row(messages, "请问有配套讲义吗"), "删除");
        waitFor("the message gone", () -> !shows(messages, "请问有配套讲义吗") && shows(messages, "系列课很实用"));
    }

    /** The older lesson page (lesson 101): its 评价 tab lists the lesson's evaluations; on its 留言 tab a reply to 李四 is listed under his message, then deleted. */
    @Test
    public void lessonPageListsEvaluationsAndTakesReplies() throws InterruptedException {
        signIn("zhangsan");
        CircleDetailsActivity page = start(CircleDetailsActivity.class, to(CircleDetailsActivity.class).putExtra("id", 101));
        settle(page, "焊接入门");
        waitFor("the lesson's tabs", () -> shows(page.findViewById(com.norrovex.zhihui.R.id.tabs), "评价"));
        tap(page.findViewById(com.norrovex.zhihui.R.id.tabs), "评价");
        waitFor("its evaluations", () -> shows(view(page, AppraiseFragment.class), "讲得很清楚"));
        tap(page.findViewById(com.norrovex.zhihui.R.id.tabs), "留言");
        android.view.View messages = view(page, CircleDetailsMessageFragment.class);
        waitFor("its messages", () -> shows(messages, "讲得很清楚"));
        tap(row(messages, "讲得很清楚"), "回复");
        answer("谢谢，下节课见");
        waitFor("the reply under 李四's message", () -> shows(row(messages, "讲得很清楚"), "谢谢，下节课见") && shows(row(messages, "讲得很清楚"), ":李四"));
        capture("dead-lesson-reply", messages);
        tap(row(messages, "谢谢，下节课见"), "删除");
        waitFor("the reply gone", () -> !shows(messages, "谢谢，下节课见") && shows(messages, "讲得很清楚"));
    }

    /** My subscriptions: two categories ticked and saved are mine when the page opens again; one taken off and saved is gone. */
    @Test
    public void subscriptionsSavedAreShownNextTime() {
        signIn(register("13900000021"));
        for (String[] change : new String[][]{{"焊接", "数控"}, {"数控"}}) {
            MySubscriptionActivity subs = start(MySubscriptionActivity.class, to(MySubscriptionActivity.class));
            android.view.View mine = subs.findViewById(com.norrovex.zhihui.R.id.rcy_mySub), others = subs.findViewById(com.norrovex.zhihui.R.id.rcy_noSub);
            waitFor("the categories", () -> shows(others, "电弧焊"));
            for (String type : change) tap(change.length == 2 ? others : mine, type); // ticked below, or taken off mine above
            subs.findViewById(com.norrovex.zhihui.R.id.tv_save).performClick();
            waitFor("saved", subs::isFinishing);
        }
        MySubscriptionActivity again = start(MySubscriptionActivity.class, to(MySubscriptionActivity.class));
        android.view.View mine = again.findViewById(com.norrovex.zhihui.R.id.rcy_mySub);
        waitFor("my subscriptions", () -> shows(again.getWindow().getDecorView(), "我的订阅(1)"));
        assertTrue(texts(mine), shows(mine, "焊接") && !shows(mine, "数控"));
        capture("dead-subscriptions", again.getWindow().getDecorView());
    }

    /** A student opens a free group buy of course 201 from its page: the server holds the group with him in it; the page shows it as his, one short. */
    @Test
    public void freeGroupBuyOpensFromTheCoursePage() {
        com.norrovex.zhihui.mvp.model.entity.User me = signIn(register("13900000022"));
        SeriesLessonsDetailsActivity page = start(SeriesLessonsDetailsActivity.class, to(SeriesLessonsDetailsActivity.class).putExtra("id", 201));
        android.view.View open = page.findViewById(com.norrovex.zhihui.R.id.tv_mfpt);
        waitFor("免费拼团 offered", () -> open.getVisibility() == android.view.View.VISIBLE);
        open.performClick();
        String[] group = new String[1];
        waitFor("the group on the server", () -> (group[0] = backend.Backend.shared().row("groupBuys", "userId", "" + me.getId())) != null);
        assertTrue(group[0], group[0].contains("\"courseId\":201") && group[0].contains("\"amount\":1,\"expectAmount\":2"));
        waitFor("the page shows his group", () -> shows(page.getWindow().getDecorView(), "还差1人成团")
                && page.findViewById(com.norrovex.zhihui.R.id.btn_look).getVisibility() == android.view.View.VISIBLE && open.getVisibility() == android.view.View.GONE);
        android.view.View short_ = page.findViewById(com.norrovex.zhihui.R.id.tv_short_pt); // scrolled to, as a person looks at it
        short_.requestRectangleOnScreen(new android.graphics.Rect(0, 0, short_.getWidth(), short_.getHeight()), true);
        capture("dead-group-buy", page.getWindow().getDecorView());
    }

    /** A new learner's 免费学习 on a free lesson's page: the server counts him among its learners, which the page shows when opened again. */
    @Test
    public void enteringAFreeLessonCountsTheLearner() {
        signIn(register("13900000023"));
        CourseDetailsActivity page = start(CourseDetailsActivity.class, to(CourseDetailsActivity.class).putExtra("ID", 101));
        android.widget.TextView count = page.findViewById(com.norrovex.zhihui.R.id.tv_count), enter = page.findViewById(com.norrovex.zhihui.R.id.tv_enter_course);
        waitFor("the lesson", () -> count.getText().toString().matches("[1-9]\\d*人") && enter.getVisibility() == android.view.View.VISIBLE);
        int before = Integer.parseInt(count.getText().toString().replace("人", ""));
        assertTrue("免费学习".contentEquals(enter.getText()));
        enter.performClick();
        Intent service = null; // the system runs the service the page started
        for (Intent i; service == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; )
            if (i.getComponent().getClassName().equals(com.norrovex.zhihui.app.service.AddStudyHistoryService.class.getName())) service = i;
        Robolectric.buildService(com.norrovex.zhihui.app.service.AddStudyHistoryService.class, service).create().startCommand(0, 1);
        CourseDetailsActivity again = start(CourseDetailsActivity.class, to(CourseDetailsActivity.class).putExtra("ID", 101));
        android.widget.TextView counted = again.findViewById(com.norrovex.zhihui.R.id.tv_count);
        waitFor("one learner more", () -> counted.getText().toString().equals((before + 1) + "人"));
    }

    /** A lesson's page refreshed: its details are shown once, the earlier ones replaced, not piled up. */
    @Test
    public void refreshedLessonPageShowsItsDetailsOnce() {
        signIn("zhangsan");
        CourseDetailsActivity page = start(CourseDetailsActivity.class, to(CourseDetailsActivity.class).putExtra("ID", 101));
        waitFor("the details", () -> page.getSupportFragmentManager().findFragmentById(com.norrovex.zhihui.R.id.container) != null);
        Fragment first = page.getSupportFragmentManager().findFragmentById(com.norrovex.zhihui.R.id.container);
        page.reload(null);
        waitFor("the details again", () -> page.getSupportFragmentManager().findFragmentById(com.norrovex.zhihui.R.id.container) != first);
        assertTrue(page.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == com.norrovex.zhihui.R.id.container).count() == 1);
    }

    /** A teacher's page (王老师): its 系列课 tab lists the series courses he gives. */
    @Test
    public void teacherPageListsHisSeriesCourses() {
        signIn("zhangsan");
        PersonalHomePageActivity page = start(PersonalHomePageActivity.class, to(PersonalHomePageActivity.class).putExtra("userId", 3));
        tap(page.findViewById(com.norrovex.zhihui.R.id.home_tabs), "系列课");
        waitFor("his series courses", () -> shows(view(page, SeriesLessonsFragment.class), "电工基础系列"));
        waitFor("+ 关注: zhangsan does not follow him", () -> shows(page.findViewById(com.norrovex.zhihui.R.id.btn_attention), "+ 关注"));
        capture("dead-teacher-series", page.getWindow().getDecorView());
    }

    /** Whether v shows text, once a frame has passed (lists lay out their rows on a frame). */
    private static boolean shows(android.view.View v, String text) {
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        return texts(v).contains(text);
    }

    /** The view of the page's fragment of the given class. */
    private static android.view.View view(AppCompatActivity a, Class<? extends Fragment> c) {
        return a.getSupportFragmentManager().getFragments().stream().filter(c::isInstance).findFirst().get().getView();
    }

    /** Taps the view showing text under root (or its nearest parent that takes taps). */
    private static void tap(android.view.View root, String text) {
        android.view.View v = find(root, text);
        assertTrue("shown: " + text, v != null);
        while (!v.hasOnClickListeners() && v.getParent() instanceof android.view.View) v = (android.view.View) v.getParent();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The row of the (innermost) list that shows text. */
    private static android.view.View row(android.view.View root, String text) {
        android.view.View v = find(root, text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (android.view.View) v.getParent();
        return v;
    }

    private static android.view.View find(android.view.View v, String text) {
        if (v.getVisibility() != android.view.View.VISIBLE) return null;
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof android.view.ViewGroup)
            for (int k = 0; k < ((android.view.ViewGroup) v).getChildCount(); k++) {
                android.view.View hit = find(((android.view.ViewGroup) v).getChildAt(k), text);
                if (hit != null) return hit;
            }
        return null;
    }

    /** Types text into the field of the dialog shown and confirms it. */
    private static void answer(String text) {
        android.view.View d = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        first(d, android.widget.EditText.class).setText(text);
        tap(d, "确定");
    }


    private static void check(String name, Activity a, String expected, StringBuilder failed) {
        String shown = texts(a.getWindow().getDecorView());
        System.out.println("[screen] " + name + ": " + shown.replace('\n', '|'));
        capture("dead-" + name, a.getWindow().getDecorView());
        if (!shown.contains(expected)) failed.append(name).append(" shows no ").append(expected).append('\n');
    }
}
