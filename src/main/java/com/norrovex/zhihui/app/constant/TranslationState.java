/*
 * Three ordered positions for a translation: start, center and end.
 */
package com.norrovex.zhihui.app.constant;

public enum TranslationState {
    START, CENTER, END
}
