/*
 * Drives the app's home screen as the view side of MainContract: initData loads the stored user,
 * sets up the top bar and the page menu, and sends presenter requests whose success and failure
 * callbacks fill the banner, menu pages, college list and notice marquee. The first banner's
 * parsed colour tints the arched header image, and banner scrolling blends that tint toward the
 * next banner's colour; the success callback and the scroll listener share the redColor,
 * greenColor, blueColor, curPosition and mColorDrawable fields. Pull-to-refresh repeats the same
 * requests and clears the spinner two seconds later, while scrolling the page fades in the top bar
 * background. On first login a chain of up to four guide overlays runs, each click opening the
 * next step, then hands off to a host listener; on other logins a lottery check opens either the
 * lottery page or, through the notice request, a notice dialog.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.allen.library.BaseTextView;
import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.permissions.RxPermissions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.others.AcademyDivideLine;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.ConvertUtils;
import com.norrovex.zhihui.app.utils.FileDownLoadUtil;
import com.norrovex.zhihui.app.utils.SharedPreferencesUtil;
import com.norrovex.zhihui.app.utils.SpanUtils;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.dao.UserDao;
import com.norrovex.zhihui.di.component.DaggerMainComponent;
import com.norrovex.zhihui.di.module.MainModule;
import com.norrovex.zhihui.mvp.contract.MainContract;
import com.norrovex.zhihui.mvp.model.HomeMenuEntity;
import com.norrovex.zhihui.mvp.model.api.Api;
import com.norrovex.zhihui.mvp.model.entity.ClassMainNoticeEntity;
import com.norrovex.zhihui.mvp.model.entity.CollegeListEntity;
import com.norrovex.zhihui.mvp.model.entity.HomeAcademyEntity;
import com.norrovex.zhihui.mvp.model.entity.HomeBannerEntity;
import com.norrovex.zhihui.mvp.model.entity.HomeMainButtonEntity;
import com.norrovex.zhihui.mvp.model.entity.LotteryEntity;
import com.norrovex.zhihui.mvp.model.entity.MainNoticeEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.MainPresenter;
import com.norrovex.zhihui.mvp.ui.activity.MainActivity;
import com.norrovex.zhihui.mvp.ui.adapter.CollegeListAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.HomeAcademyAdapter;
import com.norrovex.zhihui.mvp.ui.guide2.GuideView;
import com.norrovex.zhihui.mvp.ui.widget.ArcImageView;
import com.norrovex.zhihui.mvp.ui.widget.IndicatorView;
import com.norrovex.zhihui.mvp.ui.widget.MainNoticeDialog;
import com.norrovex.zhihui.mvp.ui.widget.MarqueeTextViewLayout;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.norrovex.zhihui.mvp.ui.widget.roundimageview.RoundImageView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.stx.xhb.pagemenulibrary.holder.AbstractHolder;
import com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator;
import com.yctech.expressionlib.util.SystemUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import utils.ToastUtil;

/**
 * View references are bound by ButterKnife from fragment_main. Every presenter request sends
 * mUser's token and id, so mUser must be loaded before any request is made.
 */
public class MainFragment extends BaseFragment<MainPresenter> implements MainContract.View {

    @BindView(R.id.tb)
    TopBar mTb;
    @BindView(R.id.vp_banner)
    Banner<HomeBannerEntity, HomeBannerAdapter> mVpBanner;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    /**
     * Counts successful college list responses; only collegeListSuc increments it.
     */
    int getCollegeListCount = 0;
    /**
     * Main-thread handler used only to delay the refresh-spinner reset.
     */
    private final Handler mHandler = new Handler();
    /**
     * Posted two seconds after each pull-to-refresh, so it clears the spinner after a fixed delay
     * whether or not the requests have finished. The null check skips the call if mSrl is null
     * when the runnable fires.
     */
    private final Runnable mRunnableStopSrl = new Runnable() {
        @Override
        public void run() {
            if (mSrl != null) {
                mSrl.setRefreshing(false);
            }
        }
    };
    /**
     * Header image whose drawable carries the current banner tint, both the first banner's colour
     * and the blend while paging.
     */
    @BindView(R.id.iv_top_background)
    ArcImageView mIvTopBackground;
    /**
     * Session DAO used in initData to read the locally stored user.
     */
    UserDao mUserDao;
    /**
     * First stored user row; its token and id go into every request this fragment makes.
     */
    private User mUser;
    /**
     * Screen width in pixels, taken from the first element of the width/height pair; it stays 0
     * when there is no context.
     */
    private int mWinWidth;
    /**
     * Replaced by each banner response. The initial capacity of 5 only matters before the first
     * response arrives.
     */
    private List<HomeBannerEntity> mHomeBannerEntities = new ArrayList<>(5);
    /**
     * Base banner for the header blend; set to the first banner on load and to the current page
     * while scrolling.
     */
    private HomeBannerEntity mHomeBannerEntity;
    /**
     * Banner the header colour blends toward. Its index wraps to 0 after the last banner.
     */
    private HomeBannerEntity mNextHomeBannerEntity;
    private HomeBannerAdapter mHomeBannerAdapter;
    /**
     * Header tint channels. They hold parsed 0–255 values when settled and blended values
     * mid-scroll, and are recomputed on every scroll frame.
     */
    private int redColor, greenColor, blueColor;
    /**
     * Last page index reported by the banner scroll callback; it picks the base banner for
     * blending.
     */
    private int curPosition;
    /**
     * One drawable reused for the header: scroll frames change its colour in place instead of
     * allocating a new drawable. It is created only when a non-empty banner list arrives.
     */
    private ColorDrawable mColorDrawable;

