/*
 * Shows a recommendation screen: a horizontal, page-snapping carousel of cards with a WebView
 * footer, a survey banner, and a top bar whose left icon reloads and whose right icon shares the
 * current card's image. The injected presenter is asked for data through recoemnt() in several
 * cases: when the lazy fragment first fetches, on pull-left refresh, on reload from the load
 * layout, and from the refresh icon. It answers through recommend(), which fills mData, picks the
 * card to share, builds webUrl for the footer's share buttons and loads it into the WebView.
 * mRecyclerEntity is the state shared by recommend(), the scroll listener and the share dialog.
 * onDestroyView tears down the banner, the WebView and the view bindings.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.base.BaseLazyFragment;
import com.norrovex.zhihui.app.utils.AppUploadManager;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.app.utils.NetUtils;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.ScreenShot;
import com.norrovex.zhihui.app.utils.ShareMannger;
import com.norrovex.zhihui.app.utils.SingleClick;
import com.norrovex.zhihui.di.component.DaggerRecommendationComponent;
import com.norrovex.zhihui.di.module.RecommendationModule;
import com.norrovex.zhihui.mvp.contract.RecommendationContract;
import com.norrovex.zhihui.mvp.model.entity.AppLoadEntity;
import com.norrovex.zhihui.mvp.model.entity.RecomentEntity;
import com.norrovex.zhihui.mvp.model.entity.RecomentRecyclerEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.RecommendationPresenter;
import com.norrovex.zhihui.mvp.ui.activity.ArticleActivity;
import com.norrovex.zhihui.mvp.ui.adapter.RecomentRecyclerAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.VerticalBannerAdapter;
import com.norrovex.zhihui.mvp.ui.widget.BottomDialog;
import com.norrovex.zhihui.mvp.ui.widget.GalleryItemDecoration;
import com.norrovex.zhihui.mvp.ui.widget.LoadDataLayout;
import com.norrovex.zhihui.mvp.ui.widget.PullLeftToRefreshLayout;
import com.norrovex.zhihui.mvp.ui.widget.VerticalBannerView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/*
 * 推荐
 */

public class RecommendationFragment extends BaseLazyFragment<RecommendationPresenter> implements RecommendationContract.View {


    @BindView(R.id.status_bar)
    View mStatusBar;

    @BindView(R.id.tv_super)
    SuperTextView mTvSuperText;
    @BindView(R.id.topbar)
    LinearLayout mTopbar;
    @BindView(R.id.recyler_snap)
    RecyclerView mRecylerSnap;
    @BindView(R.id.vertical_banner)
    VerticalBannerView mVerticalBanner;
    @BindView(R.id.tv_banner)
    TextView mTvBanner;
    @BindView(R.id.load_view)
    LoadDataLayout loadView;

    @BindView(R.id.pull_refresh)
    PullLeftToRefreshLayout mRefreshLayout;

    /**
     * Right icon of the top bar, read from mTvSuperText in initData before the scroll listener is
     * attached; the listener and recommend() toggle its visibility.
     */
    private ImageView mRightIconIV;

    private VerticalBannerAdapter mVerticalBannerAdapter;
    private WebView mWebView;

    /**
     * Set by RecommendationFragment_MembersInjector; it must be in place before initData attaches
     * it to the carousel and adds the footer to it.
     */
    @Inject
    RecomentRecyclerAdapter mAdapter;

    /**
     * Holds the context captured in initData; the footer inflation, reload check, item clicks,
     * banner click and screenshot toast all read it through get().
     */
    private WeakReference<Context> mContextWeakReference;


    public static RecommendationFragment newInstance() {
        RecommendationFragment fragment = new RecommendationFragment();
        return fragment;
    }

    Unbinder unbinder;

    List<RecomentRecyclerEntity> mData;
    private List<RecomentEntity.WenjuanBean> mBannerEntities;

