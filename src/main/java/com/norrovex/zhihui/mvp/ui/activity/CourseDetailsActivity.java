/*
 * Shows the detail page for one lesson. Startup reads the first stored user from the local
 * database and asks the presenter for the lesson with its live, promotion and study-history data;
 * loadData then renders that data, decides which enter and buy buttons appear, and puts a
 * GraphicDetailsFragment in the container. Taps pass a two-second double-tap guard, then branch on
 * lesson type and purchase state to payment, live, playback or exercise screens. Pull-to-refresh,
 * the "reload" EventBus tag and a successful group-buy call all end in reload, which requests the
 * same data again. The click handlers and loadUserNumber read fields that loadData sets, so they
 * dereference data that must already have loaded.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.norrovex.zhihui.app.service.AddStudyHistoryService;
import com.norrovex.zhihui.app.utils.CleanLeakUtils;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.app.utils.NetUtils;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.RetrofitFactory;
import com.norrovex.zhihui.app.utils.SPUtils;
import com.norrovex.zhihui.app.utils.ShareMannger;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.di.component.DaggerCourseDetailsComponent;
import com.norrovex.zhihui.di.module.CourseDetailsModule;
import com.norrovex.zhihui.mvp.contract.CourseDetailsContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.LiveInfoEntity;
import com.norrovex.zhihui.mvp.model.entity.PayParmsEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.CourseDetailsPresenter;
import com.norrovex.zhihui.mvp.ui.fragment.GraphicDetailsFragment;
import com.norrovex.zhihui.mvp.ui.widget.BottomDialog;
import com.norrovex.zhihui.mvp.ui.widget.LoadDataLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import utils.ToastUtil;

/**
 * description：课程详情页
 */
