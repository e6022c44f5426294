/*
 * Shows the fragment_child_course_type_two layout with an injected presenter. It takes no
 * arguments, and its initData, setData, loading and killMyself callbacks do nothing, so the screen
 * is whatever that layout shows by itself.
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
import com.norrovex.zhihui.di.component.DaggerChildCourseTypeTwoComponent;
import com.norrovex.zhihui.di.module.ChildCourseTypeTwoModule;
import com.norrovex.zhihui.mvp.contract.ChildCourseTypeTwoContract;
import com.norrovex.zhihui.mvp.presenter.ChildCourseTypeTwoPresenter;

public class ChildCourseTypeTwoFragment extends BaseFragment<ChildCourseTypeTwoPresenter> implements ChildCourseTypeTwoContract.View {
    /**
     * No arguments are set, which matches initData reading none.
     */
    public static ChildCourseTypeTwoFragment newInstance() {
        ChildCourseTypeTwoFragment fragment = new ChildCourseTypeTwoFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // inject sets mPresenter through ChildCourseTypeTwoFragment_MembersInjector.
        DaggerChildCourseTypeTwoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .childCourseTypeTwoModule(new ChildCourseTypeTwoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the caller adds the view to the container.
        return inflater.inflate(R.layout.fragment_child_course_type_two, container, false);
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
        // A null message throws here before any snackbar is shown.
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
