/*
 * Checks an 18-character identifier made of 17 digits followed by a digit or X, validated by a
 * weighted mod-11 check digit.
 */
package utils;

import java.util.Calendar;
import java.util.Date;

public class RegularUtil {

	private static final int[] weight = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9,
			10, 5, 8, 4, 2 };// 加权因子
	private static final int[] checkDigit = { 1, 0, 'X', 9, 8, 7, 6, 5, 4, 3, 2 }; // 身份证验证尾数

	public static boolean isIDCard(String idCard) {
		// Any exception raised while checking, such as substring on a string shorter than 14
		// characters, makes the result false.
		try {
			Calendar c = Calendar.getInstance();
			c.setTime(DateUtil.getCurrentDate());
			c.add(Calendar.YEAR, -120);// 取得最大年龄
			Date min = c.getTime();

			c.setTime(DateUtil.getCurrentDate());
			c.add(Calendar.YEAR, -15);// 取得最小年龄
			Date max = c.getTime();

			// 检查出生年月是否在最大年龄和最小年龄之间
			ConvertUtil.getDateCheck(
					DateUtil.stringToDate("yyyyMMdd", idCard.substring(6, 14)),
					min, max);

			if (idCard.matches("^[0-9]{17}[0-9X]{1}$")) {
				int sigma = 0, ai, k, n;
				for (k = 0; k < 17; k++) {
					ai = Integer.parseInt(idCard.substring(k, k + 1));
					sigma += ai * weight[k];
				}
				// The weighted digit sum modulo 11 indexes checkDigit; for example, a remainder of
				// 2 selects 'X', so the last character must be X.
				n = checkDigit[sigma % 11];
				char last = idCard.charAt(idCard.length() - 1);
				// 'X' is kept as its char code so it equals the 'X' entry stored in the int array,
				// while digits are converted to their numeric value.
				ai = last == 'X' ? last : last - '0';

				return ai == n ? true : false;
			} else
				return false;
		} catch (Exception e) {
			return false;
		}
	}
}
