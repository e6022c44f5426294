/*
 * Extends the uCrop crop screen. After the parent builds its views, onCreate adds a status-bar
 * layout, moves the crop frame under the bar and rewires the custom top bar. The left text cancels
 * with ChooseVideoFrameActivity2.RESULT_CANCEL and an empty Intent. The right text runs the
 * inherited cropAndSaveImage.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.allen.library.SuperTextView;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.yalantis.ucrop.UCropActivity;

public class CropActivity extends UCropActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because every findViewById below relies on the layout
        // that is in place after it: top_bar, ll_bar, ucrop_photobox and ucrop_frame.
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(R.layout.layout_crop_statusbar, null, false);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.BELOW, R.id.top_bar);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        ((RelativeLayout) findViewById(R.id.ucrop_photobox)).addView(rootView, lp);

        FrameLayout mFrameLayout = (FrameLayout) findViewById(R.id.ucrop_frame);
        // The cast only holds while ucrop_frame sits directly in a RelativeLayout; the BELOW rule
        // keeps the crop area from overlapping ll_bar.
        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) mFrameLayout.getLayoutParams();
        relativeLayoutParams.addRule(RelativeLayout.BELOW, R.id.ll_bar);
        mFrameLayout.setLayoutParams(relativeLayoutParams);


        TopBar mTopBar = findViewById(R.id.top_bar);
        SuperTextView toolBar = mTopBar.getToolBar();
        toolBar.getLeftTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent result = new Intent();
                setResult(ChooseVideoFrameActivity2.RESULT_CANCEL, result);
                finish();
            }
        });
        toolBar.setRightIcon(getResources().getDrawable(R.drawable.shape_login_wx));
        toolBar.setCenterString("编辑封面").setRightString(getString(R.string.text64)).setLeftString(getString(R.string.text32));
        toolBar.getRightTextView().setTextColor(getResources().getColor(R.color.color_be9b61));
        toolBar.getRightTextView().setPadding(20, 5, 20, 5);
        toolBar.getRightTextView().setOnClickListener(v -> cropAndSaveImage());
    }

}
