/*
 * A compound view that stacks a CheckBox over an ImageView and swaps the image between a selected
 * and an unselected drawable as the box is checked. The constructor reads XML attributes into
 * fields, inflates the child layout, then applies the drawable, the margins and the initial
 * checked state, in that order. Later changes arrive through the CheckBox callback or the setters.
 * Each path keeps mIsChecked, the shown drawable and the CheckBox state in step, then passes the
 * new state to one outside listener.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrovex.zhihui.R;

public class CheckImageBox extends ConstraintLayout implements CompoundButton.OnCheckedChangeListener {

    private final Context mContext;

    /**
     * The default is a no-op lambda, so a state change before any listener is registered calls
     * into it and nothing happens.
     */
    private OnCheckedChangeListener mOnCheckedChangeListener = (view, checked) -> {
    };
    private CheckBox mCbForeground;
    private ImageView mIvBackground;
    private Drawable mUnselectedDrawable;
    private Drawable mSelectedDrawable;
    private boolean mIsChecked;
    private int mImageMargin;
    private int mImageMarginTop;
    private int mImageMarginEnd;
    private int mImageMarginBottom;
    private int mImageMarginStart;

    public CheckImageBox(Context context) {
        this(context, null);
    }

    public CheckImageBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckImageBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initAttrs(attrs);
        initViews();
        // The order matters: initData needs the fields from initAttrs and the child views from
        // initViews.
        initData();
    }

    private void initAttrs(AttributeSet attrs) {
        // Indices into the CheckImageBox styleable array
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.CheckImageBox);
        mUnselectedDrawable = ta.getDrawable(R.styleable.CheckImageBox_cib_unselected_drawable);
        mSelectedDrawable = ta.getDrawable(R.styleable.CheckImageBox_cib_selected_drawable);
        mIsChecked = ta.getBoolean(R.styleable.CheckImageBox_cib_checked, false);
        mImageMargin = ta.getDimensionPixelSize(R.styleable.CheckImageBox_cib_image_margin, 0);
        // Each side falls back to the shared margin, so an 8px cib_image_margin with no
        // cib_image_margin_top gives a top margin of 8px, while an explicit 4px top gives 4px.
        mImageMarginTop = ta.getDimensionPixelSize(R.styleable.CheckImageBox_cib_image_margin_top, mImageMargin);
        mImageMarginEnd = ta.getDimensionPixelSize(R.styleable.CheckImageBox_cib_image_margin_end, mImageMargin);
        mImageMarginBottom = ta.getDimensionPixelSize(R.styleable.CheckImageBox_cib_image_margin_bottom, mImageMargin);
        mImageMarginStart = ta.getDimensionPixelSize(R.styleable.CheckImageBox_cib_image_margin_start, mImageMargin);
        ta.recycle();
    }

    private void initViews() {
        // Passing this as the root attaches the inflated children directly to this layout, so the
        // returned view is this layout and the lookups below search its children.
        View contentView = inflate(mContext, R.layout.layout_check_image_box, this);
        mIvBackground = contentView.findViewById(R.id.iv_background);
        mCbForeground = contentView.findViewById(R.id.cb_foreground);
        // From here on, any change to the CheckBox, including one the user makes, reaches
        // onCheckedChanged.
        mCbForeground.setOnCheckedChangeListener(this);
    }

    private void initData() {
        mIvBackground.setImageDrawable(mIsChecked ? mSelectedDrawable : mUnselectedDrawable);
        // The cast relies on iv_background being a direct child of this ConstraintLayout. The
        // setters below make the same cast.
        ConstraintLayout.LayoutParams layoutParams = (LayoutParams) mIvBackground.getLayoutParams();
        layoutParams.topMargin = mImageMarginTop;
        layoutParams.setMarginEnd(mImageMarginEnd);
        layoutParams.bottomMargin = mImageMarginBottom;
        layoutParams.setMarginStart(mImageMarginStart);
        // This runs after the per-side values and keeps top and bottom as read. Start and
        // end set above still take precedence over left and right once the layout direction is
        // resolved.
        layoutParams.setMargins(mImageMargin, mImageMarginTop, mImageMargin, mImageMarginBottom);
        mIvBackground.setLayoutParams(layoutParams);
        // During construction the outside listener is still the no-op, so the initial state
        // reaches no caller. The CheckBox callback runs only if the flag differs from the box's
        // current state.
        mCbForeground.setChecked(mIsChecked);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The id check ignores callbacks from any other CompoundButton that might share this
        // listener.
        if (buttonView.getId() == R.id.cb_foreground) {
            mIsChecked = isChecked;
            mIvBackground.setImageDrawable(mIsChecked ? mSelectedDrawable : mUnselectedDrawable);
            // The outside listener receives this view, not the inner CheckBox.
            mOnCheckedChangeListener.onCheckedChangeListener(this, isChecked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        mOnCheckedChangeListener = onCheckedChangeListener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChangeListener(View view, boolean isChecked);
    }

    public ImageView getIvBackground() {
        return mIvBackground;
    }

    public CheckBox getCbForeground() {
        return mCbForeground;
    }

    public Drawable getUnselectedDrawable() {
        return mUnselectedDrawable;
    }

    public void setUnselectedDrawable(Drawable unselectedDrawable) {
        // If the box is checked, the image does not visibly change now; the new drawable appears
        // on the next switch to unchecked.
        mUnselectedDrawable = unselectedDrawable;
        mIvBackground.setImageDrawable(mIsChecked ? mSelectedDrawable : mUnselectedDrawable);
    }

    public Drawable getSelectedDrawable() {
        return mSelectedDrawable;
    }

    public void setSelectedDrawable(Drawable selectedDrawable) {
        mSelectedDrawable = selectedDrawable;
        mIvBackground.setImageDrawable(mIsChecked ? mSelectedDrawable : mUnselectedDrawable);
    }

    public boolean ismIsChecked() {
        // The value is the cached flag, which onCheckedChanged and setIsChecked keep equal to the
        // CheckBox state.
        return mIsChecked;
    }

    /**
     * Changes the flag, mCbForeground's checked state and the image, and notifies once.
     * The listener fires even when the value does not change.
     */
    public void setIsChecked(boolean isChecked) {
        mIsChecked = isChecked;
        // Detaching the callback stops onCheckedChanged from notifying as well. Without it, a real
        // state change would notify twice: once there and once at the end of this method.
        mCbForeground.setOnCheckedChangeListener(null);
        mCbForeground.setChecked(isChecked);
        mCbForeground.setOnCheckedChangeListener(this);
        mIvBackground.setImageDrawable(mIsChecked ? mSelectedDrawable : mUnselectedDrawable);
        mOnCheckedChangeListener.onCheckedChangeListener(this, isChecked);
    }

    public int getImageMargin() {
        return mImageMargin;
    }

    public void setImageMargin(int imageMargin) {
        // Only mImageMargin is stored. The per-side fields and their getters keep their earlier
        // values, even though all four layout margins are overwritten.
        mImageMargin = imageMargin;
        ConstraintLayout.LayoutParams layoutParams = (LayoutParams) mIvBackground.getLayoutParams();
        layoutParams.setMargins(mImageMargin, mImageMargin, mImageMargin, mImageMargin);
        mIvBackground.setLayoutParams(layoutParams);
    }

    public int getImageMarginTop() {
        return mImageMarginTop;
    }

    public void setImageMarginTop(int imageMarginTop) {
        ConstraintLayout.LayoutParams layoutParams = (LayoutParams) mIvBackground.getLayoutParams();
        layoutParams.topMargin = imageMarginTop;
        mIvBackground.setLayoutParams(layoutParams);
        // The field is updated after the layout params, so the getter reflects the value most
        // recently applied. The other per-side setters follow the same pattern.
        mImageMarginTop = imageMarginTop;
    }

    public int getImageMarginEnd() {
        return mImageMarginEnd;
    }

    public void setImageMarginEnd(int imageMarginEnd) {
        ConstraintLayout.LayoutParams layoutParams = (LayoutParams) mIvBackground.getLayoutParams();
        // On a right-to-left layout, end resolves to the left edge.
        layoutParams.setMarginEnd(imageMarginEnd);
        mIvBackground.setLayoutParams(layoutParams);
        mImageMarginEnd = imageMarginEnd;
    }

    public int getImageMarginBottom() {
        return mImageMarginBottom;
    }

    public void setImageMarginBottom(int imageMarginBottom) {
        ConstraintLayout.LayoutParams layoutParams = (LayoutParams) mIvBackground.getLayoutParams();
        layoutParams.bottomMargin = imageMarginBottom;
        mIvBackground.setLayoutParams(layoutParams);
        mImageMarginBottom = imageMarginBottom;
    }

    public int getImageMarginStart() {
        return mImageMarginStart;
    }

    public void setImageMarginStart(int imageMarginStart) {
        ConstraintLayout.LayoutParams layoutParams = (LayoutParams) mIvBackground.getLayoutParams();
        layoutParams.setMarginStart(imageMarginStart);
        mIvBackground.setLayoutParams(layoutParams);
        mImageMarginStart = imageMarginStart;
    }
}
