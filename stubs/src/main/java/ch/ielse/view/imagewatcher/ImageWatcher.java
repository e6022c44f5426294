/* Stand-in for ImageWatcher 1.1.x (ch.ielse.view, not served by any registry): a full-screen picture viewer over the
   page: show() pages through the given urls from the tapped one, images come from the Loader, a tap closes it and a
   long press reports the picture. Built from a ViewPager of ImageViews, without the zoom/drag animations. */
package ch.ielse.view.imagewatcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class ImageWatcher extends FrameLayout {
    private final ViewPager mPager;
    private int mErrorImageRes;
    private Loader mLoader;
    private OnPictureLongPressListener mLongPressListener;
    private List<String> mUrls = new ArrayList<>();

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTranslucentStatus(int statusBarHeight) {
        setPadding(0, statusBarHeight, 0, 0);
    }

    public void setErrorImageRes(int resErrorImage) { mErrorImageRes = resErrorImage; }

    public void setLoader(Loader loader) { mLoader = loader; }

    public void setOnPictureLongPressListener(OnPictureLongPressListener listener) { mLongPressListener = listener; }

    /** Opens the viewer on the url of the tapped image (its index in imageGroupList). */
    public void show(ImageView i, List<ImageView> imageGroupList, final List<String> urlList) {
        if (urlList == null || urlList.isEmpty()) return;
        mUrls = new ArrayList<>(urlList);
        int index = imageGroupList == null ? 0 : Math.max(0, imageGroupList.indexOf(i));
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() { return mUrls.size(); }

            @Override
            public boolean isViewFromObject(View view, Object object) { return view == object; }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                final ImageView view = new ImageView(container.getContext());
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                view.setOnClickListener(v -> hide());
                view.setOnLongClickListener(v -> {
                    if (mLongPressListener != null) mLongPressListener.onPictureLongPress(view, mUrls.get(position), position);
                    return true;
                });
                container.addView(view);
                if (mLoader != null) mLoader.load(getContext(), mUrls.get(position), new LoadCallback() {
                    @Override
                    public void onResourceReady(Bitmap resource) { view.setImageBitmap(resource); }

                    @Override
                    public void onLoadStarted(Drawable placeholder) { view.setImageDrawable(placeholder); }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (mErrorImageRes != 0) view.setImageResource(mErrorImageRes);
                        else view.setImageDrawable(errorDrawable);
                    }
                });
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mPager.setCurrentItem(Math.min(index, mUrls.size() - 1), false);
        setVisibility(VISIBLE);
        bringToFront();
    }

    private void hide() {
        setVisibility(GONE);
        mPager.setAdapter(null);
    }

    public interface Loader {
        void load(Context context, String url, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Bitmap resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, String url, int pos);
    }
}
