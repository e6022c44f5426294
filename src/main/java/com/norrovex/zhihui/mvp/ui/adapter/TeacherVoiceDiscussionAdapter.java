/*
 * Renders a list of HistoryMsgEntity chat messages, one row per item from rcy_discussion_item, and
 * passes three row actions out to the host through listener interfaces. The host registers the
 * delete, jinYan and shangQiang listeners with the setters, and convert attaches click handlers
 * that call them with the row's item. Delete and shangQiang also receive the row's adapter
 * position. Each handler reads its listener field when the click happens, so a listener set after
 * rows are bound is still used.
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
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.zhihui.mvp.ui.widget.RoundButton;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

/**
 * ================================================
 * 语音聊天 adapter
 * ================================================
 */
public class TeacherVoiceDiscussionAdapter extends BaseQuickAdapter<HistoryMsgEntity, BaseViewHolder> {
    /**
     * The list goes straight to BaseQuickAdapter and may be null, as the annotation allows.
     */
    public TeacherVoiceDiscussionAdapter(@Nullable List<HistoryMsgEntity> data) {
        super(R.layout.rcy_discussion_item, data);
    }

    /**
     * These are filled only by the setters below and read inside the click handlers built in
     * convert.
     */
    private DeleteMsgListener deleteMsgListener;
    private JinYanListener jinYanListener;
    private ShangQinagListener shangQinagListener;

    /**
     * Binds one chat row. The name and body arrive URL-encoded as UTF-8 and are decoded here;
     * URLDecoder also turns '+' into a space, so "a+b%21" shows as "a b!". A malformed escape
     * throws IllegalArgumentException, which the catch also handles.
     */
    @Override
    protected void convert(BaseViewHolder helper, HistoryMsgEntity item) {
        try {
            // The three setText calls form one chain, so a failure while decoding the name skips
            // the date and content too. A recycled row then keeps the text from its earlier item.
            // The time is formatted as time of day only, for example "14:05:09".
            helper.setText(R.id.tv_name, URLDecoder.decode(item.getContent().getName(), "UTF-8"))
                    .setText(R.id.tv_date, StrUtils.formatDate(item.getContent().getTime(), "HH:mm:ss"))
                    .setText(R.id.tv_content, URLDecoder.decode(item.getContent().getBody(), "UTF-8"));
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // Binding goes on after a decode failure, so the avatar, buttons and listeners are
            // still set.
            e.printStackTrace();
        }
        // setGone here means "visible when true": the mute label is shown only when isTeacher() is
        // false and is GONE otherwise.
        helper.setGone(R.id.tv_jinyan, !item.getContent().isTeacher());
        ImageView iv_img_head = ((ImageView) helper.getView(R.id.iv_img_head));
        // The ic_avatar placeholder shows until Glide finishes loading the image, or stays there
        // if it cannot load.
        Glide.with(helper.itemView.getContext())
                .load(item.getContent().getImage())
                .apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar))
                .into(iv_img_head);
        TextView tv_delete = helper.getView(R.id.tv_delete);
        TextView tv_jinyan = helper.getView(R.id.tv_jinyan);
        RoundButton btn_shangQiang = helper.getView(R.id.btn_shangQiang);
        // The checked state is reset from the item on every bind, so a recycled button does not
        // carry over the previous row's state.
        btn_shangQiang.setmIsCheck(item.getContent().isShangQiang());
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not at bind time, so it reflects rows
                // inserted or removed since binding. It is RecyclerView.NO_POSITION (-1) if the
                // row is already being removed.
                deleteMsgListener.deleteMsg(item,helper.getAdapterPosition());
            }
        });
        tv_jinyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other two callbacks, jinYan receives only the item and no position.
                jinYanListener.jinYan(item);
            }
        });
        btn_shangQiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shangQinagListener.shangQiang(item,helper.getAdapterPosition());
            }
        });
    }

    public void setDeleteMsgListener(DeleteMsgListener deleteMsgListener) {
        this.deleteMsgListener = deleteMsgListener;
    }

    public void setJinYanListener(JinYanListener jinYanListener) {
        this.jinYanListener = jinYanListener;
    }

    public void setShangQinagListener(ShangQinagListener shangQinagListener) {
        this.shangQinagListener = shangQinagListener;
    }

    /**
     * The position argument is the holder's adapter position at the moment of the click.
     */
    public interface DeleteMsgListener {
        void deleteMsg(HistoryMsgEntity item, int position);
    }

    public interface JinYanListener {
        void jinYan(HistoryMsgEntity item);
    }

    public interface ShangQinagListener {
        void shangQiang(HistoryMsgEntity item, int position);
    }
}
