/*
 * Lists a teacher's lessons in a two-column grid with paging. The teacher id arrives through
 * setData and defaults to 0. initData loads the local user, requests page 1 when the network is
 * connected, and sets up the adapter and a load-more listener that requests later pages. Page 1
 * results replace the list and later pages append to it. An empty or null page adds an end footer
 * and stops load-more. Tapping a lesson opens its details screen by id, while tapping a child view
 * only shows a toast.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.BaseApplication;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.NetUtils;
import com.norrovex.zhihui.di.component.DaggerClassHourComponent;
import com.norrovex.zhihui.di.module.ClassHourModule;
import com.norrovex.zhihui.mvp.contract.ClassHourContract;
import com.norrovex.zhihui.mvp.model.entity.HomeClassHourEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.ClassHourPresenter;
import com.norrovex.zhihui.mvp.ui.activity.CircleDetailsActivity;
import com.norrovex.zhihui.mvp.ui.adapter.TeacherCourseNumberAdapter;
import com.norrovex.zhihui.mvp.ui.widget.DividerItemDecorations;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师的所有课时
 */
public class ClassHourFragment extends BaseFragment<ClassHourPresenter> implements ClassHourContract.View {

    @BindView(R.id.rlv_teacher)
    RecyclerView rlvTeacher;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    Unbinder unbinder;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private TeacherCourseNumberAdapter mAdapter;
    private View mFootView;
    /**
     * One-based page counter; each load-more increments it before requesting.
     */
    private int page = 1;
    /**
     * Teacher whose lessons are listed. It stays 0 unless setData runs before initData.
     */
    private long userId = 0L;
    private User mUser;

    public static ClassHourFragment newInstance() {
        ClassHourFragment fragment = new ClassHourFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerClassHourComponent
                .builder()
                .appComponent(appComponent)
                .classHourModule(new ClassHourModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_class_hour, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // First stored user, whose id goes along with every request. An empty user table makes
        // get(0) throw.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        // With no connection, no first request is made here and the grid starts empty.
        if (NetUtils.isConnected(BaseApplication.getContent())) {
            mPresenter.requestData(userId, page, mUser.getId());
        }

        mFootView = LayoutInflater.from(BaseApplication.getContent()).inflate(R.layout.lyo_footer_view, null);
        mAdapter = new TeacherCourseNumberAdapter(R.layout.rcy_class_hour_item, new ArrayList<>());
        // Two lesson cells per row.
        rlvTeacher.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rlvTeacher.addItemDecoration(new DividerItemDecorations());
        rlvTeacher.setAdapter(mAdapter);

        /**
         * item的子控件的点击事件
         */
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Toast.makeText(getContext(), "暂时未开发此功能", Toast.LENGTH_SHORT).show();
            }
        });


        /**
         * 条目的点击
         */
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position indexes the adapter's data. The entity's id is passed under
                // the "id" extra to the details screen.
                HomeClassHourEntity item = (HomeClassHourEntity) adapter.getItem(position);
                Intent intent = new Intent(BaseApplication.getContent(), CircleDetailsActivity.class);
                intent.putExtra("id", item.getId());
                launchActivity(intent);
            }
        });

        // Pull-to-refresh is off; only the bottom load-more is active.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                mPresenter.requestLoadMoreData(userId, page, mUser.getId());
                // Ends the load-more animation at once. The results come back later through
                // loadMoreData.
                refreshlayout.finishLoadmore();
            }
        });
    }

    @Override
    public void setData(Object data) {
        // The cast unboxes to long, so data must be a non-null Long. Null throws
        // NullPointerException, and any other type throws ClassCastException.
        userId = (Long) data;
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
    public void getListLessionByUserId(List<HomeClassHourEntity> list) {
        // Replaces the grid with the first page.
        mAdapter.setNewData(list);
    }

    @Override
    public void loadMoreData(List<HomeClassHourEntity> list) {
        // Null and empty both mean no further pages. The footer is added and load-more is switched
        // off, so paging does not reach this branch again. An empty list is still appended, which
        // changes no rows; null is skipped because addData would receive null.
        if (list == null || list.size() == 0) {
            if (list != null) {
                mAdapter.addData(list);
            }
            mAdapter.addFooterView(mFootView);
            smartRefresh.setEnableLoadmore(false);
        } else {
            mAdapter.addData(list);
        }
    }

    @Override
    public void showEmpty() {
        // Reveals the empty image; no method here hides it again.
        ivEmpty.setVisibility(View.VISIBLE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views after the base class has torn down the view.
        unbinder.unbind();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }
}
