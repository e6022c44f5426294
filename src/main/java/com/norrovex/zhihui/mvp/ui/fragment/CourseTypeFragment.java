package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.Unbinder;

import com.allen.library.BaseTextView;
import com.allen.library.SuperTextView;
import com.ethanhua.skeleton.SkeletonScreen;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.SkeletonUtil;
import com.norrovex.zhihui.di.component.DaggerCourseTypeComponent;
import com.norrovex.zhihui.di.module.CourseTypeModule;
import com.norrovex.zhihui.mvp.contract.CourseTypeContract;
import com.norrovex.zhihui.mvp.model.api.Api;
import com.norrovex.zhihui.mvp.model.entity.CourseTypeEntity;
import com.norrovex.zhihui.mvp.presenter.CourseTypePresenter;
import com.norrovex.zhihui.mvp.ui.activity.MainActivity;
import com.norrovex.zhihui.mvp.ui.adapter.CourseTypeTabAdapter;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.norrovex.zhihui.mvp.ui.widget.verticaltablayout.TabView;
import com.norrovex.zhihui.mvp.ui.widget.verticaltablayout.VerticalTabLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

import utils.ToastUtil;

/**
 * <p>描述：课程类型列表</p>
 */
public class CourseTypeFragment extends BaseFragment<CourseTypePresenter> implements CourseTypeContract.View {

    /**
     * Unbind in onDestroyView runs only when this is non-null.
     */
    private Unbinder mUnBinder;

