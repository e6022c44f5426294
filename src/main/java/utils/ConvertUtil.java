/*
 * Converts loosely typed values, mostly through their toString text, into strings, UUIDs, numbers,
 * booleans, dates and coordinates. For each type a Check method throws ConvertException on null,
 * unparsable or out-of-range input, and a lenient method returns the caller's default on any
 * exception, most of them by calling the Check form. Range overloads take nullable min and max
 * bounds, test whichever are given inclusively, and pick one of the shared message formats for the
 * error. Most range overloads reject the case where both bounds are null.
 */
package utils;

import android.text.TextUtils;

import exception.ConvertException;

import java.math.BigDecimal;
import java.util.Date;
import java.util.UUID;

/**
 * 对象转换工具类
 * <br><strong>注意：</strong>
 * <br>方法名带Check的方法输入异常无法转换的会抛ConvertException，没带Check的方法转换失败时返回默认值
 */
public class ConvertUtil {
    /**
     * 无效的全零UUID
     */
    public static final UUID EmptyUUID = UUID.fromString("00000000-0000-0000-0000-000000000000");
    /**
     * 数字超出范围错误信息的格式
     */
    private static final String VALID_BETWEEN = "不在%s~%s范围";
    /**
     * Message used when only max is given; %s receives the bound.
     */
    private static final String VALID_OVER = "不能大于%s";
    /**
     * Message used when only min is given; %s receives the bound.
     */
    private static final String VALID_LESS = "不能小于%s";
    /**
     * JSON格式不正确
     */
    private static final String VALID_JSON = "JSON格式不正确";

    public static String getStr(Object in, Object defaultValue) {
        // A null input falls back to the default's text, so the default must then be non-null; any
        // non-null input is returned through toString, even when that text is empty.
        if (in == null) return defaultValue.toString();
        return in.toString();
    }

    public static String getStrCheck(Object in) throws ConvertException {
        // Unlike getStr, both null input and empty text are rejected.
        if (in == null || TextUtils.isEmpty(in.toString())) throw new ConvertException();
        return in.toString();
    }

