package com.norrovex.zhihui.app.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/** String helpers: emptiness, date formatting, amounts, phone/URL checks, forum topic strings. */
public class StrUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static String formatDate(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** A date given as text: milliseconds are formatted, anything else is returned as it is. */
    public static String formatDate(String time, String pattern) {
        if (isEmpty(time)) return "";
        try {
            return formatDate(Long.parseLong(time.trim()), pattern);
        } catch (NumberFormatException e) {
            return time;
        }
    }

    /** How long ago: "刚刚", "n分钟前", "n小时前", "n天前" within a month, else the date. */
    public static String formatTimeDay(long time) {
        long diff = System.currentTimeMillis() - time;
        if (diff < 60000L) return "刚刚";
        if (diff < 3600000L) return diff / 60000L + "分钟前";
        if (diff < 86400000L) return diff / 3600000L + "小时前";
        if (diff < 30 * 86400000L) return diff / 86400000L + "天前";
        return formatDate(time, "yyyy-MM-dd");
    }

    public static String formatTimeDay(String time) {
        try {
            return formatTimeDay(Long.parseLong(time.trim()));
        } catch (RuntimeException e) {
            return time == null ? "" : time;
        }
    }

    /** Time left until endTime (in seconds, as the entities' int times): "n天", "n小时" or "n分钟" (at least "0分钟"). */
    public static String formatTimeDay1(long endTime) {
        long left = Math.max(0, endTime * 1000L - System.currentTimeMillis());
        if (left >= 86400000L) return left / 86400000L + "天";
        if (left >= 3600000L) return left / 3600000L + "小时";
        return left / 60000L + "分钟";
    }

    /** The amount with the given number of decimals; without trailing zeros unless keepZero. */
    public static String formatAmount(double amount, int scale, boolean keepZero) {
        BigDecimal d = new BigDecimal(String.valueOf(amount)).setScale(scale, RoundingMode.HALF_UP);
        return keepZero ? d.toPlainString() : d.stripTrailingZeros().toPlainString();
    }

    public static String formatAmount(String amount, int scale, boolean keepZero) {
        try {
            return formatAmount(Double.parseDouble(amount), scale, keepZero);
        } catch (RuntimeException e) {
            return amount == null ? "" : amount;
        }
    }

    /** Value of a hexadecimal digit (0 for any other character). */
    public static int intValue(char c) {
        int v = Character.digit(c, 16);
        return v < 0 ? 0 : v;
    }

    public static boolean isHttpUrl(String s) {
        return s != null && (s.startsWith("http://") || s.startsWith("https://"));
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhoneNumber(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    /** Eight random letters and digits, to make client ids unique. */
    public static String randomText() {
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random r = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) sb.append(chars.charAt(r.nextInt(chars.length())));
        return sb.toString();
    }

    /**
     * Where the id of an MQTT clientId "nickname_id_random" or "nickname_id_android_random" ends:
     * the '_' that opens its random tail, or -1 without any '_'.
     */
    public static int clientIdEnd(String clientId) {
        int last = clientId.lastIndexOf("_");
        return clientId.startsWith("_android", last - 8) ? last - 8 : last;
    }

    /** The text without any occurrence of c. */
    public static String removeTrim(String s, char c) {
        return s == null ? "" : s.replace(String.valueOf(c), "");
    }

    /** A forum topic as shown in the text: "#title#". */
    public static String getShowThemeStr(String title) {
        return "#" + title + "#";
    }

    /** A forum topic as sent to the server: "[#/theme/title/id]". */
    public static String getUploadThemeStr(String title, Object id) {
        return "[#/theme/" + title + "/" + id + "]";
    }
}
