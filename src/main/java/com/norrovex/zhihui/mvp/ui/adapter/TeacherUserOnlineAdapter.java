/*
 * Binds the online-user list of a live room, showing each user's avatar and name. When the viewer
 * is the teacher, meaning the user id equals the teacher id, rows also show the drop, video
 * checkbox and voice controls; otherwise they show only the hand-up or on-mic status icon.
 * Checkbox changes go to the CheckBoxListener with the row position, while voice and drop taps go
 * through the base adapter's child-click mechanism.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.UserOnlineEntity;

import java.util.List;

public class TeacherUserOnlineAdapter extends BaseQuickAdapter<UserOnlineEntity, BaseViewHolder> {
    private String mTeacherId;
    private String mUserId;
    private Context mContext;
    private CheckBoxListener checkBoxListner;

    /**
     * Both ids must be non-null, because convert calls equals on mUserId and mTeacherId.
     */
    public TeacherUserOnlineAdapter(int layoutResId, @Nullable List<UserOnlineEntity> data, Context context, String teahcerId, String userId) {
        super(layoutResId, data);
        this.mUserId = userId;
        this.mContext = context;
        this.mTeacherId = teahcerId;
    }
    @Override
    protected void convert(BaseViewHolder helper, UserOnlineEntity item) {
        ImageView ivHead = helper.getView(R.id.iv_img_head);
        Glide.with(mContext)
                .load(item.getUserImg())
                .apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar))
                .apply(RequestOptions.circleCropTransform())
                .into(ivHead);
        helper.setText(R.id.tv_name, item.getUserName());
        final int adapterPosition = helper.getAdapterPosition();

        LinearLayout linearLayout = helper.getView(R.id.ll_allow_layout);
        ImageView ivStatus = helper.getView(R.id.iv_status);

        // The viewer counts as the teacher only when the two ids given at construction match, and
        // this choice applies to every row alike. In the teacher's view, the teacher's own row
        // hides the drop button.
        if (mUserId.equals(mTeacherId)) {
            if (mTeacherId.equals(item.getUserId())) {
                helper.setVisible(R.id.tv_drop, false);
            } else {
                helper.setVisible(R.id.tv_drop, true);
            }
            ivStatus.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);

            CheckBox checkBox = helper.getView(R.id.cb_video);
            // The old listener is cleared before setChecked. Otherwise, restoring a recycled box
            // to this item's isSelect value would report a change for the row it showed before.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.isSelect());
            checkBox.setSelected(item.isSelect());
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // There is no null check, so a listener must be set with setCheckBoxListner
                    // before the teacher can toggle a box. The position passed is the one captured
                    // when the row was bound.
                    checkBoxListner.checkListener(adapterPosition, isChecked);
                }
            });

            // A true video flag shows the pause icon; false shows the start icon.
            if (item.isVideoFlag()) {
                ((ImageView) helper.getView(R.id.iv_voice)).setImageResource(R.mipmap.icon_pause_3);
            } else {
                ((ImageView) helper.getView(R.id.iv_voice)).setImageResource(R.mipmap.icon_start_3);
            }
            helper.addOnClickListener(R.id.iv_voice);
        } else {
            ivStatus.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            helper.setVisible(R.id.tv_drop, false);
        }
        // The background is set for every row, but in the teacher's view the status icon is GONE,
        // so only other viewers see it. Statuses other than the two constants clear the
        // background.
        if (item.getStatus() == UserOnlineEntity.STATUS_HANDUP) {
            ivStatus.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_handup));
        } else if (item.getStatus() == UserOnlineEntity.STATUS_ONMIC) {
            ivStatus.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_speak));
        } else {
            ivStatus.setBackground(null);
        }
        helper.addOnClickListener(R.id.tv_drop);
    }
    public interface CheckBoxListener {
        void checkListener(int position, boolean isCheck);
    }
    public void setCheckBoxListner(CheckBoxListener checkBoxListner) {
        this.checkBoxListner = checkBoxListner;
    }
}
