/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class PointEntity implements Serializable {
    private int height;
    private int width;
    private float x;
    private float y;
    public int getHeight() { return height; }
    public int getWidth() { return width; }
    public float getX() { return x; }
    public float getY() { return y; }
}