    @BindView(R.id.tb)
    TopBar mTb;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSflRefresh;
    @BindView(R.id.tab_layout_vertical)
    VerticalTabLayout mVerticalTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.root_view)
    LinearLayout rootView;

    private String mToken;
    private String mUserId;
    private SkeletonScreen skeletonScreen;

    private List<Fragment> mFragmentList = new ArrayList<>();

    public static CourseTypeFragment newInstance() {
        return new CourseTypeFragment();
    }

    public static CourseTypeFragment newInstance(String token, String userId) {
        CourseTypeFragment courseTypeFragment = new CourseTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("token", token);
        bundle.putString("userId", userId);
        courseTypeFragment.setArguments(bundle);
        return courseTypeFragment;
    }

    /**
     * 初始化presenter
     *
     * @param appComponent
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCourseTypeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .courseTypeModule(new CourseTypeModule(this))
                .build()
                .inject(this);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_type, container, false);
    }

    /**
     * Only shows the skeleton and wires refresh here. The first real load waits until setData
     * delivers the matching Message to the private initData.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        skeletonScreen = SkeletonUtil.showViewSkeleton(rootView, R.layout.fragment_course_type_skeleton);
        mSflRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getCourseType(mToken, mUserId);
            }
        });
    }

    /**
     * Requests course types only while no child pages exist and the presenter is injected, so
     * repeated triggers after the tabs are built do not refetch. Without arguments, token and user
     * id stay null and a toast is shown, but the top bar is still set up.
     */
    private void initData() {
        if (getArguments() != null) {
            mToken = getArguments().getString("token");
            mUserId = getArguments().getString("userId");
            if (mFragmentList != null && mFragmentList.isEmpty() && mPresenter != null) {
                mPresenter.getCourseType(mToken, mUserId); //加载课程类型数据
            }
        } else {
            ToastUtil.makeLongToast(getContext(), "数据加载异常");
        }
        // Runs on every trigger, so top bar listeners and layout params are reapplied each time.
        initTopBar();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    /**
     * Null is ignored. Any other value must be a Message or the cast throws; only arg1 equal to
     * MainActivity.FIRST_CLICK_TAB starts loading, and any other value is dropped.
     */
    @Override
    public void setData(@Nullable Object data) {
        if (data == null) {
            return;
        }
        Message msg = (Message) data;
        if (msg.arg1 == MainActivity.FIRST_CLICK_TAB) {
            initData();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * 初始化TopBar
     */
    private void initTopBar() {
        // Icon sizes are in dp and converted per device, for example 30dp at density 3 gives 90px.
        SuperTextView toolBar = mTb.getToolBar();
        toolBar.setLeftIcon(R.mipmap.sys); //扫一扫
        ViewGroup.LayoutParams layoutParams = toolBar.getLeftIconIV().getLayoutParams();
        layoutParams.height = QMUIDisplayHelper.dp2px(getContext(), 30); //设置扫一扫图标高
        layoutParams.width = QMUIDisplayHelper.dp2px(getContext(), 30); //设置扫一扫图标宽
        toolBar.getLeftIconIV().setLayoutParams(layoutParams);
        toolBar.getLeftIconIV().setOnClickListener(v -> {
            // Assumes the hosting context is a MainActivity; any other host fails the cast on
            // click.
            ActivityIntentUtils.toCaptureActivity((MainActivity) getContext());
        });

        //签到
        toolBar.setRightIcon(R.mipmap.qd);
        ViewGroup.LayoutParams layoutParams2 = toolBar.getRightIconIV().getLayoutParams();
        layoutParams2.height = QMUIDisplayHelper.dp2px(getContext(), 30); //设置签到图标高
        layoutParams2.width = QMUIDisplayHelper.dp2px(getContext(), 30); //设置签到图标宽
        toolBar.getRightIconIV().setLayoutParams(layoutParams2);
        toolBar.getRightIconIV().setOnClickListener(v -> ActivityIntentUtils.toArticleActivity(getContext(), ActivityIntentUtils.getPageUrl(Api.BASE_URL_WEB_SIGN_PUNCH_IN), false));

        AppCompatTextView centerTextView = toolBar.getCenterTextView();
        BaseTextView viewParent = (BaseTextView) centerTextView.getParent();
        // Pins the search box between the scan and sign-in icons with 16dp on each side, so it
        // fills the space left between them.
        RelativeLayout.LayoutParams rootViewParams = (RelativeLayout.LayoutParams) viewParent.getLayoutParams();
        rootViewParams.addRule(RelativeLayout.RIGHT_OF, toolBar.getLeftIconIV().getId());
        rootViewParams.addRule(RelativeLayout.LEFT_OF, toolBar.getRightIconIV().getId());
        rootViewParams.leftMargin = QMUIDisplayHelper.dp2px(getContext(), 16);
        rootViewParams.rightMargin = QMUIDisplayHelper.dp2px(getContext(), 16);
        viewParent.setLayoutParams(rootViewParams); //设置搜索框布局参数
        viewParent.setBackgroundResource(R.drawable.bg_re_c16_so80ffffff); //设置搜索框的背景

        //设置搜索输入框的高度
        ViewGroup.LayoutParams centerViewParams = centerTextView.getLayoutParams();
        centerViewParams.height = QMUIDisplayHelper.dp2px(getContext(), 32);
        centerTextView.setLayoutParams(centerViewParams);
        viewParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityIntentUtils.toArticleActivity(getContext(), ActivityIntentUtils.getPageUrl(Api.BASE_URL_WEB_SEARCH_RESULT), false);
            }
        });
        toolBar.setCenterString(getResources().getString(R.string.please_enter_search_condition));

        toolBar.setCenterTextGravity(17); //设置搜索输入框显示的文本居中
        //设置搜索输入框显示的图标并显示在文字左边
        toolBar.setDefaultDrawable(centerTextView, getResources().getDrawable(R.mipmap.ic_search),
                null, QMUIDisplayHelper.dp2px(getContext(), 0), QMUIDisplayHelper.dp2px(getContext(), 20), QMUIDisplayHelper.dp2px(getContext(), 20));

        toolBar.getLeftTextView().setVisibility(View.GONE);
        toolBar.getRightTextView().setVisibility(View.GONE);

        centerTextView.setTextColor(getResources().getColor(R.color.color_ddbb99));
        centerTextView.setTextSize(Dimension.SP, 14); //设置搜索输入框显示文字的大小
    }

    /**
     * 获取课程类型列表成功
     *
     * @param data
     */
    @Override
    public void onGetCourseTypeSuc(List<CourseTypeEntity> data) {
        // The refresh spinner stops on any result, including an empty one.
        if (mSflRefresh != null)
            mSflRefresh.setRefreshing(false);
        // Null or empty data leaves the current pages and tabs as they are.
        if (data != null && data.size() > 0) {
            // Child pages are built only from the first non-empty result. Later results reuse
            // those fragments and only rebuild the adapter with the new data.
            if (mFragmentList.isEmpty()) {
                for (CourseTypeEntity entity : data) {
                    ChildCourseTypeOneFragment childCourseTypeOneFragment = ChildCourseTypeOneFragment.newInstance(mToken, mUserId, entity);
                    mFragmentList.add(childCourseTypeOneFragment);
                }
            }

            // Keeps every page alive, for example 6 course types gives a limit of 6, so switching
            // tabs never recreates a child.
            mViewPager.setOffscreenPageLimit(mFragmentList.size());
            mViewPager.setAdapter(new CourseTypeTabAdapter(getChildFragmentManager(), getContext(), data, mFragmentList));
            // The old listener is cleared first, so repeated successes do not stack listeners that
            // each notify the child.
            mVerticalTabLayout.clearAllOnTabSelectedListener();
            mVerticalTabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabView tabView, int i) {
                    // Index 0 gets no message. Every other selected child receives what = 101.
                    if (mFragmentList != null && i != 0) {
                        Message message = new Message();
                        message.what = 101; //左侧TabLayout切换
                        ((ChildCourseTypeOneFragment) mFragmentList.get(i)).setData(message);
                    }
                }

                @Override
                public void onTabReselected(TabView tabView, int i) {

                }
            });
            if (mViewPager.getAdapter() != null) {
                mViewPager.getAdapter().notifyDataSetChanged();
            }
            mVerticalTabLayout.setupWithViewPager(mViewPager);
        }

        // The skeleton is hidden on both success and failure so it never stays over the content.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    /**
     * 获取课程类型列表失败
     *
     * @param msg
     */
    @Override
    public void onGetCourseTypeFail(String msg) {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        if (mSflRefresh != null)
            mSflRefresh.setRefreshing(false);
    }
}
