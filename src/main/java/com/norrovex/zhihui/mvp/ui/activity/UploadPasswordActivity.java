/*
 * Screen for resetting or changing a password by SMS verification code. initData reads an optional
 * phone extra; when present the number is shown masked and locked and the title reads 修改密码,
 * otherwise the user types the number and the title reads 忘记密码. The request button validates the
 * number and asks the presenter for a code, and the sendCodeSuccess callback starts a countdown on
 * that button. The finish button validates every field and asks the presenter to verify the code;
 * verifyCodeSuccess then calls resetPwd, and the resetPwd callback closes the screen.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.RSAUtil;
import com.norrovex.zhihui.app.utils.ScreenShootUtils;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.di.component.DaggerUploadPasswordComponent;
import com.norrovex.zhihui.di.module.UploadPasswordModule;
import com.norrovex.zhihui.mvp.contract.UploadPasswordContract;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.UploadPasswordPresenter;
import com.norrovex.zhihui.mvp.ui.widget.MyCountTimer;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.cos.xml.utils.StringUtils;

import utils.ToastUtil;

public class UploadPasswordActivity extends BaseActivity<UploadPasswordPresenter> implements UploadPasswordContract.View {
    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.edit_number)
    EditText mEditNumber;
    @BindView(R.id.linear_num)
    LinearLayout mLinearNum;
    @BindView(R.id.edit_code)
    EditText mEditCode;
    @BindView(R.id.tv_requestCode)
    TextView mTvRequestCode;
    @BindView(R.id.linear_code)
    LinearLayout mLinearCode;
    @BindView(R.id.edit_pwd)
    EditText mEditPwd;
    @BindView(R.id.linear_pwd)
    LinearLayout mLinearPwd;
    @BindView(R.id.edit_pwd_two)
    EditText mEditPwdTwo;
    @BindView(R.id.linear_pwd_two)
    LinearLayout mLinearPwdTwo;
    @BindView(R.id.tv_over)
    TextView mTvOver;
    /**
     * Number passed in through the phone extra; wherever it is empty the code falls back to the
     * typed number instead.
     */
    String phone = "";
    /**
     * Loading dialog built in initData; showLoading and hideLoading rely on it existing, and
     * onDestroy dismisses and nulls it.
     */
    private QMUITipDialog tipDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects mPresenter,
        // which the click handlers and verifyCodeSuccess call.
        DaggerUploadPasswordComponent
                .builder()
                .appComponent(appComponent)
                .uploadPasswordModule(new UploadPasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_upload_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        mTopBar.getToolBar().getLeftIconIV().setImageDrawable(getDrawable(R.mipmap.ic_back));
        mTopBar.getToolBar().getLeftTextView().setSingleLine();
        mTopBar.getToolBar().getLeftTextView().setEllipsize(TextUtils.TruncateAt.END);

        // Both the intent and its extras are checked, so a launch with no extras leaves phone
        // empty and the number field editable.
        if (getIntent() != null && getIntent().getExtras() != null) {
            phone = getIntent().getExtras().getString("phone");
            StringBuilder builder = new StringBuilder();
            builder.append(phone);
            if (!StringUtils.isEmpty(phone)) {

                // replace(3, 7) swaps characters 3 to 6 for four asterisks, e.g. 13800001111
                // becomes 138****1111, and needs at least 3 characters; the field is then locked
                // and later reads use phone, so the masked text is never sent.
                mEditNumber.setText(builder.replace(3, 7, "****"));
                mEditNumber.setEnabled(false);
                mEditNumber.setFocusable(false);
            }
        }

        // The title depends on whether a number was passed in; tapping either the title or the
        // back icon goes through onBackPressed.
        mTopBar.getToolBar().setLeftString(StringUtils.isEmpty(phone) ? "忘记密码" : "修改密码").setLeftTvClickListener(new SuperTextView.OnLeftTvClickListener() {
            @Override
            public void onClickListener() {
                onBackPressed();
            }
        });
        mTopBar.getToolBar().getLeftIconIV().setOnClickListener(v -> onBackPressed());
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("修改中")
                .create();
        ScreenShootUtils.isAllowScreenShoot(this);
    }

    @Override
    public void onBackPressed() {
        // Only a launch carrying the main extra gets RESULT_OK back; any other launch just
        // finishes with the default result.
        if (getIntent().hasExtra("main")) {
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        tipDialog.show();
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        tipDialog.dismiss();
    }

    /**
     * 显示信息
     *
     * @param message 消息内容, 不能为 {@code null}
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

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
        // Routed through onBackPressed so the main result is also set when the screen closes after
        // a successful reset.
        onBackPressed();
    }

    @OnClick({R.id.tv_requestCode, R.id.tv_over})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_over:
                // Nothing is sent unless isDetermine passes every check.
                if (isDetermine()) {
                    String phone1 = StringUtils.isEmpty(phone) ? mEditNumber.getText().toString().trim() : phone;
                    String pwd_confirm = mEditPwdTwo.getText().toString().trim();
                    String pwd = mEditPwd.getText().toString().trim();

                    String code = mEditCode.getText().toString().trim();
                    // The confirmation field is sent as the password; isDetermine has already
                    // required it to equal the first entry. The sms_reset_pwd step name matches
                    // the one used when requesting the code.
                    mPresenter.verifyCode(phone1, code, "sms_reset_pwd", pwd_confirm);

                }

                break;
            case R.id.tv_requestCode:
                if (IsNum()) {
                    // This local shadows the field; this.phone wins whenever it is non-empty.
                    String phone = mEditNumber.getText().toString().trim();
                    mPresenter.requestCode(StringUtils.isEmpty(this.phone) ? phone : this.phone, "sms_reset_pwd");
                }
                break;
        }
    }

    /**
     * Checks only the number, so a code can be requested before any password is typed; a failure
     * marks the number field and moves focus there.
     */
    public boolean IsNum() {
        String phone_number = StringUtils.isEmpty(phone) ? mEditNumber.getText().toString().trim() : phone;
        if (TextUtils.isEmpty(phone_number)) {
            mEditNumber.setError("手机号不能为空");
            mEditNumber.requestFocus();
            return false;
        } else if (!StrUtils.isPhoneNumber(phone_number)) {
            mEditNumber.setError("号码不对请检查");
            mEditNumber.requestFocus();
            return false;
        } else {
            return true;
        }

    }

    /**
     * Checks run in a fixed order and stop at the first failure, marking only that field: number
     * present and valid, password non-empty and at least 6 characters after trimming, confirmation
     * non-empty and equal, then code non-empty. For example, abc12 fails the length check even
     * when the confirmation matches.
     */
    public boolean isDetermine() {
        String phone_number = StringUtils.isEmpty(phone) ? mEditNumber.getText().toString().trim() : phone;
        String pwd_confirm = mEditPwdTwo.getText().toString().trim();
        String pwd = mEditPwd.getText().toString().trim();
        String code = mEditCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone_number)) {
            mEditNumber.setError("手机号不能为空！");
            mEditNumber.requestFocus();
            return false;
        } else if (!StrUtils.isPhoneNumber(phone_number)) {
            mEditNumber.setError("号码格式不正确！");
            mEditNumber.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(pwd)) {
            mEditPwd.setError("密码不能为空！");
            mEditPwd.requestFocus();
            return false;
        } else if (pwd.length() < 6) {
            mEditPwd.setError("密码长度为至少6位！");
            mEditPwd.requestFocus();
            return false;

        } else if (TextUtils.isEmpty(pwd_confirm)) {
            mEditPwdTwo.setError("密码不能为空！");
            mEditPwdTwo.requestFocus();
            return false;
        } else if (!pwd.equals(pwd_confirm)) {
            mEditPwdTwo.setError("密码不一致！");
            mEditPwdTwo.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(code)) {
            mEditCode.setError("验证码不能为空！");
            mEditCode.requestFocus();
            return false;
        } else {
            return true;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers teardown before initData built the dialog; dismissing avoids a
        // dialog still showing past the activity.
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }
    }


    @Override
    public void resetPwd(User user) {
        // The returned User is not read; success only shows a toast and leaves through killMyself.
        ToastUtil.makeShortToast(this, "修改成功");
        killMyself();
    }

    @Override
    public void resetPwd_Failure(String message) {
        // Concatenating with an empty string turns a null message into the text null instead of
        // passing null to the toast.
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
        PPLog.e("找回密码失败：" + message);
    }


    @Override
    public void sendCodeSuccess() {
        // A new timer is made on each success, given the request button, the label 重新获取 and white
        // for both colour arguments.
        MyCountTimer timer = new MyCountTimer(mTvRequestCode, "重新获取", ColorUtils.getColor(this, R.color.white), ColorUtils.getColor(this, R.color.white));
        timer.start();
        Toast.makeText(this, "验证码发送成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void verifyCodeSuccess(String phone, String code, String pwd) {
        // Only the code is RSA-encrypted, with the embedded key string; phone and password are
        // passed to resetPwd as received.
        mPresenter.resetPwd(phone, RSAUtil.getInstance().rsaEncrypt(code, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAnhkL055fELsgBoPIHlh72UYWiQi7wJgmX0bgNFJLS6vHL10qL3OGx0DqN7rKFIeEUhbSHaHySizPPCaNYbPrG0rwVjrn6C9U10/3JoapMtaWmOLJlY55PZIlcHBuABHHiqUEXR6TT0eBDgl1YNVnZihl0VWZm6BBA5BRSSVDuI7uQ+oiE02O4u3/XdqUyhUWXULxHQiLWmsjH9Y/6nNHjm6hGSczG3pFyC8E99TetMn2nLDMPanGjfIzqtjud5qZAttIW+QvtndLAq2RmKpmAYyJEQqIOyWw2N6vVX5w5YLTIbDSn1iwNC2EDluEbeVmfVpPiNHiceqqCpV2mDSHPwIDAQAB"), pwd);

    }

    @Override
    public void verifyCodeFailure(String message) {
        // The failure is logged and shown, and the screen stays open so the user can retry.
        PPLog.e("验证码失败：" + message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


}
