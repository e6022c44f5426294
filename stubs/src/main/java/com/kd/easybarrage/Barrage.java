/* Stand-in for EasyBarrage (com.kd.easybarrage, not served by any registry): one bullet-comment item (white, no border,
   the only kind this app creates). */
package com.kd.easybarrage;

public class Barrage {
    private final String content;

    public Barrage(String content) {
        this.content = content;
    }

    public String getContent() { return content; }

    /** A colour resource id. */
    public int getColor() { return android.R.color.white; }

    public boolean isShowBorder() { return false; }
}
