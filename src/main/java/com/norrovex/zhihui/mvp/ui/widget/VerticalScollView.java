/*
 * Shows a list of article titles two at a time in a ViewSwitcher and advances through them on a
 * timer. addView installs a factory that inflates the item layout. That layout must contain tv_one
 * and tv_two, because updateView fills those in the switcher's next child. setData copies the list
 * and flips once. startLooping then posts a delayed message whose handler flips again and reposts,
 * so the cycle runs until stopLooping removes the pending message. currentItem is the shared
 * cursor, which updateView advances by two per flip and wraps at the end of the list.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.TakeLessonsEntity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description:
 * 滚动的ViewSwitcher
 */

public class VerticalScollView extends ViewSwitcher {

    private static final String TAG = "VerticalScollView";
    private List<TakeLessonsEntity.ArticleBean> list;
    private MyHandler mHandler;
    private int loopTime;

    //是否可以设置布局
    private boolean canAddView = true;

    //当前要显示的item
    private int currentItem = 0;
    private OnItemClickListener onItemClickListener;

    public VerticalScollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
        initAnimation();
    }


    public VerticalScollView(Context context) {
        this(context, null);
    }


    /**
     * @Description:
     * 设置数据
     * @param data 数据列表
     * @param loopTime 滚动间隔时间
     */
    public void setData(List<TakeLessonsEntity.ArticleBean> data, int loopTime){
        // loopTime is stored even when the data is empty, so a later startLooping still uses the
        // new interval.
        this.loopTime = loopTime;
        if (data==null || data.size()==0){
            return;
        }
        // currentItem is not reset, so new data continues from the old index; updateView wraps it
        // to 0 if it is past the new list's end.
        this.list.clear();
        this.list.addAll(data);
       showNextView();
    }

    private void showNextView() {
        updateView(getNextView());
        showNext();
    }


    /**
     * @Description:
     * 开始轮询，轮询时间为 {@link #loopTime}
     */
    public void startLooping(){
        // Dropping any pending message first keeps repeated calls from running two timer chains.
        // The delay is in milliseconds.
        mHandler.removeMessages(0);
        mHandler.sendEmptyMessageDelayed(0,loopTime);
    }

    /**
     * @Description:
     * 停止轮询
     */
    public void stopLooping(){
        mHandler.removeMessages(0);
    }


    /**
     * @Description:
     * 更新数据
     * @param view
     */
    private void updateView(View view) {
        if (list.size() <= 0){
            return;
        }
        // The second increment at the end of this method can leave the cursor equal to the size,
        // and a shorter new list can leave it beyond the end; both cases restart at 0.
        if (currentItem >= list.size()) {
            currentItem=0;
        }

        TextView tvOne = view.findViewById(R.id.tv_one);
        TextView tvTwo = view.findViewById(R.id.tv_two);

        // Captured so each click reports the item that was shown, not the cursor's later value.
        final int position = currentItem;
        tvOne.setText(list.get(position).getTitle());
        tvOne.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.clickItem(list.get(position).getTitleUrl());
                }
            }
        });
        // Example with 3 items: cursor 0 shows items 0 and 1 and ends at 2; the next flip shows
        // items 2 and 0 and ends at 1. With 1 item, both rows show item 0.
        currentItem++;
        if (currentItem >= list.size()) {
            currentItem=0;
        }

        final int positionTwo = currentItem;
        tvTwo.setText(list.get(currentItem).getTitle());
        tvTwo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.clickItem(list.get(positionTwo).getTitleUrl());
                }
            }
        });
        currentItem++;
    }

    /**
     * @Description:
     * 设置切换动画
     */
    private void initAnimation() {
        setInAnimation(getContext(), R.anim.view_switcher_in);
        setOutAnimation(getContext(), R.anim.view_switcher_out);
    }


    private void initData(){
        mHandler = new MyHandler(this);
        list = new ArrayList<>();
    }


    public void addView(final int layoutId) {
        if (!canAddView){
            return;
        }
        setFactory(new ViewFactory() {

            @Override
            public View makeView() {
                // setFactory builds the switcher's children at once, so after the first inflation
                // any later addView call is ignored.
                canAddView = false;
                return LayoutInflater.from(getContext()).inflate(
                        layoutId,null);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * @Description:
     * Handler
     */
    private static class MyHandler extends Handler{
        /**
         * The weak reference lets the view be collected while a delayed message is still queued;
         * handleMessage then does nothing.
         */
        private final WeakReference mRef;

        public MyHandler(VerticalScollView view) {
            super();
            mRef = new WeakReference<>(view);
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VerticalScollView view = (VerticalScollView) mRef.get();
            if (view == null) {
                return;
            }
            // Flipping and then rescheduling forms the repeating chain that stopLooping breaks.
            view.showNextView();
            view.startLooping();
        }
    }

    /**
     * @Description:
     * item 点击事件
     */
    public interface OnItemClickListener{
        void clickItem(String url);
    }

}
