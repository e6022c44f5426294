/*
 * Shows a group-buy item's details. It reads a JSON promotion item from the "ptrinfo" intent
 * extra, then asks the presenter for details by that item's id and the stored user's id. When the
 * presenter calls back, promotionItemDetailById fills the views and saves the cover image and
 * share link that the invite dialog later shares. The presenter's loading, success and failure
 * callbacks, plus the offline path, all report through loadDataLayout's status, and its reload
 * action sends the same request again.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.app.utils.NetUtils;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.ShareMannger;
import com.norrovex.zhihui.di.component.DaggerSpellGroupLookComponent;
import com.norrovex.zhihui.di.module.SpellGroupLookModule;
import com.norrovex.zhihui.mvp.contract.SpellGroupLookContract;
import com.norrovex.zhihui.mvp.model.entity.CourseDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.PinTuanEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.SpellGroupLookPresenter;
import com.norrovex.zhihui.mvp.ui.widget.BottomDialog;
import com.norrovex.zhihui.mvp.ui.widget.LoadDataLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * ================================================
 * 拼团详情
 * ================================================
 */
public class SpellGroupLookActivity extends BaseActivity<SpellGroupLookPresenter> implements SpellGroupLookContract.View {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_super)
    SuperTextView tvSuper;
    @BindView(R.id.iv_img_head)
    ImageView ivImgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_pkj)
    TextView tvPkj;
    @BindView(R.id.tv_tj)
    TextView tvTj;
    @BindView(R.id.tv_syme)
    TextView tvSyme;
    @BindView(R.id.cdv_pt_time)
    CountdownView cdvPtTime;
    @BindView(R.id.btn_shengjia)
    QMUIRoundButton btnShengjia;
    @BindView(R.id.btn_user)
    SuperTextView btnUser;
    @BindView(R.id.btn_yaoqing)
    QMUIRoundButton btnYaoQing;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    /**
     * The stored user's id as a string; mUser itself supplies the numeric id sent with each
     * request.
     */
    private String mUserId;
    private User mUser;
    /**
     * imgUrl and shareUrl are written only by promotionItemDetailById and read by the share
     * dialog, so they stay null until the first detail response arrives.
     */
    private String imgUrl;
    private String shareUrl;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the contract's view, and inject sets mPresenter
        // through SpellGroupLookActivity_MembersInjector.
        DaggerSpellGroupLookComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .spellGroupLookModule(new SpellGroupLookModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned id is the layout whose views the @BindView fields refer to.
        return R.layout.activity_spell_group_look;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Tapping the toolbar's left text finishes the activity through killMyself.
        tvSuper.setCenterString("查看").setCenterTextColor(ColorUtils.getColor(this, R.color.color_131313))
                .setLeftTvClickListener(new SuperTextView.OnLeftTvClickListener() {
                    @Override
                    public void onClickListener() {
                        killMyself();
                    }
                });
        // Takes the first user row from GreenDao; at least one user must be stored, because get(0)
        // on an empty list throws IndexOutOfBoundsException.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        mUserId = mUser.getId() + "";
        String string = getIntent().getStringExtra("ptrinfo");
        // An empty extra returns before the request is sent and before the invite and reload
        // listeners are registered, so neither button does anything in that case.
        if ("".equals(string)) {
            return;
        }
        // Only the parsed item's id is used, both for the first request and for reloads.
        CourseDetailEntity.PromotionsBean.PromotionItemBean promotionItemBean = new Gson().fromJson(string, CourseDetailEntity.PromotionsBean.PromotionItemBean.class);
        // When offline, the no-network state is shown instead of sending a request; the reload
        // listener registered below still allows a retry.
        if (NetUtils.isConnected(this)) {
            mPresenter.promotionItemDetailById(promotionItemBean.getId(),mUser.getId());
        } else {
            showNetWork();
        }

        // Each tap builds a new BottomDialog. All three share choices send the same fixed title
        // and text with the current imgUrl and shareUrl.
        btnYaoQing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomDialog bottomDialog = new BottomDialog();
                bottomDialog.setOnclickListener(new BottomDialog.OnButtomClickLisenner() {
                    @Override
                    public void onClick(View v) {
                        // A view id other than the three share rows falls through the switch and
                        // nothing is shared.
                        switch (v.getId()) {
                            case R.id.linear_qq:
                                ShareMannger.getInstance().shareHttpUrl(QQ.NAME, "拼团信息分享", "拼团分享", imgUrl, shareUrl).setPlatformActionListener(mPlatformActionListener);
                                break;
                            case R.id.linear_wechat:
                                ShareMannger.getInstance().shareHttpUrl(Wechat.NAME, "拼团信息分享", "拼团分享", imgUrl, shareUrl).setPlatformActionListener(mPlatformActionListener);
                                PPLog.e(shareUrl + "");
                                break;
                            case R.id.linear_wechat_firents:
                                ShareMannger.getInstance().shareHttpUrl(WechatMoments.NAME, "拼团信息分享", "拼团分享", imgUrl, shareUrl).setPlatformActionListener(mPlatformActionListener);
                                break;
                        }
                    }
                });
                bottomDialog.show(getSupportFragmentManager(), "");
            }
        });
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                // A reload sends the same request again without the connectivity check used on
                // first load.
                mPresenter.promotionItemDetailById(promotionItemBean.getId(),mUser.getId());
            }
        });
    }


    @Override
    public void showLoading() {
        loadDataLayout.setStatus(LoadDataLayout.LOADING);
    }

    @Override
    public void hideLoading() {
        loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
    }

    /**
     * A failed load is shown as the EMPTY status, not as a separate error state.
     */
    @Override
    public void loadDataFailure() {
        loadDataLayout.setStatus(LoadDataLayout.EMPTY);
    }

    public void showNetWork() {
        loadDataLayout.setStatus(LoadDataLayout.NO_NETWORK);
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // checkNotNull throws NullPointerException on a null message before the snackbar is shown.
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

    @SuppressLint("SetTextI18n")
    @Override
    public void promotionItemDetailById(PinTuanEntity entity) {
        // The lesson's cover is used whenever the course is null, so in that case the entity must
        // carry a lesson. The same course-or-lesson choice repeats below for the name and the
        // price.
        if (entity.getCourse() == null) {
            imgUrl = entity.getLession().getCover();
        } else {
            imgUrl = entity.getCourse().getCover();
        }
            shareUrl = entity.getShareUrl();
            Glide.with(SpellGroupLookActivity.this).load(imgUrl).apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar)).into(ivImgHead);
            if (entity.getCourse() == null) {
                tvName.setText(entity.getLession().getLessionName());
            } else {
                tvName.setText(entity.getCourse().getCourseName());
            }
            // The label prefix is five characters, and index 4 is the currency sign. For a money
            // of 9.9 the text is "拼课价:￥9.9" (length 8), and the color covers [4, 8): the sign and
            // the amount.
            SpannableString ssb = new SpannableString("拼课价:￥" + entity.getMoney());
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(SpellGroupLookActivity.this, R.color.tv_0087cb)), 4, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPkj.setText(ssb);
            //设置中划线
            tvTj.getPaint().setFlags(tvTj.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Shows the course's or lesson's current price. The flag line above ORs in
            // strike-through, so flags already set on the paint are kept.
            tvTj.setText(entity.getCourse() == null ? entity.getLession().getCurrentPrice() + "" : entity.getCourse().getCurrentPrice() + "");
            // The places left are the expected count minus the current count, e.g. 5 - 3 = 2.
            int shengyu = entity.getExpectAmount() - entity.getAmount();
            SpannableString ssb2 = new SpannableString("仅剩" + shengyu + "名额");
            // With 2 places left the text is "仅剩2名额" (length 5), so the span [2, 3) colors only
            // the number; it stays correct for multi-digit counts because both ends are measured
            // from the text.
            ssb2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(SpellGroupLookActivity.this, R.color.tv_0087cb)), 2, ssb2.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvSyme.setText(ssb2);

            long xiaoshi = System.currentTimeMillis();
            // The end time is multiplied by 1000 to match currentTimeMillis, i.e. it is treated as
            // seconds. An end one hour away gives 3,600,000 ms; an end already past gives a
            // negative value.
            long xiaoshi1 = entity.getEndTime() * 1000L - xiaoshi;

            cdvPtTime.start(xiaoshi1);
            //省
            BigDecimal sheng = new BigDecimal((entity.getCourse() == null ? entity.getLession().getCurrentPrice() + "" : entity.getCourse().getCurrentPrice() + "")).subtract(new BigDecimal(entity.getMoney() + ""));
            // sheng, computed just above, is the current price minus the group price. Both
            // BigDecimals are built from the values' string forms, which keeps the decimal text
            // exact: 19.9 and 9.9 give "省￥10.0", not a binary rounding error.
            btnShengjia.setText("省￥" + sheng.toPlainString());
            // The entity's user portrait is loaded circle-cropped into the left icon of btnUser,
            // with the avatar image as placeholder.
            Glide.with(SpellGroupLookActivity.this).load(entity.getUser().getPortrait()).apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar).optionalCircleCrop()).into(btnUser.getLeftIconIV());
            btnUser.setLeftString(entity.getUser().getDisplayName());
            String id = entity.getUserId() + "";
            mUserId.equals(id);
    }
    /**
     * All three callbacks only log the action code they receive; the screen gives no feedback on
     * success, failure or cancel.
     */
    private PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            PPLog.e("onComplete"+i+"");

        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            PPLog.e("onError"+i+"");

        }

        @Override
        public void onCancel(Platform platform, int i) {
            PPLog.e("onCancel"+i+"");

        }
    };
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind assigns every @BindView field from the activity's view hierarchy; those fields are
        // null until it runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }
}
