package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.SharedPreferencesUtil;
import com.norrovex.zhihui.di.component.DaggerSplashComponent;
import com.norrovex.zhihui.di.module.SplashModule;
import com.norrovex.zhihui.mvp.contract.SplashContract;
import com.norrovex.zhihui.mvp.model.entity.LauncherInfoEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.SplashPresenter;

import java.util.List;

import utils.ToastUtil;

/**
 * 启动页: shows the launch image (the server's open logo, if any, with a skip count-down) while the
 * stored token is checked, then opens MainActivity for a valid token, else SignInWayActivity.
 * Its views are built in code, so it needs no layout.
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    private final Handler mHandler = new Handler();
    private ImageView mIvLauncher;
    private TextView mTvSkip;
    private boolean mAdDone;
    private Boolean mTokenOk;//null until the check answers
    private boolean mLeft;
    private int mSecondsLeft;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.WHITE);
        mIvLauncher = new ImageView(this);
        mIvLauncher.setScaleType(ImageView.ScaleType.CENTER);
        mIvLauncher.setImageDrawable(getApplicationInfo().loadIcon(getPackageManager()));
        root.addView(mIvLauncher, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mTvSkip = new TextView(this);
        mTvSkip.setTextColor(Color.WHITE);
        mTvSkip.setBackgroundColor(0x66000000);
        int p = (int) (8 * getResources().getDisplayMetrics().density);
        mTvSkip.setPadding(2 * p, p, 2 * p, p);
        mTvSkip.setVisibility(View.GONE);
        mTvSkip.setOnClickListener(v -> finishAd());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        lp.setMargins(0, 4 * p, 2 * p, 0);
        root.addView(mTvSkip, lp);
        setContentView(root);
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        List<User> users = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll();
        User user = users == null || users.isEmpty() ? null : users.get(0);
        if (user == null || TextUtils.isEmpty(user.getToken()) || SharedPreferencesUtil.getBoolean("isLogout", false)) {
            mTokenOk = false;
            mHandler.postDelayed(this::finishAd, 1000);
            return;
        }
        mPresenter.getLauncherPageInfo(user.getVueToken(), String.valueOf(user.getId()));
        mPresenter.checkToken(user.getToken(), String.valueOf(user.getId()), user.getAloneLogin());
    }

    @Override
    public void onGetLauncherPageInfoSuc(LauncherInfoEntity ent) {
        if (ent == null || !ent.isHaveConfig() || TextUtils.isEmpty(ent.getLogoUrl())) {
            finishAd();
            return;
        }
        mIvLauncher.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(ent.getLogoUrl()).into(mIvLauncher);
        if (!TextUtils.isEmpty(ent.getJumpUrl())) {
            mIvLauncher.setOnClickListener(v -> {
                if (!Boolean.TRUE.equals(mTokenOk) || mLeft) return;//the ad page returns to MainActivity, so only for a valid sign-in
                mLeft = true;
                mHandler.removeCallbacksAndMessages(null);
                ActivityIntentUtils.toArticleActivity(this, ent.getJumpUrl(), false, true);
                finish();
            });
        }
        mSecondsLeft = ent.getPlayTime() > 0 ? ent.getPlayTime() : 3;
        mTvSkip.setVisibility(View.VISIBLE);
        tick();
    }

    private void tick() {
        if (mAdDone) return;
        if (mSecondsLeft <= 0) {
            finishAd();
            return;
        }
        mTvSkip.setText("跳过 " + mSecondsLeft);
        mSecondsLeft--;
        mHandler.postDelayed(this::tick, 1000);
    }

    @Override
    public void onGetLauncherPageInfoFail(String msg) {
        finishAd();
    }

    @Override
    public void checkTokenSuc() {
        mTokenOk = true;
        next();
    }

    @Override
    public void checkTokenFail() {
        mTokenOk = false;
        next();
    }

    private void finishAd() {
        mAdDone = true;
        mHandler.removeCallbacksAndMessages(null);
        next();
    }

    /** Leaves once the launch image is done and the token check has answered. */
    private void next() {
        if (!mAdDone || mTokenOk == null || mLeft) return;
        mLeft = true;
        if (mTokenOk) {
            SharedPreferencesUtil.putBoolean(this, "isLogout", false);
            ActivityIntentUtils.toMainActivity(this, 0);
        } else {
            startActivity(new Intent(this, SignInWayActivity.class));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.makeShortToast(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
