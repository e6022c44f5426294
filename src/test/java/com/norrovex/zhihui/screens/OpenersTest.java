package com.norrovex.zhihui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.norrovex.zhihui.AppTest;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.mvp.ui.activity.FileDisplayActivity;
import com.norrovex.zhihui.mvp.ui.activity.GeneralizeActivity;
import com.norrovex.zhihui.mvp.ui.activity.SeriesLessonsDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

/** Missing screens opened from the place in the app that starts them, each showing its data. */
public class OpenersTest extends AppTest {

    @Test
    public void seriesDetailShowsItsLessonsAndOpensPromotion() {
        signIn("zhangsan");
        Application app = RuntimeEnvironment.getApplication();
        SeriesLessonsDetailsActivity detail = start(SeriesLessonsDetailsActivity.class, new Intent(app, SeriesLessonsDetailsActivity.class).putExtra("id", 201));
        // its first tab, CourseDetailClassHourFragment, lists the course's lessons
        waitFor("lessons of the course", () -> texts(detail.getWindow().getDecorView()).contains("电路基础"));
        ShadowLooper.idleMainLooper();
        detail.findViewById(R.id.tv_generalize).performClick();
        Intent toGeneralize = nextStarted(GeneralizeActivity.class);
        assertNotNull("推广 opens GeneralizeActivity", toGeneralize);
        GeneralizeActivity promotion = start(GeneralizeActivity.class, toGeneralize);
        waitFor("the course's posters", () -> texts(promotion.getWindow().getDecorView()).contains("可用海报：2 张"));
        capture("openers-generalize", promotion.getWindow().getDecorView());
    }

    @Test
    public void fileDisplayShowsTheFileItIsHanded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File notes = new File(app.getFilesDir(), "notes.txt");
        Files.write(notes.toPath(), "焊接笔记".getBytes("UTF-8"));
        ActivityIntentUtils.toFileDisplayActivity(org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get(), notes.getPath());
        FileDisplayActivity screen = start(FileDisplayActivity.class, nextStarted(FileDisplayActivity.class));
        WebView web = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Uri.fromFile(notes).toString(), shadowOf(web).getLastLoadedUrl());
    }
}
