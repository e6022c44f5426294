/*
 * Shows a grid of chosen media where item type 0 renders an add tile and type 1 a selected local
 * image with a delete control and an uploaded mark. Taps on either control go to the
 * OnClickForumListener given at construction. Both calls check it for null, so it may be omitted.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.SelectedImageEntity;

import java.util.List;

public class SelectedVedioAdapter extends BaseMultiItemQuickAdapter<SelectedImageEntity, BaseViewHolder> {
    private Context mContext;
    OnClickForumListener onClickForumListener;

    public SelectedVedioAdapter(List<SelectedImageEntity> data, Context context, OnClickForumListener onClickForumListener) {
        super(data);
        this.mContext = context;
        this.onClickForumListener = onClickForumListener;
        // The entities' item type must return 0 or 1; the base multi-item adapter picks the layout
        // registered for that value.
        addItemType(0, R.layout.item_add_image);
        addItemType(1, R.layout.item_selected_image);
    }

    @Override
    protected void convert(final BaseViewHolder helper, SelectedImageEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                helper.setOnClickListener(R.id.ll_add_image, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onClickForumListener != null) {
                            onClickForumListener.onClickAddImage();
                        }
                    }
                });
                break;
            case 1:
                ImageView imageView = (ImageView) helper.getView(R.id.iv_seleted_image);
                // override(300, 300) has Glide decode the image at 300 by 300 pixels instead of
                // its full size, keeping thumbnails small in memory.
                Glide.with(helper.itemView.getContext())
                        .load(item.getLocalPath())
                        .apply(RequestOptions.placeholderOf(R.mipmap.error_picture)
                                .override(300, 300))
                        .into(imageView);
                helper.setOnClickListener(R.id.iv_selected_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onClickForumListener != null) {
                            // Position is read when tapped, not when bound, so it stays correct
                            // after earlier items are removed or inserted.
                            onClickForumListener.onClickDeleteImage(helper.getAdapterPosition());
                        }
                    }
                });
                // Uploaded items show the flag; others set it GONE so a recycled holder does not
                // keep a flag from an uploaded item.
                if (item.isUploaded()) {
                    helper.setVisible(R.id.iv_uploaded_flag, true);
                } else {
                    helper.setGone(R.id.iv_uploaded_flag, false);
                }
                break;
        }
    }

    public interface OnClickForumListener {
        void onClickAddImage();

        void onClickDeleteImage(int position);
    }
}
