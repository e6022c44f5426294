/*
 * Shows a small popup offering three playback speeds and reports the chosen one to an
 * OnChangePlaySpeedListener. The constructor inflates the layout, routes clicks on all three
 * labels to this class's handler, and fixes the popup at 50 dp wide by 100 dp high on a
 * transparent background. Callers may relabel the options with setSpeedArray and mark the current
 * one with setDefaultPlaySpeed, then call showPopupWindow with an anchor view. A click passes the
 * matching entry of the speed array to the listener, moves the highlight to that label and
 * dismisses the popup.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ForumUtils;
import com.norrovex.zhihui.mvp.interfaces.OnChangePlaySpeedListener;

public class PlaySpeedPopupWindow extends PopupWindow implements View.OnClickListener {
    private final TextView textView1;
    private final TextView textView2;
    private final TextView textView3;
    private final Context mContext;
    private final OnChangePlaySpeedListener mOnChangePlaySpeedListener;
    private final int mPopupWindowHeight;
    private final int mPopupWindowWidth;
    /**
     * Indices 0, 1 and 2 belong to the first, second and third label. Both the highlight logic and
     * the click handler read speeds from here, so the array must hold at least three values.
     */
    float[] speed = new float[]{1.0F, 1.2F, 1.5F};

    public PlaySpeedPopupWindow(Context context, OnChangePlaySpeedListener onChangePlaySpeedListener) {
        this.mContext = context;
        this.mOnChangePlaySpeedListener = onChangePlaySpeedListener;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_play_speed, null);
        setContentView(view);
        textView1 = view.findViewById(R.id.tv_speed_1);
        textView2 = view.findViewById(R.id.tv_speed_2);
        textView3 = view.findViewById(R.id.tv_speed_3);
        textView1.setOnClickListener(this);
        textView2.setOnClickListener(this);
        textView3.setOnClickListener(this);
        // The height is kept in a field because showPopupWindow uses it to place the popup above
        // the anchor.
        mPopupWindowHeight = ForumUtils.dp2px(100f);
        mPopupWindowWidth = ForumUtils.dp2px(50f);
        setHeight(mPopupWindowHeight);
        setWidth(mPopupWindowWidth);
        // Being focusable lets the popup take input itself. Outside-touchable delivers touches
        // elsewhere on the screen to the popup, so it can close when the user taps away.
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PraiseOrCommentAnimationStyle);
        update();
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

    }

    /**
     * 设置默认的播放速度
     */
    public void setDefaultPlaySpeed(float defaultPlaySpeed) {
        // Floats are compared exactly, so only a value equal to the first or second entry
        // highlights those labels. Any other value highlights the third label, including a speed
        // that is not in the array.
        if (defaultPlaySpeed == speed[0]) {
            textView1.setTextColor(mContext.getResources().getColor(R.color.color_c09a60));
            textView2.setTextColor(mContext.getResources().getColor(R.color.white));
            textView3.setTextColor(mContext.getResources().getColor(R.color.white));
        } else if (defaultPlaySpeed == speed[1]) {
            textView1.setTextColor(mContext.getResources().getColor(R.color.white));
            textView2.setTextColor(mContext.getResources().getColor(R.color.color_c09a60));
            textView3.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            textView1.setTextColor(mContext.getResources().getColor(R.color.white));
            textView2.setTextColor(mContext.getResources().getColor(R.color.white));
            textView3.setTextColor(mContext.getResources().getColor(R.color.color_c09a60));
        }
    }

    /**
     * 设置速度数组,默认为 1.0,1.2,1.5
     */
    public void setSpeedArray(float[] speedArray) {
        // The array reference is kept as given, not copied. Indices 0 to 2 are read at once, so a
        // shorter array throws ArrayIndexOutOfBoundsException. A value of exactly 1 is labelled
        // "正常" (normal); any other value gets an X suffix, so 1.5 becomes "1.5X".
        this.speed = speedArray;
        textView1.setText(speed[0] == 1f ? "正常" : speed[0] + "X");
        textView2.setText(speed[1] == 1f ? "正常" : speed[1] + "X");
        textView3.setText(speed[2] == 1f ? "正常" : speed[2] + "X");
    }

    public void showPopupWindow(View anchor) {
        // A null anchor leaves the popup hidden.
        if (anchor == null)
            return;
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Gravity 0 places the popup by screen coordinates. It is shifted 10 dp left of the
        // anchor, raised by the anchor height plus the popup height, then lowered 10 dp. Take an
        // anchor at y 800 that is 40 px tall, with 100 dp and 10 dp giving 200 px and 20 px. The
        // popup top lands at 800 - 240 + 20 = 580, so its bottom is at 780, above the anchor.
        showAtLocation(anchor, 0, location[0] - ForumUtils.dp2px(10f), location[1] - (anchor.getHeight() + mPopupWindowHeight) + ForumUtils.dp2px(10f));
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_speed_1:
                // Without a listener the click neither reports a speed nor moves the highlight,
                // but the popup is still dismissed below.
                if (mOnChangePlaySpeedListener != null) {
                    mOnChangePlaySpeedListener.onChangeSpeed(speed[0]);
                    textView1.setTextColor(mContext.getResources().getColor(R.color.color_c09a60));
                    textView2.setTextColor(mContext.getResources().getColor(R.color.white));
                    textView3.setTextColor(mContext.getResources().getColor(R.color.white));
                }
                break;
            case R.id.tv_speed_2:
                if (mOnChangePlaySpeedListener != null) {
                    mOnChangePlaySpeedListener.onChangeSpeed(speed[1]);
                    textView1.setTextColor(mContext.getResources().getColor(R.color.white));
                    textView2.setTextColor(mContext.getResources().getColor(R.color.color_c09a60));
                    textView3.setTextColor(mContext.getResources().getColor(R.color.white));
                }
                break;
            case R.id.tv_speed_3:
                if (mOnChangePlaySpeedListener != null) {
                    mOnChangePlaySpeedListener.onChangeSpeed(speed[2]);
                    textView1.setTextColor(mContext.getResources().getColor(R.color.white));
                    textView2.setTextColor(mContext.getResources().getColor(R.color.white));
                    textView3.setTextColor(mContext.getResources().getColor(R.color.color_c09a60));
                }
                break;
        }
        // Every click on a label closes the popup after handling it.
        if (isShowing()) {
            dismiss();
        }
    }
}
