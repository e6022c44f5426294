/*
 * Login screen offering account-and-password, one-tap phone-number and face-video sign-in. The
 * agreement checkbox gates each of these; the first-use password page and the hidden config entry
 * skip it. initData prepares the screen, builds the one-tap result listener and tries an automatic
 * token check for a cached user. Each route ends in a presenter call (login or checkToken) whose
 * result comes back through loginSuc/loginFail or checkTokenSuc/checkTokenFail. The checkbox
 * listener, the phone button, MyHandler and the verify listener all read or set
 * isInitJVerification to decide whether the verification SDK must be initialized before
 * authorization is requested.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.permissions.RxPermissions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.ApkVersionUtils;
import com.norrovex.zhihui.app.utils.CleanMessageUtil;
import com.norrovex.zhihui.app.utils.ContextUtils;
import com.norrovex.zhihui.app.utils.FileDownLoadUtil;
import com.norrovex.zhihui.app.utils.JPushUtil;
import com.norrovex.zhihui.app.utils.JVerificationUtil;
import com.norrovex.zhihui.app.utils.NetUtils;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.PathHelper;
import com.norrovex.zhihui.app.utils.RSAUtil;
import com.norrovex.zhihui.app.utils.SDKUtils;
import com.norrovex.zhihui.app.utils.SPUtils;
import com.norrovex.zhihui.app.utils.ScreenShootUtils;
import com.norrovex.zhihui.app.utils.SharedPreferencesUtil;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.app.utils.ThreadUtil;
import com.norrovex.zhihui.app.utils.interceptor.HeaderSetUtil;
import com.norrovex.zhihui.app.utils.log.CollectLogUtil;
import com.norrovex.zhihui.dao.UserDao;
import com.norrovex.zhihui.di.component.DaggerSignInWayComponent;
import com.norrovex.zhihui.di.module.SignInWayModule;
import com.norrovex.zhihui.mvp.contract.SignInWayContract;
import com.norrovex.zhihui.mvp.model.api.Api;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.SignInWayPresenter;
import com.norrovex.zhihui.mvp.ui.widget.AgreementDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import utils.ToastUtil;

/**
 * 登录方式
 */
public class SignInWayActivity extends BaseActivity<SignInWayPresenter> implements SignInWayContract.View {

    /**
     * Together with DURATION: five taps on the logo within 1000 ms open the config page.
     */
    static final int COUNTS = 5;//点击次数
    static final long DURATION = 1000;//规定有效时间
    /**
     * Request code passed to the face video recording activity; onActivityResult matches on it.
     */
    private static final int LOGIN_RESULT_CODE = 111; //记录拍照返回code
    RxPermissions rxPermissions;
    private QMUITipDialog mTipDialog;
    private VerifyListener mVerifyListener;
    @BindView(R.id.ic_logo)
    ImageView ivLogo;//门禁图片
    @BindView(R.id.ic_logo_com)
    ImageView ivLogoCom;//公司图片
    @BindView(R.id.bg)
    ConstraintLayout constraintLayout;//背景

    @BindView(R.id.edit_nub)
    EditText mEditNub;//用户id
    @BindView(R.id.edit_pwd)
    EditText mEditPwd;//用户密码
    @BindView(R.id.tv_no_pwd)
    TextView tvNoPwd; //首次使用

    @BindView(R.id.sign_in_by_detect_face_group)
    Group mGroupSignInByDetectFace;//人脸登录group
    @BindView(R.id.btn_sign_in_by_phone_num)
    Button mBtnSignInByPhone;//手机号码登录
    @BindView(R.id.btn_sign_in_by_account)
    Button mBtnSignInByAccount; //账号密码登录
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;//同意协议

    @BindView(R.id.cb_agreement)
    CheckBox checkBox;


    private UserDao mUserDao;
    private int winWidth;
    private String userId;
    /**
     * Receives the delayed message sent after the phone button is tapped, on the thread that
     * created the activity.
     */
    private MyHandler handler = new MyHandler();

    /**
     * Set once the SDK has been initialized or authorization has started; error 2002 clears it so
     * the next tap initializes again.
     */
    boolean isInitJVerification = false;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSignInWayComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .signInWayModule(new SignInWayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sign_in_way;
    }

    /**
     * Timestamps of the last COUNTS logo taps, oldest first; only continuousClick reads and writes
     * it.
     */
    long[] mHits = new long[COUNTS];

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Drops request headers left from an earlier session before any login call is made.
        HeaderSetUtil.INSTANCE.clearHeaders();
        ScreenShootUtils.isAllowScreenShoot(this);

