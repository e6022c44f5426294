/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CourseRecommendedEntity implements MultiItemEntity, Serializable {
    private int itemType;
    private String title;
    /** The row's payload; its type follows the item type (see TakeLessonsAdapter). */
    private Object data;
    public CourseRecommendedEntity(Object data, int itemType) { this.data = data; this.itemType = itemType; }
    public CourseRecommendedEntity(Object data, int itemType, String title) { this(data, itemType); this.title = title; }
    @SuppressWarnings("unchecked")
    public <T> T getData() { return (T) data; }
    public int getItemType() { return itemType; }
    public String getTitle() { return title; }
}
