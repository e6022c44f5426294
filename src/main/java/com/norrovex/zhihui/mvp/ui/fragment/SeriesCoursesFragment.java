/*
 * Lists the courses of a series and opens the player for a tapped course. The host must pass the
 * course id through setData before initData runs, because initData requests data for courseId
 * right away and load-more reuses that id. Tapping a row starts PointPlayActivity with the row's
 * id under the "lessionId" extra. Pull-to-refresh is switched off, and the loading, empty and
 * failure callbacks do nothing.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.di.component.DaggerSeriesCoursesComponent;
import com.norrovex.zhihui.di.module.SeriesCoursesModule;
import com.norrovex.zhihui.mvp.contract.SeriesCoursesContract;
import com.norrovex.zhihui.mvp.model.entity.SeriesDetailCoursesEntity;
import com.norrovex.zhihui.mvp.presenter.SeriesCoursesPresenter;
import com.norrovex.zhihui.mvp.ui.activity.PointPlayActivity;
import com.norrovex.zhihui.mvp.ui.adapter.QualityCourseAdapter;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class SeriesCoursesFragment extends BaseFragment<SeriesCoursesPresenter> implements SeriesCoursesContract.View {
    @Inject
    QualityCourseAdapter adapter;
    private WeakReference<Context> mContext;
    @BindView(R.id.recyclerView_series_courses)
    RecyclerView recyclerViewSeriesCourses;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    /**
     * Stays 0 until setData sets it; if setData is not called before initData, the first request
     * is made for id 0.
     */
    private int courseId;
    Unbinder unbinder;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSeriesCoursesComponent
                .builder()
                .appComponent(appComponent)
                .seriesCoursesModule(new SeriesCoursesModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_series_courses, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The refresh layout stays in the view tree, but its swipe gesture is disabled.
        swiperefreshlayout.setEnabled(false);
        recyclerViewSeriesCourses.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewSeriesCourses.setAdapter(adapter);
        mPresenter.getData(courseId);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // The cast assumes the adapter holds only SeriesDetailCoursesEntity items; any other
            // item type throws ClassCastException.
            SeriesDetailCoursesEntity item = (SeriesDetailCoursesEntity) baseQuickAdapter.getItem(i);
            Intent intent = new Intent(getContext(), PointPlayActivity.class);
            intent.putExtra("lessionId", item.getId());
            launchActivity(intent);
        });

        // Load-more calls getData with the same courseId as the first load.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getData(courseId);
            }
        }, recyclerViewSeriesCourses);
    }

    @Override
    public void setData(@Nullable Object data) {
        // Unboxes data as an Integer: null throws NullPointerException and any other type throws
        // ClassCastException.
        courseId = (int) data;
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showFailure(String msg) {

    }

    @Override
    public void showNetWork() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binds the fields to the view built by the base class and keeps the Unbinder so that
        // onDestroyView can release them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings after the base class has run; calling unbind a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
