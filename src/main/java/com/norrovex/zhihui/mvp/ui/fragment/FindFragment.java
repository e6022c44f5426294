/*
 * Shows a tabbed pager of favourite discovery content for the stored user, with a radio group that
 * picks one of three categories, passed to the presenter as 0, 1 and 2. Three things ask
 * FindPresenter.getFavFind for a category, always with the first stored user's id: the first load,
 * each radio selection and an add_ok event. The presenter answers through setPageAdapter, which
 * fills the ViewPager and tab strip, or through emptyData, which shows the empty layout. The first
 * load and the event reload each show a toast instead when NetUtils reports no connection.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.NetUtils;
import com.norrovex.zhihui.di.component.DaggerFindComponent;
import com.norrovex.zhihui.di.module.FindModule;
import com.norrovex.zhihui.mvp.contract.FindContract;
import com.norrovex.zhihui.mvp.presenter.FindPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.PageAdapter;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.lang.ref.WeakReference;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class FindFragment extends BaseFragment<FindPresenter> implements FindContract.View {


    @BindView(R.id.tabs)
    QMUITabSegment mTabSegment;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.rb_classhour)
    RadioButton rbClasshour;
    @BindView(R.id.rb_xileke)
    RadioButton rbXileke;
    @BindView(R.id.rb_zhibojian)
    RadioButton rbZhibojian;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    /**
     * Held weakly so the fragment does not keep its context alive; get() can return null once that
     * context is collected.
     */
    private WeakReference<Context> mContext;
    private int selectFragment = 0;
    Unbinder unbinder;

    /**
     * Takes no arguments; everything is loaded later in initData.
     */
    public static FindFragment newInstance() {
        FindFragment fragment = new FindFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFindComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .findModule(new FindModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find, container, false);
    }

    /**
     * Every request here uses the first row of the user table, so at least one user must already
     * be stored; get(0) on an empty list throws IndexOutOfBoundsException.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mContext = new WeakReference<>(getContext());
        if (NetUtils.isConnected(mContext.get())){
            mPresenter.getFavFind(GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0).getId(), 0);
        }else {
            Toast.makeText(mContext.get(), "请检查网络是否连接", Toast.LENGTH_SHORT).show();
        }

        // Radio ids map to category codes: rb_classhour to 0, rb_xileke to 1 and rb_zhibojian to
        // 2; any other id is ignored. This path sends its request without a network check.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_classhour:
                        mPresenter.getFavFind(GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0).getId(), 0);
                        break;
                    case R.id.rb_xileke:
                        mPresenter.getFavFind(GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0).getId(), 1);
                        break;
                    case R.id.rb_zhibojian:
                        mPresenter.getFavFind(GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0).getId(), 2);
                        break;
                }
            }
        });
        // Set after the listener so that, if this changes the checked button, the listener fires;
        // RadioGroup.check does nothing when that button is already checked.
        radioGroup.check(R.id.rb_classhour);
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
    public void setData(Object data) {

    }

    /**
     * Called by the presenter once the pages exist. An offscreen limit equal to the page count
     * keeps every page alive, so switching tabs does not recreate them.
     */
    @Override
    public void setPageAdapter(PageAdapter adapter, int size) {
        emptyLayout.setVisibility(View.GONE);
        vp.setAdapter(adapter);
        vp.setOffscreenPageLimit(size);
        mTabSegment.setDefaultNormalColor(getResources().getColor(R.color.tv_222222));
        mTabSegment.setDefaultSelectedColor(getResources().getColor(R.color.color_12baeb));
        mTabSegment.setHasIndicator(true);
        // More than four tabs scroll and four or fewer share the width: size 5 gives
        // MODE_SCROLLABLE, size 4 gives MODE_FIXED.
        if (size > 4) {
            mTabSegment.setMode(QMUITabSegment.MODE_SCROLLABLE);
        } else {
            mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
        }
        // With true, the tab titles are taken from the adapter's page titles.
        mTabSegment.setupWithViewPager(vp, true);
    }

    /**
     * Runs on the main thread when an event tagged add_ok is posted. It reloads category 0 and
     * re-checks the first radio button so that the selection matches the reloaded data.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "add_ok")
    private void addResultOK(String result) {
        if (NetUtils.isConnected(mContext.get())){
            mPresenter.getFavFind(GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0).getId(), 0);
            radioGroup.check(R.id.rb_classhour);
        }else {
            Toast.makeText(mContext.get(), "请检查网络是否连接", Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Gives the presenter this fragment's child manager, so any page fragments it hosts are nested
     * under this fragment and are removed with it.
     */
    @Override
    public FragmentManager getManager() {
        return getChildFragmentManager();
    }

    /**
     * Only shows the empty layout; setPageAdapter hides it again on the next successful load.
     */
    @Override
    public void emptyData() {
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding to the view returned by the base class fills the @BindView fields; the Unbinder
        // is kept so that onDestroyView can release them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //一定要在onDestroyView中调用QMUITabSegment.reset()方法，它会移除之前所有tab的配置；
        mTabSegment.setupWithViewPager(null);
        mTabSegment.reset();
        // The pager and tab segment are detached before unbind, because unbind sets these view
        // fields to null.
        vp.setAdapter(null);
        unbinder.unbind();
    }
}
