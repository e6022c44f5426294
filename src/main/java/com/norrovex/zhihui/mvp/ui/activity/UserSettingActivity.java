/*
 * Settings screen for the locally stored user: initData reads the first User record from the
 * GreenDao session, styles the top bar, then labels seven row layouts, hides their icons and shows
 * the current cache size. One onClick dispatches on view id to change the password, clear the
 * cache, open the about article, start phone rebinding, cancel the account, log out, or upload
 * collected log files. makeDialog shows a small confirm dialog and keeps it in bindDialog, which
 * the confirm lambdas and the cancel case dismiss. Account cancellation runs through an agreement
 * dialog and then an RxJava network call whose result is shown as a toast.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.base.BaseObserver;
import com.norrovex.zhihui.app.service.UploadLogService;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.CleanMessageUtil;
import com.norrovex.zhihui.app.utils.LoginOutUtil;
import com.norrovex.zhihui.app.utils.RetrofitFactory;
import com.norrovex.zhihui.app.utils.ScreenShootUtils;
import com.norrovex.zhihui.app.utils.log.CollectLogUtil;
import com.norrovex.zhihui.di.component.DaggerSettingComponent;
import com.norrovex.zhihui.di.module.SettingModule;
import com.norrovex.zhihui.mvp.contract.SettingContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.SettingPresenter;
import com.norrovex.zhihui.mvp.ui.widget.LogoutAgreementDialog;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.ToastUtil;

/**
 * Implements View.OnClickListener so the same onClick serves the rows and the cancel button inside
 * makeDialog's layout.
 */
public class UserSettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View, View.OnClickListener{


