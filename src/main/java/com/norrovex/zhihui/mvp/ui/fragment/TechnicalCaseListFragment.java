/*
 * Shows a paged two-column grid of video works loaded from a remote API, with pull-to-refresh,
 * load-more and an empty-state image. initData runs from onCreateView once the views are bound. It
 * wires the adapter, listeners and layout, then shows a skeleton and requests page 1. Every load
 * goes through getVideoListData, which reads the shared pageNo and typeIds fields. Refresh,
 * refreshSecondTypeData and the first load reset pageNo to 1, while load-more increments it. Page
 * 1 results replace the shared list and later pages are appended to it.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.base.BaseObserver;
import com.norrovex.zhihui.app.others.ForumLableDivideLine;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.RetrofitFactory;
import com.norrovex.zhihui.mvp.interfaces.IMyFragment;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CreativeOpusEntity;
import com.norrovex.zhihui.mvp.ui.adapter.CreativeVideoCaseListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Must be created through newInstance, because initData reads every argument from getArguments()
 * without a null check.
 */
public class TechnicalCaseListFragment extends Fragment implements IMyFragment {
    @BindView(R.id.srl)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;

    /**
     * typeIds is sent with every list request and is replaced by refreshSecondTypeData, while
     * typeId is only passed to the play screen on item click.
     */
    int typeId;
    String typeIds;
    /**
     * The adapter is built on this same list, so it must be changed in place with clear and addAll
     * rather than reassigned, or the adapter would keep showing the old list.
     */
    List<CreativeOpusEntity> creativeOpusEntityList = new ArrayList<>();
    CreativeVideoCaseListAdapter mAdapter;
    String token;
    long userId;
    /**
     * pageNo is a 1-based page index and pageCount is the page size; a response shorter than
     * pageCount marks the last page.
     */
    int pageNo = 1;
    int pageCount = 5;
    SkeletonScreen skeletonScreen;

    private Unbinder mUnBinder;

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_creative_list, container, false);
        // Binding must happen before initData, which uses recyclerView and swipeRefreshLayout
        // immediately.
        mUnBinder = ButterKnife.bind(this, view);

        initData();
        return view;
    }

    public static TechnicalCaseListFragment newInstance(int typeId, String typeIds, String token, long userId) {
        Bundle args = new Bundle();
        args.putInt("typeId", typeId);
        args.putString("typeIds", typeIds);
        args.putString("token", token);
        args.putLong("userId", userId);
        TechnicalCaseListFragment fratment = new TechnicalCaseListFragment();
        fratment.setArguments(args);
        return fratment;
    }

    private void initData() {
        typeId = getArguments().getInt("typeId");
        userId = getArguments().getLong("userId");
        token = getArguments().getString("token");
        typeIds = getArguments().getString("typeIds");
        mAdapter = new CreativeVideoCaseListAdapter(creativeOpusEntityList);
        mAdapter.setmContext(getActivity());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes creativeOpusEntityList directly, which holds because the
                // adapter displays that same list.
                ActivityIntentUtils.toCreativePlayActivity2(getActivity(), typeId, typeIds, creativeOpusEntityList.get(position).getOpusId(), 2);
            }
        });
        // Spacing values are passed under the keys ForumLableDivideLine reads; the bottom gap is
        // twice the other three.
        HashMap<String, Integer> padding = new HashMap<>();
        padding.put("right_decoration", 20);
        padding.put("left_decoration", 20);
        padding.put("top_decoration", 20);
        padding.put("bottom_decoration", 40);
        recyclerView.addItemDecoration(new ForumLableDivideLine(padding));
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh must reopen load-more, because a short last page earlier called
                // loadMoreEnd and would otherwise keep it closed.
                pageNo = 1;
                mAdapter.setEnableLoadMore(true);
                getVideoListData();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is incremented before the request, and onFailure undoes the increment so
                // a retry asks for the same page.
                pageNo++;
                getVideoListData();
            }
        });
        pageNo = 1;
        showSkeleton();
        getVideoListData();
    }

    private void showSkeleton() {
        // Covers the grid with four placeholder items until a non-empty page 1 response calls
        // hide().
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(mAdapter)
                .load(R.layout.item_creative_video_skeleton)
                .shimmer(false)
                .count(4)
                .show();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, and pending network callbacks check for that
        // before touching them.
        mUnBinder.unbind();
    }

    /**
     * 按新的二级类型重新加载第一页
     */
    public void refreshSecondTypeData(String ids) {
        // Needs the view to exist, because mAdapter is only created in initData.
        typeIds = ids;
        pageNo = 1;
        mAdapter.setEnableLoadMore(true);
        getVideoListData();
    }

    /**
     * 获取板块下视频列表
     */
    private void getVideoListData() {
        swipeRefreshLayout.setRefreshing(true);
        RetrofitFactory.getInstence().API().produceCollegeGetOrderOpus2(token, userId, typeIds,"-1", pageNo, pageCount,2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CreativeOpusEntity>>() {
                    @Override
                    protected void onSuccess(BaseJson<List<CreativeOpusEntity>> baseJson) throws Exception {
                        // The response can arrive after onDestroyView has nulled the bound views,
                        // so each view is checked before use.
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        if (recyclerView == null || ivNoData == null) {
                            return;
                        }
                        // Only an empty first page shows the empty-state image; an empty later
                        // page falls through to the else branch and just ends load-more.
                        if (pageNo == 1 && (baseJson == null || baseJson.getData() == null || baseJson.getData().size() == 0)) {
                            //展示无发现页面
                            recyclerView.setVisibility(View.GONE);
                            ivNoData.setVisibility(View.VISIBLE);
                        } else {
                            if (pageNo == 1) {
                                if (skeletonScreen != null) {
                                    skeletonScreen.hide();
                                }
                                creativeOpusEntityList.clear();
                                recyclerView.setVisibility(View.VISIBLE);
                                ivNoData.setVisibility(View.GONE);
                            }
                            // Null data is treated as an empty page so the size check below still
                            // runs.
                            List<CreativeOpusEntity> data = (baseJson == null || baseJson.getData() == null) ? new ArrayList<CreativeOpusEntity>() : baseJson.getData();
                            creativeOpusEntityList.addAll(data);
                            // With pageCount 5, a page of 3 items calls loadMoreEnd and stops
                            // further requests; a page of exactly 5 calls loadMoreComplete and
                            // lets the next scroll fetch page pageNo + 1.
                            if (data.size() < pageCount) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // For example, a failed request for page 3 sets pageNo back to 2, so the
                        // next load-more asks for page 3 again; a failed page 1 leaves pageNo
                        // unchanged.
                        if (pageNo > 1) {
                            pageNo--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }


}
