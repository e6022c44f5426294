/*
 * Lets the user pick one image from the gallery or camera, uploads it through the presenter for
 * the current lesson, and on success sends a chat message describing it. onClick opens the picker
 * with CHOOSE_REQUEST, and onActivityResult gathers the compressed paths and calls uploadImg.
 * showUpLoading, upLoadSuccess and hideLoading are the contract methods that show the dialog, send
 * the message and dismiss the dialog. mUser, mClientId and lesstionId are set once in initData and
 * used by the upload and message steps.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.di.component.DaggerMediaLibraryComponent;
import com.norrovex.zhihui.di.module.MediaLibraryModule;
import com.norrovex.zhihui.mvp.contract.MediaLibraryContract;
import com.norrovex.zhihui.mvp.model.entity.UploadImgEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.MediaLibraryPresenter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 资源库
 */
public class MediaLibraryFragment extends BaseFragment<MediaLibraryPresenter> implements MediaLibraryContract.View {

    Unbinder unbinder;
    /**
     * Weak reference to this fragment, used as the picker's host so a result returns to
     * onActivityResult here.
     */
    private WeakReference<MediaLibraryFragment> mWeakReference;
    private WeakReference<Context> mContext;
    /**
     * Holds the last picked media and is passed back to the picker as the preselection.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Read from the arguments in initData and defaults to 0 when the key is absent.
     */
    private int lesstionId;//课件id
    /**
     * Built once in initData; showUpLoading shows it and hideLoading dismisses it.
     */
    private QMUITipDialog tipDialog;
    private User mUser;
    /**
     * Sender id placed in the "from" field of each message.
     */
    private String mClientId;
    private Gson mGson;

    /**
     * The id is stored under "lesstionId", the key initData reads it from.
     */
    public static MediaLibraryFragment newInstance(int lessionId) {
        MediaLibraryFragment fragment = new MediaLibraryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("lesstionId", lessionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through Dagger; the module receives this fragment as the contract
        // View.
        DaggerMediaLibraryComponent
                .builder()
                .appComponent(appComponent)
                .mediaLibraryModule(new MediaLibraryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_media_library, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Takes the first stored user; loadAll().get(0) throws IndexOutOfBoundsException if the
        // user table is empty.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        // For nickname "nick" and id 7, this gives "nick_7_" followed by the random text.
        mClientId = mUser.getNickName() + "_" + mUser.getId() + "_" + StrUtils.randomText();
        // getArguments is null if the fragment was built without newInstance, and this line then
        // throws.
        lesstionId = this.getArguments().getInt("lesstionId", 0);
        mGson = new Gson();
        mWeakReference = new WeakReference<>(MediaLibraryFragment.this);
        mContext = new WeakReference<>(getContext());
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在上传")
                .create();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        tipDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showUpLoading() {
        tipDialog.show();
    }

    @Override
    public void upLoadSuccess(UploadImgEntity entity) {
        // The message map has the "voicemsg" command, type "img", an empty "to", and the uploaded
        // images as its body.
        HashMap<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("v", 1);
        jsonMap.put("from", mClientId);
        jsonMap.put("name", mUser.getNickName());
        jsonMap.put("to", "");
        jsonMap.put("body", entity.getImages());
        jsonMap.put("image", mUser.getPortrait());
        // Time is in seconds: 12345678 ms becomes 12345.
        jsonMap.put("time", System.currentTimeMillis() / 1000);
        jsonMap.put("extra", "");
        jsonMap.put("cmd", "voicemsg");
        jsonMap.put("type", "img");
        String json = mGson.toJson(jsonMap);

        // The message timestamp passed here is in milliseconds, while the JSON "time" field holds
        // seconds.
        mPresenter.sendMsg(mUser.getVueToken(), new Date().getTime(), 0, json, 0, "voicemsg");
        Toast.makeText(getContext(), "课件上传成功", Toast.LENGTH_SHORT).show();
        // Once the upload has succeeded, the cached image files left by the picker are removed.
        PictureFileUtils.deleteCacheDirFile(mContext.get(), com.luck.picture.lib.config.PictureMimeType.ofImage());
    }

    @Override
    public void upLoadFailure() {

    }

    @Override
    public void clearMsg() {

    }

    /**
     * Three ids are bound, but only the picture case is handled; clicks on the audio and video
     * views do nothing.
     */
    @OnClick({R.id.tv_picure, R.id.tv_audio, R.id.tv_vodeo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_picure://图片
                // The picker allows a single image, offers the camera, and compresses the result
                // asynchronously.
                PictureSelector.create(mWeakReference.get())
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)// 最大图片选择数量
                        .imageSpanCount(2)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)// 单选或多选 PictureConfig.SINGLE PictureConfig.MULTIPLE
                        .previewImage(true)// 是否可预览图片
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .isCamera(true)// 是否显示拍照按钮
                        .compress(true)// 是否压缩
                        .synOrAsy(true)//同步false或异步true 压缩
                        .selectionMedia(selectList)// 是否传入已选图片
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                        .minimumCompressSize(50)// 图片小于多少kb 不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // Replaces selectList, so the next time the gallery opens it preselects this
                // choice.
                selectList = PictureSelector.obtainMultipleResult(data);
                // Returns early on an empty selection, so no upload starts.
                if (selectList.size() == 0) return;
                List<String> imagePaths = new ArrayList<>();
                for (LocalMedia media : selectList) {
                    // The compressed path is used because compression is enabled in onClick.
                    imagePaths.add(media.getCompressPath());
                }
                if (imagePaths.size() == 0) return;
                // The paths are handed to the presenter along with the lesson id, starting the
                // upload.
                mPresenter.uploadImg(lesstionId, 2, true, imagePaths);
                break;
        }
    }
}
