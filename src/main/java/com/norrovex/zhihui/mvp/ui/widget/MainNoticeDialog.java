/*
 * Shows a full-width notice dialog that does not close on an outside touch, with an HTML body
 * rendered in an SDK WebView. setData must be called before the dialog is created, because
 * onCreateDialog builds the views, loads the decoded content, wires the buttons and then
 * configures the WebView, in that order. Both the close icon and the look button report
 * onCloseClick to the listener; the look button also opens the main activity before dismissing.
 * onDestroy destroys the WebView.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.mvp.model.entity.ClassMainNoticeEntity;
import com.tencent.smtt.sdk.WebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.apache.commons.lang3.StringUtils;

public class MainNoticeDialog extends DialogFragment{

    TextView tvLook;
    ImageView ivClose;
    WebView webView;

    // 点击事件接口对象
    private MyClickLisener myClickLisener;
    private ClassMainNoticeEntity data;

    public void setMyClickLisener(MyClickLisener myClickLisener) {
        this.myClickLisener = myClickLisener;
    }

    public void setData(ClassMainNoticeEntity data) {
        this.data = data;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background removes the default dialog backdrop, so only the
        // layout's own drawing is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_main_notice);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        tvLook = (TextView) dialog.findViewById(R.id.tv_look);
        ivClose = (ImageView) dialog.findViewById(R.id.iv_close);
        webView = dialog.findViewById(R.id.webview);
        initView();
        initClickTypes();
        initwebViewSettings();

        return dialog;
    }

    private void initView() {
        String content = "";
        // With no data or empty content nothing is loaded and the WebView stays blank.
        if (data != null && !StringUtils.isEmpty(data.getContent())) {
            try {
                //正常编码
                content = URLDecoder.decode(data.getContent(),"UTF-8");
                webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    private void initwebViewSettings() {
        webView.getSettings().setJavaScriptEnabled(true); // 参数网站是否支持javascript脚本开启或关闭
        // Removes the bridge object registered under this name so page scripts cannot call it.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.setDrawingCacheEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getBackground().setAlpha(0);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.clearCache(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
    }

    private void initClickTypes() {

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myClickLisener != null) {
                    myClickLisener.onCloseClick();
                }
                dismiss();
            }
        });


        tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onCloseClick is reported here too, so the listener cannot tell this button from
                // the close icon; the switch to the main activity happens before the dialog is
                // dismissed.
                if (myClickLisener != null) {
                    myClickLisener.onCloseClick();
                }
                ActivityIntentUtils.toMainActivity(getActivity(), 2);
                dismiss();
            }
        });

    }

    @Override
    public void onDestroy() {
        // The null check and reset keep a second onDestroy, or one that runs before onCreateDialog
        // built the view, from touching a destroyed or missing WebView.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    // 自定义点击事件接口
    public interface MyClickLisener {
        void onCloseClick();
    }


}
