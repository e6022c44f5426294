/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PathEntity implements Serializable {
    private String alpha;
    private String cmd;
    private String color;
    private EndBean end;
    private int fs;
    private int height;
    private String lw;
    private List<Integer> plots;
    private StartBean start;
    private String text;
    private String type;
    private int width;
    public String getAlpha() { return alpha; }
    public String getCmd() { return cmd; }
    public String getColor() { return color; }
    public EndBean getEnd() { return end; }
    public int getFs() { return fs; }
    public int getHeight() { return height; }
    public String getLw() { return lw; }
    public List<Integer> getPlots() { return plots; }
    public StartBean getStart() { return start; }
    public String getText() { return text; }
    public String getType() { return type; }
    public int getWidth() { return width; }
    public static class EndBean implements Serializable {
        private float x;
        private float y;
        public float getX() { return x; }
        public float getY() { return y; }
    }
    public static class StartBean implements Serializable {
        private float x;
        private float y;
        public float getX() { return x; }
        public float getY() { return y; }
    }
}
