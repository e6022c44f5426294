/*
 * Immutable pair of an emoji type and an indicator index; both fields are final, so a changed
 * value needs a new instance.
 */
package com.norrovex.zhihui.mvp.model.bean.emoji;

public class EmojiIndicatorInfo {
    private final int emojiType;
    private final int indicatorIndex;

    public EmojiIndicatorInfo(int emojiType, int indicatorIndex) {
        this.emojiType = emojiType;
        this.indicatorIndex = indicatorIndex;
    }

    public int getEmojiType() {
        return emojiType;
    }

    public int getIndicatorIndex() {
        return indicatorIndex;
    }
}
