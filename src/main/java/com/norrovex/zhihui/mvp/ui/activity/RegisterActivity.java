/*
 * Registration screen that collects phone, name, password and SMS code and checks them locally
 * before any request. Registration then runs in two stages: verifyCode first, and only from the
 * verifyCodeSuccess callback is requestRegister sent. The RegisterContract.View methods below
 * receive the results: userInfo stores the new user and opens the article screen, and the failure
 * methods show toasts. Agreement and privacy URLs are requested at start-up and cached in two
 * fields that the link taps read. A loading tip dialog built in initData backs showLoading and
 * hideLoading.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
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
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.app.utils.SharedPreferencesUtil;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.app.utils.interceptor.HeaderSetUtil;
import com.norrovex.zhihui.dao.UserDao;
import com.norrovex.zhihui.di.component.DaggerRegisterComponent;
import com.norrovex.zhihui.di.module.RegisterModule;
import com.norrovex.zhihui.mvp.contract.RegisterContract;
import com.norrovex.zhihui.mvp.model.entity.AgreementEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.RegisterPresenter;
import com.norrovex.zhihui.mvp.ui.widget.MyCountTimer;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.eidt_pwd)
    EditText mEditPwd;
    @BindView(R.id.eidt_code)
    EditText mEditCode;
    @BindView(R.id.eidt_number)
    EditText mEidtNumber;
    @BindView(R.id.eidt_name)
    EditText mEidtName;
    @BindView(R.id.tv_register)
    TextView mTvRegister;
    @BindView(R.id.tv_requestCode)
    TextView mTvRequestCode;
    @BindView(R.id.status_bar)
    View mStatusBar;
    @BindView(R.id.tv_read_agreement)
    TextView mTvReadAgreement;
    @BindView(R.id.tv_super)
    SuperTextView mTvSuperText;
    @BindView(R.id.topbar)
    LinearLayout mTopbar;
    @BindView(R.id.linear_pwd)
    LinearLayout mLinearPwd;
    @BindView(R.id.linear_code)
    LinearLayout mLinearCode;
    @BindView(R.id.linear_num)
    LinearLayout mLinearNum;
    @BindView(R.id.linear_name)
    LinearLayout mLinearName;
    /**
     * Opened in initData. userInfo writes through it, so initData must have run before a
     * successful registration result arrives.
     */
    private UserDao mUserDao;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component plus a module bound to this view, then
        // injects mPresenter. initData and onClick both dereference mPresenter.
        DaggerRegisterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Requests dark status-bar icons and paints the status bar placeholder opaque white (ARGB
        // 0xffffffff).
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mStatusBar.setBackgroundColor(0xffffffff);
        mTvSuperText
                .setCenterString("注册")
                .setCenterTextColor(ColorUtils.getColor(this, R.color.app_login_2b2b2b))
                .setSBackground(new ColorDrawable(ColorUtils.getColor(this, R.color.white)))
                .setLeftTvClickListener(new SuperTextView.OnLeftTvClickListener() {
                   @Override
                   public void onClickListener() {
                       // The title bar's left text closes the screen, since killMyself just calls
                       // finish.
                       killMyself();
                   }
               });

        mUserDao = GreenDaoManager.getInstance().getNewSession().getUserDao();
        // Created once here and reused by showLoading and hideLoading; onDestroy dismisses it and
        // drops the reference.
        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("注册中")
                .create();
        // The agreement links arrive asynchronously in getOrgDealLink. Until then both URL fields
        // stay null, and a tap on either link asks for them again instead of opening its screen.
        mPresenter.getOrgDealLink();


    }

    /**
     * Both fields are set together from one AgreementEntity. If its getters return null, the
     * fields stay null and every link tap keeps re-requesting.
     */
    private String userAgreementUrl;
    private String privacyUrl;
    @OnClick({R.id.tv_requestCode, R.id.tv_register, R.id.tv_read_agreement,R.id.tv_read_aprivacy})
    public void onClick(View view) {
        // One Intent shared by the two link branches; the code-request and register branches never
        // use it.
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.tv_requestCode:
                // A new timer is built on every tap but started only after the phone check passes
                // and the code request has been issued.
                MyCountTimer timer = new MyCountTimer(mTvRequestCode, "重新获取", ColorUtils.getColor(this, R.color.white), ColorUtils.getColor(this, R.color.white));
                if (IsNum()) {
                    String phone = mEidtNumber.getText().toString().trim();
                    // The same "sms_register" tag is passed to verifyCode below, so the two
                    // literals must stay in step.
                    mPresenter.requestCode(phone,"sms_register");
                    timer.start();
                }
                break;

            case R.id.tv_register:
                // IsEmpty returns true when every check passes, so this branch runs only on
                // complete, valid input.
                if (IsEmpty()){
                    String phone = mEidtNumber.getText().toString().trim();
                    String pwd = mEditPwd.getText().toString().trim();
                    String nick_name = mEidtName.getText().toString().trim();
                    String code = mEditCode.getText().toString().trim();
                    // Nothing is registered yet. pwd and nick_name travel with the verification so
                    // verifyCodeSuccess can hand them to requestRegister.
                    mPresenter.verifyCode(phone,code,"sms_register",pwd,nick_name);
                }
                break;
            case R.id.tv_read_agreement:
                if (userAgreementUrl == null) {
                    mPresenter.getOrgDealLink();
                    break;
                }
                // UserAgreementActivity gets the cached URL and a title through the "url" and
                // "name" extras; only those two values differ between the two links.
                intent.setClass(this,UserAgreementActivity.class);
                intent.putExtra("url",userAgreementUrl);
                intent.putExtra("name","用户协议");
                launchActivity(intent);
                break;
                case R.id.tv_read_aprivacy:
                if (privacyUrl == null) {
                    mPresenter.getOrgDealLink();
                    break;
                }
                intent.setClass(this,UserAgreementActivity.class);
                intent.putExtra("url",privacyUrl);
                intent.putExtra("name","隐私政策");
                launchActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void userInfo(User userInfo) {
        // Deleting everything before the insert leaves the local user table holding only the newly
        // registered user.
        mUserDao.deleteAll();
        mUserDao.insert(userInfo);
        // Marks the session as logged in, and clears the request headers held by HeaderSetUtil,
        // once the new user is stored.
        SharedPreferencesUtil.putBoolean(this, "isLogout", false);
        HeaderSetUtil.INSTANCE.clearHeaders();
        ActivityIntentUtils.toArticleActivity(this, ActivityIntentUtils.getIndexUrl(this),true);
        // Posts message code 5002 through AppManager for whatever handles that code. This activity
        // does not finish itself here.
        Message message = new Message();
        message.what = 5002;
        AppManager.post(message);
    }

    @Override
    public void registerFailure(String error) {
        // Concatenating with "" turns a null error into the text "null" instead of passing null to
        // the toast.
        Toast.makeText(this, ""+error, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void sendCodeSuccess() {
        Toast.makeText(this, "验证码发送成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void verifyCodeSuccess(String strMobile, String strPass, String strUserName) {
        // Second stage: the values carried through verification go to requestRegister along with
        // the fixed argument "1".
        mPresenter.requestRegister(strMobile,strPass,strUserName,"1");
    }

    @Override
    public void verifyCodeFailure(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getOrgDealLink(AgreementEntity agreementEntity) {
       // Logs both links at error level under "tag" before caching them.
       Log.e("tag",agreementEntity.getOrgDealLink()+"\n"+agreementEntity.getPrivacylLink());
       userAgreementUrl =agreementEntity.getOrgDealLink();
       privacyUrl=agreementEntity.getPrivacylLink();
    }

    @Override
    public void showFailure(String error) {
      Toast.makeText(this, ""+error, Toast.LENGTH_SHORT).show();
    }

    //验证手机号
    public boolean IsNum() {
        // The empty check runs first, so isPhoneNumber never sees an empty string. An empty field
        // gets an error without moving focus; a malformed number also takes focus.
        String phone = mEidtNumber.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            mEidtNumber.setError("手机号不能为空！");
            return false;
        }else if (!StrUtils.isPhoneNumber(phone)){
            mEidtNumber.setError("号码不对请检查！");
            mEidtNumber.requestFocus();
            return false;
        }
        return true;
    }

    //检测其他空信息

    public boolean IsEmpty(){
        String name = mEidtName.getText().toString().trim();
        String pwd = mEditPwd.getText().toString().trim();
        String code = mEditCode.getText().toString().trim();
        String phone = mEidtNumber.getText().toString().trim();

        // Checks run in a fixed order (phone, name, password, length, code) and only the first
        // failure is flagged. Example: password "12345" with an empty code stops at the
        // 6-character rule, and the code's error appears only after that is fixed. Length is
        // measured after trim, so "  123456  " passes with 6.
        if (TextUtils.isEmpty(phone)) {
            mEidtNumber.setError("手机号不能为空！");
            return false;
        }else if (!StrUtils.isPhoneNumber(phone)){
            mEidtNumber.setError("号码不对请检查！");
            mEidtNumber.requestFocus();
            return false;
        }else if(TextUtils.isEmpty(name)) {
            mEidtName.setError("姓名不能为空");
            mEidtName.requestFocus();
            return false;
        }else if(TextUtils.isEmpty(pwd)) {
            mEditPwd.setError("密码不能为空");
            mEditPwd.requestFocus();
            return false;
        }else if(pwd.length()<6) {
            mEditPwd.setError("密码不能低于6位");
            mEditPwd.requestFocus();
            return false;
        }else if(TextUtils.isEmpty(code)) {
            mEditCode.setError("验证码不能为空");
            mEditCode.requestFocus();
            return false;
        }
        return true;
    }


    private QMUITipDialog mTipDialog;

    @Override
    public void showLoading() {
        // Relies on initData having created the dialog and on onDestroy not having cleared it yet.
        mTipDialog.show();
    }

    @Override
    public void hideLoading() {
        mTipDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * These contract hooks have no effect on this screen.
     */
    @Override
    public void showNetWork() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void responceFailure(String error) {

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
        // The dialog is dismissed and released before the activity is torn down. The null check
        // covers destruction before initData ran or a repeated teardown.
        if (mTipDialog != null) {
            mTipDialog.dismiss();
            mTipDialog = null;
        }
        super.onDestroy();
    }
}
