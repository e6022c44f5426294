/*
 * Runs the checkout screen for buying a course, a lesson or a live-room VIP. It reads a
 * PayParmsEntity from the launching Intent and asks the presenter to create the matching order.
 * When the presenter calls back through coursesOrder or savePay, it fills the title, price,
 * balance and order-number views. Those callbacks set payId and courseName, and coursesOrder also
 * sets mMoneyDiffer, which the coupon dialog then lowers and the confirm button reads. The radio
 * group chooses wallet balance or WeChat: confirming either calls appPayByWallet after a password
 * prompt, or calls wxPrepayInApp. Results arrive through showEmpty, showFailure, the success
 * callbacks and the wx_result_ok event, and success posts a reload event and closes the page.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.di.component.DaggerPayComponent;
import com.norrovex.zhihui.di.module.PayModule;
import com.norrovex.zhihui.mvp.contract.PayContract;
import com.norrovex.zhihui.mvp.model.entity.ExceptionalEntity;
import com.norrovex.zhihui.mvp.model.entity.PayParmsEntity;
import com.norrovex.zhihui.mvp.model.entity.SeriesPayEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.model.entity.WxChatPayEntity;
import com.norrovex.zhihui.mvp.presenter.PayPresenter;
import com.norrovex.zhihui.mvp.ui.widget.CouponsDialog;
import com.norrovex.zhihui.mvp.ui.widget.GlideRoundedCornersTransform;
import com.norrovex.zhihui.mvp.ui.widget.LoadDataLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 支付界面
 */
public class PayActivity extends BaseActivity<PayPresenter> implements PayContract.View {
    @BindView(R.id.tv_pay_title)
    TextView                    mTvPayTitle;
    @BindView(R.id.load_view)
    LoadDataLayout              mLoadView;
    @BindView(R.id.iv_cover)
    ImageView                   mIvCover;
    @BindView(R.id.tv_original_price)
    TextView                    mTvOriginalPrice;
    @BindView(R.id.tv_pay_money)
    TextView                    mTvPayMoney;
    @BindView(R.id.tv_order_number)
    TextView                    mTvOrderNumber;
    @BindView(R.id.tv_pay_price)
    TextView                    mTvPayPrice;
    @BindView(R.id.topbar)
    LinearLayout                mTopbar;
    @BindView(R.id.tv_super)
    SuperTextView               mTvSuperText;
    @BindView(R.id.tv_specification)
    TextView                    mTvSpecification;
    @BindView(R.id.radio_wx_pay)
    RadioButton                 mRadioWxPay;
    @BindView(R.id.radio_zfb_pay)
    RadioButton                 mRadioZfbPay;
    @BindView(R.id.radiGroup_pay)
    RadioGroup                  mRadiGroupPay;
    @BindView(R.id.tv_sure_pay_money)
    TextView                    mTvSurePayMoney;
    @BindView(R.id.tv_make_sure_order)
    TextView                    mTvMakeSureOrder;
    @BindView(R.id.tv_coupons_name)
    TextView                    mTvCouponsName;
    @BindView(R.id.rl_coupons)
    RelativeLayout              mRlCoupons;
    @BindView(R.id.edit_study_number)
    EditText                    mEditStudyNumber;
    private   boolean         isPayWay               = false;    //false代表余额支付，true代表微信支付
    /**
     * Set in initViewData and used as the Context for the payment dialogs, toasts and the top-up
     * Intent.
     */
    private   WeakReference<Context> weakReference;
    private   double          mBalanceMoney;      //余额
    private   PayParmsEntity  mPayParmsEntity;      //传入参数bean
    /**
     * Amount still due after any coupon. coursesOrder sets it to the order price, the coupon
     * callbacks lower or restore it, and the confirm button compares it with the balance and
     * requires it to be above zero for WeChat.
     */
    private   double          mMoneyDiffer           = 0;        //支付差额
    private   Bitmap          mZfbBitmap;
    private   Bitmap          mWxBitmap;
    private   User            mUser;                              //用户信息
    private   QMUITipDialog   mDialog;                           //正在支付
    private   SeriesPayEntity seriesPayEntity;                    //填写订单信息
    /**
     * Payment id sent with every pay request; it is filled from the order by coursesOrder or from
     * the bus number by savePay.
     */
    private   String          payId                  = "";       //订单支付id;
    private   String          courseName;     //课程名
    private   CouponsDialog   mCouponsDialog;     //优惠券对话框
    /**
     * Index of the chosen coupon in the dialog list, where -1 means no coupon; it is handed back
     * to the dialog as the initial selection.
     */
    private   int             couponsPosition        = -1;              //选择优惠券位置
    private   String          type;
    /**
     * Intent extra key under which the caller must put the PayParmsEntity; initViewData reads it
     * and initData dereferences it right away.
     */
    public static String ORDER_PARMS = "orderParms";
    /**
     * Set only by wxChatResult; once true, showEmpty and showFailure both finish through
     * wechatPaySuccess.
     */
    private   boolean         iswxPaySuccess         = false;  //是否微信支付成功
    private   QMUITipDialog   mTipDialog;
    private   WeakReference<PayActivity>   mContext;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a PayModule bound to this view,
        // then injects this activity, which is how mPresenter gets set.
        DaggerPayComponent
                .builder()
                .appComponent(appComponent)
                .payModule(new PayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run first: it loads mPayParmsEntity and mUser, which the order calls below
        // dereference.
        initViewData();
        setRadioButtonRightIconPadding();
        surePay();
        // The gift flag picks the order type: a VIP order through savePay, or a course or lesson
        // order through seriesSaveOrder. Each answers through its own view callback.
        if (mPayParmsEntity.isGiving()) {
            //创建VIP订单
            createVIPOrder();
        } else {
            //创建课程订单
            creataOrder();
        }
        //使用优惠券
        employCoupons();
        // Only attaches the confirm-button listener; nothing is paid until the user taps it.
        surePayOrder();
    }

