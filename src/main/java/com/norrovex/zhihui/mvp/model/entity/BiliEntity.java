/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class BiliEntity implements Serializable {
    private float height; // float: StuPPTFragment divides one by the other for the picture's aspect
    private float width;
    public BiliEntity(float height, float width) { this.height = height; this.width = width; }
    public float getHeight() { return height; }
    public float getWidth() { return width; }
}
