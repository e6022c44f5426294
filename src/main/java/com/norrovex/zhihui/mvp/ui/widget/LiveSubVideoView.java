/*
 * Builds a video tile: it inflates a layout holding a cloud video view, a muted-video placeholder,
 * a mute checkbox, a name label and a hand icon, and hands those views out through getters so the
 * caller can render video and toggle what is shown. Taps are not acted on here; the checkbox
 * change and the hand click are each forwarded to whichever listener is registered at the moment
 * of the event. The userId and show flag are plain tags the caller keeps on the tile.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrovex.zhihui.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveSubVideoView extends FrameLayout {

    private TXCloudVideoView mSubVideoView;
    private LinearLayout mVideoMutedTipsView;
    private CheckBox mMuteAudio;
    private TextView tvVideoName;
    /**
     * Caller-owned tags: nothing in this class reads userId or isShowView, so they only carry
     * state for whoever manages the tile.
     */
    private String userId;
    private boolean isShowView;

    private LiveOperateHandListener liveOperateHandListener;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isShowView() {
        return isShowView;
    }

    public void setShowView(boolean showView) {
        isShowView = showView;
    }

    public void setLiveOperateHandListener(LiveOperateHandListener liveOperateHandListener) {
        this.liveOperateHandListener = liveOperateHandListener;
    }

    private ImageView ivHand;

    public ImageView getIvHand() {
        return ivHand;
    }

    public ConstraintLayout getClBottomBackground() {
        return clBottomBackground;
    }

    private ConstraintLayout clBottomBackground;

    /**
     * Only the two-argument constructor inflates the layout and wires listeners; a tile created
     * with this or the three-argument constructor keeps every view field null, so its getters
     * return null.
     */
    public LiveSubVideoView(Context context) {
        super(context);
    }

    public TextView getTvVideoName() {
        return tvVideoName;
    }

    public CheckBox getmMuteAudio() {
        return mMuteAudio;
    }

    public void setTvVideoName(TextView tvVideoName) {
        this.tvVideoName = tvVideoName;
    }

    public LiveSubVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's views directly under the
        // FrameLayout, which is why findViewById can be called on this right after.
        LayoutInflater.from(context).inflate(R.layout.layout_live_sub_video_view, this);
        mSubVideoView = (TXCloudVideoView) findViewById(R.id.live_cloud_view);
        mVideoMutedTipsView = (LinearLayout) findViewById(R.id.ll_mute_video_default);
        mMuteAudio = (CheckBox) findViewById(R.id.btn_video_voice);
        tvVideoName = (TextView) findViewById(R.id.tv_video_name);
        ivHand = findViewById(R.id.iv_link_mic_hand);
        /*静音*/
        mMuteAudio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The null check lets the checkbox toggle before setLiveSubViewListener is called;
                // the checked state still changes, and only the notification is dropped.
                if(mListener != null){
                    mListener.onAudiovoiceClicked(buttonView, isChecked);
                }
            }
        });

        ivHand.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so it may be set or replaced after
                // construction.
                if (liveOperateHandListener != null) {
                    liveOperateHandListener.onUserMicOffClick();
                }
            }
        });
    }

    public LiveSubVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TXCloudVideoView getVideoView() {
        return mSubVideoView;
    }

    public LinearLayout getMuteVideoDefault() {
        return mVideoMutedTipsView;
    }

    //接口

    public interface LiveSubViewListener {
        void onAudiovoiceClicked(View swicher, boolean isRequest);
    }

    public void setLiveSubViewListener(LiveSubViewListener mListener) {
        this.mListener = mListener;
    }

    private LiveSubViewListener mListener;

    public interface LiveOperateHandListener {

        void onUserMicOffClick();
    }
}
