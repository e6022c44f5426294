/*
 * Renders each course type as a header plus a nested, non-scrolling list of its videos, built
 * fresh with a LessonListAdapter on every bind. Header and inner list are collapsed to a 1 px line
 * instead of being removed when they have nothing to show. Tapping an inner item hands its source,
 * teaching type, live flags, id and live status to ActivityIntentUtils to open the matching
 * screen.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.mvp.model.entity.CourseTypeEntity;
import com.norrovex.zhihui.mvp.model.entity.VideoCourseTypeEntity;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class LessonListWrapperAdapter extends BaseQuickAdapter<CourseTypeEntity, BaseViewHolder> {
    private final Context mContext;
    /**
     * Per-position flags read with the holder's adapter position; a -1 entry hides that row's
     * header, so the array must be at least as long as the data list.
     */
    private final int[] mReqIndexArr;

    public LessonListWrapperAdapter(int layoutResId, @Nullable List<CourseTypeEntity> data, int[] mReqIndexArr, Context context) {
        super(layoutResId, data);
        this.mContext = context;
        this.mReqIndexArr = mReqIndexArr;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseTypeEntity item) {
        AutoLinearLayout.LayoutParams params1 = (AutoLinearLayout.LayoutParams) helper.getView(R.id.tv_type_name).getLayoutParams();
        // The header collapses when the type name is null, equals "全部", or the position is flagged
        // -1; only otherwise is the name set and the height wrapped.
        if (item.getTypeName() == null || item.getTypeName().equals("全部") || mReqIndexArr[helper.getAdapterPosition()] == -1) {
            params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params1.height = 1;
        } else {
            helper.setText(R.id.tv_type_name, item.getTypeName());
            params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        helper.getView(R.id.tv_type_name).setLayoutParams(params1);

        AutoLinearLayout.LayoutParams params2 = (AutoLinearLayout.LayoutParams) helper.getView(R.id.rv_lesson_list).getLayoutParams();
        List<VideoCourseTypeEntity> videoArray = item.getVideo();
        if (videoArray != null && videoArray.size() > 0) {
            RecyclerView rlLessonList = helper.getView(R.id.rv_lesson_list);
            // Vertical scrolling is disabled on the inner list so its full height is laid out and
            // the outer list handles all scrolling.
            rlLessonList.setLayoutManager(new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rlLessonList.setNestedScrollingEnabled(false);
            rlLessonList.setHasFixedSize(true);
            rlLessonList.setFocusable(false);
            LessonListAdapter mAdapter = new LessonListAdapter(R.layout.item_lesson_list, videoArray, mContext);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The id sent is the courseId when it is nonzero, otherwise the lessonId; e.g.
                    // courseId 0 and lessonId 57 sends 57.
                    VideoCourseTypeEntity courseTypeEntity = (VideoCourseTypeEntity) adapter.getItem(position);
                    if (courseTypeEntity != null) {
                        //视频、音频、文字、讨论类型跳转
                        ActivityIntentUtils.toActivityByType(mContext, courseTypeEntity.getSourceType(), courseTypeEntity.getTeachingType(), courseTypeEntity.getIsLive(), courseTypeEntity.getIsTeacher(), courseTypeEntity.getCourseId() == 0 ? courseTypeEntity.getLessonId() : courseTypeEntity.getCourseId(), courseTypeEntity.getLiveStatus());
                    }
                }
            });
            rlLessonList.setAdapter(mAdapter);
            params2.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            // With no videos the inner list keeps a 1 px height rather than showing an empty area.
            params2.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params2.height = 1;
        }
        helper.getView(R.id.rv_lesson_list).setLayoutParams(params2);

    }
}
