/*
 * Binds reply comments under a leave-message thread into list rows: avatar, author and target
 * names, content and a day-formatted time. The constructor reads the current user once from the
 * local database. Each bind compares that user's id with the comment's userId to decide whether
 * the delete control shows. Reply and delete taps pass the bound item to the SecondLiuYanListener
 * stored by the setter, so it should be set before rows can be tapped.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.mvp.model.entity.LeaveMessageEntity;
import com.norrovex.zhihui.mvp.model.entity.User;

import java.util.List;

public class SecondAdapter extends BaseQuickAdapter<LeaveMessageEntity.ListCommentMsgBean, BaseViewHolder> {
    private final User mUser;
    private SecondLiuYanListener secondLiuYanListener;

    public SecondAdapter(int layoutResId, @Nullable List<LeaveMessageEntity.ListCommentMsgBean> data) {
        super(layoutResId, data);
        // Requires at least one stored user; the first row of the user table serves as the current
        // user for every row this adapter binds.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LeaveMessageEntity.ListCommentMsgBean item) {
        ImageView img_icon = (ImageView) helper.getView(R.id.iv_img_head);
        Glide.with(helper.itemView.getContext())
                .load(item.getUser().getPortrait())
                .apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar).optionalCircleCrop())
                .into(img_icon);

        TextView tvReply = (TextView) helper.getView(R.id.tv_reply);
        TextView tvDelete = (TextView) helper.getView(R.id.tv_delete);

        helper.setText(R.id.tv_first_name, item.getUser().getDisplayName())
                .setText(R.id.tv_second_name, item.getTargetUser() == null ? ":" : ":" + item.getTargetUser().getDisplayName())
                .setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_date, StrUtils.formatTimeDay(item.getCreateTime()));
        // Both branches set visibility because holders are recycled; a row that showed delete for
        // the user's own comment would otherwise keep it.
        if (mUser.getId() == item.getUserId()) {
            helper.setVisible(R.id.tv_delete, true);
        } else
            helper.setVisible(R.id.tv_delete, false);

        // A new listener per bind captures the current item, so a recycled holder reports the
        // comment it now shows.
        tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secondLiuYanListener.secondReplyMessage(item);

            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secondLiuYanListener.secondDeleteMessage(item);
            }
        });
    }

    public interface SecondLiuYanListener {
        void secondReplyMessage(LeaveMessageEntity.ListCommentMsgBean item);

        void secondDeleteMessage(LeaveMessageEntity.ListCommentMsgBean item);

    }

    public void setSecondLiuYanListener(SecondLiuYanListener secondLiuYanListener) {
        this.secondLiuYanListener = secondLiuYanListener;
    }
}
