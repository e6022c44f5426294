/*
 * Lets the user pick a cover image from frames of a local video and returns it as a saved JPEG
 * file path. onCreate sets the layout and calls initData, which wires the top bar, reads the video
 * path from the "path" extra and attaches a horizontal frame list. getFrames then fills bitmapList
 * on a later pass of the current thread and preselects frame 0. Tapping a frame sets chosenBitmap
 * and the preview. The right top bar text saves chosenBitmap through saveBitmapPath and finishes
 * with RESULT_OK and the file's path under "path".
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.CameraUtils;
import com.norrovex.zhihui.app.utils.ScreenShootUtils;
import com.norrovex.zhihui.app.utils.VideoFrameUtil;
import com.norrovex.zhihui.mvp.ui.adapter.VideoFrameAdapter;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ChooseVideoFrameActivity extends Activity{
    /**
     * Frames shown by the adapter. The same list object is filled in place, so the adapter sees
     * the new items after notifyDataSetChanged.
     */
    List<Bitmap> bitmapList=new ArrayList<>();
    RecyclerView recyclerView;
    TopBar mTopBar;
    private WeakReference<Context> mWeakReference;
    private VideoFrameAdapter videoFrameAdapter;
    private String videoPath;
    /**
     * The frame shown in ivCover and saved on confirm. It is set to the first frame once frames
     * load, then replaced by each tap.
     */
    private Bitmap chosenBitmap;
    ImageView ivCover;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_video_frame);
        ScreenShootUtils.isAllowScreenShoot(this);
        mWeakReference=new WeakReference<>(this);
        initData();
    }

    private void initData() {
        mTopBar=findViewById(R.id.top_bar);
        ivCover=findViewById(R.id.iv_chosen_cover);
        mTopBar.getToolBar().getLeftIconIV().setImageResource(R.mipmap.ic_back);
        mTopBar.getToolBar().setCenterString(getString(R.string.creative_update_video_cover));
        mTopBar.getToolBar().setRightString(getString(R.string.text64));
        mTopBar.getToolBar().getLeftIconIV().setOnClickListener(v->finish());
        mTopBar.getToolBar().getRightTextView().setOnClickListener(v->{
            final String path=saveBitmapPath(chosenBitmap);
            // An empty path means the save failed, so the screen stays open and no result is set.
            if(!StringUtils.isEmpty(path)){
                Intent intent=new Intent();
                intent.putExtra("path",path);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        recyclerView=findViewById(R.id.rv_pictures);
        videoPath=getIntent()==null? "" :getIntent().getStringExtra("path");
        videoFrameAdapter=new VideoFrameAdapter(bitmapList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        recyclerView.setAdapter(videoFrameAdapter);
        getFrames();

        videoFrameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                chosenBitmap=bitmapList.get(position);
                ivCover.setImageBitmap(chosenBitmap);
            }
        });
    }

    private void getFrames() {
        // Posting to a Handler created on this thread defers extraction until after onCreate
        // returns, but the work still runs on that same thread.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                Uri localUri = Uri.fromFile(new File(videoPath));
                bitmapList.addAll(VideoFrameUtil.getVideoThumbnail(ChooseVideoFrameActivity.this, localUri));
                videoFrameAdapter.notifyDataSetChanged();
                chosenBitmap=bitmapList.get(0);
                ivCover.setImageBitmap(chosenBitmap);
            }
        });
    }

    private String saveBitmapPath(Bitmap bitmap) {
        FileOutputStream stream = null;
        // The name is the creative folder plus the current millisecond time plus ".jpg", so a time
        // of 123 gives "<folder>123.jpg". Distinct milliseconds therefore give distinct files.
        String fileName = CameraUtils.getCreativePath(getApplicationContext()) + System.currentTimeMillis() + ".jpg";
        if (bitmap != null) {
            try {
                File file = new File(fileName);
                stream = new FileOutputStream(file);
                // Quality 100 is the highest JPEG setting, so the saved cover loses as little
                // detail as the format allows.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.flush();
                stream.close();
            } catch (Exception e) {
                e.printStackTrace();
                // Returning the empty string on any write error is the signal the confirm handler
                // checks.
                fileName="";
            } finally {
                // Closes the stream again in case compress or flush threw before the close in the
                // try block ran. Errors from this close are ignored.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        return fileName;
    }
}
