package com.norrovex.zhihui.mvp.ui.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 60-second count-down on a "get code" button: shows the seconds left and disables the button,
 * then shows the given text again and re-enables it.
 */
public class MyCountTimer extends CountDownTimer {
    private final TextView mButton;
    private final String mEndText;
    private final int mNormalColor, mTimingColor;

    public MyCountTimer(TextView button, String endText, int normalColor, int timingColor) {
        super(60000, 1000);
        mButton = button;
        mEndText = endText;
        mNormalColor = normalColor;
        mTimingColor = timingColor;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mButton.setEnabled(false);
        mButton.setTextColor(mTimingColor);
        mButton.setText((millisUntilFinished / 1000) + "s");
    }

    @Override
    public void onFinish() {
        mButton.setEnabled(true);
        mButton.setTextColor(mNormalColor);
        mButton.setText(mEndText);
    }
}
