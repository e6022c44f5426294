/*
 * Shows a two-column grid of one user's series lessons and appends further pages when the list is
 * scrolled to the bottom. setData supplies the user id, and lazyFetchData loads the stored User
 * and asks the presenter for page 1. The presenter answers through getCourseByUserId for the first
 * page and loadMoreData for later pages. The page counter, user id and User are shared between
 * these calls, so load-more depends on lazyFetchData having set mUser first. Pull-to-refresh is
 * turned off, and a page shorter than 14 items ends paging and shows a footer.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.BaseApplication;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.base.BaseLazyFragment;
import com.norrovex.zhihui.di.component.DaggerSeriesLessonsComponent;
import com.norrovex.zhihui.di.module.SeriesLessonsModule;
import com.norrovex.zhihui.mvp.contract.SeriesLessonsContract;
import com.norrovex.zhihui.mvp.model.entity.HomePageSeriesLessonsEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.SeriesLessonsPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.HomePageSeriesLessonsAdapter;
import com.norrovex.zhihui.mvp.ui.widget.DividerItemDecorations;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class SeriesLessonsFragment extends BaseLazyFragment<SeriesLessonsPresenter> implements SeriesLessonsContract.View {
    @BindView(R.id.rcy_series_lessons)
    RecyclerView rcySeriesLessons;


    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    Unbinder unbinder;

    /**
     * Lesson owner id, 0 until setData runs; it is sent with every request alongside the stored
     * user's own id.
     */
    private long userId = 0;
    private HomePageSeriesLessonsAdapter mAdapter;
    /**
     * One-based page number that starts at 1 for the first request and is incremented before each
     * load-more request, so the first load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Footer shown under the grid once the last page has arrived.
     */
    private View mFootView;
    private User mUser;

    public static SeriesLessonsFragment newInstance() {
        return new SeriesLessonsFragment();
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSeriesLessonsComponent
                .builder()
                .appComponent(appComponent)
                .seriesLessonsModule(new SeriesLessonsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_series_lessons, viewGroup, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mAdapter = new HomePageSeriesLessonsAdapter(R.layout.homepage_seriess_lessons_item, new ArrayList<>());
        rcySeriesLessons.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rcySeriesLessons.addItemDecoration(new DividerItemDecorations());
        rcySeriesLessons.setAdapter(mAdapter);
        // Inflated without a parent, so it gets no layout params from a container until the
        // adapter attaches it.
        mFootView = LayoutInflater.from(BaseApplication.getContent()).inflate(R.layout.lyo_footer_view, null);
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page = page + 1;
                // Reads mUser, which lazyFetchData sets, so a load-more before the first fetch has
                // no User to read.
                mPresenter.requestLoadMoreData(userId, page, mUser.getId());
                // The loading indicator is closed at once rather than when data arrives; the
                // presenter's reply comes later through loadMoreData.
                refreshLayout.finishLoadmore();
            }
        });

    }

    @Override
    public void setData(@Nullable Object data) {
        // Expects a boxed Long. The cast unboxes it, so another type throws ClassCastException and
        // null throws NullPointerException.
        userId = (long) data;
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

    @Override
    public void getCourseByUserId(List<HomePageSeriesLessonsEntity> data) {
        // Replaces whatever the adapter holds with the first page.
        mAdapter.setNewData(data);
    }

    @Override
    public void loadMoreData(List<HomePageSeriesLessonsEntity> data) {
        // Fewer than 14 items is taken as the last page. With 14 items the page is appended and
        // load-more stays on. With 9 items the page is appended, the footer is added and load-more
        // is turned off, so no further request or second footer follows.
        if (data.size() < 14 || data == null || data.size() == 0) {
            mAdapter.addData(data);
            mAdapter.addFooterView(mFootView);
            smartRefresh.setEnableLoadmore(false);
        } else {
            mAdapter.addData(data);
        }
    }

    @Override
    protected void lazyFetchData() {
        // Uses the first User row stored through GreenDAO; an empty table makes get(0) throw
        // IndexOutOfBoundsException.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        mPresenter.requestData(userId, page, mUser.getId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view the base class returns, and keeps the Unbinder
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after the base teardown; the binding throws
        // IllegalStateException if it is unbound a second time.
        unbinder.unbind();
    }
}
