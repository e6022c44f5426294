/*
 * Lists VIP plan options, each showing its day count and price, and reports taps together with the
 * position stored as the previous selection. On the first bind of layout position 1 that row gets
 * the selected icon and oldPositon becomes 1. The firsts flag keeps that from happening again in
 * this adapter instance. The host can overwrite oldPositon and set itemCount to pick the row whose
 * divider is hidden.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.VIPSpecificationsEntity;

import java.util.List;

public class VIPSwitchAdapter extends BaseQuickAdapter<VIPSpecificationsEntity.VipBean.ListBean, BaseViewHolder> {

    /**
     * Cleared after position 1 is first bound, so later binds of that row do not reapply the
     * selected icon.
     */
    private boolean firsts = true;
    /**
     * -1 means no row is recorded yet, until position 1 is bound or setOldPositon is called.
     */
    private int oldPositon = -1;
    private OnItemListener mOnItemListener;
    /**
     * -1 leaves the divider visible on every row.
     */
    private int itemCount=-1;

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public VIPSwitchAdapter(@Nullable List<VIPSpecificationsEntity.VipBean.ListBean> data) {
        super(R.layout.rv_price_switch_item, data);
    }


    public void setOldPositon(int oldPositon) {
        this.oldPositon = oldPositon;
    }
    @Override
    protected void convert(BaseViewHolder helper, final VIPSpecificationsEntity.VipBean.ListBean item) {
        Log.e("tag", helper.getLayoutPosition() + "sssssssss");
        if (helper.getLayoutPosition() == 1 && firsts) {
            helper.setImageResource(R.id.iv_month, R.drawable.icon_click_buy);
            oldPositon = 1;
            firsts = false;
        }
        helper.setText(R.id.tv_vip_day, item.getDay() + "天")
                .setText(R.id.tv_vip_price, "￥" + item.getMoney() + "元");
        // The click handler is attached only if a listener was already set when the row was bound.
        // Rows bound earlier get no handler until they are bound again.
        if (mOnItemListener != null)
            helper.getView(R.id.rl_vip_switch).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // oldPositon is read when the click happens, so the callback sees the latest
                    // value from the first bind or from setOldPositon.
                    mOnItemListener.onItemClick(helper, oldPositon, item);
                }
            });

        // The divider is hidden only on the row whose layout position equals itemCount. For
        // example, itemCount 3 hides it at position 3 and shows it everywhere else.
        if(itemCount!=-1 && itemCount==helper.getLayoutPosition()){
            helper.setGone(R.id.view_bg_line,false);
        } else {
            helper.setGone(R.id.view_bg_line,true);
        }
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
    }

    public interface OnItemListener {
        void onItemClick(BaseViewHolder helper, int oldPositon, final VIPSpecificationsEntity.VipBean.ListBean item);
    }
}
