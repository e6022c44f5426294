/*
 * Shows the refund status and details for the order id taken from the "orderId" intent extra.
 * initView sets up the title bar and a WaitDialog, then calls loadData, which requests
 * refundDetail and fills the views when the request succeeds. On a code error or a network
 * failure, the same dialog switches to an error view, and clicking that view calls loadData again.
 * mShowingError stops the terminate hook from dismissing that error view, and mDisposable holds
 * the latest request so onDestroy can dispose it.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.base.BaseObserver;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.app.utils.RetrofitFactory;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.mvp.dialog.WaitDialog;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.RefundInfoEntity;
import com.norrovex.zhihui.mvp.ui.widget.GlideRoundedCornersTransform;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

/**
 * 退款详情
 */
public class RefundDetailActivity extends BaseRxActivity {

    @BindView(R.id.iv_conver)
    ImageView mIvConver;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_super)
    SuperTextView tvSuper;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_refund_state)
    TextView mTvRefundState;
    @BindView(R.id.tv_refund_state_instructions)
    TextView mTvRefundStateInstructions;
    @BindView(R.id.tv_refund_why)
    TextView mTvRefundWhy;
    @BindView(R.id.tv_refund_money_title)
    TextView mTvRefundMoneyTitle;
    @BindView(R.id.tv_refund_money)
    TextView mTvRefundMoney;
    @BindView(R.id.tv_refund_instructions_title)
    TextView mTvRefundInstructionsTitle;
    @BindView(R.id.tv_refund_instructions)
    TextView mTvRefundInstructions;
    @BindView(R.id.tv_sure_order)
    TextView mTvSureOrder;
    @BindView(R.id.linear_refund)
    LinearLayout mLinearRefund;
    Unbinder mUnbinder;
    /**
     * Stays 0 when the intent or the extra is missing; it is sent as a string, so 15 becomes "15".
     */
    private int orderId;
    private WeakReference<Context> weakReference;
    /**
     * A single dialog shows both the loading state and the error view with its retry click.
     */
    private WaitDialog mWaitDialog;
    /**
     * Overwritten on every loadData call, so only the latest request is disposed in onDestroy.
     */
    private Disposable mDisposable;
    /**
     * True while the error view is up; reset on each new subscription so a retry that succeeds
     * closes the dialog again.
     */
    private boolean mShowingError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_detail);
        mUnbinder = ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        //设置状态栏黑色字体
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        //获取订单id
        if (getIntent() != null) {
            orderId = getIntent().getIntExtra("orderId", 0);
        }
        weakReference = new WeakReference<>(this);
        tvSuper.setCenterString("退款详情").setCenterTextColor(ColorUtils.getColor(weakReference.get(), R.color.color_131313)).setLeftTvClickListener(new SuperTextView.OnLeftTvClickListener() {
            @Override
            public void onClickListener() {
                killMyself();
            }
        });
        mWaitDialog = new WaitDialog(weakReference.get());
        mWaitDialog.setCancelable(true);
        loadData();
    }

    public void loadData() {
        RetrofitFactory.getInstence().API().refundDetail("" + orderId)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Stores the disposable, clears the error flag left by a previous attempt, then
                // shows the loading state.
                mDisposable = disposable;
                mShowingError = false;
                mWaitDialog.show();
            }
        }).observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(new Action() {
            @Override
            public void run() throws Exception {
                // doAfterTerminate runs after the observer has handled the terminal event, so a
                // flag set by an error handler is already visible here and the error view stays
                // open.
                if (!mShowingError) {
                    mWaitDialog.dismiss();
                }
            }
        }).subscribe(new BaseObserver<RefundInfoEntity>() {
            @Override
            protected void onSuccess(BaseJson<RefundInfoEntity> baseJson) throws Exception {
                RefundInfoEntity mRefundInfoEntity = baseJson.getData();
                // Status 1 shows pending text with a fixed timing note. Status 2 shows success
                // with the formatted refund time, and 3 shows failure with the reject message
                // appended plus the time. Other values leave both views unchanged.
                switch (baseJson.getData().getRefundStatus()) {
                    case 1:
                        mTvRefundState.setText("等待审核");
                        mTvRefundStateInstructions.setText("工作人员将在3-7个工作日内为您解决问题");
                        break;
                    case 2:
                        mTvRefundState.setText("退款成功");
                        mTvRefundStateInstructions.setText(StrUtils.formatDate(baseJson.getData().getRefundTime(), "yyyy-MM-dd HH:mm:ss"));
                        break;
                    case 3:
                        mTvRefundState.setText("退款失败," + baseJson.getData().getRejectMsg());
                        mTvRefundStateInstructions.setText(StrUtils.formatDate(baseJson.getData().getRefundTime(), "yyyy-MM-dd HH:mm:ss"));
                        break;
                }
                // The shared order and refund fields are filled whatever the status is.
                Glide.with(RefundDetailActivity.this)
                        .load(mRefundInfoEntity.getOrderOver())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.img_no_relevantdata_s_available_1)
                                .optionalTransform(new GlideRoundedCornersTransform(3, GlideRoundedCornersTransform.CornerType.ALL)))
                        .into(mIvConver);
                mTvName.setText(mRefundInfoEntity.getOrderName());
                // Unlike the refund request screen, the price here comes from getOrderPrice and
                // the refund amount from getRefundPrice.
                mTvPrice.setText("￥" + mRefundInfoEntity.getOrderPrice());
                mTvRefundWhy.setText(mRefundInfoEntity.getRefundReason());
                mTvRefundMoney.setText("￥" + mRefundInfoEntity.getRefundPrice());
                mTvRefundInstructions.setText(mRefundInfoEntity.getRefundExplain());
            }

            @Override
            protected void onCodeError(BaseJson<RefundInfoEntity> baseJson) throws Exception {
                // The super call comes first so BaseObserver's own code-error handling still runs.
                super.onCodeError(baseJson);
                mShowingError = true;
                // The retry click runs loadData again, which resubscribes, resets the flag and
                // turns the same dialog back to its loading state.
                mWaitDialog.showError().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadData();
                    }
                });
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // Failures other than network errors leave the flag false, so the terminate hook
                // dismisses the dialog and no retry is offered.
                if (isNetWorkError) {
                    mShowingError = true;
                    mWaitDialog.showError().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadData();
                        }
                    });
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no request was subscribed, for example if initView threw first; disposing
        // stops callbacks from reaching the views after unbind.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mUnbinder.unbind();
    }

    @OnClick(R.id.tv_sure_order)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure_order:
                // The confirm button only closes this screen.
                finish();
                break;
        }
    }

    public void killMyself() {
        finish();
    }
}
