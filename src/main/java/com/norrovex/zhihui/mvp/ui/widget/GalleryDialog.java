/*
 * Shows one image in a zoomable PhotoView inside a full-width dialog, and a tap on the photo
 * closes it. newInstance stores the image string in the fragment arguments. onCreateDialog builds
 * the titleless dialog and binds mIvPhotoView through ButterKnife. onStart then loads the image
 * with Glide, showing a placeholder until it arrives, and onDestroyView releases the binding.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.photoview.OnPhotoTapListener;
import com.luck.picture.lib.photoview.PhotoView;
import com.norrovex.zhihui.R;

import java.lang.ref.WeakReference;

public class GalleryDialog extends DialogFragment {

    /**
     * This key carries the image string from newInstance to initView through the arguments Bundle.
     */
    private static final String IMAGE_PAGE = "image";
    Unbinder unbinder;
    private WeakReference<Context> mContext;
    @BindView(R.id.iv_photoView)
    PhotoView mIvPhotoView;

    /**
     * The string is handed to Glide's load as is. Keeping it in the arguments lets it survive the
     * fragment being recreated.
     */
    public static GalleryDialog newInstance(String image) {
        GalleryDialog args = new GalleryDialog();
        Bundle params = new Bundle();
        params.putString(IMAGE_PAGE, image);
        args.setArguments(params);
        return args;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.gallery_dialog_view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Only the width is forced to MATCH_PARENT; the height keeps the window's current value.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // bind looks up views in the dialog's content, so it must come after setContentView, or
        // the required-view lookup throws.
        unbinder = ButterKnife.bind(this, dialog);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // initView runs on every onStart, so each time the dialog returns to the foreground the
        // listener is set again and the image reloads.
        initView();
    }


    private void initView() {
        mContext = new WeakReference<>(getActivity());
        String imagePath = getArguments().getString(IMAGE_PAGE);

        mIvPhotoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView imageView, float x, float y) {
                dismiss();
            }
        });

        Glide.with(getActivity())
                .load(imagePath)
                .apply(RequestOptions.placeholderOf(R.mipmap.icon_bg))
                .into(mIvPhotoView);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls mIvPhotoView, and a second call throws IllegalStateException.
        unbinder.unbind();

    }
}
