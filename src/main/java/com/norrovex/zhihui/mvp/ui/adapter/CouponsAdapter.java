/*
 * Lists pre-payment coupons with a single selectable row, tracked by oldPosition. convert draws
 * the selected icon on the row whose layout position equals oldPosition and the unselected icon on
 * every other row. It then wires the row's switch area to the listener. The adapter never changes
 * oldPosition itself, so the caller sets it through setOldPosition and rebinds rows to move the
 * selection.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.SeriesPayEntity;

import java.util.List;

public class CouponsAdapter extends BaseQuickAdapter<SeriesPayEntity.PayBeforePromsBean, BaseViewHolder> {
    private OnSwitchClickListener mOnSwitchClickListener;
    /**
     * -1 means no row is selected, and every row then gets the unselected icon.
     */
    private int oldPosition = -1;
    private boolean isFrist = true;

    public CouponsAdapter(@Nullable List<SeriesPayEntity.PayBeforePromsBean> data) {
        super(R.layout.rv_coupons_item, data);
    }

    public void setOldPosition(int oldPosition) {
        this.oldPosition = oldPosition;
    }

    public int getOldPosition() {
        return oldPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, SeriesPayEntity.PayBeforePromsBean item) {
        // The selected row gets the selected icon. Other rows get the unselected icon.
        if (oldPosition != -1 && helper.getLayoutPosition() == oldPosition) {
            helper.setImageResource(R.id.iv_buy, R.drawable.icon_click_buy);
            isFrist = false;
        } else {
            helper.setImageResource(R.id.iv_buy, R.drawable.icon_unclick_buy);
        }
        helper.setText(R.id.tv_money_title, item.getMsg())
                .setText(R.id.tv_money_value, "￥" + item.getMoney())
        ;
        // A new listener is set on each bind, replacing the one for whatever item this recycled
        // view showed before. It reads oldPosition at click time, so it passes the current
        // selection, not the one at bind time.
        helper.getView(R.id.rl_switch_coupons).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwitchClickListener != null) {
                    mOnSwitchClickListener.onSwitchItem(helper, oldPosition, item);
                }
            }
        });
    }

    public void setOnSwitchClickListener(OnSwitchClickListener onSwitchClickListener) {
        this.mOnSwitchClickListener = onSwitchClickListener;
    }

    public interface OnSwitchClickListener {
        void onSwitchItem(BaseViewHolder baseViewHolder, int position, SeriesPayEntity.PayBeforePromsBean item);
    }
}
