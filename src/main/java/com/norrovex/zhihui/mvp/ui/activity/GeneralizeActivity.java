package com.norrovex.zhihui.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norrovex.zhihui.di.component.DaggerGeneralizeComponent;
import com.norrovex.zhihui.di.module.GeneralizeModule;
import com.norrovex.zhihui.mvp.contract.GeneralizeContract;
import com.norrovex.zhihui.mvp.model.entity.ShareEntity;
import com.norrovex.zhihui.mvp.presenter.GeneralizePresenter;

import java.util.List;

import utils.ToastUtil;

/**
 * 推广: the share link of a course ("url") with a button that copies it, and the number of poster
 * templates the server offers the signed-in user for the item ("sourceId"). Built in code.
 */
public class GeneralizeActivity extends BaseActivity<GeneralizePresenter> implements GeneralizeContract.View {

    private TextView mTvInfo;
    private String mUrl;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGeneralizeComponent.builder().appComponent(appComponent).generalizeModule(new GeneralizeModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        int p = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(p, p, p, p);
        root.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(this);
        title.setText("推广");
        title.setTextSize(18);
        title.setTextColor(Color.BLACK);
        root.addView(title);
        mTvInfo = new TextView(this);
        mTvInfo.setPadding(0, p, 0, p);
        root.addView(mTvInfo);
        Button copy = new Button(this);
        copy.setText("复制推广链接");
        copy.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm != null && mUrl != null) {
                cm.setPrimaryClip(ClipData.newPlainText("url", mUrl));
                ToastUtil.makeShortToast(this, "已复制");
            }
        });
        root.addView(copy);
        setContentView(root);
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mUrl = getIntent().getStringExtra("url");
        mTvInfo.setText(mUrl == null ? "" : mUrl);
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("sourceId");
        // the presenter hands its values on by position: userId, sourceId, posterType, sourceType, url
        long userId = com.norrovex.zhihui.GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0).getId();
        mPresenter.requestData(userId, id instanceof Number ? ((Number) id).intValue() : 0, 1, 1, "");
    }

    @Override
    public void shareData(List<ShareEntity> list) {
        mTvInfo.setText((mUrl == null ? "" : mUrl) + "\n\n可用海报：" + (list == null ? 0 : list.size()) + " 张");
    }

    @Override
    public void showNetWork() {
        ToastUtil.makeShortToast(this, "请检查网络是否连接");
    }

    @Override
    public void showFailure(String msg) {
        ToastUtil.makeShortToast(this, msg);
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
