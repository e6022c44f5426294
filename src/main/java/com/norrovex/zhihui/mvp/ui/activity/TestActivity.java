/*
 * Shows a layout with one bound button and hands that button to HookViewClickUtils.hookView on a
 * later main-thread message.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.test.hook.HookViewClickUtils;

public class TestActivity extends BaseActivity {
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.bt_test)
    Button button;

    /**
     * Left empty because this activity takes nothing from the dependency graph.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_test;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Posting to the decor view runs the hook after initData has returned, not inside it.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                HookViewClickUtils.hookView(button);
            }
        });
    }

    /**
     * Takes a View so it fits a click-handler signature, and only writes an error-level log line.
     */
    public void testFun(View view) {
        Log.e("TestActivity", "Button 被点击了");
    }

}
