/*
 * Edits the user's forum signature. initData takes the current signature from the "sign" extra,
 * sets up the top bar, counts remaining characters through a Handler and loads the first stored
 * User. The right bar button checks the trimmed text and asks the presenter to save it. On success
 * updateForumSignSuc returns the new text under the "data" extra, with
 * ForumFragment.REQUEST_CODE_SIGN as the result code. The left text and killMyself instead end
 * with RESULT_OK and no data.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.SuperTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ScreenShootUtils;
import com.norrovex.zhihui.di.component.DaggerEditSignComponent;
import com.norrovex.zhihui.di.module.EditSignModule;
import com.norrovex.zhihui.mvp.contract.EditSignContract;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.EditSignPresenter;
import com.norrovex.zhihui.mvp.ui.fragment.ForumFragment;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;

import org.apache.commons.lang3.StringUtils;

import utils.ToastUtil;

public class EditSignActivity extends BaseActivity<EditSignPresenter> implements EditSignContract.View {
    /**
     * Used only by the remaining-count display in the handler below.
     */
    public static final int SIGN_MAX_COUNT = 15;

    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.et_sign)
    EditText etSign;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Set at the end of initData; the save button does nothing while it is null.
     */
    private User mUser;
    /**
     * Last trimmed text sent for saving; updateForumSignSuc returns this value, not the server's
     * data.
     */
    String sign = "";
    String orignSign = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEditSignComponent.builder().appComponent(appComponent).editSignModule(new EditSignModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_sign;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenShootUtils.isAllowScreenShoot(this);
        // getExtras() must be non-null, so the caller has to start this screen with a bundle; a
        // missing "sign" key gives null, which setText shows as empty text.
        orignSign = getIntent().getExtras().getString("sign");
        etSign.setText(orignSign);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        topBar.getToolBar().setLeftString(getString(R.string.text32)).setLeftTvClickListener(new SuperTextView.OnLeftTvClickListener() {
            @Override
            public void onClickListener() {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        topBar.getToolBar().getLeftIconIV().setOnClickListener(v -> onBackPressed());
        topBar.getToolBar().setCenterString(getString(R.string.set_personalized_signature)).setRightString(getString(R.string.text18));
        topBar.getToolBar().getCenterTextView().setTextSize(16);
        topBar.getToolBar().getRightTextView().setBackground(getDrawable(R.drawable.selector_btn_one));
        topBar.getToolBar().getRightTextView().setTextColor(getResources().getColor(R.color.white));
        topBar.getToolBar().getRightTextView().setPadding(20, 5, 20, 5);
        topBar.getToolBar().getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: empty text warns, text unchanged from the original
                // warns, and only otherwise does the presenter get the token, the id turned into a
                // string, and the text. For example, "  hi  " against an original of "hi" trims to
                // "hi" and counts as unchanged.
                if (mUser != null) {
                    sign = etSign.getText().toString().trim();
                    if (!StringUtils.isEmpty(sign)) {
                        if (sign.equals(orignSign)) {
                            ToastUtil.makeShortToast(EditSignActivity.this, getString(R.string.personalized_signature_not_changed));
                        } else {
                            mPresenter.updateForumSign(mUser.getVueToken(), mUser.getId() + "", sign);
                        }
                    } else {
                        ToastUtil.makeShortToast(EditSignActivity.this, getString(R.string.personalized_signature_could_not_be_empty));
                    }
                }
            }
        });

        etSign.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change posts a fresh Message whose what field carries the current full text
                // length to the handler.
                msg = new Message();
                msg.what = s.toString().length();
                handler.sendMessage(msg);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Needs at least one stored User, because get(0) on an empty loadAll() result throws. When
        // several exist, the first one returned is used.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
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
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showNetWork() {

    }

    /**
     * Treats an empty response as success, closing the screen with the edited text.
     */
    @Override
    public void showEmpty() {
        updateForumSignSuc("");
    }

    @Override
    public void showFailure(String msg) {
        ToastUtil.makeShortToast(this, msg);
    }

    // Shows how many characters remain out of SIGN_MAX_COUNT
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Negative results are clamped: with 4 characters the display reads 11, and with 20 it
            // reads 0 rather than -5.
            int count = SIGN_MAX_COUNT - msg.what;
            if (count <= 0) {
                count = 0;
            }
            tvCount.setText(count + "");
        }
    };
    Message msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views to this activity after the parent's onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void updateForumSignSuc(String data) {
        ToastUtil.makeShortToast(this, data);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("data", sign);
        intent.putExtras(bundle);
        // REQUEST_CODE_SIGN travels as the result code, so the caller must match on that value
        // when it handles the result.
        setResult(ForumFragment.REQUEST_CODE_SIGN, intent);
        finish();
    }
}