    public static UUID getUUID(Object in, UUID defaultValue) {
        try {
            // When in is null the default is turned into text by getStr and parsed back; any
            // failure, including malformed text or a null default with null input, returns
            // defaultValue unchanged.
            return UUID.fromString(getStr(in, defaultValue));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static UUID getUUIDCheck(Object in) throws ConvertException {
        // A parse failure returns the EmptyUUID instance itself, which the identity check below
        // recognizes and turns into an exception.
        UUID result = getUUID(getStrCheck(in), EmptyUUID);
        if (result == EmptyUUID) throw new ConvertException();
        return result;
    }

    public static Integer getInt(Object in, Integer defaultValue) {
        try {
            // Every ConvertException from the strict form, including the one for null input, is
            // swallowed and replaced by defaultValue.
            return getIntCheck(in);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static Integer getIntCheck(Object in) {
        try {
            // A null input fails in toString and text such as "12.5" or "abc" fails parseInt; both
            // surface as a ConvertException without a message.
            return Integer.parseInt(in.toString());
        } catch (Exception e) {
            throw new ConvertException();
        }
    }

    public static Integer getInt(Object in, Integer defaultValue, Integer min, Integer max) {
        try {
            return getIntCheck(in, min, max);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static Integer getIntCheck(Object in, Integer min, Integer max) {
        // At least one bound is required; with neither, the call throws a ConvertException without
        // a message.
        if (min == null && max == null) throw new ConvertException();
        int x = getIntCheck(in);

        // Only max given: input "15" with max 10 throws "不能大于10", while 10 itself passes, so the
        // bound is inclusive.
        if (min == null && x > max) throw new ConvertException(String.format(VALID_OVER, max));
        if (max == null && x < min) throw new ConvertException(String.format(VALID_LESS, min));
        // Both bounds given: input "5" with min 1 and max 3 throws "不在1~3范围".
        if (min != null && max != null && (x < min || x > max)) throw new ConvertException(String.format(VALID_BETWEEN, min, max));
        return x;
    }

    public static Long getLong(Object in, Long defaultValue) {
        try {
            return getLongCheck(in);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Same contract as getIntCheck over the long range; "12.5" and null input still throw.
     */
    public static Long getLongCheck(Object in) {
        try {
            return Long.parseLong(in.toString());
        } catch (Exception e) {
            throw new ConvertException();
        }
    }

    public static Long getLong(Object in, Long defaultValue, Long min, Long max) {
        try {
            return getLongCheck(in, min, max);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static Long getLongCheck(Object in, Long min, Long max) {
        // Same bound rules as the int overload: at least one bound, tested inclusively.
        if (min == null && max == null) throw new ConvertException();
        long x = getLongCheck(in);

        if (min == null && x > max) throw new ConvertException(String.format(VALID_OVER, max));
        if (max == null && x < min) throw new ConvertException(String.format(VALID_LESS, min));
        if (min != null && max != null && (x < min || x > max)) throw new ConvertException(String.format(VALID_BETWEEN, min, max));
        return x;
    }

    public static Short getShort(Object in, Short defaultValue) {
        try {
            return getShortCheck(in);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static Short getShortCheck(Object in) {
        try {
            // Text outside -32768..32767, such as "40000", fails to parse and throws.
            return Short.parseShort(in.toString());
        } catch (Exception e) {
            throw new ConvertException();
        }
    }

    public static Short getShort(Object in, Short defaultValue, Short min, Short max) {
        try {
            return getShortCheck(in, min, max);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static Short getShortCheck(Object in, Short min, Short max) {
        if (min == null && max == null) throw new ConvertException();
        short x = getShortCheck(in);

        if (min == null && x > max) throw new ConvertException(String.format(VALID_OVER, max));
        if (max == null && x < min) throw new ConvertException(String.format(VALID_LESS, min));
        if (min != null && max != null && (x < min || x > max)) throw new ConvertException(String.format(VALID_BETWEEN, min, max));
        return x;
    }

    public static Byte getByte(Object in, Byte defaultValue) {
        try {
            return getByteCheck(in);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static Byte getByteCheck(Object in) {
        try {
            // "200" lies outside the byte range -128..127 and throws.
            return Byte.parseByte(in.toString());
        } catch (Exception e) {
            throw new ConvertException();
        }
    }

    public static Byte getByte(Object in, Byte defaultValue, Byte min, Byte max) {
        try {
            return getByteCheck(in, min, max);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static Byte getByteCheck(Object in, Byte min, Byte max) {
        if (min == null && max == null) throw new ConvertException();
        byte x = getByteCheck(in);

        if (min == null && x > max) throw new ConvertException(String.format(VALID_OVER, max));
        if (max == null && x < min) throw new ConvertException(String.format(VALID_LESS, min));
        if (min != null && max != null && (x < min || x > max)) throw new ConvertException(String.format(VALID_BETWEEN, min, max));
        return x;
    }

    public static Float getFloat(Object in, Float defaultValue) {
        // Null is answered with the default up front; the catch below would yield the same result.
        if (in == null) return defaultValue;
        try {
            return getFloatCheck(in);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static Float getFloatCheck(Object in) {
        try {
            // Float.parseFloat trims surrounding whitespace and accepts forms such as "1e3".
            return Float.parseFloat(in.toString());
        } catch (Exception e) {
            throw new ConvertException();
        }
    }


    public static Float getFloat(Object in, Float defaultValue, Float min, Float max) {
        try {
            return getFloatCheck(in, min, max);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static Float getFloatCheck(Object in, Float min, Float max) {
        // Same bound rules as the integer overloads, compared as float.
        if (min == null && max == null) throw new ConvertException();
        float x = getFloatCheck(in);

        if (min == null && x > max) throw new ConvertException(String.format(VALID_OVER, max));
        if (max == null && x < min) throw new ConvertException(String.format(VALID_LESS, min));
        if (min != null && max != null && (x < min || x > max)) throw new ConvertException(String.format(VALID_BETWEEN, min, max));
        return x;
    }

    public static Double getDouble(Object in, Double defaultValue) {
        try {
            return getDoubleCheck(in);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static Double getDoubleCheck(Object in) {
        try {
            // Double.parseDouble trims surrounding whitespace and accepts forms such as "1e3".
            return Double.parseDouble(in.toString());
        } catch (Exception e) {
            throw new ConvertException();
        }
    }

    public static Double getDouble(Object in, Double defaultValue, Double min, Double max) {
        try {
            return getDoubleCheck(in, min, max);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static Double getDoubleCheck(Object in, Double min, Double max) {
        // Same bound rules as the integer overloads, compared as double.
        if (min == null && max == null) throw new ConvertException();
        double x = getDoubleCheck(in);

        if (min == null && x > max) throw new ConvertException(String.format(VALID_OVER, max));
        if (max == null && x < min) throw new ConvertException(String.format(VALID_LESS, min));
        if (min != null && max != null && (x < min || x > max)) throw new ConvertException(String.format(VALID_BETWEEN, min, max));
        return x;
    }

    public static BigDecimal getBigDecimal(Object in, BigDecimal defaultValue) {
        try {
            return getBigDecimalCheck(in);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static BigDecimal getBigDecimalCheck(Object in) {
        try {
            // The value goes through double, so precision is that of a double, and
            // BigDecimal.valueOf uses its canonical string: "0.1" becomes 0.1 and "1e2" becomes
            // 100.0.
            return BigDecimal.valueOf(getDoubleCheck(in));
        } catch (Exception e) {
            throw new ConvertException();
        }
    }

    public static BigDecimal getBigDecimal(Object in, BigDecimal defaultValue, BigDecimal min, BigDecimal max) {
        try {
            return getBigDecimalCheck(in, min, max);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static BigDecimal getBigDecimalCheck(Object in, BigDecimal min, BigDecimal max) {
        if (min == null && max == null) throw new ConvertException();
        BigDecimal x = getBigDecimalCheck(in);

        // Each flag tests a bound only when it is non-null; compareTo returns exactly 1 or -1 for
        // greater or smaller, so an equal value passes.
        boolean b1 = max != null && x.compareTo(max) == 1;
        boolean b2 = min != null && x.compareTo(min) == -1;
        if (min == null && b1) throw new ConvertException(String.format(VALID_OVER, max));
        if (max == null && b2) throw new ConvertException(String.format(VALID_LESS, min));
        // Reached only with both bounds set, since a violation with a single bound already threw
        // above.
        if (b1 || b2) throw new ConvertException(String.format(VALID_BETWEEN, min, max));
        return x;
    }

    public static Boolean getBoolean(Object in, Boolean defaultValue) {
        try {
            return getBooleanCheck(in);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static Boolean getBooleanCheck(Object in) {
        try {
            // parseBoolean does not throw on text: only "true", in any letter case, gives true,
            // and all other text gives false; only a null input ends in ConvertException here.
            return Boolean.parseBoolean(in.toString());
        } catch (Exception e) {
            throw new ConvertException();
        }
    }

    public static Date getDate(Object in, Date defaultValue) {
        try {
            return getDateCheck(in);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static Date getDateCheck(Object in) {
        try {
            // Parsing is left to DateUtil.stringToDate; any exception it throws becomes a
            // ConvertException.
            return DateUtil.stringToDate(in.toString());
        } catch (Exception e) {
            throw new ConvertException();
        }
    }

    public static Date getDate(Object in, Date defaultValue, Date min, Date max) {
        try {
            return getDateCheck(in, min, max);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static Date getDateCheck(Object in, Date min, Date max) {
        if (min == null && max == null) throw new ConvertException();
        // A Date input is used as it is; anything else is converted through its string form.
        Date x = in != null && Date.class.isAssignableFrom(in.getClass()) == true ? (Date) in : getDateCheck(in);

        // after and before are strict, so a date equal to a bound passes; the bound appears in the
        // message through Date.toString.
        if (min == null && x.after(max)) throw new ConvertException(String.format(VALID_OVER, max));
        if (max == null && x.before(min)) throw new ConvertException(String.format(VALID_LESS, min));
        if (min != null && max != null && (x.after(max) || x.before(min))) throw new ConvertException(String.format(VALID_BETWEEN, min, max));
        return x;
    }

    public static Double getLatitude(Object in, Double defaultValue) {
        // 100 is outside the valid latitude range, so unparsable input falls back to defaultValue
        double x = getDouble(in, 100D);
        // Exactly 90 or -90 is accepted; any magnitude beyond that returns the caller's default.
        return Math.abs(x) > 90 ? defaultValue : x;
    }

    public static Double getLatitudeCheck(Object in) {
        double x = getDoubleCheck(in);
        // Written as a negated <= so that NaN, which fails every comparison, is rejected along
        // with any magnitude above 90.
        if (!(Math.abs(x) <= 90)) throw new ConvertException();
        return x;
    }

    public static Double getLatitudeCheck(Object in, Double min, Double max) {
        // Latitude validity is checked before the bounds, so "95" fails even with max 100; the
        // bound checks then follow the same inclusive rules as the other range overloads.
        double x = getLatitudeCheck(in);

        if (min == null && x > max) throw new ConvertException(String.format(VALID_OVER, max));
        if (max == null && x < min) throw new ConvertException(String.format(VALID_LESS, min));
        if (min != null && max != null && (x < min || x > max)) throw new ConvertException(String.format(VALID_BETWEEN, min, max));
        return x;
    }

    public static Double getLongitude(Object in, Double defaultValue) {
        // 200 is outside the valid longitude range, so unparsable input falls back to defaultValue
        double x = getDouble(in, 200D);
        // Exactly 180 or -180 is accepted; any magnitude beyond that returns the caller's default.
        return Math.abs(x) > 180D ? defaultValue : x;
    }

    public static Double getLongitudeCheck(Object in) {
        double x = getDoubleCheck(in);
        // Written as a negated <= so that NaN is rejected along with any magnitude above 180.
        if (!(Math.abs(x) <= 180)) throw new ConvertException();
        return x;
    }

    public static Double getLongitudeCheck(Object in, Double min, Double max) {
        // Longitude validity is checked first, so "190" fails even when max is 200, before the
        // inclusive bound checks run.
        double x = getLongitudeCheck(in);

        if (min == null && x > max) throw new ConvertException(String.format(VALID_OVER, max));
        if (max == null && x < min) throw new ConvertException(String.format(VALID_LESS, min));
        if (min != null && max != null && (x < min || x > max)) throw new ConvertException(String.format(VALID_BETWEEN, min, max));
        return x;
    }
}
