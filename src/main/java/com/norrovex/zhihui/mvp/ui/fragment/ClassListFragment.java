package com.norrovex.zhihui.mvp.ui.fragment;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.others.AcademyDivideLine;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.di.component.DaggerClassListComponent;
import com.norrovex.zhihui.di.module.ClassListModule;
import com.norrovex.zhihui.mvp.contract.ClassListContract;
import com.norrovex.zhihui.mvp.model.entity.ClassInfoEntity;
import com.norrovex.zhihui.mvp.presenter.ClassListPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.ClassListAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists the user's classes with pull-to-refresh, load-more and a skeleton placeholder until the
 * first result arrives.
 */
public class ClassListFragment extends BaseFragment<ClassListPresenter> implements ClassListContract.View {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swpieRefreshLayout;
    @BindView(R.id.rv_class_list)
    RecyclerView recyclerView;
    @Inject
    List<ClassInfoEntity> data;
    @Inject
    ClassListAdapter mAdapter;

    private SkeletonScreen skeletonScreen;

    private String token, userId;

    /**
     * Token and user id travel in the arguments Bundle so they are still there when the system
     * recreates the fragment. Use this instead of the bare constructor.
     */
    public static ClassListFragment newInstance(String token, String userId) {
        ClassListFragment fragment = new ClassListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("token", token);
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerClassListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .classListModule(new ClassListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_class_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initData();
    }

    /**
     * The skeleton is bound before any request goes out, so it covers the list until
     * getNewStudyClassSuc hides it.
     */
    private void initData() {
        showSkeleton();
        // Expects arguments set by newInstance.
        token = getArguments().getString("token");
        userId = getArguments().getString("userId");

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new AcademyDivideLine());
        mAdapter.setmContext(getActivity());
        // Load-more passes false, while the first load and pull-to-refresh pass true.
        mAdapter.setOnLoadMoreListener(() -> {
            mPresenter.getNewStudyClass(token, userId, false);
        }, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the injected data list, so that list must hold the adapter's
                // items in the same order. Lecturer items open the lecturer detail screen and all
                // others open the normal detail screen.
                if (!data.get(position).isLecturer()) {
                    ActivityIntentUtils.toClassDetailActivity(getActivity(), data.get(position).getId());
                } else {
                    ActivityIntentUtils.toClassDetailLectureActivity(getActivity(), data.get(position).getId());
                }
            }
        });
        swpieRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getNewStudyClass(token, userId, true);
            }
        });
        mPresenter.getNewStudyClass(token, userId, true);
    }

    private void showSkeleton() {
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(mAdapter)
                .load(R.layout.item_class_skeleton)
                .shimmer(false)
                .show();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // The bound views are set to null on unbind, so loading callbacks arriving after the view
        // is gone must check first.
        if (swpieRefreshLayout != null) {
            swpieRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (swpieRefreshLayout != null) {
            swpieRefreshLayout.setRefreshing(false);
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
     * Hides the skeleton, ends a pending load-more in its failed state and stops the refresh
     * spinner. Load-more and the spinner are checked first, so neither changes if not running.
     */
    @Override
    public void showFailure(String msg) {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        if (mAdapter.isLoading()) {
            mAdapter.loadMoreFail();
        }
        if (swpieRefreshLayout != null && swpieRefreshLayout.isRefreshing()) {
            swpieRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showNetWork() {

    }

    @Override
    public void getNewStudyClassSuc() {
        // The skeleton is null until initData runs; showFailure also hides it.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }
}
