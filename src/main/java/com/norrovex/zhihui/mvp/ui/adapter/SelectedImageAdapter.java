/*
 * Drives a picker grid of chosen media with three row kinds, keyed by each entity's item type: 0
 * is an add-image tile, 1 is a selected image or video, and 2 is an add-cover tile. Add tiles and
 * delete buttons report through an OnClickForumListener passed to the constructor, which leaves
 * all list changes to that listener. Selected rows show a thumbnail, a play badge for videos and a
 * flag once the item is uploaded.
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

import org.apache.commons.lang3.StringUtils;

public class SelectedImageAdapter extends BaseMultiItemQuickAdapter<SelectedImageEntity, BaseViewHolder> {


    private final Context mContext;
    SelectedImageAdapter.OnClickForumListener onClickForumListener;

    public SelectedImageAdapter(List<SelectedImageEntity> data, Context context, SelectedImageAdapter.OnClickForumListener dataListener) {
        super(data);
        this.mContext = context;
        this.onClickForumListener = dataListener;
        // Each type number must match the item type that the corresponding entities report.
        addItemType(0, R.layout.item_add_image);
        addItemType(1, R.layout.item_selected_image);
        addItemType(2, R.layout.item_add_cover);
    }

    @Override
    protected void convert(final BaseViewHolder helper, SelectedImageEntity item) {
        // Both add kinds share one handler, so each of their layouts must contain the ll_add_image
        // view.
        switch (helper.getItemViewType()){
            case 0:
            case 2:
                helper.setOnClickListener(R.id.ll_add_image, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SelectedImageAdapter.this.onClickForumListener != null)
                            SelectedImageAdapter.this.onClickForumListener.onClickAddImage();
                    }
                });
                break;
            case 1:
                // Any type containing "image/", such as "image/jpeg", is treated as a picture and
                // everything else as video; the type must be non-null for these rows.
                if (item.getType().contains("image/")) {
                    Glide.with(helper.itemView.getContext()).load(item.getLocalPath())
                            .apply(RequestOptions.placeholderOf(R.mipmap.error_picture).override(300, 300))
                            .into((ImageView) helper.getView(R.id.iv_seleted_image));
                    helper.setGone(R.id.iv_vedio_play, false);
                } else {
                    // With no cover URL, Glide decodes the frame one second into the local video,
                    // since frame takes microseconds; otherwise the remote cover is shown at 300
                    // by 300.
                    if (StringUtils.isEmpty(item.getCoverUrl()))
                        Glide.with(helper.itemView.getContext())
                                .setDefaultRequestOptions(new RequestOptions()
                                        .frame(1000000)
                                        .centerCrop()
                                        .error(R.mipmap.error_picture)
                                        .placeholder(R.mipmap.error_picture))
                                .load(item.getLocalPath())
                                .into((ImageView) helper.getView(R.id.iv_seleted_image));
                    else
                    Glide.with(helper.itemView.getContext()).load(item.getCoverUrl())
                            .apply(RequestOptions.placeholderOf(R.mipmap.error_picture).override(300,300))
                            .into((ImageView) helper.getView(R.id.iv_seleted_image));
                    // The play badge shows on every non-image row; image rows hide it with GONE
                    // above.
                    helper.setVisible(R.id.iv_vedio_play ,true);
                }
                helper.setOnClickListener(R.id.iv_selected_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SelectedImageAdapter.this.onClickForumListener != null)
                            SelectedImageAdapter.this.onClickForumListener.onClickDeleteImage(helper.getAdapterPosition());
                    }
                });
                // The flag is set on both branches so a recycled row never keeps another item's
                // uploaded mark.
                if (item.isUploaded())
                    helper.setVisible(R.id.iv_uploaded_flag, true);
                else helper.setGone(R.id.iv_uploaded_flag, false);
                break;
        }
    }

    /**
     * 帖子监听
     */
    public interface OnClickForumListener {
        void onClickAddImage();

        /**
         * Receives the adapter position of the row whose delete button was tapped.
         */
        void onClickDeleteImage(int position);
    }
}
