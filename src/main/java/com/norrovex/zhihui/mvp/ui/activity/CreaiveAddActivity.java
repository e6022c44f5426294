/*
 * Screen that loads activity_creaive_add and gets its presenter through DaggerCreaiveAddComponent,
 * handing itself to the builder's view step. initData, showLoading and hideLoading do nothing, so
 * the screen has only its layout plus the contract's message, launch and finish methods.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.di.component.DaggerCreaiveAddComponent;
import com.norrovex.zhihui.mvp.contract.CreaiveAddContract;
import com.norrovex.zhihui.mvp.presenter.CreaiveAddPresenter;

public class CreaiveAddActivity extends BaseActivity<CreaiveAddPresenter> implements CreaiveAddContract.View {


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_creaive_add;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCreaiveAddComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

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
    public void showMessage(String message) {
        // showMessage and launchActivity both reject a null argument through
        // Preconditions.checkNotNull before anything reaches ArmsUtils.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

}
