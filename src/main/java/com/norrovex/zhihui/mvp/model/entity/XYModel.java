/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class XYModel implements Serializable {
    private String alpha;
    private String color;
    private float endX;
    private float endY;
    private String text;
    private int textSize;
    private int type;
    private int width;
    private float x;
    private float y;
    public String getAlpha() { return alpha; }
    public void setAlpha(String alpha) { this.alpha = alpha; }
    public String getColor() { return color; }
    public void setColor(String color) { this.color = color; }
    public float getEndX() { return endX; }
    public void setEndX(float endX) { this.endX = endX; }
    public float getEndY() { return endY; }
    public void setEndY(float endY) { this.endY = endY; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public int getTextSize() { return textSize; }
    public void setTextSize(int textSize) { this.textSize = textSize; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public float getX() { return x; }
    public void setX(float x) { this.x = x; }
    public float getY() { return y; }
    public void setY(float y) { this.y = y; }
}
