/*
 * Renders a chat history with four row layouts: image, text, audio, and a teacher message with a
 * reply. Each bind first fills the shared header, the avatar and URL-decoded name, then the views
 * of the row's type. If any step throws, clearRow resets those same views to placeholders or empty
 * text. Audio taps mark the item read and pass position, view and item to the PlayAudioListener,
 * which should be set before an audio row is tapped. setData replaces one entry and resubmits the
 * whole list.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.HistoryVoiceMsgEntity;
import com.norrovex.zhihui.mvp.ui.widget.CommonSoundItemView;

import java.net.URLDecoder;
import java.util.List;

public class StuHistoryVoiceMSgAdapter extends BaseMultiItemQuickAdapter<HistoryVoiceMsgEntity, BaseViewHolder> {
    /**
     * Each HistoryVoiceMsgEntity's item type must equal one of these constants; the constructor
     * registers one layout per constant.
     */
    public static final int TYPE_IMG = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_TEXTUP = 3;
    private DianZanListener dianZanListener;
    private PlayAudioListener playAudioListener;
    private PLayMusicListener mPLayMusicListener;
    private AutoVoicePlayListener mAutoVoicePlayListener;

    public StuHistoryVoiceMSgAdapter(List<HistoryVoiceMsgEntity> data) {
        super(data);
        addItemType(TYPE_TEXT, R.layout.recycler_student_voice_chat_item);
        addItemType(TYPE_IMG, R.layout.recycler_student_voice_chat_img_item);
        addItemType(TYPE_AUDIO, R.layout.recycler_student_voice_chat_audio_item);
        addItemType(TYPE_TEXTUP, R.layout.recycler_student_voice_chat_textup_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryVoiceMsgEntity item) {
        // Any failure, such as a null content field or a malformed % escape, is logged. The row
        // is then reset to placeholders and empty text so nothing from a recycled holder remains.
        try {
            ImageView iv_img_head = (ImageView) helper.getView(R.id.iv_head);
            Glide.with(helper.itemView.getContext())
                    .load(item.getContentEntity().getImage())
                    .apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar).circleCrop())
                    .into(iv_img_head);
            helper.setText(R.id.tv_name_tv, URLDecoder.decode(item.getContentEntity().getName(), "UTF-8"));
            // Taps on iv_exceptional are reported through the base adapter's item child click
            // listener, not through the listeners declared in this class.
            helper.addOnClickListener(R.id.iv_exceptional);
            switch (helper.getItemViewType()) {
                case TYPE_IMG:
                    ImageView iv_img = (ImageView) helper.getView(R.id.iv_img);
                    Glide.with(helper.itemView.getContext())
                            .load(item.getContentEntity().getBody())
                            .apply(RequestOptions.placeholderOf(R.drawable.biaoqian))
                            .into(iv_img);
                    break;
                case TYPE_TEXT:
                    helper.setText(R.id.tv_content, URLDecoder.decode(item.getContentEntity().getBody(), "UTF-8"));
                    break;
                case TYPE_TEXTUP:
                    // Body is "teacher content/reply"; the reply part may be missing
                    String body = item.getContentEntity().getBody();
                    // For example "abc/def" gives "abc" as teacher content and "def" after the
                    // reply label. Both "abc" and "abc/" give one part, so only the label is
                    // shown. Parts after the second are ignored.
                    String[] split = body.split("/");
                    if (split.length == 1) {
                        helper.setText(R.id.tv_teacher_name, URLDecoder.decode(item.getContentEntity().getTo(), "UTF-8") + ":").setText(R.id.tv_teacher_content, URLDecoder.decode(split[0], "UTF-8"))
                                .setText(R.id.tv_reply, "回复:");
                    } else {
                        helper.setText(R.id.tv_teacher_name, URLDecoder.decode(item.getContentEntity().getTo(), "UTF-8") + ":").setText(R.id.tv_teacher_content, URLDecoder.decode(split[0], "UTF-8"))
                                .setText(R.id.tv_reply, "回复:" + URLDecoder.decode(split[1], "UTF-8"));
                    }
                    break;
                case TYPE_AUDIO:
                    final CommonSoundItemView soundItemView = (CommonSoundItemView) helper.getView(R.id.pp_sound_item_view);
                    // Made visible explicitly because clearRow sets this view INVISIBLE after a
                    // failed bind, and the holder may be reused for a valid audio item.
                    soundItemView.setVisibility(View.VISIBLE);
                    // For audio items the 'to' field carries the duration and the body carries the
                    // sound data.
                    soundItemView.setDuration(item.getContentEntity().getTo());
                    // setGone receives true once the entity's hasRead is 1.
                    soundItemView.setGone(item.getHasRead() == 1);
                    soundItemView.setSoundData(item.getContentEntity().getBody());
                    // The view receives the adapter's full list as returned by getData.
                    soundItemView.setData(getData());
                    soundItemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The row is marked read on the view and in the entity before the
                            // listener runs, so a later rebind also passes true to setGone.
                            soundItemView.setGone(true);
                            item.setHasRead(1);
                            playAudioListener.playAudio(helper.getAdapterPosition(),
                                    (CommonSoundItemView) view, item);
                        }
                    });
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            clearRow(helper);
        }
    }

    private void clearRow(BaseViewHolder helper) {
        ImageView head = (ImageView) helper.getView(R.id.iv_head);
        // Clearing cancels any pending Glide request, so a late load cannot overwrite the
        // placeholder set next.
        Glide.with(helper.itemView.getContext()).clear(head);
        head.setImageResource(R.mipmap.ic_avatar);
        helper.setText(R.id.tv_name_tv, "");
        switch (helper.getItemViewType()) {
            case TYPE_IMG:
                ImageView iv_img = (ImageView) helper.getView(R.id.iv_img);
                Glide.with(helper.itemView.getContext()).clear(iv_img);
                iv_img.setImageResource(R.drawable.biaoqian);
                break;
            case TYPE_TEXT:
                helper.setText(R.id.tv_content, "");
                break;
            case TYPE_TEXTUP:
                helper.setText(R.id.tv_teacher_name, "").setText(R.id.tv_teacher_content, "")
                        .setText(R.id.tv_reply, "");
                break;
            case TYPE_AUDIO:
                View soundView = helper.getView(R.id.pp_sound_item_view);
                // The click listener is removed so a row whose bind failed cannot start playback.
                soundView.setOnClickListener(null);
                soundView.setVisibility(View.INVISIBLE);
                break;
        }
    }

    public void setPlayAudioListener(PlayAudioListener playAudioListener) {
        this.playAudioListener = playAudioListener;
    }

    public interface PlayAudioListener {
        void playAudio(int position, CommonSoundItemView soundItemView, HistoryVoiceMsgEntity historyVoiceMsgEntity);
    }

    public void setDianZanListener(DianZanListener dianZanListener) {
        this.dianZanListener = dianZanListener;
    }

    public interface DianZanListener {
        void dianZan(TextView textView, int position, ImageView imageView, HistoryVoiceMsgEntity entity);
    }

    public interface AutoVoicePlayListener {
        void complement(List<HistoryVoiceMsgEntity> mDataSource, CommonSoundItemView soundItemView);
    }

    public void setPLayMusicListener(PLayMusicListener mPLayMusicListener) {
        this.mPLayMusicListener = mPLayMusicListener;
    }

    public interface PLayMusicListener {
        void onClick(View v);
    }

    public void setAutoVoicePlayListener(AutoVoicePlayListener autoVoicePlayListener) {
        this.mAutoVoicePlayListener = autoVoicePlayListener;
    }

    @Override
    public void setData(int position, HistoryVoiceMsgEntity historyVoiceMsgEntity) {
        List<HistoryVoiceMsgEntity> data = getData();
        data.set(position, historyVoiceMsgEntity);
        this.setNewData(data);
    }
}
