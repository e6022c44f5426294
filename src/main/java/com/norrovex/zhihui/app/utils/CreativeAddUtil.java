/*
 * Asks for camera, storage and phone-state permissions, then opens a video-only picker that
 * returns at most one video to the calling activity's onActivityResult. chooseVideo and
 * openGallery deliver under request code 188; chooseTechnicalVideo and openTechnicalGallery
 * deliver under 189. Both pickers are configured identically, so the request code is the only way
 * the activity can tell the two flows apart. When the combined request is refused, the picker can
 * still open on devices that OSUtil.isSpecialDevice flags if PermissionUtil.checkStoragePermission
 * passes; otherwise a short text_189 toast is shown.
 */
package com.norrovex.zhihui.app.utils;

import android.Manifest;
import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.norrovex.zhihui.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import utils.ToastUtil;

public class CreativeAddUtil {

    /**
     * 打开视频 录像或相册
     *
     * @param activity
     */
    public static void chooseVideo(final Activity activity) {

        // The RxPermissions request emits one combined Boolean for the four permissions, true only
        // when every one of them is granted, and the picker opens inside the subscriber after that
        // answer arrives.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    openGallery(activity);
                } else {
                    // A refusal gets a second chance only on devices flagged by
                    // OSUtil.isSpecialDevice, and only when the separate storage check passes;
                    // every other refusal ends with the text_189 toast and no picker.
                    if (OSUtil.isSpecialDevice()) {
                        if (PermissionUtil.checkStoragePermission(activity)) {
                            openGallery(activity);
                        } else {
                            ToastUtil.makeShortToast(activity, activity.getResources().getString(R.string.text_189));
                        }
                    } else {
                        ToastUtil.makeShortToast(activity, activity.getResources().getString(R.string.text_189));
                    }
                }
            }
        });

    }


    /**
     * 打开 相册和录像
     *
     * @param activity
     */
    private static void openGallery(Activity activity) {

        // maxSelectNum(1) caps MULTIPLE selection mode at a single video, and isCamera(false)
        // hides the capture button, so only existing videos can be chosen; the 188 passed to
        // forResult must match the code the activity checks in onActivityResult.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量
                .imageSpanCount(2)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .isCamera(false)// 是否显示拍照按钮
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(50)// 小于50kb的图片不压缩
                .forResult(188);//结果回调onActivityResult code
    }


    /**
     * Same permission flow as chooseVideo, but a granted or rescued request opens
     * openTechnicalGallery, so the chosen video returns under request code 189 instead of 188.
     */
    public static void chooseTechnicalVideo(final Activity activity) {

        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    openTechnicalGallery(activity);
                } else {
                    if (OSUtil.isSpecialDevice()) {
                        if (PermissionUtil.checkStoragePermission(activity)) {
                            openTechnicalGallery(activity);
                        } else {
                            ToastUtil.makeShortToast(activity, activity.getResources().getString(R.string.text_189));
                        }
                    } else {
                        ToastUtil.makeShortToast(activity, activity.getResources().getString(R.string.text_189));
                    }
                }
            }
        });

    }

    /**
     * Builder settings match openGallery exactly except the request code 189; changing one
     * picker's options without the other makes the two flows diverge.
     */
    private static void openTechnicalGallery(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量
                .imageSpanCount(2)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .isCamera(false)// 是否显示拍照按钮
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(50)// 小于50kb的图片不压缩
                .forResult(189);//结果回调onActivityResult code
    }
}
