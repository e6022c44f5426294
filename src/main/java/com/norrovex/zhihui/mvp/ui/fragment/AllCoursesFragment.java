/*
 * Shows a searchable, paged course list in a RecyclerView with pull-to-refresh and load-more, and
 * opens a detail screen when a row is tapped. Dagger fills the presenter and adapter in
 * setupFragmentComponent, ButterKnife binds the views in onCreateView, and initData wires the
 * listeners. The first request is made in lazyFetchData. Refresh and load-more call the same
 * presenter method with the current search string; refresh and the first request pass true and
 * load-more passes false. The presenter reports back through hideLoading, showFailure and
 * showEmpty, and unbinder must be set in onCreateView before onDestroyView releases it.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.base.BaseLazyFragment;
import com.norrovex.zhihui.app.utils.NetUtils;
import com.norrovex.zhihui.di.component.DaggerAllCoursesComponent;
import com.norrovex.zhihui.di.module.AllCoursesModule;
import com.norrovex.zhihui.mvp.contract.AllCoursesContract;
import com.norrovex.zhihui.mvp.model.api.Api;
import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.AllCoursesPresenter;
import com.norrovex.zhihui.mvp.ui.activity.ArticleActivity;
import com.norrovex.zhihui.mvp.ui.activity.CourseDetailsActivity;
import com.norrovex.zhihui.mvp.ui.activity.SeriesCourseDetailActivity;
import com.norrovex.zhihui.mvp.ui.adapter.AllCoursesadapter;
import com.norrovex.zhihui.mvp.ui.widget.CustomLoadMoreView;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class AllCoursesFragment extends BaseLazyFragment<AllCoursesPresenter> implements AllCoursesContract.View {


    @BindView(R.id.rv_all_course)
    RecyclerView mRvAllCourse;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @Inject
    AllCoursesadapter mAdapter;
    Unbinder unbinder;
    /**
     * Query sent with every list request. It stays null until setSearch is called.
     */
    private String search;
    /**
     * A weak reference does not keep the Context alive. Each use reads it with get() at that
     * moment, and get() returns null once the Context has been collected.
     */
    private WeakReference<Context> mContext;
    /**
     * First stored user; only its token is used, inside the live room URL.
     */
    private User mUser;

    /**
     * Only stores the value and does not reload; the next refresh, load-more or lazy fetch picks
     * it up.
     */
    public void setSearch(String search) {
        this.search = search;
    }

    public static AllCoursesFragment newInstance() {
        AllCoursesFragment fragment = new AllCoursesFragment();
        return fragment;
    }

    /**
     * Must run before initData and lazyFetchData, which use the mAdapter and mPresenter this
     * injection assigns.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAllCoursesComponent
                .builder()
                .appComponent(appComponent)
                .allCoursesModule(new AllCoursesModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_all_courses, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mContext = new WeakReference<>(getContext());
        // Takes the first row of the local user table. If loadAll() returns an empty list, get(0)
        // throws IndexOutOfBoundsException, so a user must already be stored when this runs.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        // Listeners, layout manager and adapter are always attached.
        // Offline, showNetWork also runs.
            mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Passes true, the same flag lazyFetchData uses for the first request;
                    // load-more below passes false.
                    mPresenter.getListLession(search, true);
                }
            });
            mRvAllCourse.setLayoutManager(new LinearLayoutManager(mContext.get()));
            mRvAllCourse.setAdapter(mAdapter);
            //加载更多
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // Reuses the current search value, so changing it between pages mixes queries
                    // in one list.
                    mPresenter.getListLession(search, false);
                }
            }, mRvAllCourse);
            mAdapter.setLoadMoreView(new CustomLoadMoreView());
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the row at the tapped position as the entity the adapter holds. Its
                    // type picks the target screen, and a type other than 1, 2 or 3 matches no
                    // case and starts nothing.
                    FindClassHourEntity.DataListBean item = (FindClassHourEntity.DataListBean) adapter.getItem(position);
                    Intent intent = new Intent();
                    switch (item.getType()) {
                        //  系列课
                        case 1:
                            intent.setClass(mContext.get(), SeriesCourseDetailActivity.class);
                            intent.putExtra("ID", item.getId());
                            startActivity(intent);
                            break;
                        //课程
                        case 2:
                            intent.setClass(mContext.get(), CourseDetailsActivity.class);
                            intent.putExtra("ID", item.getId());
                            startActivity(intent);
                            break;
                        //直播
                        case 3:
                            intent.setClass(mContext.get(), ArticleActivity.class);
                            // Worked example: with id 42 and token abc the extra is Api.BASE_URL
                            // followed by t/room?shopId=42&ssid=abc.
                            intent.putExtra("PARAM_URL", Api.BASE_URL + "t/room?shopId=" + item.getId() + "&ssid=" + mUser.getToken());
                            startActivity(intent);
                            break;
                    }
                }
            });
        if (!NetUtils.isConnected(mContext.get())) {
            showNetWork();
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops the refresh spinner; the null check skips this when the view field is not bound.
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
    public void showFailure(String msg) {
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(false);
        }
        // Stops the spinner and sets the adapter's empty view to the same layout showEmpty uses,
        // so failure and an empty result look alike.
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    public void showEmpty() {
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    public void showNetWork() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the view returned by the base class and keeps the Unbinder that onDestroyView
        // calls.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void lazyFetchData() {
        // Initial request with the current search value and the true flag.
        mPresenter.getListLession(search, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
