/*
 * Shows one paged list of recommendation items for an id and price state passed as arguments, in a
 * two-column grid with pull-to-refresh and load-more. The lazy-fetch hook reads both arguments and
 * asks the injected presenter for the first page. The presenter answers through homeObjectData,
 * homeObjectRefresh, homeObjectMoreListData or homeObjectEmpty, which replace the list, append to
 * it or close it with a footer. offset is the page counter shared by all requests. mId and
 * priceState are only set in lazyFetchData, so refresh and load-more requests depend on it having
 * run first.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Context;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.base.BaseLazyFragment;
import com.norrovex.zhihui.di.component.DaggerHomeObjectTabComponent;
import com.norrovex.zhihui.di.module.HomeObjectTabModule;
import com.norrovex.zhihui.mvp.contract.HomeObjectTabContract;
import com.norrovex.zhihui.mvp.model.entity.RecommendationEntity;
import com.norrovex.zhihui.mvp.presenter.HomeObjectTabPresenter;
import com.norrovex.zhihui.mvp.ui.activity.CircleDetailsActivity;
import com.norrovex.zhihui.mvp.ui.activity.SeriesLessonsDetailsActivity;
import com.norrovex.zhihui.mvp.ui.adapter.HomeRecommendAdapter;
import com.norrovex.zhihui.mvp.ui.widget.DividerItemDecorations;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class HomeObjectTabFragment extends BaseLazyFragment<HomeObjectTabPresenter> implements HomeObjectTabContract.View {
    @BindView(R.id.rlv_home_object)
    RecyclerView rlvHomeObject;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private HomeRecommendAdapter mAdapter;
    /**
     * 1-based page number sent with every request: refresh resets it to 1 and load-more raises it
     * first, so two load-mores after a refresh request page 3.
     */
    private int offset = 1;
    /**
     * Page size, sent as the string "8" in each request.
     */
    private int limit = 8;
    /**
     * Context from initData, held weakly; it serves as the context for inflation, the grid layout
     * manager and the detail intents.
     */
    private WeakReference<Context> mWeakReference;
    /**
     * Filled in lazyFetchData from the "id" argument, -1 when absent.
     */
    private int mId;
    private View footerView;
    /**
     * Filled in lazyFetchData from the "state" argument, 0 when absent; it decides the price
     * parameter of the first request.
     */
    private int priceState;
    /**
     * Loading dialog built in initData, toggled by the presenter through showLoading and
     * hideLoading, and released in onDestroyView.
     */
    private QMUITipDialog tipDialog;
    Unbinder unbinder;

    /**
     * Stores id and state under the keys "id" and "state", which lazyFetchData reads back, so both
     * survive fragment recreation with the arguments Bundle.
     */
    public static HomeObjectTabFragment newInstance(int id, int state) {
        HomeObjectTabFragment fragment = new HomeObjectTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("state", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module wrapping this view; inject sets
        // mPresenter through HomeObjectTabFragment_MembersInjector.
        DaggerHomeObjectTabComponent
                .builder()
                .appComponent(appComponent)
                .homeObjectTabModule(new HomeObjectTabModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_object_tab, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mWeakReference = new WeakReference<Context>(getContext());
        // Inflated once here; only homeObjectEmpty attaches it, as the end-of-list marker.
        footerView = LayoutInflater.from(mWeakReference.get()).inflate(R.layout.lyo_footer_view, null);
        tipDialog = new QMUITipDialog.Builder(getActivity()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在加载").create();
        // Starts empty; presenter callbacks fill it.
        mAdapter = new HomeRecommendAdapter(R.layout.lyo_recommendation_view, new ArrayList<>());
        rlvHomeObject.setLayoutManager(new GridLayoutManager(mWeakReference.get(), 2));
        rlvHomeObject.addItemDecoration(new DividerItemDecorations());
        rlvHomeObject.setAdapter(mAdapter);

        initRefresh();
        initClickListener();
    }

    private void initClickListener() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent mIntent = new Intent();
                // The adapter holds ContentBean items, so the tapped position maps straight to
                // one.
                RecommendationEntity.ContentBean bean = (RecommendationEntity.ContentBean) adapter.getItem(position);
                // Source type 2 opens CircleDetailsActivity and 1 opens
                // SeriesLessonsDetailsActivity, both with the same title, id, sourceType and null
                // url extras.
                if (bean.getSourceType() == 2) {
                    mIntent.putExtra("title", bean.getTitle());
                    mIntent.putExtra("id", bean.getSourceId());
                    mIntent.putExtra("sourceType", bean.getSourceType());
                    mIntent.putExtra("url", (String) null);
                    mIntent.setClass(mWeakReference.get(), CircleDetailsActivity.class);
                } else if (bean.getSourceType() == 1) {
                    mIntent.putExtra("title", bean.getTitle());
                    mIntent.putExtra("id", bean.getSourceId());
                    mIntent.putExtra("sourceType", bean.getSourceType());
                    mIntent.putExtra("url", (String) null);
                    mIntent.setClass(mWeakReference.get(), SeriesLessonsDetailsActivity.class);
                }
                // For any other source type setClass is never called, so the component stays null
                // and nothing starts; for example, type 3 does nothing.
                if (mIntent.getComponent() != null) {
                    startActivity(mIntent);
                }
            }
        });
    }

    private void initRefresh() {
        smartRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 so the reply, delivered to homeObjectRefresh, replaces the whole
                // list.
                offset = 1;
                mPresenter.requestHomeObjectDataRefresh(null, "" + mId, "" + priceState, "" + offset, "" + limit);
                // The refresh spinner ends as soon as the request is issued, without waiting for
                // the reply.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Raised before the request, so from offset 1 this asks for page 2, whose items
                // homeObjectMoreListData appends.
                offset++;
                mPresenter.requestHomeObjectDataMoreList(null, "" + mId, "" + priceState, "" + offset, "" + limit);
                refreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        tipDialog.show();
    }

    @Override
    public void hideLoading() {
        tipDialog.dismiss();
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
    protected void lazyFetchData() {
        // Arguments are read here, on the lazy fetch, and not in initData.
        mId = getArguments().getInt("id", -1);
        priceState = getArguments().getInt("state", 0);
        Gson gson = new Gson();
        // States 0 and 1 are sent as they are; any other state sends an empty price parameter. For
        // example, state 2 sends "".
        if (priceState == 0) {
            mPresenter.requestHomeObjectData(null, "" + mId, "" + priceState, "" + offset, "" + limit);
        } else if (priceState == 1) {
            mPresenter.requestHomeObjectData(null, "" + mId, "" + priceState, "" + offset, "" + limit);
        } else {
            mPresenter.requestHomeObjectData(null, "" + mId, "" + "", "" + offset, "" + limit);
        }
    }

    @Override
    public void homeObjectData(RecommendationEntity entity) {
        // The first page replaces whatever the adapter holds.
        mAdapter.setNewData(entity.getContent());
    }

    @Override
    public void homeObjectMoreListData(RecommendationEntity entity) {
        // Later pages are appended after the current items.
        mAdapter.addData(entity.getContent());
    }

    @Override
    public void homeObjectRefresh(RecommendationEntity entity) {
        mAdapter.setNewData(entity.getContent());
    }

    @Override
    public void homeObjectEmpty() {
        mAdapter.addFooterView(footerView);// 添加脚部局
        // Load-more and refresh are both turned off, so once the footer is shown the list stays as
        // it is for the life of this view.
        smartRefresh.setEnableLoadmore(false);
        smartRefresh.setEnableRefresh(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class creates the view first; bind then fills rlvHomeObject and smartRefresh
        // through HomeObjectTabFragment_ViewBinding.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed and the reference is dropped here.
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }
        // Must run before unbind, which sets rlvHomeObject to null.
        rlvHomeObject.setAdapter(null);
        // Clears the bound fields; a second unbind on the same binder throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
