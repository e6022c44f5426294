package com.norrovex.zhihui.mvp.ui.widget.tiktok;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Overlay of one page of the works feed (title, author, cover and buttons come from its layout
 * children); it only groups them so the page can be found and tapped as one view.
 */
public class TikTokView extends FrameLayout {

    public TikTokView(Context context) {
        super(context);
    }

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
