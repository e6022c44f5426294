/*
 * Shows search results as four tabbed pages in a ViewPager, and each page is a child fragment that
 * gets the same search text. newInstance puts the query in the arguments under "search_content",
 * and initData reads it back, builds the child pages and connects the pager and the tab strip.
 * onCreateView binds the views with ButterKnife on the view returned by the base class, so mTabs
 * and mVp must be bound before initData uses them. onDestroyView takes the pager and tabs apart
 * before it unbinds, because those steps still use the bound fields.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.di.component.DaggerNetSearchClassComponent;
import com.norrovex.zhihui.di.module.NetSearchClassModule;
import com.norrovex.zhihui.mvp.contract.NetSearchClassContract;
import com.norrovex.zhihui.mvp.presenter.NetSearchClassPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.PageAdapter;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

//类列表
public class NetSearchClassFragment extends BaseFragment<NetSearchClassPresenter> implements NetSearchClassContract.View {
    /**
     * Kept so onDestroyView can release the ButterKnife bindings made in onCreateView.
     */
    Unbinder unbinder;

    @BindView(R.id.tabs)
    QMUITabSegment mTabs;
    @BindView(R.id.vp)
    ViewPager mVp;
    /**
     * Child pages in tab order; index i pairs with TITLES[i] in the adapter.
     */
    private List<Fragment> mFragmentList;
    /**
     * Kept as a field so onDestroyView can clear it after detaching it from the pager.
     */
    private PageAdapter mPageAdapter;

    /**
     * The query goes into the arguments rather than a field, because Android keeps arguments when
     * it re-creates the fragment.
     */
    public static NetSearchClassFragment newInstance(String searchContent) {
        NetSearchClassFragment fragment = new NetSearchClassFragment();

        Bundle bundle = new Bundle();
        bundle.putString("search_content", searchContent);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that wraps this view and injects the presenter into
        // this fragment.
        DaggerNetSearchClassComponent
                .builder()
                .appComponent(appComponent)
                .netSearchClassModule(new NetSearchClassModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_net_search_class, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTabs.setDefaultNormalColor(ColorUtils.getColor(getContext(),R.color.app_search_view_616161));
        mTabs.setDefaultSelectedColor(ColorUtils.getColor(getContext(),R.color.color_0099ff));
        // Titles by position: 0 all, 1 lessons, 2 series courses, 3 live rooms; the order must
        // match the order of the adds below.
        String[] TITLES = {"全部", "课时", "系列课", "直播间"};
        mFragmentList = new ArrayList<>();

        // getArguments() is null unless the fragment was made through newInstance, so this line
        // needs that factory.
        String searchContent = getArguments().getString("search_content");
        AllCoursesFragment allCoursesFragment = AllCoursesFragment.newInstance();
        FindObjectFragment findObjectFragment = FindObjectFragment.newInstance(2);
        FindXiLieKeFragment findXiLieKeFragment = FindXiLieKeFragment.newInstance(2);
        FindLiveHomeFragment findLiveHomeFragment = FindLiveHomeFragment.newInstance(2);

        allCoursesFragment.setSearch(searchContent);
        findLiveHomeFragment.setSearch(searchContent);
        findObjectFragment.setSearch(searchContent);
        findXiLieKeFragment.setSearchContent(searchContent);

        mFragmentList.add(allCoursesFragment);
        mFragmentList.add(findObjectFragment);
        mFragmentList.add(findXiLieKeFragment);
        mFragmentList.add(findLiveHomeFragment);
        // The child fragment manager makes the pages children of this fragment, so they share its
        // lifecycle.
        mPageAdapter = new PageAdapter(getChildFragmentManager(), mFragmentList, TITLES);
        mVp.setAdapter(mPageAdapter);
        //        设置缓存mVp的页面
        mVp.setOffscreenPageLimit(3);
        // The true flag builds the tabs from the adapter's page titles, which is where TITLES ends
        // up.
        mTabs.setupWithViewPager(mVp, true);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws before any snackbar is shown if the message is null.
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
    public void setData(Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter first stops the pager from holding the child pages after the view
        // is gone.
        mVp.setAdapter(null);
        mTabs.reset();
        // Passing null unhooks the tab strip from the pager so it no longer listens to page
        // changes.
        mTabs.setupWithViewPager(null);
        mPageAdapter.clear();
        // Runs last because the steps above still read mVp and mTabs, which unbinding sets to
        // null.
        unbinder.unbind();
    }
}
