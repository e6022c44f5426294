/*
 * Shows the details of one order passed in through the launching Intent under the key "data".
 * onCreate binds the views, initView reads the order and sets up the title bar and wait dialog,
 * and loadData fetches the order detail from the server and fills the views. The mErrorShown flag
 * is shared between the request callbacks, so on error the wait dialog stays up in its error state
 * with a tap-to-retry listener instead of being dismissed. The confirm button opens RefundActivity
 * with the same order unless its refund status is 1. onDestroy cancels the pending request before
 * unbinding the views.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.norrovex.zhihui.mvp.model.entity.MyOrderEntity;
import com.norrovex.zhihui.mvp.model.entity.OrderDetailEntity;
import com.norrovex.zhihui.mvp.ui.widget.GlideRoundedCornersTransform;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import utils.ToastUtil;

/**
 * Description: 订单详情
 */
public class OrderDetailActivity extends BaseRxActivity {
    @BindView(R.id.iv_conver)
    ImageView mIvConver;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_refund_why)
    TextView mTvRefundWhy;
    @BindView(R.id.tv_refund_money_title)
    TextView mTvRefundMoneyTitle;
    @BindView(R.id.tv_refund_money)
    TextView mTvRefundMoney;
    @BindView(R.id.tv_order_instructions_title)
    TextView mTvOrderInstructionsTitle;
    @BindView(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @BindView(R.id.tv_payment_time)
    TextView mTvPaymentTime;
    @BindView(R.id.tv_sure_order)
    TextView mTvSureOrder;
    @BindView(R.id.tv_super)
    SuperTextView tvSuper;

    /**
     * Order handed in by the caller. Its id keys the detail request, and it is forwarded to
     * RefundActivity. It stays null if the Intent has no "data" extra, and then loadData does
     * nothing.
     */
    private MyOrderEntity mMyOrderEntity;

    Unbinder mUnbinder;

    private WeakReference<Context> weakReference;

    private WaitDialog mWaitDialog;

    /**
     * Handle of the latest detail request, captured on subscribe so onDestroy can cancel it. Each
     * retry overwrites it.
     */
    private Disposable mDisposable;

    /**
     * True while the wait dialog is showing an error, so the terminate hook leaves the dialog up
     * for a retry. It is cleared at the start of every request.
     */
    private boolean mErrorShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        mUnbinder = ButterKnife.bind(this);

        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Any exception from setup is caught and printed, so the screen still opens, possibly with
        // empty views.
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after ButterKnife.bind, because it uses tvSuper and then starts loadData, which
     * writes into the bound views.
     */
    private void initView() {
        if (getIntent() != null) {
            mMyOrderEntity = getIntent().getParcelableExtra("data");
        }
        weakReference = new WeakReference<>(this);
        // Sets the title text and colour; a tap on the left side of the title bar finishes the
        // activity.
        tvSuper.setCenterString("查看订单").setCenterTextColor(ColorUtils.getColor(weakReference.get(), R.color.color_131313)).setLeftTvClickListener(
                new SuperTextView.OnLeftTvClickListener() {
                    @Override
                    public void onClickListener() {
                        killMyself();
                    }
                });

        weakReference = new WeakReference<>(this);
        mWaitDialog = new WaitDialog(weakReference.get());
        mWaitDialog.setCancelable(true);
        loadData();
    }

    /**
     * Requests the order detail on an IO thread and handles the result on the main thread. The
     * error dialog's retry also calls it, so each call starts a fresh request and resets the error
     * state.
     */
    public void loadData() {
        if (mMyOrderEntity == null) {
            return;
        }
        RetrofitFactory.getInstence().API()
                .orderDetail(mMyOrderEntity.getId() + "")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mErrorShown = false;
                        mWaitDialog.show();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (!mErrorShown) {
                            mWaitDialog.dismiss();
                        }
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mDisposable = disposable;
                    }
                })
                .subscribe(new BaseObserver<OrderDetailEntity>() {
                    @Override
                    protected void onSuccess(BaseJson<OrderDetailEntity> json) throws Exception {
                        OrderDetailEntity mData = json.getData();
                        Glide
                                .with(OrderDetailActivity.this)
                                .load(mData.getOrderOver())
                                .apply(RequestOptions
                                        .placeholderOf(R.drawable.img_no_relevantdata_s_available_1)
                                        .optionalTransform(new GlideRoundedCornersTransform(3, GlideRoundedCornersTransform.CornerType.ALL)))
                                .into(mIvConver);
                        mTvName.setText(mData.getOrderName());
                        mTvPrice.setText("￥" + mData.getSourcePrice());
                        // A zero coupon price shows as "￥0". Any other amount gets a minus sign: a
                        // coupon of 5 shows "-￥5".
                        mTvRefundWhy.setText(mData.getCouponPrice() == 0 ? "￥0" : "-￥" + mData.getCouponPrice());
                        mTvRefundMoney.setText("￥" + mData.getOrderPrice());
                        mTvOrderNumber.setText(mData.getPayId() + "");
                        // The order time is formatted by StrUtils with the pattern year-month-day
                        // hour:minute:second.
                        mTvPaymentTime.setText(StrUtils.formatDate(mData.getOrderTime(), "yyyy-MM-dd HH:mm:ss"));
                    }

                    @Override
                    protected void onCodeError(BaseJson<OrderDetailEntity> json) throws Exception {
                        // Runs the base handling first, then sets the flag so doAfterTerminate
                        // keeps the dialog. A tap on the error view runs loadData again.
                        super.onCodeError(json);
                        mErrorShown = true;
                        mWaitDialog.showError().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadData();
                            }
                        });
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Only network errors switch the dialog to the retry view. Any other
                        // failure leaves mErrorShown false, so the dialog is dismissed after
                        // termination.
                        if (isNetWorkError) {
                            mErrorShown = true;
                            mWaitDialog.showError().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadData();
                                }
                            });
                        }
                    }
                });
    }

    @OnClick(R.id.tv_sure_order)
    public void onClick(View mView) {
        // Refund status 1 shows a toast instead of opening the refund screen. Any other value
        // opens RefundActivity with the order under "data".
        if (mView.getId() == R.id.tv_sure_order) {
            if (mMyOrderEntity.getRefundStatus() != 1) {
                Intent intent = new Intent();
                intent.setClass(OrderDetailActivity.this, RefundActivity.class);
                intent.putExtra("data", mMyOrderEntity);
                startActivity(intent);
            } else {
                ToastUtil.makeShortToast(OrderDetailActivity.this, "不能申请退款");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing before super and before unbinding stops late callbacks from writing into views
        // that unbind has cleared.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
        mUnbinder.unbind();
    }

    public void killMyself() {
        finish();
    }
}
