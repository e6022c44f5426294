package com.norrovex.zhihui.app.utils;

/**
 * Holds app-wide constants used as request codes.
 */
public class Cons {

    /**
     * 录音权限请求码
     */
    public final static int PERMISSIONS_REQUEST_AUDIO = 0x02;
}