    @BindView(R.id.pagemenu)
    PageMenuLayout<HomeMenuEntity> mPageMenuLayout;

    /**
     * Cached top bar height in pixels that turns scroll distance into an alpha. A value of 0 means
     * not yet measured, so onResume and the scroll listener read it again.
     */
    private int mTopBarHeight;

    /**
     * Backing list for the page menu. buttonListSuc replaces its contents in place, and click
     * handlers read from it by position, so the final instance is what the pager sees.
     */
    private final List<HomeMenuEntity> mHomeMenuEntities = new ArrayList<>();

    /**
     * Dot indicator under the menu pager; its count is the menu's page count and it follows the
     * selected page.
     */
    @BindView(R.id.main_home_entrance_indicator)
    IndicatorView entranceIndicatorView;

    /**
     * Anchor view for the third guide step.
     */
    @BindView(R.id.view_guide_menu)
    TextView mGuideMenu;
    @BindView(R.id.tv_guide_more)
    TextView tvGuideMore;


    /**
     * College list whose rows also provide the fourth guide step's target.
     */
    @BindView(R.id.recycler_colleges)
    RecyclerView mRvCollegeListMenus;

    @BindView(R.id.marquee)
    MarqueeTextViewLayout marqueeTextView;

    /**
     * Adapter over listCollegeEntities, created in onActivityCreated.
     */
    CollegeListAdapter collegeListAdapter;

    /**
     * Shared data list for collegeListAdapter; collegeListSuc clears and refills it instead of
     * replacing it, so the adapter keeps seeing the same list.
     */
    List<CollegeListEntity> listCollegeEntities = new ArrayList<>();

    /**
     * Third guide step; it is built in showGuide and shown from the second step's click handler.
     */
    private GuideView guideView3;

    /**
     * Placeholder rows over the college list. Either college callback hides them, whether the list
     * has data or is empty.
     */
    private SkeletonScreen collegeSkeletonScreen;

    /**
     * Takes no arguments; all data is fetched after the view is created.
     */
    public static MainFragment newInstance() {
        MainFragment fragment = new MainFragment();
        return fragment;
    }

    /**
     * initData has already sent every request, so the first onResume skips the refetch to avoid
     * sending the same requests twice.
     */
    private boolean isFirstOnResume = true; //是否是第一次进入fragment

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching; the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Covers the college list with placeholders before any request goes out.
        showSkeleton();
        // Each call opens a new DAO session.
        mUserDao = GreenDaoManager.getInstance().getNewSession().getUserDao();
        // get(0) takes the first stored user. With an empty table it throws
        // IndexOutOfBoundsException, so a user row must exist before this screen opens.
        mUser = mUserDao.loadAll().get(0);
        // getContext() can be null when the fragment is detached; mWinWidth then stays 0.
        if (getContext() != null) {
            mWinWidth = SystemUtil.getScreenWidthAndHeight(getContext())[0];
        }

        initTopBar();
        // The menu list is still empty here, so this call only installs the pager and the
        // indicator wiring; buttonListSuc calls initMenus again once items arrive.
        initMenus();

        getData();

        // first_login defaults to true, so the guide shows when no value is stored. The flag is
        // cleared right after the guide starts, so the guide runs once even if the user leaves
        // part-way. The lottery and notice check runs only on later logins.
        if (SharedPreferencesUtil.getBoolean("first_login", true)) {
            showGuide();
            SharedPreferencesUtil.putBoolean("first_login", false);
        } else {
            checkAgreement();
        }

        // A refresh reruns all five requests and posts the spinner reset for two seconds later.
        mSrl.setOnRefreshListener(() -> {
            getData();
            mHandler.postDelayed(mRunnableStopSrl, 2000L);
        });

