/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.List;

public class CourseTagTypeEntity implements Parcelable, Serializable {
    private List<ChildrenBean> children;
    private int id;
    private String typeName;
    public List<ChildrenBean> getChildren() { return children; }
    public int getId() { return id; }
    public String getTypeName() { return typeName; }
    public int describeContents() { return 0; }
    public void writeToParcel(Parcel dest, int flags) { dest.writeSerializable(this); }
    public static final Creator<CourseTagTypeEntity> CREATOR = new Creator<CourseTagTypeEntity>() {
        public CourseTagTypeEntity createFromParcel(Parcel in) { return (CourseTagTypeEntity) in.readSerializable(); }
        public CourseTagTypeEntity[] newArray(int size) { return new CourseTagTypeEntity[size]; }
    };
    public static class ChildrenBean implements Parcelable, Serializable {
        private int id;
        private boolean selected;
        private String typeName;
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public boolean isSelected() { return selected; }
        public void setSelected(boolean selected) { this.selected = selected; }
        public String getTypeName() { return typeName; }
        public void setTypeName(String typeName) { this.typeName = typeName; }
        public int describeContents() { return 0; }
        public void writeToParcel(Parcel dest, int flags) { dest.writeSerializable(this); }
        public static final Creator<ChildrenBean> CREATOR = new Creator<ChildrenBean>() {
            public ChildrenBean createFromParcel(Parcel in) { return (ChildrenBean) in.readSerializable(); }
            public ChildrenBean[] newArray(int size) { return new ChildrenBean[size]; }
        };
    }
}
