/*
 * Shows an order passed in the "data" intent extra and submits a refund request for it. initView
 * fills the views from the order and builds the loading tip and the reason dialog. Tapping the
 * reason view wires the dialog's callbacks through dialogData and then shows the dialog; its
 * confirm callback stores the chosen RefundDialogDataEntity. onClick checks that stored selection
 * before submitRefundOrder sends it with the order id and the typed explanation. A server result
 * of 1 posts the "refund_success" EventBus event, opens MyOrderActivity and closes this screen;
 * the activity registers with EventBus in initView and unregisters in onDestroy.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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
import com.norrovex.zhihui.app.utils.SingleClick;
import com.norrovex.zhihui.mvp.dialog.RefundWhyDialog;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.MyOrderEntity;
import com.norrovex.zhihui.mvp.model.entity.RefundDialogDataEntity;
import com.norrovex.zhihui.mvp.ui.widget.GlideRoundedCornersTransform;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import org.simple.eventbus.EventBus;

import utils.ToastUtil;

/**
 * 退款
 */
public class RefundActivity extends BaseRxActivity {

    /**
     * Bound views are filled by RefundActivity_ViewBinding through ButterKnife.bind in onCreate,
     * which is why these fields are not private.
     */
    @BindView(R.id.iv_conver)
    ImageView mIvConver;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_super)
    SuperTextView tvSuper;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_refund_why)
    TextView mTvRefundWhy;
    @BindView(R.id.tv_refund_money_title)
    TextView mTvRefundMoneyTitle;
    @BindView(R.id.tv_refund_money)
    TextView mTvRefundMoney;
    @BindView(R.id.tv_refund_instructions_title)
    TextView mTvRefundInstructionsTitle;
    /**
     * Free-text explanation; it must be non-blank only when the chosen reason reports isOther, but
     * its trimmed text is always sent.
     */
    @BindView(R.id.tv_refund_instructions)
    EditText mTvRefundInstructions;
    @BindView(R.id.tv_sure_order)
    TextView mTvSureOrder;
    /**
     * Created in initView only when an order is present, so it stays null and the reason tap does
     * nothing when the extra is missing.
     */
    private RefundWhyDialog mRefundWhyDialog;
    /**
     * Null when the "data" extra is absent; both onClick and submitRefundOrder return early in
     * that case.
     */
    private MyOrderEntity mMyOrderEntity;
    Unbinder mUnbinder;
    private WeakReference<Context> weakReference;
    /**
     * Null until the user confirms a reason in the dialog; while null, the confirm button only
     * shows a toast.
     */
    private RefundDialogDataEntity mRefundDialogDataEntity;
    /**
     * Loading tip shown when the request is subscribed and dismissed after it terminates.
     */
    private QMUITipDialog mTipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        // Binding must come before initView, which immediately uses tvSuper and the other bound
        // views.
        mUnbinder = ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        //设置状态栏黑色字体
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Exceptions from initView are printed rather than thrown, so the screen still opens,
        // possibly only partly filled.
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        //注册事件
        EventBus.getDefault().register(this);
        //获取我的列表实体类
        if (getIntent() != null) {
            // getParcelableExtra returns null when the "data" extra is missing, which leads to the
            // early return below.
            mMyOrderEntity = getIntent().getParcelableExtra("data");
        }
        weakReference = new WeakReference<>(this);
        // The title bar's left text closes the screen through killMyself.
        tvSuper.setCenterString("申请退款").setCenterTextColor(ColorUtils.getColor(weakReference.get(), R.color.color_131313)).setLeftTvClickListener(new SuperTextView.OnLeftTvClickListener() {
            @Override
            public void onClickListener() {
                killMyself();
            }
        });
        // Without an order, returns before the tip and the reason dialog exist, leaving only the
        // title bar working.
        if (mMyOrderEntity == null) {
            return;
        }
        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("提交中...")
                .create();
        mRefundWhyDialog = mRefundWhyDialog.newInstance();
        Glide.with(this)
                .load(mMyOrderEntity.getOrderOver())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.img_no_relevantdata_s_available_1)
                        .optionalTransform(new GlideRoundedCornersTransform(3, GlideRoundedCornersTransform.CornerType.ALL)))
                .into(mIvConver);
        mTvName.setText(mMyOrderEntity.getOrderName());
        // The list price comes from getSourcePrice and the refund amount from getOrderPrice, each
        // prefixed with the yuan sign.
        mTvPrice.setText("￥" + mMyOrderEntity.getSourcePrice());
        mTvRefundMoney.setText("￥" + mMyOrderEntity.getOrderPrice());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the bound view fields, so no code may touch them after this point.
        mUnbinder.unbind();
        EventBus.getDefault().unregister(this);
        // Looks up a reason dialog still attached under the same "refundDialog" tag that onClick
        // passes to show, and queues its removal.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentByTag("refundDialog");
        if (fragment != null) {
            transaction.remove(fragment);
        }
    }

    @OnClick({R.id.tv_refund_why, R.id.tv_sure_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_refund_why:
                // Null when initView returned early because no order was passed.
                if (mRefundWhyDialog == null) {
                    break;
                }
                // Hands the dialog the current selection, which is null on the first open.
                mRefundWhyDialog.setRefundDialogDataEntity(mRefundDialogDataEntity);
                // The listener is set again before every show, so each confirm writes back to this
                // activity's fields.
                dialogData();
                mRefundWhyDialog.show(getSupportFragmentManager(), "refundDialog");
                break;
            case R.id.tv_sure_order:
                // Returns silently when SingleClick.isSingle() is false, before any other check
                // runs.
                if (!SingleClick.isSingle()) {
                    return;
                }
                if (mMyOrderEntity == null) {
                    return;
                }
                //待审核状态不可申请
                if (mMyOrderEntity.getRefundStatus() == 1) {
                    ToastUtil.makeShortToast(this, "不能申请退款");
                    break;
                }
                if (mRefundDialogDataEntity == null) {
                    ToastUtil.makeShortToast(this, "请选择退款原因");
                    return;
                }
                // A reason that is not "other" submits even with an empty explanation. For
                // "other", a text of "  " trims to empty and shows the toast instead.
                if (!mRefundDialogDataEntity.isOther()) {
                    submitRefundOrder();
                    break;
                } else {
                    if (!TextUtils.isEmpty(mTvRefundInstructions.getText().toString().trim())) {
                        submitRefundOrder();
                    } else {
                        ToastUtil.makeShortToast(this, "请填写退款说明");
                    }
                }
                break;
        }
    }

    public void submitRefundOrder() {
        if (mMyOrderEntity == null) {
            return;
        }

        // The id is sent as a string by concatenating it with an empty string, so id 42 becomes
        // "42". The reason text and number come from the selected entity.
        RetrofitFactory.getInstence().API().applyRefund("" + mMyOrderEntity.getId(),
                mRefundDialogDataEntity.getRefundInstructions(),
                mTvRefundInstructions.getText().toString().trim(),
                mRefundDialogDataEntity.getRefundNumber()).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mTipDialog.show();
                    }
                }).observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(new Action() {
            @Override
            public void run() throws Exception {
                mTipDialog.dismiss();
            }
        }).subscribe(new BaseObserver<Integer>() {
            @Override
            protected void onSuccess(BaseJson<Integer> baseJson) throws Exception {
                // The response data is switched on as an int: 1 means accepted, 2 means rejected,
                // and any other value does nothing.
                switch (baseJson.getData()) {
                    case 1:
                        ToastUtil.makeShortToast(RefundActivity.this, "申请成功，等待审核！");
                        // Posts an empty string under the "refund_success" tag for EventBus
                        // subscribers elsewhere, before this screen closes.
                        EventBus.getDefault().post("", "refund_success");
                        startActivity(new Intent(RefundActivity.this, MyOrderActivity.class));
                        finish();
                        break;
                    case 2:
                        ToastUtil.makeShortToast(RefundActivity.this, "申请失败，不符合退款");
                        break;
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    /**
     * Replaces the dialog's listener. Confirm dismisses the dialog, stores the entity and shows
     * its getRefundInstructions text in the reason view; cancel only dismisses, so any earlier
     * selection is kept.
     */
    public void dialogData() {
        mRefundWhyDialog.setRefundDialogOnclickLisener(new RefundWhyDialog.RefundDialogOnclickLisener() {
            @Override
            public void refundDialogSure(RefundDialogDataEntity refundDialogDataEntity) {
                mRefundWhyDialog.dismiss();
                mRefundDialogDataEntity = refundDialogDataEntity;
                mTvRefundWhy.setText(mRefundDialogDataEntity.getRefundInstructions());
            }

            @Override
            public void refundDialogCancel() {
                mRefundWhyDialog.dismiss();
            }
        });
    }

    public void killMyself() {
        finish();
    }
}
