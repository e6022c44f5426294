/*
 * Lets the user pick one image, from the gallery or the camera, and uploads its compressed copy as
 * courseware for the lesson id given to newInstance. A click opens the picker, and
 * onActivityResult collects the compressed paths and hands them to the presenter's uploadImg. The
 * View callbacks showUpLoading, hideLoading and upLoadSuccess then show the dialog, close it, and
 * finish the upload. The presenter is injected in setupFragmentComponent and the dialog is built
 * in initData, so both must exist before any upload callback arrives.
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

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.di.component.DaggerCoursewareComponent;
import com.norrovex.zhihui.di.module.CoursewareModule;
import com.norrovex.zhihui.mvp.contract.CoursewareContract;
import com.norrovex.zhihui.mvp.model.entity.UploadImgEntity;
import com.norrovex.zhihui.mvp.presenter.CoursewarePresenter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * ================================================
 * 课件fragment
 * <p>
 * ================================================
 */
public class CoursewareFragment extends BaseFragment<CoursewarePresenter> implements CoursewareContract.View {


    Unbinder unbinder;
    /**
     * Lesson id read back from the arguments in initData; it is 0 when the argument is missing.
     */
    private int lesstionId;
    /**
     * Last picker result, passed back into the picker so the previous choice shows as selected;
     * each CHOOSE_REQUEST result replaces it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private WeakReference<CoursewareFragment> mWeakReference;
    private WeakReference<Context> mContext;
    /**
     * Loading dialog built in initData; showUpLoading and hideLoading use it without a null check,
     * so neither may run before initData.
     */
    private QMUITipDialog tipDialog;

    /**
     * Keeps the lesson id in the arguments Bundle, which Android restores when it recreates the
     * fragment, unlike a plain constructor field.
     */
    public static CoursewareFragment newInstance(int lesstionId) {
        CoursewareFragment fragment = new CoursewareFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("lesstionId", lesstionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the module's View and injects
        // mPresenter, which onActivityResult needs for the upload.
        DaggerCoursewareComponent
                .builder()
                .appComponent(appComponent)
                .coursewareModule(new CoursewareModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_courseware, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mWeakReference = new WeakReference<>(this);
        mContext = new WeakReference<>(getContext());
        lesstionId = getArguments().getInt("lesstionId", 0);
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在上传")
                .create();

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
    public void setData(Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the click on tv_coureware to onClick; the Unbinder is kept so onDestroyView can
        // remove the listener.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the click binding when the view goes away; the binding throws if unbind is called
        // a second time.
        unbinder.unbind();
    }


    @OnClick(R.id.tv_coureware)
    public void onClick() {
        // Opens a single-selection image picker with a camera button and compression on; the
        // choice comes back to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(mWeakReference.get())
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量
                .imageSpanCount(2)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .minimumCompressSize(100)
                .isCamera(true)// 是否显示拍照按钮
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .selectionMedia(selectList)
                .previewEggs(true)
                .minimumCompressSize(50)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // Replaces the stored selection, so the next picker launch preselects this image.
                selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() != 0) {
                    List<String> imgPaths = new ArrayList<>();
                    for (LocalMedia localMedia : selectList) {
                        // Uses the compressed copy rather than the original file, since
                        // compression is turned on in the picker.
                        String path = localMedia.getCompressPath();
                        imgPaths.add(path);
                    }
                    if (imgPaths.size() == 0) {
                        return;
                    }
                    // With single selection the list holds one path; for example, one picked image
                    // gives imgPaths of size 1, sent with the lesson id.
                    mPresenter.uploadImg(lesstionId, 1, true, imgPaths);
                }
                break;
        }
    }


    @Override
    public void showUpLoading() {
        tipDialog.show();
    }

    @Override
    public void upLoadSuccess(UploadImgEntity uploadImgEntity) {
        Toast.makeText(getContext(), "课件上传成功",
                Toast.LENGTH_SHORT).show();
        // Deletes the picker's cached image files once the upload succeeds, using the context
        // captured in initData.
        PictureFileUtils.deleteCacheDirFile(mContext.get(), com.luck.picture.lib.config.PictureMimeType.ofImage());
        // Posts an empty string under the tag up_load, so EventBus subscribers for that tag can
        // react to the new courseware.
        EventBus.getDefault().post("", "up_load");
    }

    @Override
    public void upLoadFailure() {

    }
}
