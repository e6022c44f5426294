/*
 * Shows the details of one lesson and routes the user to the screen that fits the lesson's type,
 * their role and their purchase state. initData reads the first locally stored user and the lesson
 * id from the intent, then asks the presenter for lesson info whenever the network is up. The
 * presenter answers through liveInfo, which caches the raw data and stores the entities that the
 * click handlers later read: info_entity, voiceEntittyInfo, the live start and end times, and
 * ptrInfo from setPtInfo. Clicks therefore depend on liveInfo having run at least once. Favourite
 * and group-buy actions go through the presenter and come back as addFav, delFav or
 * savePromotionItem callbacks.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.NetUtils;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.SPUtils;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.di.component.DaggerCircleDetailsComponent;
import com.norrovex.zhihui.di.module.CircleDetailsModule;
import com.norrovex.zhihui.mvp.contract.CircleDetailsContract;
import com.norrovex.zhihui.mvp.model.entity.LiveInfoEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.CircleDetailsPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.PageAdapter;
import com.norrovex.zhihui.mvp.ui.widget.LoadDataLayout;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 圈子详情页
 */
public class CircleDetailsActivity extends BaseActivity<CircleDetailsPresenter> implements CircleDetailsContract.View {

    @BindView(R.id.topbar)
    Toolbar toolbar;
    @BindView(R.id.iv_bg)//头图
            ImageView ivBg;
    @BindView(R.id.iv_ptimg_head)
    ImageView ivPtimgHead;
    @BindView(R.id.tv_title)//标题
            TextView tvTitle;
    @BindView(R.id.cdv_live_time)//距离直播的时间
            CountdownView cdvLiveTime;
    @BindView(R.id.tv_browse_number)//浏览次数
            TextView tvBrowseNumber;
    @BindView(R.id.tv_live_total_time)//直播时长
            TextView tvLiveTotalTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Filled by setPtInfo with a "还差N人成团" text when the current user opened the first group-buy
     * item and it still needs people.
     */
    @BindView(R.id.tv_short_pt)
    TextView tvShortPt;//还差xx人拼团
    @BindView(R.id.iv_collect)
    ImageView ivCollect;//收藏
    @BindView(R.id.tabs)
    QMUITabSegment tabs;
    @BindView(R.id.vp)
    ViewPager vp;//简介课时，评论画布
    /**
     * Gone by default in group-buy mode; setPtInfo shows it only for a "groupBuy" promotion whose
     * status is not 1 and which isShow allows. Clicking it opens a group buy through the
     * presenter.
     */
    @BindView(R.id.tv_mfpt)
    TextView tvMfpt;
    @BindView(R.id.ryo_bg)
    AutoRelativeLayout ryoBg;
    @BindView(R.id.tv_generalize)//推广
            TextView tvGeneralize;
    @BindView(R.id.tv_to_compile)//编辑
            TextView tvToCompile;
    @BindView(R.id.tv_to_voice)
    TextView tvToVoice;
    @BindView(R.id.lyo_title)
    AutoLinearLayout lyoTitle;
    @BindView(R.id.lyo_tv_to_voice)
    AutoLinearLayout lyoTvToVoice;
    @BindView(R.id.lyo_bottom)
    AutoLinearLayout lyoBottom;
    @BindView(R.id.btn_qbt)
    QMUIRoundButton btnQbt;//去拼团
    @BindView(R.id.btn_look_more)
    QMUIRoundButton btnLookMore;//查看更多人
    @BindView(R.id.tv_super_personage_home)
    SuperTextView tvSuperPersonageHome;//播音员
    @BindView(R.id.tv_yjgm)
    TextView tvYjgm;//原价购买
    @BindView(R.id.tv_ljxx)
    TextView tvLjxx;//立即学习
    @BindView(R.id.lyo_ptj)
    LinearLayout lyoPtj;
    @BindView(R.id.tv_voice_live_time)//直播时间
            TextView tvVoiceLiveTime;
    @BindView(R.id.lyo_ptNumber)
    LinearLayout lyoPtNumber;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;//创建时间
    /**
     * initData gives it a strike-through, and in group-buy mode setPtInfo writes the lesson's
     * current price into it.
     */
    @BindView(R.id.tv_delete_price)//回显价格
            TextView tvDeletePrice;
    @BindView(R.id.tv_shengyu)//拼团剩余时间
            TextView tvShengyu;
    @BindView(R.id.cdv_pt_time)
    CountdownView cdvPtTime;//拼团剩余时间
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.btn_look)
    QMUIRoundButton btnLook;//查看拼团
    @BindView(R.id.btn_voice_introduce)
    QMUIRoundButton btnVoiceIntroduce;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;

    /**
     * Taken from the "id" extra, defaulting to 0, and sent as a decimal string to requestInfo and
     * courseStudyHistory.
     */
    private int lessionId;
    /**
     * Holds the logged-in user's id, not a teacher's. It is compared with the lesson's teacherId
     * to choose the teacher or student branch, and it is passed to addFav.
     */
    private long teacherId;
    private boolean isPurchases;  //true 已经购买
    /**
     * Stays null until the first liveInfo callback; the click handlers dereference it without a
     * check.
     */
    private LiveInfoEntity info_entity;  //请求实体类
    /**
     * Raw response string as the presenter passed it to liveInfo.
     */
    private String liveInfo;
    private LiveInfoEntity.LessionBean voiceEntittyInfo;//课时实体
    private User mUser;
    private Gson mGson;
    /**
     * Taken from the "coureId" extra, defaulting to 0, and forwarded with every requestInfo call.
     */
    private int coureId;
    /**
     * JSON of the first item of a promotion that has items, written in setPtInfo. It stays null
     * when no promotion has items, and it is passed to the group-buy screens.
     */
    private String ptrInfo;
    /**
     * Used as the Context for network checks, toasts and the password dialog.
     */
    private WeakReference<CircleDetailsActivity> weakReference;
    /**
     * Epoch millis at which the live ends: mLiveStart plus the expected duration in minutes.
     */
    private long mLiveTime;
    /**
     * Epoch millis of the expected live start, converted from the seconds value in the lesson.
     */
    private long mLiveStart;
    /**
     * The user id as a decimal string, compared with a promotion item's userId turned into a
     * string.
     */
    private String mUserId;
    /**
     * Id returned by the last successful addFav callback. It is used for deletion when the
     * entity's own favId is 0.
     */
    private int delFavId;
    private WeakReference<Context> mContext;

    /**
     * Builds the Dagger component with a module given this view and injects mPresenter. This must
     * happen before initData uses mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCircleDetailsComponent
                .builder()
                .appComponent(appComponent)
                .circleDetailsModule(new CircleDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_circle_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The back arrow in the toolbar finishes the activity through killMyself.
        mContext = new WeakReference<>(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle("课时详情");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                killMyself();//这里设置返回点击事件
            }
        });

        // OR-ing keeps the paint's existing flags and adds the strike-through.
        tvDeletePrice.getPaint().setFlags(tvDeletePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//划线
        weakReference = new WeakReference<>(this);
        Intent intent = getIntent();
        lessionId = intent.getIntExtra("id", 0);//课程id
        coureId = intent.getIntExtra("coureId", 0);
        // Expects at least one stored user; with an empty table get(0) throws
        // IndexOutOfBoundsException.
        List<User> loadAll = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll();//用户信息
        mUser = loadAll.get(0);
        mGson = new Gson();
        teacherId = mUser.getId();
        mUserId = "" + mUser.getId();
        PPLog.e(lessionId + "ssssssssssssss" + "userid" + mUser.getId());
        // When offline, the page only switches to the no-network state and makes no request.
        if (!NetUtils.isConnected(weakReference.get())) {
            showNetWork();
        } else {
            mPresenter.requestInfo("" + lessionId, "" + mUser.getId(), coureId);
        }
        // The reload button repeats the same request without checking the network first.
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View view, int navigationStatus) {
                //刷新数据
                mPresenter.requestInfo("" + lessionId, "" + mUser.getId(), coureId);
            }
        });
    }

    /**
     * Requests again each time the activity becomes visible, so returning from a purchase or
     * group-buy screen refreshes the labels and study state.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!NetUtils.isConnected(weakReference.get())) {
            showNetWork();
        } else {
            mPresenter.requestInfo("" + lessionId, "" + mUser.getId(), coureId);
        }
    }

    /**
     * Sets the click listener again on each resume, and all its clicks share one Intent.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = new Intent();
        tvSuperPersonageHome.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                //个人主页
                intent.setClass(CircleDetailsActivity.this, PersonalHomePageActivity.class);

                // Reads voiceEntittyInfo, which is set only by liveInfo. A lesson without a
                // teacher sends userId 0.
                intent.putExtra("userId", voiceEntittyInfo.getTeacherVo() != null ? voiceEntittyInfo.getTeacherVo().getUserId() : 0);
                launchActivity(intent);
            }
        });
    }

    @Override
    public void showLoading() {
        loadDataLayout.setStatus(LoadDataLayout.LOADING);//加载中
    }

    @Override
    public void hideLoading() {
        loadDataLayout.setStatus(LoadDataLayout.SUCCESS);//加载成功
    }

    /**
     * Rejects a null message before showing it as a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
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

    /**
     * Single handler for the bound views. Most branches read info_entity or voiceEntittyInfo, so
     * they expect that data to be loaded already.
     */
    @OnClick({R.id.iv_collect, R.id.tv_mfpt, R.id.tv_generalize, R.id.tv_to_compile, R.id.tv_to_voice, R.id.btn_qbt, R.id.btn_look_more, R.id.btn_look, 2131296504, 2131297886})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_collect://收藏
                if (!NetUtils.isConnected(weakReference.get())) {
                    Toast.makeText(weakReference.get(), "请检查网络是否连接", Toast.LENGTH_SHORT).show();
                } else {
                    // isDeleted true means "not currently favourited", so the click adds a
                    // favourite with type 4. The flag is flipped right away, while the icon
                    // changes only in the addFav or delFav callback.
                    if (info_entity.getUserFav().isDeleted()) {
                        info_entity.getUserFav().setDeleted(false);

                        mPresenter.addFav(teacherId, voiceEntittyInfo.getId(), 4, "", 0);
                    } else {
                        // Uses the server-supplied favId when present. When it is 0, for example
                        // because the favourite was added during this visit, it uses delFavId
                        // saved by the addFav callback.
                        if (info_entity.getUserFav().getFavId() != 0) {
                            mPresenter.delFav(info_entity.getUserFav().getFavId());
                        } else {
                            mPresenter.delFav(delFavId);
                        }
                        info_entity.getUserFav().setDeleted(true);
                    }
                }
                break;
            case R.id.tv_mfpt://开启拼团
                // Uses the first promotion's id, so it needs a non-empty promotions list. On
                // success the presenter calls savePromotionItem, which reloads the page.
                mPresenter.savePromotionItem(mUser.getId(), info_entity.getPromotions().get(0).getId(), info_entity.getLession().getId(), 3);
                break;
            case R.id.tv_generalize:
                intent.setClass(CircleDetailsActivity.this, GeneralizeActivity.class);
                intent.putExtra("sourceId", voiceEntittyInfo.getId());
                intent.putExtra("url", info_entity.getUrl());
                launchActivity(intent);
                break;
            case R.id.tv_to_compile:
                intent.setClass(this, CompileActivity.class);
                launchActivity(intent);
                break;
            case R.id.tv_to_voice:
                // Records study history before routing, whatever the lesson type.
                mPresenter.courseStudyHistory(null, "" + lessionId, mUserId);
                //判断 课程 进入老师1 学生2
                if (voiceEntittyInfo != null) {
                    // The types are 0 to 2 for live, 3 for one-to-one, 5 for picture and text, and
                    // 6 for on-demand video. Type 4 and any unlisted value do nothing.
                    switch (voiceEntittyInfo.getLessionType()) {
//      0 1 2 直播听课 老师端 学生端
                    case 0:
                    case 1:
                    case 2:
                        // The lesson's own teacher opens the teacher live screen, and this page
                        // closes.
                        if (voiceEntittyInfo.getTeacherId() == teacherId) {
                            intent.setClass(this, TeacherLiveActivity.class);
                            launchActivity(intent);
                            killMyself();
                        } else {
                            //学生

                            intent.setClass(this, StudentLiveActivity.class);
                            long systemTime = System.currentTimeMillis();
                            // With start 1000 and end 2000: a time of 900 gives 1, 1500 gives 2
                            // and 2500 gives 3. A time of exactly 1000 or 2000 fails both strict
                            // comparisons and gives 0.
                            intent.putExtra("live_state", systemTime >= mLiveStart ? (systemTime > mLiveStart && systemTime < mLiveTime ? 2 : systemTime > mLiveTime ? 3 : 0) : 1);

                            intoStudent(intent, StudentLiveActivity.class);
                        }
                        break;
//       3 1v1 老师端 学生端
                    case 3:
                        if (voiceEntittyInfo.getTeacherId() == teacherId) {
                            //                            老师
                            intent.setClass(this, OneToOneTeacherActivity.class);
                            launchActivity(intent);
                            finish();
                        } else {
                            //学生(拼团)
                            if (info_entity.getStudyHistory() == null) {
                                if (!info_entity.isSellOut()) {
                                    intent.setClass(this, QuPinTuanActivity.class);
                                    intent.putExtra("ptrinfo", ptrInfo);
                                    intent.putExtra("id", info_entity.getLession().getId());
                                    intent.putExtra("ptzf", "clrclePtzf");
                                    launchActivity(intent);
                                }
                            } else {
                                //进入课时
                                intent.setClass(this, OneToOneStudentActivityActivity.class);
                                launchActivity(intent);
                                finish();
                            }
                        }
                        break;
//        5 6 图文 点播 统一发送进入点播activity后在请求数据
                    case 5:
                        //跳转到图文播放activity

                        if (voiceEntittyInfo.getPptFileImgs() == null || voiceEntittyInfo.getPptFileImgs().size() == 0) {
                            Toast.makeText(CircleDetailsActivity.this, "该图文课程不存在", Toast.LENGTH_SHORT).show();
                        } else {
                            intent.setClass(this, PointPlayActivity.class);
                            intent.putExtra("type", "图文详情");
                            intent.putStringArrayListExtra("pptImag", voiceEntittyInfo.getPptFileImgs());
                            launchActivity(intent);
                            finish();
                        }

                        break;
                    case 6:
                        //跳转到视频播放列表页
                        if ("".equals(voiceEntittyInfo.getContentUrl()) || voiceEntittyInfo.getContentUrl() == null) {
                            Toast.makeText(CircleDetailsActivity.this, "播放的视屏不存在", Toast.LENGTH_SHORT).show();
                        } else {
                            intent.setClass(this, PointPlayActivity.class);
                            intent.putExtra("type", "点播");
                            intent.putExtra("vedio", voiceEntittyInfo.getContentUrl());
                            // Images go along only when the video lesson has some.
                            if (voiceEntittyInfo.getPptFileImgs() != null && voiceEntittyInfo.getPptFileImgs().size() != 0) {
                                intent.putStringArrayListExtra("pptImag", voiceEntittyInfo.getPptFileImgs());

                            }
                            launchActivity(intent);
                            finish();
                        }
                        break;
                    case 4:
                        break;
                }
            }
            break;
            case R.id.btn_qbt://去拼团
                // Only users without study history can open the group-buy screen from this button.
                if (info_entity.getStudyHistory() == null) {
                    intent.setClass(this, QuPinTuanActivity.class);
                    intent.putExtra("ptrinfo", ptrInfo);
                    intent.putExtra("id", info_entity.getLession().getId());
                    intent.putExtra("ptzf", "clrclePtzf");
                    launchActivity(intent);
                }
                break;
            case R.id.btn_look_more://查看更多
                intent.setClass(this, LookMorePintuanActivity.class);
                // Passes the whole entity as JSON so the next screen can list every group.
                intent.putExtra("pintuan", mGson.toJson(info_entity));
                intent.putExtra("more", 1);
                launchActivity(intent);
                break;
            case R.id.btn_look://查看拼团
                intent.setClass(this, SpellGroupLookActivity.class);
                intent.putExtra("ptrinfo", ptrInfo);
                launchActivity(intent);
                break;
        }
    }

    //进入学生课时
    private void intoStudent(Intent intent, Class<?> clazz) {
        if (voiceEntittyInfo.getEncryptLive() == null || voiceEntittyInfo.getEncryptLive().equals("")) {
            //无密码
            if (voiceEntittyInfo.getCurrentPrice() > 0) {
                if (info_entity.getStudyHistory() == null) {
                    //没有购买

                    PPLog.e("没有购买");
                    intent.setClass(this, QuPinTuanActivity.class);
                    intent.putExtra("ptrinfo", ptrInfo);
                    intent.putExtra("id", info_entity.getLession().getId());
                    intent.putExtra("ptzf", "clrcleYjgm");
                    launchActivity(intent);
                } else {
                    //购买
                    PPLog.e("已经购买");
                    intent.putExtra("id", voiceEntittyInfo.getId());
                    intent.putExtra("title", voiceEntittyInfo.getLessionName());
                    intent.putExtra("url", info_entity.getUrl());
                    intent.setClass(CircleDetailsActivity.this, clazz);
                    launchActivity(intent);
                    killMyself();
                }
            } else if (voiceEntittyInfo.getCurrentPrice() <= 0) {
                //免费
                PPLog.e("免费");
                intent.putExtra("id", voiceEntittyInfo.getId());
                intent.putExtra("title", voiceEntittyInfo.getLessionName());
                intent.putExtra("url", info_entity.getUrl());
                intent.setClass(CircleDetailsActivity.this, clazz);
                launchActivity(intent);
                killMyself();
            }
        } else {
            //有密码框
            QMUIDialog.EditTextDialogBuilder editBuilder = new QMUIDialog.EditTextDialogBuilder(weakReference.get());
            editBuilder
                    .setTitle(getString(R.string.text72))
                    .setPlaceholder("请输入密码")
                    .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            String text = editBuilder.getEditText().getText().toString();
                            // The comparison is exact and case-sensitive. A wrong entry shows a
                            // toast and closes the dialog, so the user must tap the button again.
                            if (voiceEntittyInfo.getEncryptLive().equals(text)) {
                                intent.putExtra("id", voiceEntittyInfo.getId());
                                intent.putExtra("title", voiceEntittyInfo.getLessionName());
                                intent.putExtra("url", info_entity.getUrl());
                                intent.setClass(CircleDetailsActivity.this, clazz);
                                launchActivity(intent);
                                killMyself();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(CircleDetailsActivity.this, "密码输入错误，请重新输入", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                        }
                    })
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    /**
     * The presenter calls this after a successful request, and the annotation covers getColor
     * inside setPtInfo. Every field that the click handlers rely on is set here first.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void liveInfo(String data, LiveInfoEntity info_entity, int isSmallCell, LiveInfoEntity.LessionBean voiceEntittyInfo, boolean isPurchases) {
        liveInfo = data;
        // Removing and then putting replaces the raw data cached under "details_data".
        SPUtils.remove(mContext.get(), "details_data");
        SPUtils.put(mContext.get(), "details_data", data);//缓存数据
        this.voiceEntittyInfo = voiceEntittyInfo;//课程信息实体
        this.info_entity = info_entity;
        this.isPurchases = isPurchases;
        //老师
        if (this.voiceEntittyInfo.getTeacherId() == teacherId) {
            tvToVoice.setText(getString(R.string.text46));
        } else {
            //学生
            if (voiceEntittyInfo.getEncryptLive() == null || voiceEntittyInfo.getEncryptLive().equals("")) {
                //无密码
                if (this.voiceEntittyInfo.getCurrentPrice() > 0) {
                    if (info_entity.getStudyHistory() == null) {
                        //没有购买
                        if (!info_entity.isSellOut()) {
                            setPtInfo(info_entity);
                            tvToVoice.setText("购买课时￥" + this.voiceEntittyInfo.getCurrentPrice());

                        } else {
                            tvToVoice.setText("课程人数已满");
                        }
                    } else {
                        //进入课时
                        tvToVoice.setText(getString(R.string.text42));
                    }
                } else if (this.voiceEntittyInfo.getCurrentPrice() <= 0) {
                    //免费
                    tvToVoice.setText(getString(R.string.text42));
                }
            } else {
                //有密码框
                tvToVoice.setText(getString(R.string.text71));
            }
        }
        // A deleted favourite shows the unfilled icon; otherwise the filled one.
        if (info_entity.getUserFav().isDeleted()) {
            ivCollect.setImageResource(R.mipmap.icon_unclick_collect);
        } else {
            ivCollect.setImageResource(R.mipmap.icon_click_collect);
        }
        // expectTime is in seconds, so 1,000 becomes 1,000,000 ms.
        mLiveStart = voiceEntittyInfo.getExpectTime() * 1000L;
        tvVoiceLiveTime.setText("直播时间:" + StrUtils.formatDate(mLiveStart, "yyyy-MM-dd HH:mm"));
        tvTitle.setText(voiceEntittyInfo.getLessionName());
        // This runs after setPtInfo, so its text replaces any price that setPtInfo put in tvPrice;
        // the colour set there stays.
        if (voiceEntittyInfo.getCurrentPrice() == 0) {
            tvPrice.setText("免费");
        } else {
            tvPrice.setText("￥ " + voiceEntittyInfo.getCurrentPrice());
        }
        Glide.with(this).load(voiceEntittyInfo.getCover()).apply(RequestOptions.placeholderOf(R.mipmap.placeholder_figure)).into(ivBg);
        tvBrowseNumber.setText(voiceEntittyInfo.getViewCount() + "");
        // Integer division: 90 minutes shows "1小时" and 59 minutes shows "0小时".
        int hours = voiceEntittyInfo.getExpectDuration() / 60;
        tvLiveTotalTime.setText(hours + "小时");
        //直播结束时间
        mLiveTime = voiceEntittyInfo.getExpectDuration() * 60L * 1000L + mLiveStart;
        long systemTime = System.currentTimeMillis();
        // This is negative once the expected start has passed.
        long liveLong = mLiveStart - systemTime;
        tvCreateTime.setText("" + StrUtils.formatTimeDay(voiceEntittyInfo.getCreateTime()));
        cdvLiveTime.start(liveLong);
        //播音员信息
        if (info_entity.getLession().getTeacherVo() != null) {
            ImageView leftIconIV = tvSuperPersonageHome.getLeftIconIV();
            Glide.with(this).load(info_entity.getLession().getTeacherVo().getRoomSignUrl()).apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar)).into(leftIconIV);
            tvSuperPersonageHome.setLeftString(info_entity.getLession().getTeacherVo().getRoomName());
        }
    }

    @Override
    public FragmentManager getManager() {
        return getSupportFragmentManager();
    }

    /**
     * getColor(int) on Context needs API 23, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void setPagerAdapter(PageAdapter pageAdapter) {
        tabs.setDefaultNormalColor(getColor(R.color.tv_222222));
        tabs.setDefaultSelectedColor(getColor(R.color.color_12baeb));
        vp.setAdapter(pageAdapter);
        // Keeps up to four pages on each side of the current one alive.
        vp.setOffscreenPageLimit(4);
        // Bound after the adapter is set, so the tabs are built from its pages.
        tabs.setupWithViewPager(vp);
    }

    /**
     * Saves the new favourite's id so the next toggle can delete it even when the entity's favId
     * is 0.
     */
    @Override
    public void addFav(int id, String type) {
        delFavId = id;
        ivCollect.setImageResource(R.mipmap.icon_click_collect);
        Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void delFav(String type) {
        ivCollect.setImageResource(R.mipmap.icon_unclick_collect);
        Toast.makeText(this, "取消收藏成功", Toast.LENGTH_SHORT).show();

    }

    /**
     * Reloads after a group buy opens so the new item appears.
     */
    @Override
    public void savePromotionItem() {
        mPresenter.requestInfo("" + lessionId, "" + mUser.getId(), coureId);//开启拼团时 重新刷新页面
    }

    @Override
    protected void onDestroy() {
        // Detaches the adapter and the tabs before the base class tears down.
        vp.setAdapter(null);
        tabs.reset();
        tabs.setupWithViewPager(null);
        super.onDestroy();
    }

    @Override
    public void showEmpty() {
        loadDataLayout.setStatus(LoadDataLayout.EMPTY);//无数据
    }

    @Override
    public void showFailure(String error) {
        // A failure shows the same empty state as having no data, and the error text is not shown.
        loadDataLayout.setStatus(LoadDataLayout.EMPTY);//无数据
    }

    @Override
    public void showNetWork() {
        loadDataLayout.setStatus(LoadDataLayout.NO_NETWORK);//无网络
    }


    //拼团配置
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void setPtInfo(LiveInfoEntity info) {
        if ("1".equals(info.getCoursePromotion())) {
            //是否 开启拼团
            lyoPtj.setVisibility(View.VISIBLE);
            tvDeletePrice.setText("" + info.getLession().getCurrentPrice());
            tvPrice.setText("￥" + info.getGroupMoney());
            tvPrice.setTextColor(getColor(R.color.lyo_f7764f));
            tvMfpt.setVisibility(View.GONE);
            // Each promotion with items overwrites ptrInfo, the avatar and the buttons, so the
            // last such promotion decides what is shown.
            for (LiveInfoEntity.PromotionsBean promotion : info.getPromotions()) {
                //是否 开启拼团
                if ("groupBuy".equals(promotion.getPromotionName()) && 1 != promotion.getStatus() && promotion.isShow()) {
                    tvMfpt.setVisibility(View.VISIBLE);
                }
                // Calls size() on getPromotionItem directly, so each promotion needs a non-null
                // item list.
                if (promotion.getPromotionItem().size() != 0) {
                    //拼团模块展示
                    lyoPtNumber.setVisibility(View.VISIBLE);
                    LiveInfoEntity.PromotionsBean.PromotionItemBean promotionItemBean = promotion.getPromotionItem().get(0);
                    ptrInfo = mGson.toJson(promotionItemBean);
                    Glide.with(this)
                            .load(promotionItemBean.getUser().getPortrait())
                            .apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar).optionalCircleCrop())
                            .into(ivPtimgHead);
                    long currentTimeMillis = System.currentTimeMillis();
                    // endTime is in seconds; an end 100 s from now gives 100,000 ms.
                    long surplusTime = (promotionItemBean.getEndTime() * 1000L) - currentTimeMillis;

                    // For an expired first item, only the avatar and the panel change; no
                    // countdown starts and the buttons keep their state.
                    if (surplusTime > 0) {
                        cdvPtTime.start(surplusTime);
                        //显示更多人拼团
                        if (promotion.getPromotionItem().size() > 1) {
                            btnLookMore.setVisibility(View.VISIBLE);
                        }
                        //是否开团
                        if (mUserId.equals(promotionItemBean.getUserId() + "")) {
                            btnLook.setVisibility(View.VISIBLE);
                            btnQbt.setVisibility(View.GONE);
                            //显示差几人成团
                            int sy = promotionItemBean.getExpectAmount() - promotionItemBean.getAmount();

                            if (sy != 0) {
                                SpannableString ss = new SpannableString("还差" + sy + "人成团");
                                ss.setSpan(new ForegroundColorSpan(getColor(R.color.color_999999)), 2, ss.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                tvShortPt.setText(ss);
                            } else {
                                tvLjxx.setVisibility(View.VISIBLE);
                                tvMfpt.setVisibility(View.GONE);
                                tvYjgm.setVisibility(View.GONE);
                            }
                        } else {
                            //去拼团
                            btnLook.setVisibility(View.GONE);
                            btnQbt.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            // A special price of -1 means there is none, so the current price is used.
            if (info.getLession().getSpecialPrice() != -1) {
                tvYjgm.setText("特价购买￥" + info.getLession().getSpecialPrice());
            } else {
                tvYjgm.setText("原价购买￥" + info.getLession().getCurrentPrice());
            }
        } else {
            //关闭拼团
            if (info.getLession().getSpecialPrice() != -1) {
                tvPrice.setText("￥" + info.getLession().getSpecialPrice());
                tvYjgm.setText("特价购买￥" + info.getLession().getSpecialPrice());
                tvMfpt.setVisibility(View.GONE);
                lyoPtj.setVisibility(View.GONE);
                lyoPtNumber.setVisibility(View.GONE);
            } else {
                tvPrice.setText("￥" + info.getLession().getCurrentPrice());
                tvYjgm.setText("原价购买￥" + info.getLession().getCurrentPrice());
                lyoPtj.setVisibility(View.GONE);
                lyoPtNumber.setVisibility(View.GONE);
            }
        }
    }
}
