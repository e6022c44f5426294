package com.norrovex.zhihui.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.norrovex.zhihui.di.component.DaggerCourseDetailClassHourComponent;
import com.norrovex.zhihui.di.module.CourseDetailClassHourModule;
import com.norrovex.zhihui.mvp.contract.CourseDetailClassHourContract;
import com.norrovex.zhihui.mvp.presenter.CourseDetailClassHourPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.LesstionHourAdapter;

import javax.inject.Inject;

/**
 * 课时: the lessons of the course whose id arrives through setData, loaded by the presenter into the
 * injected adapter, with an empty notice when there are none. Built in code.
 */
public class CourseDetailClassHourFragment extends BaseFragment<CourseDetailClassHourPresenter> implements CourseDetailClassHourContract.View {

    @Inject
    LesstionHourAdapter mAdapter;
    private TextView mTvEmpty;
    private int mCourseId = -1;
    private boolean mLoaded;

    public static CourseDetailClassHourFragment newInstance() {
        return new CourseDetailClassHourFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCourseDetailClassHourComponent.builder().appComponent(appComponent)
                .courseDetailClassHourModule(new CourseDetailClassHourModule(this)).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        RecyclerView rv = new RecyclerView(inflater.getContext());
        rv.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        rv.setAdapter(mAdapter);
        root.addView(rv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mTvEmpty = new TextView(inflater.getContext());
        mTvEmpty.setText("暂无课时");
        mTvEmpty.setVisibility(View.GONE);
        root.addView(mTvEmpty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        return root;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        load();
    }

    /** data is the course id. */
    @Override
    public void setData(@Nullable Object data) {
        if (data instanceof Number) {
            mCourseId = ((Number) data).intValue();
            load();
        }
    }

    private void load() {
        if (mLoaded || mCourseId < 0 || mPresenter == null) return;
        mLoaded = true;
        mPresenter.requestData(mCourseId, 1);
    }

    @Override
    public void showEmpty() {
        if (mTvEmpty != null) mTvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (mTvEmpty != null) mTvEmpty.setVisibility(View.GONE);
    }
}
