/*
 * Shows an HTML description in a WebView inside a Dagger-injected MVP fragment. newInstance stores
 * the HTML string under the "content" argument. initData first sets up the WebView, then
 * URL-decodes the stored string, adds width styling to its images and loads it as inline HTML. The
 * loading and close callbacks of the view contract are empty, while messages and activity starts
 * are passed to ArmsUtils.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.di.component.DaggerInteractiveLiveDetailComponent;
import com.norrovex.zhihui.di.module.InteractiveLiveDetailModule;
import com.norrovex.zhihui.mvp.contract.InteractiveLiveDetailContract;
import com.norrovex.zhihui.mvp.model.entity.InteractiveLiveEntity;
import com.norrovex.zhihui.mvp.presenter.InteractiveLiveDetailPresenter;
import com.tencent.smtt.sdk.WebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.apache.commons.lang3.StringUtils;

public class InteractiveLiveDetailFragment extends BaseFragment<InteractiveLiveDetailPresenter> implements InteractiveLiveDetailContract.View {
    @BindView(R.id.tv_description)
    TextView mTvDescription;
    @BindView(R.id.webview)
    WebView webView;
    private String content;

    /**
     * Passing the HTML in the argument Bundle, not a constructor, lets it survive when the system
     * re-creates the fragment through its no-argument constructor.
     */
    public static InteractiveLiveDetailFragment newInstance(String content) {
        InteractiveLiveDetailFragment fragment = new InteractiveLiveDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content",content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the contract view and injects the presenter
        // into it, so the presenter exists before the fragment uses it.
        DaggerInteractiveLiveDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .interactiveLiveDetailModule(new InteractiveLiveDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_interactive_live_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Settings go in before the load, so JavaScript, the transparent background and the hidden
        // scroll bars already apply to the first page shown.
        initwebViewSettings();
        // The content is read from the arguments only once, and loaded into each new view.
        // With no arguments it becomes an empty string, which setSerialCourseData ignores.
        if (content == null) {
            content = getArguments() == null ? "" : getArguments().getString("content");
        }
        setSerialCourseData(content);
    }

    //初始化 配置 webview
    private void initwebViewSettings() {
        // JavaScript stays on for the loaded HTML, and the interface named "searchBoxJavaBridge_"
        // is removed from the page's reach.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        // Color 0 is fully transparent, and alpha 0 on the background drawable keeps the view
        // see-through, so the layout behind it shows.
        webView.setBackgroundColor(0);
        webView.getBackground().setAlpha(0);
        webView.setBackgroundColor(0);
        // Passing false clears only the in-memory cache and leaves the disk cache files in place.
        webView.clearCache(false);
        //设置滚动条不可见
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
    }

    @Override
    public void setData(@Nullable Object data) {
        if (data == null) {
            return;
        }
        if (data instanceof InteractiveLiveEntity) {

        } else {

        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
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

    /**
     * 设置数据
     */
    public void setSerialCourseData(String courseIntroduction) {
        // Null and empty strings are skipped, so the WebView keeps whatever it last showed.
        if (!StringUtils.isEmpty(courseIntroduction)) {
            try {
                if (webView != null) {
                    // The content arrives URL-encoded: "%3Cp%3E" decodes to "<p>" and "+" decodes
                    // to a space. A bad escape such as "%zz" makes decode throw
                    // IllegalArgumentException, which passes up to the caller.
                    String url = URLDecoder.decode(courseIntroduction, "UTF-8");
                    // Each "<img" gets an inline style so images shrink to the view width and keep
                    // their aspect ratio. For example, "<img src=a>" becomes "<img
                    // style=\"max-width:100%;height:auto\" src=a>". The match is case-sensitive,
                    // so "<IMG" is left as it is.
                    url = url.replace("<img", "<img style=\"max-width:100%;height:auto\"");
                    // A null base URL gives the page no origin, so relative paths in the HTML do
                    // not resolve to a server.
                    webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
                }

            } catch (UnsupportedEncodingException e) {
                // Java guarantees UTF-8 support, so this branch is not reached for the fixed
                // charset name.
                e.printStackTrace();
            }
        }

    }
}
