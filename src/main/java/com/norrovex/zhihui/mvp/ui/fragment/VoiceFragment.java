/*
 * Hosts two child voice fragments inside fly_voice and switches between them with a radio group,
 * and can show a finish button. initData reads the lesson id and a show flag from the arguments,
 * builds the two-entry child list, then checks the single-click button. The radio listener sets
 * position and passes the chosen child to switchFragment. switchFragment adds a child the first
 * time it is shown, or shows it and hides the others, and records it in mFragment. The finish
 * button posts an empty string to EventBus with the tag "stu_send_finish_voice".
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.di.component.DaggerVoiceComponent;
import com.norrovex.zhihui.di.module.VoiceModule;
import com.norrovex.zhihui.mvp.contract.VoiceContract;
import com.norrovex.zhihui.mvp.presenter.VoicePresenter;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class VoiceFragment extends BaseFragment<VoicePresenter> implements VoiceContract.View {

    @BindView(R.id.fly_voice)
    FrameLayout flyVoice;
    @BindView(R.id.singleClick)
    RadioButton singleClick;
    @BindView(R.id.longClick)
    RadioButton longClick;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.btn_finish)
    QMUIRoundButton btnFinish;
    Unbinder unbinder;
    private int lessionId;
    /**
     * Children in radio order: index 0 is the single child and index 1 is the long child, matching
     * position.
     */
    private List<BaseFragment> mBaseFragment;
    private SingleVoiceFragment mSingleVoiceFragment;
    private int position;
    /**
     * The child currently shown, or null before the first switch.
     */
    private Fragment mFragment;

    /**
     * isFinish is stored under the key "isShow", and initData reads it back under that same key to
     * show or hide the finish button.
     */
    public static VoiceFragment newInstance(int lessionId, boolean isFinish) {
        VoiceFragment fragment = new VoiceFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("lessionId", lessionId);
        bundle.putBoolean("isShow", isFinish);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerVoiceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .voiceModule(new VoiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_voice, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        lessionId = getArguments().getInt("lessionId");
        boolean isFinish = getArguments().getBoolean("isShow");
        btnFinish.setVisibility(isFinish ? View.VISIBLE : View.GONE);
        initFragment();
        setListener();
    }

    private void setListener() {
        rg.setOnCheckedChangeListener(new MyOnchchedChangeListener());
        // Checking the button after setting the listener makes the first child appear. RadioGroup
        // calls the listener only when the checked id changes, so this depends on nothing being
        // checked yet.
        rg.check(R.id.singleClick);
    }

    class MyOnchchedChangeListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            // Only the two known ids change position. Any other id keeps the old position and
            // switches to the same child, which does nothing.
            switch (checkedId) {
                case R.id.singleClick:
                    position = 0;
                    break;
                case R.id.longClick:
                    position = 1;
                    break;
            }
            BaseFragment fragment = getFragment();
            switchFragment(mFragment,fragment);
        }
    }

    private void initFragment() {
        mBaseFragment = new ArrayList<>();
        // After re-creation the child manager can already hold these children under their
        // class-name tags, which are the tags switchFragment adds them with. Reusing them avoids
        // adding a second copy.
        Fragment single = getChildFragmentManager().findFragmentByTag(SingleVoiceFragment.class.getName());
        Fragment longVoice = getChildFragmentManager().findFragmentByTag(LongVoiceFragment.class.getName());
        mSingleVoiceFragment = single instanceof SingleVoiceFragment ? (SingleVoiceFragment) single : SingleVoiceFragment.newInstance();
        LongVoiceFragment mLongVoiceFragment = longVoice instanceof LongVoiceFragment ? (LongVoiceFragment) longVoice : LongVoiceFragment.newInstance();
        mBaseFragment.add(mSingleVoiceFragment);
        mBaseFragment.add(mLongVoiceFragment);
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_finish)
    public void onClick() {
        EventBus.getDefault().post("", "stu_send_finish_voice");
    }

    /**
     * 重置按键状态
     */
    public void resetVoice() {
        if (mSingleVoiceFragment != null)
            mSingleVoiceFragment.resetVoice();
    }

    public BaseFragment getFragment() {
        // Indexes the child list by position, so it needs initFragment to have run.
        return mBaseFragment.get(position);
    }

    private void switchFragment(Fragment from, Fragment to) {
        // Switching to the child already shown does nothing. Each real switch commits one
        // transaction.
        if (from != to) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            mFragment = to;
            // First time a child is shown: hide the previous one and add the new one under its
            // class-name tag. For example, the first switch to index 1 hides the single child and
            // adds the long child.
            if (!to.isAdded()) {
                if (from != null) {
                    ft.hide(from);
                }
                if (to != null) {
                    ft.add(R.id.fly_voice, to, to.getClass().getName()).commit();
                }
            } else {
                // Child already added: hide every other added child and show this one. For
                // example, going back to index 0 hides the long child and shows the single child
                // again.
                for (Fragment f : mBaseFragment) {
                    if (f != to && f.isAdded()) {
                        ft.hide(f);
                    }
                }
                if (to != null) {
                    ft.show(to).commit();
                }
            }
        }
    }

    @Override
    public void setData(Object data) {

    }

}
