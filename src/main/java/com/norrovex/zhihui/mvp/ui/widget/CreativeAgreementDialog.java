/*
 * Builds an untitled, screen-wide dialog from the agreement layout, centred with a small side
 * margin, which closes when touched outside. Tapping the agree button passes the click to an
 * optional listener and then dismisses the dialog. The host sets the listener before showing, and
 * it is cleared when the fragment is destroyed.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.DialogFragment;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ConvertUtils;

/**
 * 创作协议弹窗
 */
public class CreativeAgreementDialog  extends DialogFragment {


    private OnAgreementClickListener onclickListener;


     Button btAgree;



    public void setOnclickListener(OnAgreementClickListener onclickListener){
        this.onclickListener = onclickListener;
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_creative_agreement);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width =  WindowManager.LayoutParams.MATCH_PARENT;
        // horizontalMargin is a fraction of the window width, so the pixel margin is divided by
        // the screen width: if dpToPx(20) returns 60 on a 1080-px-wide screen, the margin is 60 /
        // 1080 ≈ 0.056 on each side.
        lp.horizontalMargin = ConvertUtils.dpToPx(20) / (float) getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
        btAgree = dialog.findViewById(R.id.bt_agree);
        initClick();
        return dialog;
    }

    private void initClick() {
        btAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onclickListener != null)
                onclickListener.onClick(v);
                // Dismisses whether or not a listener is set, so the dialog always closes on the
                // first tap.
                dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Dropping the listener stops the destroyed fragment from holding a reference to the host.
        setOnclickListener(null);
        super.onDestroy();
    }

    public  interface OnAgreementClickListener {
        public  void onClick(View view);

    }

}
