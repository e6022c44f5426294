/*
 * Builds a floating audio player bar from an inflated layout and sizes its cover, progress ring,
 * title, play and close views in proportion to the screen width. The inner container gets a
 * pill-shaped outline. Taps on the cover, title, play and close views come back to this view,
 * which routes them by view id to a held listener. Touch interception lets short taps reach those
 * child views but takes over drags and long presses.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.graphics.Outline;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.DimensionUtil;
import com.norrovex.zhihui.app.utils.ForumUtils;
import com.norrovex.zhihui.mvp.ui.widget.roundimageview.RoundImageView;

/**
 * HimalayaFloatAudioView
 */
public class HimalayaFloatAudioView extends ConstraintLayout implements View.OnClickListener {

    /**
     * Screen width in pixels, read once in initViewDimensions; every proportional size there is
     * scaled from it.
     */
    private int mWinWidth = 0;


    private final Context mContext;

    /**
     * Because inflate is given this view as root, it attaches the layout as children and returns
     * this same view, so lookups through it search this view's own children.
     */
    private View mVContainer;           // 整个控件容器

    private ConstraintLayout mClOuterContainer;

    private RoundImageView mRivCover;       // 封面

    private CircularProgressBar mCircularProgressBar;   // 进度条

    private ConstraintLayout mClInnerContainer;

    private TextView mTvTitle;              // 文字

    private ImageView mIvPlay;              // 播放/暂停

    private ImageView mIvClose;             // 关闭


    // Click listener
    public interface OnViewClickListener {

        void onPlayClick(View v); // 播放/暂停按钮点击监听

        void onTiTleClick(View v); // 文字域点击监听

        void onCoverClick(View v); // 封面点击监听

        void onCloseClick(View v); // 关闭按钮点击监听
    }

    /**
     * Target of every click routed by onClick; it is final and built here, so the class offers no
     * way to replace it.
     */
    private final OnViewClickListener mOnViewClickListener = new OnViewClickListener() {
        public void onPlayClick(View v) {
            // Do nothing.
        }

        public void onTiTleClick(View v) {
            // Do nothing.
        }

        public void onCoverClick(View v) {
            // Do nothing.
        }

        public void onCloseClick(View v) {
            // Do nothing.
        }
    };

    public HimalayaFloatAudioView(@NonNull Context context) {
        this(context, null);
    }

