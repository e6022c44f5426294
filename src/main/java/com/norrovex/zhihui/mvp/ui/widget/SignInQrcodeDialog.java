/*
 * Displays a centred dialog with a title and a QR code that encodes a class sign-in id and sign
 * type, passing the app logo to the generator. setData must be called before the fragment creates
 * its dialog, because onCreateDialog binds the views and initClick reads the stored fields at that
 * moment. Outside taps do not cancel it; the close icon dismisses it.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.ConvertUtils;
import com.norrovex.zhihui.app.utils.QRCodeUtils;
import com.norrovex.zhihui.mvp.model.api.Api;

/**
 * 二维码弹窗
 */
public class SignInQrcodeDialog extends DialogFragment {

    TextView tvTitle;

    ImageView ivQrcode;

    ImageView ivClose;

    private OnAgreementClickListener onclickListener;

    public interface OnAgreementClickListener {
        void onClick(View view);
    }

    /**
     * Defaults until setData runs: empty strings and sign type 1, so an unset dialog shows "（）" as
     * its title.
     */
    private String title = "";
    private String time = "";
    private String qrCodeId = "";
    private int mSignType = 1;

    /**
     * Only stores the values; a call after the dialog is built does not refresh the title or the
     * QR image.
     */
    public void setData(String className, String educationYear ,String qrCodeId,int mSignType){
        title = className;
        time = educationYear;
        this.qrCodeId = qrCodeId;
        this.mSignType = mSignType;
    }

    public void setOnclickListener(OnAgreementClickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background, so only the layout's own shape is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_sign_in_qrcode);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Centred with wrapped width; the height keeps the window's default.
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        tvTitle = dialog.findViewById(R.id.tv_title);
        ivQrcode = dialog.findViewById(R.id.iv_qrcode);
        ivClose = dialog.findViewById(R.id.iv_close);

        // Must follow the findViewById calls, since initClick writes into these views.
        initClick();
        return dialog;
    }

    private void initClick() {
        // Uses full-width parentheses: "Grade 1" and "Spring term" give "Grade 1（Spring term）".
        tvTitle.setText(title + "（" + time + "）");

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        //加入logo
        String content = "class_sign_in=" + qrCodeId + "&signType=" + mSignType;
        // 260 dp is converted to pixels, so the square code has the same physical size at any
        // screen density.
        int imgSize = ConvertUtils.dpToPx(260f);
        // Encodes a string such as "class_sign_in=abc&signType=2" for qrCodeId "abc" and sign type
        // 2.
        Bitmap bitmap = QRCodeUtils.generateImage(content, imgSize, imgSize, BitmapFactory.decodeResource(getResources(), R.mipmap.icon_desktop_logo));
        ivQrcode.setImageBitmap(bitmap);

    }

    /**
     * Opens the article screen at Api.BASE_URL_WEB_SERVICE from the host activity.
     */
    ClickableSpan clickableSpanService = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View v) {
            ActivityIntentUtils.toArticleActivity(getActivity(), Api.BASE_URL_WEB_SERVICE, false);
        }
    };

    /**
     * Opens the article screen at Api.BASE_URL_WEB_PRIVACY in the same way.
     */
    ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View v) {
            ActivityIntentUtils.toArticleActivity(getActivity(), Api.BASE_URL_WEB_PRIVACY, false);
        }
    };

    @Override
    public void onDestroy() {
        // Drops the listener reference when the fragment is destroyed.
        setOnclickListener(null);
        super.onDestroy();
    }
}
