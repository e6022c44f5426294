/*
 * Paged list of series courses with pull-to-refresh, load-more and a load-state layout; tapping a
 * course opens SeriesCourseDetailActivity with that course's id. Each request passes currentPage,
 * pageSize and searchType to the presenter, with a flag that is true for first-page loads and
 * false for load-more. The presenter reports back through refreshData and loadingMoreData.
 * refreshData clears and refills the injected datas list, and loadingMoreData appends a page or
 * ends paging. Failures and lost connectivity switch the load layout to its error or no-network
 * state, and reload retries from page 1.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.NetUtils;
import com.norrovex.zhihui.di.component.DaggerSeriesCourseComponent;
import com.norrovex.zhihui.di.module.SeriesCourseModule;
import com.norrovex.zhihui.mvp.contract.SeriesCourseContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.SeriesCourseEntity;
import com.norrovex.zhihui.mvp.presenter.SeriesCoursePresenter;
import com.norrovex.zhihui.mvp.ui.adapter.QualityCourseAdapter;
import com.norrovex.zhihui.mvp.ui.widget.LoadDataLayout;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

public class SeriesCourseActivity extends BaseActivity<SeriesCoursePresenter> implements SeriesCourseContract.View {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @Inject
    QualityCourseAdapter adapter;
    /**
     * Injected list that refreshData clears, refills and passes to the adapter on every refresh.
     */
    @Inject
    List<Object> datas;
    @BindView(R.id.load_view)
    LoadDataLayout loadView;
    /**
     * currentPage starts at 1 and goes back to 1 on refresh and on reload; pageSize 8 and
     * searchType 1 never change here.
     */
    private int currentPage = 1, pageSize = 8, searchType = 1;
    private WeakReference<Context> weakReference;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSeriesCourseComponent.builder().appComponent(appComponent)
                .seriesCourseModule(new SeriesCourseModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.series_course);
        weakReference=new WeakReference<>(this);
        // Shows the loading state before the first request; hideLoading later switches it to
        // success.
        loadView.setStatus(LoadDataLayout.LOADING);
        mPresenter.getCourseDataByPage(currentPage, pageSize, searchType, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the page before the request makes the next load-more ask for page 2
                // again.
                currentPage = 1;
                mPresenter.getCourseDataByPage(currentPage, pageSize, searchType, true);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; for example, after the first page (1),
                // the first load-more asks for page 2 and the next one for page 3.
                currentPage += 1;
                mPresenter.getCourseDataByPage(currentPage, pageSize, searchType, false);
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast requires every item in the adapter to be a CourseBean.
                SeriesCourseEntity.CourseBean bean= (SeriesCourseEntity.CourseBean) adapter.getItem(position);
                Intent intent=new Intent(view.getContext(), SeriesCourseDetailActivity.class);
                // The selected course's id travels under the extra key "ID".
                intent.putExtra("ID",bean.getId());
                startActivity(intent);
            }
        });
        // A reload sends a request only when connected; otherwise it shows the no-network state
        // and the toast again.
        loadView.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                if (NetUtils.isConnected(weakReference.get())) {
                    loadView.setStatus(LoadDataLayout.LOADING);
                    // Reload restarts from page 1 with the refresh flag, so the list is
                    // replaced rather than appended.
                    currentPage = 1;
                    mPresenter.getCourseDataByPage(currentPage, pageSize, searchType, true);
                }else{
                    showNetWork();
                }
            }
        });
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
       // The success state reveals the list; showLoading does nothing, because initData and reload
       // set the loading state themselves.
       loadView.setStatus(LoadDataLayout.SUCCESS);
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

    /**
     * Finishes the activity; its View parameter lets it serve as a click handler.
     */
    public void goBack(View view) {
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_series_course;
    }

    @Override
    public void refreshData(BaseJson<SeriesCourseEntity> json) {
        // Stops the refresh spinner whether the refresh came from a swipe, the initial load or a
        // reload.
        swiperefreshlayout.setRefreshing(false);
        datas.clear();
        datas.addAll(json.getData().getCourse());
        // Replaces the adapter's whole contents with the refreshed first page.
        adapter.setNewData(datas);
    }

    @Override
    public void loadingMoreData(BaseJson<SeriesCourseEntity> json) {
        // An empty page means there is no more data, so loadMoreEnd stops further requests;
        // otherwise the page is appended and loadMoreComplete lets the next scroll to the end
        // request again.
        if(json.getData().getCourse().size() == 0)
            adapter.loadMoreEnd();
        else {
            adapter.addData(json.getData().getCourse());
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showFailure(String errorMsg) {
        // Stops the spinner too, so that a failed swipe refresh does not keep spinning under the
        // error state.
        swiperefreshlayout.setRefreshing(false);
        loadView.setStatus(LoadDataLayout.ERROR);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showNetWork() {
        //网络断开连接
        loadView.setStatus(LoadDataLayout.NO_NETWORK);
        // Adds a short toast on top of the no-network state.
        Toast.makeText(this, "网络不好", Toast.LENGTH_SHORT).show();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
