/*
 * Creates an order for a course or lesson, shows it, and lets the user pay by WeChat or by wallet
 * balance. initData builds the coupon popup, reads the intent extras, loads the first stored user
 * and, when online, asks the presenter to save an order. The presenter answers through
 * seriesSaveOrder, which fills the coupon list, the order views, the available balance and
 * mMoneyDiffer; picking a coupon then changes mMoneyDiffer and mDiscountCouponId. The confirm
 * button uses isZffs to choose a WeChat prepay or a password-checked wallet payment. A successful
 * wallet payment posts a "reload" event and closes the screen, and a "wx_result_ok" event triggers
 * the WeChat pay-back call.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.BaseApplication;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.app.utils.NetUtils;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.di.component.DaggerQuPinTuanComponent;
import com.norrovex.zhihui.di.module.QuPinTuanModule;
import com.norrovex.zhihui.mvp.contract.QuPinTuanContract;
import com.norrovex.zhihui.mvp.model.entity.CourseDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.SeriesPayEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.model.entity.WxChatPayEntity;
import com.norrovex.zhihui.mvp.presenter.QuPinTuanPresenter;
import com.norrovex.zhihui.mvp.ui.widget.LoadDataLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 去拼团--统一支付页面
 */
public class QuPinTuanActivity extends BaseActivity<QuPinTuanPresenter> implements QuPinTuanContract.View {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_super)
    SuperTextView tvSuper;
    @BindView(R.id.topbar)
    LinearLayout topbar;
    @BindView(R.id.tv_dingdan)
    TextView tvDingdan;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_ddzfje)
    TextView tvDdzfje;
    @BindView(R.id.tv_sjzfje)
    TextView tvSjzfje;
    @BindView(R.id.radio_wxzf)
    RadioButton radioWxzf;
    @BindView(R.id.tv_mmzf)
    TextView tvMmzf;
    @BindView(R.id.radio_yezf)
    RadioButton radioYezf;
    @BindView(R.id.radio_zffs)
    RadioGroup radioZffs;
    @BindView(R.id.btn_qrdd)
    QMUIRoundButton btnQrdd;
    @BindView(R.id.iv_img_head)
    ImageView ivImgHead;
    @BindView(R.id.tv_totalMonrey)
    TextView tvTotalMoney;
    @BindView(R.id.tv_yhq)
    TextView tvYhq;
    @BindView(R.id.btn_yhq)
    QMUIRoundButton btnYhq;
    @BindView(R.id.btn_discountCoupon)
    QMUIRoundButton mBtnDiscountCoupon;
    @BindView(R.id.tv_discountCoupon_price)
    TextView mTvDiscountCouponPrice;
    @BindView(R.id.rl_discountCoupon)
    RelativeLayout mRlDiscountCoupon;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;


    /**
     * Weak reference to this activity, used as the context for the network check and for the
     * dialogs.
     */
    private WeakReference<Context> mContext;
    /**
     * True only while the WeChat radio is checked; initData checks the balance radio, so it starts
     * false.
     */
    private boolean isZffs = false;
    /**
     * Last prepay result from the presenter, stored by wxPrepayInApp.
     */
    private WxChatPayEntity wxChatPayEntity;
    /**
     * Promotion item parsed from the "ptrinfo" JSON extra; Gson gives null for a null string, so
     * every use falls back to id 0 or to the order price.
     */
    private CourseDetailEntity.PromotionsBean.PromotionItemBean item;
    /**
     * Order returned by the presenter; null until seriesSaveOrder runs, and both pay paths and the
     * WeChat result check it first.
     */
    private SeriesPayEntity seriesPayEntity;
    /**
     * First user stored in the local database; loadAll().get(0) needs at least one stored user or
     * initData throws.
     */
    private User mUser;
    /**
     * Loading tip created once in initData and shown or hidden by the presenter during payment.
     */
    private QMUITipDialog mDialog;

    private QMUIListPopup mPopup;
    private ArrayAdapter mPopAdapter;
    /**
     * Popup labels; entry i describes mPayBeforeData entry i, because seriesSaveOrder appends to
     * both lists in the same order.
     */
    private List<String> mList;
    private double mDiffMoney;//剩余余额

    /**
     * Order price minus the chosen coupon's money, e.g. 99.0 - 20.0 = 79.0; set to the order price
     * when the order loads, and 0 before that.
     */
    private double mMoneyDiffer;//差额
    /**
     * Coupon beans read by popup position, so they must stay index-aligned with mList.
     */
    private List<SeriesPayEntity.PayBeforePromsBean> mPayBeforeData;
    /**
     * Chosen coupon id, 0 for none; the WeChat call sends null for 0, while the wallet call sends
     * the string "0".
     */
    private int mDiscountCouponId = 0;
    /**
     * Course or lesson name, filled by seriesSaveOrder and used in the pay description "购买《name》".
     */
    private String name = "";


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects the
        // presenter.
        DaggerQuPinTuanComponent
                .builder()
                .appComponent(appComponent)
                .quPinTuanModule(new QuPinTuanModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_qu_pin_tuan;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mList = new ArrayList<>();
        mPayBeforeData = new ArrayList<>();
        // The adapter wraps mList itself, so items added to mList appear after
        // notifyDataSetChanged.
        mPopAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, mList);
        mPopup = new QMUIListPopup(this, 2, mPopAdapter);
        // The popup is 250dp by 250dp; a click at a position reads the coupon at the same position
        // in mPayBeforeData.
        mPopup.create(QMUIDisplayHelper.dpToPx(250), QMUIDisplayHelper.dpToPx(250), new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                mPopup.dismiss();
                mTvDiscountCouponPrice.setText("￥-" + mPayBeforeData.get(position).getMoney());
                mBtnDiscountCoupon.setText(mPayBeforeData.get(position).getMsg());
                mDiscountCouponId = mPayBeforeData.get(position).getPromotionItemId();
                // A coupon money that is not numeric makes parseDouble throw. With an order price
                // of 10.0 and a coupon of "15", the result is -5.0.
                mMoneyDiffer = seriesPayEntity.getOrder().getOrderPrice() - Double.parseDouble(mPayBeforeData.get(position).getMoney());
                // A zero or negative difference is shown as ￥0, but the field keeps the negative
                // value.
                tvSjzfje.setText(mMoneyDiffer <= 0 ? "￥0" : "￥" + mMoneyDiffer);
            }
        });
        mPopup.setAnimStyle(3);
        mPopup.setPreferredDirection(0);
        mBtnDiscountCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the coupon list anchored to the coupon label.
                mPopup.show(tvYhq);
            }
        });
        mContext = new WeakReference<>(this);
        tvSuper.setCenterString("去拼团").setCenterTextColor(ColorUtils.getColor(this, R.color.color_131313)).setLeftTvClickListener(new SuperTextView.OnLeftTvClickListener() {
            @Override
            public void onClickListener() {
                // The title bar's left text closes the screen.
                killMyself();
            }
        });

        mDialog = new QMUITipDialog.Builder(this).
                setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).
                setTipWord("正在支付").
                create();

        // Extras: "ptrinfo" is promotion JSON, "type" picks lesson or course, "id" is the target
        // id, "giftUserId" is passed through, and "ptzf" names the entry point.
        String ptrinfo = getIntent().getStringExtra("ptrinfo");
        String type = getIntent().getStringExtra("type");
        item = new Gson().fromJson(ptrinfo, CourseDetailEntity.PromotionsBean.PromotionItemBean.class);
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        int courseId = getIntent().getIntExtra("id", 0);
        int fromUserId = getIntent().getIntExtra("giftUserId", 0);
        String from = getIntent().getStringExtra("ptzf");
        //没有网络时不做支付
        if (NetUtils.isConnected(mContext.get())) {
            // "".equals(null) is false, so missing extras pass; only empty strings or an id of 0
            // skip the request, and then the screen stays without order data.
            if (!"".equals(ptrinfo) && !"".equals(from) && courseId != 0) {
                // "ptzf" and "clrclePtzf" send the tag "pi-" plus the id. "yjgm" with "lession",
                // "clrclePtzf" and the fallback put the id in the second argument; the other
                // "yjgm" cases put it in the third.
                if ("ptzf".equals(from)) {
                    Log.i(TAG, "ptzf-initData: Id:" + mUser.getId() + "--courseId:" + courseId + "--itemId:" + (item == null ? 0 : item.getId()) + "-pi-" + courseId);
                    mPresenter.seriesSaveOrder(mUser.getId(), 0, courseId, 0, (item == null ? 0 : item.getId()), 0, "pi-" + courseId, fromUserId);
                } else if ("yjgm".equals(from) && "lession".equals(type)) {
                    Log.i(TAG, "yjgm-initDatalession: Id:" + mUser.getId() + "--courseId:" + courseId + "--itemId:" + (item == null ? 0 : item.getId()) + "-pi-null");
                    mPresenter.seriesSaveOrder(mUser.getId(), courseId, 0, 0, (item == null ? 0 : item.getId()), 0, null, fromUserId);
                } else if ("yjgm".equals(from) && "course".equals(type)) {
                    Log.i(TAG, "yjgm-initDatacourse: Id:" + mUser.getId() + "--courseId:" + courseId + "--itemId:" + (item == null ? 0 : item.getId()) + "-pi-null");
                    mPresenter.seriesSaveOrder(mUser.getId(), 0, courseId, 0, (item == null ? 0 : item.getId()), 0, null, fromUserId);
                } else if ("yjgm".equals(from)) {
                    Log.i(TAG, "yjgm-initData: Id:" + mUser.getId() + "--courseId:" + courseId + "--itemId:" + (item == null ? 0 : item.getId()) + "-pi-null");
                    mPresenter.seriesSaveOrder(mUser.getId(), 0, courseId, 0, (item == null ? 0 : item.getId()), 0, null, fromUserId);
                } else if ("clrclePtzf".equals(from)) {
                    Log.i(TAG, "clrcleptzf-initData: Id:" + mUser.getId() + "--courseId:" + courseId + "--itemId:" + (item == null ? 0 : item.getId()) + "-pi-" + courseId);
                    mPresenter.seriesSaveOrder(mUser.getId(), courseId, 0, 0, (item == null ? 0 : item.getId()), 0, "pi-" + courseId, fromUserId);
                } else {
                    Log.i(TAG, "else-initData: Id:" + mUser.getId() + "--courseId:" + courseId + "--itemId:" + (item == null ? 0 : item.getId()) + "-pi-null");
                    mPresenter.seriesSaveOrder(mUser.getId(), courseId, 0, 0, (item == null ? 0 : item.getId()), 0, null, fromUserId);
                }
            }
        } else {

            // Without a connection no order is requested and the layout shows its no-network
            // state.
            noNetWrok();
        }

        radioZffs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radio_wxzf:
                        isZffs = true;
                        PPLog.e("选中微信支付");
                        break;
                    case R.id.radio_yezf:
                        isZffs = false;
                        PPLog.e("选中余额支付");
                        break;
                }
            }
        });

        // Checking the balance radio fires the listener above, so balance payment is the default.
        radioZffs.check(R.id.radio_yezf);
        btnQrdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isZffs) {
                    // WeChat pay is refused when the difference is exactly 0, which holds before
                    // an order loads or when a coupon equals the price.
                    if (mMoneyDiffer != 0) {
                        if (seriesPayEntity != null) {
                            mPresenter.wxPrepayInApp(seriesPayEntity.getOrder().getPayId(), "购买《" + name + "》", mDiscountCouponId <= 0 ? null : "" + mDiscountCouponId, null);
                        }
                    } else {
                        Toast.makeText(QuPinTuanActivity.this, "不能使用微信支付，请选择余额支付", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // Top-up intent, built ahead of time so the "确定" action can launch it.
                    Intent intent = new Intent(BaseApplication.getContent(), MoneyTopUpActivity.class);
                    // For example, 79.0 to pay against 50.0 available opens the top-up prompt;
                    // equal amounts go on to the password dialog.
                    if (mMoneyDiffer > mDiffMoney) {
                        new QMUIDialog.MessageDialogBuilder(mContext.get())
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
                                        launchActivity(intent);
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else {

                        // Balance path: asks for the pay password in a masked text field.
                        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(mContext.get());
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
                                        CharSequence text = builder.getEditText().getText();
                                        String toStr = String.valueOf(text);
                                        // An empty password, or no loaded order, just closes the
                                        // dialog without a request.
                                        if (!TextUtils.isEmpty(toStr) && seriesPayEntity != null) {
                                            mPresenter.appPayByWallet(mUser.getId(), toStr, seriesPayEntity.getOrder().getPayId(), "购买《" + name + "》", "" + mDiscountCouponId, null);
                                            PPLog.e("userId=" + mUser.getId() + "getPayId=" + seriesPayEntity.getOrder().getPayId() + "getPayDesc=" + seriesPayEntity.getOrder().getPayDesc());
                                        }
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // Shows the loading state while the presenter works.
        loadDataLayout.setStatus(LoadDataLayout.LOADING);
    }

    @Override
    public void hideLoading() {
        // Marks loading finished so the page content is shown.
        loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Also used by the top-up dialog to open the recharge screen.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Presenter callback after a WeChat prepay request; stores the result and then calls wxpay.
     */
    @Override
    public void wxPrepayInApp(WxChatPayEntity wxChatPayEntity) {
        this.wxChatPayEntity = wxChatPayEntity;
        wxpay();

    }

    private void wxpay() {


    }

    @Override
    public void appPayByWallet(String str) {
        // Wallet payment succeeded: shows the presenter's message, posts an empty string under the
        // tag "reload", then closes.
        Toast.makeText(this, str + "", Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post("", "reload");
        finish();
    }

    @Override
    public void showAppPayDilog() {
        // Payment progress tip, driven by the presenter.
        mDialog.show();
    }

    @Override
    public void hideAppPayDialog() {
        mDialog.dismiss();
    }

    /**
     * Runs on the main thread for events tagged "wx_result_ok"; it ignores the string and reports
     * the pay id and the order price to the presenter.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "wx_result_ok")
    private void wxChatResult(String result) {
        if (seriesPayEntity != null) {
            mPresenter.doWxPayBack(seriesPayEntity.getOrder().getPayId(), seriesPayEntity.getOrder().getOrderPrice());
        }
    }

    @Override
    public void wxPaySuccess() {
    }

    /**
     * Presenter callback with the saved order; it fills the coupon data, the views, the balance
     * and the pay difference.
     */
    @Override
    public void seriesSaveOrder(SeriesPayEntity seriesPayEntity) {

        // Coupons are appended without clearing, so a second delivery would list them twice.
        if (seriesPayEntity.getPayBeforeProms() != null && !seriesPayEntity.getPayBeforeProms().isEmpty()) {
            mPayBeforeData.addAll(seriesPayEntity.getPayBeforeProms());
            for (SeriesPayEntity.PayBeforePromsBean bean : seriesPayEntity.getPayBeforeProms()) {
                mList.add(bean.getMsg() + "---￥" + bean.getMoney());
            }
        }
        mPopAdapter.notifyDataSetChanged();
        PPLog.e(new Gson().toJson(seriesPayEntity));
        this.seriesPayEntity = seriesPayEntity;
        tvDingdan.setText("订单:" + seriesPayEntity.getOrder().getPayId());
        // When the order has no course, the lesson's cover is used, so one of the two must be
        // present; the image is circle-cropped, with the avatar as placeholder.
        Glide.with(this).load(seriesPayEntity.getOrder().getCourse() == null ? seriesPayEntity.getOrder().getLession().getCover() : seriesPayEntity.getOrder().getCourse().getCover()).apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar).optionalCircleCrop()).into(ivImgHead);
        tvName.setText(seriesPayEntity.getOrder().getCourse() == null ? seriesPayEntity.getOrder().getLession().getLessionName() : seriesPayEntity.getOrder().getCourse().getCourseName());
        name = seriesPayEntity.getOrder().getCourse() == null ? seriesPayEntity.getOrder().getLession().getLessionName() : seriesPayEntity.getOrder().getCourse().getCourseName();
        // The shown order amount is the course or lesson current price, not the order price.
        tvDdzfje.setText(seriesPayEntity.getOrder().getCourse() == null ? "￥" + seriesPayEntity.getOrder().getLession().getCurrentPrice() : "￥" + seriesPayEntity.getOrder().getCourse().getCurrentPrice());
        //可用余额 = 余额 - 冻结金额
        mDiffMoney = seriesPayEntity.getOrder().getWallet().getBalance() - seriesPayEntity.getOrder().getWallet().getFreezeAmount();
        tvTotalMoney.setText("余额￥" + mDiffMoney);
        // Starts as the full order price, so paying with no coupon chosen compares the whole
        // price.
        mMoneyDiffer = seriesPayEntity.getOrder().getOrderPrice();
        // A promotion item's money is shown in place of the order price, while mMoneyDiffer still
        // holds the order price.
        tvSjzfje.setText("￥" + (item == null ? seriesPayEntity.getOrder().getOrderPrice() : item.getMoney()));
        //有优惠券时，显示优惠券布局
        if (seriesPayEntity.getPayBeforeProms() != null && !seriesPayEntity.getPayBeforeProms().isEmpty()) {
            // The coupon row is shown only when the order offers coupons.
            mRlDiscountCoupon.setVisibility(View.VISIBLE);
        } else {
            mRlDiscountCoupon.setVisibility(View.GONE);
        }
        String courseName = seriesPayEntity.getOrder().getCourse() == null ? seriesPayEntity.getOrder().getLession().getLessionName() : seriesPayEntity.getOrder().getCourse().getCourseName();

    }

    @Override
    public void loadFailure() {
        // A failed load shows the empty state.
        loadDataLayout.setStatus(LoadDataLayout.EMPTY);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void noNetWrok() {
        // Shows the no-network state; initData calls this when offline.
        loadDataLayout.setStatus(LoadDataLayout.NO_NETWORK);
    }

}
