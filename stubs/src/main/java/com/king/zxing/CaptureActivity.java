/* Stand-in for ZXingLite 1.x (com.king.zxing, not served in that version): a scanning screen whose layout and view ids
   come from the subclass; the CaptureHelper does the camera and decoding work. */
package com.king.zxing;

import android.app.Activity;
import android.os.Bundle;
import android.view.SurfaceView;

public abstract class CaptureActivity extends Activity {
    private CaptureHelper mCaptureHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        SurfaceView surfaceView = findViewById(getSurfaceViewId());
        mCaptureHelper = new CaptureHelper(this, surfaceView, getIvTorchId() == 0 ? null : findViewById(getIvTorchId()));
    }

    public abstract int getLayoutId();

    public abstract int getSurfaceViewId();

    /** Id of the view drawn over the preview (the layout draws it; nothing is computed from it here). */
    public abstract int getViewfinderViewId();

    public abstract int getIvTorchId();

    public CaptureHelper getCaptureHelper() { return mCaptureHelper; }

    @Override
    protected void onResume() {
        super.onResume();
        mCaptureHelper.onResume();
    }

    @Override
    protected void onPause() {
        mCaptureHelper.onPause();
        super.onPause();
    }
}
