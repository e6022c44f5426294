/*
 * Shows a pull-to-refresh, paged list of series courses for a search string and opens the series
 * detail screen for a tapped entry. Dagger fills mPresenter and FindCourseAdapter in
 * setupFragmentComponent, ButterKnife binds the views in onCreateView, and initData attaches the
 * layout manager, adapter and listeners. Every fetch calls mPresenter.getListLession with
 * searchContent and a flag. The flag is true for pull-to-refresh and the lazy first load, and
 * false for load-more. The presenter's results come back through showLoading, hideLoading,
 * loadNoMoreData, showEmpty and showFailure.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.base.BaseLazyFragment;
import com.norrovex.zhihui.app.utils.NetUtils;
import com.norrovex.zhihui.di.component.DaggerFindXiLieKeComponent;
import com.norrovex.zhihui.di.module.FindXiLieKeModule;
import com.norrovex.zhihui.mvp.contract.FindXiLieKeContract;
import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;
import com.norrovex.zhihui.mvp.presenter.FindXiLieKePresenter;
import com.norrovex.zhihui.mvp.ui.activity.SeriesCourseDetailActivity;
import com.norrovex.zhihui.mvp.ui.adapter.FindCourseAdapter;
import com.norrovex.zhihui.mvp.ui.widget.CustomLoadMoreView;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class FindXiLieKeFragment extends BaseLazyFragment<FindXiLieKePresenter> implements FindXiLieKeContract.View {
    @BindView(R.id.rcy_findXiLie)
    RecyclerView rcyFindXiLie;
    Unbinder unbinder;
    @Inject
    FindCourseAdapter mAdapter;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    /**
     * Read when each request fires, so setSearchContent must run before lazyFetchData or a refresh
     * to affect it; null until set.
     */
    private String searchContent;

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    /**
     * Keeps the id in the arguments bundle under "id", which survives re-creation of the fragment.
     */
    public static FindXiLieKeFragment newInstance(int id) {
        FindXiLieKeFragment fragment = new FindXiLieKeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter and mAdapter; initData dereferences both, so injection has to happen
        // before it.
        DaggerFindXiLieKeComponent.builder()
                .appComponent(appComponent)
                .findXiLieKeModule(new FindXiLieKeModule(this))
                .build()
                .inject(this);
    }

    /**
     * Refreshed in initData and lazyFetchData; get() yields null once the context is collected.
     */
    private WeakReference<Context> mContext;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find_course, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The offline check only shows a toast and does not stop the setup block below from
        // running.
        mContext = new WeakReference<Context>(getContext());
        // When offline at setup, the toast shows; the layout manager, adapter and listeners are
        // attached either way.
        if (!NetUtils.isConnected(mContext.get())) {
            showNetWork();
        }
        {
            getArguments().getInt("id", 0);
            rcyFindXiLie.setLayoutManager(new LinearLayoutManager(mContext.get()));

            rcyFindXiLie.setAdapter(mAdapter);
            // Refresh passes true, matching the first lazy load, so it asks for the list from the
            // start.
            mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    mPresenter.getListLession(searchContent, true);
                }
            });
            // Registered after the adapter is set on rcyFindXiLie; passing false requests the
            // following page.
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    mPresenter.getListLession(searchContent, false);
                }
            }, rcyFindXiLie);
            mAdapter.setLoadMoreView(new CustomLoadMoreView());
            // One Intent is reused for all taps; each click replaces its "ID" extra, so the
            // launched screen gets the tapped course's id.
            final Intent intent = new Intent(mContext.get(), SeriesCourseDetailActivity.class);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Items must be CourseBean, the series-course type, unlike the lesson list's
                    // LessionBean.
                    FindClassHourEntity.CourseBean o = (FindClassHourEntity.CourseBean) adapter.getItem(position);
                    intent.putExtra("ID", o.getId());
                    launchActivity(intent);
                }
            });

        }
    }

    @Override
    public void showLoading() {
        mSwipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // After unbind the field is null, so a late call from the presenter does nothing.
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(false);
        }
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the views in the layout from initView; the Unbinder is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void lazyFetchData() {
        // Requests the first page only when connected; otherwise shows the network toast and
        // fetches nothing.
        mContext = new WeakReference<Context>(getContext());
        if (NetUtils.isConnected(mContext.get())) {
            getArguments().getInt("id", 0);
            mPresenter.getListLession(searchContent, true);
        } else {
            showNetWork();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the adapter while rcyFindXiLie is still bound, since unbind sets it to null.
        this.rcyFindXiLie.setAdapter(null);
        if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
        this.unbinder.unbind();
    }

    @Override
    public void loadNoMoreData() {
        // Marks the end of the data so the adapter stops asking for more pages.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void showEmpty() {
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    public void showFailure(String msg) {
        // Failure and an empty result show the same empty layout; msg is not shown.
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    public void showNetWork() {
        // Depends on mContext having been set by initData or lazyFetchData.
        Toast.makeText(mContext.get(), "请检查网络是否连接", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setData(Object data) {
    }
}
