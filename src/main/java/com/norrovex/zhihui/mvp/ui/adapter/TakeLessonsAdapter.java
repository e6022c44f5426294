/*
 * Binds a RecyclerView of mixed rows, choosing one of ten layouts by each item's view type as
 * registered in the constructor. convert reads each row's payload from item.getData(), fills the
 * views, and wires taps that forward an id or a string, plus one of the JUMP_* codes, to a single
 * TakeLessonsChildClickListener; until a listener is set, those taps do nothing.
 * onAttachedToRecyclerView gives every type two grid spans except LIST_VIEW_TYPE, which gets one.
 * Besides the listener, the only state is a list of banner links, filled once from the first
 * banner bound.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.mvp.model.entity.CourseRecommendedEntity;
import com.norrovex.zhihui.mvp.model.entity.TakeLessonsEntity;
import com.norrovex.zhihui.mvp.ui.widget.VerticalScollView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class TakeLessonsAdapter extends BaseMultiItemQuickAdapter<CourseRecommendedEntity, BaseViewHolder> {

    /**
     * View-type codes. Each CourseRecommendedEntity must report one of these values, because the
     * constructor maps exactly these ten to layouts, and both convert and the span lookup switch
     * on them.
     */
    public static final int BANNER_VIEW_TYPE = 0;
    public static final int TITLE_VIEW_TYPE = 1;
    public static final int SHARE_VIEW_TYPE = 2;
    public static final int KINDS_VIEW_TYPE = 3;
    public static final int LIST_VIEW_TYPE = 4;
    public static final int GRID_VIEW_ONE_TYPE = 5;
    public static final int GRID_VIEW_TWO_TYPE = 6;
    public static final int GRID_VIEW_THREE_TYPE = 7;
    public static final int NOTICE_VIEW_TYPE = 8;
    public static final int STATE_VIEW_TYPE = 9;

    /**
     * Click codes passed as the second argument of the listener callbacks. They run from 20 to 26,
     * apart from the view types 0 to 9, so the receiver can tell the destination by value alone.
     */
    public static final int JUMP_ACTIVITY = 20;
    public static final int JUMP_WEBVIEWS = 21;
    public static final int JUMP_WEBVIEW = 22;
    public static final int JUMP_LESSION = 23;
    public static final int JUMP_COURSE = 24;
    public static final int JUMP_TEACHER = 25;
    public static final int JUMP_WEBVIEW_NO_TOKEN = 26;
    /**
     * True until the first banner row is bound. It guards mList so carousel links are appended
     * once, not on every rebind or scroll back to the banner.
     */
    private boolean isFirst = true;
    /**
     * Links collected from the first bound banner's carousel entries. It is created empty in the
     * constructor and is only ever appended to.
     */
    private List<String> mList;
    private TakeLessonsChildClickListener mTakeLessonsChildClickListener;

    /**
     * Registers a layout for each view type. GRID_VIEW_ONE_TYPE and GRID_VIEW_TWO_TYPE share one
     * layout and differ only in how convert fills it.
     */
    public TakeLessonsAdapter(List<CourseRecommendedEntity> data) {
        super(data);

        addItemType(BANNER_VIEW_TYPE, R.layout.recyclerview_take_lessons_banner);
        addItemType(TITLE_VIEW_TYPE, R.layout.recyclerview_take_lessons_title);
        addItemType(SHARE_VIEW_TYPE, R.layout.recyclerview_take_lessons_share);
        addItemType(KINDS_VIEW_TYPE, R.layout.recyclerview_take_lessons_kinds);
        addItemType(LIST_VIEW_TYPE, R.layout.recyclerview_take_lessons_grid_item);
        addItemType(GRID_VIEW_ONE_TYPE, R.layout.recyclerview_take_lessons_view_item);
        addItemType(GRID_VIEW_TWO_TYPE, R.layout.recyclerview_take_lessons_view_item);
        addItemType(GRID_VIEW_THREE_TYPE, R.layout.recyclerview_take_lessons_teacher_view_item);
        addItemType(NOTICE_VIEW_TYPE, R.layout.recyclerview_take_lessons_notice);
        addItemType(STATE_VIEW_TYPE, R.layout.recyclerview_take_lessons_state);

        mList = new ArrayList<>();

    }

    @Override
    protected void convert(BaseViewHolder helper, CourseRecommendedEntity item) {
        // Dispatches on the holder's view type. Every type registered in the constructor has a
        // case here.
        switch (helper.getItemViewType()) {
            case BANNER_VIEW_TYPE:
                Banner bannerView = helper.getView(R.id.banner);

                // A banner row's payload is the carousel list. It must be non-null, because size()
                // is called on it while isFirst is still true.
                List<TakeLessonsEntity.CarouselBean> carousel = item.getData();

                //只添加一次
                if (isFirst) {
                    // An empty carousel adds nothing but still clears isFirst, so links from a
                    // later, non-empty carousel are never collected.
                    for (int i = 0; i < carousel.size(); i++) {
                        mList.add(carousel.get(i).getLink());
                    }
                    isFirst = false;
                }
                break;
            case TITLE_VIEW_TYPE:
                // setGone shows the view when its flag is true and makes it GONE when false. The
                // background strip therefore shows at every layout position except 1, and the more
                // link shows only when the row carries data.
                helper.setText(R.id.tv_title, item.getTitle())
                        .setGone(R.id.view_bg, helper.getLayoutPosition() != 1)
                        .setGone(R.id.tv_more, item.getData() != null);
                // The title row's data is cast to String when more is tapped. Since the link is
                // hidden when the data is null, a visible link always has a payload, but a
                // non-String payload throws ClassCastException here.
                helper.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mTakeLessonsChildClickListener != null) {
                            // The title text picks the click code: the three section titles listed
                            // map to JUMP_LESSION, JUMP_COURSE and JUMP_TEACHER, and any other
                            // title falls back to JUMP_WEBVIEW. Matching is exact, so a title with
                            // extra spaces takes the fallback.
                            if ("精品课".equals(item.getTitle())) {
                                mTakeLessonsChildClickListener.onJumpWebViewClick((String) item.getData(), JUMP_LESSION);
                            } else if ("系列课".equals(item.getTitle())) {
                                mTakeLessonsChildClickListener.onJumpWebViewClick((String) item.getData(), JUMP_COURSE);
                            } else if ("星级讲师".equals(item.getTitle())) {
                                mTakeLessonsChildClickListener.onJumpWebViewClick((String) item.getData(), JUMP_TEACHER);
                            } else {
                                mTakeLessonsChildClickListener.onJumpWebViewClick((String) item.getData(), JUMP_WEBVIEW);
                            }
                        }
                    }
                });
                break;
            case SHARE_VIEW_TYPE:
                // A share row carries one article. Its title is shown, and a tap forwards its
                // title URL with JUMP_WEBVIEW_NO_TOKEN.
                TakeLessonsEntity.ArticleBean articleBean = item.getData();
                helper.setText(R.id.tv_content, articleBean.getTitle());
                helper.addOnClickListener(R.id.rl_share_content);
                helper.getView(R.id.rl_share_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mTakeLessonsChildClickListener != null) {
                            mTakeLessonsChildClickListener.onJumpWebViewClick(articleBean.getTitleUrl(), JUMP_WEBVIEW_NO_TOKEN);
                        }
                    }
                });
                break;
            case KINDS_VIEW_TYPE:
                // Kinds rows only register their four areas with the base adapter's child-click
                // mechanism. Those taps reach whatever item-child listener the owner sets on the
                // adapter, not TakeLessonsChildClickListener.
                helper.addOnClickListener(R.id.rl_kinds_two)
                        .addOnClickListener(R.id.rl_kinds_three)
                        .addOnClickListener(R.id.rl_kinds_four)
                        .addOnClickListener(R.id.rl_kinds_five);
                break;
            case LIST_VIEW_TYPE:
                // The image and the link come from different fields: the picture is loaded from
                // getLink() with 5 dp rounded corners, while a tap forwards getPicLink().
                TakeLessonsEntity.UnderLessionBean underLession = item.getData();
                Glide.with(helper.itemView.getContext())
                        .load(underLession.getLink())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(QMUIDisplayHelper.dpToPx(5))))
                        .into((ImageView) helper.getView(R.id.iv_ad));
                helper.getView(R.id.iv_ad).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mTakeLessonsChildClickListener != null) {
                            mTakeLessonsChildClickListener.onJumpWebViewClick(underLession.getPicLink(), JUMP_WEBVIEW_NO_TOKEN);
                        }
                    }
                });
                break;
            case GRID_VIEW_ONE_TYPE:
                TakeLessonsEntity.LessionBean lessionBean = item.getData();
                // Lesson cards hide both course-count labels and always show ￥ followed by the
                // current price, with no free label, so a price of zero still shows as an amount.
                helper.setText(R.id.tv_title, lessionBean.getLessionName())
                        .setText(R.id.tv_study_number, lessionBean.getStudyCount() + "")
                        .setText(R.id.tv_price, "￥" + lessionBean.getCurrentPrice())
                        .setTextColor(R.id.tv_price, ColorUtils.getColor(helper.itemView.getContext(), R.color.color_12baeb))
                        .setGone(R.id.tv_totalCourseNumber, false)
                        .setGone(R.id.tv_course_number, false)
                        .setGone(R.id.indicator_bottom, helper.getLayoutPosition() != 7);
                Glide.with(helper.itemView.getContext())
                        .load(lessionBean.getCover())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(QMUIDisplayHelper.dpToPx(3)))
                                .placeholder(R.drawable.img_course_placeholder_figure))
                        .into((ImageView) helper.getView(R.id.iv_threm));
                // A tap passes the lesson id with JUMP_LESSION to onChildClick. A new listener is
                // set on every bind, so a recycled view always reports the item it now shows.
                helper.getView(R.id.rl_list_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mTakeLessonsChildClickListener != null) {
                            mTakeLessonsChildClickListener.onChildClick(lessionBean.getId(), JUMP_LESSION);
                        }
                    }
                });
                break;
            case GRID_VIEW_TWO_TYPE:
                TakeLessonsEntity.CourseBean courseBean = item.getData();
                helper.setText(R.id.tv_title, courseBean.getCourseName())
                        .setText(R.id.tv_study_number, courseBean.getStudyCount() + "")
                        .setGone(R.id.tv_totalCourseNumber, false)
                        .setTextColor(R.id.tv_price, ColorUtils.getColor(helper.itemView.getContext(), R.color.color_12baeb))
                        .setText(R.id.tv_price, courseBean.getCurrentPrice() == 0 ? "免费" : "￥" + courseBean.getCurrentPrice())
                        .setText(R.id.tv_course_number, "含" + courseBean.getLessionNum() + "节课")
                        .setGone(R.id.tv_course_number, true)
                        .setGone(R.id.indicator_bottom, helper.getLayoutPosition() != 11);
                Glide.with(helper.itemView.getContext())
                        .load(courseBean.getCover())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(QMUIDisplayHelper.dpToPx(3))))
                        .into((ImageView) helper.getView(R.id.iv_threm));
                helper.getView(R.id.rl_list_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mTakeLessonsChildClickListener != null) {
                            mTakeLessonsChildClickListener.onChildClick(courseBean.getId(), JUMP_COURSE);
                        }
                    }
                });
                break;
            case GRID_VIEW_THREE_TYPE:
                TakeLessonsEntity.TeacherBean teacherBean = item.getData();
                // Teacher cards put the study count in both tv_study_number and tv_course_number,
                // and the total lesson count in tv_totalCourseNumber. tv_price only has its color
                // set to grey and keeps its layout text. The indicator is hidden only at layout
                // position 15.
                helper.setText(R.id.tv_title, teacherBean.getTeacherName())
                        .setText(R.id.tv_study_number, teacherBean.getStudyCount() + "")
                        .setText(R.id.tv_totalCourseNumber, "共" + teacherBean.getLessCount() + "节课")
                        .setTextColor(R.id.tv_price, ColorUtils.getColor(helper.itemView.getContext(), R.color.app_search_view_858585))
                        .setText(R.id.tv_course_number, teacherBean.getStudyCount() + "")
                        .setGone(R.id.indicator_bottom, helper.getLayoutPosition() != 15);
                Glide.with(helper.itemView.getContext())
                        .load(teacherBean.getRoomSignUrl())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(QMUIDisplayHelper.dpToPx(3))))
                        .into((ImageView) helper.getView(R.id.iv_threm));
                helper.getView(R.id.rl_teacher).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mTakeLessonsChildClickListener != null) {
                            // A tap passes the teacher id with JUMP_TEACHER; the avatar above is
                            // loaded from getRoomSignUrl().
                            mTakeLessonsChildClickListener.onChildClick(teacherBean.getId(), JUMP_TEACHER);
                        }
                    }
                });
                break;
            case NOTICE_VIEW_TYPE:
                // The notice payload is a list of articles handed to the vertical scroller
                // together with the value 3000. The string of the tapped entry arrives in
                // clickItem and is forwarded with JUMP_WEBVIEW_NO_TOKEN.
                List<TakeLessonsEntity.ArticleBean> list = item.getData();
                VerticalScollView scollView = helper.getView(R.id.vertical_view_switcher);
                // This runs on every bind of the notice row, so addView, setData and startLooping
                // are called again each time the row is rebound.
                scollView.addView(R.layout.vertical_view_switcher_layout);
                scollView.setData(list, 3000);
                scollView.startLooping();
                scollView.setOnItemClickListener(new VerticalScollView.OnItemClickListener() {
                    @Override
                    public void clickItem(String msg) {
                        Log.d(TAG, "clickItem: click:" + msg);
                        if (mTakeLessonsChildClickListener != null) {
                            Log.d(TAG, "clickItem: into");
                            mTakeLessonsChildClickListener.onJumpWebViewClick(msg, JUMP_WEBVIEW_NO_TOKEN);
                        }
                    }
                });
                // Serializes the whole list with Gson on each bind, only to write it to the debug
                // log.
                Log.d(TAG, "convert: " + new Gson().toJson(list));
                break;
            case STATE_VIEW_TYPE:
                // State rows are bound exactly like share rows: the article title is shown, and a
                // tap forwards its title URL with JUMP_WEBVIEW_NO_TOKEN.
                TakeLessonsEntity.ArticleBean stateBean = item.getData();
                helper.setText(R.id.tv_content, stateBean.getTitle());
                helper.addOnClickListener(R.id.rl_share_content);
                helper.getView(R.id.rl_share_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mTakeLessonsChildClickListener != null) {
                            mTakeLessonsChildClickListener.onJumpWebViewClick(stateBean.getTitleUrl(), JUMP_WEBVIEW_NO_TOKEN);
                        }
                    }
                });
                break;
        }


    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Span sizes are installed only if the RecyclerView already has a GridLayoutManager when
        // the adapter attaches. A linear manager, or a grid manager set later, gets no lookup.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            // Set after super, this replaces any lookup already on the manager. LIST_VIEW_TYPE
            // rows take 1 span and all others take 2, so in a two-span grid two ad images share a
            // row while every other row fills the full width.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    switch (getItemViewType(position)) {
                        case BANNER_VIEW_TYPE:
                            return 2;
                        case TITLE_VIEW_TYPE:
                            return 2;
                        case SHARE_VIEW_TYPE:
                            return 2;
                        case KINDS_VIEW_TYPE:
                            return 2;
                        case LIST_VIEW_TYPE:
                            return 1;
                        case GRID_VIEW_ONE_TYPE:
                            return 2;
                        case GRID_VIEW_TWO_TYPE:
                            return 2;
                        case GRID_VIEW_THREE_TYPE:
                            return 2;
                        default:
                            return 2;
                    }
                }
            });
        }
    }

    //点击回调
    public void setTakeLessonsChildClickListener(TakeLessonsChildClickListener takeLessonsChildClickListener) {
        // The listener may be null or replaced at any time. Every click handler reads the field at
        // tap time and skips the call while it is null.
        mTakeLessonsChildClickListener = takeLessonsChildClickListener;
    }

    /**
     * Receives forwarded taps. onChildClick gets a numeric lesson, course or teacher id;
     * onJumpWebViewClick gets the string carried by the item, either a link or a title row's
     * payload. Both also receive a JUMP_* code.
     */
    public interface TakeLessonsChildClickListener {
        void onChildClick(int id, int clickType);

        void onJumpWebViewClick(String type, int clickType);
    }
}
