/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PathEntity implements Serializable {
    private String alpha;
    private String cmd;
    private String color;
    private EndBean end;
    private String fs;
    private int height;
    private String lw;
    private String plots;
    private StartBean start;
    private String text;
    private int type;
    private int width;
    public String getAlpha() { return alpha; }
    public void setAlpha(String alpha) { this.alpha = alpha; }
    public String getCmd() { return cmd; }
    public void setCmd(String cmd) { this.cmd = cmd; }
    public String getColor() { return color; }
    public void setColor(String color) { this.color = color; }
    public EndBean getEnd() { return end; }
    public void setEnd(EndBean end) { this.end = end; }
    public String getFs() { return fs; }
    public void setFs(String fs) { this.fs = fs; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public String getLw() { return lw; }
    public void setLw(String lw) { this.lw = lw; }
    public String getPlots() { return plots; }
    public void setPlots(String plots) { this.plots = plots; }
    public StartBean getStart() { return start; }
    public void setStart(StartBean start) { this.start = start; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public static class EndBean implements Serializable {
        private String x;
        private String y;
        public String getX() { return x; }
        public void setX(String x) { this.x = x; }
        public String getY() { return y; }
        public void setY(String y) { this.y = y; }
    }
    public static class StartBean implements Serializable {
        private String x;
        private String y;
        public String getX() { return x; }
        public void setX(String x) { this.x = x; }
        public String getY() { return y; }
        public void setY(String y) { this.y = y; }
    }
}
