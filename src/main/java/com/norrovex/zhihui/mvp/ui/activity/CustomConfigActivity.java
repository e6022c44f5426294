/*
 * Lets the user pick which server base path the app stores under the "server_path" preference: the
 * fixed release path, the fixed test path, or a typed custom one. initData builds the top bar,
 * checks the radio button that matches the stored value and wires the listeners. Release and test
 * are saved the moment they are checked, while a custom path is saved only by the button. Leaving
 * the screen deletes every stored User row.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.app.utils.SPUtils;
import com.norrovex.zhihui.app.utils.ScreenShootUtils;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;

import java.util.Objects;

import utils.ToastUtil;

public class CustomConfigActivity extends BaseActivity {

    private static final String SP_SERVER_PATH = "server_path";
    private static final String SERVER_PATH_RELEASE = "https://release.example/";
    private static final String SERVER_PATH_TEST = "https://test.example/";

    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.rb_release)
    RadioButton rbRelease;
    @BindView(R.id.rb_test)
    RadioButton rbTest;
    @BindView(R.id.rb_customize)
    RadioButton rbCustomize;
    @BindView(R.id.bt_customize)
    Button btCustomize;
    @BindView(R.id.rg_server)
    RadioGroup rgServer;
    @BindView(R.id.et_server_path)
    EditText etServerPath;
    @BindView(R.id.ll_customize)
    LinearLayout llCustomize;

    /**
     * Left empty: nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_custom_config;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
    }

    /**
     * Overload of the framework's initView(Bundle); that one only returns the layout id, while
     * this one is called from initData and does the setup.
     */
    @SuppressLint({"UseCompatLoadingForDrawables", "NonConstantResourceId"})
    private void initView() {
        ScreenShootUtils.isAllowScreenShoot(this);
        mTopBar = findViewById(R.id.top_bar);

        mTopBar.getToolBar().setCenterString(getResources().getString(R.string.config_environment)).setLeftTextColor(ColorUtils.getColor(this, R.color.color_be9b61)).setLeftTvDrawableLeft(getResources().getDrawable(R.mipmap.ic_back)).setLeftTvClickListener(() -> {
            finish();
        });

        // With no saved value the release path is the default, so a fresh install shows rb_release
        // checked.
        String serverPath = (String) SPUtils.get(this, SP_SERVER_PATH, SERVER_PATH_RELEASE);

        if (Objects.requireNonNull(serverPath).equals(SERVER_PATH_RELEASE)) {
            rbRelease.setChecked(true);
            llCustomize.setVisibility(View.GONE);
        } else if (serverPath.equals(SERVER_PATH_TEST)) {
            rbTest.setChecked(true);
            llCustomize.setVisibility(View.GONE);
        } else {
            rbCustomize.setChecked(true);
            llCustomize.setVisibility(View.VISIBLE);
            etServerPath.setText(serverPath);
        }
        rgServer.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_release:
                    llCustomize.setVisibility(View.GONE);
                    SPUtils.put(this, SP_SERVER_PATH, SERVER_PATH_RELEASE);
                    break;
                case R.id.rb_test:
                    llCustomize.setVisibility(View.GONE);
                    SPUtils.put(this, SP_SERVER_PATH, SERVER_PATH_TEST);
                    break;
                // Choosing custom only reveals the input; the stored path stays the old one until
                // the button saves new text.
                case R.id.rb_customize:
                    llCustomize.setVisibility(View.VISIBLE);
                    break;
            }
        });
        btCustomize.setOnClickListener(v -> {
            String path = etServerPath.getText().toString().trim();
            // The text is trimmed first, so input of only spaces counts as empty and leaves both
            // the stored path and the screen unchanged.
            if (TextUtils.isEmpty(path)) {
                ToastUtil.makeShortToast(this, getResources().getString(R.string.please_input_server_path));
            } else {
                SPUtils.put(this, SP_SERVER_PATH, path);
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Removes all User rows before the parent's teardown runs.
        GreenDaoManager.getInstance().getNewSession().getUserDao().deleteAll();
        super.onDestroy();
    }
}
