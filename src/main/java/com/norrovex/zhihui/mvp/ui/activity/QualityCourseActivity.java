/*
 * Shows a paged, pull-to-refresh list of courses and opens a detail screen for a tapped item.
 * Dagger injects the presenter, the adapter and the shared data list, and initData shows the
 * loading state and requests the first page. The presenter answers through the view callbacks:
 * refreshData replaces the list, loadingMoreData appends to it, and showFailure, showNetWork and
 * hideLoading switch the LoadDataLayout state. currentPage is shared by the refresh, load-more and
 * reload paths, and each path sets or reads it before calling the presenter.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.NetUtils;
import com.norrovex.zhihui.di.component.DaggerQualityCourseComponent;
import com.norrovex.zhihui.di.module.QualityCourseModule;
import com.norrovex.zhihui.mvp.contract.QualityCourseContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.QualityCourseEntity;
import com.norrovex.zhihui.mvp.model.entity.SeriesCourseEntity;
import com.norrovex.zhihui.mvp.presenter.QualityCoursePresenter;
import com.norrovex.zhihui.mvp.ui.adapter.QualityCourseAdapter;
import com.norrovex.zhihui.mvp.ui.widget.LoadDataLayout;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class QualityCourseActivity extends BaseActivity<QualityCoursePresenter> implements QualityCourseContract.View {

    @BindView(R.id.rl_left_icon)
    RelativeLayout rlLeftIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.load_view)
    LoadDataLayout loadView;

    @Inject
    QualityCourseAdapter adapter;
    @Inject
    List<Object> datas;
    /**
     * One-based page number: refresh resets it to 1 and load-more increments it before each
     * request.
     */
    private int currentPage = 1;
    private int pageSize = 8;
    private int searchType = 2;
    /**
     * Set in initData; the reload listener reads it for its network check.
     */
    private WeakReference<Context> weakReference;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_quality_course;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQualityCourseComponent
                .builder()
                .appComponent(appComponent)
                .qualityCourseModule(new QualityCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        weakReference = new WeakReference<>(this);
        loadView.setStatus(LoadDataLayout.LOADING);
        tvTitle.setText(R.string.quality_course);
        // The last argument is true for first-page requests and false for load-more requests.
        mPresenter.getCourseDataByPage(currentPage, pageSize, searchType, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Load-more is disabled during a pull refresh so no next-page request runs while page 1 is
        // fetched; refreshData turns it back on.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            adapter.setEnableLoadMore(false);
            currentPage = 1;
            mPresenter.getCourseDataByPage(currentPage, pageSize, searchType, true);
        });
        adapter.setOnLoadMoreListener(() -> {
            // Incremented before the request, so starting from page 1 the first load-more asks for
            // page 2.
            currentPage++;
            mPresenter.getCourseDataByPage(currentPage, pageSize, searchType, false);
        }, recyclerView);

        adapter.setOnItemClickListener((adapter, view1, position) -> {
            Intent intent;
            // Any item that is not a LessionBean is cast to SeriesCourseEntity.CourseBean, so
            // another item type in datas would throw ClassCastException here. Both detail screens
            // receive the item's ID under the "ID" extra.
            if (adapter.getItem(position) instanceof QualityCourseEntity.LessionBean) {
                intent = new Intent(QualityCourseActivity.this, CourseDetailsActivity.class);
                intent.putExtra("ID", ((QualityCourseEntity.LessionBean) Objects.requireNonNull(adapter.getItem(position))).getId());
            } else {
                intent = new Intent(QualityCourseActivity.this, SeriesCourseDetailActivity.class);
                intent.putExtra("ID", ((SeriesCourseEntity.CourseBean) Objects.requireNonNull(adapter.getItem(position))).getId());
            }
            startActivity(intent);

        });
        // 加载失败重新请求
        loadView.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                // 有网络时重新请求，否则提示网络不好
                if (NetUtils.isConnected(weakReference.get())) {
                    loadView.setStatus(LoadDataLayout.LOADING);
                    // Retries the page that was last requested, and treats it as a refresh only
                    // when currentPage is 1; for example, a failed load of page 3 is retried as
                    // page 3 and appended.
                    mPresenter.getCourseDataByPage(currentPage, pageSize, searchType, currentPage == 1);
                } else {
                    showNetWork();
                }
            }
        });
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
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showEmpty() {
        // Only stops the refresh spinner and leaves the list contents and load state unchanged.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showFailure(String result) {
        swipeRefreshLayout.setRefreshing(false);
        // Switches to the error state, from which the reload listener set in initData retries the
        // request.
        loadView.setStatus(LoadDataLayout.ERROR);
    }

    @Override
    public void refreshData(BaseJson<QualityCourseEntity> json) {
        adapter.setEnableLoadMore(true);
        swipeRefreshLayout.setRefreshing(false);
        // datas is the injected list handed to the adapter, so it is cleared and refilled in place
        // and then passed back through setNewData.
        datas.clear();
        datas.addAll(json.getData().getLession());
        adapter.setNewData(datas);
    }

    @Override
    public void loadingMoreData(BaseJson<QualityCourseEntity> json) {
        // An empty page ends paging: the adapter is told there is no more data and nothing is
        // appended, while currentPage keeps the page number that came back empty.
        if (json.getData().getLession().size() == 0) {
            adapter.loadMoreEnd();
            return;
        }
        datas.addAll(json.getData().getLession());
        // Refreshes the whole adapter after appending, then resets the load-more footer so the
        // next scroll can request another page.
        adapter.notifyDataSetChanged();
        adapter.loadMoreComplete();
    }

    @Override
    public void hideLoading() {
        loadView.setStatus(LoadDataLayout.SUCCESS);
    }

    public void goBack(View view) {
        finish();
    }

    @Override
    public void showNetWork() {
        loadView.setStatus(LoadDataLayout.NO_NETWORK);
        // Shows a short toast alongside the no-network state.
        Toast.makeText(this, "网络不好", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
