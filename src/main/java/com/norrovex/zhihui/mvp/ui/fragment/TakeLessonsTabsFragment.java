/*
 * Shows one top-level course category as a horizontal row of sub-category tags above a paged
 * course list that can be pulled to refresh. The category arrives as a fragment argument. initData
 * takes its id as firstId, puts a pre-selected tag with id -1 in front of its children, and wires
 * up the tag row, item clicks, refresh and load-more. Every course fetch calls
 * mPresenter.listcourseAndLessionByType with firstId and secondId as strings. The presenter
 * answers through showLoading, hideLoading, showEmpty, showFailure and showNetWork.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.base.BaseLazyFragment;
import com.norrovex.zhihui.app.utils.DataUtil;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.di.component.DaggerTakeLessonsTabsComponent;
import com.norrovex.zhihui.di.module.TakeLessonsTabsModule;
import com.norrovex.zhihui.mvp.contract.TakeLessonsTabsContract;
import com.norrovex.zhihui.mvp.model.entity.CourseTagTypeEntity;
import com.norrovex.zhihui.mvp.model.entity.CourseTypeCourseEntity;
import com.norrovex.zhihui.mvp.presenter.TakeLessonsTabsPresenter;
import com.norrovex.zhihui.mvp.ui.activity.CourseDetailsActivity;
import com.norrovex.zhihui.mvp.ui.activity.SeriesCourseDetailActivity;
import com.norrovex.zhihui.mvp.ui.adapter.CourseTypeCourseAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.TagAdapter;

import java.util.List;

import javax.inject.Inject;

public class TakeLessonsTabsFragment extends BaseLazyFragment<TakeLessonsTabsPresenter> implements TakeLessonsTabsContract.View {

    /**
     * Bundle key that newInstance uses to store the parcelable category and that initData uses to
     * read it back.
     */
    private static String CHILD_DATA = "child_data";
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recyclerview_tab)
    RecyclerView recyclerviewTab;
    @BindView(R.id.recyclerview_courses)
    RecyclerView recyclerviewCourses;
    /**
     * Set by the members injector; the course list, item clicks and load-more all share this
     * adapter.
     */
    @Inject
    CourseTypeCourseAdapter mAdapter;


    /**
     * Tags shown in the tag row. After a tag click it holds whatever list DataUtil returned.
     */
    List<CourseTagTypeEntity.ChildrenBean> mChildren;
    /**
     * Extra tag with id -1 that starts selected. Choosing it sends -1 as secondId.
     */
    CourseTagTypeEntity.ChildrenBean mChildrenBean;
    TagAdapter tagAdapter;
    Unbinder unbinder;


    /**
     * Id of the category passed in the arguments. It stays -1 if initData returns early.
     */
    private int firstId = -1;
    /**
     * Id of the last clicked tag, or -1 until a tag is clicked.
     */
    private int secondId = -1;

    public TakeLessonsTabsFragment() {
    }

    /**
     * Wraps the category in the arguments Bundle so initData can read it back later.
     */
    public static TakeLessonsTabsFragment newInstance(CourseTagTypeEntity courseTagTypeEntity) {
        TakeLessonsTabsFragment fragment = new TakeLessonsTabsFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable(CHILD_DATA, courseTagTypeEntity);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTakeLessonsTabsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .takeLessonsTabsModule(new TakeLessonsTabsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_take_lessons_tabs, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        CourseTagTypeEntity courseTagTypeEntity = getArguments().getParcelable(CHILD_DATA);
        // Without a category, the method returns before any adapter, listener or layout manager is
        // set.
        if (courseTagTypeEntity == null) return;
        mChildren = courseTagTypeEntity.getChildren();
        mChildrenBean = new CourseTagTypeEntity.ChildrenBean();
        mChildrenBean.setTypeName("全部");
        mChildrenBean.setId(-1);
        mChildrenBean.setSelected(true);
        firstId = courseTagTypeEntity.getId();
        // The -1 tag is added only when the category has children. For example, children [A, B]
        // become [-1, A, B]. A category with no children hides the tag row, and the adapter gets
        // the empty list.
        if (mChildren.size() > 0){
            mChildren.add(0, mChildrenBean);
        }else {
            recyclerviewTab.setVisibility(View.GONE);
        }
        tagAdapter = new TagAdapter(mChildren);
        recyclerviewTab.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerviewTab.setAdapter(tagAdapter);
        tagAdapter.setOnTagClickListener(new TagAdapter.OnTagClickListener() {
            @Override
            public void onTagClick(BaseViewHolder holder, CourseTagTypeEntity.ChildrenBean bean, int childPosition) {
                // Clicking the selected tag passes the list to DataUtil.clearAdapterStates. Any
                // other tag passes it to selectAdapterStates with the clicked layout position.
                // Either way the returned list replaces mChildren and is rebound.
                if (bean.isSelected()) {
                    mChildren = DataUtil.clearAdapterStates(mChildren);
                    tagAdapter.setNewData(mChildren);
                } else {
                    mChildren = DataUtil.selectAdapterStates(mChildren, holder.getLayoutPosition());
                    tagAdapter.setNewData(mChildren);
                }
                // secondId takes the clicked tag's id in both branches. For example, clicking a
                // tag with id 7 twice still leaves secondId at 7.
                secondId = bean.getId();
                PPLog.e("tag", secondId + "-----" + firstId);
                tagAdapter.setOldPosition(holder.getLayoutPosition());
                // Passes true, as pull-to-refresh and the first lazy load do; load-more passes
                // false.
                mPresenter.listcourseAndLessionByType(firstId + "", secondId + "", true);
            }
        });

        recyclerviewCourses.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerviewCourses.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CourseTypeCourseEntity entity = (CourseTypeCourseEntity) adapter.getItem(position);
                Intent intent = new Intent();
                // Type 1 opens the series detail screen and type 2 the single course screen, each
                // with the item id under the "ID" extra. Any other type does nothing.
                switch (entity.getType()) {
                    case 1: // 系列课程
                        intent.setClass(getActivity(),SeriesCourseDetailActivity.class);
                        intent.putExtra("ID",entity.getId());
                        startActivity(intent);
                        break;
                    case 2: //单个课件
                        intent.setClass(getActivity(),CourseDetailsActivity.class);
                        intent.putExtra("ID",entity.getId());
                        startActivity(intent);
                        break;
                }
            }
        });


        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.listcourseAndLessionByType(firstId + "", secondId + "", true);
            }
        });
        // Load-more is tied to recyclerviewCourses. It asks for the next page with the same ids
        // and false.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.listcourseAndLessionByType(firstId + "", secondId + "", false);
            }
        }, recyclerviewCourses);


    }

    @Override
    public void showLoading() {
        mSwipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // Stops the spinner only if it is running, so calling this when no load is active does
        // nothing.
        if (mSwipeRefresh.isRefreshing()) {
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * First fetch, made when the lazy base class decides. secondId is still -1 at that point
     * unless a tag was clicked earlier.
     */
    @Override
    protected void lazyFetchData() {
        mPresenter.listcourseAndLessionByType(firstId + "", secondId + "", true);
    }


    @Override
    public void onDestroy() {
        // Clears the view fields through the Unbinder before the base class tears down.
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * An empty result sets the empty layout as the adapter's empty view.
     */
    @Override
    public void showEmpty() {
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    public void showFailure(String msg) {
        // A failure shows the same empty layout, and msg is not displayed.
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    public void showNetWork() {
        // A network problem shows a short toast and leaves the list as it is.
        Toast.makeText(getActivity(), "请检查网络是否连接",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setData(@Nullable Object data) {

    }


}
