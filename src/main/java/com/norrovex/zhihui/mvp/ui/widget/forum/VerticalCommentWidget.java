package com.norrovex.zhihui.mvp.ui.widget.forum;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrovex.zhihui.app.utils.SpanUtils;
import com.norrovex.zhihui.mvp.interfaces.OnSpanTextClickListener;
import com.norrovex.zhihui.mvp.model.entity.ForumListEntity;

import java.util.List;

/**
 * A post's comments, one line each: "name: text", or "name回复target: text" for a reply. Names and
 * texts are clickable spans reporting the post and comment positions.
 */
public class VerticalCommentWidget extends LinearLayout {

    public VerticalCommentWidget(Context context) {
        this(context, null);
    }

    public VerticalCommentWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addComments(Context context, int position, List<ForumListEntity.CommentBean> comments, boolean isStartAnim, OnSpanTextClickListener listener) {
        removeAllViews();
        if (comments == null) return;
        int pad = (int) (2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < comments.size(); i++) {
            ForumListEntity.CommentBean c = comments.get(i);
            String text = decode(c.getContent()); // the app sends comments URL-encoded, as post texts
            TextView tv = new TextView(context);
            tv.setPadding(0, pad, 0, pad);
            tv.setTextColor(0xFF333333);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setText(TextUtils.isEmpty(c.getTargetUserName())
                    ? SpanUtils.makeSingleCommentSpan(context, position, i, c.getUserName(), text, listener)
                    : SpanUtils.makeReplyCommentSpan(context, position, i, c.getUserName(), c.getTargetUserName(), text, listener));
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private static String decode(String s) {
        try {
            return s == null ? "" : java.net.URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
