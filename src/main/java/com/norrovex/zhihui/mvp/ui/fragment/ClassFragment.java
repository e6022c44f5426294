/*
 * Holds the token and user id from its arguments and passes them to its two child pages,
 * ClassListFragment and ForumFragment. initData only reads the arguments and creates mMessage, and
 * the tabs and pager are built later, in setData. After that, setData either passes an unread
 * count to the forum page or selects a tab. Tab taps and page swipes both go through
 * actionByPosition, which tells the forum page once, on its first selection, to load.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.di.component.DaggerClassComponent;
import com.norrovex.zhihui.di.module.ClassModule;
import com.norrovex.zhihui.mvp.contract.ClassContract;
import com.norrovex.zhihui.mvp.presenter.ClassPresenter;
import com.norrovex.zhihui.mvp.ui.activity.MainActivity;
import com.norrovex.zhihui.mvp.ui.adapter.ClassPageAdapter;
import com.norrovex.zhihui.mvp.ui.widget.CanScrollViewPager;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts two pages, the class list and the forum, in a ViewPager. The tabs are built only when
 * setData gets a Message whose arg1 is MainActivity.FIRST_CLICK_TAB, not in initData.
 */
public class ClassFragment extends BaseFragment<ClassPresenter> implements ClassContract.View {
    /**
     * Titles and mFragments are filled in the same order, so index 0 is the class list and index 1
     * is the forum; the casts to ForumFragment rely on index 1.
     */
    private List<String> mTitles = new ArrayList<>();
    ClassPageAdapter mAdapter;

    @BindView(R.id.csvp)
    CanScrollViewPager mViewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabs;

    private List<Fragment> mFragments;

    private String token;
    private String userId;
    /**
     * Set on the forum tab's first selection, so the load message is sent only once.
     */
    boolean haveClickedForumTab = false;
    boolean haveClickedClassmTab = false;

    public static ClassFragment newInstance(String token, String userId) {
        ClassFragment fragment = new ClassFragment();
        Bundle args = new Bundle();
        args.putString("token", token);
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerClassComponent
                .builder()
                .appComponent(appComponent)
                .classModule(new ClassModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_class, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        token = getArguments().getString("token");
        userId = getArguments().getString("userId");
        // The one Message object reused for every message sent to the forum page; only its arg1
        // changes.
        mMessage = new Message();

    }

    private Message mMessage;

    private void initTabLayout() {
        mTitles.add(getString(R.string.tab_class));
        mTitles.add(getString(R.string.forum));
        mFragments = new ArrayList<>();
        mFragments.add(ClassListFragment.newInstance(token, userId));
        mFragments.add(ForumFragment.newInstance(token, userId));

        // Both lists go to the adapter, so their order decides the page order.
        mAdapter = new ClassPageAdapter(getFragmentManager(), mFragments, mTitles);

        tabs.setDefaultNormalColor(getResources().getColor(R.color.color_be9b61));
        tabs.setDefaultSelectedColor(getResources().getColor(R.color.color_be9b61));
        // With the two pages added above, the count is 2, so the tabs use fixed mode.
        if (mAdapter.getCount() <= 3) {
            tabs.setMode(QMUITabSegment.MODE_FIXED);
        } else {
            tabs.setMode(QMUITabSegment.MODE_SCROLLABLE);
        }
        // A limit equal to the page count keeps both pages alive, so the forum page still exists
        // when setData sends it a message.
        mViewPager.setOffscreenPageLimit(mAdapter.getCount());
        mViewPager.setAdapter(mAdapter);
        tabs.setupWithViewPager(mViewPager, true);
        // A tap selects the tab and may also fire onPageSelected, so actionByPosition can run
        // twice for one tap; the haveClickedForumTab flag keeps the load message to one.
        tabs.setOnTabClickListener(new QMUITabSegment.OnTabClickListener() {
            @Override
            public void onTabClick(int index) {
                actionByPosition(index);
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                actionByPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void actionByPosition(int position) {
        switch (position) {
            case 1:
                // the forum tab is told to load only on its first selection
                if (!haveClickedForumTab) {
                    haveClickedForumTab = true;
                    // The shared mMessage is overwritten here, so its arg1 holds whichever value
                    // was written last.
                    mMessage.arg1 = MainActivity.FIRST_CLICK_TAB;
                    ((ForumFragment) mFragments.get(1)).setData(mMessage);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(@Nullable Object data) {
        if (null == data) {
            return;
        }
        // arg1 chooses the action: FIRST_CLICK_TAB builds the tabs, and any other value is sent on
        // to the forum page, but only after the tabs exist.
        Message message = (Message) data;
        if (MainActivity.FIRST_CLICK_TAB == message.arg1) {
            initTabLayout();
        } else if (mFragments != null) { // an unread count, handed on to the forum page
            // The value is copied into the shared mMessage and not passed in the caller's Message.
            mMessage.arg1 = message.arg1;
            ((ForumFragment) mFragments.get(1)).setData(mMessage);
        }
        // arg2 is a tab index and is applied on every call once the view exists, so it only selects
        // something once the tabs exist.
        if (tabs != null) tabs.selectTab(message.arg2);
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
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {

    }
}
