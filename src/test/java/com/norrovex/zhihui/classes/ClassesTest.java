package com.norrovex.zhihui.classes;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.norrovex.zhihui.AppTest;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.activity.ClassDetailActivity;
import com.norrovex.zhihui.mvp.ui.activity.MainActivity;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Training classes (J40, J41, J44). */
public class ClassesTest extends AppTest {

    /** J40: tab "class" lists my classes; a class opens its detail with courses, exams, certificates. */
    @Test
    public void classListOpensDetail() {
        signIn("zhangsan");
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((QMUITabSegment) main.findViewById(R.id.qmui_ts)).selectTab(2);
        ShadowLooper.idleMainLooper();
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
    }

    static RecyclerView findList(android.view.View v) {
        if (v.getId() == R.id.recyclerView && v instanceof RecyclerView && v.isShown()) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int k = 0; k < ((android.view.ViewGroup) v).getChildCount(); k++) {
                RecyclerView r = findList(((android.view.ViewGroup) v).getChildAt(k));
                if (r != null) return r;
            }
        }
        return null;
    }
}
