/*
 * A screen with no state of its own: it injects a presenter, inflates its layout and loads
 * nothing. initData and most view callbacks are empty, so what the user sees is the static layout.
 * Only showMessage and launchActivity do any work, and both pass their argument through a null
 * check before handing it to ArmsUtils.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.di.component.DaggerPointPlayResourceComponent;
import com.norrovex.zhihui.di.module.PointPlayResourceModule;
import com.norrovex.zhihui.mvp.contract.PointPlayResourceContract;
import com.norrovex.zhihui.mvp.presenter.PointPlayResourcePresenter;

public class PointPlayResourceFragment extends BaseFragment<PointPlayResourcePresenter> implements PointPlayResourceContract.View {

    /**
     * Sets no arguments, so the fragment needs nothing to be passed in.
     */
    public static PointPlayResourceFragment newInstance() {
        PointPlayResourceFragment fragment = new PointPlayResourceFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component around this view and injects the presenter.
        DaggerPointPlayResourceComponent
                .builder()
                .appComponent(appComponent)
                .pointPlayResourceModule(new PointPlayResourceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_point_play_resource, container, false);
    }

    /**
     * Binds no data, so the inflated layout is shown as it is.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on null before the snackbar call is reached.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on null instead of starting an activity from a null intent.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Empty, so when the presenter asks the view to close, nothing happens.
     */
    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }
}
