/*
 * Video chat screen with a full-size SurfaceView and a small CameraView. The component is built
 * with this activity as the view and injects the presenter; the layout comes from initView.
 * showMessage shows a snackbar and launchActivity starts the given Intent, each after rejecting a
 * null argument. showLoading and hideLoading do nothing here.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.CameraUtils;
import com.norrovex.zhihui.di.component.DaggerVideoChatComponent;
import com.norrovex.zhihui.mvp.contract.VideoChatContract;
import com.norrovex.zhihui.mvp.presenter.VideoChatPresenter;
import com.norrovex.zhihui.mvp.ui.widget.CameraView;

import java.util.List;

public class VideoChatActivity extends BaseActivity<VideoChatPresenter> implements VideoChatContract.View {

    @BindView(R.id.video_chat_view)
    SurfaceView mVideoChatView;    //视频对话布局
    @BindView(R.id.small_video_chat_view)
    CameraView mCameraView;        //摄像头布局

    /**
     * Hold pull and push stream addresses; only their declarations appear in this class.
     */
    private String pullUrl;    //拉流地址
    private String pushUrl;    //推流地址

    private Camera mCamera;
    private List<Camera.Size> mPreviewSizes;
    private Camera.PreviewCallback mCameraPreviewCallBack;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The activity itself is passed as the view before build, so the injected presenter gets
        // this screen as its view.
        DaggerVideoChatComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_chat;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    private void initCamera() {
        mCamera = Camera.open(CameraUtils.getFrontCamera());
        mCamera.setDisplayOrientation(90);

        //获取相机支持的预览尺寸
        Camera.Parameters parameters = mCamera.getParameters();
        mPreviewSizes = CameraUtils.sortCameraSize(parameters.getSupportedPreviewSizes());
        parameters.setRotation(90);
        parameters.setPreviewSize(mPreviewSizes.get(0).width, mPreviewSizes.get(0).height);
        mCamera.setParameters(parameters);

        mCameraPreviewCallBack = new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] bytes, Camera camera) {
                //当摄像头捕获到预览数据后，调用此接口
            }
        };
        mCameraView.setOnSurfaceChangedListener(new CameraView.OnSurfaceChangedListener() {
            @Override
            public void onSurfaceChanged() {
                //设置预览监听
                mCamera.setPreviewCallback(mCameraPreviewCallBack);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws NullPointerException on a null message, so no snackbar is shown for
        // it.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // The intent is checked the same way before ArmsUtils starts it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick
    public void OnClick(View v) {
        v.getId();
    }
}
