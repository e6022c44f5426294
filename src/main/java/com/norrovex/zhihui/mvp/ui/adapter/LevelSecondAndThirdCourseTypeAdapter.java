/*
 * Shows each second-level course type with its name above a wrapping grid of third-level types
 * drawn by LevelThirdCourseTypeAdapter. A type without children gets a single synthesized "全部"
 * entry carrying its own id, so the grid is never empty. Tapping any grid label opens the lesson
 * list with the tapped index, the whole grid list and the parent type name.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.mvp.model.entity.CourseTypeEntity;

import java.util.ArrayList;
import java.util.List;

public class LevelSecondAndThirdCourseTypeAdapter extends BaseQuickAdapter<CourseTypeEntity, BaseViewHolder> {
    private final Context mContext;

    public LevelSecondAndThirdCourseTypeAdapter(int layoutResId, @Nullable List<CourseTypeEntity> data,
                                                Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseTypeEntity item) {
        if (item.getTypeName() != null) {
            helper.setText(R.id.tv_type_name, item.getTypeName());
        }
        RecyclerView rlTypeList = helper.getView(R.id.rv_type_list);
        // Rows flow left to right and wrap onto new lines, and vertical scrolling is disabled so
        // the grid expands inside the outer list.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        rlTypeList.setLayoutManager(layoutManager);
        rlTypeList.setNestedScrollingEnabled(false);
        rlTypeList.setHasFixedSize(true);
        rlTypeList.setFocusable(false);
        // Both branches leave data as an ArrayList; the children are copied into a new list rather
        // than used directly.
        List<CourseTypeEntity> data = new ArrayList<>();
        if (item.getThirdArray() != null && !item.getThirdArray().isEmpty()) {
            data = new ArrayList<>(item.getThirdArray());
        } else {
            CourseTypeEntity others = new CourseTypeEntity();
            others.setHaveChild(item.isHaveChild());
            others.setId(item.getId());
            others.setThirdArray(item.getThirdArray());
            others.setTypeName("全部");
            data.add(others);
        }
        LevelThirdCourseTypeAdapter mAdapter = new LevelThirdCourseTypeAdapter(R.layout.item_level_third_course_type, data, mContext);
        // The cast holds because data is always an ArrayList here, and the effectively final copy
        // lets the lambda capture it.
        ArrayList<CourseTypeEntity> finalData = (ArrayList<CourseTypeEntity>) data;
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> ActivityIntentUtils.toLessonListActivity(mContext, position, finalData, item.getTypeName()));
        rlTypeList.setAdapter(mAdapter);

    }
}
