/*
 * Binds each history message row by branching on the content type, showing only the views that
 * type needs and filling them from the entity. Every listed branch sets all six toggled views, so
 * a recycled row never keeps another type's layout. Text fields arrive URL-encoded and are decoded
 * as UTF-8 before display. Audio rows pass taps to the PlayAudioListener supplied through its
 * setter. The avatar is loaded after the type branch, for every row.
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
import com.norrovex.zhihui.mvp.model.entity.HistoryVoiceMsgEntity;
import com.norrovex.zhihui.mvp.ui.widget.CommonSoundItemView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class HistoryVoiceMsgAdapter extends BaseQuickAdapter<HistoryVoiceMsgEntity, BaseViewHolder> {

    /**
     * Read inside the click handler at tap time, so it must be set before any audio row is tapped,
     * though it may be set after binding.
     */
    private PlayAudioListener playAudioListener;
    private DianZanListener dianZanListener;
    private DeleteVoiceMsgListener deleteVoiceMsgListener;

    public HistoryVoiceMsgAdapter(int layoutResId, @Nullable List<HistoryVoiceMsgEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HistoryVoiceMsgEntity item) {


        // The whole bind is in one try because URLDecoder.decode declares the checked
        // UnsupportedEncodingException. UTF-8 is a charset every Java platform must support, so
        // this name never triggers the catch.
        try {
            // setGone(id, true) makes a view VISIBLE and false makes it GONE, so an image row
            // shows none of these six views and keeps only the avatar.
            if ("img".equals(item.getContentEntity().getType())) {
                helper.setGone(R.id.tv_content, false);
                helper.setGone(R.id.pp_sound_item_view, false);
                helper.setGone(R.id.line, false);
                helper.setGone(R.id.tv_teacher_name, false);
                helper.setGone(R.id.tv_reply, false);
                helper.setGone(R.id.tv_teacher_content, false);
            } else if ("text".equals(item.getContentEntity().getType())) {
                helper.setGone(R.id.tv_content, true);
                helper.setGone(R.id.pp_sound_item_view, false);
                helper.setGone(R.id.line, false);
                helper.setGone(R.id.tv_teacher_name, false);
                helper.setGone(R.id.tv_reply, false);
                helper.setGone(R.id.tv_teacher_content, false);
                // URL decoding also turns '+' into a space, so a body of "a+b" is shown as "a b".
                helper.setText(R.id.tv_content, URLDecoder.decode(item.getContentEntity().getBody(), "UTF-8"));
            } else if ("audio".equals(item.getContentEntity().getType())) {
                final CommonSoundItemView ppSoundItemView = helper.getView(R.id.pp_sound_item_view);
                helper.setGone(R.id.tv_content, false);
                helper.setGone(R.id.pp_sound_item_view, true);
                helper.setGone(R.id.line, false);
                helper.setGone(R.id.tv_teacher_name, false);
                helper.setGone(R.id.tv_reply, false);
                helper.setGone(R.id.tv_teacher_content, false);
                ppSoundItemView.setDuration(item.getContentEntity().getTo());
                ppSoundItemView.setSoundData(item.getContentEntity().getBody());
                ppSoundItemView.setGone(item.getHasRead() == 1);
                ppSoundItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is read at click time, not captured at bind time, so
                        // the position stays correct after rows above are inserted or removed.
                        playAudioListener.playAudio(helper.getAdapterPosition(), (CommonSoundItemView) v, item);
                    }
                });
            } else if ("textUp".equals(item.getContentEntity().getType())) {
                helper.setGone(R.id.tv_content, false);
                helper.setGone(R.id.pp_sound_item_view, false);
                helper.setGone(R.id.line, true);
                helper.setGone(R.id.tv_reply, true);
                helper.setGone(R.id.tv_teacher_content, true);
                helper.setGone(R.id.tv_teacher_name, true);

                // The body holds the quoted content and the reply joined by '/'. "abc/xyz" splits
                // into two parts: the first is shown as the teacher content and the second is
                // appended after the reply label. String.split drops trailing empty parts, so
                // "abc/" yields one part and takes the first branch, which shows the bare label. A
                // third part, as in "a/b/c", is ignored.
                String[] split = item.getContentEntity().getBody().split("/");
                if (split.length == 1) {
                    // For this type the to field is shown in the teacher-name view, decoded and
                    // followed by a colon.
                    helper.setText(R.id.tv_teacher_name, URLDecoder.decode(item.getContentEntity().getTo(), "UTF-8") + ":")
                            .setText(R.id.tv_teacher_content, URLDecoder.decode(split[0], "UTF-8"))
                            .setText(R.id.tv_reply, "回复:");
                } else {
                    helper.setText(R.id.tv_teacher_name, URLDecoder.decode(item.getContentEntity().getTo(), "UTF-8") + ":")
                            .setText(R.id.tv_teacher_content, URLDecoder.decode(split[0], "UTF-8"))
                            .setText(R.id.tv_reply, "回复:" + URLDecoder.decode(split[1], "UTF-8"));

                }

            }

            ImageView imgHead = helper.getView(R.id.iv_img_head);
            // Runs for every type, including unknown ones; it is skipped only if a decode above
            // throws.
            Glide.with(helper.itemView.getContext()).load(item.getContentEntity().getImage()).apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar)).into(imgHead);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }


    public void setPlayAudioListener(PlayAudioListener playAudioListener) {
        this.playAudioListener = playAudioListener;
    }

    public void setDianZanListener(DianZanListener dianZanListener) {
        this.dianZanListener = dianZanListener;
    }

    public void setDeleteVoiceMsgListener(DeleteVoiceMsgListener deleteVoiceMsgListener) {
        this.deleteVoiceMsgListener = deleteVoiceMsgListener;
    }

    public interface PlayAudioListener {
        void playAudio(int position, CommonSoundItemView soundItemView, HistoryVoiceMsgEntity item);
    }

    public interface DianZanListener {
        void dianZan(TextView view, int position, ImageView startLike, HistoryVoiceMsgEntity item);
    }

    public interface DeleteVoiceMsgListener {
        void deleteMsg(int position, HistoryVoiceMsgEntity item);
    }


}
