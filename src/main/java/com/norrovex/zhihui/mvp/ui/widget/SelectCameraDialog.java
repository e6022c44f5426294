/*
 * Builds a dialog with two choices, photo album and camera. Each choice runs an optional caller
 * listener and then dismisses the dialog. Callers set listeners on the Builder and then call
 * create, which inflates the layout, wires the buttons and returns a new dialog on each call.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.allen.library.SuperTextView;
import com.norrovex.zhihui.R;

/**
 * 相机或者图库
 */
public class SelectCameraDialog extends Dialog {
    /**
     * A theme id of 0 lets Dialog fall back to the context's default dialog theme.
     */
    public SelectCameraDialog(@NonNull Context context) {
        this(context, 0);
    }

    public SelectCameraDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;

        private View layout;

        private View.OnClickListener selectImgListener, selectCameraListener;

        private String topString, bottomString;


        /**
         * Refers to the dialog from the latest create call; a later create replaces it.
         */
        private SelectCameraDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setSelectPhotoAlbumListener(View.OnClickListener selectImgListener) {
            this.selectImgListener = selectImgListener;
            return this;
        }

        public Builder setSelectCamera(View.OnClickListener selectCamera) {
            this.selectCameraListener = selectCamera;
            return this;
        }

        public SelectCameraDialog create() {
            // Each create builds a fresh dialog with the Dialog style; dialogs from earlier calls
            // keep their own button wiring.
            final SelectCameraDialog dialog = new SelectCameraDialog(context, R.style.Dialog);
            this.dialog = dialog;
            layout = LayoutInflater.from(context).inflate(R.layout.select_dialog, null);
            SuperTextView btnSelectImg = layout.findViewById(R.id.btn_select_img);
            SuperTextView btnSelectCamera = layout.findViewById(R.id.btn_select_camera);
            // The buttons get click handlers only if at least one listener was set before create.
            // With neither set, tapping a button does not close the dialog. The listener fields
            // are read at click time, so a listener set after create still runs once this check
            // has passed.
            if (selectCameraListener != null || selectImgListener != null) {
                btnSelectImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectImgListener != null) {
                            selectImgListener.onClick(v);
                        }
                        dialog.dismiss();
                    }
                });
                btnSelectCamera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectCameraListener != null) {
                            selectCameraListener.onClick(v);
                        }
                        dialog.dismiss();
                    }
                });
            }
            // Adds the layout at full width and wrapped height.
            dialog.addContentView(layout,  new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }
    }
}