    private User mUser;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRecommendationComponent
                .builder()
                .appComponent(appComponent)
                .recommendationModule(new RecommendationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recommendation, container, false);
    }

    /**
     * Card whose image the share dialog sends. recommend() sets it to the first card, and the
     * scroll listener sets it to the last fully visible card. While it is null, the dialog buttons
     * do nothing.
     */
    private RecomentRecyclerEntity mRecyclerEntity;

    /**
     * 是否第一次获取数据，仅第一次设置问卷横幅
     */
    private boolean firstData = true;

    /**
     * Reads the first stored User, so the User table must hold at least one row or get(0) throws.
     * The method styles the top bar and calls mPresenter.appUpload, whose answer comes back
     * through appUpload(AppLoadEntity). It then wires the carousel, the footer with its WebView,
     * and the reload, item-click and refresh listeners.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        mUser.getId();
        mData = new ArrayList<>();
        mContextWeakReference = new WeakReference<Context>(getContext());
        mStatusBar.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.white));
        mTvSuperText.setCenterString("推荐")
                .setSBackground(new ColorDrawable(Color.WHITE))
                .setLeftTvDrawableLeft(null)
                .setLeftTextColor(R.color.black)
                .setLeftTextIsBold(true)
                .setLeftString("")
                .setRightIcon(R.mipmap.icon_share_blue)
                .setLeftIcon(R.drawable.ic_refresh)
                .setLeftImageViewClickListener(new SuperTextView.OnLeftImageViewClickListener() {
                    @Override
                    public void onClickListener(ImageView imageView) {
                        // The refresh icon reruns the same request as the lazy fetch; its result
                        // arrives again in recommend().
                        mPresenter.recoemnt();
                    }
                })
                .setRightImageViewClickListener(new SuperTextView.OnRightImageViewClickListener() {
                    @Override
                    public void onClickListener(ImageView imageView) {
                        BottomDialog dialog = new BottomDialog();
                        dialog.setOnclickListener(new BottomDialog.OnButtomClickLisenner() {
                            @Override
                            public void onClick(View v) {
                                // Nothing is shared until a card is known, which happens in
                                // recommend() or in the scroll listener.
                                if (mRecyclerEntity == null) {
                                    return;
                                }
                                switch (v.getId()) {
                                    case R.id.linear_qq:
                                        // Each platform case shares the current card's
                                        // getImgPage() image with an empty title and text. The
                                        // outcome goes to mPlatformActionListener, which only logs
                                        // it.
                                        ShareMannger.getInstance()
                                                .shareImage(QQ.NAME, "", "", mRecyclerEntity.getImgPage())
                                                .setPlatformActionListener(mPlatformActionListener);
                                        break;
                                    case R.id.linear_wechat:
                                        ShareMannger.getInstance()
                                                .shareImage(Wechat.NAME, "", "", mRecyclerEntity.getImgPage())
                                                .setPlatformActionListener(mPlatformActionListener);
                                        PPLog.e(mRecyclerEntity.getImgPage() + "");
                                        break;
                                    case R.id.linear_wechat_firents:
                                        ShareMannger.getInstance()
                                                .shareImage(WechatMoments.NAME, "", "", mRecyclerEntity.getImgPage())
                                                .setPlatformActionListener(mPlatformActionListener);
                                        break;
                                }
                            }
                        });
                        dialog.show(getFragmentManager(), "");
                    }
                });

        mRightIconIV = mTvSuperText.getRightIconIV();
        mPresenter.appUpload("Andriod", "");

        // The horizontal layout manager and the PagerSnapHelper make each swipe settle on one
        // card; GalleryItemDecoration adds the spacing.
        mRecylerSnap.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mRecylerSnap.setAdapter(mAdapter);
        mRecylerSnap.addItemDecoration(new GalleryItemDecoration());
        SnapHelper startSnapHelper = new PagerSnapHelper();
        startSnapHelper.attachToRecyclerView(mRecylerSnap);
        mRecylerSnap.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // itemCount includes the footer added below, so the last adapter position is the
                // footer and not a card.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = linearLayoutManager.getItemCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    // The -= both decrements itemCount to the last index and compares. With 3
                    // cards plus the footer, itemCount is 4 and becomes 3. Settling on position 3
                    // (the footer) hides the share icon, and any other position shows it.
                    if (lastVisibleItemPosition == (itemCount -= 1))
                        mRightIconIV.setVisibility(View.GONE);
                    else
                        mRightIconIV.setVisibility(View.VISIBLE);
                    // findLastCompletelyVisibleItemPosition returns -1 when no item is fully
                    // visible. The footer index has no entry in mData, so both cases keep the
                    // previous card. Settling on position 1 makes mData.get(1) the card to share.
                    if (lastVisibleItemPosition != itemCount && lastVisibleItemPosition != -1) {
                        mRecyclerEntity = getEntityAt(lastVisibleItemPosition);
                    }
                }
            }
        });
        mBannerEntities = new ArrayList<>();

        // The footer is inflated without a parent and handed to the adapter, which places it after
        // the cards.
        View view = LayoutInflater.from(mContextWeakReference.get()).inflate(R.layout.recycler_recoment_view_item, null);

        mAdapter.addFooterView(view);

        view.findViewById(R.id.iv_wechat).setOnClickListener(mOnClickListener);
        view.findViewById(R.id.iv_wechat_firents).setOnClickListener(mOnClickListener);
        view.findViewById(R.id.iv_download).setOnClickListener(mOnClickListener);

        mWebView = view.findViewById(R.id.webview);

        // The WebView does not take focus, and JavaScript is enabled so the loaded page's scripts
        // run.
        mWebView.setFocusable(false);
        /* 支持javascript */
        mWebView.getSettings().setJavaScriptEnabled(true);

        loadView.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                // The request is retried only when NetUtils reports a connection; otherwise a
                // toast asks the user to check the network.
                if (NetUtils.isConnected(mContextWeakReference.get())) {
                    mPresenter.recoemnt();
                } else showNetWork();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens ArticleActivity with the card URL plus the user's token. The token is
                // appended with '&', so the card URL is expected to already carry a query string.
                RecomentRecyclerEntity recomentRecyclerEntity = (RecomentRecyclerEntity) adapter.getItem(position);
                Intent intent = new Intent(mContextWeakReference.get(), ArticleActivity.class);
                intent.putExtra("PARAM_URL", recomentRecyclerEntity.getUrl() + "&ssid=" + mUser.getToken());
                startActivity(intent);
            }

        });

        mRefreshLayout.setOnRefreshListener(new PullLeftToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.recoemnt();
            }
        });
    }

    @Override
    public void showLoading() {
        loadView.setStatus(LoadDataLayout.LOADING);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message text is not shown; the load layout just switches to its success state,
        // revealing the content.
        loadView.setStatus(LoadDataLayout.SUCCESS);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // checkNotNull throws on a null intent before anything is started.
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
    public void appUpload(AppLoadEntity appLoadEntity) {
        // Hands the presenter's result to the AppUploadManager singleton built from this
        // fragment's context.
        AppUploadManager.getInstance(getContext()).uploadApp(appLoadEntity);
    }

    @Override
    public int versionCode() {
        // Reports the installed versionCode, or 0 when the package lookup fails.
        return getVersionCode(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields to the view returned by the base class. unbinder is kept so
        // onDestroyView can clear them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void lazyFetchData() {
        // First request, made when the lazy base fragment decides to fetch data.
        mPresenter.recoemnt();
    }

    /**
     * Listener for the footer's three icons. The two share icons send webUrl as a link, so they
     * share an empty URL before recommend() has run.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_wechat:
                    ShareMannger.getInstance().shareHttpUrl(Wechat.NAME, "分享", "分享", "", webUrl)
                            .setPlatformActionListener(mPlatformActionListener);
                    break;
                case R.id.iv_wechat_firents:
                    ShareMannger.getInstance().shareHttpUrl(WechatMoments.NAME, "分享", "分享", "", webUrl)
                            .setPlatformActionListener(mPlatformActionListener);
                    break;
                case R.id.iv_download:
                    // SingleClick.isSingle() gates the download so repeated taps do not save the
                    // screenshot again.
                    if (SingleClick.isSingle()) {
                        // Draws the WebView into a bitmap, writes it to ScreenShot.imagePath(),
                        // and then registers that same file with the system gallery.
                        Bitmap bitmap = ScreenShot.convertViewToBitmap(mWebView);
                        ScreenShot.savePic(bitmap, ScreenShot.imagePath());
                        // 其次把文件插入到系统图库
                        ScreenShot.insertImageToSystemGallery(mContextWeakReference.get(), ScreenShot.imagePath(), bitmap);
                        Toast.makeText(mContextWeakReference.get(),
                                "图片下载成功，路径：" + ScreenShot.imagePath(),
                                Toast.LENGTH_LONG).show();
                    }
                    break;

            }
        }
    };

    /**
     * 分享回调
     */
    private PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            PPLog.e("onComplete" + i);
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            PPLog.e("onError" + i);
        }

        @Override
        public void onCancel(Platform platform, int i) {
            PPLog.e("onCancel" + i);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the listener on the ShareMannger singleton so it no longer points at this
        // fragment's callback.
        ShareMannger.getInstance().setPlatformActionListener(null);

        // Only the multi-survey branch of recommend() calls start() on the vertical banner, and it
        // is made visible only there, so stop() is called just in that case.
        if (mVerticalBanner.getVisibility() == View.VISIBLE) {
            mVerticalBanner.stop();
        }
        // The WebView is detached from its parent before destroy(), with JavaScript disabled and
        // history and content cleared first.
        if (mWebView != null) {
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        // Unbinding is done last because the lines above still read mVerticalBanner through its
        // bound field; afterwards all bound fields are null.
        unbinder.unbind();
    }

    /**
     * 获取当前app version code
     */
    public static int getVersionCode(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo != null) {
            return packageInfo.versionCode;
        } else {
            return 0;
        }
    }

    /**
     * 得到应用安装包信息
     */
    public static PackageInfo getPackageInfo(Context context) {
        // Returns null when the package manager cannot find this package; the exception is only
        // printed.
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();

            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }

    /**
     * 根据position位置获取相应对象
     */
    private RecomentRecyclerEntity getEntityAt(int position) {
        // Plain list lookup. It throws for positions outside mData, so callers must exclude the
        // footer position and -1.
        return mData.get(position);
    }

    /**
     * Link shared by the footer icons and loaded into the WebView; it stays empty until the first
     * recommend() call.
     */
    private String webUrl = "";

    @Override
    public void recommend(RecomentEntity entity, List<RecomentRecyclerEntity> recomentRecyclerEntities) {
        // mData is replaced wholesale. getEntityAt() indexes into it with adapter positions, so
        // its order must match the cards shown.
        mData.clear();
        mData.addAll(recomentRecyclerEntities);
        // An empty list leaves nothing to share, so the share icon is hidden. Otherwise the first
        // card becomes the one shared, matching the carousel's starting position.
        if (!recomentRecyclerEntities.isEmpty()) {
            mRecyclerEntity = recomentRecyclerEntities.get(0);
        } else {
            mRightIconIV.setVisibility(View.GONE);
        }
        // Built from the last lunbo entry, so getLunbo() must not be empty. For a module URL "X"
        // and user id 7, webUrl becomes "X?userId=7".
        webUrl = entity.getLunbo().get(entity.getLunbo().size() - 1).getModuleUrl() + "?userId=" + mUser.getId();
        // A new client is set on every response. It loads every non-null URL inside this same
        // WebView and reports it as handled.
        mWebView.setWebViewClient(new WebViewClient() {

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null) {// 有url
                    view.loadUrl(url);// 加载新的url
                    return true;// 拦截
                } else {// 没有url url为空 不会拦截
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
        mWebView.loadUrl(webUrl);

        // Surveys are only set up from the first response. With one survey, a static text link is
        // shown; with two or more, the rotating vertical banner is started.
        if (firstData) {
            if (!entity.getWenjuan().isEmpty()) {
                if (entity.getWenjuan().size() == 1) {
                    mVerticalBanner.setVisibility(View.GONE);
                    mTvBanner.setVisibility(View.VISIBLE);
                    RecomentEntity.WenjuanBean wenjuanBean = entity.getWenjuan().get(0);
                    mTvBanner.setText(wenjuanBean.getModuleName());
                    mTvBanner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContextWeakReference.get(), ArticleActivity.class);
                            // The survey URL gets the user token and a domain parameter, both
                            // appended with '&'.
                            intent.putExtra("PARAM_URL", wenjuanBean.getModuleUrl() + "&ssid=" + mUser.getToken() + "&domain=xiaoyuke");
                            mContextWeakReference.get().startActivity(intent);
                        }
                    });
                } else {
                    mVerticalBanner.setVisibility(View.VISIBLE);
                    mTvBanner.setVisibility(View.GONE);
                    mVerticalBannerAdapter = new VerticalBannerAdapter(entity.getWenjuan());
                    mVerticalBanner.setAdapter(mVerticalBannerAdapter);
                    mVerticalBanner.start();
                }
            }
        }
        // Cleared after any response, even one with no surveys, so a later refresh never sets up
        // the banner.
        firstData = false;
    }

    @Override
    public void showEmpty() {
        loadView.setStatus(LoadDataLayout.EMPTY);
    }

    @Override
    public void showFailure(String msg) {
        // Switches the load layout to its error state, whose reload listener retries, and shows
        // the presenter's message.
        loadView.setStatus(LoadDataLayout.ERROR);
        Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNetWork() {
        // Only shows a toast; the load layout keeps its current status.
        Toast.makeText(getContext(), "请检查网络是否连接", Toast.LENGTH_SHORT).show();
    }
}
