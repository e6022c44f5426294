/*
 * Binds online-user rows (round avatar and name) and shows controls that depend on whether the
 * viewing user is the teacher, decided by mUserId equal to mTeacherId. In the teacher view each
 * row except the teacher's own gets a drop button, the allow layout shows for hand-up or on-mic
 * users, and the voice icon follows the video flag. In the student view the status icon shows a
 * hand-up or speaking image instead. Clicks on the drop, voice and status views forward the view
 * and the row's bound position to the registered ItemClickListerer.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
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

public class UserOnlineAdapter extends BaseQuickAdapter<UserOnlineEntity, BaseViewHolder> {
    private final Context mContext;
    private final String mTeacherId;
    private final String mUserId;
    /**
     * Must be set through setItemClickListerer before any of the three views is clicked, since
     * onClick calls it without a null check.
     */
    private ItemClickListerer itemClickListerer;

    public UserOnlineAdapter(int layoutResId, @Nullable List<UserOnlineEntity> data, Context context, String teacherId, String userId) {
        super(layoutResId, data);
        this.mUserId = userId;
        this.mContext = context;
        this.mTeacherId = teacherId;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserOnlineEntity item) {
        ImageView head = helper.getView(R.id.iv_img_head);
        Glide.with(mContext).load(item.getUserImg())
                .apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar))
                .apply(RequestOptions.circleCropTransform()).into(head);
        helper.setText(R.id.tv_name, item.getUserName());

        // Captured at bind time and copied into each listener, so a click reports the position
        // this row had when it was last bound.
        int position = helper.getAdapterPosition();
        LinearLayout allowLayout = helper.getView(R.id.ll_allow_layout);
        ImageView voiceImg = helper.getView(R.id.iv_status);
        // mUserId must be non-null, or binding throws here.
        if (mUserId.equals(mTeacherId)) {//如果是老师
            // The teacher's own row never offers the drop action.
            helper.setVisible(R.id.tv_drop, !mTeacherId.equals(item.getUserId()));
            // INVISIBLE rather than GONE keeps the icon's space, so row layout matches between the
            // two views.
            voiceImg.setVisibility(View.INVISIBLE);
            if (item.getStatus() == UserOnlineEntity.STATUS_HANDUP) {//举手
                allowLayout.setVisibility(View.VISIBLE);

            } else if (item.getStatus() == UserOnlineEntity.STATUS_ONMIC) {//已准许发言
                allowLayout.setVisibility(View.VISIBLE);
            } else {
                allowLayout.setVisibility(View.INVISIBLE);
            }
            if (item.isVideoFlag()) {
                helper.<ImageView>getView(R.id.iv_voice).setImageResource(R.mipmap.icon_pause_3);
            } else {
                helper.<ImageView>getView(R.id.iv_voice).setImageResource(R.mipmap.icon_start_3);
            }
        } else {//如果是学生
            // Students never see the allow controls, whatever the user's status.
            allowLayout.setVisibility(View.INVISIBLE);
            voiceImg.setVisibility(View.VISIBLE);
            if (item.getStatus() == UserOnlineEntity.STATUS_HANDUP) {//举手
                voiceImg.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_handup));
            } else if (item.getStatus() == UserOnlineEntity.STATUS_ONMIC) {//已准许发言
                voiceImg.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_speak));
            } else {
                // Clearing the background matters because rows are recycled and may still carry an
                // earlier status image.
                voiceImg.setBackground(null);
            }
            helper.setVisible(R.id.tv_drop, false);
        }

        // New listeners replace those from the previous bind, keeping the stored position current.
        helper.getView(R.id.tv_drop).setOnClickListener(new MyClickListener(position));
        helper.getView(R.id.iv_voice).setOnClickListener(new MyClickListener(position));
        helper.getView(R.id.iv_status).setOnClickListener(new MyClickListener(position));
    }

    /**
     * Holds one row position so a shared callback can tell rows apart.
     */
    public class MyClickListener implements View.OnClickListener {
        int position;

        public MyClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            itemClickListerer.itemClick(view, position);
        }
    }

    public void setItemClickListerer(ItemClickListerer listerer) {
        itemClickListerer = listerer;
    }

    public interface ItemClickListerer {
        void itemClick(View v, int position);
    }
}
