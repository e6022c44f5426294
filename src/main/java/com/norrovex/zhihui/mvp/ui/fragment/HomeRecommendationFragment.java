/*
 * Shows the home recommendation tab: a header with an image carousel and four shortcut buttons,
 * above a two-column paged grid of recommendation items. initData parses the "info" argument into
 * organisation info, builds the header and banner, and sets up the adapter, refresh and click
 * handling. lazyFetchData asks the injected presenter for page 1. The presenter answers through
 * recommendationData, reCommentMoreList or reCommentEmpty. Two shortcuts open
 * FreeAndChargeActivity with a state of 0 or 1, and the other two pass 2 to an
 * OnclickChildViewListener supplied by a MainActivity host or by setListener.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.BaseApplication;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.base.BaseLazyFragment;
import com.norrovex.zhihui.di.component.DaggerHomeRecommendationComponent;
import com.norrovex.zhihui.di.module.HomeRecommendationModule;
import com.norrovex.zhihui.mvp.contract.HomeRecommendationContract;
import com.norrovex.zhihui.mvp.model.entity.CarouseImg;
import com.norrovex.zhihui.mvp.model.entity.HomeRecommendation;
import com.norrovex.zhihui.mvp.model.entity.RecommendationEntity;
import com.norrovex.zhihui.mvp.presenter.HomeRecommendationPresenter;
import com.norrovex.zhihui.mvp.ui.activity.CircleDetailsActivity;
import com.norrovex.zhihui.mvp.ui.activity.FreeAndChargeActivity;
import com.norrovex.zhihui.mvp.ui.activity.MainActivity;
import com.norrovex.zhihui.mvp.ui.activity.SeriesLessonsDetailsActivity;
import com.norrovex.zhihui.mvp.ui.adapter.HomeRecommendAdapter;
import com.norrovex.zhihui.mvp.ui.widget.DividerItemDecorations;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendationFragment extends BaseLazyFragment<HomeRecommendationPresenter> implements HomeRecommendationContract.View {
    @BindView(R.id.rlv_home_recommendation)
    RecyclerView rlvHomeRecommendation;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Shortcut buttons taken from the header view, all sharing the onclick handler.
     */
    private LinearLayout mLyoutMian, mLyoutBoutique, mLyoutCollect, mLyoutLearnigCenter;
    private HomeRecommendAdapter mAdapter;
    /**
     * 1-based page counter: refresh resets it to 1, load-more raises it before requesting, and
     * lazyFetchData sends its current value.
     */
    private int offset = 1;
    private int limit = 8;
    /**
     * One intent reused by the two FreeAndChargeActivity shortcuts; each click overwrites its
     * "state" extra.
     */
    private Intent mIntent;
    private Gson mGson;
    /**
     * Parsed from the "info" argument; initImg reads its carousel configuration.
     */
    private HomeRecommendation.OrgInfoBean bean;
    private Banner banner;
    private View footerView;
    private View headView;
    /**
     * Receives clicks from the collect and learning-center shortcuts; set in onAttach or through
     * setListener.
     */
    private OnclickChildViewListener listener;
    Unbinder unbinder;

    /**
     * info is a JSON string that initData parses as an OrgInfoBean.
     */
    public static HomeRecommendationFragment newInstance(String info) {
        HomeRecommendationFragment fragment = new HomeRecommendationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("info", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeRecommendationComponent
                .builder()
                .appComponent(appComponent)
                .homeRecommendationModule(new HomeRecommendationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_recommendation, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String info = getArguments().getString("info");
        mIntent = new Intent(getContext(), FreeAndChargeActivity.class);
        mGson = new Gson();
        bean = mGson.fromJson(info, HomeRecommendation.OrgInfoBean.class);
        // Header and footer are inflated with the context returned by
        // BaseApplication.getContent().
        headView = LayoutInflater.from(BaseApplication.getContent()).inflate(R.layout.lyo_home_recommendation_head_view, null);
        mLyoutMian = headView.findViewById(R.id.lyo_mian);
        mLyoutBoutique = headView.findViewById(R.id.lyo_boutique);
        mLyoutCollect = headView.findViewById(R.id.lyo_collect);
        mLyoutLearnigCenter = headView.findViewById(R.id.lyo_learnig_center);
        mLyoutLearnigCenter.setOnClickListener(onclick);
        mLyoutMian.setOnClickListener(onclick);
        mLyoutBoutique.setOnClickListener(onclick);
        mLyoutCollect.setOnClickListener(onclick);
        // Attached only by reCommentEmpty and removed again by recommendationData.
        footerView = LayoutInflater.from(BaseApplication.getContent()).inflate(R.layout.lyo_footer_view, null);
        banner = headView.findViewById(R.id.banner);
        // Must follow the assignments of bean and banner, because initImg reads both.
        initImg();
        mAdapter = new HomeRecommendAdapter(R.layout.lyo_recommendation_view, new ArrayList<>());
        // The header is added to the adapter, so the carousel and shortcuts scroll with the grid.
        mAdapter.addHeaderView(headView);
        rlvHomeRecommendation.setLayoutManager(new GridLayoutManager(BaseApplication.getContent(), 2));
        rlvHomeRecommendation.addItemDecoration(new DividerItemDecorations());
        rlvHomeRecommendation.setAdapter(mAdapter);
        initRefresh();
        initClickListener();
    }

    private void initClickListener() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This local intent hides the mIntent field, so item taps never change the
                // shortcut intent.
                Intent mIntent = new Intent();
                RecommendationEntity.ContentBean bean = (RecommendationEntity.ContentBean) adapter.getItem(position);
                // Same mapping as the object tab: type 2 opens circle details, type 1 opens series
                // lessons, with the same extras.
                if (bean.getSourceType() == 2) {
                    mIntent.putExtra("title", bean.getTitle());
                    mIntent.putExtra("id", bean.getSourceId());
                    mIntent.putExtra("sourceType", bean.getSourceType());
                    mIntent.putExtra("url", (String) null);
                    mIntent.setClass(BaseApplication.getContent(), CircleDetailsActivity.class);
                } else if (bean.getSourceType() == 1) {

                    mIntent.putExtra("title", bean.getTitle());
                    mIntent.putExtra("id", bean.getSourceId());
                    mIntent.putExtra("sourceType", bean.getSourceType());
                    mIntent.putExtra("url", (String) null);
                    mIntent.setClass(BaseApplication.getContent(), SeriesLessonsDetailsActivity.class);
                }
                startActivity(mIntent);
            }
        });
    }

    private void initRefresh() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1; the reply goes to recommendationData, which replaces the list.
                offset = 1;
                mPresenter.requestHomeRecommendation("1", null, null, "" + offset, "" + limit);
                refreshLayout.finishRefresh();
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Raised before the request, so from offset 1 the next request asks for page 2.
                offset++;
                mPresenter.requestHomeRecommendationMoreAllList("1", null, null, "" + offset, "" + limit);
                refreshLayout.finishLoadmore();
            }
        });
    }

    private void initImg() {
        // The carousel configuration is a JSON array of CarouseImg, and only each entry's link is
        // kept, in order; for example, three entries give three banner pages.
        String carouselConfig = bean.getCarouselConfig();
        List<CarouseImg> carouselEntities = mGson.fromJson(carouselConfig, new TypeToken<List<CarouseImg>>() {
        }.getType());
        List<String> imgUrl = new ArrayList<>();
        for (CarouseImg entity : carouselEntities) {
            imgUrl.add(entity.getLink());
        }
        banner.setAdapter(new BannerImageAdapter<String>(imgUrl) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // Each banner page loads its URL with Glide into the holder's image view.
                Glide.with(holder.imageView).load(data).into(holder.imageView);
            }
        });
        banner.start();
    }

    @Override
    public void setData(@Nullable Object data) {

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private View.OnClickListener onclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Main sends state 0 and boutique sends state 1 to FreeAndChargeActivity through
            // launchActivity; collect and learning center both pass the same value, 2, to the
            // listener.
            switch (v.getId()) {
                case R.id.lyo_mian:
                    mIntent.putExtra("state", 0);
                    launchActivity(mIntent);
                    break;
                case R.id.lyo_boutique:
                    mIntent.putExtra("state", 1);
                    launchActivity(mIntent);
                    break;
                case R.id.lyo_collect:
                    listener.clickChildView(2);
                    break;
                case R.id.lyo_learnig_center:
                    listener.clickChildView(2);
                    break;
            }
        }
    };

    @Override
    protected void lazyFetchData() {
        // The first load uses the current offset, which is 1 for a fresh fragment.
        mPresenter.requestHomeRecommendation("1", null, null, "" + offset, "" + limit);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The adapter goes with the view; the next initData builds a new one.
        mAdapter = null;
    }

    @Override
    public void recommendationData(RecommendationEntity entity) {
        // Removes the end-of-list footer and turns load-more back on, so a refresh after
        // reCommentEmpty restores paging.
        mAdapter.removeAllFooterView();
        smartRefresh.setEnableLoadmore(true);
        // Replaces the list with the first page.
        mAdapter.setNewData(entity.getContent());
    }

    @Override
    public void reCommentMoreList(RecommendationEntity entity) {
        // Appends a later page after the current items.
        mAdapter.addData(entity.getContent());
    }

    @Override
    public void reCommentEmpty() {
        mAdapter.addFooterView(footerView);// 添加脚部局
        // Only load-more is turned off; refresh stays on, so a pull can reset the list through
        // recommendationData.
        smartRefresh.setEnableLoadmore(false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast relies on MainActivity implementing OnclickChildViewListener; other hosts leave
        // the listener to setListener.
        if (context instanceof MainActivity) {
            listener = (OnclickChildViewListener) context;
        }
    }

    /**
     * Callback that the hosting screen implements to react to a shortcut; it receives an int code.
     */
    public interface OnclickChildViewListener {
        void clickChildView(int v);
    }

    /**
     * Another way to supply the listener; onAttach assigns it again whenever the fragment attaches
     * to a MainActivity.
     */
    public void setListener(OnclickChildViewListener listener) {
        this.listener = listener;
    }
}
