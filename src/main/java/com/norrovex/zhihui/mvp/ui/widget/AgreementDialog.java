/*
 * Shows a centered, title-less dialog whose text carries two tappable links, plus agree and
 * disagree buttons. onCreateDialog inflates the layout and stores the views in fields, then
 * initClick builds the linked text and wires the buttons, so those fields must be set before
 * initClick runs. Both buttons report to one optional listener and then dismiss the dialog; the
 * disagree button also finishes the host activity.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.mvp.model.api.Api;

public class AgreementDialog extends DialogFragment {

    /**
     * Optional; both button handlers check it for null before calling it, and onDestroy clears it.
     */
    private OnAgreementClickListener onclickListener;
    public void setOnclickListener(OnAgreementClickListener onclickListener) {
        this.onclickListener = onclickListener;
    }
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_agreement);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // The width follows the content, and the centered gravity set above keeps the dialog in
        // the middle of the screen.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);


        tvContent = dialog.findViewById(R.id.tv_agreement_content);
        btAgree = dialog.findViewById(R.id.bt_agree);
        btDisagree = dialog.findViewById(R.id.bt_disagree);

        initClick();


        return dialog;
    }

    TextView tvContent;
    Button btAgree,btDisagree;

    /**
     * getActivity() is read at tap time, so each link opens its page from whichever activity hosts
     * the fragment then.
     */
    ClickableSpan clickableSpanService = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            ActivityIntentUtils.toSimpleWebActivity(getActivity(), Api.BASE_URL_WEB_SERVICE2);
        }
    };

    ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            ActivityIntentUtils.toSimpleWebActivity(getActivity(), Api.BASE_URL_WEB_PRIVACY2);
        }
    };

    private void initClick() {
        // The link ranges below assume the agreement string is at least 41 characters long;
        // setSpan throws IndexOutOfBoundsException for a range past the end of the text.
        SpannableStringBuilder style=new SpannableStringBuilder();
        style.append(getString(R.string.agreement_content));
        // Fixed character ranges of the service and privacy links within the agreement text
        style.setSpan(clickableSpanService,28,34,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_63B467)),28,34,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        style.setSpan(clickableSpanPrivacy,35,41,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_63B467)),35,41,Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so the
        // links would not respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(style);

        btAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickListener != null) {
                    // The listener receives the tapped button itself, so it must tell agree from
                    // disagree by that view, for example by its id.
                    onclickListener.onClick(v);
                }
                dismiss();
            }
        });
        btDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickListener != null) {
                    onclickListener.onClick(v);
                }
                dismiss();
                // Runs after dismiss(), so declining closes the host activity as well as the
                // dialog.
                getActivity().finish();
            }
        });

    }

    @Override
    public void onDestroy() {
        // Drops the listener reference so the destroyed fragment no longer holds it.
        setOnclickListener(null);
        super.onDestroy();
    }

    /**
     * A single callback shared by both buttons.
     */
    public interface OnAgreementClickListener{
        void onClick(View v);
    }



}