        // Fades the top bar in as the page scrolls. Alpha is scrollY divided by the bar height,
        // capped at 1: with a 100 px bar, scrollY 50 gives alpha 0.5, which becomes 127 in the
        // argb call over the fixed dark blue RGB. At 100 px or more the bar is fully opaque.
        mNsvContainer.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The height reads 0 until layout, so it is re-read here. The division is in float, so
            // a zero height does not throw; a positive scroll over it gives infinity, which the
            // cap turns into 1.
            if (mTopBarHeight == 0) {
                mTopBarHeight = mTb.getHeight();
            }
            if (scrollY >= 0) {
                float alpha = (float) scrollY / (float) mTopBarHeight;
                if (alpha >= 1.0f) {
                    alpha = 1.0f;
                }
                mTb.setBackgroundColor(Color.argb((int) (255 * alpha), 0x11, 0x21, 0x42));
            }
        });
    }

    /**
     * Shows four non-shimmering placeholder rows from the skeleton layout, bound to
     * mRvCollegeListMenus and collegeListAdapter, until a college callback hides them.
     */
    private void showSkeleton() {
        collegeSkeletonScreen = Skeleton.bind(mRvCollegeListMenus)
                .adapter(collegeListAdapter)
                .load(R.layout.layout_college_item_creative_skeleton)
                .shimmer(false)
                .count(4)
                .show();
    }

    /**
     * Sends the five home requests one after another without waiting for replies. Each result
     * comes back through its own View callback: banner list, button resources, college list, menu
     * buttons, and the marquee list. Called from initData and from pull-to-refresh.
     */
    private void getData() {
        mPresenter.getHomeBannerList(mUser.getVueToken(), String.valueOf(mUser.getId()));
        mPresenter.getHomeButtonResources(mUser.getVueToken(), String.valueOf(mUser.getId()));
        // The college list request passes 8 along with the user's token and id.
        mPresenter.collegeList(mUser.getVueToken(), String.valueOf(mUser.getId()), 8);
        mPresenter.buttonList(mUser.getVueToken(), String.valueOf(mUser.getId()));
        // The marquee list request takes the id as an int, so the long id is narrowed by the cast.
        mPresenter.getMainList(mUser.getVueToken(), (int) mUser.getId(), 1, 500);
    }

    /**
     * Halts banner autoplay while the fragment is not visible; the next banner response starts it
     * again.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mVpBanner != null) {
            mVpBanner.stop();
        }
    }

    /**
     * Releases the banner when the fragment is destroyed; the null check covers a view that was
     * never bound.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVpBanner != null) {
            mVpBanner.destroy();
        }
    }

    /**
     * Re-reads the bar height because the value cached in initData may have been taken before
     * layout. Later resumes refresh only the banner and the marquee, not the menu or the college
     * list.
     */
    @Override
    public void onResume() {
        super.onResume();
        mTopBarHeight = mTb.getHeight();
        if (!isFirstOnResume) {
            mPresenter.getHomeBannerList(mUser.getVueToken(), String.valueOf(mUser.getId()));
            mPresenter.getMainList(mUser.getVueToken(), (int) mUser.getId(), 1, 500);
        }
        isFirstOnResume = false;
    }

    /**
     * Turns the library toolbar into a scan icon, a search box and a sign-in icon. Both icons are
     * resized to 26 dp square by editing their existing layout params.
     */
    private void initTopBar() {
        SuperTextView toolBar = mTb.getToolBar();
        toolBar.setLeftIcon(R.mipmap.sys);
        ViewGroup.LayoutParams leftImageLp = toolBar.getLeftIconIV().getLayoutParams();
        leftImageLp.height = QMUIDisplayHelper.dp2px(getContext(), 26);
        leftImageLp.width = QMUIDisplayHelper.dp2px(getContext(), 26);
        toolBar.getLeftIconIV().setLayoutParams(leftImageLp);
        //扫一扫
        toolBar.getLeftIconIV().setOnClickListener(v -> new RxPermissions(getActivity())
                .request(permissions).subscribe(granted -> {
                    if (!granted) {
                        ToastUtil.makeLongToast(getContext(), "未开启对应权限或导致功能异常，建议开启");
                    }
                    ActivityIntentUtils.toCaptureActivity(getActivity());
                }).isDisposed());
        toolBar.setRightIcon(R.mipmap.qd);
        ViewGroup.LayoutParams rightImageLp = toolBar.getRightIconIV().getLayoutParams();
        rightImageLp.height = QMUIDisplayHelper.dp2px(getContext(), 26);
        rightImageLp.width = QMUIDisplayHelper.dp2px(getContext(), 26);
        toolBar.getRightIconIV().setLayoutParams(rightImageLp);
        //签到
        toolBar.getRightIconIV().setOnClickListener(v -> ActivityIntentUtils.toArticleActivity(getContext(), ActivityIntentUtils.getPageUrl(Api.BASE_URL_WEB_SIGN_PUNCH_IN), false));
        AppCompatTextView centerTextView = toolBar.getCenterTextView();
        // The center text sits inside a BaseTextView parent. That parent is placed between the two
        // icons with 16 dp side margins and given its own background, so it reads as a search box.
        BaseTextView searchLayout = (BaseTextView) centerTextView.getParent();
        RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) searchLayout.getLayoutParams();
        ll.addRule(RelativeLayout.RIGHT_OF, toolBar.getLeftIconIV().getId());
        ll.addRule(RelativeLayout.LEFT_OF, toolBar.getRightIconIV().getId());
        ll.leftMargin = QMUIDisplayHelper.dp2px(getContext(), 16);
        ll.rightMargin = QMUIDisplayHelper.dp2px(getContext(), 16);
        searchLayout.setLayoutParams(ll);
        searchLayout.setBackgroundResource(R.drawable.bg_re_c16_so80ffffff);
        ViewGroup.LayoutParams searchLayoutParams = centerTextView.getLayoutParams();
        // Only the height is fixed at 28 dp; the width follows the parent's position between the
        // icons.
        searchLayoutParams.height = QMUIDisplayHelper.dp2px(getContext(), 28);
        centerTextView.setLayoutParams(searchLayoutParams);

        // Tapping the box opens the search results web page instead of taking typed input.
        searchLayout.setOnClickListener(v -> ActivityIntentUtils.toArticleActivity(getContext(), ActivityIntentUtils.getPageUrl(Api.BASE_URL_WEB_SEARCH_RESULT), false));

        //设置居中的文字和背景
        toolBar.setCenterString(getResources().getString(R.string.please_enter_search_condition));
        toolBar.setCenterTextGravity(Gravity.CENTER);
        toolBar.setDefaultDrawable(centerTextView, getResources().getDrawable(R.mipmap.ic_search), null,
                QMUIDisplayHelper.dp2px(getContext(), 0),
                QMUIDisplayHelper.dp2px(getContext(), 20),
                QMUIDisplayHelper.dp2px(getContext(), 20));
        //关闭左右文字
        toolBar.getLeftTextView().setVisibility(View.GONE);
        toolBar.getRightTextView().setVisibility(View.GONE);
        centerTextView.setTextColor(getResources().getColor(R.color.color_ddbb99));
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
    }

    /**
     * Permissions requested before scanning: camera plus external storage read and write.
     */
    private final String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MainActivity.REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) { //扫描返回结果
            // A RESULT_OK scan with no intent shows nothing.
            if (data != null) {
                String codedContent = data.getStringExtra("codedContent");
                ToastUtil.makeShortToast(getContext(), "扫描结果为：" + codedContent);
            }
        } else if (requestCode == MainActivity.REQUEST_LOTTERY && resultCode == Activity.RESULT_OK) {
            //刷新通知
            mPresenter.getMainNotice(mUser.getVueToken(), String.valueOf(mUser.getId()));
        } else if (requestCode == 38 && resultCode == Activity.RESULT_OK) {
            mPresenter.getLottery(mUser.getVueToken(), String.valueOf(mUser.getId()));
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws when given null before showing the snackbar; the same check guards
        // launchActivity.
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

    @SuppressLint("CheckResult")
    @Override
    public void onGetHomeBannerListSuc(List<HomeBannerEntity> homeBannerEntities) {
        if (homeBannerEntities != null) {
            mHomeBannerEntities = homeBannerEntities;
            Context context = getContext();
            if (context == null) {
                return;
            }
            // Only a non-empty list parses colours and tints the header; an empty list still gets
            // an adapter and autoplay.
            if (this.mHomeBannerEntities.size() > 0) {
                for (HomeBannerEntity homeBannerEntity : this.mHomeBannerEntities) {
                    String sourceColor = homeBannerEntity.getSourceColor();
                    // Only strings of exactly seven characters are parsed. Characters 1–6 form
                    // three two-digit pairs, each combined as first digit value times 16 plus the
                    // second: digit values 1 and 10 give 26. Entities with other colour strings
                    // are left untouched.
                    if (sourceColor != null && sourceColor.length() == 7) {
                        int red1 = StrUtils.intValue(sourceColor.charAt(1));
                        int red2 = StrUtils.intValue(sourceColor.charAt(2));
                        int green1 = StrUtils.intValue(sourceColor.charAt(3));
                        int green2 = StrUtils.intValue(sourceColor.charAt(4));
                        int blue1 = StrUtils.intValue(sourceColor.charAt(5));
                        int blue2 = StrUtils.intValue(sourceColor.charAt(6));
                        homeBannerEntity.setRedColor(red1 * 16 + red2);
                        homeBannerEntity.setGreenColor(green1 * 16 + green2);
                        homeBannerEntity.setBlueColor(blue1 * 16 + blue2);
                    }
                }

                // The header starts from the first banner's colour. The white background sits
                // behind the image drawable.
                mHomeBannerEntity = this.mHomeBannerEntities.get(0);
                redColor = mHomeBannerEntity.getRedColor();
                greenColor = mHomeBannerEntity.getGreenColor();
                blueColor = mHomeBannerEntity.getBlueColor();
                mColorDrawable = new ColorDrawable(Color.rgb(redColor, greenColor, blueColor));
                mIvTopBackground.setImageDrawable(mColorDrawable);
                mIvTopBackground.setBackgroundColor(Color.WHITE);
            }
            mHomeBannerAdapter = new HomeBannerAdapter(context, mHomeBannerEntities);
            // Runs for each banner tap. The click is reported through pointBanner before routing,
            // whatever the source type.
            mHomeBannerAdapter.setOnBannerListener((homeBannerEntity, position) -> {
                mPresenter.pointBanner(mUser.getVueToken(), String.valueOf(mUser.getId()), String.valueOf(homeBannerEntity.getAdvertConfigId()));

                // Type 3 opens a web page only for http or https links; any other scheme gets an
                // invalid-URL toast.
                if (homeBannerEntity.getSourceType() == 3) { //网页
                    if (homeBannerEntity.getPicLink().startsWith("https://") || homeBannerEntity.getPicLink().startsWith("http://")) {
                        String link = homeBannerEntity.getPicLink();
                        if (homeBannerEntity.getPicLink().contains("?")) {
                            link = homeBannerEntity.getPicLink();
                        } else {
                            link += "?uu=0";
                        }
                        ActivityIntentUtils.toArticleActivity(getContext(), ActivityIntentUtils.getParamsUrl(link), false);
                    } else {
                        ToastUtil.makeLongToast(getContext(), getResources().getString(R.string.invalid_url));
                    }
                } else if (homeBannerEntity.getSourceType() == 5) {
                    ActivityIntentUtils.toCreativePlayActivity(getActivity(), -1L, homeBannerEntity.getId(), 1);
                } else if (homeBannerEntity.getSourceType() != 4) {  //点击轮播图跳转
                    ActivityIntentUtils.toActivityByType(getContext(), homeBannerEntity.getSourceType(), homeBannerEntity.getTeachingType(), homeBannerEntity.isLive() ? 1 : 0, homeBannerEntity.isTeacher(), Integer.parseInt(homeBannerEntity.getId()), homeBannerEntity.getLiveStatus());
                }
            });
            mVpBanner.setAdapter(mHomeBannerAdapter)
                    .setIndicator(new CircleIndicator(getContext()));
            // Blends the header colour on each scroll frame between the banner at curPosition and
            // the one after it.
            mVpBanner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    try {
                        if (position != curPosition) {
                            curPosition = position;
                        }
                        // A frame with zero pixel offset is settled on a page, so that page's
                        // colour is used exactly.
                        if (positionOffsetPixels == 0) {
                            mHomeBannerEntity = mHomeBannerEntities.get(curPosition);
                            redColor = mHomeBannerEntity.getRedColor();
                            greenColor = mHomeBannerEntity.getGreenColor();
                            blueColor = mHomeBannerEntity.getBlueColor();
                        } else {
                            // The modulo wraps the last banner to the first: with 3 banners, index
                            // 2 blends toward index 0.
                            mNextHomeBannerEntity = mHomeBannerEntities.get((curPosition + 1) % mHomeBannerEntities.size());
                            mHomeBannerEntity = mHomeBannerEntities.get(curPosition);
                            // The sign flip yields next minus current in both branches, so each
                            // channel moves linearly from current toward next. With a current red
                            // of 200, a next red of 100 and an offset of 0.25, the difference
                            // becomes −100 and red becomes 200 − 25 = 175.
                            redColor = mHomeBannerEntity.getRedColor() - mNextHomeBannerEntity.getRedColor();
                            redColor = redColor > 0 ? -redColor : Math.abs(redColor);
                            redColor = mHomeBannerEntity.getRedColor() + (int) (redColor * positionOffset);
                            greenColor = mHomeBannerEntity.getGreenColor() - mNextHomeBannerEntity.getGreenColor();
                            greenColor = greenColor > 0 ? -greenColor : Math.abs(greenColor);
                            greenColor = mHomeBannerEntity.getGreenColor() + (int) (greenColor * positionOffset);
                            blueColor = mHomeBannerEntity.getBlueColor() - mNextHomeBannerEntity.getBlueColor();
                            blueColor = blueColor > 0 ? -blueColor : Math.abs(blueColor);
                            blueColor = mHomeBannerEntity.getBlueColor() + (int) (blueColor * positionOffset);
                        }
                        // Changes the shared drawable's colour in place, then sets it again on the
                        // image.
                        mColorDrawable.setColor(Color.rgb(redColor, greenColor, blueColor));
                        mIvTopBackground.setImageDrawable(mColorDrawable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Starts autoplay; onStop halts it.
            mVpBanner.start();
            if (mHomeBannerAdapter != null) {
                mHomeBannerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onGetHomeBannerListFail(String msg) {
        ToastUtil.makeLongToast(getContext(), msg);
    }

    @Override
    public void onGetHomeButtonResourcesSuc(HomeMainButtonEntity homeMainButtonEntity) {

    }

    @Override
    public void onGetHomeButtonResourcesFail(String msg) {
        ToastUtil.makeLongToast(getContext(), msg);
    }

    /**
     * The click handler reads the list from this response by position. The target id is the lesson
     * id when the lesson name is non-empty, otherwise the course id, and it is converted to an int
     * for routing.
     */
    @Override
    public void onGetHomeAcademyVideoSuc(int targetSize, List<HomeAcademyEntity> homeAcademyEntities) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        BaseQuickAdapter.OnItemClickListener onItemClickListener = (adapter, view, position) -> { //跳转活动
            ActivityIntentUtils.toActivityByType(getContext(), homeAcademyEntities.get(position).getSourceType(),
                    homeAcademyEntities.get(position).getTeachingType(),
                    homeAcademyEntities.get(position).getIsLive(),
                    homeAcademyEntities.get(position).isTeacher(),
                    Long.valueOf((homeAcademyEntities.get(position).getLessonName() != null && homeAcademyEntities.get(position).getLessonName().length() > 0) ? homeAcademyEntities.get(position).getLessonId() : homeAcademyEntities.get(position).getCourseId()).intValue(),
                    homeAcademyEntities.get(position).getLiveStatus());
        };
        // The adapter is built over item_home_academy rows with the handler above.
        HomeAcademyAdapter homeAcademyAdapter = new HomeAcademyAdapter(getContext(), R.layout.item_home_academy, homeAcademyEntities);
        homeAcademyAdapter.setOnItemClickListener(onItemClickListener);
        homeAcademyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetHomeAcademyVideoFail(String msg) {
        ToastUtil.makeLongToast(getContext(), msg);
    }

    /**
     * Called when the presenter finds a lottery. The lottery page URL is built from the lottery's
     * id, as a string, and its name.
     */
    @Override
    public void onGetLottery(LotteryEntity lotteryEntity) {
        //存在抽奖才弹窗
        ActivityIntentUtils.toLotteryActivity(getActivity(), ActivityIntentUtils.getLotteryUrl(lotteryEntity.getId() + "", lotteryEntity.getLotteryName()));
    }

    /**
     * With no lottery, the flow moves on to fetching the main notice, which may show the notice
     * dialog.
     */
    @Override
    public void onGetNoLottery() {
        mPresenter.getMainNotice(mUser.getVueToken(), String.valueOf(mUser.getId()));
    }

    /**
     * Sets up the college list: the custom divider, a vertical layout manager, and an adapter over
     * listCollegeEntities that receives the activity as its context.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRvCollegeListMenus.addItemDecoration(new AcademyDivideLine());
        mRvCollegeListMenus.setLayoutManager(new LinearLayoutManager(getActivity()));
        collegeListAdapter = new CollegeListAdapter(listCollegeEntities);
        collegeListAdapter.setContext(getActivity());
    }

    /**
     * Starts the lottery-then-notice chain and stores 1 under "agreement" in preferences. In this
     * class it runs from initData on logins after the first.
     */
    public void checkAgreement() {
        mPresenter.getLottery(mUser.getVueToken(), String.valueOf(mUser.getId()));
        SharedPreferencesUtil.putInt(getActivity(), "agreement", 1);
    }

    /**
     * Refills the shared list in place, so notifyDataSetChanged is enough for the adapter to show
     * the new rows, then removes the placeholders.
     */
    @Override
    public void collegeListSuc(List<CollegeListEntity> collegeListEntities) {
        getCollegeListCount++;
        listCollegeEntities.clear();
        listCollegeEntities.addAll(collegeListEntities);
        collegeListAdapter.notifyDataSetChanged();
        if (collegeSkeletonScreen != null) {
            collegeSkeletonScreen.hide();
        }
    }

    /**
     * An empty result only removes the placeholders; the previous rows stay.
     */
    @Override
    public void collegeListNull() {
        if (collegeSkeletonScreen != null) {
            collegeSkeletonScreen.hide();
        }
    }

    /**
     * Replaces the menu items in place and rebuilds the pager and indicator with the new data.
     */
    @Override
    public void buttonListSuc(List<HomeMenuEntity> homeMenuEntities) {
        mHomeMenuEntities.clear();
        mHomeMenuEntities.addAll(homeMenuEntities);
        initMenus();
    }

    /**
     * Scroll container whose offset drives the top bar fade set up in initData.
     */
    @BindView(R.id.nsv_container)
    NestedScrollView mNsvContainer;

    /**
     * Binds mHomeMenuEntities into the paged menu, with each item inflated from item_home_menu. It
     * can be called more than once, and each call sets the data and listeners again.
     */
    private void initMenus() {
        // Passes the pager's touch flag to the refresh layout, so pull-to-refresh turns off while
        // the menu is being dragged sideways and back on when the drag ends.
        mPageMenuLayout.setOnViewPagerTouchListener(enabled -> mSrl.setEnabled(enabled));
        mPageMenuLayout.setPageDatas(mHomeMenuEntities, new PageMenuViewHolderCreator() {
            @Override
            public AbstractHolder createHolder(View itemView) {
                return new AbstractHolder<HomeMenuEntity>(itemView) {
                    private ImageView entranceIconImageView;
                    private TextView entranceNameTextView;

                    @Override
                    protected void initView(View itemView) {
                        entranceIconImageView = itemView.findViewById(R.id.iv_icon);
                        entranceNameTextView = itemView.findViewById(R.id.tv_title);
                        //设置条目宽高比
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                (int) (getActivity().getResources().getDisplayMetrics().widthPixels / 4f));
                        itemView.setLayoutParams(lp);
                    }

                    @Override
                    public void bindView(RecyclerView.ViewHolder holder, HomeMenuEntity data, int pos) {
                        entranceNameTextView.setText(data.getTitle());
                        // 如果本地文件存在，则显示本地文件，否则显示drawable里的
                        if (!StrUtils.isEmpty(data.getLocalPath())) {
                            Bitmap local = FileDownLoadUtil.getLocalBitmap(data.getLocalPath());
                            entranceIconImageView.setImageBitmap(local);
                        } else {
                            entranceIconImageView.setImageResource(data.getIcon());
                        }
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The handler looks the item up in mHomeMenuEntities by position
                                // at click time. A missing link or redirect type shows a
                                // coming-soon toast instead of navigating.
                                if (StringUtils.isEmpty(mHomeMenuEntities.get(pos).getLink()) || StringUtils.isEmpty(mHomeMenuEntities.get(pos).getRedirectType())) {
                                    ToastUtil.makeLongToast(getContext(), getResources().getString(R.string.coming_soon));
                                    return;
                                }
                                // Built-in links switch the main screen to a tab index: home 0,
                                // classification 1, classes 2, mine 3, yueCircle 4. createCollege
                                // opens the creative list. Unknown links do nothing.
                                if (mHomeMenuEntities.get(pos).getRedirectType().equals(HomeMenuEntity.REDIRECT_TYPE_ORI)) {
                                    switch (mHomeMenuEntities.get(pos).getLink()) {
                                        case "home":
                                            ActivityIntentUtils.toMainActivity(getActivity(), 0);
                                            break;
                                        case "classification":
                                            ActivityIntentUtils.toMainActivity(getActivity(), 1);
                                            break;
                                        case "classes":
                                            ActivityIntentUtils.toMainActivity(getActivity(), 2);
                                            break;
                                        case "yueCircle":
                                            ActivityIntentUtils.toMainActivity(getActivity(), 4);
                                            break;
                                        case "mine":
                                            ActivityIntentUtils.toMainActivity(getActivity(), 3);
                                            break;
                                        case "createCollege":
                                            ActivityIntentUtils.toCreativeListActivity(getActivity());
                                            break;
                                        default:
                                            break;
                                    }
                                } else {
                                    // Any other redirect type treats the link as a page path for
                                    // the web page activity.
                                    ActivityIntentUtils.toArticleActivity(getContext(), ActivityIntentUtils.getPageUrl(mHomeMenuEntities.get(pos).getLink()), false);
                                }
                            }
                        });
                    }
                };
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home_menu;
            }
        });
        // The page count is only known after the data is set, so the indicator is sized here. Page
        // changes move the highlighted dot.
        entranceIndicatorView.setIndicatorCount(mPageMenuLayout.getPageCount());
        mPageMenuLayout.setOnPageListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                entranceIndicatorView.setCurrentIndicator(page);
            }
        });
    }

    /**
     * 顶部跑马灯数据回调
     */
    @Override
    public void getMainListSuc(List<MainNoticeEntity> entityList) {
        // A null or empty list hides the marquee. Otherwise the marquee shows this response's
        // notices, and a tap routes by type 1 with the tapped notice's lesson id, teaching type,
        // live flags and status.
        if (entityList != null && entityList.size() > 0) {
            marqueeTextView.setTextArraysAndClickListener(entityList, new MarqueeTextViewLayout.MarqueeTextViewClickListener() {
                @Override
                public void onClick(int position) {
                    MainNoticeEntity mainNoticeEntity = entityList.get(position);
                    ActivityIntentUtils.toActivityByType(getActivity(), 1, mainNoticeEntity.getTeachingType(),
                            mainNoticeEntity.getIsLive(), false, mainNoticeEntity.getLessonId(),
                            mainNoticeEntity.getLiveStatus());
                }
            });
            marqueeTextView.setVisibility(View.VISIBLE);
        } else {
            marqueeTextView.setVisibility(View.GONE);
        }
    }

    /**
     * 获取通知
     */
    @Override
    public void getMainNoticeSuc(ClassMainNoticeEntity classMainNoticeEntity) {
        // A null notice or one with empty content shows no dialog.
        if (classMainNoticeEntity != null && !StringUtils.isEmpty(classMainNoticeEntity.getContent())) {
            showMainNoticeDialog(classMainNoticeEntity);
        }
    }

    /**
     * 显示通知dialog
     */
    private void showMainNoticeDialog(ClassMainNoticeEntity classMainNoticeEntity) {
        // Shows the notice. Closing it reports the notice id as read through readMainNotice.
        MainNoticeDialog mainNoticeDialog = new MainNoticeDialog();
        mainNoticeDialog.setData(classMainNoticeEntity);
        mainNoticeDialog.setMyClickLisener(new MainNoticeDialog.MyClickLisener() {
            @Override
            public void onCloseClick() {
                mPresenter.readMainNotice(mUser.getVueToken(), String.valueOf(mUser.getId()), String.valueOf(classMainNoticeEntity.getId()));
            }
        });
        // Non-cancelable, so back presses and outside taps do not dismiss it.
        mainNoticeDialog.setCancelable(false);
        // Needs the fragment to be attached, because it uses the activity's fragment manager; the
        // tag is empty.
        mainNoticeDialog.show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * First and second guide steps; each click handler reads the next step's field.
     */
    private GuideView guideView;
    private GuideView guideView2;

    /**
     * Builds the first three guide overlays and shows only the first. Each overlay's click hides
     * it and shows the next: scan icon, then sign-in icon, then the menu anchor, then
     * showGuideView4. All three fields are assigned before the first is shown, so the handlers
     * that read them later find them set.
     */
    private void showGuide() {

        TextView textView = new TextView(getActivity());
        textView.setBackgroundResource(R.mipmap.icon_arrow_in_top_left);
        textView.setText(SpanUtils.makeGuideSpan(getActivity(), "扫一扫", "在这里"));
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Step one circles the scan icon, with its arrow text placed to the right and below, over
        // the shadow colour.
        guideView = GuideView.Builder
                .newInstance(getActivity())
                .setTargetView(mTb.getToolBar().getLeftIconIV())//设置目标
                .setCustomGuideView(textView)
                .setDirction(GuideView.Direction.RIGHT_BOTTOM)
                .setShape(GuideView.MyShape.CIRCULAR)
                .setBgColor(getResources().getColor(R.color.shadow))
                .setOnclickListener(new GuideView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        guideView.hide();
                        guideView2.show();
                    }
                })
                .build();

        TextView textView2 = new TextView(getActivity());
        textView2.setBackgroundResource(R.mipmap.icon_arrow_in_top_right);
        textView2.setText(SpanUtils.makeGuideSpan(getActivity(), "签到", "在这里"));
        textView2.setGravity(Gravity.CENTER);
        textView2.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Step two circles the sign-in icon, with its text placed to the left and below.
        guideView2 = GuideView.Builder
                .newInstance(getActivity())
                .setTargetView(mTb.getToolBar().getRightIconIV())//设置目标
                .setCustomGuideView(textView2)
                .setDirction(GuideView.Direction.LEFT_BOTTOM)
                .setShape(GuideView.MyShape.CIRCULAR)
                .setBgColor(getResources().getColor(R.color.shadow))
                .setOnclickListener(new GuideView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        guideView2.hide();
                        guideView3.show();
                    }
                })
                .build();

        // Step three's custom view stacks a horizontal-swipe image, with 10 dp above and 5 dp
        // below, over a "swipe for more categories" text.
        LinearLayout illustrateLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        illustrateLayout.setOrientation(LinearLayout.VERTICAL);
        illustrateLayout.setGravity(Gravity.CENTER);
        illustrateLayout.setLayoutParams(layoutParams);

        ImageView imageView = new ImageView(getActivity());
        imageView.setBackground(getResources().getDrawable(R.mipmap.icon_scroll_horizontal));
        LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageViewLayoutParams.setMargins(0, ConvertUtils.dpToPx(10f), 0, ConvertUtils.dpToPx(5f));
        imageView.setLayoutParams(imageViewLayoutParams);
        illustrateLayout.addView(imageView);

        TextView textView3 = new TextView(getActivity());
        textView3.setBackgroundResource(R.mipmap.icon_arrow_in_top_center);
        textView3.setText(SpanUtils.makeGuideSpan(getActivity(), "左右滑动", "查看更多分类"));
        textView3.setGravity(Gravity.CENTER);
        textView3.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        illustrateLayout.addView(textView3);

        // Step three highlights the menu anchor with a rectangle and places its view below it.
        guideView3 = GuideView.Builder
                .newInstance(getActivity())
                .setTargetView(mGuideMenu)//设置目标
                .setCustomGuideView(illustrateLayout)
                .setDirction(GuideView.Direction.BOTTOM)
                .setShape(GuideView.MyShape.RECTANGULAR)
                .setBgColor(getResources().getColor(R.color.shadow))
                .setOnclickListener(new GuideView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        guideView3.hide();
                        showGuideView4();
                    }
                })
                .build();

        guideView.show();
    }

    /**
     * 第四个引导
     */
    private GuideView guideView4;

    /**
     * Points the fourth step at the "enter" view of a college row. If the first row's collegeType
     * is −1 the second row is used, which needs at least two rows. When no step four is built, for
     * example an empty list or a single row of type −1, the host listener is called directly.
     */
    private void showGuideView4() {
        if (collegeListAdapter.getData() != null && collegeListAdapter.getData().size() > 0) {
            TextView textView4 = new TextView(getActivity());
            textView4.setBackgroundResource(R.mipmap.icon_arrow_in_top_right_long);
            textView4.setText(SpanUtils.makeGuideSpan(getActivity(), "查看", "更多内容"));
            textView4.setGravity(Gravity.CENTER);
            textView4.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            //判断第一条是否是悦管家  是的话从第二条获取，不是就直接获取第一条
            int whichNum = 0;
            CollegeListEntity collegeListEntity = collegeListAdapter.getItem(0);
            if (collegeListEntity != null && collegeListEntity.getCollegeType() == -1) {
                whichNum = 1;
            }
            // && binds tighter than ||, so this reads: row 0 is chosen, or row 1 is chosen and at
            // least two rows exist.
            if (whichNum == 0 || whichNum == 1 && collegeListAdapter.getData().size() > 1) {
                // Looks up tv_academy_enter inside the row currently in the RecyclerView at that
                // position.
                TextView targetView = (TextView) collegeListAdapter.getViewByPosition(mRvCollegeListMenus, whichNum, R.id.tv_academy_enter);
                guideView4 = GuideView.Builder
                        .newInstance(getActivity())
                        .setTargetView(targetView)//设置目标
                        .setCustomGuideView(textView4)
                        .setDirction(GuideView.Direction.LEFT_BOTTOM)
                        .setShape(GuideView.MyShape.RECTANGULAR)
                        .setBgColor(getResources().getColor(R.color.shadow))
                        .setOnclickListener(new GuideView.OnClickCallback() {
                            @Override
                            public void onClickedGuideView() {
                                guideView4.hide();
                                if (showBottomMenuGuideListener != null) {
                                    showBottomMenuGuideListener.showGuide();
                                }
                            }
                        })
                        .build();
            }
        }
        // A step four built on an earlier call is also shown here.
        if (guideView4 != null) {
            guideView4.show();
        } else if (showBottomMenuGuideListener != null) {
            showBottomMenuGuideListener.showGuide();
        }
    }

    /**
     * Host callback run after the guide reaches its end; when it is null the chain simply stops.
     */
    private ShowBottomMenuGuideListener showBottomMenuGuideListener;

    /**
     * Lets the host continue the guide onto its own bottom menu.
     */
    public void setShowBottomMenuGuideListener(ShowBottomMenuGuideListener showBottomMenuGuideListener) {
        this.showBottomMenuGuideListener = showBottomMenuGuideListener;
    }

    /**
     * Banner adapter that loads each page's image with Glide. It keeps the same list it passes to
     * the base adapter.
     */
    private static class HomeBannerAdapter extends BannerAdapter<HomeBannerEntity, HomeBannerAdapter.BannerViewHolder> {
        /**
         * The same drawable serves as placeholder and error image.
         */
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.img_no_relevantdata_s_available_1)
                .error(R.drawable.img_no_relevantdata_s_available_1);
        private final List<HomeBannerEntity> _homeBannerEntities;
        private final Context _context;

        HomeBannerAdapter(Context context, List<HomeBannerEntity> homeBannerEntities) {
            super(homeBannerEntities);
            _context = context;
            _homeBannerEntities = homeBannerEntities;
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // The cast requires item_home_banner's root to be a ConstraintLayout; any other root
            // throws ClassCastException.
            View view = LayoutInflater.from(_context).inflate(R.layout.item_home_banner, parent, false);
            return new BannerViewHolder((ConstraintLayout) view);
        }

        @Override
        public void onBindView(BannerViewHolder holder, HomeBannerEntity data, int position, int size) {
            ConstraintLayout constraintLayout = holder._constraintLayout;
            RoundImageView ivForeground = constraintLayout.findViewById(R.id.iv_foreground);
            if (_homeBannerEntities.get(position).getLink().endsWith(".gif")) {
                Glide.with(_context).setDefaultRequestOptions(requestOptions)
                        .asGif()
                        .load(_homeBannerEntities.get(position).getLink())
                        .into(ivForeground);
            } else {
                Glide.with(_context).setDefaultRequestOptions(requestOptions).load(_homeBannerEntities.get(position).getLink()).into(ivForeground);
            }
        }

        /**
         * Keeps the root layout; the foreground image is looked up on every bind.
         */
        static class BannerViewHolder extends RecyclerView.ViewHolder {
            ConstraintLayout _constraintLayout;

            BannerViewHolder(@NonNull ConstraintLayout constraintLayout) {
                super(constraintLayout);
                this._constraintLayout = constraintLayout;
            }
        }
    }

    /**
     * Implemented by the host to show its own guide once this fragment's steps are done.
     */
    public interface ShowBottomMenuGuideListener {

        void showGuide();
    }
}
