/*
 * Shows a history of voice-chat messages in four row kinds: image, text, audio, and a text row
 * with a quoted name, content and reply. The constructor maps each type constant to its own
 * layout. convert first binds the shared header (round avatar and decoded sender name) and then
 * switches on the holder's view type to fill the type-specific views. Audio rows drive a
 * CommonSoundItemView: a click marks the item read and hands position, view and item to the
 * PlayAudioListener. The whole bind sits in one try block, so any exception stops binding that row
 * and prints its stack trace.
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

/**
 * ================================================
 * 语音聊天 adapter
 * ================================================
 */
public class TearchHistoryVoiceMSgAdapter extends BaseMultiItemQuickAdapter<HistoryVoiceMsgEntity, BaseViewHolder> {
    public TearchHistoryVoiceMSgAdapter(List<HistoryVoiceMsgEntity> data) {
        super(data);
        // The constants are compile-time ints, so using them before their declarations is fine.
        // Each item's type must be one of these four for a layout to be found.
        addItemType(TYPE_TEXT, R.layout.recycler_student_voice_chat_item);
        addItemType(TYPE_IMG, R.layout.recycler_student_voice_chat_img_item);
        addItemType(TYPE_AUDIO, R.layout.recycler_student_voice_chat_audio_item);
        addItemType(TYPE_TEXTUP, R.layout.recycler_student_voice_chat_textup_item);

    }

    private PlayAudioListener playAudioListener;
    private DianZanListener dianZanListener;
    private PLayMusicListener mPLayMusicListener;
    private AutoVoicePlayListener mAutoVoicePlayListener;


    /**
     * 0图片
     */
    public static final int TYPE_IMG = 0;
    /**
     * 1文字
     */
    public static final int TYPE_TEXT = 1;
    /**
     * 2音频
     */
    public static final int TYPE_AUDIO = 2;
    /**
     * 3文字有上线
     */
    public static final int TYPE_TEXTUP = 3;

    /**
     * Every step below runs inside the try, so a failure at any point leaves the rest of the row
     * as it was last bound.
     */
    @Override
    protected void convert(BaseViewHolder helper, HistoryVoiceMsgEntity item) {
        try {
            //解析图片url
            Glide.with(helper.itemView.getContext())
                    .load(item.getContentEntity().getImage()).apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar).circleCrop()).into((ImageView) helper.getView(R.id.iv_head));
            helper.setText(R.id.tv_name_tv, URLDecoder.decode(item.getContentEntity().getName(), "UTF-8"));
            // iv_exceptional is hidden on every row, whatever its type.
            helper.setGone(R.id.iv_exceptional, false);
            // The holder's view type is the item type registered in the constructor, so each case
            // binds only views present in that layout.
            switch (helper.getItemViewType()) {
                case TYPE_IMG:
                    Glide.with(helper.itemView.getContext())
                            .load(item.getContentEntity().getBody())
                            .apply(RequestOptions.placeholderOf(R.drawable.biaoqian))
                            .into((ImageView) helper.getView(R.id.iv_img));

                    break;
                case TYPE_TEXT:
                    helper.setText(R.id.tv_content, URLDecoder.decode(item.getContentEntity().getBody(), "UTF-8"));

                    break;

                case TYPE_AUDIO:
                    CommonSoundItemView soundItemView = helper.getView(R.id.pp_sound_item_view);

                    // This registers the sound view with the adapter's child long-click mechanism,
                    // so the host gets long-presses through its item-child long-click listener,
                    // not a listener set here.
                    helper.addOnLongClickListener(R.id.pp_sound_item_view);

                    // The duration comes from the entity's "to" field, and the body holds the
                    // sound data.
                    soundItemView.setDuration(item.getContentEntity().getTo());
                    soundItemView.setSoundData(item.getContentEntity().getBody());
                    // Only a hasRead value of exactly 1 passes true; 0 or any other value passes
                    // false.
                    soundItemView.setGone(item.getHasRead()==1?true:false);

                    // The view receives the adapter's own backing list, the same object getData
                    // returns, not a copy made here.
                    soundItemView.setData(getData());

                    soundItemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The read flag is set in memory on the item before playback is
                            // requested, so a later rebind passes true at the hasRead check above.
                            soundItemView.setGone(true);
                            item.setHasRead(1);
                            playAudioListener.playAudio(helper.getAdapterPosition(),(CommonSoundItemView) v,item);
                        }
                    });

                    break;
                case TYPE_TEXTUP:
                    // The body is split on "/": "hello/thanks" shows "hello" as content and
                    // "thanks" after the reply label. "hello" alone gives one part and a bare
                    // reply label. "a/b/c" shows only "a" and "b". An empty body also yields one
                    // empty part.
                    String[] split = item.getContentEntity().getBody().split("/");
                    if (split.length == 1) {
                        // The quoted sender's name comes from the decoded "to" field, with ":"
                        // appended.
                        helper.setText(R.id.tv_teacher_name, URLDecoder.decode(item.getContentEntity().getTo(), "UTF-8") + ":")
                                .setText(R.id.tv_teacher_content, URLDecoder.decode(split[0], "UTF-8"))
                                .setText(R.id.tv_reply, "回复:");
                    } else {
                        helper.setText(R.id.tv_teacher_name, URLDecoder.decode(item.getContentEntity().getTo(), "UTF-8") + ":")
                                .setText(R.id.tv_teacher_content, URLDecoder.decode(split[0], "UTF-8"))
                                .setText(R.id.tv_reply, "回复:" + URLDecoder.decode(split[1], "UTF-8"));
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPlayAudioListener(PlayAudioListener playAudioListener) {
        this.playAudioListener = playAudioListener;
    }

    public void setDianZanListener(DianZanListener dianZanListener) {
        this.dianZanListener = dianZanListener;
    }

    public void setPLayMusicListener(PLayMusicListener PLayMusicListener) {
        mPLayMusicListener = PLayMusicListener;
    }

    public void setAutoVoicePlayListener(AutoVoicePlayListener autoVoicePlayListener) {
        mAutoVoicePlayListener = autoVoicePlayListener;
    }

    /**
     * The item at index is replaced in the backing list, then the same list is passed to
     * setNewData. This refreshes the whole list, not one row. An out-of-range index throws from
     * List.set before any refresh happens.
     */
    @Override
    public void setData(int index, HistoryVoiceMsgEntity data) {
        List<HistoryVoiceMsgEntity> list = getData();
        list.set(index, data);
        setNewData(list);
    }

    public interface PlayAudioListener {
        void playAudio(int position, CommonSoundItemView viewById, HistoryVoiceMsgEntity item);
    }

    public interface DianZanListener {
        void dianZan(TextView tvText, int position, ImageView iv_dian, HistoryVoiceMsgEntity item);
    }

    public interface PLayMusicListener {
        void onClick(View v);
    }

    public interface AutoVoicePlayListener {
        void complement(List<HistoryVoiceMsgEntity> data, CommonSoundItemView viewById);
    }
}
