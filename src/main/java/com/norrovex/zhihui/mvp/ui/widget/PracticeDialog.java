/*
 * Shows a true-or-false practice question in a dialog and reveals the correct answer once the user
 * has picked an option. The owner gets the listener from getChangeQuestionListener and calls
 * updateQuestionContent to load a question. That renders the question's HTML, resets the choice
 * and hides the answer. The single button works in two steps: while the answer is hidden it
 * submits, and once the answer is shown it closes the dialog. Views are looked up only in
 * onCreate, so questions must be loaded after the dialog has been created, or updateView meets
 * null fields.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.RandomQuestionEntity;
import com.zzhoujay.richtext.CacheType;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichType;

import utils.ToastUtil;

public class PracticeDialog extends Dialog {
    private  TextView tvTitleContent;
    private  RadioGroup radioGroup;
    private  RadioButton rbOne;
    private  RadioButton rbTwo;
    private  Button btButton;
    private  LinearLayout llAnswer;
    private  TextView tvRightAnswer;
    private final Context mContext;
    private RandomQuestionEntity randomQuestionEntity;
    private final ChangeQuestionListener changeQuestionListener;

    public ChangeQuestionListener getChangeQuestionListener() {
        return changeQuestionListener;
    }

    public PracticeDialog(Context context) {
        super(context, R.style.PracticeDialog);
        mContext = context;
        // The listener simply forwards to updateView, giving outside code a way to refresh the
        // private views.
        changeQuestionListener = new ChangeQuestionListener() {
            @Override
            public void updateQuestionContent(RandomQuestionEntity randomQuestionEntity) {
                updateView(randomQuestionEntity);
            }
        };
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_practice);
        initView();
        btButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A hidden answer means the button is in its submit state; a visible answer means
                // it has turned into a close button labelled "关闭".
                if (llAnswer.getVisibility() == View.GONE) {
                    // Submitting with neither option checked only shows a toast asking for an
                    // answer first, and leaves the state unchanged.
                    if (rbOne.isChecked() || rbTwo.isChecked()) {
                        llAnswer.setVisibility(View.VISIBLE);
                        btButton.setText("关闭");
                    } else {
                        ToastUtil.makeLongToast(mContext, "请先选择一个答案，再提交。");
                    }
                } else {
                    // Clearing the check before dismissing means a reopened dialog starts with no
                    // option selected.
                    radioGroup.clearCheck();
                    dismiss();
                }
            }
        });
    }

    private void initView() {
        tvTitleContent = findViewById(R.id.tv_title_content);
        radioGroup = findViewById(R.id.radio_group);
        rbOne = findViewById(R.id.rb_one);
        rbTwo = findViewById(R.id.rb_two);
        btButton = findViewById(R.id.bt_button);
        llAnswer = findViewById(R.id.ll_answer);
        tvRightAnswer = findViewById(R.id.tv_right_answer);
    }

    private void updateView(RandomQuestionEntity randomQuestionEntity) {
        // The question content is rendered as HTML into the title view, with borders shown and
        // caching set to all.
        RichText.from(randomQuestionEntity.getQuestionContent(), RichType.html)
                .showBorder(true).cache(CacheType.all).into(tvTitleContent);
        // Resetting the button text, the answer visibility and the selection returns the dialog to
        // its submit state for the new question.
        btButton.setText("提交");
        llAnswer.setVisibility(View.GONE);
        radioGroup.clearCheck();
        // Only the exact string "T" counts as correct; any other value shows "错误" (wrong). A null
        // answer throws NullPointerException here.
        if (randomQuestionEntity.getQuestionAnswer().equals("T")) {
            tvRightAnswer.setText("正确答案：正确");
        } else {
            tvRightAnswer.setText("正确答案：错误");
        }
    }

    public interface ChangeQuestionListener {
        void updateQuestionContent(RandomQuestionEntity randomQuestionEntity);
    }
}
