/*
 * Shows the About screen: a title bar whose left tap closes the activity, two indented text
 * blocks, and a button that opens the user agreement in UserAgreementActivity. The agreement URL
 * arrives asynchronously. initData asks the presenter for it when the network is connected, and
 * the presenter hands it back through getOrgDealLink(AgreementEntity), which stores it in
 * userAgreementUrl. Until that callback has run, tapping the button repeats the request instead of
 * navigating.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.app.utils.NetUtils;
import com.norrovex.zhihui.di.component.DaggerAboutComponent;
import com.norrovex.zhihui.di.module.AboutModule;
import com.norrovex.zhihui.mvp.contract.AboutContract;
import com.norrovex.zhihui.mvp.model.entity.AgreementEntity;
import com.norrovex.zhihui.mvp.presenter.AboutPresenter;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.lang.ref.WeakReference;

public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutContract.View {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_super)
    SuperTextView tvSuper;
    /**
     * Weak reference to this activity, set in initData and used there as the context for color
     * lookup and the network check.
     */
    private WeakReference<Context> mContext;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_about_ys)
    TextView about;
    @BindView(R.id.btn_agreement)
    QMUIRoundButton btnAgreement;
    /**
     * Null until getOrgDealLink(AgreementEntity) runs; the agreement button reads it to choose
     * between retrying and opening the page.
     */
    private String userAgreementUrl;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects mPresenter, which
        // initData dereferences, so this injection has to have happened first.
        DaggerAboutComponent
                .builder()
                .appComponent(appComponent)
                .aboutModule(new AboutModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mContext = new WeakReference<>(this);
        tvSuper.setCenterString("关于").setCenterTextColor(ColorUtils.getColor(mContext.get(), R.color.color_131313))
                .setLeftTvClickListener(new SuperTextView.OnLeftTvClickListener() {
                    @Override
                    public void onClickListener() {
                        killMyself();
                    }
                });

        //判断网络
        if (NetUtils.isConnected(mContext.get())) {
            // When offline, only a long toast shows and userAgreementUrl stays null; a later
            // button tap retries the request.
            mPresenter.getOrgDealLink();
        }else{
            Toast.makeText(this,"请检查网络是否连接", Toast.LENGTH_LONG).show();
        }

        //用户协议
        final Intent intent = new Intent();
        btnAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no URL yet, the tap re-requests it (or shows a toast when offline) and
                // returns; the user has to tap again after the response arrives.
                if (userAgreementUrl == null) {
                    if (NetUtils.isConnected(AboutActivity.this)) {
                        mPresenter.getOrgDealLink();
                    } else {
                        Toast.makeText(AboutActivity.this, "请检查网络是否连接", Toast.LENGTH_LONG).show();
                    }
                    return;
                }
                intent.setClass(AboutActivity.this, UserAgreementActivity.class);
                intent.putExtra("url",userAgreementUrl);
                launchActivity(intent);
            }
        });

        // The two full-width spaces are added after ToDBC runs, so they stay full-width and indent
        // the paragraph, while the converted text gets half-width letters and punctuation.
        tvAbout.setText("　　"+ToDBC(getString(R.string.app_about)));
        about.setText("　　"+ToDBC("遇见悦识，悦享时光。"));

    }
    /**
     *　* 全角转半角
     *　* @param input String.
     *　* @return 半角字符串.
     *　*/
    public static String ToDBC(String input) {
        // Converts a copy of the characters, so input itself is unchanged; a null input throws
        // NullPointerException at toCharArray.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // The full-width space 12288 becomes an ordinary space 32; continue skips the range
            // check below.
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            // Codes 65281 to 65374 are the full-width forms of ASCII 33 to 126, and subtracting
            // 65248 maps them back: 65313 (full-width A) becomes 65 (A). Chinese characters and
            // everything else pass through unchanged.
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    /**
     * Left empty: this screen shows no loading indicator.
     */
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

    @Override
    public void getOrgDealLink(AgreementEntity entity) {
        // Overwrites any earlier link, so the latest response decides which URL the next button
        // tap opens.
        userAgreementUrl = entity.getOrgDealLink();
    }

    /**
     * Failures are ignored, so after a failed request userAgreementUrl stays null and the button
     * keeps retrying.
     */
    @Override
    public void responceFailure(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
