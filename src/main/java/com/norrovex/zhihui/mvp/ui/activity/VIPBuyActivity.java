/*
 * Screen for buying or renewing a VIP membership. initData reads the shop id extra, loads the
 * first stored User, builds the price list with a header and a footer, and asks the presenter for
 * data with the user id and shop id. The presenter answers through vipBuyData, which fills the
 * header, footer and list, selects price index 0 and stores the entity. The buy button then reads
 * the stored entity and the selected index to build a PayParmsEntity for PayActivity. The load,
 * empty, error and no-network callbacks each set the matching status on the LoadDataLayout.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.di.component.DaggerVIPBuyComponent;
import com.norrovex.zhihui.di.module.VIPBuyModule;
import com.norrovex.zhihui.mvp.contract.VIPBuyContract;
import com.norrovex.zhihui.mvp.model.entity.PayParmsEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.model.entity.VIPSpecificationsEntity;
import com.norrovex.zhihui.mvp.presenter.VIPBuyPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.VIPSwitchAdapter;
import com.norrovex.zhihui.mvp.ui.widget.LoadDataLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class VIPBuyActivity extends BaseActivity<VIPBuyPresenter> implements VIPBuyContract.View {

    @BindView(R.id.btn_app_topbar_left)
    ImageView mBtnAppTopbarLeft;
    @BindView(R.id.tv_vip_title)
    TextView mTvVipTitle;
    @BindView(R.id.rv_priceSwitch)
    RecyclerView mRvPriceSwitch;
    @BindView(R.id.tv_buy_vip)
    TextView mTvBuyVip;
    @BindView(R.id.load_view)
    LoadDataLayout mLoadDataLayout;
    @BindView(R.id.tv_super)
    SuperTextView tvSuper;


    /**
     * mContext and weakReference both point weakly to this activity, and each serves as the
     * Context for inflation, colors and the pay Intent.
     */
    private WeakReference<Context> mContext;

    private VIPSwitchAdapter mAdapter;

    private WeakReference<Context> weakReference;
    private User mUser;
    /**
     * Read from the "userId" extra and sent with every vipBuy request.
     */
    private String mShopId; //商家id

    /**
     * These four views belong to the list header and footer, not the activity layout, so they are
     * found by hand rather than bound.
     */
    ImageView mIvHead;
    TextView mTvName; //房间名
    TextView mTvTitle; //会员到期时间
    TextView mTvDescription;  //会员说明

    /**
     * Stays null until vipBuyData runs; the buy button checks it before use.
     */
    VIPSpecificationsEntity mEntity;

    /**
     * Index into the VIP price list; -1 before data arrives, set to 0 by vipBuyData and changed by
     * row taps.
     */
    private int postion = -1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects the presenter;
        // this must run before initData calls mPresenter.
        DaggerVIPBuyComponent
                .builder()
                .appComponent(appComponent)
                .vIPBuyModule(new VIPBuyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            mShopId = getIntent().getStringExtra("userId");
        }
        mContext = new WeakReference<>(this);
        tvSuper.setCenterString("VIP购买").setCenterTextColor(ColorUtils.getColor(mContext.get(), R.color.color_131313))
                .setLeftTvClickListener(new SuperTextView.OnLeftTvClickListener() {
                    @Override
                    public void onClickListener() {
                        killMyself();
                    }
                });
        // Needs at least one stored User row: loadAll().get(0) throws IndexOutOfBoundsException on
        // an empty table.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        weakReference = new WeakReference<>(this);

        // Inflated with no parent; their child views are found first, and the two views are then
        // added to the adapter as header and footer.
        View rvFooterView = LayoutInflater.from(weakReference.get()).inflate(R.layout.rv_vip_footer_view, null);
        View rvHeadView = LayoutInflater.from(weakReference.get()).inflate(R.layout.rv_vip_head_view, null);

        mIvHead = rvHeadView.findViewById(R.id.iv_head);
        mTvName = rvHeadView.findViewById(R.id.tv_name);
        mTvTitle = rvHeadView.findViewById(R.id.tv_title);
        mTvDescription = rvFooterView.findViewById(R.id.tv_description);

        mRvPriceSwitch.setLayoutManager(new LinearLayoutManager(weakReference.get()));
        mAdapter = new VIPSwitchAdapter(new ArrayList<>());
        mRvPriceSwitch.setAdapter(mAdapter);
        mAdapter.setOnItemListener(new VIPSwitchAdapter.OnItemListener() {
            @Override
            public void onItemClick(BaseViewHolder ViewHolder, int position, VIPSpecificationsEntity.VipBean.ListBean Entity) {
                // A tap whose layout position equals the position passed in returns early, so the
                // icons stay unchanged.
                if (ViewHolder.getLayoutPosition() == position) {
                    return;
                }
                ViewHolder.setImageResource(R.id.iv_month, R.drawable.icon_click_buy);
                // The row at position is reset to the unselected icon only while its view exists;
                // getViewByPosition returns null otherwise, hence the null check.
                if (position != -1) {
                    ImageView imageView = (ImageView) mAdapter.getViewByPosition(mRvPriceSwitch, position, R.id.iv_month);
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.icon_unclick_buy);
                    }
                }
                mAdapter.setOldPositon(ViewHolder.getLayoutPosition());
                // The header takes layout position 0, so a layout position converts to a list
                // index by subtracting one; tapping the first price row at layout position 1
                // selects index 0.
                postion = ViewHolder.getLayoutPosition() - 1;

            }
        });
        mAdapter.addHeaderView(rvHeadView);
        mAdapter.addFooterView(rvFooterView);
        // First request; onReload below repeats the same call with the same ids when the user
        // reloads.
        mPresenter.vipBuy(mUser.getId(), mShopId);

        mLoadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int reloadType) {
                mPresenter.vipBuy(mUser.getId(), mShopId);
            }
        });
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_vipbuy;
    }

    @Override
    public void showLoading() {
        mLoadDataLayout.setStatus(LoadDataLayout.LOADING);
    }

    @Override
    public void hideLoading() {
        mLoadDataLayout.setStatus(LoadDataLayout.SUCCESS);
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

    @OnClick({R.id.btn_app_topbar_left, R.id.tv_buy_vip})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_app_topbar_left:
                finish();
                break;
            case R.id.tv_buy_vip:
                // mEntity is null until the first successful vipBuyData, so a tap before then only
                // shows a toast.
                if (mEntity == null) {
                    Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mEntity.getVip().getList().isEmpty()) {
                    Toast.makeText(this, "暂不支持购买", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(weakReference.get(), PayActivity.class);
                // Money and day come from the price item at postion; the action label is "购买" when
                // the user has no membership and "续费" when one exists, matching the text
                // vipBuyData puts on the button.
                PayParmsEntity payParmsEntity = new PayParmsEntity(
                        "",
                        "" + mEntity.getVip().getId(),
                        "" + mEntity.getVip().getList().get(postion).getMoney(),
                        "" + mEntity.getVip().getList().get(postion).getDay(),
                        mEntity.getVipMember() == null ? "购买" : "续费",
                        true);
                // PayActivity reads the order under its ORDER_PARMS key.
                intent.putExtra(PayActivity.ORDER_PARMS, payParmsEntity);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showEmpty() {
        mLoadDataLayout.setStatus(LoadDataLayout.EMPTY);
    }

    @Override
    public void showFailure(String s) {
        mLoadDataLayout.setStatus(LoadDataLayout.ERROR);
    }

    @Override
    public void showNetWork() {
        mLoadDataLayout.setStatus(LoadDataLayout.NO_NETWORK);
    }

    @Override
    public void vipBuyData(VIPSpecificationsEntity mEntity) {
        // Loads the room image cropped to a circle, showing the default avatar until it arrives.
        Glide.with(this).load(mEntity.getRoomSignUrl()).apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar).circleCrop()).into(mIvHead);
        mTvName.setText(mEntity.getRoomName());
        mTvDescription.setText(mEntity.getVip().getDescription());

        // No membership gives a greeting with the user's nickname and the buy label; an existing
        // one shows the remaining time and the renew label.
        if (mEntity.getVipMember() == null) {
            mTvTitle.setText("Hi," + mUser.getNickName() + ",你还不是直播间会员哟!");
            mTvBuyVip.setText("购买");
        } else {
            // The end time is turned into text and parsed as a long, so endTime must print as a
            // whole number or parseLong throws NumberFormatException.
            long expireTime = Long.parseLong("" + mEntity.getVipMember().getEndTime());
            mTvTitle.setText("会员还有" + StrUtils.formatTimeDay1(expireTime) + "到期");
            mTvTitle.setBackgroundColor(ColorUtils.getColor(weakReference.get(), R.color.color_12baeb));
            mTvBuyVip.setText("续费");
        }
        mAdapter.setNewData(mEntity.getVip().getList());
        mAdapter.setItemCount(mEntity.getVip().getList().size() - 1);
        // Selecting index 0 here means a buy tap with no row tapped uses the first price.
        postion = 0;
        // Stored last, so onClick's null check keeps blocking purchases until every view above has
        // been filled.
        this.mEntity =  mEntity;
    }
}
