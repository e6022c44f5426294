/*
 * Shows a two-column, paged grid of works for one type, loaded through Retrofit and RxJava five at
 * a time. initData runs from onCreateView: it reads the arguments, wires the adapter,
 * pull-to-refresh and load-more, shows a skeleton and fetches page 1. Every load goes through
 * getVideoListData, which reads the shared pageNo and typeIds. Page 1 replaces the list or shows
 * the no-data image, later pages append, and the load-more footer ends once a page comes back
 * short.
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
import com.norrovex.zhihui.mvp.ui.adapter.CreativeVideoListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreativeCollegeListFragment2 extends Fragment implements IMyFragment {

    @BindView(R.id.srl)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;

    private Unbinder mUnBinder;
    String typeIds;
    int typeId;
    long userId;
    String token;

    /**
     * Packs type ids, user id and token into the arguments that initData reads back; created any
     * other way, getArguments returns null.
     */
    public static CreativeCollegeListFragment2 newInstance(int typeId, String typeIds, String token, long userId) {
        CreativeCollegeListFragment2 fragment = new CreativeCollegeListFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("typeIds", typeIds);
        bundle.putInt("typeId", typeId);
        bundle.putString("token", token);
        bundle.putLong("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_creative_list, container, false);
        mUnBinder = ButterKnife.bind(this, view);
        // Runs after binding, because initData uses the bound recycler view and refresh layout.
        initData();
        return view;

    }

    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, so the adapter
     * always sees the same list object.
     */
    List<CreativeOpusEntity> creativeOpusEntityList = new ArrayList<>();
    CreativeVideoListAdapter mAdapter;
    /**
     * Page to request next, starting at 1; load-more raises it before the call.
     */
    int pageNo = 1;
    /**
     * Page size; a response with fewer items than this ends load-more, for example 3 items on page
     * 2.
     */
    int pageCount = 5;

    private void initData() {
        typeIds = getArguments().getString("typeIds");
        typeId = getArguments().getInt("typeId");
        userId = getArguments().getLong("userId");
        token = getArguments().getString("token");

        mAdapter = new CreativeVideoListAdapter(creativeOpusEntityList);
        mAdapter.setmContext(getActivity());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes creativeOpusEntityList, the same list the adapter displays.
                ActivityIntentUtils.toCreativePlayActivity2(getActivity(), typeId, typeIds, creativeOpusEntityList.get(position).getOpusId(), 1);
            }
        });

        // Spacing per side handed to the divider, keyed by side name: 40 at the bottom, 20 on the
        // other three.
        HashMap<String, Integer> size = new HashMap<>();
        size.put("right_decoration", 20);
        size.put("left_decoration", 20);
        size.put("top_decoration", 20);
        size.put("bottom_decoration", 40);
        recyclerView.addItemDecoration(new ForumLableDivideLine(size));
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 and re-enables load-more, which an earlier short
                // page may have ended.
                pageNo = 1;
                mAdapter.setEnableLoadMore(true);
                getVideoListData();
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                getVideoListData();
            }
        });

        pageNo = 1;
        showSkeleton();
        getVideoListData();
    }

    SkeletonScreen skeletonScreen;

    private void showSkeleton() {
        // Shows four placeholder rows over the recycler view; onSuccess hides them when page 1
        // brings data.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(mAdapter)
                .load(R.layout.item_creative_video_skeleton)
                .shimmer(false)
                .count(4)
                .show();
    }


    /**
     * Switches the type filter and reloads from page 1; initData must have run first, since
     * mAdapter is used.
     */
    public void refreshSecondTypeData(String typeIds) {
        this.typeIds = typeIds;
        pageNo = 1;
        mAdapter.setEnableLoadMore(true);
        getVideoListData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnBinder.unbind();
    }

    private void getVideoListData() {
        // The spinner shows for every load, including load-more, so both onSuccess and onFailure
        // stop it.
        swipeRefreshLayout.setRefreshing(true);
        RetrofitFactory.getInstence().API()
                .produceCollegeGetOrderOpus(token, userId, typeIds, "-1", pageNo, pageCount, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CreativeOpusEntity>>() {
                    @Override
                    protected void onSuccess(BaseJson<List<CreativeOpusEntity>> t) throws Exception {
                        // onDestroyView unbinds and nulls these views, and a response can arrive
                        // after that, so they are checked before use.
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        if (recyclerView == null) {
                            return;
                        }
                        // Only an empty page 1 shows the no-data image; an empty later page falls
                        // through and ends load-more.
                        if (pageNo == 1 && (t == null || t.getData() == null || t.getData().size() == 0)) {//第一页数据为空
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
                            // A missing body counts as an empty page, so the size check below
                            // still works.
                            List<CreativeOpusEntity> data = (t == null || t.getData() == null) ? new ArrayList<CreativeOpusEntity>() : t.getData();
                            creativeOpusEntityList.addAll(data);
                            // With pageCount 5, a page of 5 items means more may follow, while a
                            // page of 4 means the end.
                            if (data.size() < pageCount) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                            mAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        // On failure the refresh spinner stops; a failed later page steps pageNo
                        // back and marks the load-more footer as failed.
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        if (pageNo > 1) {
                            pageNo--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void setData(Object data) {

    }
}
