/*
 * Binds order rows: rounded cover, name, price, and a refund area whose texts, styles and
 * visibility depend on the refund status. The layout is fixed in the constructor, so callers pass
 * only the data. Taps on the refund button are reported through the adapter's child-click
 * listener.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.MyOrderEntity;
import com.norrovex.zhihui.mvp.ui.widget.GlideRoundedCornersTransform;

import java.util.List;

public class MyOderAdapter extends BaseQuickAdapter<MyOrderEntity, BaseViewHolder> {
    public MyOderAdapter( @Nullable List<MyOrderEntity> data) {
        super(R.layout.rv_my_order_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderEntity item) {
        // All four corners are rounded with radius 3, and the same drawable is shown as the
        // placeholder while loading.
        Glide.with(helper.itemView.getContext())
                .load(item.getOrderOver())
                .apply(RequestOptions.placeholderOf(R.drawable.img_no_relevantdata_s_available_1)
                        .optionalTransform(new GlideRoundedCornersTransform(3, GlideRoundedCornersTransform.CornerType.ALL)))
                .into((ImageView) helper.getView(R.id.iv_conver));

        // The price is joined to the yen sign as it is, with no number formatting.
        helper.setText(R.id.tv_name, item.getOrderName())
               .setText(R.id.tv_price, "￥" + item.getOrderPrice());

        // Statuses 0 and 1 give identical output, and 2 differs only in the button text. These
        // three hide the instruction text and use the gray style. Statuses 3 and 4 show the
        // instruction text with the theme background, and each uses its own text color. Any other
        // value matches no case, so a recycled holder keeps whatever the previous row set.
        switch (item.getRefundStatus()) {
            case 0:
                helper.setGone(R.id.tv_instructions, false)
                        .setText(R.id.tv_instructions, "正在申请退款")
                        .setBackgroundRes(R.id.tv_refund, R.drawable.shape_app_gray_bg)
                        .setTextColor(R.id.tv_refund, ContextCompat.getColor(helper.itemView.getContext(), R.color.app_383838))
                        .setText(R.id.tv_refund, "申请退款");
                break;
            case 1:
                helper.setGone(R.id.tv_instructions, false)
                        .setText(R.id.tv_instructions, "正在申请退款")
                        .setBackgroundRes(R.id.tv_refund, R.drawable.shape_app_gray_bg)
                        .setTextColor(R.id.tv_refund, ContextCompat.getColor(helper.itemView.getContext(), R.color.app_383838))
                        .setText(R.id.tv_refund, "申请退款");
                break;
            case 2:
                helper.setGone(R.id.tv_instructions, false)
                        .setText(R.id.tv_instructions, "正在申请退款")
                        .setBackgroundRes(R.id.tv_refund, R.drawable.shape_app_gray_bg)
                        .setTextColor(R.id.tv_refund, ContextCompat.getColor(helper.itemView.getContext(), R.color.app_383838))
                        .setText(R.id.tv_refund, "已申请");
                break;
            case 3:
                // setGone(true) makes the instruction text visible; its text is set in the same
                // chain either way.
                helper.setGone(R.id.tv_instructions, true)
                        .setText(R.id.tv_instructions, "退款失败")
                        .setBackgroundRes(R.id.tv_refund, R.drawable.shape_app_theme)
                        .setTextColor(R.id.tv_refund, ContextCompat.getColor(helper.itemView.getContext(), R.color.app_theme))
                        .setText(R.id.tv_refund, "查看详情");
                break;
            case 4:
                helper.setGone(R.id.tv_instructions, true).setText(R.id.tv_instructions, "退款成功")
                        .setBackgroundRes(R.id.tv_refund, R.drawable.shape_app_theme)
                        .setTextColor(R.id.tv_refund, ContextCompat.getColor(helper.itemView.getContext(), R.color.app_studentvoice_771BEA))
                        .setText(R.id.tv_refund, "查看详情");
                break;
        }

        // Registered on every bind so the adapter's OnItemChildClickListener receives taps on the
        // refund button for this row.
        helper.addOnClickListener(R.id.tv_refund);
    }
}
