package com.norrovex.zhihui.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrovex.zhihui.AppTest;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.interceptor.HeaderSetUtil;
import com.norrovex.zhihui.hmsscan.DefinedActivity;
import com.norrovex.zhihui.mvp.ui.activity.ClassDetailActivity;
import com.norrovex.zhihui.mvp.ui.activity.ClassDetailLectureActivity;
import com.norrovex.zhihui.mvp.ui.activity.VideoRecordingActivity;
import com.norrovex.zhihui.mvp.ui.adapter.ClassDetailOfflineLectureAdapter;
import com.norrovex.zhihui.mvp.ui.widget.SignInQrcodeDialog;
import com.norrovex.zhihui.mvp.ui.activity.MainActivity;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Training classes. */
public class ClassesTest extends AppTest {

    /** Tab "class" lists my classes; a class opens its detail with courses, exams, certificates. */
    @Test
    public void classListOpensDetail() {
        signIn("zhangsan");
        HeaderSetUtil.INSTANCE.clearHeaders(); // as the sign-in screens do
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        clickTab(main, 2);
        RecyclerView[] list = new RecyclerView[1];
        waitFor("my classes", () -> {
            list[0] = findList(main.getWindow().getDecorView());
            return list[0] != null && texts(list[0]).contains("2026焊工提升班");
        });
        capture("classes-list", main.getWindow().getDecorView());
        list[0].getChildAt(0).performClick();
        Intent toDetail = nextStarted(ClassDetailActivity.class);
        assertNotNull(toDetail);
        ClassDetailActivity detail = start(ClassDetailActivity.class, toDetail);
        waitFor("class detail", () -> texts(detail.getWindow().getDecorView()).contains("焊工结业考试"));
        capture("classes-detail", detail.getWindow().getDecorView());
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("2026焊工提升班") && shown.contains("电工基础系列") && shown.contains("焊工初级证书"));
        // the exam row, not started yet, opens the exam's notice page
        RecyclerView exams = detail.findViewById(R.id.rv_exam);
        assertTrue(texts(exams).contains("未开始"));
        assertTrue("the exam row shown whole", exams.getHeight() >= exams.getChildAt(0).getHeight());
        exams.getChildAt(0).performClick();
        Intent notice = nextStarted(com.norrovex.zhihui.mvp.ui.activity.ArticleActivity.class);
        assertNotNull("the exam row opens its page", notice);
        assertTrue(notice.getStringExtra("PARAM_URL"), notice.getStringExtra("PARAM_URL").contains("#/my/examNotice1-ys"));
    }

    /** The lecturer opens the session, the check-in QR shows its code, then ends the session. */
    @Test
    public void lecturerOpensSessionShowsQrAndEndsIt() throws Exception {
        signIn("wanglaoshi");
        HeaderSetUtil.INSTANCE.clearHeaders(); // as the sign-in screens do
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        clickTab(main, 2);
        waitFor("my classes", () -> findList(main.getWindow().getDecorView()) != null
                && texts(findList(main.getWindow().getDecorView())).contains("2026焊工提升班"));
        findList(main.getWindow().getDecorView()).getChildAt(0).performClick();
        Intent toLecture = nextStarted(ClassDetailLectureActivity.class);
        ClassDetailLectureActivity lecture = start(ClassDetailLectureActivity.class, toLecture);
        RecyclerView rows = lecture.findViewById(R.id.rv_offline_class);
        waitFor("the sessions", () -> texts(rows).contains("焊接实操"));
        boolean am = ClassDetailOfflineLectureAdapter.isMorning(); // the screen offers the half of the day it is
        rows.getChildAt(0).findViewById(am ? R.id.tv_morning_qrcode : R.id.tv_afternoon_qrcode).performClick();
        waitFor("asked to open the session", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否确认开课并生成签到二维码？"));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("the QR dialog", () -> lecture.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SignInQrcodeDialog));
        View qr = ((SignInQrcodeDialog) lecture.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SignInQrcodeDialog).findFirst().get()).getDialog().getWindow().getDecorView();
        capture("classes-qr", qr);
        assertTrue(texts(qr).contains("焊接实操（" + (am ? "上午" : "下午") + "）"));
        android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        String code = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        assertEquals("class_sign_in=" + (am ? 11 : 12) + "&signType=1", code);
        int heads = heads(rows, am);

        // a student of the class scans the QR on the home page (their phone; here the same app signed in as them)
        signIn("lisi");
        MainActivity student = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ShadowLooper.idleMainLooper();
        scan(student, code);
        waitFor("the student signed in", () -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        signIn("wanglaoshi");

        // the session ends: 下课, confirmed; it shows as ended, with the student counted
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS); // the screen takes one tap per 2 s
        rows.getChildAt(0).findViewById(am ? R.id.tv_morning_end : R.id.tv_afternoon_end).performClick();
        waitFor("asked to end", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否确认授课完成？"));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("the session shown ended", () -> texts(rows).contains("已下课"));
        capture("classes-ended", lecture.getWindow().getDecorView());
        assertEquals(heads + 1, heads(rows, am));
    }

    /** The head count the lecturer's first session row shows for this half of the day (已签到N人). */
    private static int heads(RecyclerView rows, boolean am) {
        String t = ((TextView) rows.getChildAt(0).findViewById(am ? R.id.tv_sign_in_morning : R.id.tv_sign_in_afternoon)).getText().toString();
        assertTrue(t, t.matches("已签到\\d+人"));
        return Integer.parseInt(t.replaceAll("\\D", ""));
    }

    /** A student scans the class QR from the home page's scan icon; sign type 1 signs in, twice is refused; type 2 records the face first. */
    @Test
    public void studentChecksInByScanning() {
        signIn("zhangsan");
        HeaderSetUtil.INSTANCE.clearHeaders(); // as the sign-in screens do
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ShadowLooper.idleMainLooper();
        scan(main, "class_sign_in=21&signType=1");
        waitFor("signed in", () -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        scan(main, "class_sign_in=21&signType=1");
        waitFor("a second check-in refused", () -> "您已签到".equals(ShadowToast.getTextOfLatestToast()));

        scan(main, "class_sign_in=22&signType=2");
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        org.robolectric.shadows.ShadowActivity.IntentForResult rec = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(VideoRecordingActivity.class.getName(), rec.intent.getComponent().getClassName());
        assertEquals("sign", rec.intent.getStringExtra("type"));
        // what the recording screen hands back for a face that passed
        shadowOf(main).receiveResult(rec.intent, android.app.Activity.RESULT_OK, new Intent().putExtra("checkUrl", "")
                .putExtra("checkGrade", 95d).putExtra("checkStatus", 1).putExtra("checkResult", 0).putExtra("errorCode", 0));
        waitFor("signed in with the face", () -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The home page's scan icon, and the scanner handing back what it read. */
    static void scan(MainActivity main, String content) {
        ShadowToast.reset();
        com.norrovex.zhihui.mvp.ui.widget.TopBar bar = main.findViewById(R.id.tb);
        bar.getToolBar().getLeftIconIV().performClick();
        ShadowLooper.idleMainLooper();
        org.robolectric.shadows.ShadowActivity.IntentForResult toScan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(DefinedActivity.class.getName(), toScan.intent.getComponent().getClassName());
        DefinedActivity scanner = org.robolectric.Robolectric.buildActivity(DefinedActivity.class, toScan.intent).create().get();
        scanner.scanFinished(content);
        shadowOf(main).receiveResult(toScan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** Clicks the view showing text under root. */
    static void click(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) root).getChildCount(); k++) click(((ViewGroup) root).getChildAt(k), text);
        }
        ShadowLooper.idleMainLooper();
    }

    /** A person's tap on tab index of the main screen's tab bar. */
    static void clickTab(MainActivity main, int index) {
        QMUITabSegment tabs = main.findViewById(R.id.qmui_ts);
        ((android.view.ViewGroup) tabs.getChildAt(0)).getChildAt(index).performClick();
        ShadowLooper.idleMainLooper();
    }

    static RecyclerView findList(android.view.View v) {
        if (v.getId() == R.id.rv_class_list && v instanceof RecyclerView && v.isShown()) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int k = 0; k < ((android.view.ViewGroup) v).getChildCount(); k++) {
                RecyclerView r = findList(((android.view.ViewGroup) v).getChildAt(k));
                if (r != null) return r;
            }
        }
        return null;
    }
}
