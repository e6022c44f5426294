/*
 * Lists reviews for either a live lesson or a course, chosen by the Message passed in through
 * setData. initData reads message.what, where 2 means a live lesson and 1 a course. It keeps the
 * matching entity and installs a load-more listener that asks for the next page of that entity's
 * id, and lazyFetchData requests page 1 for the same choice. Results arrive through
 * listLessionEvalData or listCourseEval, which replace the list, and through the two load-more
 * callbacks, which append. setData must come before initData and lazyFetchData, since both read
 * message without a null check.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.base.BaseLazyFragment;
import com.norrovex.zhihui.di.component.DaggerAppraiseComponent;
import com.norrovex.zhihui.di.module.AppraiseModule;
import com.norrovex.zhihui.mvp.contract.AppraiseContract;
import com.norrovex.zhihui.mvp.model.entity.AppraiseEntity;
import com.norrovex.zhihui.mvp.model.entity.CourseDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.LiveInfoEntity;
import com.norrovex.zhihui.mvp.presenter.AppraisePresenter;
import com.norrovex.zhihui.mvp.ui.adapter.AppraiseAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AppraiseFragment extends BaseLazyFragment<AppraisePresenter> implements AppraiseContract.View {


    @BindView(R.id.ryl_appraise)
    RecyclerView rylAppraise;
    Unbinder unbinder;
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private WeakReference<Context> mContextWeakReference;
    private AppraiseAdapter mAdapter;
    /**
     * Set by setData. what selects live (2) or course (1), and obj carries the entity of that
     * kind.
     */
    private Message message;
    private LiveInfoEntity entity;
    /**
     * Last page requested. The first request is page 1 and each load-more raises this first, so
     * the first load-more asks for page 2.
     */
    private int page = 1;
    private CourseDetailEntity courseEntity;
    /**
     * Footer that marks the end of the list, added once a short page arrives; it is inflated
     * without a parent.
     */
    private View footView;

    public static AppraiseFragment newInstance() {
        AppraiseFragment fragment = new AppraiseFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAppraiseComponent
                .builder()
                .appComponent(appComponent)
                .appraiseModule(new AppraiseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_appraise, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mContextWeakReference = new WeakReference<>(getContext());
        footView = LayoutInflater.from(getContext()).inflate(R.layout.lyo_footer_view, null);
        //        去除 刷新
        smartRefresh.setEnableRefresh(false);
        //        去除  加载
        smartRefresh.setEnableLoadmore(false);

        rylAppraise.setLayoutManager(new LinearLayoutManager(mContextWeakReference.get()));
        // A new empty adapter is made each time the view is created, because onDestroyView drops
        // the previous one.
        mAdapter = new AppraiseAdapter(R.layout.fragment_appraise_item, new ArrayList<>());
        rylAppraise.setAdapter(mAdapter);
        // A what other than 1 or 2 leaves both entities null and installs no listener, and
        // lazyFetchData then sends no request either.
        if (message.what == 2) {
            entity = (LiveInfoEntity) message.obj;
            /**
             * 上拉加载更多
             */
            smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    // Raised before the call so the request carries the next page number, e.g. 1
                    // becomes 2.
                    page++;
                    mPresenter.loadMoreData(entity.getLession().getId(), page);
                }
            });
        } else if (message.what == 1) {
            courseEntity = (CourseDetailEntity) message.obj;
            smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    page++;
                    mPresenter.requestCourseLoadMoreData(courseEntity.getCourse().getId(), page);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setData(Object data) {
        message = (Message) data;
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
    public void listLessionEvalData(List<AppraiseEntity> appraiseEntities) {
        // Replaces the whole list with the first page.
        mAdapter.setNewData(appraiseEntities);
    }

    @Override
    public void listLessionEvalDataFailure() {
        // Only reveals the placeholder image; the list is left as it was.
        ivContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadMoreData(List<AppraiseEntity> appraiseEntities) {
        // Fewer than 20 rows is taken as the last page: rows are appended, the footer is added and
        // load-more is switched off. Example: 13 rows append and end paging, while exactly 20 only
        // append and leave paging as it was.
        if (appraiseEntities != null && appraiseEntities.size() < 20) {
            mAdapter.addData(appraiseEntities);
            mAdapter.addFooterView(footView);
            //            去除  加载
            smartRefresh.setEnableLoadmore(false);
        } else {
            mAdapter.addData(appraiseEntities);
        }
    }

    @Override
    public void listCourseEval(List<AppraiseEntity> appraiseEntities) {
        mAdapter.setNewData(appraiseEntities);
    }

    @Override
    public void listCourseEvalLoadMore(List<AppraiseEntity> appraiseEntities) {
        // Same last-page rule as loadMoreData, applied to course reviews.
        if (appraiseEntities != null && appraiseEntities.size() < 20) {
            mAdapter.addData(appraiseEntities);
            mAdapter.addFooterView(footView);
            //            去除  加载
            smartRefresh.setEnableLoadmore(false);
        } else {
            mAdapter.addData(appraiseEntities);
        }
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
        // Requests page 1 for the entity initData stored; entity and courseEntity are only set
        // there, so initData must have run first.
        if (message.what == 2) {
            mPresenter.requestAppraise(entity.getLession().getId(), 1);
        } else if (message.what == 1) {
            mPresenter.requestCourseData(courseEntity.getCourse().getId(), 1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached before unbind clears rylAppraise. courseEntity is dropped with
        // the view; message is kept so initData can run again when the view is recreated.
        rylAppraise.setAdapter(null);
        mAdapter = null;
        courseEntity = null;
        unbinder.unbind();
    }
}
