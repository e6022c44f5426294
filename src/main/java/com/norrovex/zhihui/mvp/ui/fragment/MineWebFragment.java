/*
 * Builds a profile menu of six rows plus a SwipeRefreshLayout. Each row is an included layout with
 * its own tv_start_text label and iv_icon image. initView inflates fragment_my, onCreateView binds
 * the rows, and initData then fills each row's label and icon. Row clicks pass through
 * HelpUtils.isDoubleUp() before the id switch in onClick. No Dagger component is built, so no
 * presenter is injected.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.di.component.AppComponent;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.base.BaseLazyFragment;
import com.norrovex.zhihui.app.utils.HelpUtils;

import java.util.Objects;

public class MineWebFragment extends BaseLazyFragment {

    public static MineWebFragment newInstance() {
        return new MineWebFragment();
    }

    @BindView(R.id.include_my_notification)
    RelativeLayout includeMyNews;
    @BindView(R.id.include_my_examination)
    RelativeLayout includeMyTest;
    @BindView(R.id.include_authentication)
    RelativeLayout includeAuthentication;
    @BindView(R.id.include_help_or_feedback)
    RelativeLayout includeHelpOrFeedback;
    @BindView(R.id.include_version_update)
    RelativeLayout includeVersonUpdate;
    @BindView(R.id.include_setting)
    RelativeLayout includeSetting;
    @BindView(R.id.refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    Unbinder unbinder;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        // Needs an attached activity, since requireNonNull throws NullPointerException if
        // getActivity() returns null. The flag turns on hardware acceleration for the whole
        // activity window.
        Objects.requireNonNull(getActivity()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        return view;
    }

    @SuppressLint("SetTextI18n")
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initData(Bundle savedInstanceState) {
        //消息
        TextView tvMyNews = includeMyNews.findViewById(R.id.tv_start_text);
        // All six rows share the ids tv_start_text and iv_icon, so each lookup is scoped to its
        // own include; a lookup from the fragment root would find only the first row's views.
        ImageView ivMyNews = includeMyNews.findViewById(R.id.iv_icon);

        tvMyNews.setText("我的消息");
        // All six rows get the same ic_avatar image; only the text tells them apart.
        ivMyNews.setImageResource(R.mipmap.ic_avatar);

        //考试
        TextView tvMyTest = includeMyTest.findViewById(R.id.tv_start_text);
        ImageView ivMyTest = includeMyTest.findViewById(R.id.iv_icon);

        tvMyTest.setText("我的考试");
        ivMyTest.setImageResource(R.mipmap.ic_avatar);

        //认证
        TextView tvAuthentication = includeAuthentication.findViewById(R.id.tv_start_text);
        ImageView ivAuthentication = includeAuthentication.findViewById(R.id.iv_icon);

        tvAuthentication.setText("身份验证");
        ivAuthentication.setImageResource(R.mipmap.ic_avatar);

        //帮助与反馈
        TextView tvHelpOrFeedback = includeHelpOrFeedback.findViewById(R.id.tv_start_text);
        ImageView ivHelpOrFeedback = includeHelpOrFeedback.findViewById(R.id.iv_icon);

        tvHelpOrFeedback.setText("帮助与反馈");
        ivHelpOrFeedback.setImageResource(R.mipmap.ic_avatar);

        //版本更新
        TextView tvVersionUpdate = includeVersonUpdate.findViewById(R.id.tv_start_text);
        ImageView ivVersionUpdate = includeVersonUpdate.findViewById(R.id.iv_icon);

        tvVersionUpdate.setText("检查版本");
        ivVersionUpdate.setImageResource(R.mipmap.ic_avatar);

        //设置
        TextView tvSetting = includeSetting.findViewById(R.id.tv_start_text);
        ImageView ivSetting = includeSetting.findViewById(R.id.iv_icon);

        tvSetting.setText("设     置");
        ivSetting.setImageResource(R.mipmap.ic_avatar);


        swipeRefreshLayout.setOnRefreshListener(() -> {

        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    public void getUserInfo() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // requireNonNull throws if the base class returned no view. Binding fills the six row
        // fields and the refresh layout, and routes row clicks to onClick(View).
        unbinder = ButterKnife.bind(this, Objects.requireNonNull(view));
        return view;
    }


    @Override
    protected void lazyFetchData() {

    }

    @OnClick({R.id.include_my_notification, R.id.include_my_examination, R.id.include_authentication, R.id.include_help_or_feedback, R.id.include_version_update, R.id.include_setting})
    public void onClick(View view) {
        // Returns at once when HelpUtils.isDoubleUp() reports a repeated tap; this check adds to
        // the debouncing the click listeners already do.
        if (HelpUtils.isDoubleUp())
            return;
        switch (view.getId()) {
            default:
                return;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears every bound field. A second onDestroyView without a new
        // onCreateView would make unbind() throw.
        this.unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
