package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrovex.zhihui.mvp.model.entity.HistoryVoiceMsgEntity;

import java.util.List;

/**
 * Voice-message bubble of the chat history: a speaker mark and the duration, with a red dot while
 * unheard. It keeps the message's audio address and the list it belongs to for the player.
 */
public class CommonSoundItemView extends LinearLayout {
    private final TextView mTvDuration;
    private final View mDot;
    private String mSoundData;
    private List<HistoryVoiceMsgEntity> mData;

    public CommonSoundItemView(Context context) {
        this(context, null);
    }

    public CommonSoundItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding((int) (12 * d), (int) (8 * d), (int) (12 * d), (int) (8 * d));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFF2F2F2);
        bg.setCornerRadius(6 * d);
        setBackground(bg);
        TextView icon = new TextView(context);
        icon.setText("◀))");
        icon.setTextColor(0xFFBE9B61);
        addView(icon);
        mTvDuration = new TextView(context);
        mTvDuration.setTextColor(Color.DKGRAY);
        mTvDuration.setPadding((int) (8 * d), 0, (int) (8 * d), 0);
        addView(mTvDuration);
        mDot = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        mDot.setBackground(dot);
        addView(mDot, new LayoutParams((int) (6 * d), (int) (6 * d)));
    }

    /** Duration as sent with the message (seconds). */
    public void setDuration(String duration) {
        mTvDuration.setText(duration == null ? "" : duration + "\"");
    }

    /** Hides the unheard dot when true. */
    public void setGone(boolean gone) {
        mDot.setVisibility(gone ? GONE : VISIBLE);
    }

    public void setSoundData(String soundData) {
        mSoundData = soundData;
    }

    public String getSoundData() {
        return mSoundData;
    }

    public void setData(List<HistoryVoiceMsgEntity> data) {
        mData = data;
    }

    public List<HistoryVoiceMsgEntity> getData() {
        return mData;
    }
}
