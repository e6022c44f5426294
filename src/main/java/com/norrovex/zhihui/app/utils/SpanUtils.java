/*
 * Static helpers that turn forum data into styled SpannableStringBuilder text: comment lines with
 * clickable names, praise and collect name lists, theme tags, and small colored labels. Clickable
 * regions are TextClickSpan instances that carry a category index, an item index and a
 * ClickTypeConstant value, so one OnSpanTextClickListener can tell which part was tapped. Theme
 * tags exist in two forms: a display form like #Title# and an upload form like [#/theme/Title/id].
 * makeThemeSpan(Context, String) turns upload form into display form, while the list-based
 * makeThemeSpan and makeThemeSpannable build both forms at once and return them as a two-element
 * array, display first. The only shared state is the constant mark and the two compiled patterns,
 * and every method reads its colors from resources on each call.
 */
package com.norrovex.zhihui.app.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.constant.ClickTypeConstant;
import com.norrovex.zhihui.app.span.TextClickSpan;
import com.norrovex.zhihui.mvp.interfaces.OnSpanTextClickListener;
import com.norrovex.zhihui.mvp.model.entity.ForumLabelEntity;
import com.norrovex.zhihui.mvp.model.entity.ForumListEntity;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanUtils {

    /**
     * Prefix that makeHandLabelSpan colors red; the span covers only the mark's four characters,
     * never the rest of the string.
     */
    public static final String HAND_LABEL_MARK = "【发言】";
    /**
     * Matches an upload-form tag with a title and a numeric id, such as [#/theme/Run/7]; group()
     * returns the whole tag including the closing bracket.
     */
    private static final Pattern getThemeShowStrPattern = Pattern.compile("(\\[#\\/theme\\/.*?\\/[0-9]*?)\\]");
    /**
     * Matches a display-form tag, which is the shortest text between two # characters; matches do
     * not overlap, so #A##B# yields #A# and #B#.
     */
    private static final Pattern findThemeShowStrPattern = Pattern.compile("(#)(.*?)(#)");

    /**
     * Builds "name: content", where the bold name and the colon-plus-content part get different
     * click types, so the listener can tell a tap on the author from a tap on the comment.
     * Example: "Ann" and "hi" give "Ann: hi", with the name span at 0..3 and the comment span at
     * 3..7.
     */
    public static SpannableStringBuilder makeSingleCommentSpan(Context context, int categoryIndex, int itemIndex,
                                                               String name, String commentContent,
                                                               OnSpanTextClickListener listener) {
        String content = String.format("%s: %s", name, commentContent);
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        if (!TextUtils.isEmpty(name)) {
            builder.setSpan(new TextClickSpan(context, categoryIndex, itemIndex, ClickTypeConstant.CLICK_COMMENT_NAME
                    , listener), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(commentContent)) {
            // The end adds 2 for the ": " separator, so the comment span runs from the colon to
            // the end of the text.
            builder.setSpan(new TextClickSpan(context, categoryIndex, itemIndex, ClickTypeConstant.CLICK_COMMENT_ITEM
                    , listener), name.length(), name.length() + commentContent.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Set last, over the whole text, so the 12sp size covers every part; AbsoluteSizeSpan(int)
        // takes pixels, hence the spToPx conversion.
        builder.setSpan(new AbsoluteSizeSpan(ConvertUtils.spToPx(12.0F)), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Builds "name回复target: content" and moves a running offset through the parts. Example: "Ann",
     * "Bo", "hi" give "Ann回复Bo: hi" (length 11), with the name at 0..3, the 回复 word at 3..5, the
     * target at 5..7 and ": hi" at 7..11.
     */
    public static SpannableStringBuilder makeReplyCommentSpan(Context context, int categoryIndex, int itemIndex,
                                                              String name, String targetName, String commentContent,
                                                              OnSpanTextClickListener listener) {
        String content = String.format("%s回复%s: %s", name, targetName, commentContent);

        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        int start = 0;
        int end;
        if (!TextUtils.isEmpty(name)) {
            end = start + name.length();
            builder.setSpan(new TextClickSpan(context, categoryIndex, itemIndex, ClickTypeConstant.CLICK_COMMENT_NAME
                    , listener), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = end;
        }
        start += 2;// 去掉中间的"回复"
        if (!TextUtils.isEmpty(targetName)) {
            end = start + targetName.length();
            builder.setSpan(new TextClickSpan(context, categoryIndex, itemIndex, ClickTypeConstant.CLICK_COMMENT_TARGET_NAME
                    , listener), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Both the 回复 word and the colon-plus-content tail get the comment click type, so only the
        // two names carry name click types; these offsets come from the name and targetName
        // lengths, not from start.
        if (!TextUtils.isEmpty(commentContent)) {
            builder.setSpan(new TextClickSpan(context, categoryIndex, itemIndex, ClickTypeConstant.CLICK_COMMENT_ITEM
                    , listener), name.length(), name.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new TextClickSpan(context, categoryIndex, itemIndex, ClickTypeConstant.CLICK_COMMENT_ITEM
                    , listener), name.length() + targetName.length() + 2, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.setSpan(new AbsoluteSizeSpan(ConvertUtils.spToPx(12.0F)), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Joins the nicknames with ", " after two leading spaces, and each name is clickable with its
     * list position as the item index. Example: "A" and "Bc" give "  A, Bc" with spans at 2..3 and
     * 5..7, and the separators carry no click span. A null or empty list returns null rather than
     * empty text.
     */
    public static SpannableStringBuilder makePraiseSpan(Context context, int categoryIndex,
                                                        List<ForumListEntity.UserFavBean> praiseBeans
            , OnSpanTextClickListener listener) {
        if (praiseBeans != null && praiseBeans.size() > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("  ");

            int size = praiseBeans.size();
            for (int i = 0; i < size; i++) {
                ForumListEntity.UserFavBean bean = praiseBeans.get(i);
                String name = bean.getNickName();
                int start = builder.length();
                // end is computed before the append, so the span covers the name only and not the
                // ", " that follows it.
                int end = start + name.length();
                builder.append(name);
                if (i != size - 1) {
                    builder.append(", ");
                }
                builder.setSpan(
                        new TextClickSpan(context, categoryIndex, i, ClickTypeConstant.CLICK_PRAISE_NAME, listener),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Color and bold are laid over the whole text after the loop, so they also cover the
            // leading spaces and the separators.
            builder.setSpan(
                    new ForegroundColorSpan(context.getResources().getColor(R.color.praise_text_color)),
                    0, builder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return builder;
        }
        return null;
    }

    /**
     * Same layout as makePraiseSpan, but with the collect color and CLICK_COLLECT_NAME, so the
     * listener can tell a collect name from a praise name at the same index.
     */
    public static SpannableStringBuilder makeCollectSpan(Context context, int categoryIndex,
                                                         List<ForumListEntity.UserCollectBean> collectBeans
            , OnSpanTextClickListener listener) {
        if (collectBeans != null && collectBeans.size() > 0) {

            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("  ");

            ForumListEntity.UserCollectBean bean;
            int size = collectBeans.size();
            for (int i = 0; i < size; i++) {
                bean = collectBeans.get(i);
                String name = bean.getNickName();
                int start = builder.length();
                int end = start + name.length();
                builder.append(name);
                if (i != size - 1) {
                    builder.append(", ");
                }
                builder.setSpan(new TextClickSpan(context, categoryIndex, i,
                                ClickTypeConstant.CLICK_COLLECT_NAME, listener),
                        start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            builder.setSpan(
                    new ForegroundColorSpan(context.getResources().getColor(R.color.collect_text_color)),
                    0, builder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            return builder;
        }
        return null;
    }

    /**
     * Converts upload-form tags to display form and colors them, building the result in step with
     * a rewritten copy of themeStr. Example: "go [#/theme/Run/7] now" becomes "go #Run# now", with
     * #Run# at 3..8 in the praise color and " now" at 8..12 in color_333333. When there is no tag,
     * the whole string gets color_333333.
     */
    public static SpannableStringBuilder makeThemeSpan(Context context, String themeStr) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        int start = 0;
        String replStr = "";
        // The matcher keeps scanning the original string while themeStr is reassigned below, so
        // positions are found with indexOf on the rewritten copy instead of being taken from the
        // matcher.
        Matcher m = getThemeShowStrPattern.matcher(themeStr);
        while (m.find()) {
            String sourceStr = m.group();
            // Appends the plain text between the end of the previous replacement and this tag;
            // start + replStr.length() is that end in rewritten coordinates, which is 0 on the
            // first pass.
            builder.append(themeStr.substring(start + replStr.length(), themeStr.indexOf(sourceStr)));
            start = themeStr.indexOf(sourceStr);
            // split("/") on "[#/theme/Run/7]" gives "[#", "theme", "Run", "7]", so index 2 is the
            // title.
            replStr = "#" + sourceStr.split("/")[2] + "#";
            // Only the copy at start is rewritten, so a repeated tag is still found by indexOf on
            // its next match.
            themeStr = themeStr.substring(0, start) + replStr + themeStr.substring(start + sourceStr.length());
            // builder now mirrors themeStr up to start + replStr.length(), which is why start can
            // be used directly as a builder offset for the color span.
            builder.append(themeStr.substring(start, start + replStr.length()));
            int colorStart = start;
            int colorEnd = colorStart + replStr.length();
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.praise_text_color));
            builder.setSpan(colorSpan, colorStart, colorEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // Appends the tail after the last replacement; builder and themeStr now have equal length,
        // so themeStr.length() is a valid span end.
        builder.append(themeStr.substring(start + replStr.length()));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_333333));
        builder.setSpan(colorSpan, start + replStr.length(), themeStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return builder;
    }

    //选择输入的话题，加上颜色
    public static SpannableStringBuilder[] makeThemeSpan(Context context, List<ForumLabelEntity.ForumLabelBean.ThemeBean> themeBeans) {
        // Produces display text such as "#A##B#" and upload text such as
        // "[#/theme/A/1][#/theme/B/2]" from the chosen themes, in that order in the array; a null
        // or empty list yields two empty builders.
        SpannableStringBuilder[] spannable = new SpannableStringBuilder[2];
        SpannableStringBuilder builder_show = new SpannableStringBuilder();
        SpannableStringBuilder builder_upload = new SpannableStringBuilder();
        if (themeBeans != null && themeBeans.size() > 0) {
            StringBuilder show = new StringBuilder();
            StringBuilder upload = new StringBuilder();
            ForumLabelEntity.ForumLabelBean.ThemeBean themeBean;
            for (int i = 0; i < themeBeans.size(); i++) {
                themeBean = themeBeans.get(i);
                show.append("#").append(themeBean.getTitle()).append("#");
                upload.append("[#/theme/" + themeBean.getTitle() + "/" + themeBean.getId() + "]");
            }
            builder_upload.append(upload);
            builder_show.append(show);
            // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE. The first span colors the tags; the
            // second starts and ends at show.length(), so it is empty when set and covers only
            // text inserted there later.
            builder_show.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.praise_text_color)), 0, show.length(), 18);
            builder_show.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_color_child)), show.length(), builder_show.length(), 18);
        }
        spannable[0] = builder_show;
        spannable[1] = builder_upload;
        return spannable;
    }

    //选择显示的话题数组，加上颜色
    public static SpannableStringBuilder[] makeThemeSpannable(Context context, String showstr, List<ForumLabelEntity.ForumLabelBean.ThemeBean> themeBeans) {
        // Parses edited display text against the chosen themes and returns the colored display
        // text and the upload text. Example with a theme "Run" whose id is 7: "a#Run#b" splits
        // into "a", "Run", "b", and the upload text becomes "a[#/theme/Run/7]b". A null or empty
        // theme list returns showstr unchanged in both builders.
        SpannableStringBuilder content = new SpannableStringBuilder();
        SpannableStringBuilder upload = new SpannableStringBuilder();

        if (themeBeans != null && themeBeans.size() > 0) {
            // The -1 limit keeps trailing empty pieces, so "#Run#" splits into "", "Run", "" and
            // the final # is not lost.
            String[] strings = showstr.split("#", -1);
            boolean[] flag = new boolean[strings.length];
            Arrays.fill(flag, false);

            for (int j = 0; j < strings.length; j++) {
                int index = -1;
                for (int i = 0; i < themeBeans.size(); i++) {
                    // A piece can be a theme only if it sits between two # (not the first or last
                    // piece) and the previous piece is not a theme, because a theme uses up the #
                    // after it; so in "#A#B#" only A can match. Titles are compared after
                    // trimming, and the first matching bean wins.
                    if (j > 0 && !flag[j - 1] && j != strings.length - 1) {
                        flag[j] = strings[j].trim().equals(themeBeans.get(i).getTitle().trim());
                        if (flag[j]) {
                            index = i;
                            break;
                        }
                    }
                }
                if (flag[j]) {
                    ForumLabelEntity.ForumLabelBean.ThemeBean themeBean = themeBeans.get(index);
                    // The title comes from the bean, not from the typed piece, so spaces dropped
                    // by the trimmed match are not kept; the # before it was already appended by
                    // the previous piece.
                    content.append(themeBean.getTitle()).append("#");
                    upload.append("[#/theme/").append(themeBean.getTitle()).append("/").append(themeBean.getId()).append("]");
                    // The span start counts back from the end of content by the length of
                    // getShowThemeStr().
                    content.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.praise_text_color)), content.toString().length() - themeBean.getShowThemeStr().length(), content.toString().length(), 18);
                    PPLog.e("index: " + j + ", start: " + (content.toString().length() - themeBean.getShowThemeStr().length()) + ", end: " + content.toString().length());
                } else {
                    // A plain piece gets back the # that split removed, except when it is the last
                    // piece.
                    content.append(strings[j]);
                    if (j != strings.length - 1) {
                        content.append("#");
                    }
                    // Whitespace-only pieces stay uncolored; otherwise the span covers the piece
                    // plus its appended #.
                    if (strings[j].trim().length() > 0) {
                        content.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_color_child)), content.toString().length() - (strings[j].length() + (j != strings.length - 1 ? 1 : 0)), content.toString().length(), 18);
                    }
                    // In the upload text a # goes before a plain piece only when the previous
                    // piece was also plain; after a theme, that # was the theme's closing mark,
                    // which the bracket form has already replaced.
                    if (j > 0 && !flag[j - 1]) {
                        upload.append("#");
                    }
                    upload.append(strings[j]);
                }
            }
        } else {
            content.append(showstr);
            upload.append(showstr);
        }
        return new SpannableStringBuilder[]{content, upload};
    }

    /**
     * Colors all of inputContent with the child text color; because the flags are inclusive at
     * both ends, text later inserted at either end of the span takes the same color.
     */
    public static SpannableStringBuilder makeInputSpan(Context context, String inputContent) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(inputContent);
        ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.text_color_child));
        builder.setSpan(span, 0, inputContent.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }

    /**
     * Collects every display-form tag in showStr, each followed by a space, and drops the other
     * text. Example: "x#A#y#B#" gives "#A# #B# "; an unpaired # is ignored, and a string with no
     * tag gives an empty builder.
     */
    public static SpannableStringBuilder getUploadThemeStr(String showStr) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Matcher m = findThemeShowStrPattern.matcher(showStr);
        while (m.find()) {
            builder.append(m.group());
            builder.append(" ");
        }
        return builder;
    }

    /**
     * Returns str as it is, except that a leading HAND_LABEL_MARK is colored red.
     */
    public static SpannableStringBuilder makeHandLabelSpan(Context context, String str) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(str);

        if (str.startsWith(HAND_LABEL_MARK)) {
            ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.red));
            builder.setSpan(span, 0, HAND_LABEL_MARK.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return builder;
    }

    /**
     * For score 85 and total 100, builds "得分：85分（总分：100）". The label 得分： is 3 characters long, so
     * the span 3..6 colors the digits plus the 分 after them, and its length comes from the score's
     * decimal form.
     */
    public static SpannableStringBuilder makeScoreSpan(Context context, int score, int totalScore) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("得分：" + score + "分（总分：" + totalScore + "）");
        ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.color_be9b61));
        builder.setSpan(span, 3, 3 + 1 + String.valueOf(score).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }

    /**
     * Joins sign and tagName and gives each part its own color; an empty sign leaves only the tag
     * span.
     */
    public static SpannableStringBuilder makeGuideSpan(Context context, String sign, String tagName) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(sign);
        builder.append(tagName);
        ForegroundColorSpan orSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_be9b61));
        builder.setSpan(orSpan, 0, sign.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan grSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.text_color_title));
        builder.setSpan(grSpan, sign.length(), builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }
}
