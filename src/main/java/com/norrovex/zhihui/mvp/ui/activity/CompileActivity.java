/*
 * Screen for editing the details of one lesson: the title, price, speaker name and speaker
 * introduction are set through a text-input dialog, and the entered text is shown on the right
 * side of the tapped row. Dagger injects the presenter through setupActivityComponent, and the
 * base activity then shows the layout from initView and calls initData to style the top bar. Taps
 * reach onClick through the ButterKnife binding, which builds a fresh dialog builder and passes it
 * with per-row title, hint and keyboard type to settingInfo. The view callbacks show messages as
 * snackbars and open other screens through ArmsUtils.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.di.component.DaggerCompileComponent;
import com.norrovex.zhihui.di.module.CompileModule;
import com.norrovex.zhihui.mvp.contract.CompileContract;
import com.norrovex.zhihui.mvp.presenter.CompilePresenter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * Fields marked with BindView are filled by the matching view binding and are null after it
 * unbinds.
 */
public class CompileActivity extends BaseActivity<CompilePresenter> implements CompileContract.View {


    @BindView(R.id.tv_super)
    SuperTextView tvSuper;
    @BindView(R.id.supetv_class_hour_title)
    SuperTextView supetvClassHourTitle;
    @BindView(R.id.supetv_set_price)
    SuperTextView supetvSetPrice;
    @BindView(R.id.supetv_teacher_name)
    SuperTextView supetvTeacherName;
    @BindView(R.id.supetv_teacher_introduce)
    SuperTextView supetvTeacherIntroduce;
    @BindView(R.id.supetv_classes_introduce)
    SuperTextView supetvClassesIntroduce;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Builds the component with a CompileModule that holds this activity as the view and injects
     * the presenter into it; the presenter is only present after this has run.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCompileComponent
                .builder()
                .appComponent(appComponent)
                .compileModule(new CompileModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returns the layout resource id instead of inflating it, so the base activity can set the
     * content view.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_compile;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Makes the status bar translucent so the top bar's colour can reach under it.
        QMUIStatusBarHelper.translucent(this);
        tvSuper.setCenterString("课时详情编辑界面")
                .setCenterTextColor(Color.WHITE);
        // The back arrow finishes the activity through killMyself, the same path the presenter can
        // use to close the screen.
        tvSuper.setLeftIcon(R.mipmap.ic_arrow_back_white_24dp)
                .setLeftImageViewClickListener(new SuperTextView.OnLeftImageViewClickListener() {
                    @Override
                    public void onClickListener(ImageView imageView) {
                        killMyself();
                    }
                });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before anything is shown.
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
        super.onDestroy();
    }


    @OnClick({R.id.supetv_class_hour_title, R.id.supetv_set_price, R.id.supetv_teacher_name, R.id.supetv_teacher_introduce,
            R.id.supetv_classes_introduce,  R.id.tv_confirm})
    public void onClick(View view) {
        // A new builder is made on every tap, because settingInfo adds actions to it each time;
        // reusing one builder would pile up a new pair of buttons on every open.
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        switch (view.getId()) {
            case R.id.supetv_class_hour_title:
                settingInfo((SuperTextView) view, builder, "课时标题设置", "请输入标题", InputType.TYPE_CLASS_TEXT);
                break;
            case R.id.supetv_set_price:
                // The number class with the decimal flag accepts input like 12.5; no signed flag
                // is set, so the keyboard does not offer a minus.
                settingInfo((SuperTextView) view, builder, "价格设置", "请输入价格", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case R.id.supetv_teacher_name:
                settingInfo((SuperTextView) view, builder, "填写主讲人", "请输入主讲人姓名", InputType.TYPE_CLASS_TEXT);
                break;
            case R.id.supetv_teacher_introduce:
                settingInfo((SuperTextView) view, builder, "主讲人介绍", "请主讲人介绍信息", InputType.TYPE_CLASS_TEXT);
                break;
            case R.id.supetv_classes_introduce:
                break;
        }
    }

    /**
     * The confirm action reads the edit text only when tapped, so the value is whatever the user
     * typed at that moment, not at the time the dialog was shown.
     */
    private void settingInfo(SuperTextView view, QMUIDialog.EditTextDialogBuilder builder,
                             String setTitle, String setPlaceholder, int setInputType) {
        builder.setTitle(setTitle);
        builder.setPlaceholder(setPlaceholder);
        builder.setInputType(setInputType);
        builder.addAction("取消", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        builder.addAction("确定", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                CharSequence text = builder.getEditText().getText();
                // Empty or missing input leaves the row's current right text as it was, yet the
                // dialog still closes.
                if (text != null && text.length() > 0) {
                    view.setRightString(text);
                }
                dialog.dismiss();
            }
        });
        // Shows the dialog without blocking; the row is updated later, from inside the confirm
        // action.
        builder.show();
    }
}
