/*
 * Inflates the series course introduction layout and injects its presenter, but loads and shows no
 * data: initData, setData and the loading callbacks are empty. Only showMessage and launchActivity
 * do anything; after a non-null check they show a snackbar or start an Activity.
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
import com.norrovex.zhihui.di.component.DaggerSeriesCourseIntroductionComponent;
import com.norrovex.zhihui.di.module.SeriesCourseIntroductionModule;
import com.norrovex.zhihui.mvp.contract.SeriesCourseIntroductionContract;
import com.norrovex.zhihui.mvp.presenter.SeriesCourseIntroductionPresenter;

public class SeriesCourseIntroductionFragment extends BaseFragment<SeriesCourseIntroductionPresenter> implements SeriesCourseIntroductionContract.View {

    /**
     * Takes no arguments, so the fragment carries no course id, and nothing here reads one.
     */
    public static SeriesCourseIntroductionFragment newInstance() {
        SeriesCourseIntroductionFragment fragment = new SeriesCourseIntroductionFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through a component built with this fragment as the view.
        DaggerSeriesCourseIntroductionComponent
                .builder()
                .appComponent(appComponent)
                .seriesCourseIntroductionModule(new SeriesCourseIntroductionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_series_course_introduction, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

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
        // A null message throws here instead of being passed to the snackbar.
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
}