        // 清除缓存
        ThreadUtil.INSTANCE.excute(new Runnable() {
            @Override
            public void run() {
                // Cache clearing runs on a worker thread so it does not hold up building the
                // screen.
                CleanMessageUtil.clearAllCache(ContextUtils.getContext());
            }
        });
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        rxPermissions = new RxPermissions(this);
        Point size = new Point();
        defaultDisplay.getSize(size);
        initAgreement();
        showAgreementOrNot();
        // Ticking the agreement initializes the SDK once, early, so a later phone tap can go
        // straight to authorization.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                if (isCheck) {
                    if (!isInitJVerification) {
                        JVerificationInterface.init(SignInWayActivity.this);
                        isInitJVerification = true;
                    }
                }
            }
        });
        // The smaller display dimension is passed as the width of the authorization page; for
        // example, 1080x2340 gives 1080.
        winWidth = Math.min(size.x, size.y);

        // Result callback for one-tap authorization: it re-enables the phone button, then acts on
        // the result code on the UI thread.
        mVerifyListener = ((final int code, final String token, final String operator, final JSONObject data) -> {
            PPLog.d(TAG, "onResult: code=" + code + ", operator=" + operator);
            mBtnSignInByPhone.setEnabled(true);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 一键登录成功获取到loginToken后，将loginToken交给自己的服务器登录
                    if (code != 6000) {
                        // Every result other than success triggers log collection.
                        CollectLogUtil.getAllLogInfo(SignInWayActivity.this, "");//收集日志
                    }
                    switch (code) {
                        case 6000:
                            try {
                                // On success the token is URL-encoded as UTF-8 and sent as the
                                // credential with login type 8, an empty password and the app
                                // version name.
                                mPresenter.login(String.valueOf(8), URLEncoder.encode(token, "UTF-8"), "", ApkVersionUtils.getVerName(SignInWayActivity.this));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            PPLog.e(TAG, "onResult: getLoginTokenSuccess");
                            break;
                        case 6001://用户取消免密登录
                            ToastUtil.makeToast(SignInWayActivity.this, R.string.j_verification_6001, Toast.LENGTH_LONG);
                            break;
                        case 6002://用户切换其他登录方式
                            break;
                        case 6600://失败
                            ToastUtil.makeToast(SignInWayActivity.this, R.string.sign_in_fail, Toast.LENGTH_LONG);
                            PPLog.e(TAG, "onResult: getLoginTokenFail");
                            break;
                        case 2002:
                            ToastUtil.makeToast(SignInWayActivity.this, "获取手机号码失败，请稍后重试，或使用账号密码登录！", Toast.LENGTH_LONG);
                            // Clearing the flag makes the next phone tap re-run SDK initialization
                            // instead of going straight to authorization.
                            isInitJVerification = false;
                            break;
                        default:
                            // Any other code is shown to the user with the code appended to the
                            // message.
                            String title = getResources().getString(R.string.sign_in_phone_fail) + "，错误码为：" + code;
                            ToastUtil.makeToast(SignInWayActivity.this, title, Toast.LENGTH_LONG);
                            break;
                    }
                }
            });
        });


        mUserDao = GreenDaoManager.getInstance().getNewSession().getUserDao();
        //本地存在logo时加载
        if (FileDownLoadUtil.fileIsExists(PathHelper.getFilePathByName("logo.png"))) {
            // A previously downloaded company logo replaces the layout's default image when the
            // file exists.
            ivLogoCom.setImageDrawable(new BitmapDrawable(FileDownLoadUtil.getLocalBitmap(PathHelper.getFilePathByName("logo.png"))));
        }

        // The downloaded background is used only when storage permission is already granted and
        // the file exists; otherwise the bundled background is set.
        if (rxPermissions != null && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (FileDownLoadUtil.fileIsExists(PathHelper.getFilePathByName("background.png"))) {
                constraintLayout.setBackground(new BitmapDrawable(FileDownLoadUtil.getLocalBitmap(PathHelper.getFilePathByName("background.png"))));
            } else {
                constraintLayout.setBackgroundResource(R.drawable.background_login);
            }
        } else {
            constraintLayout.setBackgroundResource(R.drawable.background_login);
        }


        //获取本地缓存中存在的用户信息
        List<User> localUsers = mUserDao.loadAll();
        // Auto-login runs only when online: with a cached user and no logout flag, the stored
        // token is checked, and success lands in checkTokenSuc.
        if (NetUtils.isConnected(this)) {
            // A null list ends initData here, so the steps below run only when the list is
            // non-null or the device is offline.
            if (localUsers == null) return;
            // 有缓存 &&  未退出登录状态直接登录主页
            if (localUsers.size() > 0 && !SharedPreferencesUtil.getBoolean("isLogout", false)) {
                // loginSuc leaves exactly one User in the table, so index 0 is the last signed-in
                // user.
                User user = localUsers.get(0);
                if (user.getToken() != null && !"".equals(user.getToken())) {
                    mPresenter.checkToken(user.getToken(), user.getId() + "", user.getAloneLogin());
                }
            }
            //有用户id，显示人脸登录
            userId = SharedPreferencesUtil.getString(this, "userId");
            // The token check further down runs after this and sets the face group's visibility in
            // both of its branches.
            if (userId != null && userId.length() > 0) {
                mGroupSignInByDetectFace.setVisibility(View.VISIBLE);
            }
        } else {
            //检查网络
            ToastUtil.makeLongToast(this, "请检查网络是否连接");
        }

        //有登录token时显示人脸登录
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getString(this, "token"))) {
            mGroupSignInByDetectFace.setVisibility(View.VISIBLE);
        } else {
            mGroupSignInByDetectFace.setVisibility(View.GONE);
        }

        // Loading dialog for showLoading and hideLoading; both methods null-check it.
        mTipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在登录").create();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending messages keeps the delayed phone-button message from reaching MyHandler
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (mTipDialog.isShowing()) {
            mTipDialog.dismiss();
        }
        mTipDialog = null;
    }

    @OnClick({R.id.tv_login, R.id.btn_sign_in_by_phone_num, R.id.ic_face_detecting, R.id.label_of_btn_sign_in_by_detect_face, R.id.btn_sign_in_by_account,
            R.id.tv_no_pwd, R.id.ic_logo})
    public void onClick(View view) {
        int id = view.getId();
        // Each route here except the first-use password page and the logo requires the agreement
        // checkbox.
        if (id == R.id.btn_sign_in_by_account) {
            //账号密码登录页
            if (!isCheckedAgreement()) {
                ToastUtil.makeShortToast(this, "请先阅读并勾选同意悦识相关协议！");
            } else {
                launchActivity(new Intent(this, LoginActivity.class));
            }
        } else if (id == R.id.btn_sign_in_by_phone_num) {
            //手机登录
            if (!isCheckedAgreement()) {
                ToastUtil.makeShortToast(this, "请先阅读并勾选同意悦识相关协议！");
            } else {
                // The phone route is refused on Wi-Fi, and the user is asked to switch to mobile
                // data.
                if (NetUtils.isWifi(this)) {
                    ToastUtil.makeShortToast(this, "Wifi网络下不可用，请切换到移动网络。");
                    return;
                }
                // If not yet initialized, this tap only initializes, and MyHandler starts
                // authorization 2000 ms later. Otherwise authorization starts now, and the handler
                // only re-enables the button.
                if (!isInitJVerification) {
                    //初始化一键登录插件，延时后由handler发起认证
                    JVerificationInterface.init(this);
                } else {
                    JVerificationUtil.phoneAuth(this, winWidth, mVerifyListener);
                }
                // The button stays disabled until the handler message or the verify callback
                // re-enables it, which blocks repeat taps meanwhile.
                mBtnSignInByPhone.setEnabled(false);
                handler.sendEmptyMessageDelayed(0, 2000);
            }
        } else if (id == R.id.label_of_btn_sign_in_by_detect_face || id == R.id.ic_face_detecting) {
            //人脸登录
            if (!isCheckedAgreement()) {
                ToastUtil.makeShortToast(this, "请先阅读并勾选同意悦识相关协议！");
            } else {
                SignInWayActivity activity = this;
                // Camera, audio and storage must all be granted before the recording activity
                // opens in "login" mode; its result returns through onActivityResult.
                new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                ActivityIntentUtils.toVideoRecordingActivity(activity, "login", LOGIN_RESULT_CODE);
                            } else {
                                ToastUtil.makeToast(activity, R.string.record_video_fail, 2400);
                            }
                        });
            }
        } else if (id == R.id.ic_logo) {
            // 连续点击logo进入配置页
            continuousClick(COUNTS, DURATION);
        } else if (id == R.id.tv_login) {
            if (!isCheckedAgreement()) {
                ToastUtil.makeShortToast(this, "请先阅读并勾选同意悦识相关协议！");
            } else {
                //账号密码登录
                if (this.isDetermine()) {
                    if (NetUtils.isConnected(this)) {
                        // The trimmed password is RSA-encrypted with the embedded public key, and
                        // the trimmed account is sent alongside it with login type 1.
                        String pw = RSAUtil.getInstance().rsaEncrypt(mEditPwd.getText().toString().trim(), "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAnhkL055fELsgBoPIHlh72UYWiQi7wJgmX0bgNFJLS6vHL10qL3OGx0DqN7rKFIeEUhbSHaHySizPPCaNYbPrG0rwVjrn6C9U10/3JoapMtaWmOLJlY55PZIlcHBuABHHiqUEXR6TT0eBDgl1YNVnZihl0VWZm6BBA5BRSSVDuI7uQ+oiE02O4u3/XdqUyhUWXULxHQiLWmsjH9Y/6nNHjm6hGSczG3pFyC8E99TetMn2nLDMPanGjfIzqtjud5qZAttIW+QvtndLAq2RmKpmAYyJEQqIOyWw2N6vVX5w5YLTIbDSn1iwNC2EDluEbeVmfVpPiNHiceqqCpV2mDSHPwIDAQAB");
                        mPresenter.login(String.valueOf(1), mEditNub.getText().toString().trim(), pw, ApkVersionUtils.getVerName(this));
                    } else {
                        Toast.makeText(this, "请检查网络是否连接",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else if (id == R.id.tv_no_pwd) {
            // This route opens without the agreement check.
            startActivity(new Intent(this, UploadPasswordActivity.class));
        }
    }


    /***
     * 判断输入框数据
     */
    public boolean isDetermine() {
        // The account is checked before the password, so only the first empty field gets the error
        // and the focus.
        String num = mEditNub.getText().toString().trim();//账号
        String password = mEditPwd.getText().toString().trim();//密码
        if (StrUtils.isEmpty(num)) {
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


    /********************************
     * 点击多次触发事件
     *
     * @param counts
     * @param duration
     **********************************/
    private void continuousClick(int counts, long duration) {
        //每次点击时，数组向前移动一位
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        //最后一个赋值为当前时间
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // After the shift, mHits[0] is the time of the fifth-most-recent tap. If it falls within
        // duration of now, five taps happened inside one second. For example, taps at 100, 300,
        // 500, 700 and 900 ms give mHits[0]=100 ≥ 900−1000, so the config page opens.
        if (mHits[0] >= (SystemClock.uptimeMillis() - duration)) {
            // The reset means five fresh taps are needed to open the page again.
            mHits = new long[COUNTS];//重新初始化数组
            startActivity(new Intent(this, CustomConfigActivity.class));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOGIN_RESULT_CODE) {
            // RESULT_OK counts as verified: the stored token, user id and aloneLogin are then
            // checked, as in auto-login.
            if (resultCode == RESULT_OK) {
                ToastUtil.makeLongToast(this, "验证成功");
                mPresenter.checkToken(SharedPreferencesUtil.getString(this, "token"), SharedPreferencesUtil.getString(this, "userId") + "", SharedPreferencesUtil.getString(this, "aloneLogin"));
            } else {
                ToastUtil.makeLongToast(this, "验证失败");
            }
        }
    }

    @Override
    public void showLoading() {
        // Showing only when not already showing avoids stacking show calls on repeated loading
        // requests.
        if (mTipDialog != null && !mTipDialog.isShowing()) {
            mTipDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mTipDialog != null) {
            // hide keeps the instance for reuse; onDestroy later dismisses it and drops the
            // reference.
            mTipDialog.hide();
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

    @Override
    public void loginSuc(User mUser) {
        if (mUser == null) {
            return;
        }
        // These stored values are read on later launches: token decides the face group, and
        // onActivityResult reads token, userId and aloneLogin.
        SharedPreferencesUtil.putString(this, "loginName", mUser.getUserName());
        SharedPreferencesUtil.putString(this, "userId", String.valueOf(mUser.getId()));
        SharedPreferencesUtil.putString(this, "mobile", mUser.getMobile());
        SharedPreferencesUtil.putString(this, "password", mUser.getPassword());
        SharedPreferencesUtil.putString(this, "vueToken", mUser.getVueToken());
        SharedPreferencesUtil.putString(this, "token", mUser.getToken());
        SharedPreferencesUtil.putString(this, "aloneLogin", mUser.getAloneLogin());

        SharedPreferencesUtil.putBoolean(this, "isLogout", false);
        HeaderSetUtil.INSTANCE.clearHeaders();
        //更新本地User缓存
        mUserDao.deleteAll();
        mUserDao.insert(mUser);
        Intent intent = new Intent(this, MainActivity.class);
        //FLAG_ACTIVITY_CLEAR_TASK只是针对新创建的任务栈,其它活动都销毁,如有singleInstance类型,也会杀掉它
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        launchActivity(intent);
        Message message = new Message();
        message.what = 5002;
        AppManager.post(message);//发送关闭主页消息
        // SDK and push setup run only after a successful login; the SDK gets the application
        // context.
        SDKUtils.initSDK(getApplicationContext());
        JPushUtil.initJPush(this,mUser);
    }

    @Override
    public void loginFail(String msg) {
        // The dialog is hidden, not dismissed, so a retry can show it again.
        hideLoading();
        ToastUtil.makeLongToast(this, msg);
    }

    @Override
    public void checkTokenSuc() {
        // Clearing isLogout keeps auto-login enabled for the next launch; this screen then
        // finishes behind the main page.
        SharedPreferencesUtil.putBoolean(this, "isLogout", false);
        ActivityIntentUtils.toMainActivity(this, 0);
        killMyself();
    }

    @Override
    public void checkTokenFail() {
        // Dismisses the dialog that the token check may have shown, then asks the user to log in
        // again.
        if (mTipDialog.isShowing()) {
            mTipDialog.dismiss();
        }
        ToastUtil.makeLongToast(this, "请重新登录");
    }

    @Override
    public void getPhoneSuc(String url) {
    }

    @Override
    public void getPhoneFail(String msg) {
    }


    /**
     * Created in a field initializer with the no-argument Handler constructor, so it runs on the
     * creating thread's looper. It re-enables the phone button and starts authorization only if
     * nothing has started it yet, then sets the flag.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            mBtnSignInByPhone.setEnabled(true);
            if (!isInitJVerification) {
                JVerificationUtil.phoneAuth(SignInWayActivity.this, winWidth, mVerifyListener);
                isInitJVerification = true;
            }
        }
    }


    private void showAgreementOrNot() {
        // first_open defaults to true, so the dialog appears on every launch until agreed. It
        // cannot be cancelled, and the agree button handled here is what stores false and
        // dismisses it.
        if ((boolean) SPUtils.get(this, "first_open", true)) {
            AgreementDialog dialog = new AgreementDialog();
            dialog.setOnclickListener(new AgreementDialog.OnAgreementClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.bt_agree) {
                        SPUtils.put(SignInWayActivity.this, "first_open", false);
                        dialog.dismiss();
                    }
                }
            });
            dialog.setCancelable(false);
            dialog.show(Objects.requireNonNull(this).getSupportFragmentManager(), "");
        }
    }


    /**
     * Tapping the first highlighted range opens the service page URL in the in-app web activity.
     */
    ClickableSpan clickableSpanService = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View view) {
            //点击跳转，自己的处理方式
            ActivityIntentUtils.toSimpleWebActivity(SignInWayActivity.this, Api.BASE_URL_WEB_SERVICE2);
        }
    };

    /**
     * Tapping the second highlighted range opens the privacy page URL the same way.
     */
    ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View view) {
            //点击跳转，自己的处理方式
            ActivityIntentUtils.toSimpleWebActivity(SignInWayActivity.this, Api.BASE_URL_WEB_PRIVACY2);
        }
    };


    private void initAgreement() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(getString(R.string.agreement_content_simple));
        // Offsets 26–32 and 33–39 are fixed character positions in agreement_content_simple.
        // Changing that string's text means moving them, and an end beyond the string's length
        // makes setSpan throw.
        spannableString.setSpan(clickableSpanService, 26, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_e2b37f)), 26, 32,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(clickableSpanPrivacy, 33, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_e2b37f)), 33, 39,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpans receive taps inside the TextView.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(spannableString);
    }

    private boolean isCheckedAgreement() {
        // Only the live checkbox state gates the routes; this screen never stores it.
        return checkBox.isChecked();
    }
}
