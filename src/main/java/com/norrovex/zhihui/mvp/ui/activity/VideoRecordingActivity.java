package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.SharedPreferencesUtil;
import com.norrovex.zhihui.di.component.DaggerVideoRecordingComponent;
import com.norrovex.zhihui.di.module.VideoRecordingModule;
import com.norrovex.zhihui.mvp.contract.VideoRecordingContract;
import com.norrovex.zhihui.mvp.model.entity.FaceJsonEntity;
import com.norrovex.zhihui.mvp.presenter.VideoRecordingPresenter;
import com.norrovex.zhihui.mvp.ui.widget.CameraView;
import com.norrovex.zhihui.mvp.ui.widget.FaceDetectRoundView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 人脸采集: shows the front camera inside the round mask, takes a photo after a short count-down and
 * sends it by the intent's "type": "login" verifies the face (face login), "sign"/"check" verify it
 * for a class check-in or an exam, anything else enrols it. Success returns RESULT_OK (with the
 * check-in extras); a failed check-in also returns them, other failures can be retried by a tap.
 */
public class VideoRecordingActivity extends BaseActivity<VideoRecordingPresenter> implements VideoRecordingContract.View {

    View mRootView;
    FrameLayout mFrameLayout;
    ImageView mCloseView;
    ImageView mSoundView;
    ImageView mSuccessView;
    TextView mTipsTopView;
    TextView mTipsBottomView;
    FaceDetectRoundView mFaceDetectRoundView;
    LinearLayout mImageLayout;

    private final Handler mHandler = new Handler();
    private Camera mCamera;
    private String mType;
    private boolean mBusy;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVideoRecordingComponent
                .builder()
                .appComponent(appComponent)
                .videoRecordingModule(new VideoRecordingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_recording;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mType = getIntent().getStringExtra("type");
        if (mCloseView != null) mCloseView.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        if (mFaceDetectRoundView != null) mFaceDetectRoundView.setOnClickListener(v -> capture());
        mFrameLayout.setOnClickListener(v -> capture());
        try {
            int front = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) front = i;
            }
            mCamera = Camera.open(front);
            mCamera.setDisplayOrientation(90);
            CameraView cameraView = new CameraView(this);
            mFrameLayout.addView(cameraView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            cameraView.setCamera(mCamera);
        } catch (RuntimeException e) {
            tips("无法打开摄像头，请检查相机权限");
            return;
        }
        tips("请将脸部置于圆框内，保持不动");
        mHandler.postDelayed(this::capture, 3000);
    }

    private void tips(String text) {
        if (mTipsTopView != null) mTipsTopView.setText(text);
    }

    /** Takes the photo and sends it (ignored while a photo is being sent). */
    private void capture() {
        if (mBusy || mCamera == null) return;
        mBusy = true;
        mHandler.removeCallbacksAndMessages(null);
        try {
            mCamera.takePicture(null, null, (data, camera) -> {
                File file = new File(getCacheDir(), "face_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                } catch (Exception e) {
                    mBusy = false;
                    tips("照片保存失败，点击重试");
                    return;
                }
                upload(file);
                try {
                    camera.startPreview();
                } catch (RuntimeException ignored) {
                }
            });
        } catch (RuntimeException e) {
            mBusy = false;
            tips("拍照失败，点击重试");
        }
    }

    private void upload(File photo) {
        String userId = SharedPreferencesUtil.getString(this, "userId");
        if ("login".equals(mType)) {
            mPresenter.checkUser("", photo, userId);
        } else if ("sign".equals(mType) || "check".equals(mType)) {
            mPresenter.checkUser2("", photo, userId);
        } else {
            mPresenter.addUser("", photo, userId, SharedPreferencesUtil.getString(this, "loginName"));
        }
    }

    @Override
    public void upLoadSuccess(FaceJsonEntity entity) {
        if (mSuccessView != null) mSuccessView.setVisibility(View.VISIBLE);
        tips(entity.getMsg() != null ? entity.getMsg() : "验证成功");
        setResult(RESULT_OK, resultIntent(entity, true));
        finish();
    }

    @Override
    public void upLoadFailure(FaceJsonEntity entity) {
        String msg = entity.getError_msg() != null ? entity.getError_msg() : entity.getMsg();
        if ("sign".equals(mType)) {
            setResult(RESULT_OK, resultIntent(entity, false).putExtra("errorMessage", msg));
            finish();
            return;
        }
        mBusy = false;
        tips((msg != null ? msg : "验证失败") + "，点击重试");
    }

    private Intent resultIntent(FaceJsonEntity entity, boolean ok) {
        int errorCode = 0;
        try {
            errorCode = Integer.parseInt(entity.getError_code());
        } catch (NumberFormatException ignored) {
        }
        return new Intent().putExtra("checkUrl", entity.getErr_img_path())
                .putExtra("checkGrade", (double) entity.getScore())
                .putExtra("checkStatus", 1)
                .putExtra("checkResult", ok ? 0 : 1)
                .putExtra("errorCode", errorCode);
    }

    @Override
    public void showLoading() {
        if (mTipsBottomView != null) mTipsBottomView.setText("正在验证...");
    }

    @Override
    public void hideLoading() {
        if (mTipsBottomView != null) mTipsBottomView.setText("");
    }

    @Override
    public void showMessage(@NonNull String message) {
        tips(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        super.onDestroy();
    }
}
