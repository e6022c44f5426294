package com.norrovex.zhihui.mvp.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 直播简介: shows the introduction (HTML or plain text) handed in through setData. Built in code.
 */
public class LiveIntroduceFragment extends BaseFragment {

    private TextView mTvContent;
    private String mContent = "";

    public static LiveIntroduceFragment newInstance() {
        return new LiveIntroduceFragment();
    }

    /** Nothing is injected; this page uses no presenter. */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        mTvContent = new TextView(inflater.getContext());
        int p = (int) (15 * getResources().getDisplayMetrics().density);
        mTvContent.setPadding(p, p, p, p);
        mTvContent.setLineSpacing(0, 1.3f);
        scroll.addView(mTvContent);
        showContent();
        return scroll;
    }

    @Override
    public void setData(@Nullable Object data) {
        mContent = data == null ? "" : data.toString();
        showContent();
    }

    private void showContent() {
        if (mTvContent != null) mTvContent.setText(Html.fromHtml(mContent));
    }
}