    @BindView(R.id.btn_setPwd)
    ConstraintLayout btnSetpwd;
    @BindView(R.id.btn_clear)
    ConstraintLayout btnClear;
    @BindView(R.id.btn_about)
    ConstraintLayout btnAbout;
    @BindView(R.id.btn_phoneNumber)
    ConstraintLayout btnPhoneNumber;
    @BindView(R.id.btn_logout)
    ConstraintLayout btnLogout;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.btn_update_info)
    ConstraintLayout btnUpdateInfo;
    @BindView(R.id.btn_upload_log)
    ConstraintLayout btnUploadLog;
    @BindView(R.id.tb)
    TopBar mTopBar;
    private WeakReference<UserSettingActivity> mActivity;
    /**
     * Weak reference to this activity, passed to the cache utilities and the QMUI dialog builder.
     */
    private WeakReference<UserSettingActivity> mContext;
    /**
     * First stored user; handlers read its mobile number, token and id from it.
     */
    private User mUser;
    /**
     * The dialog most recently shown by makeDialog, replaced on each call and dismissed by the
     * cancel case and the confirm lambdas.
     */
    private AlertDialog bindDialog;
    /**
     * End-side text of the clear-cache row, which shows the cache size.
     */
    TextView clearTv;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting_user;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mContext = new WeakReference<>(this);
        mActivity = new WeakReference<>(this);
        // Requires at least one stored user: with an empty table, get(0) throws and the screen
        // fails to initialise.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        initTopBar();
        ScreenShootUtils.isAllowScreenShoot(this);
        ScreenShootUtils.isAllowScreenShoot(this);
        btnSetpwd = (ConstraintLayout) this.findViewById(R.id.btn_setPwd);
        btnSetpwd.setOnClickListener(this);
        // Every row reuses the ids tv_start_text, tv_end_text and iv_icon, so each lookup is
        // scoped to its own row container.
        TextView textView = btnSetpwd.findViewById(R.id.tv_start_text);
        textView.setText("修改密码");
        btnClear = (ConstraintLayout) this.findViewById(R.id.btn_clear);
        btnClear.setOnClickListener(this);
        textView = btnClear.findViewById(R.id.tv_start_text);
        clearTv = btnClear.findViewById(R.id.tv_end_text);
        textView.setText("清理缓存");
        // A failure while measuring the cache is printed and leaves the end text unchanged.
        try {
            clearTv.setText(CleanMessageUtil.getTotalCacheSize(mContext.get()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        btnAbout = (ConstraintLayout) this.findViewById(R.id.btn_about);
        btnAbout.setOnClickListener(this);
        textView = btnAbout.findViewById(R.id.tv_start_text);
        textView.setText("关于悦识");
        btnPhoneNumber = (ConstraintLayout) this.findViewById(R.id.btn_phoneNumber);
        btnPhoneNumber.setOnClickListener(this);
        textView = btnPhoneNumber.findViewById(R.id.tv_start_text);
        textView.setText("绑定手机");
        btnUpdateInfo = (ConstraintLayout) this.findViewById(R.id.btn_update_info);
        btnUpdateInfo.setOnClickListener(this);
        textView = btnUpdateInfo.findViewById(R.id.tv_start_text);
        textView.setText("修改个人信息");
        btnLogout = (ConstraintLayout) this.findViewById(R.id.btn_logout);
        btnLogout.setOnClickListener(this);
        textView = btnLogout.findViewById(R.id.tv_start_text);
        textView.setText("注销账号");
        btnUploadLog = (ConstraintLayout) this.findViewById(R.id.btn_upload_log);
        btnUploadLog.setOnClickListener(this);
        textView = btnUploadLog.findViewById(R.id.tv_start_text);
        textView.setText("上报异常");

        // Hides the icon view in each of the seven rows.
        btnSetpwd.findViewById(R.id.iv_icon).setVisibility(View.GONE);
        btnClear.findViewById(R.id.iv_icon).setVisibility(View.GONE);
        btnAbout.findViewById(R.id.iv_icon).setVisibility(View.GONE);
        btnPhoneNumber.findViewById(R.id.iv_icon).setVisibility(View.GONE);
        btnUpdateInfo.findViewById(R.id.iv_icon).setVisibility(View.GONE);
        btnLogout.findViewById(R.id.iv_icon).setVisibility(View.GONE);
        btnUploadLog.findViewById(R.id.iv_icon).setVisibility(View.GONE);

    }

    private void initTopBar() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        SuperTextView toolBar = mTopBar.getToolBar();
        toolBar.setLeftIcon(getResources().getDrawable(R.mipmap.ic_back));
        ViewGroup.LayoutParams layoutParams = toolBar.getLeftIconIV().getLayoutParams();
        // The back icon is sized to 30dp by 30dp, and tapping it runs the normal back handling.
        layoutParams.height = QMUIDisplayHelper.dp2px(this, 30);
        layoutParams.width = QMUIDisplayHelper.dp2px(this, 30);
        toolBar.getLeftIconIV().setLayoutParams(layoutParams);
        toolBar.getLeftIconIV().setOnClickListener(v -> onBackPressed());
        toolBar.getLeftIconIV().setImageTintList(getResources().getColorStateList(R.color.color_ba9a6c));
        toolBar.setCenterString(getResources().getString(R.string.settings));
        toolBar.setCenterTextColor(getResources().getColor(R.color.color_ba9a6c));
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @OnClick({R.id.btn_setPwd, R.id.btn_clear, R.id.btn_update_info, R.id.btn_logout, R.id.btn_about, R.id.btn_phoneNumber, R.id.btn_upload_log, R.id.tv_logout})
    @Override
    public void onClick(View v) {
        // One Intent is shared by every branch; the phone-binding lambda captures it and sets its
        // target only when the user confirms.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btn_setPwd:
                intent.setClass(this, UploadPasswordActivity.class);
                Bundle bundle = new Bundle();
                // The stored mobile number is passed under the key "phone".
                bundle.putString("phone", mUser.getMobile());
                intent.putExtras(bundle);
                launchActivity(intent);
                break;
            case R.id.btn_clear:
                // On confirm, the cache is cleared and the label is set to "0KB" rather than
                // measured again, and then the dialog is dismissed.
                makeDialog("是否清理悦识的缓存", v1 -> {
                    CleanMessageUtil.clearAllCache(mContext.get());
                    clearTv.setText("0KB");
                    bindDialog.dismiss();
                });
                break;
            // Updating personal info has no action yet in this handler.
            case R.id.btn_update_info:
                break;
            case R.id.btn_logout:

                // Account cancellation starts with the agreement dialog; the network call runs
                // only after the user agrees.
                showLogoutsDialog();
                break;
            case R.id.btn_about:
                ActivityIntentUtils.toArticleActivity(this, ActivityIntentUtils.getAbout(), true);
                break;
            case R.id.btn_phoneNumber:
                // Confirming opens MobileBindingNumberActivity with the shared intent, then
                // dismisses the dialog.
                makeDialog("是否解除手机号码绑定", v2 -> {
                    intent.setClass(this, MobileBindingNumberActivity.class);
                    launchActivity(intent);
                    bindDialog.dismiss();
                });
                break;
            // Reached from the cancel button that makeDialog wires to this listener.
            case R.id.tv_alert_cancel:
                bindDialog.dismiss();
                break;
            case R.id.tv_logout:
                intent.setClass(Objects.requireNonNull(this), SignInWayActivity.class);
                // Logging out is handed to LoginOutUtil with the logout title and detail strings.
                LoginOutUtil.loginOut(this, getString(R.string.logout), getString(R.string.logout_info), true);
                break;
            case R.id.btn_upload_log:
                // Collects the ".log" files under LOG_FILE_PATH as a JSON array of objects
                // carrying a "name" entry.
                JSONArray files = CollectLogUtil.getAllFiles(CollectLogUtil.LOG_FILE_PATH, ".log");
                // A null or empty result shows a toast instead of the confirm dialog.
                if (files != null && files.length() > 0) {
                    new QMUIDialog.MessageDialogBuilder(mContext.get())
                            .setTitle("温馨提示")
                            .setMessage("是否上报异常？")
                            .addAction("确定", (dialog, index) -> {
                                        dialog.dismiss();
                                        try {
                                            // Starts one upload service per file with the full
                                            // path, the user token and the user id as a string; a
                                            // JSONException ends the loop, and uploads already
                                            // started keep running.
                                            for (int i = 0; i < files.length(); i++) {
                                                JSONObject jsonObject = (JSONObject) files.get(i);
                                                UploadLogService.start(this, CollectLogUtil.LOG_FILE_PATH + (String) jsonObject.get("name"), mUser.getVueToken(),
                                                        mUser.getId() + "");
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                            ).show();
                } else {
                    ToastUtil.makeShortToast(this, "暂无异常！");
                }
                break;
        }
    }

    /**
     * Inflates the alert layout and sets the prompt text; cancel goes to onClick and confirm goes
     * to the given listener. The new dialog replaces bindDialog, and its window is sized to 268dp
     * by 131dp after show(), which is when the window layout takes effect.
     */
    private void makeDialog(String tips, View.OnClickListener listener) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_alert_dialog, null);
        TextView alertTitle = view.findViewById(R.id.tv_alert_title);
        TextView cancel = view.findViewById(R.id.tv_alert_cancel);
        TextView confirm = view.findViewById(R.id.tv_alert_confirm);
        alertTitle.setText(tips);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(listener);
        bindDialog = new AlertDialog.Builder(this).setView(view).create();
        bindDialog.show();
        bindDialog.getWindow().setLayout(QMUIDisplayHelper.dpToPx(268), QMUIDisplayHelper.dpToPx(131));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * The dialog cannot be dismissed by back or outside taps, and only a click on bt_agree leads
     * to doLogout.
     */
    private void showLogoutsDialog() {
        LogoutAgreementDialog dialog = new LogoutAgreementDialog();
        dialog.setOnclickListener(v -> {
            if (v.getId() == R.id.bt_agree) {
                doLogout();
            }
        });
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Sends the cancellation request with the user token and id on the io scheduler and handles
     * the result on the main thread. Success shows a toast and exits the login, while failure only
     * shows a retry toast.
     */
    private void doLogout() {
        RetrofitFactory.getInstence().API().userLogout(mUser.getVueToken(), String.valueOf(mUser.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(BaseJson<String> t) throws Exception {
                        Log.e("tag","注销成功");
                        ToastUtil.makeShortToast(UserSettingActivity.this, "注销成功");
                        LoginOutUtil.doExitLogin(UserSettingActivity.this);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.makeShortToast(UserSettingActivity.this, "注销失败，请稍后重试！");
                    }
                });
    }

}
