/*
 * Decodes a scannable code, either live through a camera RemoteView or from a picture chosen in
 * the album, and returns its text to the caller. onCreate builds the view with a centred square
 * bounding box, wires the light and result callbacks, and attaches the view to the frame layout.
 * Each lifecycle override then forwards the matching event to remoteView. Live results and album
 * decodes go through the same first-result check and both end in scanFinished, which sets
 * RESULT_OK and closes the activity.
 */
package com.norrovex.zhihui.hmsscan;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;

import java.io.IOException;

public class DefinedActivity extends Activity {
    private static final String TAG = "DefinedActivity";

    public static final String SCAN_RESULT = "scanResult";

    /**
     * Request code for the album picker; onActivityResult decodes an image only when the result
     * arrives with this code and RESULT_OK.
     */
    public static final int REQUEST_CODE_PHOTO = 0X1113;

    private RemoteView remoteView;

    //scan border size
    final int SCAN_FRAME_SIZE = 240;

    /**
     * Screen size in pixels, read in onCreate to centre the viewfinder.
     */
    int mScreenWidth;
    int mScreenHeight;

    private ImageView imgBtn;

    private ImageView flushBtn;

    private FrameLayout frameLayout;

    /**
     * Index 0 is shown after a tap turns the light on, and index 1 after a tap turns it off; see
     * setFlashOperation.
     */
    private int[] img = new int[]{R.drawable.ic_icon_flash_open, R.drawable.ic_icon_flash_close};

    TopBar mTopBar;

    /**
     * Key under which scanFinished stores the decoded text in the result Intent's extras.
     */
    public static final String EXTRA_STRING = "extra_string";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or Android throws because content has already been
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_defined);

        frameLayout = findViewById(R.id.rim);
        mTopBar = findViewById(R.id.top_bar);
        // Keeps the back label on one line, cutting any overflow with an ellipsis at the end.
        mTopBar.getToolBar().getLeftTextView().setSingleLine();
        mTopBar.getToolBar().getLeftTextView().setEllipsize(TextUtils.TruncateAt.END);
        mTopBar.getToolBar().setLeftString(getString(R.string.scan));
        mTopBar.getToolBar().getLeftIconIV().setImageResource(R.mipmap.ic_back);
        mTopBar.getToolBar().getLeftTextView().setSingleLine();
        mTopBar.getToolBar().getLeftTextView().setEllipsize(TextUtils.TruncateAt.END);
        // The back icon behaves like the system back button, so the caller receives
        // RESULT_CANCELED with no text.
        mTopBar.getToolBar().getLeftIconIV().setOnClickListener((view) -> {
            onBackPressed();
        });
        // Getting the size of the phone screen
        float mDensity = getResources().getDisplayMetrics().density;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;

        // Set the viewfinder area of scanning, centered on the screen
        Rect rect = new Rect();
        // SCAN_FRAME_SIZE is in dp, and density converts it to pixels before halving. For example,
        // density 3.0 gives 720 px and halfFrame 360, so on a 1080-wide screen left is 180 and
        // right is 900.
        int halfFrame = (int) (mDensity * SCAN_FRAME_SIZE) / 2;
        rect.left = mScreenWidth / 2 - halfFrame;
        rect.right = mScreenWidth / 2 + halfFrame;
        rect.top = mScreenHeight / 2 - halfFrame;
        rect.bottom = mScreenHeight / 2 + halfFrame;
        // 1.Instance a remoteView
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0).build();
        flushBtn = findViewById(R.id.flush_btn);
        // Shows the flash button when the callback reports true; a false report leaves its
        // visibility unchanged.
        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean visible) {
                if (visible) {
                    flushBtn.setVisibility(View.VISIBLE);
                }
            }
        });
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] results) {
                //check the result
                if (results != null && results.length > 0 && results[0] != null && !TextUtils.isEmpty(results[0].getOriginalValue())) {
                    scanFinished(results[0].getOriginalValue());
                }
            }
        });

        // 2.Lifecycle management
        remoteView.onCreate(savedInstanceState);

        // 3.Add the remote scanning view to the page
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        frameLayout.addView(remoteView, params);
        // Both helpers attach click listeners; setFlashOperation relies on flushBtn, which was
        // already looked up above.
        setPictureScanOperation();
        setFlashOperation();
    }


    /**
     * Opens the system image picker from the album button; the chosen image returns to
     * onActivityResult under REQUEST_CODE_PHOTO.
     */
    private void setPictureScanOperation() {
        imgBtn = findViewById(R.id.open_album);
        imgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pickIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                // setType alone would clear the data URI, so setDataAndType sets the image MIME
                // type and the URI together.
                pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "image/*");
                startActivityForResult(pickIntent, REQUEST_CODE_PHOTO);
            }
        });
    }

    private void setFlashOperation() {
        flushBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reads the light state before toggling. If the light was on, the switch turns it
                // off and the icon changes to index 1; if it was off, the switch turns it on and
                // shows index 0.
                if (remoteView.getLightStatus()) {
                    remoteView.switchLight();
                    flushBtn.setImageResource(img[1]);
                } else {
                    remoteView.switchLight();
                    flushBtn.setImageResource(img[0]);
                }
            }

        });
    }

    // Manage remoteView upon lifecycle
    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle override forwards the same event to remoteView after the super call.
        remoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }


    /**
     * Decodes the picture picked from the album
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and results for other request codes.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PHOTO) {
            try {
                ContentResolver resolver = this.getContentResolver();
                // get bitmap
                Bitmap mBitmap = MediaStore.Images.Media.getBitmap(resolver, data.getData());
                HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create();
                // Applies the same first-result rule as the live callback, so an empty or null
                // decode leaves the activity open for another try.
                HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this, mBitmap, options);
                //处理扫描结果
                if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                    scanFinished(hmsScans[0].getOriginalValue());
                }
            } catch (IOException e) {
                // A failed load is only printed, and the activity stays open with no result set.
                e.printStackTrace();
            }

        }

    }

    /**
     * Returns the scan result to the caller
     *
     * @param result
     */
    public void scanFinished(String result) {
        // Both the camera path and the album path end here, so the caller always gets the text
        // under EXTRA_STRING with RESULT_OK before the activity closes.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_STRING, result);
        intent.putExtras(bundle);
        DefinedActivity.this.setResult(RESULT_OK, intent);
        DefinedActivity.this.finish();
    }
}
