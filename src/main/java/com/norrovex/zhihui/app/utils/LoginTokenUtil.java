package com.norrovex.zhihui.app.utils;

/** The sign-in token sent with the password: its MD5. */
public class LoginTokenUtil {
    public static String getMd5Token(String password) {
        return MD5Util.hashKey(password == null ? "" : password);
    }
}
