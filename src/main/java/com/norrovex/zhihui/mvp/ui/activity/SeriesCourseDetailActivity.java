/*
 * Shows one series course: initData reads the course id from the Intent and the first stored user,
 * builds the two tabs and asks the presenter for details, and the presenter answers through
 * loadData, addFav, delFav, showFailure or showNetWork. loadData fills the header and favorite
 * state, then lets initButtonOfBuy and setPtInfo choose which of the enter, original, discount and
 * group-price buttons show, and hands the entity to the introduction tab. The shared fields
 * detailEntity, mPayParmsEntity, gbId, firstId and ptrInfo, set during loadData, feed the click
 * handlers, which open payment, gifting, group-buy and exercise screens. Detail reloads come from
 * pull-to-refresh, the error view's reload button, the "reload" EventBus tag and a successful free
 * group join. initData must run before loadData, since loadData uses mUser, weakReference and
 * graphicDetailsFragment, which initData creates.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.base.BaseObserver;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.app.utils.HelpUtils;
import com.norrovex.zhihui.app.utils.NetUtils;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.RetrofitFactory;
import com.norrovex.zhihui.app.utils.ScreenShootUtils;
import com.norrovex.zhihui.app.utils.ShareMannger;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.di.component.DaggerSeriesCourseDetailComponent;
import com.norrovex.zhihui.di.module.SeriesCourseDetailModule;
import com.norrovex.zhihui.mvp.contract.SeriesCourseDetailContract;
import com.norrovex.zhihui.mvp.dialog.WaitDialog;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.PayParmsEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.SeriesCourseDetailPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.PageAdapter;
import com.norrovex.zhihui.mvp.ui.fragment.GraphicDetailsFragment;
import com.norrovex.zhihui.mvp.ui.fragment.SeriesCoursesFragment;
import com.norrovex.zhihui.mvp.ui.widget.BottomDialog;
import com.norrovex.zhihui.mvp.ui.widget.LoadDataLayout;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import utils.ToastUtil;

public class SeriesCourseDetailActivity extends BaseActivity<SeriesCourseDetailPresenter> implements SeriesCourseDetailContract.View {

    /**
     * Intent extra key for the course id; when the extra is missing, getIntExtra yields 0 and the
     * request is made for course 0.
     */
    public static final String COURSER_ID = "ID";

    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.view_line)
    View mViweLine;
    @BindView(R.id.cdv_pt_time)
    CountdownView cdvPtTime;
    @BindView(R.id.collapsing_tool_bar)
    CollapsingToolbarLayout collapsingToolBar;
    @BindView(R.id.load_view)
    LoadDataLayout loadView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_course_introduction)
    TextView tvCourseIntroduction;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_learning)
    TextView tvLearning;
    @BindView(R.id.tv_sell_out)
    TextView tvSellOut;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.rl_course_giving)
    RelativeLayout mRlCourseGiving;
    @BindView(R.id.tv_buy_original_price)
    TextView tvBuyOriginalPrice;
    @BindView(R.id.tv_buy_group_price)
    TextView tvBuyGroupPrice;
    @BindView(R.id.tv_buy_discount_price)
    TextView tvBuyDiscountPrice;
    @BindView(R.id.tabs)
    QMUITabSegment tabs;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.detail_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_enter_course)
    TextView tvEnterCourse;
    @BindView(R.id.iv_ptimg_head)
    ImageView ivPtimgHead;
    @BindView(R.id.tv_short_pt)
    TextView tvShortPt;
    @BindView(R.id.btn_look)
    QMUIRoundButton btnLook;
    @BindView(R.id.btn_qbt)
    QMUIRoundButton btnQbt;
    @BindView(R.id.btn_look_more)
    QMUIRoundButton btnLookMore;
    @BindView(R.id.lyo_ptNumber)
    LinearLayout lyoPtNumber;
    @BindView(R.id.rl_logo)
    RelativeLayout rlLogo;
    private CourseDetailEntity courseDetailEntity;
    /**
     * Whether the course is currently a favorite; set by loadData from the server record and
     * flipped by addFav and delFav, it decides which request the collection icon sends.
     */
    private boolean isFav = false;
    private int courseId;
    @Inject
    Gson mGson;
    private PayParmsEntity mPayParmsEntity;
    private User mUser;
    /**
     * Id of the favorite record that a delete request targets, taken from loadData or replaced by
     * the id returned from the last successful add.
     */
    private int favId;
    private int delFavId;

    /**
     * Tracks whether the app bar was last seen fully collapsed, so the toolbar title is toggled
     * once per transition, not on every offset callback.
     */
    private boolean isCOLLAPSED = false;
    /**
     * Entity from the latest loadData; share and most click handlers read it, and share returns
     * early while it is still null.
     */
    private CourseDetailEntity detailEntity;
    /**
     * Only the share item is consumed here; any other id returns false so the menu system can
     * still handle it.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            int id = item.getItemId();
            switch (id) {
                case R.id.action_share:
                    share();
                    return true;
            }
            return false;
        }
    };


    WeakReference<Context> weakReference;
    /**
     * Carries the loaded entity to the introduction tab as what = 1 with obj set to the entity; it
     * stays null until loadData builds it.
     */
    private Message picTextMessage;
    private PageAdapter mPageAdapter;
    private List<Fragment> mFragmentList;
    private GraphicDetailsFragment graphicDetailsFragment;
    /**
     * Lesson id the enter button opens; set in initButtonOfBuy only when the entity reports a
     * non-zero lesson id.
     */
    private int firstId;
    private long teacherId;
    /**
     * Group-buy item id passed as bgId when joining a group; it stays "0" when the first promotion
     * has no items.
     */
    private String gbId = "0";
    private WaitDialog mWaitDialog;
    /**
     * Gson JSON of the latest visited promotion item, passed to the group-look screen.
     */
    private String ptrInfo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSeriesCourseDetailComponent
                .builder()
                .appComponent(appComponent)
                .seriesCourseDetailModule(new SeriesCourseDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_series_course_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registered first so the "reload" subscriber works for the whole life of the screen;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initActionBar();
        ScreenShootUtils.isAllowScreenShoot(this);
        // Every later Context lookup in this class goes through this reference, which points at
        // this activity.
        weakReference = new WeakReference<Context>(this);
        tabs.setDefaultNormalColor(ColorUtils.getColor(weakReference.get(), R.color.app_search_view_616161));
        tabs.setDefaultSelectedColor(ColorUtils.getColor(weakReference.get(), R.color.color_0099ff));
        // Uses the first user row from the local database; every request below sends its id.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        if (mUser == null) return;

        Intent intent = getIntent();
        if (intent == null) return;
        // The id is kept in a field because reloads, favorites and the course tab all reuse it.
        courseId = intent.getIntExtra(COURSER_ID, 0);
        if (NetUtils.isConnected(weakReference.get())) {
            Log.d(TAG, "initDataId: " + courseId + "userId" + mUser.getId());
            loadView.setStatus(LoadDataLayout.LOADING);
            mPresenter.getSeriesDetailLesson(courseId + "", mUser.getId() + "");

        } else showNetWork();


        // Tab titles line up by index with mFragmentList: the course list first, the introduction
        // second.
        String[] titles = new String[]{"课程", "介绍"};
        mFragmentList = new ArrayList<Fragment>();

        SeriesCoursesFragment seriesCoursesFragment = new SeriesCoursesFragment();
        seriesCoursesFragment.setData(courseId);

        mFragmentList.add(seriesCoursesFragment);
        graphicDetailsFragment = GraphicDetailsFragment.newInstance();
        // picTextMessage is still null at this point; loadData passes the filled message to the
        // same fragment once details arrive.
        graphicDetailsFragment.setData(picTextMessage);
        mFragmentList.add(graphicDetailsFragment);
        mPageAdapter = new PageAdapter(getSupportFragmentManager(), mFragmentList, titles);
        vp.setAdapter(mPageAdapter);
        tabs.setupWithViewPager(vp, true);
        //收藏点击
        ivCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetUtils.isConnected(weakReference.get())) {
                    // isFav picks delete or add. favId is the favorite id from loadData or from
                    // the last successful add.
                    if (isFav) {
                        mPresenter.delFavorite(favId + "");
                    } else {
                        mPresenter.addFav(mUser.getId() + "", courseId + "", "1", "", "0");
                    }
                } else {
                    showNetWork();
                }
            }
        });

        //刷新重载监听
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reloads the course the same way the "reload" event does.
                reload(null);
                // The spinner is stopped right away, without waiting for the response; the load
                // view shows progress instead.
                swipeRefresh.setRefreshing(false);

            }
        });
        // Reached from the error or no-network state; unlike reload, it switches the view to
        // LOADING before requesting.
        loadView.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                if (NetUtils.isConnected(weakReference.get())) {
                    loadView.setStatus(LoadDataLayout.LOADING);
                    mPresenter.getSeriesDetailLesson(courseId + "", mUser.getId() + "");
                } else {
                    showNetWork();
                }

            }
        });
        // Alpha 00 in this ARGB value makes the expanded title fully transparent, so the title
        // only appears once the bar collapses.
        collapsingToolBar.setExpandedTitleColor(0x00000000);//展开状态时的标题颜色
        collapsingToolBar.setCollapsedTitleTextColor(0xFFFFFFFF);//收缩状态下的标题颜色
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
    }


    private void initActionBar() {
        // The toolbar must be the support action bar before the getSupportActionBar calls below,
        // which would otherwise return null.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.icon_return_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        toolbar.setOnMenuItemClickListener(onMenuItemClickListener);

        // Two offset listeners are attached: this one toggles the title on collapse and expand and
        // ignores the IDLE state in between; the next one gates pull-to-refresh.
        appbarlayout.addOnOffsetChangedListener(new CourseDetailsActivity.AppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, CourseDetailsActivity.AppBarStateChangeListener.State state) {
                if (isCOLLAPSED && state == CourseDetailsActivity.AppBarStateChangeListener.State.EXPANDED) {
                    //折叠后展开
                    isCOLLAPSED = false;
                    getSupportActionBar().setDisplayShowTitleEnabled(false);
                } else if (!isCOLLAPSED && state == CourseDetailsActivity.AppBarStateChangeListener.State.COLLAPSED) {
                    //展开后折叠
                    isCOLLAPSED = true;
                    getSupportActionBar().setDisplayShowTitleEnabled(true);
                }
            }
        });


        appbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is 0 only when the bar is fully expanded and negative while scrolled,
                // so a pull starts a refresh only at the top of the page.
                if (verticalOffset >= 0) {
                    swipeRefresh.setEnabled(true);
                } else {
                    swipeRefresh.setEnabled(false);
                }
            }
        });

    }


    /**
     * Each platform gets the same four values from detailEntity, brief, title, cover and URL, and
     * reports back to mPlatformActionListener.
     */
    private void share() {
        if (detailEntity == null) return;
        BottomDialog dialog = new BottomDialog();
        dialog.setOnclickListener(new BottomDialog.OnButtomClickLisenner() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.linear_wechat:
                        // 微信
                        ShareMannger.getInstance().shareHttpUrl(Wechat.NAME
                                , detailEntity.getCourse().getBrief()
                                , detailEntity.getCourse().getTitle()
                                , detailEntity.getCourse().getCover()
                                , detailEntity.getUrl()).setPlatformActionListener(mPlatformActionListener);
                        break;
                    case R.id.linear_qq:
                        // QQ
                        ShareMannger.getInstance().shareHttpUrl(QQ.NAME
                                , detailEntity.getCourse().getBrief()
                                , detailEntity.getCourse().getTitle()
                                , detailEntity.getCourse().getCover()
                                , detailEntity.getUrl()).setPlatformActionListener(mPlatformActionListener);
                        break;
                    case R.id.linear_wechat_firents:
                        // 微信朋友圈
                        ShareMannger.getInstance().shareHttpUrl(WechatMoments.NAME
                                , detailEntity.getCourse().getBrief()
                                , detailEntity.getCourse().getTitle()
                                , detailEntity.getCourse().getCover()
                                , detailEntity.getUrl()).setPlatformActionListener(mPlatformActionListener);
                        break;
                    default:
                        break;
                }
            }
        });
        // An empty tag is passed, so the dialog cannot be found again by tag.
        dialog.show(getSupportFragmentManager(), "");

    }

    /**
     * Share results are only logged with the platform's action code; nothing on screen changes.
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on null before any snackbar is created.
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
        finish();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_course_detail, menu);
        return true;

    }


    @Override
    public void loadData(CourseDetailEntity recommendEntity) {

        // The gifting row and its divider show only for a price above 0, so free courses hide
        // both.
        mRlCourseGiving.setVisibility(recommendEntity.getCourse().getCurrentPrice() > 0 ? View.VISIBLE : View.GONE);
        mViweLine.setVisibility(recommendEntity.getCourse().getCurrentPrice() > 0 ? View.VISIBLE : View.GONE);
        detailEntity = recommendEntity;
        // Runs before favorite and header setup because it stores detailEntity-based purchase
        // state and may create mPayParmsEntity through setPtInfo.
        initButtonOfBuy(detailEntity);
        // gbId is taken from the first item of the first promotion only; with no promotions or no
        // items it keeps its previous value.
        if (!detailEntity.getPromotions().isEmpty() && !detailEntity.getPromotions().get(0).getPromotionItem().isEmpty()) {
            gbId = "" + detailEntity.getPromotions().get(0).getPromotionItem().get(0).getId();
        }


        courseDetailEntity = recommendEntity;

        String formatDate = StrUtils.formatDate(recommendEntity.getCourse().getCreateTime(), "yyyy-MM-dd HH:mm");

        tvTitle.setText(recommendEntity.getCourse().getCourseName());
        tvCourseIntroduction.setText(recommendEntity.getCourse().getBrief());
        tvDate.setText(formatDate);
        tvCount.setText(recommendEntity.getCourse().getStudyCount() + "人");
        // The favorite is active when the server record is not marked deleted. Its favId is kept
        // in favId for a later delete.
        isFav = !recommendEntity.getUserFav().isDeleted();
        favId = recommendEntity.getUserFav().getFavId();

        Glide.with(weakReference.get()).load(recommendEntity.getCourse().getCover())
                .into(ivCover);
        // Only the favorite case changes the icon and label here; for a non-favorite the layout's
        // defaults remain.
        if (isFav) {
            Glide.with(weakReference.get()).load(R.mipmap.icon_click_collection)
                    .into(ivCollection);
            tvCollection.setText("已收藏");
        }


        toolbar.setTitle(recommendEntity.getCourse().getCourseName());
        // Switching to SUCCESS replaces the loading or error state shown by initData or the reload
        // listener.
        loadView.setStatus(LoadDataLayout.SUCCESS);

        // 提交动态更新介绍信息
        picTextMessage = new Message();
        picTextMessage.what = 1;
        picTextMessage.obj = recommendEntity;
        graphicDetailsFragment.setData(picTextMessage);
    }

    private void initButtonOfBuy(CourseDetailEntity recommendEntity) {
        // The user id is compared with the course's teacher id; a match turns the enter button
        // into the teacher's start-live action and skips all price logic.
        teacherId = mUser.getId();
        if (recommendEntity.getCourse().getTeacherId() == teacherId) {
            Log.e("tag", "教师直播");
            tvEnterCourse.setText("开始直播");
        } else {
            // Decision tree: no lesson hides all four buttons; a free course shows only enter; a
            // charged course runs setPtInfo, and if a study history exists the buttons are then
            // reset to enter only, since history marks the course as bought.
            if (recommendEntity.getLessionId() != 0) {
                firstId = recommendEntity.getLessionId();
                Log.i(TAG, "initButtonOfBuy: has lession");
                if (recommendEntity.getCourse().getCurrentPrice() != 0) {
                    Log.i(TAG, "initButtonOfBuy: charge");
                    if (recommendEntity.getStudyHistory() == null) {
                        setPtInfo(recommendEntity);
                        Log.i(TAG, "initButtonOfBuy:  unpurchase");
                    } else {
                        Log.i(TAG, "initButtonOfBuy: purchase");
                        setPtInfo(recommendEntity);
                        tvEnterCourse.setVisibility(View.VISIBLE);
                        tvBuyDiscountPrice.setVisibility(View.GONE);
                        tvBuyGroupPrice.setVisibility(View.GONE);
                        tvBuyOriginalPrice.setVisibility(View.GONE);
                    }
                } else {
                    Log.i(TAG, "initButtonOfBuy: free");
                    tvEnterCourse.setVisibility(View.VISIBLE);
                    tvBuyDiscountPrice.setVisibility(View.GONE);
                    tvBuyGroupPrice.setVisibility(View.GONE);
                    tvBuyOriginalPrice.setVisibility(View.GONE);
                }
            } else {
                Log.i(TAG, "initButtonOfBuy: not lession");
                tvEnterCourse.setVisibility(View.GONE);
                tvBuyDiscountPrice.setVisibility(View.GONE);
                tvBuyGroupPrice.setVisibility(View.GONE);
                tvBuyOriginalPrice.setVisibility(View.GONE);
            }

        }

    }

    /**
     * The new id is written to both the entity and favId, so the next tap deletes the record just
     * created. For example, add returns 57, so favId becomes 57 and delFavorite("57") follows.
     */
    @Override
    public void addFav(int id, String t) {
        isFav = true;
        detailEntity.getUserFav().setId(id);
        ivCollection.setImageResource(R.mipmap.icon_click_collection);
        Toast.makeText(SeriesCourseDetailActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
        tvCollection.setText("已收藏");
        Log.i(TAG, "onClick: addFav" + id);
        favId = id;
    }

    /**
     * favId is left as is; a later add returns a fresh id that replaces it.
     */
    @Override
    public void delFav(String t) {
        isFav = false;
        ivCollection.setImageResource(R.mipmap.icon_unclick_collection);
        tvCollection.setText("收藏");
        Toast.makeText(SeriesCourseDetailActivity.this, "取消收藏成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showFailure(String message) {
        // Shows the error page, whose reload button leads to the onReload handler in initData.
        loadView.setStatus(LoadDataLayout.ERROR);

    }

    @Override
    public void showNetWork() {
        loadView.setStatus(LoadDataLayout.NO_NETWORK);
        Toast.makeText(this, "网络不好", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Listener and adapter references are cleared before super.onDestroy, and EventBus is
        // unregistered to pair with the register call in initData.
        ShareMannger.getInstance().setPlatformActionListener(null);
        mPageAdapter.clear();
        mFragmentList.clear();
        vp.setAdapter(null);
        tabs.reset();
        tabs.setupWithViewPager(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.tv_enter_course, R.id.tv_buy_group_price, R.id.btn_look, R.id.btn_look_more, R.id.btn_qbt, R.id.tv_buy_discount_price, R.id.tv_buy_original_price, R.id.rl_course_giving, R.id.tv_begin_exercise})
    public void onClick(View view) {
        // Returns early when HelpUtils.isDoubleUp() is true, before any Intent is built.
        if (HelpUtils.isDoubleUp()) return;
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_enter_course:

                // firstId is the lesson id stored by initButtonOfBuy; it stays 0 if that branch
                // never set it.
                ActivityIntentUtils.toPointPlayActivity(SeriesCourseDetailActivity.this, firstId);
                break;
            case R.id.tv_buy_original_price:
                Log.i(TAG, "originalPrice: " + ptrInfo);
                if (detailEntity.getStudyHistory() == null) {
                    // Original-price purchases send bgId "0" so no group item is attached.
                    // mPayParmsEntity is built only in setPtInfo, which runs for charged courses
                    // with a lesson.
                    mPayParmsEntity.setBgId("0");
                    intent.setClass(SeriesCourseDetailActivity.this, PayActivity.class);
                    intent.putExtra(PayActivity.ORDER_PARMS, mPayParmsEntity);
                    launchActivity(intent);

                } else {
                    Toast.makeText(this, "您已经购买过该课程", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rl_course_giving:
                intent.setClass(SeriesCourseDetailActivity.this, CourseGivingActivity.class);
                intent.putExtra(CourseGivingActivity.ORDER_DATA, mPayParmsEntity);
                startActivity(intent);

                break;
            case R.id.tv_buy_discount_price:
            // This branch does not touch bgId, so the order carries whatever value setPtInfo or
            // the last group click left on the shared mPayParmsEntity.
            case R.id.tv_yjgm:
                Log.i(TAG, "originalPrice: " + ptrInfo);
                if (detailEntity.getStudyHistory() == null) {
                    intent.setClass(SeriesCourseDetailActivity.this, PayActivity.class);
                    intent.putExtra(PayActivity.ORDER_PARMS, mPayParmsEntity);
                    launchActivity(intent);
                } else {
                    Toast.makeText(this, "您已经购买过该课程", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_qbt:
                if (detailEntity.getStudyHistory() == null) {
                    // Joining an existing group sends gbId, the first item id of the first
                    // promotion, as bgId.
                    mPayParmsEntity.setBgId(gbId);
                    intent.setClass(this, PayActivity.class);
                    intent.putExtra(PayActivity.ORDER_PARMS, mPayParmsEntity);
                    launchActivity(intent);
                } else {
                    Toast.makeText(this, "您已经购买过该课程", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_collect:
                if (NetUtils.isConnected(this)) {
                    // The local deleted flag is flipped before the server answers. A stored favId
                    // of 0 falls back to delFavId for the delete request.
                    if (detailEntity.getUserFav().isDeleted()) {
                        detailEntity.getUserFav().setDeleted(false);
                        mPresenter.addFav(mUser.getId() + "", detailEntity.getCourse().getId() + "", "4", "", "0");
                    } else {
                        if (detailEntity.getUserFav().getFavId() != 0) {
                            mPresenter.delFavorite(detailEntity.getUserFav().getFavId() + "");
                        } else {
                            mPresenter.delFavorite(delFavId + "");
                        }
                        detailEntity.getUserFav().setDeleted(true);
                    }

                } else {
                    Toast.makeText(this, "请检查网络是否连接", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.tv_generalize:
                intent.setClass(this, GeneralizeActivity.class);
                intent.putExtra("sourceId", detailEntity.getCourse().getId());
                intent.putExtra("url", detailEntity.getUrl());
                launchActivity(intent);
                break;

            case R.id.btn_look:
                intent.setClass(this, SpellGroupLookActivity.class);
                intent.putExtra("ptrinfo", ptrInfo);
                launchActivity(intent);
                break;

            // A group-price tap on an unbought course joins the public group through freePinTuan;
            // a study history means it was already bought.
            case R.id.tv_buy_group_price:
                if (detailEntity.getStudyHistory() == null) {
                    freePinTuan();
                } else {
                    ToastUtil.makeShortToast(this, "您已经购买过该课程");
                }
                break;

            case R.id.tv_begin_exercise:
                if (detailEntity.getStudyHistory() != null) {
                    intent.setClass(weakReference.get(), ArticleActivity.class);
                    // The user's token is appended to the exercise URL as the ssid parameter with
                    // an ampersand.
                    intent.putExtra("PARAM_URL", detailEntity.getExerciseUrl() + "&ssid=" + mUser.getToken());
                    startActivity(intent);
                } else {
                    // Without a study history, a free course (price 0 or less) asks the user to
                    // study first, while a charged one asks them to buy it.
                    if (detailEntity.getCourse().getCurrentPrice() <= 0) {
                        Toast.makeText(this, "请先学习才能进入", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    Toast.makeText(this, "请先购买该课程", Toast.LENGTH_SHORT).show();

                }

                break;
            case R.id.btn_look_more:
                intent.setClass(this, LookMorePintuanActivity.class);
                intent.putExtra("payInfo", mPayParmsEntity);
                // The whole entity is passed to the next screen as a Gson JSON string, together
                // with the payment parameters.
                intent.putExtra("pintuan", mGson.toJson(detailEntity));
                intent.putExtra("more", 2);
                launchActivity(intent);
                break;
            default:
                break;
        }

    }


    //参加免费公共拼团
    public void freePinTuan() {
        // Only the first promotion is joined, with type "2". A success reloads the details, since
        // the reload argument is not used, and a failure changes nothing on screen.
        if (detailEntity != null && !detailEntity.getPromotions().isEmpty()) {
            RetrofitFactory.getInstence()
                    .API().savePromotionItem(mUser.getId() + "", detailEntity.getPromotions().get(0).getId() + "", detailEntity.getCourse().getId() + "", "2")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        protected void onSuccess(BaseJson<String> t) throws Exception {
                            reload(t.getData());
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                        }
                    });
        }
    }


    /**
     * Creates mPayParmsEntity from the user and course ids with the other fields "0", hides all
     * four buttons, then shows the group, discount or original-price button based on the promotion
     * flag and prices.
     */
    private void setPtInfo(CourseDetailEntity recommendEntity) {
        //根据拼团设置拼团剩余
        // 1.拼团信息，2，线上支付，3，直播入口，4，底部按钮。


        if (!detailEntity.getPromotions().isEmpty() && !detailEntity.getPromotions().get(0).getPromotionItem().isEmpty()) {
            String bgPromotionId = "" + detailEntity.getPromotions().get(0).getPromotionItem().get(0).getId();
        }
        mPayParmsEntity = new PayParmsEntity(mUser.getId() + "", "0", detailEntity.getCourse().getId() + "", "0", "0", "0", detailEntity.getCourse().getId() + "", "0");

        tvEnterCourse.setVisibility(View.GONE);
        tvBuyOriginalPrice.setVisibility(View.GONE);
        tvBuyGroupPrice.setVisibility(View.GONE);
        tvBuyDiscountPrice.setVisibility(View.GONE);
        // A course promotion value of "1" means a group buy exists; any other value, null
        // included, takes the plain discount-or-original path below.
        if ("1".equals(recommendEntity.getCoursePromotion())) {


            /**
             * 存在可拼团        1
             */
            Log.i(TAG, "setPtInfo: group");


            tvBuyGroupPrice.setText("拼团价￥" + recommendEntity.getGroupMoney());
            tvBuyGroupPrice.setTextColor(ColorUtils.getColor(this, R.color.white));
            tvEnterCourse.setVisibility(View.GONE);

            // Every promotion is visited. tvBuyGroupPrice shows if any of them is an open group
            // buy; each one with items overwrites ptrInfo, the avatar and the countdown.
            for (CourseDetailEntity.PromotionsBean promotionBean : recommendEntity.getPromotions()) {
                /**
                 * 拼团已经结束      1
                 */
                if ("groupBuy".equals(promotionBean.getPromotionName()) && 1 != promotionBean.getStatus() && promotionBean.isShow()) {
                    tvBuyGroupPrice.setVisibility(View.VISIBLE);
                }

                // Promotions without items stop here, so they leave the group panel, avatar and
                // countdown untouched.
                if (promotionBean.getPromotionItem().size() == 0) {
                    continue;
                }

                lyoPtNumber.setVisibility(View.VISIBLE);
                CourseDetailEntity.PromotionsBean.PromotionItemBean promotionItemBean = promotionBean.getPromotionItem().get(0);
                if (promotionItemBean != null) {
                    ptrInfo = mGson.toJson(promotionItemBean);
                }
                Glide.with(this).load(promotionItemBean.getUser().getPortrait())
                        .apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar).optionalCircleCrop())
                        .into(ivPtimgHead);
                long currentTimeMillis = System.currentTimeMillis();
                // The end time is in seconds, so it is converted to milliseconds with long math;
                // without the L the product could overflow int for current epoch values.
                long nowEndTime = promotionItemBean.getEndTime() * 1000L;
                long remainingTime = nowEndTime - currentTimeMillis;
                // An expired item (remaining time 0 or less) starts no countdown and changes no
                // buttons.
                if (remainingTime > 0L) {
                    cdvPtTime.start(remainingTime);
                    // The look-more button shows only when this promotion holds more than one open
                    // item.
                    if (promotionBean.getPromotionItem().size() > 1) {
                        btnLookMore.setVisibility(View.VISIBLE);
                    }
                    //还差人数=期望人数-实际参加拼团人数
                    int cjPtNumber = promotionItemBean.getExpectAmount() - promotionItemBean.getAmount();
                    if (cjPtNumber != 0) {
                        SpannableString spannableString = new SpannableString("还差" + cjPtNumber + "人成团");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ColorUtils.getColor(weakReference.get(), R.color.color_999999));
                        // The span colors only the number between the two-character prefix and the
                        // three-character suffix. For cjPtNumber = 3 the text has length 6, so the
                        // span runs from 2 to 3 and covers "3".
                        spannableString.setSpan(foregroundColorSpan, 2, spannableString.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvShortPt.setText(spannableString);
                        // Ids are compared as strings; the group's own creator gets the look
                        // button, and anyone else gets the join button.
                        if (("" + mUser.getId()).equals("" + promotionItemBean.getUserId())) {
                            btnLook.setVisibility(View.VISIBLE);
                            btnQbt.setVisibility(View.GONE);
                        } else {
                            btnLook.setVisibility(View.GONE);
                            btnQbt.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A full group (remaining count 0) shows enter and hides the group and
                        // original-price buttons.
                        tvEnterCourse.setVisibility(View.VISIBLE);
                        tvBuyGroupPrice.setVisibility(View.GONE);
                        tvBuyOriginalPrice.setVisibility(View.GONE);
                    }

                }

            }


            // This runs after the loop, so it can make tvBuyOriginalPrice visible again after a
            // full group hid it. A special price of -1 means none is set, and the original price
            // shows instead.
            if (recommendEntity.getCourse().getSpecialPrice() != -1) {
                tvBuyDiscountPrice.setVisibility(View.VISIBLE);
                tvBuyDiscountPrice.setText("特价购买￥" + recommendEntity.getCourse().getSpecialPrice());
            } else {
                tvBuyOriginalPrice.setVisibility(View.VISIBLE);
                tvBuyOriginalPrice.setText("原价购买￥" + recommendEntity.getCourse().getCurrentPrice());
            }
        } else {
            if (recommendEntity.getCourse().getSpecialPrice() != -1) {
                Log.i(TAG, "setPtInfo: discount price");
                tvBuyDiscountPrice.setVisibility(View.VISIBLE);
                tvBuyDiscountPrice.setText("特价购买￥" + recommendEntity.getCourse().getSpecialPrice());
            } else {
                Log.i(TAG, "setPtInfo: original price");
                tvBuyOriginalPrice.setVisibility(View.VISIBLE);
                tvBuyOriginalPrice.setText("原价购买￥" + recommendEntity.getCourse().getCurrentPrice());
            }
        }
    }

    /**
     * Reduces raw offset callbacks to three states and calls onStateChanged only when the state
     * changes, not on every pixel of scroll.
     */
    public abstract static class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

        public enum State {
            EXPANDED, COLLAPSED, IDLE
        }

        private CourseDetailsActivity.AppBarStateChangeListener.State mCurrentState = CourseDetailsActivity.AppBarStateChangeListener.State.IDLE;

        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            // Offset 0 is fully expanded; an absolute offset at or past getTotalScrollRange() is
            // fully collapsed. For example, with a range of 300, offset -300 gives COLLAPSED and
            // -120 gives IDLE.
            if (i == 0) {
                if (mCurrentState != CourseDetailsActivity.AppBarStateChangeListener.State.EXPANDED) {
                    onStateChanged(appBarLayout, CourseDetailsActivity.AppBarStateChangeListener.State.EXPANDED);
                }
                mCurrentState = CourseDetailsActivity.AppBarStateChangeListener.State.EXPANDED;
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                if (mCurrentState != CourseDetailsActivity.AppBarStateChangeListener.State.COLLAPSED) {
                    onStateChanged(appBarLayout, CourseDetailsActivity.AppBarStateChangeListener.State.COLLAPSED);
                }
                mCurrentState = CourseDetailsActivity.AppBarStateChangeListener.State.COLLAPSED;
            } else {
                if (mCurrentState != CourseDetailsActivity.AppBarStateChangeListener.State.IDLE) {
                    onStateChanged(appBarLayout, CourseDetailsActivity.AppBarStateChangeListener.State.IDLE);
                }
                mCurrentState = CourseDetailsActivity.AppBarStateChangeListener.State.IDLE;
            }
        }

        abstract void onStateChanged(AppBarLayout appBarLayout, CourseDetailsActivity.AppBarStateChangeListener.State state);
    }


    /**
     * Runs on the main thread for EventBus posts tagged "reload" and is also called directly by
     * pull-to-refresh and freePinTuan; the json argument is ignored, and the load view state is
     * left unchanged during the request.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "reload")
    public void reload(String json) {
        if (NetUtils.isConnected(weakReference.get())) {
            Log.d(TAG, "reload: ");
            mPresenter.getSeriesDetailLesson(courseId + "", mUser.getId() + "");
        } else showNetWork();


    }

}
