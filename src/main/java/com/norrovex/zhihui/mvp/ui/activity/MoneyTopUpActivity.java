/*
 * Lets the current user top up a balance. It shows the stored user's avatar and name, and radio
 * groups let the user pick a preset amount and a payment option, or type their own amount.
 * Pressing pay sends the user id and the chosen amount to the presenter's saveRecharge. The
 * saveRecharge view callback then passes the returned pay id to wxPrepayInApp, whose result
 * arrives in the wxPrepayInApp callback and goes to wxpay. Only the radio listeners write
 * moneyValue and isPayWay, so initListener must have run before any click for moneyValue to hold a
 * preset.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.di.component.DaggerMoneyTopUpComponent;
import com.norrovex.zhihui.di.module.MoneyTopUpModule;
import com.norrovex.zhihui.mvp.contract.MoneyTopUpContract;
import com.norrovex.zhihui.mvp.model.entity.PayEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.model.entity.WxChatPayEntity;
import com.norrovex.zhihui.mvp.presenter.MoneyTopUpPresenter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

public class MoneyTopUpActivity extends BaseActivity<MoneyTopUpPresenter> implements MoneyTopUpContract.View {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.iv_img_head)
    ImageView ivImgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.radio_sanshi)
    RadioButton radioSanshi;
    @BindView(R.id.radio_wushi)
    RadioButton radioWushi;
    @BindView(R.id.radio_yibai)
    RadioButton radioYibai;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.edit_other_money)
    EditText editOtherMoney;
    @BindView(R.id.tv_actual_money)
    TextView tvActualMoney;
    @BindView(R.id.radio_zfb_pay)
    RadioButton radioZfbPay;
    @BindView(R.id.radio_wx_pay)
    RadioButton radioWxPay;
    @BindView(R.id.radiGroup_pay)
    RadioGroup radiGroupPay;
    @BindView(R.id.btn_pay)
    QMUIRoundButton btnPay;

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Preset amount as a string. The amount radio group sets it to "30", "50" or "100", and it is
     * used when the free-amount field is blank or "0".
     */
    private String moneyValue;
    /**
     * True while radio_zfb_pay is checked and false for radio_wx_pay. The default check in
     * initListener sets it to true.
     */
    private boolean isPayWay;

    /**
     * First User row from the local GreenDao store, loaded in initData. Its id goes into every
     * recharge request.
     */
    private User mUser;
    private QMUITipDialog tipDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view handed to MoneyTopUpModule.
        // The inject call fills mPresenter.
        DaggerMoneyTopUpComponent
                .builder()
                .appComponent(appComponent)
                .moneyTopUpModule(new MoneyTopUpModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_money_top_up;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvReturn.setVisibility(View.GONE);
        tvTitle.setText("余额充值");

        // Created once here and reused by showLoading and hideLoading, so those must not run
        // before initData.
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("调起支付中...")
                .create();

        // Worked example on a 1080 px wide screen: radioWxPay gets a 1080 - 360 = 720 px gap
        // between its text and drawable. With 14 dp at density 3 (42 px), radioZfbPay gets 678 px,
        // which is 14 dp less.
        int screenWidth = QMUIDisplayHelper.getScreenWidth(this);
        int padding = QMUIDisplayHelper.dp2px(this, 14);
        radioWxPay.setCompoundDrawablePadding(screenWidth - screenWidth / 3);
        radioZfbPay.setCompoundDrawablePadding((screenWidth - screenWidth / 3) - padding);
        initListener();

        // Takes the first stored user as the account being topped up.
        List<User> list = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll();
        mUser = list.get(0);
        Glide.with(this)
                .load(mUser.getPortrait())
                .apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar).circleCrop())
                .into(ivImgHead);
        tvName.setText(mUser.getNickName());
    }

    private void initListener() {
        // The listener is attached before the check call below, so the default selection goes
        // through it and sets isPayWay.
        radiGroupPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_zfb_pay:
                        isPayWay = true;
                        break;
                    case R.id.radio_wx_pay:
                        isPayWay = false;
                        break;
                }
            }
        });
        radiGroupPay.check(R.id.radio_zfb_pay);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_sanshi:
                        moneyValue = "30";
                        break;
                    case R.id.radio_wushi:
                        moneyValue = "50";
                        break;
                    case R.id.radio_yibai:
                        moneyValue = "100";
                        break;
                }
            }
        });
        // Selecting the first preset here runs the amount listener, which seeds moneyValue with
        // "30" before any pay click.
        radioGroup.check(R.id.radio_sanshi);
    }

    /**
     * Returns the typed amount unless the field is empty or exactly "0", in which case the preset
     * wins. For example, an empty field with radio_wushi checked gives "50", and "75" typed gives
     * "75" whatever preset is checked.
     */
    private String inputMoneyValue() {
        String otherValue = editOtherMoney.getText().toString();
        otherValue = ("".equals(otherValue) || TextUtils.isEmpty(otherValue) || "0".equals(otherValue)) ? moneyValue : otherValue;
        return otherValue;
    }

    @OnClick(R.id.btn_pay)
    public void onClick() {
        // Runs from the debounced btn_pay listener in the view binding. The amount is sent as the
        // raw string from inputMoneyValue.
        mPresenter.saveRecharge(mUser.getId(),inputMoneyValue());
    }

    @Override
    public void showLoading() {
        tipDialog.show();
    }

    @Override
    public void hideLoading() {
        tipDialog.dismiss();
    }

    /**
     * checkNotNull throws on a null message before anything is shown.
     */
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

    /**
     * Receives the saved recharge and immediately asks the presenter for an in-app prepay order
     * for its pay id. The request carries a fixed description and two null arguments.
     */
    @Override
    public void saveRecharge(PayEntity entity) {
        mPresenter.wxPrepayInApp(entity.getPayId(),"余额充值",null,null);
    }

    /**
     * Forwards the prepay result to wxpay.
     */
    @Override
    public void wxPrepayInApp(WxChatPayEntity entity) {
        wxpay(entity);
    }

    private void wxpay(WxChatPayEntity entity) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Public method taking a View; it calls killMyself, which finishes the activity.
     */
    public void goBack(View view) {
        killMyself();
    }
}
