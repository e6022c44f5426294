package com.norrovex.zhihui.live;

import static com.norrovex.zhihui.lesson.LessonTest.find;
import static com.norrovex.zhihui.lesson.LessonTest.host;
import static com.norrovex.zhihui.lesson.LessonTest.password;
import static com.norrovex.zhihui.lesson.LessonTest.shows;
import static com.norrovex.zhihui.lesson.LessonTest.listed;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.norrovex.zhihui.AppTest;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.mvp.ui.activity.InteractiveLiveActivity;
import com.norrovex.zhihui.mvp.ui.activity.LargeLiveActivity;
import com.norrovex.zhihui.mvp.ui.activity.MiniLiveActivity;
import com.norrovex.zhihui.mvp.ui.activity.MiniLivePlayBackActivity;
import com.norrovex.zhihui.mvp.ui.activity.StudentLiveActivity;
import com.norrovex.zhihui.mvp.ui.activity.TeacherLiveActivity;
import com.norrovex.zhihui.mvp.ui.activity.TecherLiveActivity;
import com.norrovex.zhihui.mvp.ui.widget.CustomTXCloudVideoView;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Live classes (J24-J30): each opened from toActivityByType, chat through the broker. The TRTC SDK
 * (a real AAR with native code) is instrumented so that its native calls do nothing here.
 */
@org.robolectric.annotation.Config(instrumentedPackages = {"com.tencent.liteav", "com.tencent.trtc", "com.tencent.rtmp"})
public class LiveTest extends AppTest {

    /** What another client of the room receives from the broker. */
    private final List<String> heard = new CopyOnWriteArrayList<>();
    private MqttClient other;

    @Before
    public void otherClient() throws Exception {
        other = new MqttClient("tcp://127.0.0.1:" + Integer.getInteger("backend.mqttPort", 1883), "test-listener", new MemoryPersistence());
        other.connect();
        other.subscribe("#", (t, m) -> heard.add(t + " " + java.net.URLDecoder.decode(new String(m.getPayload(), "UTF-8"), "UTF-8")));
    }

    @After
    public void close() throws Exception {
        other.disconnect();
        other.close();
    }