    public HimalayaFloatAudioView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HimalayaFloatAudioView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Order matters: initViews fills the view fields that initViewDimensions and initListeners
        // dereference, so calling either of them first would throw a NullPointerException.
        initViews();
        initViewDimensions();
        initListeners();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        mVContainer = LayoutInflater.from(mContext).inflate(R.layout.layout_himalaya_float_audio, this);
        // 外层容器
        mClOuterContainer = (ConstraintLayout) mVContainer.findViewById(R.id.cl_outer_container);
        // 封面图
        mRivCover = (RoundImageView) mVContainer.findViewById(R.id.riv_front_cover);
        // 圆形进度条
        mCircularProgressBar = (CircularProgressBar) mVContainer.findViewById(R.id.cpb_progress);
        // 内层容器
        mClInnerContainer = (ConstraintLayout) mVContainer.findViewById(R.id.cl_inner_container);
        // A corner radius of half the height gives a capsule with fully round ends; the size is
        // read from the view each time the outline is requested, so the shape follows size
        // changes.
        ViewOutlineProvider PlayerOutlineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getHeight() / 2.0f);
            }
        };
        mClInnerContainer.setOutlineProvider(PlayerOutlineProvider);
        //文字域
        mTvTitle = (TextView) mVContainer.findViewById(R.id.tv_title);
        // Lets the title scroll by touch when its text is taller than the fixed height set in
        // initViewDimensions.
        mTvTitle.setMovementMethod(ScrollingMovementMethod.getInstance());
        // 暂停/播放图
        mIvPlay = (ImageView) mVContainer.findViewById(R.id.iv_play);
        // 关闭图
        mIvClose = (ImageView) mVContainer.findViewById(R.id.iv_close);
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        mRivCover.setOnClickListener(this);
        mTvTitle.setOnClickListener(this);
        mIvPlay.setOnClickListener(this);
        mIvClose.setOnClickListener(this);
    }

    @Override
    public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
        super.updateViewLayout(view, params);
    }

    /**
     * 初始化控件尺寸
     */
    private void initViewDimensions() {
        // Sizes follow a 375-unit design width: each value is screen width times design units
        // divided by 375, multiplied first so integer division truncates only once. For a 1080 px
        // screen the outer box is 1080*359/375 = 1033 by 1080*56/375 = 161, and the inner
        // container gets 23 px of right padding.
        mWinWidth = ForumUtils.getScreenWidth();
        ConstraintLayout.LayoutParams OuterContainerLayoutParams = (ConstraintLayout.LayoutParams) mClOuterContainer.getLayoutParams();
        OuterContainerLayoutParams.width = mWinWidth * 359 / 375;
        OuterContainerLayoutParams.height = mWinWidth * 56 / 375;
        mClOuterContainer.setLayoutParams(OuterContainerLayoutParams);
        mClInnerContainer.setPadding(0, 0, mWinWidth * 8 / 375, 0);

        ConstraintLayout.LayoutParams iconLayoutParams = (ConstraintLayout.LayoutParams) mRivCover.getLayoutParams();
        // On a 1080 px screen the cover is 144 px square.
        iconLayoutParams.width = mWinWidth * 50 / 375;
        iconLayoutParams.height = mWinWidth * 50 / 375;
        mRivCover.setLayoutParams(iconLayoutParams);

        //文字区域
        ConstraintLayout.LayoutParams textLayoutParams = (ConstraintLayout.LayoutParams) mTvTitle.getLayoutParams();
        // A 1080 px screen gives 607 by 126; the margin here is in dp rather than
        // screen-proportional, so on narrow screens it takes a larger share.
        textLayoutParams.width = mWinWidth * 211 / 375;
        textLayoutParams.height = mWinWidth * 44 / 375;
        textLayoutParams.setMarginStart((int) DimensionUtil.dp2px(mContext.getResources(), 58));
        mTvTitle.setLayoutParams(textLayoutParams);
        //播放按钮
        ConstraintLayout.LayoutParams playLayoutParams = (ConstraintLayout.LayoutParams) mIvPlay.getLayoutParams();
        // 30 design units gives 86 px square on a 1080 px screen; the close button below uses the
        // same size and margin.
        playLayoutParams.width = mWinWidth * 30 / 375;
        playLayoutParams.height = mWinWidth * 30 / 375;
        playLayoutParams.setMarginStart((int) DimensionUtil.dp2px(mContext.getResources(), 8));
        mIvPlay.setLayoutParams(playLayoutParams);
        // 关闭按钮
        ConstraintLayout.LayoutParams closeLayoutParams = (ConstraintLayout.LayoutParams) mIvClose.getLayoutParams();
        closeLayoutParams.width = mWinWidth * 30 / 375;
        closeLayoutParams.height = mWinWidth * 30 / 375;
        closeLayoutParams.setMarginStart((int) DimensionUtil.dp2px(mContext.getResources(), 8));
        mIvClose.setLayoutParams(closeLayoutParams);

        //圆形进度条
        ConstraintLayout.LayoutParams progressLayoutParams = (ConstraintLayout.LayoutParams) mCircularProgressBar.getLayoutParams();
        // Uses the same 56 units as the outer height, so the ring matches the bar's height (161 px
        // on a 1080 px screen).
        progressLayoutParams.width = mWinWidth * 56 / 375;
        progressLayoutParams.height = mWinWidth * 56 / 375;
        mCircularProgressBar.setLayoutParams(progressLayoutParams);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other id fall through without action.
        switch (v.getId()){
            case R.id.riv_front_cover:
                mOnViewClickListener.onCoverClick(v);
                break;
            case R.id.iv_play:
                mOnViewClickListener.onPlayClick(v);
                break;
            case R.id.iv_close:
                mOnViewClickListener.onCloseClick(v);
                break;
            case R.id.tv_title:
                mOnViewClickListener.onTiTleClick(v);
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The down timestamp and raw screen coordinates are kept between calls of
     * onInterceptTouchEvent so later MOVE and UP events can be compared with the press.
     */
    private long mDownTime = 0;
    private long mUpTime = 0;

    private float mDownX = 0;
    private float mDownY = 0;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录手指按下位置和时间戳
                mDownX = ev.getRawX();
                mDownY = ev.getRawY();
                mDownTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getRawX();
                float y = ev.getRawY();
                // Any movement over 1 px on either axis intercepts, so from then on the gesture
                // goes to this view's own onTouchEvent and the child under the finger gets a
                // cancel instead of a click.
                if (Math.abs(x - mDownX) > 1 || Math.abs(y - mDownY) > 1) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                mUpTime = System.currentTimeMillis();
                // 按下到抬起不超过200ms则认为是一次click事件，不拦截；否则拦截
                return mUpTime - mDownTime > 200;
        }
        // Other actions, such as CANCEL, fall back to the default, which normally does not
        // intercept.
        return super.onInterceptTouchEvent(ev);
    }

}
