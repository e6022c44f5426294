/* Stand-in for Tencent COS XML SDK (not served by any registry): only StringUtils.isEmpty, the one member this app calls. */
package com.tencent.cos.xml.utils;

public class StringUtils {
    /** True for null and "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
