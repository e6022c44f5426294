/*
 * A composite header that inflates a status-bar spacer view and a SuperTextView toolbar, then
 * styles both from the TopBar XML attributes. The constructor runs in a fixed order. First the
 * unit defaults are turned into pixels, then initAttrs reads every attribute into fields using
 * those defaults, and initView inflates the layout and finds the two children. Last, initData
 * copies the fields onto the children. Styling happens only once: the getters and setters expose
 * or swap the child references without reapplying attributes. When the context is an Activity, the
 * status bar icon mode is also switched through QMUIStatusBarHelper.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.allen.library.SuperTextView;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.DimensionUtil;
import com.norrovex.zhihui.app.utils.PPLog;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class TopBar extends LinearLayout {
    private static final String TAG = "TopBar";
    //layout mode
    public static final int STATUS_BAR_MODE_LIGHT = 0;
    /**
     * Values of the status_bar_mode attribute; dark is used when the attribute is not set.
     */
    public static final int STATUS_BAR_MODE_DARK = 1;
    private final Context mContext;
    /**
     * Starts as 15 and is replaced in the constructor by 15 sp in pixels, the fallback for all
     * three text sizes.
     */
    private int defaultTextSize = 15;
    //status bar
    private View mStatusBar;
    private int mStatusBarWidth;
    private int mStatusBarHeight;
    private int mStatusBarMode;
    /**
     * The device status bar height, used when status_bar_height is absent so the spacer matches
     * the real status bar.
     */
    private int defaultStatusBarHeight;
    private Drawable mStatusBarBackground;
    private SuperTextView mToolBar;
    //toolbar
    private Drawable mToolBarBackground;  //父布局的背景颜色
    //center
    private int mToolBarCenterTextSize;  //中间文字的大小
    private ColorStateList mToolBarCenterTextColor;//中间文字的字体颜色
    private String mToolBarCenterText;  //tooll中间的内容
    //left
    private int mToolBarLeftTextSize;   //左边字体大小
    private ColorStateList mToolBarLeftTextColor; //左边字体颜色
    private String mToolBarLeftText;  //左边字体显示的内容
    private Drawable mToolBarLeftDrawable;  //左边字体左边的图片
    private int mToolBarLeftDrawableMarginTop;  //左边图片的上边边距
    private int mToolBarLeftDrawableMarginRight; //左边图片的右边边距
    private int mToolBarLeftDrawableMarginBottom; //左边图片的下边边距
    private int mToolBarLeftDrawableMarginLeft;  //左边图片的左边边距
    private int mToolBarRightTextSize;  //tool右边字体的大小
    private ColorStateList mToolBarRightTextColor;  //tool右边字体的颜色
    private Drawable mToolBarRightTextBackground;  //tool右边字体的背景颜色
    private String mToolBarRightText;  //tool右边的字体
    private Drawable mToolBarRightDrawable;
    private int mToolBarRightDrawableMarginTop;
    private int mToolBarRightDrawableMarginRight;
    private int mToolBarRightDrawableMarginBottom;
    private int mToolBarRightDrawableMarginLeft;
    /**
     * Starts as 10 and becomes 10 dp in pixels in the constructor. It is the fallback for all
     * eight margins and for the drawable padding.
     */
    private int defaultSpacing = 10;
    private int mToolBarTextViewDrawablePadding;
    /**
     * Opaque dark grey, used for any label whose colour attribute is not set.
     */
    private final int defaultTextColor = 0xff333333;
    //view是否显示
    private int mToolBarVisibility; //0可见 1隐藏 2gone

    public TopBar(Context context) {
        this(context, null);
    }

    public TopBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopBar(Context context, @Nullable AttributeSet attrs, int def) {
        super(context, attrs, def);
        mContext = context;
        // This must run before initAttrs, which uses it as the fallback for the status bar height.
        defaultStatusBarHeight = QMUIStatusBarHelper.getStatusbarHeight(mContext);
        // The defaults are converted before initAttrs so every fallback is already in pixels; if
        // sp2px scales by 3, 15 becomes 45.
        defaultTextSize = (int)DimensionUtil.sp2px(context.getResources(), defaultTextSize);
        defaultSpacing = (int)DimensionUtil.dp2px(context.getResources(), defaultSpacing);
        // The order matters: initData reads the fields set by initAttrs and the views found by
        // initView.
        initAttrs(attrs);
        initView();
        initData();
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray arr = mContext.obtainStyledAttributes(attrs, R.styleable.TopBar);
        //status bar property
        mStatusBarWidth = arr.getLayoutDimension(R.styleable.TopBar_status_bar_width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The height falls back to the device status bar height. Because getLayoutDimension is
        // used, both width and height may also be given as match_parent or wrap_content.
        mStatusBarHeight = arr.getLayoutDimension(R.styleable.TopBar_status_bar_height, defaultStatusBarHeight);
        // Null when unset, which leaves the spacer with no background in initData.
        mStatusBarBackground = arr.getDrawable(R.styleable.TopBar_status_bar_background);
        // Any integer other than 0 or 1 is stored as-is and later leaves the status bar mode
        // untouched.
        mStatusBarMode = arr.getInt(R.styleable.TopBar_status_bar_mode,STATUS_BAR_MODE_DARK);

        //tool bar property
        mToolBarBackground = arr.getDrawable(R.styleable.TopBar_tool_bar_background);
        //center
        mToolBarCenterTextSize = arr.getDimensionPixelSize(R.styleable.TopBar_tool_bar_center_text_size,
                defaultTextSize);
        // Null when unset; initData puts defaultTextColor in place of each of the three null
        // colours.
        mToolBarCenterTextColor = arr.getColorStateList(R.styleable.TopBar_tool_bar_center_text_color);
        // getString gives null when unset, and a TextView shows null text as empty.
        mToolBarCenterText = arr.getString(R.styleable.TopBar_tool_bar_center_text);
        //left
        mToolBarLeftTextSize = arr.getDimensionPixelSize(R.styleable.TopBar_tool_bar_left_text_size,
                defaultTextSize);
        mToolBarLeftTextColor = arr.getColorStateList(R.styleable.TopBar_tool_bar_left_text_color);
        mToolBarLeftText = arr.getString(R.styleable.TopBar_tool_bar_left_text);
        // May be null, in which case no left drawable is shown.
        mToolBarLeftDrawable = arr.getDrawable(R.styleable.TopBar_tool_bar_left_drawable);
        // The four left margins are applied to the left label's layout params, not to the drawable
        // itself.
        mToolBarLeftDrawableMarginTop = arr.getDimensionPixelSize(R.styleable.TopBar_tool_bar_left_drawable_margin_top,
                defaultSpacing);
        mToolBarLeftDrawableMarginRight = arr.getDimensionPixelSize(R.styleable.TopBar_tool_bar_left_drawable_margin_right,
                defaultSpacing);
        mToolBarLeftDrawableMarginBottom = arr.getDimensionPixelSize(R.styleable.TopBar_tool_bar_left_drawable_margin_bottom,
                defaultSpacing);
        mToolBarLeftDrawableMarginLeft = arr.getDimensionPixelSize(R.styleable.TopBar_tool_bar_left_drawable_margin_left,
                defaultSpacing);
        //right
        mToolBarRightTextSize = arr.getDimensionPixelSize(R.styleable.TopBar_tool_bar_right_text_size,
                defaultTextSize);
        mToolBarRightTextColor = arr.getColorStateList(R.styleable.TopBar_tool_bar_right_text_color);
        mToolBarRightTextBackground = arr.getDrawable(R.styleable.TopBar_tool_bar_right_text_background);
        mToolBarRightText = arr.getString(R.styleable.TopBar_tool_bar_right_text);
        // May be null, which leaves the right label with no end drawable.
        mToolBarRightDrawable = arr.getDrawable(R.styleable.TopBar_tool_bar_right_drawable);
        mToolBarRightDrawableMarginTop = arr.getDimensionPixelSize(R.styleable.TopBar_tool_bar_right_drawable_margin_top,
                defaultSpacing);
        mToolBarRightDrawableMarginRight = arr.getDimensionPixelSize(R.styleable.TopBar_tool_bar_right_drawable_margin_right,
                defaultSpacing);
        mToolBarRightDrawableMarginBottom = arr.getDimensionPixelSize(R.styleable.TopBar_tool_bar_right_drawable_margin_bottom,
                defaultSpacing);
        mToolBarRightDrawableMarginLeft = arr.getDimensionPixelSize(R.styleable.TopBar_tool_bar_right_drawable_margin_left,
                defaultSpacing);

        // Read as an offset, which truncates. The margins are read as sizes, which round and keep
        // any non-zero value at least 1 px.
        mToolBarTextViewDrawablePadding = arr.getDimensionPixelOffset(R.styleable.TopBar_tool_bar_text_view_drawable_padding, defaultSpacing);
        // 0 means visible, 1 invisible and anything else gone, as mapped by getVisibilityType.
        mToolBarVisibility = arr.getInt(R.styleable.TopBar_tool_bar_visibility,0);
        // Recycled after all reads; the TypedArray must not be used afterwards.
        arr.recycle();
    }

    private void initView() {
        // Passing this as the root attaches the layout and returns this view, so both lookups
        // search its descendants. Either lookup yields null if its id is absent.
        View v = inflate(mContext, R.layout.topbar, this);
        //status bar
        mStatusBar = v.findViewById(R.id.status_bar);
        //tool bar
        mToolBar = v.findViewById(R.id.tv_super);
    }

    private void initData() {
        // The null checks let the layout leave out either child without a crash.
        if (mStatusBar!=null) {
            // The spacer must already have layout params from the inflated XML, since they are
            // changed in place.
            ViewGroup.LayoutParams lp = mStatusBar.getLayoutParams();
            lp.width = mStatusBarWidth;
            lp.height = mStatusBarHeight;
            mStatusBar.setLayoutParams(lp);
            mStatusBar.setBackground(mStatusBarBackground);
            // The icon mode changes only when the context is itself an Activity; a wrapping
            // context that is not one skips this.
            if (mContext instanceof Activity) {
                switch (mStatusBarMode) {
                    //亮色模式
                    case STATUS_BAR_MODE_LIGHT:
                        QMUIStatusBarHelper.setStatusBarLightMode((Activity) mContext);
                        break;
                    //暗色模式
                    case STATUS_BAR_MODE_DARK:
                        QMUIStatusBarHelper.setStatusBarDarkMode((Activity) mContext);
                        break;
                    default:
                        break;
                }
            }
        }
        // Built once and shared by all three labels that lack a colour.
        ColorStateList defaultColor = ColorStateList.valueOf(defaultTextColor);
        if (mToolBar!=null){
            //背景颜色
            mToolBar.setSBackground(mToolBarBackground);
            //中间
            mToolBar.getCenterTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX,mToolBarCenterTextSize);
            // A missing colour falls back to the default grey instead of keeping the label's
            // colour from the layout.
            if (mToolBarCenterTextColor == null){
                mToolBar.getCenterTextView().setTextColor(defaultColor);
            }else {
                mToolBar.getCenterTextView().setTextColor(mToolBarCenterTextColor);
            }
            mToolBar.getCenterTextView().setText(mToolBarCenterText);
            //左边
            mToolBar.getLeftTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX,mToolBarLeftTextSize);
            if (mToolBarLeftTextColor == null){
                mToolBar.getLeftTextView().setTextColor(defaultColor);
            }else {
                mToolBar.getLeftTextView().setTextColor(mToolBarLeftTextColor);
            }
            mToolBar.getLeftTextView().setText(mToolBarLeftText);
            // The drawable is sized to its intrinsic bounds.
            mToolBar.getLeftTextView().setCompoundDrawablesWithIntrinsicBounds(mToolBarLeftDrawable,null,null,null);
            // The cast needs the label's parent to give it LinearLayout params, otherwise it
            // throws ClassCastException. The margins go in left, top, right, bottom order.
            LinearLayout.LayoutParams lp = (LayoutParams) mToolBar.getLeftTextView().getLayoutParams();
            lp.setMargins(mToolBarLeftDrawableMarginLeft,mToolBarLeftDrawableMarginTop, mToolBarLeftDrawableMarginRight, mToolBarLeftDrawableMarginBottom);
            // Setting the params again requests a new layout, so the margins take effect.
            mToolBar.getLeftTextView().setLayoutParams(lp);
            //右边
            mToolBar.getRightTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX,mToolBarRightTextSize);
            if (mToolBarRightTextColor == null){
                mToolBar.getRightTextView().setTextColor(defaultColor);
            }else {
                mToolBar.getRightTextView().setTextColor(mToolBarRightTextColor);
            }
            // A null background clears any background that the layout gave the right label.
            if (mToolBarRightTextBackground == null){
                mToolBar.getRightTextView().setBackground(null);
            }else {
                mToolBar.getRightTextView().setBackground(mToolBarRightTextBackground);
            }
            mToolBar.getRightTextView().setText(mToolBarRightText);
            // The drawable goes in the right slot, so it sits after the right label's text; any
            // other compound drawables on that label are cleared.
            mToolBar.getRightTextView().setCompoundDrawablesWithIntrinsicBounds(null,null, mToolBarRightDrawable,null);
            // One padding value serves all three labels, though only the left and right labels get
            // drawables here.
            mToolBar.getCenterTextView().setCompoundDrawablePadding(mToolBarTextViewDrawablePadding);
            mToolBar.getLeftTextView().setCompoundDrawablePadding(mToolBarTextViewDrawablePadding);
            mToolBar.getRightTextView().setCompoundDrawablePadding(mToolBarTextViewDrawablePadding);
            LinearLayout.LayoutParams lp2 = (LayoutParams) mToolBar.getRightTextView().getLayoutParams();
            lp2.setMargins(mToolBarRightDrawableMarginLeft,mToolBarRightDrawableMarginTop, mToolBarRightDrawableMarginRight, mToolBarRightDrawableMarginBottom);
            mToolBar.getRightTextView().setLayoutParams(lp2);
            // Visibility applies to the toolbar only; the status bar spacer stays as laid out.
            mToolBar.setVisibility(getVisibilityType(mToolBarVisibility));
        }
    }


    public View getStatusBar() {
        return mStatusBar;
    }

    /**
     * This replaces the stored reference only: the new view is neither styled nor added to the
     * layout.
     */
    public void setStatusBar(View mStatusBar) {
        this.mStatusBar = mStatusBar;
    }

    public SuperTextView getToolBar() {
        return mToolBar;
    }

    /**
     * Like setStatusBar, this swaps the reference only; the attribute styling from initData is not
     * applied to the new view.
     */
    public void setToolBar(SuperTextView mToolBar) {
        this.mToolBar = mToolBar;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so it runs at most once per
                // inflation.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    //暂时没有用
    private int getDefaultDimension(int mode, int size, int extraSize, int layoutParamSize, int suggestedMinSize) {
        //mode 模式   size 高或者宽的值  extraSize 内边距 layoutParamSize 父布局容器传进来的宽或高值 suggestedMinSize 最小值
        int finalHeight = 0;
        // Picks a size from the measure mode and the requested layout size; -1 is MATCH_PARENT and
        // -2 is WRAP_CONTENT.
        switch(mode) {
            case MeasureSpec.UNSPECIFIED:{
                if (layoutParamSize == -1 || layoutParamSize == -2){
                    // With no bound and match or wrap, the larger of the minimum and the padding
                    // wins: minimum 48 and padding 20 give 48.
                    finalHeight = Math.max(suggestedMinSize,extraSize);
                }else {
                    // With no bound, a fixed request adds the padding: 100 plus 20 gives 120.
                    finalHeight = extraSize + layoutParamSize;
                }
            }break;
            case MeasureSpec.AT_MOST:{
                if (layoutParamSize == -2){
                    // Wrap under a limit is capped by size: minimum 48, padding 20 and size 40
                    // give 40.
                    finalHeight = Math.min(Math.max(suggestedMinSize,extraSize),size);
                }else if (layoutParamSize == -1){
                    finalHeight = size;
                }else {
                    // A fixed request of 100 with padding 20 gives 120 under size 500, but 100
                    // under size 100.
                    finalHeight = Math.min((layoutParamSize + extraSize),size);
                }
            }break;
            case MeasureSpec.EXACTLY:{
                // EXACTLY uses the parent's size and ignores the request and the padding.
                finalHeight = size;
            }break;
        }
        PPLog.e(TAG,"mode : [" + mode + "]");
        PPLog.e(TAG,"size : [" + size + "]");
        PPLog.e(TAG,"extraSize : [" + extraSize + "]");
        PPLog.e(TAG,"layoutParamSize : [" + layoutParamSize + "]");
        PPLog.e(TAG,"suggestedMinSize : [" + suggestedMinSize + "]");
        PPLog.e(TAG,"finalHeight : [" + finalHeight + "]");
        return finalHeight;
    }

    /**
     * Any value other than 0 or 1, negatives included, yields GONE.
     */
    private int getVisibilityType(int visibility) {
       int type = 0;
       switch (visibility){
           case 0:{
               type = View.VISIBLE;
           }break;
           case 1:{
               type = View.INVISIBLE;
           }break;
           default:{
               type = View.GONE;
           }break;
       }
        return type;
    }
}
