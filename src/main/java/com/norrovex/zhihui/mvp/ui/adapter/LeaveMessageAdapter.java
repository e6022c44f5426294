/*
 * Binds each leave-message row and nests a second list of replies inside it, built fresh on every
 * bind. Reply and delete taps, both at the top level and inside the nested list, go to one
 * LiuYanListener. Nested events are forwarded with the parent message attached. The delete action
 * is visible only on messages whose user id matches the stored user loaded once at construction.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class LeaveMessageAdapter extends BaseQuickAdapter<LeaveMessageEntity, BaseViewHolder> {

    private LiuYanListener liuYanListener;
    /**
     * Overwritten on every bind, so it only ever refers to the nested adapter of the most recently
     * bound row.
     */
    private SecondAdapter mAdapter;
    private final User user;

    public LeaveMessageAdapter(int layoutResId, @Nullable List<LeaveMessageEntity> data) {
        super(layoutResId, data);
        // Needs at least one stored user; the first one is taken as the current user.
        user = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LeaveMessageEntity item) {
        ImageView iv_img_head = helper.getView(R.id.iv_img_head);
        TextView tv_reply = helper.getView(R.id.tv_reply);
        TextView tv_delete = helper.getView(R.id.tv_delete);
        // When there is no user, the avatar load is skipped and the name is set to an empty
        // string.
        if (item.getUser() != null) {
            Glide.with(helper.itemView.getContext()).load(item.getUser().getPortrait()).apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar).optionalCircleCrop()).into(iv_img_head);
        }

        helper.setText(R.id.tv_name, item.getUser() != null ? item.getUser().getDisplayName() : "")
                .setText(R.id.tv_date, StrUtils.formatTimeDay(item.getCreateTime()))
                .setText(R.id.tv_content, item.getContent());
        // setVisible(false) hides with INVISIBLE, so the delete view keeps its space on other
        // people's messages.
        if (user.getId() == item.getUserId()) {
            helper.setVisible(R.id.tv_delete, true);
        } else {
            helper.setVisible(R.id.tv_delete, false);
        }

        // A new layout manager and adapter on each bind mean a recycled row shows only this
        // message's replies.
        RecyclerView rv = helper.getView(R.id.rcy_scoend);
        rv.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        rv.setHasFixedSize(true);
        mAdapter = new SecondAdapter(R.layout.second_item, item.getListCommentMsg());
        mAdapter.setSecondLiuYanListener(new SecondAdapter.SecondLiuYanListener() {
            @Override
            public void secondReplyMessage(LeaveMessageEntity.ListCommentMsgBean secondBean) {
                // liuYanListener is read when the nested event fires, so it must be set before any
                // reply or delete is tapped. item is the parent message captured at this bind.
                liuYanListener.secondReplyMessage(secondBean, item);
            }

            @Override
            public void secondDeleteMessage(LeaveMessageEntity.ListCommentMsgBean secondBean) {
                liuYanListener.secondDeleteMessage(secondBean, item);
            }
        });
        rv.setAdapter(mAdapter);

        tv_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liuYanListener.replyMessage(item);
            }
        });

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liuYanListener.deleteMessage(item);
            }
        });
    }

    public void setLiuYanListener(LiuYanListener liuYanListener) {
        this.liuYanListener = liuYanListener;
    }

    public interface LiuYanListener {
        void replyMessage(LeaveMessageEntity item);

        void secondReplyMessage(LeaveMessageEntity.ListCommentMsgBean secondBean, LeaveMessageEntity item);

        void deleteMessage(LeaveMessageEntity item);

        void secondDeleteMessage(LeaveMessageEntity.ListCommentMsgBean secondBean, LeaveMessageEntity item);
    }
}
