/*
 * Runs the login screen, with two paths into the app. In the first, initData reads the stored User
 * rows and, if the device is online, the first row has a token and "isLogout" is not set, asks the
 * presenter to check that token. checkTokenSuccess then opens MainActivity and checkTokenFailed
 * asks the user to log in again. In the second, a tap on the login button validates the fields and
 * calls the presenter's login. Its result arrives in login_userInfo, which replaces the stored
 * user, copies its fields into SharedPreferences and opens MainActivity on a cleared task.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.ApkVersionUtils;
import com.norrovex.zhihui.app.utils.JPushUtil;
import com.norrovex.zhihui.app.utils.NetUtils;
import com.norrovex.zhihui.app.utils.SDKUtils;
import com.norrovex.zhihui.app.utils.SharedPreferencesUtil;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.app.utils.ThreadUtil;
import com.norrovex.zhihui.app.utils.interceptor.HeaderSetUtil;
import com.norrovex.zhihui.app.utils.log.CollectLogUtil;
import com.norrovex.zhihui.dao.UserDao;
import com.norrovex.zhihui.di.component.DaggerLoginComponent;
import com.norrovex.zhihui.di.module.LoginModule;
import com.norrovex.zhihui.mvp.contract.LoginContract;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.LoginPresenter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.List;

import utils.ToastUtil;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    /**
     * The view fields are assigned by LoginActivity_ViewBinding from the ids in their annotations
     * and set back to null by its unbind, so they are only usable while bound.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.edit_nub)
    EditText mEditNub;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.linear_num)
    LinearLayout mLinearNum;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.edit_pwd)
    EditText mEditPwd;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.linear_pwd)
    LinearLayout mLinearPwd;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_no_pwd)
    TextView mTvNoPwd;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_record_num)
    TextView mTvRecordNum;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_code_login)
    TextView mTvCodeLogin;
    /**
     * Created in initData and set to null in onDestroy; showLoading, hideLoading, showFailure and
     * checkTokenFailed all use it.
     */
    private QMUITipDialog mTipDialog;
    /**
     * Local user table. login_userInfo keeps it at a single row by deleting all rows before
     * inserting, and initData treats row 0 as the current user.
     */
    private UserDao mUserDao;

    //===================implements=========================
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a LoginModule holding this view and injects mPresenter,
        // which initData and onClick call.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // This layout must contain every id that the binding class looks up as required, or
        // binding throws.
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // The dialog is built before any early return below, so later show, dismiss and isShowing
        // calls always find a dialog.
        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在登录")
                .create();
        mUserDao = GreenDaoManager.getInstance().getNewSession().getUserDao();
        List<User> userList = mUserDao.loadAll();
        // When offline, the method returns before the token check, so there is no auto-login and
        // the user has to log in by hand.
        if (!NetUtils.isConnected(this)) {
            Toast.makeText(this, "请检查网络是否连接", Toast.LENGTH_SHORT).show();
            return;
        }
        if (userList == null) {
            return;
        }
        // 在登录状态下，是否已经登录
        if (userList.size() > 0 && !SharedPreferencesUtil.getBoolean("isLogout", false)) {
            User user = userList.get(0);
            // A null or empty token skips the check and leaves the form for manual login.
            if (user.getToken() != null && !"".equals(user.getToken())) {
                mPresenter.checkToken(user.getToken(), String.valueOf(user.getId()), user.getAloneLogin());
            }
        }
    }

    @Override
    public void showLoading() {
        mTipDialog.show();
    }

    @Override
    public void hideLoading() {
        mTipDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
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
        // The visible dialog is dismissed before the reference is dropped so its window is not
        // left attached to the finishing activity.
        if (mTipDialog.isShowing()) {
            mTipDialog.dismiss();
        }
        mTipDialog = null;
    }

    //===================onClick=========================
    @OnClick({R.id.tv_code_login, R.id.tv_login, R.id.tv_no_pwd, R.id.tv_record_num})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_code_login://验证码登陆
                startActivity(new Intent(this, CodeLoginActivity.class));
                break;
            case R.id.tv_login://登录
                // Field validation comes before the connectivity check, so an empty field is
                // reported even when offline.
                if (isDetermine()) {
                    if (!NetUtils.isConnected(this)) {
                        Toast.makeText(this, "请检查网络是否连接", Toast.LENGTH_SHORT).show();
                    } else {
                        // Account and password are trimmed just as isDetermine checks them, and
                        // the app's version name is sent along with them.
                        mPresenter.login(String.valueOf(1), mEditNub.getText().toString().trim(),
                                mEditPwd.getText().toString().trim(), ApkVersionUtils.getVerName(this));
                    }
                }
                break;
            case R.id.tv_no_pwd://忘记密码
                startActivity(new Intent(this, UploadPasswordActivity.class));
                break;
            case R.id.tv_record_num://备案号
                ActivityIntentUtils.toArticleActivity2(this, "https://beian.miit.gov.cn", false);
                break;
        }
    }

    //===================callbacks=========================

    @Override
    public void login_userInfo(User user) {
        // The user is stored only when both vueToken and token are non-null; otherwise nothing
        // happens here and the loading dialog is not touched.
        if (user != null && user.getVueToken() != null && user.getToken() != null) {
            // Deleting first guarantees that the next initData reads this user as row 0.
            mUserDao.deleteAll();
            mUserDao.insert(user);
            HeaderSetUtil.INSTANCE.clearHeaders();
            // first_login defaults to true when absent, and this class never writes it, so the SDK
            // is initialised on every login unless some other code sets the flag.
            if (SharedPreferencesUtil.getBoolean("first_login", true)) {
                SDKUtils.initSDK(getApplicationContext());
            }
            String loginName = user.getUserName();
            String userId = String.valueOf(user.getId());
            String mobile = user.getMobile();
            String password = user.getPassword();
            String vueToken = user.getVueToken();
            String token = user.getToken();
            String aloneLogin = user.getAloneLogin();
            // Clearing the logout flag allows the next launch to attempt the automatic token
            // check.
            SharedPreferencesUtil.putBoolean(this,"isLogout",false);
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TASK together with NEW_TASK removes this activity and the rest of its task, so
            // Back from MainActivity does not return to login.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            launchActivity(intent);
            JPushUtil.initJPush(this, user);
            // 保存用户数据
            Intent userInfoIntent = new Intent();
            userInfoIntent.putExtra("loginName", loginName);
            userInfoIntent.putExtra("userId", userId);
            userInfoIntent.putExtra("mobile", mobile);
            userInfoIntent.putExtra("password", password);
            userInfoIntent.putExtra("agreement", user.getAgreement());
            userInfoIntent.putExtra("vueToken", vueToken);
            userInfoIntent.putExtra("aloneLogin", aloneLogin);
            userInfoIntent.putExtra("token", token);
            saveUserInfo(userInfoIntent);
            ActivityIntentUtils.startLauncherService(this, vueToken, user.getId() + "");

            //日志收集
            ThreadUtil.INSTANCE.excute(new Runnable() {
                @Override
                public void run() {
                    CollectLogUtil.getAllLogInfo(LoginActivity.this);
                }
            });
        }
    }

    /**
     * 保存用户登录的信息
     */
    private void saveUserInfo(Intent infoIt) {
        // Each value is stored under the same key as its extra; agreement falls back to 0 when its
        // int extra is missing.
        SharedPreferencesUtil.putString(this, "loginName", infoIt.getStringExtra("loginName"));
        SharedPreferencesUtil.putString(this, "userId", infoIt.getStringExtra("userId"));
        SharedPreferencesUtil.putString(this, "mobile", infoIt.getStringExtra("mobile"));
        SharedPreferencesUtil.putString(this, "password", infoIt.getStringExtra("password"));
        SharedPreferencesUtil.putString(this, "vueToken", infoIt.getStringExtra("vueToken"));
        SharedPreferencesUtil.putString(this, "token", infoIt.getStringExtra("token"));
        SharedPreferencesUtil.putInt(this, "agreement", infoIt.getIntExtra("agreement", 0));
        SharedPreferencesUtil.putString(this, "aloneLogin", infoIt.getStringExtra("aloneLogin"));
    }

    @Override
    public void checkTokenSuccess() {
        // Unlike login_userInfo, this path does not clear the task; it starts MainActivity and
        // then finishes this activity.
        launchActivity(new Intent(this, MainActivity.class));
        killMyself();
    }

    @Override
    public void checkTokenFailed() {
        if (mTipDialog.isShowing()) {
            mTipDialog.dismiss();
        }
        ToastUtil.makeLongToast(this, "请重新登录");
    }

    /**
     * 信息检查
     */
    public boolean isDetermine() {
        // Both values are trimmed before the check, so leading and trailing spaces do not count
        // toward a filled field.
        String account = mEditNub.getText().toString().trim();
        String password = mEditPwd.getText().toString().trim();
        // The account is checked first, so only one error is flagged per tap and focus moves to
        // the first empty field.
        if (StrUtils.isEmpty(account)) {
            mEditNub.setError("请填写账号！");
            mEditNub.requestFocus();
            return false;
        }
        if (StrUtils.isEmpty(password)) {
            mEditPwd.setError("请填写密码！");
            mEditPwd.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public void showFailure(String errMsg) {
        // A failed login leaves the form as typed so the user can retry.
        Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
        mTipDialog.dismiss();
    }

    /**
     * No visible reaction is given for the network and empty states.
     */
    @Override
    public void showNetWork() {

    }

    @Override
    public void showEmpty() {

    }
}
