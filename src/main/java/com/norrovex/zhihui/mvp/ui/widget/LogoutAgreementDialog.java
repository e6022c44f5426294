/*
 * Shows a centered confirmation dialog with agree and cancel buttons as a DialogFragment; agree
 * notifies the registered listener and then closes, while cancel only closes. The listener is
 * cleared in onDestroy so the fragment drops its reference when it is torn down.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.DialogFragment;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ConvertUtils;

public class LogoutAgreementDialog extends DialogFragment{

    Button btAgree;
    Button btCancel;

    // 点击事件接口对象
    private OnAgreementClickListener onclickListener;

    public void setOnclickListener(OnAgreementClickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    @Override
    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.N)
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_logout_agreement);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();

        wl.gravity = Gravity.CENTER;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // horizontalMargin is a fraction of the screen width, so 20dp is converted to pixels and
        // divided by the width; the float cast keeps the division from truncating to zero. For
        // example, 60px over 1080px gives about 0.056.
        wl.horizontalMargin = (float) ConvertUtils.dpToPx(20) / getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(wl);

        // The buttons only exist after setContentView above, so the lookup and initClick must
        // follow it.
        btAgree = (Button) dialog.findViewById(R.id.bt_agree);
        btCancel = (Button) dialog.findViewById(R.id.bt_cancel);

        initClick();
        return dialog;
    }

    private void initClick(){

        btAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it is notified while the dialog is still
                // showing.
                if (onclickListener != null) {
                    onclickListener.onClick(v);
                }
                dismiss();
            }
        });

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void onDestroy() {
        setOnclickListener(null);
        super.onDestroy();
    }

    // 自定义点击事件接口
    public interface OnAgreementClickListener {
        void onClick(View view);
    }


}
