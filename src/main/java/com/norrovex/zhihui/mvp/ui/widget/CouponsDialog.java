/*
 * Shows a list of coupons anchored to the bottom of the screen at full width, with a fixed header
 * row that means "no coupon", and reports the user's choice to a listener set by the caller. The
 * caller must supply the list and the preselected row before the dialog is created, because both
 * are read once when the dialog builds its views. The selection lives in the adapter's old
 * position, where -1 means the header is chosen. The row-click and header-click handlers each swap
 * the selected and unselected images on the rows they affect, then update that position.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.SeriesPayEntity;
import com.norrovex.zhihui.mvp.ui.adapter.CouponsAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CouponsDialog extends DialogFragment {

    private Unbinder mUnbinder;
    @BindView(R.id.rv_coupons)
    RecyclerView mRvCoupons;
    @BindView(R.id.tv_close)
    TextView mTvClose;

    private List<SeriesPayEntity.PayBeforePromsBean> mList;
    private CouponsAdapter mAdapter;
    private OnCouponsItemValue mOnCouponsItemValue;
    private View mNotcouponsView;

    /**
     * Layout position of the preselected row, or -1 when the no-coupon header starts out selected.
     */
    private int firstPosint = -1;

    public void setFirstPosint(int firstPosint) {
        this.firstPosint = firstPosint;
    }

    /**
     * A null list is replaced by an empty one, so the adapter built later gets an empty list
     * instead of null.
     */
    public void setList(List<SeriesPayEntity.PayBeforePromsBean> list) {
        if (list == null) {
            mList = new ArrayList<>();
            return;
        }
        mList = list;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_coupons_item);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;//可设置dialog的位置
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度持平
        window.setAttributes(lp);
        // Views are looked up in the dialog's content, so binding must come after setContentView,
        // and initData needs the bound RecyclerView.
        mUnbinder = ButterKnife.bind(this, dialog);
        initData();
        return dialog;
    }

    private void initData() {
        WeakReference<Context> mContext = new WeakReference<>(getContext());
        mNotcouponsView = LayoutInflater.from(mContext.get()).inflate(R.layout.rv_coupons_head_item, null);
        ImageView ivNotCoupons = mNotcouponsView.findViewById(R.id.iv_not_coupons);
        // Only the selected image is set here. When a row is preselected, the header keeps the
        // default image from its layout.
        if (firstPosint == -1) {
            ivNotCoupons.setImageResource(R.drawable.icon_click_select_coupons);
        }
        mAdapter = new CouponsAdapter(mList);
        mAdapter.setOldPosition(firstPosint);
        mAdapter.addHeaderView(mNotcouponsView);
        mRvCoupons.setLayoutManager(new LinearLayoutManager(mContext.get()));
        mRvCoupons.setAdapter(mAdapter);
        mAdapter.setOnSwitchClickListener(new CouponsAdapter.OnSwitchClickListener() {
            @Override
            public void onSwitchItem(BaseViewHolder holder, int position, SeriesPayEntity.PayBeforePromsBean bean) {
                // The position argument is used as the currently selected row, so tapping that
                // same row again changes nothing and fires no callback.
                if (holder.getLayoutPosition() == position) {
                    return;
                }
                holder.setImageResource(R.id.iv_buy, R.drawable.icon_click_buy);
                ivNotCoupons.setImageResource(R.drawable.icon_unclick_select_coupons);
                // Example: row 2 is selected and row 3 is tapped. Row 3 gets the selected image,
                // row 2 is cleared, the old position becomes 3, and the listener receives the bean
                // with 3. If the old row is off screen, getViewByPosition yields null and only the
                // stored position changes.
                if (position != -1) {
                    ImageView oldImageView = (ImageView) mAdapter.getViewByPosition(mRvCoupons, position, R.id.iv_buy);
                    if (oldImageView != null) {
                        oldImageView.setImageResource(R.drawable.icon_unclick_buy);
                    }
                }
                mAdapter.setOldPosition(holder.getLayoutPosition());
                if (mOnCouponsItemValue != null) {
                    mOnCouponsItemValue.itemValue(bean, holder.getLayoutPosition());
                }
            }
        });

        mNotcouponsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 将上一个View的选中形式改为未选中，然后将当前View的选中设为true
                ivNotCoupons.setImageResource(R.drawable.icon_click_select_coupons);
                // The notCoupons callback below fires even when the header was already selected.
                if (mAdapter.getOldPosition() != -1) {
                    ImageView oldImageView = (ImageView) mAdapter.getViewByPosition(mRvCoupons, mAdapter.getOldPosition(), R.id.iv_buy);
                    if (oldImageView != null) {
                        oldImageView.setImageResource(R.drawable.icon_unclick_buy);
                    }
                    mAdapter.setOldPosition(-1);
                }
                if (mOnCouponsItemValue != null) {
                    mOnCouponsItemValue.notCoupons("不使用优惠券");
                }
            }
        });

        mTvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();//关闭dialog
            }
        });
    }

    public void setOnCouponsItemValue(OnCouponsItemValue onCouponsItemValue) {
        mOnCouponsItemValue = onCouponsItemValue;
    }

    public interface OnCouponsItemValue {
        void itemValue(SeriesPayEntity.PayBeforePromsBean bean, int position);

        void notCoupons(String notCoupons);
    }

    @Override
    public void onDestroyView() {
        // The adapter and listeners are cleared before unbind because unbind nulls mRvCoupons; in
        // the reverse order this line would dereference null.
        mRvCoupons.setAdapter(null);
        mAdapter.setOnSwitchClickListener(null);
        mNotcouponsView.setOnClickListener(null);
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