public class CourseDetailsActivity extends BaseActivity<CourseDetailsPresenter> implements CourseDetailsContract.View {
    /**
     * Views in this block are bound by ButterKnife.bind in onCreate against the layout returned by
     * initView.
     */
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.detail_toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_learning)
    TextView tvLearning;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_enter_course)
    TextView tvEnterCourse;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_sell_out)
    TextView tvSellOut;
    @BindView(R.id.tv_course_introduction)
    TextView tvCourseIntroduction;
    @BindView(R.id.iv_ptimg_head)
    ImageView ivPtimgHead;
    @BindView(R.id.cdv_pt_time)
    CountdownView cdvPtTime;
    @BindView(R.id.btn_look)
    QMUIRoundButton btnLook;
    @BindView(R.id.btn_qbt)
    QMUIRoundButton btnQbt;
    @BindView(R.id.tv_buy_original_price)
    TextView tvBuyOriginalPrice;
    @BindView(R.id.tv_buy_group_price)
    TextView tvBuyGroupPrice;
    @BindView(R.id.lyo_ptNumber)
    LinearLayout lyoPtNumber;
    @BindView(R.id.tv_buy_discount_price)
    TextView tvBuyDiscountPrice;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.rl_collection)
    LinearLayout rlCollection;
    @BindView(R.id.tv_short_pt)
    TextView tvShortPt;
    @BindView(R.id.btn_look_more)
    QMUIRoundButton btnLookMore;
    @BindView(R.id.load_view)
    LoadDataLayout loadView;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.collapsing_tool_bar)
    CollapsingToolbarLayout collapsingToolBar;
    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.rl_logo)
    RelativeLayout rlLogo;
    @BindView(R.id.rl_course_giving)
    RelativeLayout mRlCourseGiving;
    @BindView(R.id.view_line)
    View mViweLine;
    /**
     * Injected by the Dagger component in setupActivityComponent. It serializes the promotion item
     * shown in the group-buy row and the whole entity passed to LookMorePintuanActivity.
     */
    @Inject
    Gson mGson;

    /**
     * True when the loaded userFav record is not marked deleted. Only a true value changes the
     * collection icon and label.
     */
    private boolean isFav = false;
    /**
     * Remembers whether the toolbar title is currently shown. It flips only when the app bar
     * reaches fully collapsed or fully expanded.
     */
    private boolean isCOLLAPSED = false;
    /**
     * Counts taps inside the current two-second window of isDoubleUp. The timer resets it to 0.
     */
    private int clickCount = 0;
    /**
     * False while a two-second reset timer is pending, so each window starts only one timer.
     */
    private boolean canInterval = true;
    private String liveInfo;
    private String encrypt;
    /**
     * JSON of the first item of the last promotion that has items, written by setPtInfo. It stays
     * null until then and is handed to SpellGroupLookActivity.
     */
    private String ptrInfo;
    /**
     * Group id used as bgId when joining an existing group. It keeps "0" unless the first
     * promotion has at least one item.
     */
    private String gbId = "0";
    private LiveInfoEntity liveInfoEntity;
    /**
     * Lesson id from the "ID" intent extra, defaulting to 0. It is sent with every detail request.
     */
    private int courseId;
    private LiveInfoEntity.StudyHistoryBean studyHistoryBean;
    private boolean isPurchases;
    /**
     * Id of the lesson's parent course. It changes only when a loaded lesson has a course and is
     * passed to PointPlayActivity under "courseId".
     */
    private int courseClassId = 0;
    //直播结束时间
    private long mLiveTime;
    /**
     * Holds the logged-in user's own id. The lesson's teacher id is compared with it to tell the
     * teacher from students.
     */
    private long teacherId;
    /**
     * The lesson part of the most recently loaded entity. The enter-course branches and
     * intoStudent read it.
     */
    private LiveInfoEntity.LessionBean voiceEntittyInfo;
    /**
     * Transaction and fragment from the last loadData, kept so onDestroy can reach the fragment.
     */
    private FragmentTransaction mTransaction;
    private GraphicDetailsFragment fragment;
    private Message picTextMessage;
    private User mUser;
    /**
     * Rebuilt on every loadData. The buy handlers change its bgId in place before passing it on,
     * so a later tap sees whatever bgId an earlier tap left.
     */
    private PayParmsEntity mPayParmsEntity;
    /**
     * JSON of the whole promotions list, set by setPtInfo. It stays empty when that method never
     * ran.
     */
    private String mPinTuanInfoStr = "";
    //直播开始时间
    private long mLiveStart;
    /**
     * Created in initData only after a stored user is found. The network checks and Glide calls
     * get their context through it.
     */
    WeakReference<Context> weakReference;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCourseDetailsComponent
                .builder()
                .appComponent(appComponent)
                .courseDetailsModule(new CourseDetailsModule(this))
                .build()
                .inject(this);
    }

    /**
     * Supplies the layout resource the base activity inflates for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_details;
    }

    /**
     * Registers for EventBus first so the "reload" tag can reach this instance; onDestroy
     * unregisters it. Without a stored user the method returns early: no request is sent, no
     * listeners are set, and weakReference stays null.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initActionBar();
        // Only the first user row counts. An empty table makes mUser null and stops setup here.
        List<User> users = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll();
        mUser = users.isEmpty() ? null : users.get(0);
        if (mUser == null) return;
        teacherId = mUser.getId();

        weakReference = new WeakReference<>(this);
        Intent intent = getIntent();
        if (intent != null) {
            courseId = intent.getIntExtra("ID", 0);
            // Online, the loading view shows LOADING until loadData sets SUCCESS or showFailure
            // sets ERROR. Offline, showNetWork sets NO_NETWORK and shows a toast.
            if (NetUtils.isConnected(weakReference.get())) {
                loadView.setStatus(LoadDataLayout.LOADING);
                mPresenter.getDetailLessonWithLive(courseId + "", mUser.getId() + "");
            } else {
                showNetWork();
            }
            // Retry from the load view repeats the same online check and request as the first
            // load.
            loadView.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
                @Override
                public void onReload(View v, int status) {
                    if (NetUtils.isConnected(weakReference.get())) {
                        loadView.setStatus(LoadDataLayout.LOADING);
                        mPresenter.getDetailLessonWithLive(courseId + "", mUser.getId() + "");
                    } else {
                        showNetWork();
                    }
                }
            });
            // Pull-to-refresh goes through reload with no message. loadData clears the spinner
            // when new data arrives.
            swipeRefresh.setOnRefreshListener(() -> reload(null));
            // Online, a tap only disables further taps on the icon. Offline, it shows the
            // no-network state.
            ivCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetUtils.isConnected(weakReference.get())) {
                        ivCollection.setClickable(false);
                    } else {
                        showNetWork();
                    }
                }
            });

        }
    }

    /**
     * Handles the bound buttons, except the collection icon, which has its own listener. Most
     * branches dereference liveInfoEntity and mPayParmsEntity, so they rely on loadData having
     * run. Throughout, a null study history is taken to mean the user has not bought the lesson.
     */
    @OnClick({R.id.btn_look, R.id.tv_enter_course, R.id.btn_qbt
            , R.id.tv_buy_original_price
            , R.id.btn_look_more, R.id.tv_buy_discount_price, R.id.tv_buy_group_price, R.id.tv_begin_exercise, R.id.rl_course_giving})
    public void onClick(View view) {
        // A second tap within two seconds of the first is dropped here before any navigation.
        if (isDoubleUp()) return;
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_yjgm:
            // Full-price purchase: bgId "0" sends payment without any group. A user who already
            // has study history gets a toast saying the course was already bought.
            case R.id.tv_buy_original_price:
                if (liveInfoEntity.getStudyHistory() == null) {
                    mPayParmsEntity.setBgId("0");
                    intent.setClass(CourseDetailsActivity.this, PayActivity.class);
                    intent.putExtra(PayActivity.ORDER_PARMS, mPayParmsEntity);
                    launchActivity(intent);
                } else {
                    Toast.makeText(this, "您已经购买过该课程", Toast.LENGTH_SHORT).show();
                }
                break;
            // Starts a group buy through freePinTuan only when the lesson is not yet bought.
            case R.id.tv_buy_group_price:
                if (liveInfoEntity.getStudyHistory() == null) {
                    freePinTuan();
                } else {
                    ToastUtil.makeShortToast(CourseDetailsActivity.this, "您已经购买过该课程");
                }
                break;
            // Passes the pay parameters, the promotions JSON, the entity JSON and a "more" flag of
            // 1 to the list of open groups.
            case R.id.btn_look_more:
                intent.setClass(CourseDetailsActivity.this, LookMorePintuanActivity.class);
                intent.putExtra("payInfo", mPayParmsEntity);
                intent.putExtra("pinTuanStr", mPinTuanInfoStr);
                intent.putExtra("pintuan", mGson.toJson(liveInfoEntity));
                intent.putExtra("more", 1);
                launchActivity(intent);
                break;
            // Starts the study-history service before branching, so every enter tap records
            // history, whatever the lesson type and even when voiceEntittyInfo is null.
            case R.id.tv_enter_course:
                AddStudyHistoryService.start(CourseDetailsActivity.this, courseId, mUser.getId());
                if (voiceEntittyInfo != null) {
                    switch (voiceEntittyInfo.getLessionType()) {
                        // Type 3: the teacher goes to the teacher screen and this page closes. A
                        // student who has not bought goes to payment, unless the lesson is sold
                        // out. A student who has bought goes to the student screen and this page
                        // closes.
                        case 3:
                            if (voiceEntittyInfo.getTeacherId() == teacherId) {
                                intent.setClass(CourseDetailsActivity.this, OneToOneTeacherActivity.class);
                                launchActivity(intent);
                                killMyself();
                                // This break leaves the inner switch, so the teacher never reaches
                                // the purchase checks below.
                                break;
                            }
                            if (liveInfoEntity.getStudyHistory() == null) {
                                if (!liveInfoEntity.isSellOut()) {
                                    intent.setClass(CourseDetailsActivity.this, PayActivity.class);
                                    intent.putExtra(PayActivity.ORDER_PARMS, mPayParmsEntity);
                                    launchActivity(intent);
                                }
                            } else {
                                intent.setClass(CourseDetailsActivity.this, OneToOneStudentActivityActivity.class);
                                launchActivity(intent);
                                killMyself();
                            }
                            break;
                        // Types 0 to 2 need a live record with an RTMP URL. Otherwise a "live not
                        // started" toast appears and the method returns.
                        case 0:
                        case 1:
                        case 2:
                            if (liveInfoEntity.getLive() == null || liveInfoEntity.getLive().getLiveRtmpUrl() == null) {
                                Toast.makeText(CourseDetailsActivity.this, "直播还未开始", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (voiceEntittyInfo.getTeacherId() == teacherId) {
                                // The teacher fetches the lesson again through the second
                                // presenter call instead of opening a screen here.
                                mPresenter.getDetailLessonWithLive2(courseId + "", mUser.getId() + "");
                            } else {
                                // Live status 2 with the live flag set opens the study URL in
                                // ArticleActivity, with the user's token appended as ssid.
                                if (voiceEntittyInfo.getLiveStatus() == 2 && voiceEntittyInfo.isLive()) {
                                    intent.setClass(CourseDetailsActivity.this, ArticleActivity.class);
                                    intent.putExtra("PARAM_URL", liveInfoEntity.getStudyUrl() + "&ssid=" + mUser.getToken());
                                    startActivity(intent);
                                } else {
                                    // An empty cache key allows the presenter to fetch the
                                    // lesson's user list. Any other key value is shown to the user
                                    // as the toast text.
                                    if ("".equals(liveInfoEntity.getCacheKey())) {
                                        mPresenter.getUserNameList(liveInfoEntity.getLession().getId());
                                    } else {
                                        Toast.makeText(CourseDetailsActivity.this, liveInfoEntity.getCacheKey(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                            break;
                        // Types 5 and 6 open on-demand playback and close this page. Note that
                        // "lessionId" carries courseId and "courseId" carries courseClassId.
                        // studyTimeCount is 0 without history, and PPT images are attached only
                        // when the list is non-empty.
                        case 5:
                        case 6:
                            intent.setClass(CourseDetailsActivity.this, PointPlayActivity.class);
                            intent.putExtra("img", voiceEntittyInfo.getCover());
                            intent.putExtra("lessionId", courseId);
                            intent.putExtra("courseId", courseClassId);
                            intent.putExtra("type", "点播");
                            intent.putExtra("title", voiceEntittyInfo.getLessionName());
                            intent.putExtra("vedio", voiceEntittyInfo.getContentUrl());
                            intent.putExtra("studyTimeCount", studyHistoryBean != null ? studyHistoryBean.getStudyTimeCount() : 0);
                            intent.putExtra("videoDuration", voiceEntittyInfo.getVideoDuration());
                            if (voiceEntittyInfo.getPptFileImgs() != null) {
                                if (voiceEntittyInfo.getPptFileImgs().size() != 0) {
                                    intent.putStringArrayListExtra("pptImag", voiceEntittyInfo.getPptFileImgs());
                                }
                            }
                            startActivity(intent);
                            killMyself();
                            break;
                    }
                }
                break;
            // Opens the view of the user's own group with ptrInfo, which is null if setPtInfo
            // never found a promotion item.
            case R.id.btn_look:
                intent.setClass(CourseDetailsActivity.this, SpellGroupLookActivity.class);
                intent.putExtra("ptrinfo", ptrInfo);
                launchActivity(intent);
                break;
            // Joins the shown group: bgId becomes gbId, the first promotion's first item id. This
            // tap is refused once the lesson has study history.
            case R.id.btn_qbt:
                if (liveInfoEntity.getStudyHistory() == null) {
                    mPayParmsEntity.setBgId(gbId);
                    intent.setClass(CourseDetailsActivity.this, PayActivity.class);
                    intent.putExtra(PayActivity.ORDER_PARMS, mPayParmsEntity);
                    launchActivity(intent);
                } else {
                    Toast.makeText(this, "您已经购买过该课程", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_generalize:
                intent.setClass(CourseDetailsActivity.this, GeneralizeActivity.class);
                intent.putExtra("sourceId", voiceEntittyInfo.getId());
                intent.putExtra("url", liveInfoEntity.getUrl());
                launchActivity(intent);
                break;
            case R.id.tv_to_compile/*跳转到编辑页面*/:
                intent.setClass(this, CompileActivity.class);
                launchActivity(intent);
                break;
            // Bought lessons open the exercise URL with the token appended. Otherwise the toast
            // depends on price: 0 or less asks the user to study first, above 0 asks them to buy
            // first.
            case R.id.tv_begin_exercise/*开始练习*/:
                if (liveInfoEntity.getStudyHistory() != null) {
                    intent.setClass(weakReference.get(), ArticleActivity.class);
                    intent.putExtra("PARAM_URL", liveInfoEntity.getExerciseUrl() + "&ssid=" + mUser.getToken());
                    startActivity(intent);
                } else {
                    if (liveInfoEntity.getLession().getCurrentPrice() <= 0) {
                        Toast.makeText(this, "请先学习才能进入", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "请先购买该课程", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            // Discount purchase passes mPayParmsEntity unchanged. Its bgId is the value from the
            // last setBgId call, or the constructor's value after loadData rebuilt it.
            case R.id.tv_buy_discount_price:
                Log.i(TAG, "originalPrice: " + ptrInfo);
                if (liveInfoEntity.getStudyHistory() == null) {
                    intent.setClass(CourseDetailsActivity.this, PayActivity.class);
                    intent.putExtra(PayActivity.ORDER_PARMS, mPayParmsEntity);
                    launchActivity(intent);
                } else {
                    Toast.makeText(this, "您已经购买过该课程", Toast.LENGTH_SHORT).show();
                }
                break;
            // Opens the gifting screen with the current pay parameters. This row is visible only
            // for paid lessons.
            case R.id.rl_course_giving:
                intent.setClass(this, CourseGivingActivity.class);
                intent.putExtra(CourseGivingActivity.ORDER_DATA, mPayParmsEntity);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Renders one detail response. It sets the fields that the click handlers later read, chooses
     * the enter and buy buttons, fills text and images, caches the JSON, and replaces the detail
     * fragment. getLession, getPromotions and getUserFav are dereferenced without checks, so the
     * response must contain them.
     */
    @Override
    public void loadData(LiveInfoEntity liveInfoEntity) {
        // Gifting and its divider show only when the lesson price is above 0.
        mRlCourseGiving.setVisibility(liveInfoEntity.getLession().getCurrentPrice() > 0 ? View.VISIBLE : View.GONE);
        mViweLine.setVisibility(liveInfoEntity.getLession().getCurrentPrice() > 0 ? View.VISIBLE : View.GONE);
        voiceEntittyInfo = liveInfoEntity.getLession();
        studyHistoryBean = liveInfoEntity.getStudyHistory();
        // expectTime is in seconds and expectDuration is in minutes. For example, expectTime
        // 1,000,000 gives a start of 1,000,000,000 ms, and a 90-minute duration adds 5,400,000 ms,
        // giving an end of 1,005,400,000 ms.
        mLiveStart = liveInfoEntity.getLession().getExpectTime() * 1000L;
        mLiveTime = mLiveStart + liveInfoEntity.getLession().getExpectDuration() * 60L * 1000L;
        // Each load takes gbId from the first item of the first promotion. If there is none, the
        // previous value, initially "0", stays.
        if (!liveInfoEntity.getPromotions().isEmpty()) {
            if (!liveInfoEntity.getPromotions().get(0).getPromotionItem().isEmpty()) {
                gbId = liveInfoEntity.getPromotions().get(0).getPromotionItem().get(0).getId() + "";
            }
        }
        // Pay parameters are rebuilt from the user id and the lesson id, which is given twice,
        // with "0" for every other argument.
        mPayParmsEntity = new PayParmsEntity(mUser.getId() + "", liveInfoEntity.getLession().getId() + "", "0", "0", "0", "0", liveInfoEntity.getLession().getId() + "", "0");
        // Stops the pull-to-refresh spinner whether this load came from a swipe or not.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }

        // The teacher's own lesson only changes the label. The buy buttons keep whatever
        // visibility they had.
        if (voiceEntittyInfo.getTeacherId() == teacherId) {
            Log.e("tag", "教师直播");
            tvEnterCourse.setText("开始直播");
        } else {
            encrypt = liveInfoEntity.getLession().getEncryptLive();
            // A non-empty live password shows the enter button with the password-live text and
            // skips every purchase branch.
            if (liveInfoEntity.getLession().getEncryptLive() != null && !liveInfoEntity.getLession().getEncryptLive().equals("")) {
                Log.e("tag", "密码直播");
                tvEnterCourse.setVisibility(View.VISIBLE);
                tvEnterCourse.setText(getString(R.string.text71));
            } else if (liveInfoEntity.getStudyHistory() == null) {
                if (voiceEntittyInfo.getCourse() != null && voiceEntittyInfo.getCourse().getCurrentPrice() > 0 && voiceEntittyInfo.isSale() && voiceEntittyInfo.getCurrentPrice() > 0) {
                    // Sold out disables the enter button and labels it full instead of showing buy
                    // options.
                    if (liveInfoEntity.isSellOut()) {
                        tvEnterCourse.setText("课程人数已满");
                        tvEnterCourse.setEnabled(false);
                        PPLog.e("tag", "购买满了");
                    } else {
                        setPtInfo(liveInfoEntity);
                        PPLog.e("tag", "没有购买");
                    }
                } else if (voiceEntittyInfo.getCourse() != null && voiceEntittyInfo.getCourse().getCurrentPrice() > 0 && voiceEntittyInfo.isSale() && voiceEntittyInfo.getCurrentPrice() <= 0) {
                    tvEnterCourse.setVisibility(View.VISIBLE);
                    tvEnterCourse.setText(R.string.text42);
                    PPLog.e("tag", "免费");
                } else if (voiceEntittyInfo.getCourse() != null && voiceEntittyInfo.getCourse().getCurrentPrice() <= 0) {
                    tvEnterCourse.setVisibility(View.VISIBLE);
                    tvEnterCourse.setText(R.string.text42);
                    PPLog.e("tag", "免费");
                } else if (voiceEntittyInfo.getCourse() == null && voiceEntittyInfo.getCurrentPrice() > 0) {
                    if (liveInfoEntity.isSellOut()) {
                        tvEnterCourse.setText("课程人数已满");
                        tvEnterCourse.setEnabled(false);
                        Log.e("tag", "购买满了");
                    } else {
                        setPtInfo(liveInfoEntity);
                        Log.e("tag", "没有购买");
                    }
                } else if (voiceEntittyInfo.getCourse() == null && voiceEntittyInfo.getCurrentPrice() <= 0) {
                    tvEnterCourse.setVisibility(View.VISIBLE);
                    tvEnterCourse.setText(R.string.text42);
                    Log.e("tag", "免费");
                } else {
                    tvEnterCourse.setVisibility(View.GONE);
                }
            } else {
                tvEnterCourse.setVisibility(View.VISIBLE);
                tvBuyDiscountPrice.setVisibility(View.GONE);
                tvBuyGroupPrice.setVisibility(View.GONE);
                tvBuyOriginalPrice.setVisibility(View.GONE);
                tvBuyGroupPrice.setVisibility(View.GONE);
            }

        }

        String createTime = StrUtils.formatDate(liveInfoEntity.getLession().getCreateTime(), "yyyy-MM-dd HH:mm");
        tvTitle.setText(liveInfoEntity.getLession().getLessionName());
        tvCourseIntroduction.setText(liveInfoEntity.getLession().getBrief());
        tvDate.setText(createTime);
        // Shows the study count with a "人" suffix, or "0人" when the lesson has no study stats.
        tvCount.setText(liveInfoEntity.getLession().getStudyStat() != null ? liveInfoEntity.getLession().getStudyStat().getStudyCount() + "人" : "0人");
        isFav = !liveInfoEntity.getUserFav().isDeleted();
        // The field is assigned only here, after the branches above used the parameter. Until the
        // first load completes, the click handlers see null.
        this.liveInfoEntity = liveInfoEntity;
        if (!this.liveInfoEntity.getPromotions().isEmpty()) {
            if (!this.liveInfoEntity.getPromotions().get(0).getPromotionItem().isEmpty()) {
                gbId = this.liveInfoEntity.getPromotions().get(0).getPromotionItem().get(0).getId() + "";
            }
        }
        // Only a favorited state changes the icon and label. A false value leaves them as they
        // are.
        if (isFav) {
            Glide.with(weakReference.get()).load(R.mipmap.icon_click_collection).into(ivCollection);
            tvCollection.setText("已收藏");
        }
        Glide.with(weakReference.get()).load(liveInfoEntity.getLession().getCover()).into(ivCover);
        // Caches the full response JSON in shared preferences under "details_data".
        SPUtils.put(CourseDetailsActivity.this, "details_data", new Gson().toJson(liveInfoEntity));

        // Each load builds a new detail fragment and replaces the container's content. The entity
        // goes in a Message with what = 2.
        mTransaction = getSupportFragmentManager().beginTransaction();
        fragment = GraphicDetailsFragment.newInstance();
        picTextMessage = new Message();
        picTextMessage.what = 2;
        picTextMessage.obj = liveInfoEntity;
        fragment.setData(picTextMessage);
        mTransaction.replace(R.id.container, fragment);
        // Allows the commit even after the state is saved, for example when a response arrives
        // while the activity is in the background, instead of throwing.
        mTransaction.commitAllowingStateLoss();
        // Without a parent course, courseClassId keeps its previous value, which starts at 0.
        if (liveInfoEntity.getLession().getCourse() != null) {
            courseClassId = liveInfoEntity.getLession().getCourse().getId();
        }
        toolbar.setTitle(this.liveInfoEntity.getLession().getLessionName());
        loadView.setStatus(LoadDataLayout.SUCCESS);
    }

    /**
     * Capacity check, then a live-phase code for the student live screen. A max of -1 means no
     * limit. With max 50, a count of 51 is refused and 50 is allowed.
     */
    @Override
    public void loadUserNumber(int count) {
        Intent intent = new Intent();
        if (voiceEntittyInfo.getMaxPerson() != -1 && count >= voiceEntittyInfo.getMaxPerson() + 1) {
            Toast.makeText(this, "该直播间已达最大限制人数！", Toast.LENGTH_SHORT).show();
        } else {
            intent.putExtra("title", voiceEntittyInfo.getLessionName());
            intent.setClass(this, StudentLiveActivity.class);
            // Phase codes: 1 before the start, 2 during, 3 after the end. A time exactly equal to
            // the start or the end leaves 0.
            int status = 0;
            long currentTime = System.currentTimeMillis();
            if (currentTime < mLiveStart) {
                status = 1;
            } else if (currentTime > mLiveStart && currentTime < mLiveTime) {
                status = 2;
            } else if (currentTime > mLiveTime) {
                status = 3;
            }
            Log.i(TAG, "onClick: into student live--status:" + status);
            intent.putExtra("live_state", status);
            // Payment, password checks and the final launch happen in intoStudent, which receives
            // the title and phase already set on the intent.
            intoStudent(intent, StudentLiveActivity.class);
        }
    }

    /**
     * Asks the server to save a group-buy entry with the user id, the first promotion's id, the
     * lesson id and "3". The request runs on the io scheduler and the result is handled on the
     * main thread. Success reloads the page and failure shows a network or generic toast. The
     * promotions list must be non-empty here.
     */
    public void freePinTuan() {
        if (liveInfoEntity != null) {
            RetrofitFactory.getInstence().API()
                    .savePromotionItem(mUser.getId() + "", liveInfoEntity.getPromotions().get(0).getId() + "",
                            liveInfoEntity.getLession().getId() + "", "3")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        protected void onSuccess(BaseJson<String> t) throws Exception {
                            reload(t.getData());
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                            ToastUtil.makeShortToast(CourseDetailsActivity.this, isNetWorkError ? "请检查网络设置是否打开" : "操作失败，请重试");
                        }
                    });
        }
    }

    /**
     * Opens target for the current lesson, or payment first when it is paid and not bought. A
     * password-protected live asks for the password in a dialog. In every branch the intent keeps
     * extras added by the caller.
     */
    private void intoStudent(Intent intent, Class<?> target) {
        if (voiceEntittyInfo.getEncryptLive() != null && !voiceEntittyInfo.getEncryptLive().equals("")) {

            QMUIDialog.EditTextDialogBuilder editBuilder = new QMUIDialog.EditTextDialogBuilder(weakReference.get());
            editBuilder.setTitle(getString(R.string.text72)).setPlaceholder("请输入密码")
                    .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            // The entered text must match encryptLive exactly. A mismatch shows a
                            // toast and closes the dialog, so the user must tap enter again.
                            String passrword = editBuilder.getEditText().getText().toString();
                            if (voiceEntittyInfo.getEncryptLive().equals(passrword)) {
                                intent.putExtra("id", voiceEntittyInfo.getId());
                                intent.putExtra("title", voiceEntittyInfo.getLessionName());
                                intent.putExtra("url", liveInfoEntity.getUrl());
                                intent.setClass(CourseDetailsActivity.this, target);
                                launchActivity(intent);
                                killMyself();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(CourseDetailsActivity.this, "密码输入错误，请重新输入", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                        }
                    })
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .show();

        } else {
            // Paid and not bought goes to payment without finishing this page. Paid and bought
            // goes to target and finishes.
            if (voiceEntittyInfo.getCurrentPrice() > 0) {
                if (liveInfoEntity.getStudyHistory() == null) {
                    PPLog.e("没有购买");
                    intent.setClass(this, PayActivity.class);
                    intent.putExtra(PayActivity.ORDER_PARMS, mPayParmsEntity);
                    launchActivity(intent);
                } else {
                    PPLog.e("已经购买");
                    intent.putExtra("id", voiceEntittyInfo.getId());
                    intent.putExtra("title", voiceEntittyInfo.getLessionName());
                    intent.putExtra("url", liveInfoEntity.getUrl());
                    intent.setClass(this, target);
                    launchActivity(intent);
                    killMyself();
                }
            } else if (voiceEntittyInfo.getCurrentPrice() <= 0) {
                PPLog.e("免费");
                intent.putExtra("id", voiceEntittyInfo.getId());
                intent.putExtra("title", voiceEntittyInfo.getLessionName());
                intent.putExtra("url", liveInfoEntity.getUrl());
                intent.setClass(this, target);
                launchActivity(intent);
                killMyself();
            }
        }
    }

    /**
     * Lays out the buy area for a lesson that is not bought and not sold out. All four buttons are
     * hidden first, then only the matching ones are shown. Group mode ("1") can show the group
     * price, an open group's row, and a full-price or discount button. Other modes show only
     * discount or full price.
     */
    private void setPtInfo(LiveInfoEntity liveInfoEntity) {
        mPinTuanInfoStr = new Gson().toJson(liveInfoEntity.getPromotions());
        tvEnterCourse.setVisibility(View.GONE);
        tvBuyOriginalPrice.setVisibility(View.GONE);
        tvBuyGroupPrice.setVisibility(View.GONE);
        tvBuyDiscountPrice.setVisibility(View.GONE);
        if ("1".equals(liveInfoEntity.getCoursePromotion())) {
            Log.i(TAG, "setPtInfo: group");
            tvBuyGroupPrice.setText("拼团价￥" + liveInfoEntity.getGroupMoney());
            tvBuyGroupPrice.setTextColor(ColorUtils.getColor(this, R.color.white));

            // Walks every promotion. A groupBuy promotion whose status is not 1 and whose show
            // flag is set makes the group price visible. Each promotion with items overwrites
            // ptrInfo, the avatar and the countdown, so the last such promotion wins.
            for (LiveInfoEntity.PromotionsBean bean : liveInfoEntity.getPromotions()) {
                if ("groupBuy".equals(bean.getPromotionName()) && 1 != bean.getStatus() && bean.isShow()) {
                    tvBuyGroupPrice.setVisibility(View.VISIBLE);
                }
                if (bean.getPromotionItem().size() == 0) {
                    continue;
                }
                lyoPtNumber.setVisibility(View.VISIBLE);
                LiveInfoEntity.PromotionsBean.PromotionItemBean itemBean = bean.getPromotionItem().get(0);
                ptrInfo = mGson.toJson(itemBean);
                Glide.with(CourseDetailsActivity.this).load(itemBean.getUser().getPortrait())
                        .apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar)
                                .optionalCircleCrop())
                        .into(ivPtimgHead);

                // End time is in seconds. For example, an end 120 s from now gives 120,000 ms. A
                // past end skips the countdown, the look-more button and the members-short text.
                long choustartTime = System.currentTimeMillis();
                long choustopTime = itemBean.getEndTime() * 1000L;
                long countdownTime = choustopTime - choustartTime;
                if (countdownTime > 0) {
                    cdvPtTime.start(countdownTime);
                    // Look more appears only when this promotion has more than one open group.
                    if (bean.getPromotionItem().size() > 1) {
                        btnLookMore.setVisibility(View.VISIBLE);
                    }
                    // Members still missing, for example 5 expected minus 3 joined gives 2. At 0
                    // the group is full, the enter button is shown and the loop moves on.
                    int ptnumber = itemBean.getExpectAmount() - itemBean.getAmount();
                    if (ptnumber == 0) {
                        tvEnterCourse.setVisibility(View.VISIBLE);
                        continue;
                    } else {
                        SpannableString spannableString = new SpannableString("还差" + ptnumber + "人成团");
                        // In "还差2人成团" the span runs from index 2 to length - 3, which colors
                        // exactly the digits of the count.
                        spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(weakReference.get(), R.color.color_999999)), 2, spannableString.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvShortPt.setText(spannableString);
                        // The group's creator sees the button to view their own group. Everyone
                        // else sees the join button.
                        if ((mUser.getId() + "").equals(itemBean.getUserId() + "")) {
                            btnLook.setVisibility(View.VISIBLE);
                            btnQbt.setVisibility(View.GONE);
                        } else {
                            btnLook.setVisibility(View.GONE);
                            btnQbt.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            // A special price of -1 means no discount, so the full-price button with the current
            // price is shown instead.
            if (liveInfoEntity.getLession().getSpecialPrice() != -1) {
                tvBuyDiscountPrice.setVisibility(View.VISIBLE);
                tvBuyDiscountPrice.setText("特价购买￥" + liveInfoEntity.getLession().getSpecialPrice());
            } else {
                tvBuyOriginalPrice.setVisibility(View.VISIBLE);
                tvBuyOriginalPrice.setText("原价购买￥" + liveInfoEntity.getLession().getCurrentPrice());
            }
        } else {
            if (liveInfoEntity.getLession().getSpecialPrice() != -1) {
                Log.i(TAG, "setPtInfo: discount");
                tvBuyDiscountPrice.setVisibility(View.VISIBLE);
                tvBuyDiscountPrice.setText("特价购买￥" + liveInfoEntity.getLession().getSpecialPrice());
            } else {
                Log.i(TAG, "setPtInfo: orginal");
                tvBuyOriginalPrice.setVisibility(View.VISIBLE);
                tvBuyOriginalPrice.setText("原价购买￥" + liveInfoEntity.getLession().getCurrentPrice());
            }
        }
    }


    @Override
    public void showEmpty() {
        // The empty case only shows a toast reading "empty". The load view state is left
        // unchanged.
        Toast.makeText(this, "empty", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showFailure(String msg) {
        // The error message is not shown; only the load view switches to ERROR, where its reload
        // listener can retry.
        loadView.setStatus(LoadDataLayout.ERROR);
    }

    @Override
    public void showNetWork() {
        // Used both at startup and on reload when offline, so the NO_NETWORK state and the long
        // toast appear each time.
        loadView.setStatus(LoadDataLayout.NO_NETWORK);
        ToastUtil.makeLongToast(CourseDetailsActivity.this, "请检查网络设置是否打开");
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message, then shows it as a snackbar through ArmsUtils.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Every in-page navigation that goes through launchActivity is checked for null and
        // started through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Receives "reload" events on the main thread and also serves pull-to-refresh and group-buy
     * success. The message is ignored. Unlike initData it does not set LOADING, so the page keeps
     * its content until loadData or showFailure runs.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "reload")
    public void reload(String msg) {
        if (NetUtils.isConnected(weakReference.get())) {
            mPresenter.getDetailLessonWithLive(courseId + "", mUser.getId() + "");
        } else {
            showNetWork();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Binding runs after the base onCreate has finished.
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    /**
     * Clears the share callback so the share manager stops calling this activity, and removes the
     * EventBus registration made in initData before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        CleanLeakUtils.fixInputMethodManagerLeakIssue(this);
        ShareMannger.getInstance().setPlatformActionListener(null);
        EventBus.getDefault().unregister(this);
        // Acts on the transaction from the last loadData, and only when a load has happened.
        if (mTransaction != null && fragment != null) {
            mTransaction.remove(fragment);
            mTransaction.detach(fragment);
        }
        super.onDestroy();
    }

    /**
     * Returns false for the first tap of a window and true for every later tap until the timer
     * ends. The window runs from the first tap, not the last. For example, taps at 0 s, 0.5 s and
     * 2.1 s return false, true, false.
     */
    @SuppressLint("CheckResult")
    private boolean isDoubleUp() {
        clickCount++;
        if (canInterval) {
            canInterval = false;
            // The timer emits on the main thread, so the reset does not race with tap handling.
            Observable.timer(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        clickCount = 0;
                        canInterval = true;
                    });
        }
        return clickCount > 1;
    }

    /**
     * Progress is shown through loadView instead, so the base loading hooks do nothing here.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }


    /**
     * Collection results from the presenter are not handled on this page.
     */
    @Override
    public void onCollectVideoSuc(String message) {


    }

    @Override
    public void onCollectVideoFail(String message) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Inflates the detail menu. Its share item is handled by onMenuItemClickListener, which
     * initActionBar attaches to the toolbar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_course_detail, menu);
        return true;
    }

    /**
     * 初始化标题栏
     */
    private void initActionBar() {
        // The toolbar title starts hidden and appears only when the app bar is fully collapsed.
        // The navigation icon closes the page.
        setSupportActionBar(toolbar);
        //左上角返回图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // 设置导航图标
        toolbar.setNavigationIcon(R.mipmap.icon_return_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
//		 设置溢出菜单项目的监听
        toolbar.setOnMenuItemClickListener(onMenuItemClickListener);
        // While expanded, the collapsing layout's title is transparent, so only the cover shows.
        // Once collapsed, the title is white.
        collapsingToolBar.setExpandedTitleColor(Color.TRANSPARENT);
        collapsingToolBar.setCollapsedTitleTextColor(Color.WHITE);
        // Reacts only to transitions into fully collapsed or fully expanded. The IDLE state
        // between them leaves the title as it is.
        appbarlayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (isCOLLAPSED && state == State.EXPANDED) {
                    isCOLLAPSED = false;
                    getSupportActionBar().setDisplayShowTitleEnabled(false);
                } else if (!isCOLLAPSED && state == State.COLLAPSED) {
                    isCOLLAPSED = true;
                    getSupportActionBar().setDisplayShowTitleEnabled(true);
                }
            }
        });
        // Pull-to-refresh is enabled only at offset 0, when the app bar is fully expanded. That
        // way a downward scroll of a partly collapsed header drags the bar instead of refreshing.
        appbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (i >= 0) {
                    swipeRefresh.setEnabled(true);
                } else {
                    swipeRefresh.setEnabled(false);
                }
            }
        });
    }

    /**
     * 菜单项点击监听器
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        // Only the share item is consumed. Other items return false so default handling can
        // continue.
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_share:
                    share();
                    return true;
                default:
                    break;
            }
            return false;
        }
    };

    /**
     * Does nothing before the first load. Otherwise it shows a bottom sheet with QQ, WeChat
     * friends and WeChat Moments. Each choice passes the lesson brief, name, cover and page URL to
     * the share manager and attaches the logging listener.
     */
    private void share() {
        if (liveInfoEntity == null) return;
        BottomDialog bottomDialog = new BottomDialog();
        bottomDialog.setOnclickListener(new BottomDialog.OnButtomClickLisenner() {
            @Override
            public void onClick(View v) {
                int id1 = v.getId();
                if (id1 == R.id.linear_qq) {
                    ShareMannger.getInstance().shareHttpUrl(QQ.NAME, liveInfoEntity.getLession().getBrief(),
                            liveInfoEntity.getLession().getLessionName(), liveInfoEntity.getLession().getCover(), liveInfoEntity.getUrl())
                            .setPlatformActionListener(mPlatformActionListener);
                } else {
                    switch (id1) {
                        case R.id.linear_wechat://微信好友
                            PPLog.e("wechat" + liveInfoEntity.getLession().getBrief() + "--" + liveInfoEntity.getLession().getLessionName() + "--" + liveInfoEntity.getUrl());
                            ShareMannger.getInstance().shareHttpUrl(Wechat.NAME, liveInfoEntity.getLession().getBrief(),
                                    liveInfoEntity.getLession().getLessionName(), liveInfoEntity.getLession().getCover(), liveInfoEntity.getUrl())
                                    .setPlatformActionListener(mPlatformActionListener);
                            break;
                        case R.id.linear_wechat_firents:
                            ShareMannger.getInstance().shareHttpUrl(WechatMoments.NAME, liveInfoEntity.getLession().getBrief(),
                                    liveInfoEntity.getLession().getLessionName(), liveInfoEntity.getLession().getCover(), liveInfoEntity.getUrl())
                                    .setPlatformActionListener(mPlatformActionListener);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        bottomDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * 分享监听类
     */
    private PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        // The share callbacks only log the action code. The UI does not react to the outcome.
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

    /**
     * Turns raw offsets into three states and calls onStateChanged only when the state changes.
     * Offset 0 is EXPANDED, an absolute offset at or past the total scroll range is COLLAPSED, and
     * anything between is IDLE.
     */
    public static abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

        public enum State {
            EXPANDED,
            COLLAPSED,
            IDLE
        }

        /**
         * Starts at IDLE, so the first offset of 0 after attachment reports EXPANDED.
         */
        private State mCurrentState = State.IDLE;

        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            if (i == 0) {
                if (mCurrentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED);
                }
                mCurrentState = State.EXPANDED;
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                if (mCurrentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED);
                }
                mCurrentState = State.COLLAPSED;
            } else {
                if (mCurrentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE);
                }
                mCurrentState = State.IDLE;
            }
        }

        /**
         * 通知折叠状态
         *
         * @param appBarLayout
         * @param state
         */
        public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
    }

    /**
     * Switches to the teacher live screen and closes this page.
     */
    @Override
    public void refreshIntoActivity() {
        Intent intent = new Intent();
        intent.setClass(this, TeacherLiveActivity.class);
        launchActivity(intent);
        killMyself();
    }
}
