/*
 * Edits the signed-in user's nickname. The top bar's right action validates the text from
 * eidtDelNickName and, when online, asks the presenter to upload it for the first stored user.
 * showLoading and hideLoading show and dismiss one tip dialog built in initData. After the upload,
 * uoloadInfo copies the returned nickname into the cached user row, writes it through the same
 * UserDao and closes the screen.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.app.utils.NetUtils;
import com.norrovex.zhihui.dao.UserDao;
import com.norrovex.zhihui.di.component.DaggerNickNameUploadComponent;
import com.norrovex.zhihui.di.module.NickNameUploadModule;
import com.norrovex.zhihui.mvp.contract.NickNameUploadContract;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.NickNameUploadPresenter;
import com.norrovex.zhihui.mvp.ui.widget.EditTextWithDel;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.lang.ref.WeakReference;

/**
 * description：修改昵称
 */
public class NickNameUploadActivity extends BaseActivity<NickNameUploadPresenter> implements NickNameUploadContract.View {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_super)
    SuperTextView tvSuper;
    @BindView(R.id.eidt_nickName)
    EditText eidtNickName;
    @BindView(R.id.btn_save_nickName)
    QMUIRoundButton btnSaveNickName;
    @BindView(R.id.eidt_del_nickName)
    EditTextWithDel eidtDelNickName;

    private WeakReference<Context> mContext;
    /**
     * Built once in initData and reused for every loading state, so showLoading must not run
     * before initData.
     */
    private QMUITipDialog tipDialog;

    /**
     * Kept so that uoloadInfo can update the same row it loaded.
     */
    private UserDao userDao;

    private User mUser;

    @Override
    public void initData(Bundle savedInstanceState) {
        mContext = new WeakReference<Context>(NickNameUploadActivity.this);
        tvSuper.setCenterString("编辑昵称")
                .setCenterTextColor(ColorUtils.getColor(mContext.get(), R.color.color_131313))
                .setLeftTvClickListener(new SuperTextView.OnLeftTvClickListener() {
                    @Override
                    public void onClickListener() {
                        killMyself();
                    }
                })
                .setRightString("确定")
                .setRightTvClickListener(new SuperTextView.OnRightTvClickListener() {
                    @Override
                    public void onClickListener() {
                        // Reads from eidtDelNickName. eidtNickName is bound but not read here.
                        String nickName = eidtDelNickName.getText().toString();
                        // Only an exactly empty string is rejected, so a name made only of spaces
                        // is still sent.
                        if (nickName == null || "".equals(nickName) ) {
                            Toast.makeText(NickNameUploadActivity.this, "名称不能为空！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (NetUtils.isConnected(mContext.get())) {
                            // After the check above, this test always passes.
                            if (!TextUtils.isEmpty(nickName)) {
                                mPresenter.uploadInfo(mUser.getId(), nickName);
                            }
                        } else {
                            Toast.makeText(NickNameUploadActivity.this, "请检查网络", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("修改中...")
                .create();
        userDao = GreenDaoManager.getInstance().getNewSession().getUserDao();
        // Expects a stored user; an empty table makes get(0) throw.
        mUser = userDao.loadAll().get(0);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_nick_name_upload;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNickNameUploadComponent
                .builder()
                .appComponent(appComponent)
                .nickNameUploadModule(new NickNameUploadModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showLoading() {
        tipDialog.show();
    }

    @Override
    public void hideLoading() {
        tipDialog.dismiss();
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
    public void uploadInfoFailure(String message) {

    }

    /**
     * Only the nickname is copied from the response; the other fields of the cached row keep their
     * local values.
     */
    @Override
    public void uoloadInfo(User user) {
        //修改数据库昵称
        mUser.setNickName(user.getNickName());
        userDao.update(mUser);
        //关闭当前界面
        killMyself();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
