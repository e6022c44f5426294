/*
 * Shows a teacher's personal home page: a header with avatar, name and follower count, a follow
 * button, and three tabbed pages. initData loads the signed-in user from the local database, reads
 * the teacher id from the launching intent and asks the presenter for the page data when the
 * network is up. The presenter answers through getTeacherData, which fills the header and passes
 * the introduction content to the third tab. The follow button sends its request through the
 * presenter, and isAttention then updates the label and refreshes the data, while the load-state
 * callbacks switch the LoadDataLayout between its states.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.BaseApplication;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.app.utils.NetUtils;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.di.component.DaggerPersonalHomePageComponent;
import com.norrovex.zhihui.di.module.PersonalHomePageModule;
import com.norrovex.zhihui.mvp.contract.PersonalHomePageContract;
import com.norrovex.zhihui.mvp.model.entity.PersonHomePageEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.PersonalHomePagePresenter;
import com.norrovex.zhihui.mvp.ui.adapter.PageAdapter;
import com.norrovex.zhihui.mvp.ui.fragment.ClassHourFragment;
import com.norrovex.zhihui.mvp.ui.fragment.LiveIntroduceFragment;
import com.norrovex.zhihui.mvp.ui.fragment.SeriesLessonsFragment;
import com.norrovex.zhihui.mvp.ui.widget.LoadDataLayout;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PersonalHomePageActivity extends BaseActivity<PersonalHomePagePresenter> implements PersonalHomePageContract.View {
    @BindView(R.id.tv_super)
    SuperTextView tvSuper;
    @BindView(R.id.iv_img_head)
    ImageView ivImgHead;
    @BindView(R.id.tv_home_index_name)
    TextView tvHomeIndexName;
    @BindView(R.id.tv_attention_number)
    TextView tvAttentionNumber;
    @BindView(R.id.btn_attention)
    SuperButton btnAttention;
    @BindView(R.id.home_tabs)
    QMUITabSegment homeTabs;
    @BindView(R.id.home_vp)
    ViewPager homeVp;
    private User mUser;
    private PageAdapter mPageAdapter;
    /**
     * Tab titles in the same order as the fragments added in initData; PageAdapter receives both,
     * so adding a tab means adding to both.
     */
    private String[] title = {"课时", "系列课", "介绍"};
    /**
     * Used only in initData, as the Context for the tab colours.
     */
    private WeakReference<Activity> mActivity;


    private ArrayList<Fragment> fragments;
    private ClassHourFragment classHourFragment;
    private SeriesLessonsFragment seriesLessonsFragment;
    private LiveIntroduceFragment liveIntroduceFragment;
    /**
     * Set by getTeacherData; it stays null until the first response arrives, which onClick checks.
     */
    private PersonHomePageEntity pageEntity;
    /**
     * Id of the teacher whose page is shown, read as an int extra and widened to long.
     */
    private long userId;
    private int favCount;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity passed into the module and injects
        // mPresenter; initData relies on mPresenter having been injected here.
        DaggerPersonalHomePageComponent
                .builder()
                .appComponent(appComponent)
                .personalHomePageModule(new PersonalHomePageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_personal_home_page;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Treats the first stored user as the signed-in user; if the table is empty, get(0) throws
        // IndexOutOfBoundsException.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        // A missing extra yields 0.
        userId = getIntent().getIntExtra("userId", 0);
        mActivity = new WeakReference<>(this);
        // With no connection no request is made, and the no-network state is shown instead.
        if (NetUtils.isConnected(BaseApplication.getContent())) {
            mPresenter.requestGetTeacher(userId, 1, mUser.getId());
            PPLog.e("userId" + userId);
        } else {
            showNetWork();
        }

        // Hides the follow button on the user's own page, e.g. userId 42 with signed-in id 42; any
        // other id shows it.
        if (userId == mUser.getId()) {
            btnAttention.setVisibility(View.GONE);
        } else {
            btnAttention.setVisibility(View.VISIBLE);

        }
        tvSuper.setCenterString("个人主页").setCenterTextColor(Color.WHITE);
        tvSuper.setLeftIcon(R.mipmap.ic_arrow_back_white_24dp).setLeftImageViewClickListener(new SuperTextView.OnLeftImageViewClickListener() {
            @Override
            public void onClickListener(ImageView imageView) {
                killMyself();
            }
        });
        fragments = new ArrayList<>();
        // The first two tabs get the teacher id now; the introduction tab gets its content later
        // in getTeacherData, once the server responds.
        classHourFragment = ClassHourFragment.newInstance();
        classHourFragment.setData(userId);
        seriesLessonsFragment = SeriesLessonsFragment.newInstance();
        seriesLessonsFragment.setData(userId);
        liveIntroduceFragment = LiveIntroduceFragment.newInstance();
        fragments.add(classHourFragment);
        fragments.add(seriesLessonsFragment);
        fragments.add(liveIntroduceFragment);
        homeTabs.setDefaultNormalColor(ColorUtils.getColor(mActivity.get(), R.color.tv_222222));
        homeTabs.setDefaultSelectedColor(ColorUtils.getColor(mActivity.get(), R.color.color_12baeb));
        // A limit of 3 keeps all three tab pages in memory while the user switches tabs.
        homeVp.setOffscreenPageLimit(3);
        mPageAdapter = new PageAdapter(getSupportFragmentManager(), fragments, title);
        homeVp.setAdapter(mPageAdapter);
        // Passing true makes the tabs take their labels from the adapter's page titles.
        homeTabs.setupWithViewPager(homeVp, true);
    }

    @Override
    public void showLoading() {
        loadDataLayout.setStatus(LoadDataLayout.LOADING);
    }

    @Override
    public void hideLoading() {
        loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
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
    protected void onDestroy() {
        // Releases the fragments, detaches the tabs from the pager and removes the adapter before
        // the base teardown, so neither widget keeps references to this screen's fragments.
        fragments.clear();
        classHourFragment = null;
        seriesLessonsFragment = null;
        liveIntroduceFragment = null;
        fragments = null;
        mPageAdapter.clear();
        homeTabs.setupWithViewPager(null);
        homeTabs.reset();
        homeVp.setAdapter(null);
        super.onDestroy();
    }

    @Override
    public void getTeacherData(PersonHomePageEntity entity) {
        // entity must be non-null; the introduction content goes to the third tab first, then the
        // entity is stored for the follow button.
        liveIntroduceFragment.setData(entity.getContent());
        this.pageEntity = entity;
        // A false flag shows text89, the label isAttention sets after a successful follow; true
        // shows text66, the label set after unfollowing.
        if (!entity.isUserFavDeleted()) {
            btnAttention.setText(getString(R.string.text89));

        } else {
            btnAttention.setText(getString(R.string.text66));
        }
        // Loads the avatar with a placeholder and a circular crop, using the application context,
        // so the request is not tied to this activity's lifecycle.
        Glide.with(BaseApplication.getContent()).load(entity.getRoomSignUrl()).apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar).optionalCircleCrop()).into(ivImgHead);
        tvHomeIndexName.setText(entity.getRoomName());
        // For example, a favCount of 12 shows "12关注".
        tvAttentionNumber.setText(entity.getFavCount() + "关注");
    }

    @Override
    public void isAttention(int type) {
        // type 1 is a successful follow, and any other value is treated as an unfollow; both
        // branches refresh the page so the follower count matches the server.
        if (type == 1) {
            btnAttention.setText(getString(R.string.text89));
            mPresenter.refresh(userId, 1, mUser.getId());
            Toast.makeText(this, "关注成功", Toast.LENGTH_SHORT).show();
        } else {
            btnAttention.setText(getString(R.string.text66));
            mPresenter.refresh(userId, 1, mUser.getId());
            Toast.makeText(this, "取消关注成功", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.btn_attention)
    public void onClick() {
        // The teacher's page data has not arrived yet
        if (pageEntity == null) {
            return;
        }
        // Sends the page id, the signed-in user's id and the page owner's user id; the result
        // comes back through isAttention.
        mPresenter.requesstAttention(pageEntity.getId(), mUser.getId(), pageEntity.getUserId());
    }

    @Override
    public void showEmpty() {
        loadDataLayout.setStatus(LoadDataLayout.EMPTY);
    }

    @Override
    public void showFailure(String failure) {
        // Only the error state is set; the failure text is not displayed.
        loadDataLayout.setStatus(LoadDataLayout.ERROR);
    }

    @Override
    public void showNetWork() {
        loadDataLayout.setStatus(LoadDataLayout.NO_NETWORK);
    }


}
