/*
 * Scrolls text items, with smiley images where the parser adds them, from right to left across the
 * view in horizontal lanes. A Handler ticks once per second. On each tick it takes the item at
 * barragesIndex, advances or wraps the index (or removes the item in live mode), and hands the
 * item to showBarrage. showBarrage builds a TextView, reserves a free top offset and starts a
 * translate animation. Reserved offsets are kept in existMarginValues and are released when each
 * animation ends, which also removes the view. setBarrages, addBarrage and addBarrages fill the
 * queue and start the tick loop if no tick is queued; destroy stops it.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kd.easybarrage.Barrage;
import com.kd.easybarrage.BarrageTools;
import com.kd.easybarrage.BorderTextView;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ConvertUtils;
import com.norrovex.zhihui.mvp.ui.widget.anim.MyBulletAnimationHelper;
import com.yctech.expressionlib.expression.SmileyParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class MyBarrageView extends RelativeLayout {

    /**
     * Top offsets held by items still moving; getRandomTopMargin only returns values absent here,
     * so two moving items never share a lane.
     */
    private final Set<Integer> existMarginValues = new HashSet<>();
    /**
     * Milliseconds between ticks, and also the delay before the first tick after the loop starts.
     */
    private final int INTERVAL = 1000;
    private final Random random = new Random(System.currentTimeMillis());

    private final int DEFAULT_BARRAGESIZE = 5;
    private final int DEFAULT_MINTEXTSIZE = 15;
    private final int DEFAULT_LINEHEIGHT = 22;
    private final int DEFAULT_BORDERCOLOR = 0xFF000000;
    private final boolean DEFAULT_RANDOMCOLOR = false;
    private final boolean DEFAULT_ALLOWREPEAT = false;

    /**
     * Position in barrages of the next item to show; checkBarrage resets it to 0 whenever it would
     * pass the end.
     */
    private int barragesIndex = 0;
    private boolean isLive;
    /**
     * Start offset for the next item's animation, recomputed in showBarrage from the view's
     * current width.
     */
    int leftMargin;

    public void setLive(boolean live) {
        isLive = live;
    }

    private final int maxBarrageSize;
    private final int minTextSize;

    private int textSize;

    private final int lineHeight;
    private final int borderColor;
    private final boolean random_color;
    private final boolean allow_repeat;

    private final List<Barrage> barrages = new ArrayList<>();
    private final List<Barrage> cache = new ArrayList<>();

    /**
     * Both are computed on first use in getRandomTopMargin and then kept, so later size changes do
     * not alter the lanes.
     */
    private int validHeightSpace;
    private int linesCount;
    /**
     * Each message runs one check and then posts itself again after INTERVAL, so one queued
     * message keeps the loop running until destroy removes it. Every caller tests hasMessages(0)
     * before posting, so only one chain runs. The no-argument Handler is bound to the looper of
     * the thread that creates the view.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            checkBarrage();
            this.sendEmptyMessageDelayed(0, INTERVAL);
        }
    };
    private SmileyParser mParser;

    public MyBarrageView(Context context) {
        this(context, null);
        textSize = ConvertUtils.spToPx(14);
        if (context != null) {
            SmileyParser.init(context);
        }
        if (mParser == null) {
            mParser = SmileyParser.getInstance();
        }
    }

    public MyBarrageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        textSize = ConvertUtils.spToPx(14);
        if (context != null) {
            SmileyParser.init(context);
        }
        if (mParser == null) {
            mParser = SmileyParser.getInstance();
        }
    }

    public MyBarrageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textSize = ConvertUtils.spToPx(14);
        if (context != null) {
            SmileyParser.init(context);
        }
        if (mParser == null) {
            mParser = SmileyParser.getInstance();
        }
        // Attribute defaults are five items, text size 15, a line height of 22 dp converted to
        // pixels, opaque black border, fixed colours and allow_repeat off; the finally block
        // recycles the array even if a read throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BarrageView, 0, 0);
        try {
            // indices into R.styleable.BarrageView
            maxBarrageSize = a.getInt(R.styleable.BarrageView_barrage_size, DEFAULT_BARRAGESIZE);
            minTextSize = a.getInt(R.styleable.BarrageView_barrage_min_text_size, DEFAULT_MINTEXTSIZE);
            lineHeight = a.getDimensionPixelSize(R.styleable.BarrageView_barrage_line_height, BarrageTools.dp2px(context, DEFAULT_LINEHEIGHT));
            borderColor = a.getColor(R.styleable.BarrageView_barrage_border_color, DEFAULT_BORDERCOLOR);
            random_color = a.getBoolean(R.styleable.BarrageView_barrage_random_color, DEFAULT_RANDOMCOLOR);
            allow_repeat = a.getBoolean(R.styleable.BarrageView_barrage_allow_repeat, DEFAULT_ALLOWREPEAT);
        } finally {
            a.recycle();
        }
    }

    /**
     * Replaces both queues with the given items and restarts from the first one. An empty list is
     * ignored and leaves the current queue playing.
     */
    public void setBarrages(List<Barrage> pendingBarrages) {
        if (!pendingBarrages.isEmpty()) {
            barrages.clear();
            barragesIndex = 0;
            barrages.addAll(pendingBarrages);
            cache.clear();
            cache.addAll(pendingBarrages);

            if (!mHandler.hasMessages(0)) {
                mHandler.sendEmptyMessageDelayed(0, INTERVAL);
            }
        }
    }

    /**
     * Inserts at barragesIndex, so the new item is the very next one shown; each size check keeps
     * the insert position inside that list's bounds.
     */
    public void addBarrage(Barrage barrage) {
        if (barragesIndex <= barrages.size()) {
            barrages.add(barragesIndex, barrage);
        }
        if (barragesIndex <= cache.size()) {
            cache.add(barragesIndex, barrage);
        }
        if (!mHandler.hasMessages(0)) {
            mHandler.sendEmptyMessageDelayed(0, INTERVAL);
        }
    }

    /**
     * Appends, so the new items play only after the queue reaches them.
     */
    public void addBarrages(List<Barrage> list) {
        barrages.addAll(list);
        cache.addAll(list);
        if (!mHandler.hasMessages(0)) {
            mHandler.sendEmptyMessageDelayed(0, INTERVAL);
        }
    }

    /**
     * Loop example with three items: at index 2 the third item is shown and the index wraps to 0.
     * Live example with A, B, C at index 2: C is removed, the index now equals the new size 2 and
     * resets to 0, so A plays next.
     */
    public void checkBarrage() {
        if (barrages.size() > 0) {
            if (barragesIndex < barrages.size()) {
                Barrage barrage = barrages.get(barragesIndex);
                // Live items show once: each is removed, so the next moves into the index. Otherwise
                // the index wraps to 0 after the last item, so the list replays in a loop.
                if (isLive) {
                    barrages.remove(barragesIndex);
                    cache.remove(barrage);
                    if (barragesIndex >= barrages.size()) {
                        barragesIndex = 0;
                    }
                }
                else if ((barragesIndex + 1) < barrages.size()) {
                    barragesIndex++;
                }
                else {
                    barragesIndex = 0;
                }

                showBarrage(barrage);
            }
        }
    }

    private void showBarrage(Barrage barrage) {
        // Before the first lane computation linesCount is 0, so the first item always passes and
        // triggers that computation. After that an item is shown only while fewer children than
        // lanes exist; otherwise it is skipped for this tick.
        if (linesCount == 0 || getChildCount() < linesCount) {
            final TextView textView;
            if (barrage.isShowBorder()) {
                textView = new BorderTextView(getContext(), borderColor);
            }
            else {
                textView = new TextView(getContext());
            }
            // The float overload of setTextSize takes scaled-pixel units, so minTextSize is read
            // as sp.
            textView.setTextSize(minTextSize);

            CharSequence charSequence = barrage.getContent();
            if (mParser != null) {
                // The parser gets textSize, 14 sp in pixels, for both size arguments; this is
                // separate from the view's minTextSize.
                charSequence = mParser.addSmileySpansReSize(charSequence, textSize, textSize);
            }
            textView.setText(charSequence);
            // With random colour, each channel is drawn from 0 to 255; otherwise the item's colour
            // is looked up as a colour resource id.
            textView.setTextColor(random_color ? Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)) : getResources().getColor(barrage.getColor()));

            // Start from the view's width minus its left padding.
            leftMargin = getRight() - getLeft() - getPaddingLeft();
            int topMargin = getRandomTopMargin();
            // The unclamped offset is stored on the view so onAnimationEnd releases exactly the
            // value reserved in existMarginValues.
            textView.setTag(topMargin);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_TOP);
            // Offsets above 460 are capped at 460 for placement only; the reserved value stays as
            // getRandomTopMargin returned it.
            params.topMargin = topMargin > 460 ? 460 : topMargin;
            textView.setLayoutParams(params);

            int viewWidth = textView.getWidth();
            if (leftMargin < viewWidth) {
                leftMargin = viewWidth;
            }

            // The helper receives leftMargin and the negated screen width as the two ends of the
            // travel.
            Animation translateAnimation = MyBulletAnimationHelper.createTranslateAnim(getContext(), leftMargin, -BarrageTools.getScreenWidth(getContext()));
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // With allow_repeat set, the finished item is taken out of cache.
                    if (allow_repeat) {
                        cache.remove(barrage);
                    }
                    // Removing the view and freeing its offset lowers the child count and reopens
                    // the lane for later items.
                    MyBarrageView.this.removeView(textView);
                    int margin = (int) textView.getTag();
                    existMarginValues.remove(margin);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // Restarts the tick loop if it has stopped, without adding a second chain.
                    if (!mHandler.hasMessages(0)) {
                        mHandler.sendEmptyMessageDelayed(0, INTERVAL);
                    }
                }
            });

            textView.startAnimation(translateAnimation);
            addView(textView);
        }
    }

    /**
     * Returns a free lane's top offset. Example: 440 px of space and 66 px lines give 6 lanes,
     * plus half (3) makes 9. The spacing is 440 / 9 = 48, so offsets run 0, 48 … 384. The extra
     * half packs lanes closer together than lineHeight.
     */
    private int getRandomTopMargin() {
        if (validHeightSpace == 0) {
            validHeightSpace = this.getBottom() - this.getTop() - getPaddingTop() - getPaddingBottom();
        }

        if (linesCount == 0) {
            linesCount = validHeightSpace / lineHeight;
            int count = linesCount / 2;
            linesCount += count;
            // Zero lanes remain only when the usable height is smaller than one lineHeight.
            if (linesCount == 0) {
                throw new RuntimeException("Not enough space to show text.");
            }
        }

        int rangeValue;
        int value;

        // Redraws until the offset is not reserved; showBarrage calls this only while fewer
        // children than lanes exist.
        do {
            rangeValue = (int) (Math.random() * linesCount);
            value = rangeValue * (this.validHeightSpace / linesCount);
        }
        while (existMarginValues.contains(value));

        existMarginValues.add(value);
        return value;
    }

    /**
     * Stops the tick loop and empties both queues; views already added are not removed here.
     */
    public void destroy() {
        if (mHandler.hasMessages(0)) {
            mHandler.removeMessages(0);
        }
        barrages.clear();
        cache.clear();
    }
}
