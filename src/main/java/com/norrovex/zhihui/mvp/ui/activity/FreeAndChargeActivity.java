/*
 * A tabbed list screen whose title reads 免费 for state 0 and 精品 for any other state passed in the
 * Intent. initData builds a loading dialog, takes the first stored user's id and asks the
 * presenter for home recommendation data for that user and state. The presenter answers through
 * setPageAdapter with a pager adapter and page count, and the activity wires these to the
 * ViewPager and the tab segment. getManager hands the support FragmentManager out through the view
 * contract. showLoading and hideLoading use the dialog built in initData, so it must exist before
 * either is called.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.SuperTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.di.component.DaggerFreeAndChargeComponent;
import com.norrovex.zhihui.di.module.FreeAndChargeModule;
import com.norrovex.zhihui.mvp.contract.FreeAndChargeContract;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.FreeAndChargePresenter;
import com.norrovex.zhihui.mvp.ui.adapter.PageAdapter;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.List;

/**
 * @Describe 免费和收费
 */
public class FreeAndChargeActivity extends BaseActivity<FreeAndChargePresenter> implements FreeAndChargeContract.View {

    @BindView(R.id.tabs)
    QMUITabSegment mTabSegment;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_super)
    SuperTextView tvSuper;
    @BindView(R.id.topbar)
    LinearLayout topbar;

    private QMUITipDialog tipDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFreeAndChargeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .freeAndChargeModule(new FreeAndChargeModule(this))
                .build()
                .inject(this);
    }

    /**
     * Context.getColor(int), used for the title colour, exists from API 23, which this annotation
     * declares.
     */
    @RequiresApi(api = 23)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // state defaults to 0 when the extra is absent. 0 picks the 免费 title and any other value
        // picks 精品; the same value goes to the presenter. Both branches make the left title button
        // close the screen.
        int state = getIntent().getIntExtra("state", 0);
        if (state == 0) {
            tvSuper.setCenterString("免费").setCenterTextColor(getColor(R.color.white)).setLeftTvClickListener(new SuperTextView.OnLeftTvClickListener() {
                @Override
                public void onClickListener() {
                    killMyself();
                }
            });
        } else {
            tvSuper.setCenterString("精品").setCenterTextColor(getColor(R.color.white)).setLeftTvClickListener(new SuperTextView.OnLeftTvClickListener() {
                @Override
                public void onClickListener() {
                    killMyself();
                }
            });
        }
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        List<User> userList = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll();
        // Assumes at least one stored user; the first user's id is sent as a string, e.g. 7
        // becomes "7".
        long id = userList.get(0).getId();
        /* 首页推荐数据 */
        mPresenter.homeRecommendationData(id + "", state);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_free_and_charge;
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
        finish();
    }


    @Override
    public void setPageAdapter(PageAdapter pageAdapter, int pageCount) {
        vp.setAdapter(pageAdapter);
        // With the limit equal to the page count, every page stays alive once created; a count
        // below 1 falls back to ViewPager's default of 1.
        vp.setOffscreenPageLimit(pageCount);
        mTabSegment.setDefaultNormalColor(getResources().getColor(R.color.tv_222222));
        mTabSegment.setDefaultSelectedColor(getResources().getColor(R.color.color_12baeb));
        mTabSegment.setHasIndicator(true);
        // More than four tabs scroll, and four or fewer share the width; e.g. 5 pages gives
        // scrollable and 4 gives fixed.
        if (pageCount > 4) {
            mTabSegment.setMode(QMUITabSegment.MODE_SCROLLABLE);
        } else {
            mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
        }
        mTabSegment.setupWithViewPager(vp, true);
    }


    @Override
    public FragmentManager getManager() {
        return getSupportFragmentManager();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through FreeAndChargeActivity_ViewBinding after the base
        // onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unhooks the tab segment from the pager, clears its tabs and drops the pager's adapter
        // before the base teardown, so the segment stops following a pager that is going away.
        mTabSegment.setupWithViewPager(null);
        mTabSegment.reset();
        vp.setAdapter(null);
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
