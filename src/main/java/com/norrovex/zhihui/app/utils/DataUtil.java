package com.norrovex.zhihui.app.utils;

import com.norrovex.zhihui.mvp.model.entity.CourseTagTypeEntity;

import java.util.List;

/**
 * Resets or sets the selected flag on course tag children in place and returns the same list, so
 * the result can go straight back to an adapter. Both methods need a list that supports set.
 */
public class DataUtil {
    /**
     * 清除所有的数据的选择状态
     *
     * @param list
     * @return
     */
    public static List<CourseTagTypeEntity.ChildrenBean> clearAdapterStates(List<CourseTagTypeEntity.ChildrenBean> list) {
        // The set writes back the same object, so the mutation from setSelected is what matters;
        // an empty list is returned unchanged.
        for (int i = 0, size = list.size(); i < size; i++) {
            CourseTagTypeEntity.ChildrenBean c = list.get(i);
            c.setSelected(false);
            list.set(i, c);
        }
        return list;
    }

    /**
     * 刷选选中的index 数据选择状态
     *
     * @param list
     * @param index
     * @return
     */
    public static List<CourseTagTypeEntity.ChildrenBean> selectAdapterStates(List<CourseTagTypeEntity.ChildrenBean> list, int index) {
        // Example: with 3 items and index 1 the flags become false, true, false; an index outside
        // 0 to size-1, such as -1, clears every item.
        for (int i = 0, size = list.size(); i < size; i++) {
            CourseTagTypeEntity.ChildrenBean c = list.get(i);
            if (index == i) {
                c.setSelected(true);
            } else {
                c.setSelected(false);
            }
            list.set(i, c);
        }
        return list;
    }
}
