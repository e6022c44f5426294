/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class BiliEntity implements Serializable {
    private int height;
    private int width;
    public BiliEntity(int height, int width) { this.height = height; this.width = width; }
    public int getHeight() { return height; }
    public int getWidth() { return width; }
}