    /** J24: the standard live as a student: wrong password refused, chat reaches the room. */
    @Test
    public void studentLiveChecksPasswordAndChats() {
        signIn("zhangsan");
        ActivityIntentUtils.toActivityByType(host(), 1, 1, 1, false, 102, 0);
        StudentLiveActivity a = start(StudentLiveActivity.class, opened(StudentLiveActivity.class));
        waitFor("password dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        password(a, "0000", "1234");
        capture("live-j24-student", a.getWindow().getDecorView());
        chat(a, "老师好", "lesson102");
    }

    /** J26: the shared small-class live shows the lesson and its chat reaches the room. */
    @Test
    public void miniLiveChats() {
        signIn("zhangsan");
        ActivityIntentUtils.toActivityByType(host(), 1, 2, 1, false, 103, 0);
        MiniLiveActivity a = start(MiniLiveActivity.class, opened(MiniLiveActivity.class));
        waitFor("lesson", () -> shows(a, "数控车床实操直播"));
        capture("live-j26-mini", a.getWindow().getDecorView());
        chat(a, "收到", "lesson103");
    }

    /** J28: the interactive small class as a student: chat reaches the room. */
    @Test
    public void interactiveLiveChats() {
        signIn("zhangsan");
        ActivityIntentUtils.toActivityByType(host(), 1, 3, 1, false, 104, 0);
        InteractiveLiveActivity a = start(InteractiveLiveActivity.class, opened(InteractiveLiveActivity.class));
        waitFor("lesson", () -> shows(a, "电气安全互动课"));
        capture("live-j28-interactive", a.getWindow().getDecorView());
        chat(a, "我有问题", "lesson104");
    }

    /** J29: the large lecture: chat reaches the room. */
    @Test
    public void largeLiveChats() {
        signIn("lisi");
        ActivityIntentUtils.toActivityByType(host(), 1, 4, 1, false, 105, 0);
        LargeLiveActivity a = start(LargeLiveActivity.class, opened(LargeLiveActivity.class));
        waitFor("lesson", () -> shows(a, "安全生产大讲堂"));
        capture("live-j29-large", a.getWindow().getDecorView());
        chat(a, "听清楚了", "lesson105");
    }

    /** J25: the teacher of a standard live starts the class: the students' topic hears it, the server marks it begun. */
    @Test
    public void teacherLiveBeginsClass() {
        signIn("wanglaoshi");
        ActivityIntentUtils.toActivityByType(host(), 1, 1, 1, true, 102, 0);
        TeacherLiveActivity a = start(TeacherLiveActivity.class, opened(TeacherLiveActivity.class));
        connected("lesson102");
        capture("live-j25-teacher", a.getWindow().getDecorView());
        a.findViewById(R.id.iv_live_start).performClick();
        ShadowLooper.idleMainLooper();
        waitFor("beginClass on the room", () -> {
            for (String h : heard) if (h.startsWith("lesson102_C ") && h.contains("beginClass")) return true;
            return false;
        });
    }

    /** J27: the replay of a large lecture: a message sent on the replay is shown. */
    @Test
    public void replayTakesMessages() {
        signIn("lisi");
        ActivityIntentUtils.toActivityByType(host(), 1, 4, 1, false, 105, 2);
        MiniLivePlayBackActivity a = start(MiniLivePlayBackActivity.class, opened(MiniLivePlayBackActivity.class));
        waitFor("lesson", () -> shows(a, "安全生产大讲堂"));
        capture("live-j27-replay", a.getWindow().getDecorView());
        chat(a, "回放很有用", null);
    }

    /** J30: the teacher opens an interactive class from its screen and hosts it; the teacher's chat reaches the room. */
    @Test
    public void teacherHostsInteractiveLive() {
        signIn("wanglaoshi");
        ActivityIntentUtils.toActivityByType(host(), 1, 3, 1, true, 104, 0);
        InteractiveLiveActivity room = start(InteractiveLiveActivity.class, opened(InteractiveLiveActivity.class));
        waitFor("lesson", () -> shows(room, "电气安全互动课"));
        find(room.getWindow().getDecorView(), CustomTXCloudVideoView.class, null).getTvVedioHint().performClick();
        TecherLiveActivity a = start(TecherLiveActivity.class, opened(TecherLiveActivity.class));
        capture("live-j30-host", a.getWindow().getDecorView());
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.tv_live_send_chat).performClick();
        send(a, "大家好", "lesson104");
    }

    private void connected(String topic) {
        waitFor("connected to " + topic, () -> {
            for (String h : heard) if (h.startsWith("__tis_on_off_check__ on==" + topic + "==")) return true;
            return false;
        });
    }

    /** Types text into the chat bar the screen opens and sends it; the room's other client hears it. */
    private void chat(Activity a, String text, String topic) {
        ShadowLooper.idleMainLooper();
        if (topic != null) connected(topic);
        a.findViewById(R.id.cl_chat_launcher).performClick();
        send(a, text, topic);
    }

    private void send(Activity a, String text, String topic) {
        ShadowLooper.idleMainLooper();
        PopupWindow bar = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        find(bar.getContentView(), EditText.class, null).setText(text);
        find(bar.getContentView(), Button.class, null).performClick();
        if (topic != null) waitFor("chat through the broker", () -> {
            for (String h : heard) if (h.startsWith(topic + " ") && h.contains(text)) return true;
            return false;
        });
        else waitFor("chat shown", () -> listed(a, text));
    }

    /** The screen the app just started for c. */
    private static android.content.Intent opened(Class<? extends Activity> c) {
        android.content.Intent i = nextStarted(c);
        assertTrue("started " + c.getSimpleName(), i != null);
        return i;
    }
}
