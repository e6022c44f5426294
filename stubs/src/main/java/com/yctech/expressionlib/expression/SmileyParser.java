/* Stand-in for ExpressionLib (com.yctech.expressionlib, not served by any registry): the expression codes ("[微笑]")
   that ExpressionInputDialog inserts, and their rendering in text as emoji characters scaled to the given size. */
package com.yctech.expressionlib.expression;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmileyParser {
    /** Expression code -> emoji shown for it. */
    static final Map<String, String> SMILEYS = new LinkedHashMap<>();
    private static final Pattern CODE = Pattern.compile("\\[[^\\[\\]]{1,4}\\]");
    private static SmileyParser sInstance;

    static {
        String[] table = {"[微笑]", "🙂", "[大笑]", "😄", "[呲牙]", "😁", "[偷笑]", "🤭", "[可爱]", "😊", "[色]", "😍",
                "[亲亲]", "😘", "[得意]", "😎", "[害羞]", "😳", "[流泪]", "😢", "[大哭]", "😭", "[发怒]", "😠",
                "[惊讶]", "😲", "[疑问]", "❓", "[睡]", "😴", "[汗]", "😓", "[鼓掌]", "👏", "[强]", "👍",
                "[弱]", "👎", "[握手]", "🤝", "[胜利]", "✌", "[抱拳]", "🙏", "[爱心]", "❤", "[玫瑰]", "🌹",
                "[礼物]", "🎁", "[蛋糕]", "🎂", "[咖啡]", "☕", "[OK]", "👌"};
        for (int i = 0; i < table.length; i += 2) SMILEYS.put(table[i], table[i + 1]);
    }

    private SmileyParser() { }

    public static void init(Context context) {
        if (sInstance == null) sInstance = new SmileyParser();
    }

    public static SmileyParser getInstance() {
        if (sInstance == null) sInstance = new SmileyParser();
        return sInstance;
    }

    /** Replaces known expression codes with their emoji at width/height pixels; other text (and its spans) is kept. */
    public CharSequence addSmileySpansReSize(CharSequence text, int width, int height) {
        if (text == null) return "";
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Matcher m = CODE.matcher(text);
        int shift = 0;
        while (m.find()) {
            String emoji = SMILEYS.get(m.group());
            if (emoji == null) continue;
            int start = m.start() + shift, end = m.end() + shift;
            builder.replace(start, end, emoji);
            builder.setSpan(new AbsoluteSizeSpan(Math.max(width, height)), start, start + emoji.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            shift += emoji.length() - (m.end() - m.start());
        }
        return builder;
    }
}
