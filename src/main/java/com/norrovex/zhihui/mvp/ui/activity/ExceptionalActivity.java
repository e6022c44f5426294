/*
 * A reward (打赏) screen for one lesson. It reads the current user from the local GreenDao store,
 * and the lesson, message and amount from the launching Intent, then lets the user pick WeChat or
 * a balance payment. The presenter creates an order through savePay. Its callback,
 * savePay(ExceptionalEntity), keeps that order and at once requests a WeChat prepay, whose result
 * lands in wxPrepayInApp. The balance path opens a password dialog and pays the stored order's bus
 * number through appPayByWallet, and the result message is shown as a toast.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.di.component.DaggerExceptionalComponent;
import com.norrovex.zhihui.di.module.ExceptionalModule;
import com.norrovex.zhihui.mvp.contract.ExceptionalContract;
import com.norrovex.zhihui.mvp.model.entity.ExceptionalEntity;
import com.norrovex.zhihui.mvp.model.entity.HistoryVoiceMsgEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.model.entity.WxChatPayEntity;
import com.norrovex.zhihui.mvp.presenter.ExceptionalPresenter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * @Describe 打赏
 */
public class ExceptionalActivity extends BaseActivity<ExceptionalPresenter> implements ExceptionalContract.View {

    /**
     * Each bound field must exist in activity_exceptional, the layout returned by initView, or the
     * binding fails.
     */
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.radio_zfb_pay)
    RadioButton mRadioZfbPay;
    @BindView(R.id.radio_wx_pay)
    RadioButton mRadioWxPay;
    @BindView(R.id.radiGroup_pay)
    RadioGroup mRadiGroupPay;
    @BindView(R.id.tv_pay_way)
    TextView mTvPayWay;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.edit_money)
    EditText mEidtMoney;
    /**
     * Weak handle to this activity, read back only to build the balance password dialog.
     */
    private WeakReference<Context> mContext;
    private boolean isPayWay;
    /**
     * True while radio_wx_pay is checked and false for radio_zfb_pay; it picks the branch taken
     * when the pay button is tapped.
     */
    private boolean isPay;
    private User mUser;
    /**
     * Order returned through savePay(ExceptionalEntity); it stays null until that callback
     * arrives, which the password dialog checks before paying.
     */
    private ExceptionalEntity mExceptionalEntity;
    /**
     * Latest WeChat prepay result, stored by wxPrepayInApp.
     */
    private WxChatPayEntity mWxChatPayEntity;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exceptional;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view; inject sets
        // mPresenter, which initData calls into.
        DaggerExceptionalComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .exceptionalModule(new ExceptionalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mContext = new WeakReference<Context>(this);
        // The first stored user is taken as the current one, so at least one user row must exist;
        // its id goes with every order and wallet payment.
        List<User> userList = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll();
        mUser = userList.get(0);
        // The data extra is JSON for a HistoryVoiceMsgEntity; its content entity supplies the name
        // shown on screen and the eid sent with the order.
        String data = getIntent().getStringExtra("data");
        HistoryVoiceMsgEntity voiceMsgEntity = new Gson().fromJson(data, HistoryVoiceMsgEntity.class);
        // lessionId defaults to 0 when the extra is absent and is sent as a string, e.g. 12
        // becomes "12".
        int lessionId = getIntent().getIntExtra("lessionId", 0);
        String lessionName = getIntent().getStringExtra("lessionName");
        String money = getIntent().getStringExtra("money");
        // "随心赏" marks a free-amount reward. Any other value is a fixed amount: it is shown as text,
        // the edit box is hidden and the order is asked for right away. A free amount is ordered
        // when the pay button is tapped, with the amount typed by then.
        if (!"随心赏".equals(money)) {
            // The order title wraps the lesson name in book-title marks, e.g. lessionName "Intro"
            // gives 打赏《Intro》课时.
            mPresenter.savePay(money, mUser.getId(), lessionId + "",
                    "打赏" + "《" + lessionName + "》" + "课时", voiceMsgEntity.getContentEntity().getEid());
            mEidtMoney.setVisibility(View.GONE);
            mTvMoney.setText("￥" + money);
        } else {
            mTvMoney.setVisibility(View.GONE);
        }
        TextPaint textPaint = mRadioZfbPay.getPaint();
        int wxTextWitdh = (int) mRadioWxPay.getPaint().measureText(mRadioWxPay.getText().toString());
        int zfbTextWidth = (int) textPaint.measureText(mRadioZfbPay.getText().toString());
        int dertWidth = wxTextWitdh - zfbTextWidth;
        dertWidth = Math.abs(dertWidth);
        Bitmap wxIconBm = BitmapFactory.decodeResource(getResources(), R.drawable.icon_wechat_pay_da);
        Bitmap balanceBm = BitmapFactory.decodeResource(getResources(), R.drawable.icon_balance_paid);
        int sw = QMUIDisplayHelper.getScreenWidth(this);
        // The gap between each radio's icon and its text is the screen width less a label width,
        // 20dp and the icon width. With a 1080px screen, a 120px balance label, 20dp = 60px and a
        // 90px icon, the WeChat gap is 1080-120-60-90 = 810px; the balance gap also subtracts the
        // WeChat label width.
        int wxPaddingLeft = sw - zfbTextWidth - QMUIDisplayHelper.dpToPx(20) - wxIconBm.getWidth();
        int zfbPaddingLeft = sw - wxTextWitdh - zfbTextWidth - QMUIDisplayHelper.dpToPx(20) - balanceBm.getWidth();

        mRadioWxPay.setCompoundDrawablePadding(wxPaddingLeft);
        mRadioZfbPay.setCompoundDrawablePadding(zfbPaddingLeft);
        mTvName.setText(voiceMsgEntity.getContentEntity().getName());
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExceptionalActivity.this.finish();
            }
        });
        // Maps the checked radio id to isPay; any other id leaves it unchanged.
        mRadiGroupPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radio_wx_pay:
                        isPay = true;
                        break;
                    case R.id.radio_zfb_pay:
                        isPay = false;
                        break;
                }
            }
        });
        // Checking the balance radio after the listener is attached fires it, so isPay starts
        // false and the balance dialog is the default path.
        mRadiGroupPay.check(R.id.radio_zfb_pay);
        mTvPayWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The typed text is trimmed, e.g. " 5 " sends "5". The payment branch below runs
                // straight after, so the balance dialog may open while mExceptionalEntity is still
                // null or holds an order from an earlier tap.
                if ("随心赏".equals(money)) {
                    String moneys = mEidtMoney.getText().toString().trim();
                    mPresenter.savePay(moneys, mUser.getId(), lessionId + "",
                            "打赏" + "《" + lessionName + "》" + "课时", voiceMsgEntity.getContentEntity().getEid());
                }
                if (isPay) {
                    wxpay();
                } else {
                    // The password is sent only when it is non-empty and an order exists; the
                    // dialog is dismissed either way.
                    final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(mContext.get());
                    builder.setTitle("余额支付")
                            .setPlaceholder("请输入支付密码")
                            .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                            .addAction("取消", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            })
                            .addAction("支付", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    String passWord = builder.getEditText().getText().toString();
                                    if (!TextUtils.isEmpty(passWord)) {
                                        // Stops a payment before savePay(ExceptionalEntity) has
                                        // stored the order; a toast asks the user to retry.
                                        if (mExceptionalEntity == null) {
                                            Toast.makeText(ExceptionalActivity.this, "订单未生成，请稍后重试", Toast.LENGTH_SHORT).show();
                                        } else {
                                            mPresenter.appPayByWallet(mUser.getId(), passWord, mExceptionalEntity.getBusNo(), "打赏", null, null);
                                        }

                                    }
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            }
        });
    }

    private void wxpay() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showNetWork() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before it reaches ArmsUtils.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent, then starts it through ArmsUtils.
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

    @Override
    public void showFailure(String message) {

    }

    @Override
    public void appPayByWallet(String messagege) {
        // Concatenating "" turns a null message into the text "null" instead of failing in the
        // toast.
        Toast.makeText(this, messagege + "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void savePay(ExceptionalEntity exceptionalEntity) {
        // Each created order triggers a WeChat prepay for its bus number, whichever payment method
        // is selected; the bus number is also logged.
        mExceptionalEntity = exceptionalEntity;
        mPresenter.wxPrepayInApp(mExceptionalEntity.getBusNo(), "打赏", null, null);
        PPLog.e(mExceptionalEntity.getBusNo()+"ssssssss");
    }

    @Override
    public void wxPrepayInApp(WxChatPayEntity wxChatPayEntity) {
        // Keeps the prepay result from the request made in savePay(ExceptionalEntity).
        mWxChatPayEntity = wxChatPayEntity;
    }

    @Override
    public void showAppPayDilog() {

    }

    @Override
    public void hideAppPayDialog() {

    }
}
