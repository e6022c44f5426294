/*
 * Shows a dialog with no title, built from the dialog_permission layout, with an agree button and
 * a disagree button. Both buttons pass the clicked view to the single listener set through
 * setOnclickListener, so the caller tells them apart by the view's id. Each button then dismisses
 * the dialog. Touching outside also closes it, but without notifying the listener.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.norrovex.zhihui.R;

public class PermissionDialog extends DialogFragment {

    TextView tvContent;
    Button btAgree;
    Button btDisagree;

    private OnAgreementClickListener onclickListener;

    public void setOnclickListener(OnAgreementClickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout is set before the findViewById calls below so the lookups find their views.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_permission);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Centres the window and sizes it to its content rather than the default dialog width.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        tvContent = (TextView) dialog.findViewById(R.id.tv_agreement_content);
        btAgree = (Button) dialog.findViewById(R.id.bt_agree);
        btDisagree = (Button) dialog.findViewById(R.id.bt_disagree);
        initClick();
        return dialog;
    }

    private void initClick() {
        btAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one the button only dismisses the dialog.
                if (onclickListener != null) {
                    onclickListener.onClick(v);
                }
                PermissionDialog.this.dismiss();
            }
        });
        btDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickListener != null) {
                    onclickListener.onClick(v);
                }
                PermissionDialog.this.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Drops the listener so the fragment no longer holds a reference to the caller once it is
        // destroyed.
        setOnclickListener(null);
        super.onDestroy();
    }

    public interface OnAgreementClickListener {
        void onClick(View v);
    }
}
