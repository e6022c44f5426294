/* Missing class of the author's utils package, rewritten from its callers: date text in the "yyyy-MM-dd HH:mm:ss" form. */
package utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE = "yyyy-MM-dd";

    public static Date getCurrentDate() {
        return new Date();
    }

    public static String dateToString(Date date) {
        return new SimpleDateFormat(DATE_TIME, Locale.getDefault()).format(date);
    }

    /** Reads "yyyy-MM-dd HH:mm:ss" or, failing that, "yyyy-MM-dd". */
    public static Date stringToDate(String text) throws ParseException {
        try {
            return stringToDate(DATE_TIME, text);
        } catch (ParseException e) {
            return stringToDate(DATE, text);
        }
    }

    /** The whole text must match the format, e.g. "yyyyMMdd" and "19900101". */
    public static Date stringToDate(String format, String text) throws ParseException {
        SimpleDateFormat f = new SimpleDateFormat(format, Locale.getDefault());
        f.setLenient(false);
        java.text.ParsePosition pos = new java.text.ParsePosition(0);
        Date d = f.parse(text, pos);
        if (d == null || pos.getIndex() != text.length()) throw new ParseException(text, pos.getErrorIndex());
        return d;
    }
}
