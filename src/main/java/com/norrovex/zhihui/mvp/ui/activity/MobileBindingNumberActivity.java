/*
 * Lets the signed-in user bind a mobile number in two stages: request an SMS code, then submit the
 * number together with the code. Taps go through onClick, which checks the number with IsNum
 * before calling the presenter. The presenter reports back through the View callbacks, and
 * verifyCodeSuccess starts the actual bind with the stored user's id. A successful bind clears the
 * local user table, opens LoginActivity and posts message 5002 through AppManager. initData must
 * run before any tap, since it loads the mUser and userDao that later callbacks use.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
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
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.app.utils.ScreenShootUtils;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.dao.UserDao;
import com.norrovex.zhihui.di.component.DaggerMobileBindingNumberComponent;
import com.norrovex.zhihui.di.module.MobileBindingNumberModule;
import com.norrovex.zhihui.mvp.contract.MobileBindingNumberContract;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.MobileBindingNumberPresenter;
import com.norrovex.zhihui.mvp.ui.widget.MyCountTimer;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

//绑定手机号 activity
public class MobileBindingNumberActivity extends BaseActivity<MobileBindingNumberPresenter> implements MobileBindingNumberContract.View {

    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.edit_photo_number)
    EditText editPhotoNumber;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tv_requestCode)
    TextView tvRequestCode;
    @BindView(R.id.btn_binding)
    QMUIRoundButton btnBinding;
    private QMUITipDialog mTipDialog;
    /**
     * Replaced on every tap of the request-code view, before validation. onDestroy cancels only
     * the one held last.
     */
    private MyCountTimer countTimer;
    /**
     * The first row of the local user table, read once in initData. Its id goes into the bind
     * request.
     */
    private User mUser;
    private UserDao userDao;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view given to the module;
        // inject then sets mPresenter.
        DaggerMobileBindingNumberComponent
                .builder()
                .appComponent(appComponent)
                .mobileBindingNumberModule(new MobileBindingNumberModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mobile_binding_number;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenShootUtils.isAllowScreenShoot(this);
        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("绑定中...")
                .create();
        // loadAll().get(0) throws IndexOutOfBoundsException when no user is stored, so this screen
        // needs a saved user to open.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        userDao = GreenDaoManager.getInstance().getNewSession().getUserDao();
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        mTopBar.getToolBar().getLeftIconIV().setImageDrawable(getDrawable(R.mipmap.ic_back));
        mTopBar.getToolBar().getLeftTextView().setSingleLine();
        mTopBar.getToolBar().getLeftTextView().setEllipsize(TextUtils.TruncateAt.END);
        mTopBar.getToolBar().setLeftString("绑定手机号").setLeftTvClickListener(new SuperTextView.OnLeftTvClickListener() {
            @Override
            public void onClickListener() {
                onBackPressed();
            }
        });
        // Both the back icon and the left title text call onBackPressed.
        mTopBar.getToolBar().getLeftIconIV().setOnClickListener(v -> onBackPressed());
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
    public void bindingNum(User user) {
        // Deletes every stored user, so the next screen starts without a saved account. It then
        // opens LoginActivity and posts a Message with what 5002 through AppManager.
        userDao.deleteAll();
        launchActivity(new Intent(this, LoginActivity.class));
        Message message = new Message();
        message.what = 5002;
        AppManager.post(message);
    }

    //获取验证码成功
    @Override
    public void sendCodeSuccess() {
        Toast.makeText(this, "验证码发送成功", Toast.LENGTH_SHORT).show();
    }

    //验证码校验成功  返回验证码code值
    @Override
    public void verifyCodeSuccess(String mobile,String code) {
        // Binding starts only after the code check succeeds. The user id is turned into a string,
        // so id 42 becomes "42".
        mPresenter.bindingNum(mUser.getId()+"",mobile,code);
    }

    @Override
    public void verifyCodeFailure(String msg) {
        // Concatenating with an empty string keeps a null msg from reaching Toast; the toast shows
        // the text "null" instead.
        Toast.makeText(this, ""+msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void bindingNumFailure(String msg) {
        Toast.makeText(this, ""+msg, Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.tv_requestCode, R.id.btn_binding})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_requestCode://获取验证码
                // The timer is built before the number is checked, but it is started only after
                // requestCode has been issued for a valid number.
                countTimer = new MyCountTimer(tvRequestCode, "重新获取", ColorUtils.getColor(this, R.color.white), ColorUtils.getColor(this, R.color.white));
                if(IsNum()){
                    String mobile = editPhotoNumber.getText().toString().trim();
                    // The purpose string "sms_bind_mobile" is sent again in verifyCode, so both
                    // steps refer to the same kind of code.
                    mPresenter.requestCode(mobile,"sms_bind_mobile");
                    countTimer.start();
                }
                break;
            case R.id.btn_binding://绑定手机号
                if(IsNum()){
                    String mobile = editPhotoNumber.getText().toString().trim();
                    String code = editCode.getText().toString().trim();
                    // Only the number is validated here. An empty code field is passed on as ""
                    // after trimming.
                    mPresenter.verifyCode(mobile,code,"sms_bind_mobile",code);
                }

                break;
        }
    }


    /**
     * Returns true only for a non-empty number that StrUtils.isPhoneNumber accepts. For input "
     * ", trimming leaves "" and the empty-number error is shown. A malformed number gets its own
     * error and also takes focus.
     */
    public boolean IsNum(){//手机号验证
        String mobile = editPhotoNumber.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            editPhotoNumber.setError("手机号不能为空！");
            return false;
        }else if (!StrUtils.isPhoneNumber(mobile)) {
            editPhotoNumber.setError("号码不对请检查！");
            editPhotoNumber.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the request-code view was never tapped.
        if (countTimer != null) {
            countTimer.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Delegates unchanged to the base class.
        return super.onKeyDown(keyCode, event);
    }
}
