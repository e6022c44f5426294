/*
 * Shows a paged list of teacher entries, filtered by an optional search string, with
 * pull-to-refresh, load-more and item clicks that open a room page in ArticleActivity. initData
 * wires the RecyclerView, the adapter and the listeners, and lazyFetchData, the lazy base class
 * hook, issues the first request. A refresh passes true to getListLession and load-more passes
 * false. The presenter reports back through showLoading, hideLoading, loadNoMoreData, showEmpty,
 * showFailure and showNetWork, and the adapter is injected rather than created here.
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
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.base.BaseLazyFragment;
import com.norrovex.zhihui.app.utils.NetUtils;
import com.norrovex.zhihui.di.component.DaggerFindLiveHomeComponent;
import com.norrovex.zhihui.di.module.FindLiveHomeModule;
import com.norrovex.zhihui.mvp.contract.FindLiveHomeContract;
import com.norrovex.zhihui.mvp.model.api.Api;
import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.FindLiveHomePresenter;
import com.norrovex.zhihui.mvp.ui.activity.ArticleActivity;
import com.norrovex.zhihui.mvp.ui.adapter.FindLiveHomeAdapter;
import com.norrovex.zhihui.mvp.ui.widget.CustomLoadMoreView;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class FindLiveHomeFragment extends BaseLazyFragment<FindLiveHomePresenter> implements FindLiveHomeContract.View {

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    @Inject
    FindLiveHomeAdapter mAdapter;
    @BindView(R.id.rcy_findLiveHome)
    RecyclerView rcyFindLiveHome;

    /**
     * Filter passed with every list request; it must be set with setSearch before a request for
     * that request to use it, and it stays null otherwise.
     */
    private String search;

    public void setSearch(String search) {
        this.search = search;
    }

    private WeakReference<Context> mContext;
    /**
     * The first stored user, read once in initData; its token goes into every room URL.
     */
    private User mUser;

    /**
     * The id is stored in the fragment arguments under the key "id".
     */
    public static FindLiveHomeFragment newInstance(int id) {
        FindLiveHomeFragment fragment = new FindLiveHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFindLiveHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .findLiveHomeModule(new FindLiveHomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find_live_home, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mContext = new WeakReference<>(getContext());
        // Requires at least one stored user; get(0) on an empty table throws
        // IndexOutOfBoundsException.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        // The layout manager, adapter and listeners are attached whether or not the network is
        // up at this point.
        {
            rcyFindLiveHome.setLayoutManager(new LinearLayoutManager(mContext.get()));
            rcyFindLiveHome.setAdapter(mAdapter);
            mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // true marks a refresh, the same flag as the first fetch in lazyFetchData;
                    // load-more below passes false.
                    mPresenter.getListLession(search, true);
                }
            });
            // Passing the RecyclerView lets the adapter fire this callback as the list scrolls to
            // its end; loadNoMoreData stops it through loadMoreEnd.
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    mPresenter.getListLession(search, false);
                }
            }, rcyFindLiveHome);
            mAdapter.setLoadMoreView(new CustomLoadMoreView());
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                    // Items must be TeacherVoBean, or this cast throws ClassCastException. For a
                    // bean id of 7 and a token of abc, the extra is Api.BASE_URL followed by
                    // t/room?shopId=7&ssid=abc.
                    FindClassHourEntity.TeacherVoBean bean = (FindClassHourEntity.TeacherVoBean) adapter.getItem(position);
                    Intent intent = new Intent(getActivity(), ArticleActivity.class);
                    intent.putExtra("PARAM_URL", Api.BASE_URL+"t/room?shopId="+bean.getId()+"&ssid="+mUser.getToken());
                    startActivity(intent);
                }
            });
        }
        // Only a toast here; the first list request itself waits for lazyFetchData.
        if (!NetUtils.isConnected(mContext.get())){
            showNetWork();
        }

    }

    @Override
    public void showLoading() {
        mSwipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // mSwipeRefresh is null after unbind, so a late call from the presenter is ignored instead
        // of throwing.
        if (mSwipeRefresh != null){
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

    /**
     * Assigned in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void lazyFetchData() {
        // Rebuilt here as well as in initData, so that the network check and the toast use the
        // context attached at fetch time.
        mContext = new WeakReference<>(getContext());
        if (NetUtils.isConnected(mContext.get())){
            mPresenter.getListLession(search,true);
        }else {
            showNetWork();
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the spinner while the view still exists, before unbind sets mSwipeRefresh to null.
        if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()){
            mSwipeRefresh.setRefreshing(false);
        }
        unbinder.unbind();
    }


    @Override
    public void loadNoMoreData() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void showEmpty() {
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    /**
     * Shows the same empty_view layout as showEmpty, whatever the message.
     */
    @Override
    public void showFailure(String msg) {
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    public void showNetWork() {
        // Uses the weakly held context, so it depends on that context still being reachable.
        Toast.makeText(mContext.get(), "请检查网络是否连接", Toast.LENGTH_SHORT).show();
    }

}