    /**
     * 确定支付订单
     */
    private void surePayOrder() {
        mTvMakeSureOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WeChat branch: a due amount of zero or less (for example, a coupon that covers
                // the whole price) is refused with a toast, so the user must pick balance payment
                // instead.
                if (isPayWay) {
                    //    微信支付
                    if (mMoneyDiffer <= 0) {
                        Toast.makeText(PayActivity.this, "不能使用微信支付，请选择余额支付", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // seriesPayEntity is set only by coursesOrder, so no prepay request is made
                    // until that callback has arrived.
                    if (seriesPayEntity != null) {
                        // Appending "" turns the coupon id into text, so "0" is sent when no
                        // coupon is chosen.
                        mPresenter.wxPrepayInApp(payId, courseName, mDiscountCouponId + "", null);
                    }
                } else {
                    //余额支付
                    Intent intent = new Intent(weakReference.get(), MoneyTopUpActivity.class);
                    // Available balance is compared with the due amount, for example 70 against
                    // 89.9, which opens the top-up prompt instead of the password dialog.
                    if (mBalanceMoney < mMoneyDiffer) {
                        new QMUIDialog.MessageDialogBuilder(weakReference.get())
                                .setTitle("余额不足")
                                .setMessage("您的余额不足，是否跳转到余额充值界面")
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        // Opens the top-up screen on top of this one; this page
                                        // stays in the back stack.
                                        startActivity(intent);
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else {
                        // Kept final so the pay action below can read the typed password from the
                        // builder's EditText.
                        final QMUIDialog.EditTextDialogBuilder builder =
                                new QMUIDialog.EditTextDialogBuilder(weakReference.get());
                        builder.setTitle("余额支付")
                               .setPlaceholder("请输入支付密码")
                               .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                               .addAction("取消", new QMUIDialogAction.ActionListener() {
                                   @Override
                                   public void onClick(QMUIDialog dialog, int index) {
                                       dialog.dismiss();
                                   }
                               })
                               .addAction("支付", new QMUIDialogAction.ActionListener() {
                                   @Override
                                   public void onClick(QMUIDialog dialog, int index) {
                                       String text = builder.getEditText().getText().toString();
                                       // An empty password sends no request; the dialog is still
                                       // dismissed below.
                                       if (!TextUtils.isEmpty(text)) {
//                            userId, pwd, payId, desc, disCountId, exceptionalOrderId
                                           mPresenter.appPayByWallet(mUser.getId(), text,
                                                   payId, courseName,
                                                   mDiscountCouponId + "", null);
                                           // Diagnostic log only, guarded because the VIP path
                                           // never sets seriesPayEntity.
                                           if (seriesPayEntity != null) {
                                               Log.i("tag", "onClick: userId=" + mPayParmsEntity.getUserId() +
                                                       "getPayId=" + seriesPayEntity.getOrder().getPayId() +
                                                       "getPayDesc=" + seriesPayEntity.getOrder().getPayDesc());
                                           }

                                       }
                                       dialog.dismiss();
                                   }
                               })
                               .show();
                    }
                }
            }
        });
    }

    //选择优惠券折扣id
    private int mDiscountCouponId = 0;

    //设置优惠券
    private void employCoupons() {
        // One dialog instance is reused for every tap, so the listener registered below covers
        // every later selection.
        mCouponsDialog = new CouponsDialog();
        mRlCoupons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coupons come from the course order, so taps before coursesOrder has delivered it
                // do nothing.
                if (seriesPayEntity == null) {
                    return;
                }
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // Looks up any earlier dialog fragment under the same tag, so an old copy can be
                // dropped before the reused instance is shown.
                Fragment prev = getSupportFragmentManager().findFragmentByTag("couponsDialog");
                if (prev != null) {
                    transaction.remove(prev);
                }
                transaction.addToBackStack(null);
                // Reloads the list from the current order and restores the last choice, or -1 for
                // none.
                mCouponsDialog.setList(seriesPayEntity.getPayBeforeProms());
                mCouponsDialog.setFirstPosint(couponsPosition);
                mCouponsDialog.show(getSupportFragmentManager(), "couponsDialog");

            }
        });
        // The selection listener is registered only when the dialog reports that it shows as a
        // dialog.
        if (mCouponsDialog.getShowsDialog()) {
            mCouponsDialog.setOnCouponsItemValue(new CouponsDialog.OnCouponsItemValue() {
                @Override
                public void itemValue(SeriesPayEntity.PayBeforePromsBean listBean, int position) {
                    if (seriesPayEntity != null) {
                        // Price minus coupon through sub, for example 99.9 - 10 = 89.9. The
                        // coupon's money text is parsed as a double here, so text that is not
                        // numeric throws.
                        double orderPrice = sub(seriesPayEntity.getOrder().getOrderPrice(), Double.parseDouble(listBean.getMoney()));
                        // Clamps at zero, so a 120 coupon on a 99.9 order leaves 0 due; the WeChat
                        // branch then refuses to pay.
                        mMoneyDiffer = orderPrice <= 0 ? 0 : orderPrice;
                    }
                    // This id is the discount id that both pay calls send.
                    mDiscountCouponId = listBean.getPromotionItemId();
                    couponsPosition = position;
                    mTvCouponsName.setText(listBean.getMsg());
                    // Shows the due amount followed by the coupon value in brackets.
                    mTvSurePayMoney.setText("￥" + mMoneyDiffer + "(" + "优惠￥" + listBean.getMoney() + ")");
                }

                // Clearing the coupon restores the values coursesOrder set. seriesPayEntity is
                // dereferenced without a check because the dialog is only opened once it is set.
                @Override
                public void notCoupons(String str) {
                    //不设置优惠券
                    mMoneyDiffer = seriesPayEntity.getOrder().getOrderPrice();
                    mDiscountCouponId = 0;
                    couponsPosition = -1;

                    mTvCouponsName.setText(str);
                    mTvSurePayMoney.setText("￥" + seriesPayEntity.getOrder().getOrderPrice());
                }
            });
        }
    }

    /**
     * 提供（相对）精确的减法运算。
     *
     * @param v1
     *         被减数
     * @param v2
     *         减数
     * @return 两个参数的差
     */
    public static Double sub(Double v1, Double v2) {
        // Goes through Double.toString, so each BigDecimal holds the short decimal text instead of
        // the binary expansion. For example, 0.3 - 0.1 yields 0.2 here, where plain double
        // subtraction gives 0.19999999999999998. A null argument throws a NullPointerException.
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        // The exact decimal difference is converted back to the nearest double.
        return Double.valueOf(b1.subtract(b2).doubleValue());
    }
    /**
     * 填写支付订单
     */
    private void creataOrder() {
        //userId, Integer lessionId,String courseId,String groupId,String bgId,String refers,String promotions,String giftUserId
        mPresenter.seriesSaveOrder(mPayParmsEntity.getUserId(), mPayParmsEntity.getLessionId(), mPayParmsEntity.getCourseId(),
                mPayParmsEntity.getGroupId(), mPayParmsEntity.getBgId(), mPayParmsEntity.getRefers(),
                mPayParmsEntity.getPromotions(), mPayParmsEntity.getGiftUserId());
    }

    /***
     * 创建赠送VIP订单
     */
    private void createVIPOrder() {
        // Sends the VIP price, user id, VIP id, a description built from name, price and days, no
        // extra value, and the day count as text. savePay rebuilds the same description for
        // courseName.
        mPresenter.savePay(mPayParmsEntity.getVipMoney(), mUser.getId(), mPayParmsEntity.getVipId(),
                mPayParmsEntity.getVipName() + "直播间VIP:￥" + mPayParmsEntity.getVipMoney() + "/" + mPayParmsEntity.getVipDay() + "天",
                null, mPayParmsEntity.getVipDay() + "");
    }

    //选择支付方式
    private void surePay() {
        // The listener is attached before the default check below, so that check fires it once and
        // isPayWay matches the visible selection from the start.
        mRadiGroupPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each radio id maps to one payment mode; any other id leaves isPayWay unchanged.
                switch (checkedId) {
                    case R.id.radio_wx_pay:
                        //微信支付
                        isPayWay = true;
                        Log.e("tag", "onCheckedChanged: 选中微信支付" );
                        break;
                    case R.id.radio_zfb_pay:
                        //余额支付
                        isPayWay = false;
                        Log.e("tag", "onCheckedChanged: 选中余额支付" );

                        break;
                }
            }
        });
        //默认选中余额支付
        mRadiGroupPay.check(R.id.radio_zfb_pay);
    }

    /**
     * Pushes each radio button's right-hand icon toward the screen edge by padding it with the
     * space left over after the text and margins.
     */
    private void setRadioButtonRightIconPadding() {
        // Full display width in pixels is the starting width that the text, gap, margin and icon
        // are subtracted from.
        int displayWidth = getWindowManager().getDefaultDisplay().getWidth();
        mWxBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_wechat_pay_1);
        mZfbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_balance_pay);
        TextPaint paint1 = mRadioZfbPay.getPaint();
        TextPaint paint2 = mRadioWxPay.getPaint();
        int measureText1 = (int) paint2.measureText(mRadioWxPay.getText()
                                                               .toString());
        paint1.measureText(mRadioZfbPay.getText()
                                       .toString());
        // Padding = width - text - text/2 - 24dp - icon width. For example, 1080 - 200 - 100 - 72
        // (24dp at density 3) - 60 = 648 pixels.
        int defaultSpacing = measureText1 / 2;
        // 两个按钮都按微信文字宽度计算，使右侧图标对齐
        mRadioWxPay.setCompoundDrawablePadding(displayWidth - measureText1 - defaultSpacing - QMUIDisplayHelper
                .dpToPx(
                        24) - mZfbBitmap.getWidth());
        mRadioZfbPay.setCompoundDrawablePadding(displayWidth - measureText1 - defaultSpacing - QMUIDisplayHelper
                .dpToPx(
                        24) - mZfbBitmap.getWidth());

    }

    /**
     * Sets the title bar and loads the first stored user; loadAll().get(0) throws if no user row
     * exists. It also builds both loading dialogs and reads the intent extras.
     */
    private void initViewData() {
        mContext = new WeakReference<>(this);
        // The left title button finishes the activity, just like killMyself.
        mTvSuperText.setCenterString("支付界面")
                    .setCenterTextColor(ColorUtils.getColor(mContext.get(), R.color.color_131313))
                    .setLeftTvClickListener(new SuperTextView.OnLeftTvClickListener() {
                        @Override
                        public void onClickListener() {
                            killMyself();
                        }
                    });
        //取出所有用户信息数据
        mUser = GreenDaoManager.getInstance()
                               .getNewSession()
                               .getUserDao()
                               .loadAll()
                               .get(0);
        // This reference must be set before the dialogs below are built, since they take their
        // Context from it.
        weakReference = new WeakReference(this);
        //微信调起支付的时候显示状态
        mTipDialog = new QMUITipDialog.Builder(weakReference.get())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("调起微信支付中...")
                .create();
        // Two loading dialogs: this one is shown by yueLoading for balance payment, and mTipDialog
        // by wechatLoading. hideLoading dismisses whichever is showing.
        mDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在支付")
                .create();
        // getParcelableExtra returns null when the extra is missing, and initData would then throw
        // on isGiving.
        mPayParmsEntity = getIntent().getParcelableExtra(ORDER_PARMS);
        type = getIntent().getStringExtra("type");
        // ORs in the strike-through flag, keeping the existing paint flags, so the original price
        // is crossed out.
        mTvOriginalPrice.getPaint()
                        .setFlags(mTvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }

    @Override
    public void showLoading() {
        mLoadView.setStatus(LoadDataLayout.LOADING);

    }

    @Override
    public void hideLoading() {
        // Also closes either payment dialog, so each load or pay request ends with no spinner left
        // open.
        mLoadView.setStatus(LoadDataLayout.SUCCESS);
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        if (mTipDialog.isShowing()){
            mTipDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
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
        // Frees the decoded icon bitmaps, which are only used for measuring in
        // setRadioButtonRightIconPadding.
        if (mWxBitmap != null) {
            mWxBitmap.recycle();
        }
        if (mZfbBitmap != null) {
            mZfbBitmap.recycle();
        }
        // Drops the click listener and the dialog callback so that neither keeps this activity
        // reachable after destruction.
        mRlCoupons.setOnClickListener(null);
        if (mCouponsDialog != null) {
            if (mCouponsDialog.isAdded()) {
                // Allowing state loss lets the dismiss run even after the activity state has been
                // saved.
                mCouponsDialog.dismissAllowingStateLoss();
            }
            mCouponsDialog.setOnCouponsItemValue(null);
        }
        super.onDestroy();
    }

    @Override
    public void showEmpty() {
        // An empty response counts as a finished purchase: it goes through wechatPaySuccess after
        // the WeChat event, and otherwise through yueSuccess.
        if (iswxPaySuccess) {
            wechatPaySuccess("");
        } else {
            yueSuccess("");
            mLoadView.setStatus(LoadDataLayout.ERROR);
        }
    }

    @Override
    public void showFailure(String msg) {
        // After the WeChat result event, a failure still ends through wechatPaySuccess with its
        // message. Before that event, the page switches to the error state and toasts the message.
        if (iswxPaySuccess) {
            wechatPaySuccess(msg);
        } else {
            mLoadView.setStatus(LoadDataLayout.ERROR);
            Toast.makeText(this, msg, Toast.LENGTH_SHORT)
                 .show();
        }
    }

    @Override
    public void showNetWork() {
        mLoadView.setStatus(LoadDataLayout.NO_NETWORK);
    }

    @Override
    public void wechatLoading() {
        // Shown while the WeChat prepay request runs; hideLoading dismisses it.
        mTipDialog.show();

    }

    @Override
    public void yueLoading() {
        // Shown while the wallet payment runs; hideLoading dismisses it.
        mDialog.show();

    }

    @Override
    public void coursesOrder(SeriesPayEntity seriesPayEntity) {
        // Stores the order for the coupon and pay listeners. Each value below is taken from the
        // course when there is one, and otherwise from the lesson.
        this.seriesPayEntity = seriesPayEntity;
        payId = this.seriesPayEntity.getOrder().getPayId();
        mTvOrderNumber.setText("订单:" + seriesPayEntity.getOrder().getPayId());
        // Loads the cover with 3-unit rounded corners and shows the avatar image as a placeholder.
        Glide.with(this)
             .load(seriesPayEntity.getOrder()
                                  .getCourse() == null ? seriesPayEntity.getOrder()
                                                                        .getLession()
                                                                        .getCover() : seriesPayEntity.getOrder()
                                                                                                     .getCourse()
                                                                                                     .getCover())
             .apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar).optionalTransform(new GlideRoundedCornersTransform
                     (3, GlideRoundedCornersTransform.CornerType.ALL)))
             .into(mIvCover);
            //运营特价
            double specialPrice = seriesPayEntity.getOrder().getCourse() == null ? seriesPayEntity.getOrder().getLession().getSpecialPrice() :
                    seriesPayEntity.getOrder().getCourse().getSpecialPrice();
            //运营当前售价
            double currentPrice = seriesPayEntity.getOrder().getCourse() == null ? seriesPayEntity.getOrder().getLession().getCurrentPrice() :
            seriesPayEntity.getOrder().getCourse().getCurrentPrice();
            //运营原价
            double sourcePrice = seriesPayEntity.getOrder().getCourse()==null?
                    seriesPayEntity.getOrder().getLession().getSourcePrice():
                    seriesPayEntity.getOrder().getCourse().getSourcePrice();
            // A special price above zero wins; otherwise the current price is shown, for example 0
            // and 99.9 give 99.9.
            mTvPayPrice.setText(specialPrice > 0 ? "￥" + specialPrice : "￥" + currentPrice);
            mTvOriginalPrice.setText(seriesPayEntity.getOrder()
                                                    .getCourse() == null ? "￥" + seriesPayEntity.getOrder()
                                                                                                 .getLession()
                                                                                                 .getCurrentPrice() : "￥" + seriesPayEntity.getOrder()
                                                                                                                                            .getCourse()
                                                                                                                                            .getCurrentPrice());
            // Spendable balance is balance minus frozen amount, for example 100 - 30 = 70.
            mBalanceMoney = seriesPayEntity.getOrder()
                                           .getWallet()
                                           .getBalance() - seriesPayEntity.getOrder()
                                                                          .getWallet()
                                                                          .getFreezeAmount();
            mTvPayMoney.setText("￥" + mBalanceMoney);
            // The due amount restarts at the full order price whenever an order arrives.
            mMoneyDiffer = seriesPayEntity.getOrder().getOrderPrice();
            mTvSurePayMoney.setText("￥" + seriesPayEntity.getOrder()
                                                          .getOrderPrice());
            mTvPayTitle.setText(seriesPayEntity.getOrder()
                                               .getCourse() == null ? seriesPayEntity.getOrder()
                                                                                     .getLession()
                                                                                     .getLessionName() : seriesPayEntity.getOrder()
                                                                                                                        .getCourse()
                                                                                                                        .getCourseName());
            // Any group id other than "0", including null, is treated as a group buy, and the
            // group order price replaces the shown price.
            if (!"0".equals(mPayParmsEntity.getBgId())) {
                mTvSpecification.setText("拼团价");
                mTvPayPrice.setText("￥" + seriesPayEntity.getOrder().getOrderPrice());
            }else {
                if (specialPrice>0){
                    mTvSpecification.setText("特价");
                }else {
                    mTvSpecification.setText("原价");
                }
            }
            // Wraps the course or lesson name in title marks; the result is sent as the
            // description of both pay calls.
            courseName = "购买《" + (seriesPayEntity.getOrder()
                                               .getCourse() == null ? seriesPayEntity.getOrder()
                                                                                     .getLession()
                                                                                     .getLessionName() : seriesPayEntity.getOrder()
                                                                                                                        .getCourse()
                                                                                                                        .getCourseName()) + "》";
    }

    @Override
    public void wechatOrder(WxChatPayEntity wxChatPayEntity) {
        //微信支付
        wxpay(wxChatPayEntity);

    }

    @Override
    public void wechatPaySuccess(String msg) {
        // Posts an empty string with the "reload" tag so that subscribers on that tag can refresh,
        // then closes the page.
        Toast.makeText(weakReference.get(), "购买成功", Toast.LENGTH_SHORT)
             .show();
        EventBus.getDefault()
                .post("","reload");
        finish();
    }

    @Override
    public void yueSuccess(String msg) {
        // Same as wechatPaySuccess: a toast, the reload event, then finish.
        Toast.makeText(weakReference.get(), "购买成功", Toast.LENGTH_SHORT)
             .show();
        EventBus.getDefault()
                .post("","reload");
        finish();

    }

    @Override
    public void savePay(ExceptionalEntity exceptionalEntity) {
        // VIP orders use the returned bus number as their payment id, and every price label shows
        // the VIP price.
        payId = exceptionalEntity.getBusNo();
        mTvOrderNumber.setText("订单:" + exceptionalEntity.getBusNo());
        mTvPayPrice.setText("￥" + mPayParmsEntity.getVipMoney());
        mTvSpecification.setText("原价");
        mTvOriginalPrice.setText("￥" + mPayParmsEntity.getVipMoney());
        mTvPayTitle.setText("购买vip");
        mTvSurePayMoney.setText("￥" + mPayParmsEntity.getVipMoney());
        // Must match the description sent by createVIPOrder.
        courseName = mPayParmsEntity.getVipName() + "直播间VIP:￥" + mPayParmsEntity.getVipMoney() + "/" + mPayParmsEntity.getVipDay() + "天";
    }

    /**
     * 微信支付回调
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "wx_result_ok")
    private void wxChatResult(String msg) {
        // Set before the callback request, so the presenter's empty or failure answer is routed to
        // the WeChat success path.
        iswxPaySuccess = true;
        if (seriesPayEntity != null) {
            // Reports the WeChat result with the order's pay id and full order price; this runs
            // only on the course path, where seriesPayEntity is set.
            mPresenter.doWxPayBack(seriesPayEntity.getOrder()
                                                  .getPayId(), seriesPayEntity.getOrder()
                                                                              .getOrderPrice());
        }
    }

    private void wxpay(WxChatPayEntity wxChatPayEntity) {
    }


}
