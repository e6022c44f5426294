/*
 * Scanning screen built on CaptureActivity's capture flow. It supplies its own layout and the ids
 * of the surface, viewfinder and torch views that the base class asks for.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.os.Bundle;

import com.king.zxing.CaptureActivity;
import com.norrovex.zhihui.R;

/**
 * 扫描页
 */
public class ScanActivity extends CaptureActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Turns on beep and vibration as scan feedback once the base setup has run.
        getCaptureHelper().playBeep(true).vibrate(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public int getSurfaceViewId() {
        return R.id.sfv_background;
    }

    @Override
    public int getViewfinderViewId() {
        return R.id.vfv_foreground;
    }

    @Override
    public int getIvTorchId() {
        return R.id.iv_torch;
    }

}
