/*
 * Runs a sign-in screen that uses a phone number and an SMS code. It fills the number field from
 * the stored "mobile" preference and checks the number before it asks the presenter to send a code
 * or to log in. It receives the presenter's results through the view callbacks. A successful login
 * leaves the User table holding only the new user, writes that user's fields to preferences,
 * clears HeaderSetUtil's headers, opens the index page and posts a message with what 5002 through
 * AppManager. One countdown timer at a time drives the request-code button, and onDestroy releases
 * both the timer and the loading dialog.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.ApkVersionUtils;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.app.utils.ScreenShootUtils;
import com.norrovex.zhihui.app.utils.SharedPreferencesUtil;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.app.utils.interceptor.HeaderSetUtil;
import com.norrovex.zhihui.dao.UserDao;
import com.norrovex.zhihui.di.component.DaggerCodeLoginComponent;
import com.norrovex.zhihui.di.module.CodeLoginModule;
import com.norrovex.zhihui.mvp.contract.CodeLoginContract;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.CodeLoginPresenter;
import com.norrovex.zhihui.mvp.ui.widget.MyCountTimer;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class CodeLoginActivity extends BaseActivity<CodeLoginPresenter> implements CodeLoginContract.View {


    @BindView(R.id.status_bar)
    View mStatusBar;
    @BindView(R.id.tv_super)
    SuperTextView mTvSuperText;
    @BindView(R.id.topbar)
    LinearLayout mTopbar;
    /**
     * Phone number field. Both validators and onClick read it trimmed, and initData pre-fills it
     * from the "mobile" preference.
     */
    @BindView(R.id.eidt_number)
    EditText mEidtNumber;
    @BindView(R.id.linear_num)
    LinearLayout mLinearNum;
    @BindView(R.id.eidt_code)
    EditText mEditCode;
    @BindView(R.id.tv_requestCode)
    TextView mTvRequestCode;
    @BindView(R.id.linear_code)
    LinearLayout mLinearCode;
    @BindView(R.id.tv_code_login)
    TextView mTvCodeLogin;
    @BindView(R.id.tv_no_pwd)
    TextView mTvNoPwd;
    @BindView(R.id.tv_goto_photo_login)
    TextView mTvGotoPhotoLogin;
    /**
     * Opened in initData from a new GreenDao session, and login_userInfo expects it to be set by
     * then.
     */
    private UserDao mUserDao;
    /**
     * The countdown now running on the request-code button, or null. It is kept so that a repeated
     * request can cancel the old countdown and onDestroy can stop it.
     */
    private MyCountTimer mTimer;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_code_login;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph with this activity handed to CodeLoginModule and then injects
        // it, which sets mPresenter through CodeLoginActivity_MembersInjector. onClick relies on
        // mPresenter being filled here.
        DaggerCodeLoginComponent
                .builder()
                .appComponent(appComponent)
                .codeLoginModule(new CodeLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenShootUtils.isAllowScreenShoot(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        //正在登录
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在登录")
                .create();

        // Reads back the "mobile" key that login_userInfo writes, so a returning user finds the
        // last number already entered.
        mEidtNumber.setText( SharedPreferencesUtil.getString(this,"mobile"));
        mUserDao = GreenDaoManager.getInstance().getNewSession().getUserDao();
        mStatusBar.setBackgroundColor(Color.WHITE);
        // Title bar with a centered label and a white background. Its left item closes this screen
        // through killMyself.
        mTvSuperText.setCenterString("验证码登录")
                .setCenterTextColor(ColorUtils.getColor(this, R.color.app_login_2b2b2b))
                .setSBackground(new ColorDrawable(ColorUtils.getColor(this, R.color.white)))
                .setLeftTvClickListener(new SuperTextView.OnLeftTvClickListener() {
                    @Override
                    public void onClickListener() {
                        killMyself();
                    }
                });
    }

    @Override
    public void showLoading() {
        // tipDialog is built in initData, so this assumes initData has already run.
        tipDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null check covers calls that arrive after onDestroy has cleared tipDialog.
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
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
        finish();
    }


    @OnClick({R.id.tv_requestCode, R.id.tv_code_login, R.id.tv_no_pwd, R.id.tv_goto_photo_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_requestCode:
                // A new timer is built on every click, but it is only kept and started when the
                // number passes IsNum.
                final MyCountTimer timer = new MyCountTimer(mTvRequestCode, "重新获取", ColorUtils.getColor(this, R.color.white), ColorUtils.getColor(this, R.color.white));
                String number;
                if (IsNum()) {
                    number = mEidtNumber.getText().toString().trim();
                    // Sends the trimmed number with the purpose string "sms_loginIn".
                    mPresenter.requestCode(number,"sms_loginIn");
                    // Cancelling the earlier countdown first stops two timers from writing to the
                    // same button.
                    if (mTimer != null) {
                        mTimer.cancel();
                    }
                    mTimer = timer;
                    timer.start();
                }
                break;
            case R.id.tv_code_login:
                // isEmpty returns true only when the number is present and valid and the code is
                // present. Otherwise it has already flagged the failing field.
                if (isEmpty()) {
                    number = mEidtNumber.getText().toString().trim();
                    String code = mEditCode.getText().toString().trim();
                    // Passes the literal "2" first, then the number, the code and the app's
                    // version name from ApkVersionUtils.
                    mPresenter.login("2",number, code, ApkVersionUtils.getVerName(this));

                }
                break;
            case R.id.tv_no_pwd:
                // Both navigation cases start the next screen without finishing this one, so
                // pressing back returns here.
                startActivity(new Intent(this, UploadPasswordActivity.class));
                break;
            case R.id.tv_goto_photo_login:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            default:
        }
    }
    /**
     * 手机号或验证码不能为空
     */
    private boolean isEmpty() {
        // Checks run in a fixed order: number present, number valid, code present. The first
        // failure sets an error on its field, moves focus there and returns false, so only one
        // error shows per click. For example, number "123" with an empty code stops at the phone
        // check, and the code field is never flagged.
        String number = mEidtNumber.getText().toString().trim();
        String code = mEditCode.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            mEidtNumber.setError("手机号不能为空！");
            mEidtNumber.requestFocus();
            return false;
        }
        if (!StrUtils.isPhoneNumber(number)) {
            mEidtNumber.setError("号码不对请检查！");
            mEidtNumber.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            mEditCode.setError("验证码不能为空");
            mEditCode.requestFocus();
            return false;
        }
        return true;
    }

    public boolean IsNum() {
        // Runs the same number checks as isEmpty without the code check, for use before a code is
        // requested. An empty number only sets the error, while an invalid one also requests
        // focus.
        String number = mEidtNumber.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            mEidtNumber.setError("手机号不能为空！");
            return false;
        }
        if (!StrUtils.isPhoneNumber(number)) {
            mEidtNumber.setError("号码不对请检查！");
            mEidtNumber.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Left empty, so this screen shows nothing for network or empty states.
     */
    @Override
    public void showNetWork() {

    }

    @Override
    public void showEmpty() {

    }


    @Override
    public void login_userInfo(User user) {
        // Deleting all rows before the insert leaves the table holding only the user who just
        // logged in.
        mUserDao.deleteAll();
        mUserDao.insert(user);//插入数据

        // Stores the user's fields under fixed keys and resets isLogout to false. The next
        // initData reads "mobile" back from here.
        SharedPreferencesUtil.putString(this, "loginName", user.getUserName());
        SharedPreferencesUtil.putString(this, "userId", String.valueOf(user.getId()));
        SharedPreferencesUtil.putString(this, "mobile", user.getMobile());
        SharedPreferencesUtil.putString(this, "password", user.getPassword());
        SharedPreferencesUtil.putString(this, "vueToken", user.getVueToken());
        SharedPreferencesUtil.putBoolean(this, "isLogout", false);
        HeaderSetUtil.INSTANCE.clearHeaders();
        ActivityIntentUtils.toArticleActivity(this, ActivityIntentUtils.getIndexUrl(this), true);
        Message msg = new Message();
        msg.what = 5002;
        AppManager.post(msg);
    }

    @Override
    public void login_msg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sendCodeSuccess() {
        Toast.makeText(this, "验证码发送成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void verifyCodeFailure(String errmsg) {
        Toast.makeText(this, errmsg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Loading dialog built in initData and shown by showLoading. onDestroy sets it to null, which
     * is why hideLoading checks for null.
     */
    private QMUITipDialog tipDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates mTvRequestCode after the screen is gone, and
        // dismisses the dialog so it does not outlive the window.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (tipDialog !=null ){
            tipDialog.dismiss();
            tipDialog = null;
        }

    }

    @Override
    public void showFailure(String errmsg) {
        // Prefixing "" turns a null errmsg into the text "null", so makeText never receives null.
        Toast.makeText(this, "" + errmsg, Toast.LENGTH_SHORT).show();
    }
}
