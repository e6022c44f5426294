/*
 * A minimal fragment for the MVP view contract. It injects its presenter through the text
 * component and inflates fragment_text. The data, loading and close hooks are left empty.
 * showMessage shows a snackbar and launchActivity starts intents through ArmsUtils, each after a
 * null check on its argument.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.di.component.DaggerTextComponent;
import com.norrovex.zhihui.di.module.TextModule;
import com.norrovex.zhihui.mvp.contract.TextContract;
import com.norrovex.zhihui.mvp.presenter.TextPresenter;

public class TextFragment extends BaseFragment<TextPresenter> implements TextContract.View {

    /**
     * Takes no arguments, so there is nothing for initData to read from a Bundle.
     */
    public static TextFragment newInstance() {
        return new TextFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with the app component and a module holding this fragment as the
        // view, then injects the presenter.
        DaggerTextComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .textModule(new TextModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_text, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Preconditions.checkNotNull throws on a null message, so a null never reaches the
        // snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected the same way before ArmsUtils starts it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
