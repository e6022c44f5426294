/*
 * Shows the detail page of a free or paid series course and drives its purchase, group-buy and
 * favourite actions through the injected SeriesLessonsDetailsPresenter. initData and onStart ask
 * the presenter for the course, using the intent's id and the first stored user. The presenter
 * answers through the View callbacks. detailCourseData caches the CourseDetailEntity and decides
 * which price, group-buy and study widgets are visible. Click handlers read that cached entity and
 * then either launch other screens or call the presenter, whose addFav, delFav and
 * savePromotionItem callbacks update the favourite icon or reload the page. LoadDataLayout shows
 * the loading, empty, error and offline states, and its reload repeats the same request.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.di.component.DaggerSeriesLessonsDetailsComponent;
import com.norrovex.zhihui.di.module.SeriesLessonsDetailsModule;
import com.norrovex.zhihui.mvp.contract.SeriesLessonsDetailsContract;
import com.norrovex.zhihui.mvp.model.entity.CourseDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.SeriesLessonsDetailsPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.PageAdapter;
import com.norrovex.zhihui.mvp.ui.widget.LoadDataLayout;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * @describe 系列课详情
 */
public class SeriesLessonsDetailsActivity extends BaseActivity<SeriesLessonsDetailsPresenter> implements SeriesLessonsDetailsContract.View {

    @BindView(R.id.topbar)
    Toolbar topbar;
    @BindView(R.id.tabs)
    QMUITabSegment tabs;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_to_compile)
    TextView tvToCompile;
    @BindView(R.id.tv_super_personage_home)
    SuperTextView tvSuperPersonageHome;
    @BindView(R.id.tv_browse_number)
    TextView tvBrowseNumber;
    @BindView(R.id.tv_deal_number)
    TextView tvDealNumber;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_delete_price)
    TextView tvDeletePrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.cdv_pt_time)
    CountdownView cdvPtTime;
    @BindView(R.id.lyo_ptj)
    LinearLayout lyoPtj;
    @BindView(R.id.iv_ptimg_head)
    ImageView ivPtimgHead;
    @BindView(R.id.tv_short_pt)
    TextView tvShortPt;
    @BindView(R.id.btn_look)
    QMUIRoundButton btnLook;
    @BindView(R.id.btn_look_more)
    QMUIRoundButton btnLookMore;
    @BindView(R.id.btn_qbt)
    QMUIRoundButton btnQbt;
    @BindView(R.id.lyo_ptNumber)
    LinearLayout lyoPtNumber;
    @BindView(R.id.btn_voice_introduce)
    QMUIRoundButton btnVoiceIntroduce;
    @BindView(R.id.tv_yjgm)
    TextView tvYjgm;
    @BindView(R.id.lyo_yjtj)
    LinearLayout lyoYjtj;
    @BindView(R.id.tv_ljxx)
    TextView tvLjxx;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_generalize)
    TextView tvGeneralize;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_mfpt)
    TextView tvMfpt;
    @BindView(R.id.tv_reward)
    TextView tvReward;

    /**
     * Last course detail delivered by detailCourseData; the click handlers and the teacher link
     * read it, so they act on whatever course was loaded most recently.
     */
    private CourseDetailEntity detailEntity;
    /**
     * Course id taken from the intent extra "id"; it is 0 when the extra is absent.
     */
    private int lessionId;
    private User mUser;
    /**
     * ptrInfo holds the JSON of a group-buy item picked in setPtInfo and is handed to the group
     * screens; it stays null when no promotion has an item.
     */
    private String mUserId, ptrInfo;
    private Gson mGson;
    /**
     * Favourite id returned by the last successful addFav; the favourite toggle uses it for
     * removal when the entity's own favId is 0.
     */
    private int delFavId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity into the module as the contract view so the presenter can call back
        // into it, then injects the presenter field.
        DaggerSeriesLessonsDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .seriesLessonsDetailsModule(new SeriesLessonsDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_series_lessons_details; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //设置toolbar的左上角的Title，顺序不能换，不然不显示
        setSupportActionBar(topbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//显示左上角的返回键
        getSupportActionBar().setDisplayShowTitleEnabled(true);//这两行配合使用，显示toolbar的title
        getSupportActionBar().setTitle("系列课详情");//设置title，不然不会显示toolbar
        topbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));//设置title颜色，必须在setSupportActionBar(toolbar);后面，否则无效
        topbar.setNavigationIcon(R.mipmap.ic_arrow_back_white_24dp);//设置导航栏图标
        topbar.setNavigationOnClickListener(new View.OnClickListener() {  //jdk1.8以后可以用lamda，，相当于把按下之后的处理经过简化，可以直接写处这个按钮按下之后的逻辑处理
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        // Only the "id" extra is read; a missing extra leaves lessionId at 0, which
        // detailCourseData treats as having nothing to buy or study.
        lessionId = getIntent().getIntExtra("id", 0);
        // Uses the first user in the local database; an empty user table makes get(0) throw
        // IndexOutOfBoundsException, so a stored user is a precondition for opening this screen.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        // The string form is kept so setPtInfo can compare it with a group item's user id as text.
        mUserId = mUser.getId() + "";

        if (NetUtils.isConnected(this)) {
            mPresenter.requestData(lessionId, mUser.getId());
            PPLog.e("SeriesLessonsDetailsActivity=" + lessionId);
        } else {
            showNetWork();
        }

        // OR-ing with the current flags keeps the paint's existing flags, such as anti-aliasing,
        // while adding the strike-through.
        tvDeletePrice.getPaint().setFlags(tvDeletePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//添加删除线
        mGson = new Gson();

        // Retry from the error or offline view repeats the same request without first checking
        // connectivity.
        loadDataLayout.setOnReloadListener((v, status) -> {
            mPresenter.requestData(lessionId, mUser.getId());
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the foreground, so the page refreshes after coming back from the
        // purchase or group screens; on first launch it runs after initData.
        if (NetUtils.isConnected(this)) {
            mPresenter.requestData(lessionId, mUser.getId());
            PPLog.e("SeriesLessonsDetailsActivity=" + lessionId);
        } else {
            showNetWork();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // One Intent is shared by every tap on the teacher row; setClass and putExtra overwrite
        // the previous values each time.
        Intent intent = new Intent();
        tvSuperPersonageHome.setOnSuperTextViewClickListener(superTextView -> {
            intent.setClass(SeriesLessonsDetailsActivity.this, PersonalHomePageActivity.class);
            // Falls back to user id 0 when the course has no teacher.
            int id = detailEntity.getCourse().getTeacherVo() != null ? detailEntity.getCourse().getTeacherVo().getUserId() : 0;
            intent.putExtra("userId", id);
            launchActivity(intent);
        });
    }

    @Override
    public void showLoading() {
        loadDataLayout.setStatus(LoadDataLayout.LOADING);
    }

    @Override
    public void hideLoading() {
        loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
    }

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

    @OnClick({R.id.tv_ljxx, R.id.btn_look, R.id.btn_look_more, R.id.tv_yjgm, R.id.btn_qbt, R.id.tv_mfpt, R.id.iv_collect, R.id.tv_generalize})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_look://查看拼团
                intent.setClass(this, SpellGroupLookActivity.class);
                intent.putExtra("ptrinfo", ptrInfo);
                launchActivity(intent);
                break;
            case R.id.btn_look_more://更多拼团
                intent.setClass(this, LookMorePintuanActivity.class);
                // The whole cached entity travels as JSON, together with the extra more=2.
                intent.putExtra("pintuan", mGson.toJson(detailEntity));
                intent.putExtra("more", 2);
                launchActivity(intent);
                break;
            case R.id.tv_mfpt://免费拼团
                // Uses the first promotion's id with type 2; on success the presenter's
                // savePromotionItem callback reloads the page, which redraws the group-buy
                // widgets.
                mPresenter.savePromotionItem(mUser.getId(), detailEntity.getPromotions()
                        .get(0).getId(), detailEntity.getCourse().getId(), 2);
                break;
            case R.id.btn_qbt://去拼团
                // A non-null study history marks the course as already bought, so only a toast
                // appears.
                if (detailEntity.getStudyHistory() == null) {
                    intent.setClass(this, QuPinTuanActivity.class);
                    intent.putExtra("ptrinfo", ptrInfo);
                    intent.putExtra("id", detailEntity.getCourse().getId());
                    intent.putExtra("ptzf", "ptzf");
                    launchActivity(intent);
                } else {
                    Toast.makeText(this, "您已经购买过该课程", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_yjgm://原价购买
                if (detailEntity.getStudyHistory() == null) {
                    intent.setClass(this, QuPinTuanActivity.class);
                    intent.putExtra("ptrinfo", ptrInfo);
                    intent.putExtra("id", detailEntity.getCourse().getId());
                    // Differs from the go-to-group branch only in the value of the ptzf extra.
                    intent.putExtra("ptzf", "yjgm");
                    launchActivity(intent);
                } else {
                    Toast.makeText(this, "您已经购买过该课程", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_ljxx://立即学习
                intent.setClass(this, CircleDetailsActivity.class);
                intent.putExtra("id", detailEntity.getCourse().getId());
                launchActivity(intent);
                break;

            case R.id.iv_collect://收藏、取消收藏
                if (NetUtils.isConnected(this)) {

                    // The deleted flag changes only when the server reports success, so the next
                    // tap takes the opposite branch only after a successful request.
                    if (detailEntity.getUserFav().isDeleted()) {
                        // Adds the course as a favourite of type 4; the outcome comes back through
                        // addFav.
                        mPresenter.addFav(mUser.getId(), detailEntity.getCourse().getId(), 4, "", 0);
                    } else {
                        // Prefers the favId from the loaded data; when that is 0 it falls back to
                        // delFavId, which addFav saved.
                        if (detailEntity.getUserFav().getFavId() != 0) {
                            mPresenter.delFav(detailEntity.getUserFav().getFavId());
                        } else {
                            mPresenter.delFav(delFavId);
                        }
                    }
                } else {
                    Toast.makeText(this, "请检查网络是否连接", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.tv_generalize://推广
                intent.setClass(this, GeneralizeActivity.class);
                intent.putExtra("sourceId", detailEntity.getCourse().getId());
                intent.putExtra("url", detailEntity.getUrl());
                launchActivity(intent);
                break;
        }
    }

    @Override
    public FragmentManager getManager() {
        return getSupportFragmentManager();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void setPagerAdapter(PageAdapter adapter) {
        // getColor(int) on Context needs API 23, which is why this method carries the RequiresApi
        // annotation.
        tabs.setDefaultNormalColor(getColor(R.color.tv_222222));
        tabs.setDefaultSelectedColor(getColor(R.color.color_12baeb));
        vp.setAdapter(adapter);
        // Keeps up to five pages on each side of the current one alive, so switching tabs does not
        // recreate their fragments.
        vp.setOffscreenPageLimit(5);
        // Called after setAdapter so that the tabs are built from the adapter's pages.
        tabs.setupWithViewPager(vp);
    }

    @Override
    public void addFav(int favId, String name) {
        // The saved id lets a later removal work even when the loaded data carried favId 0.
        delFavId = favId;
        detailEntity.getUserFav().setDeleted(false);
        ivCollect.setImageResource(R.mipmap.icon_click_collect);
        Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void delFav(String name) {
        detailEntity.getUserFav().setDeleted(true);
        ivCollect.setImageResource(R.mipmap.icon_unclick_collect);
        Toast.makeText(this, "取消收藏成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void savePromotionItem() {
        // Reloads the whole course so the new promotion state redraws the price and group-buy
        // area.
        mPresenter.requestData(lessionId, mUser.getId());
    }

    @Override
    protected void onDestroy() {
        // Detaches the pager's adapter and the tab segment from the pager before the base class
        // tears down the activity.
        vp.setAdapter(null);
        tabs.setupWithViewPager(null);
        tabs.reset();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields from the content view, so it has to run after
        // super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void showEmpty() {
        loadDataLayout.setStatus(LoadDataLayout.EMPTY);
    }

    @Override
    public void showFailure(String info) {
        loadDataLayout.setStatus(LoadDataLayout.ERROR);
    }

    @Override
    public void showNetWork() {
        loadDataLayout.setStatus(LoadDataLayout.NO_NETWORK);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void detailCourseData(CourseDetailEntity detailEntity) {
        // Cached here so the click handlers and the teacher link can use it later.
        this.detailEntity = detailEntity;
        Glide.with(this).load(detailEntity.getCourse().getCover()).apply(new RequestOptions().placeholderOf(R.mipmap.ic_avatar)).into(ivBg);
        tvTitle.setText(detailEntity.getCourse().getCourseName());
        // Appending "" turns the number into text; setText with a bare int would be read as a
        // string resource id.
        tvBrowseNumber.setText(detailEntity.getCourse().getViewCount() + "");
        tvDealNumber.setText(detailEntity.getCourse().getBuyCount() + "");
        tvCreateTime.setText(StrUtils.formatTimeDay(detailEntity.getCourse().getCreateTime()) + "");
        ImageView ivPersonage = tvSuperPersonageHome.getLeftIconIV();
        if (detailEntity.getCourse().getTeacherVo() != null) {
            Glide.with(this).load(detailEntity.getCourse().getTeacherVo().getRoomSignUrl()).apply(new RequestOptions().placeholderOf(R.mipmap.ic_avatar)).into(ivPersonage);
            tvSuperPersonageHome.setLeftString(detailEntity.getCourse().getTeacherVo().getRoomName());
        }

        // A lesson id of 0 hides every buy and study control, including Study now.
        if (detailEntity.getLessionId() != 0) {
            // A current price of 0 counts as free: the buy and group-buy widgets are hidden and
            // only Study now stays.
            if (detailEntity.getCourse().getCurrentPrice() == 0) {//免费
                lyoYjtj.setVisibility(View.GONE);
                tvMfpt.setVisibility(View.GONE);
                lyoPtj.setVisibility(View.GONE);
                lyoPtNumber.setVisibility(View.GONE);
                tvLjxx.setVisibility(View.VISIBLE);

            } else {//收费
                if (detailEntity.getStudyHistory() == null) {//没有购买
                    setPtInfo(detailEntity);
                } else {//购买
                    // The bought case runs setPtInfo to fill the prices, then overrides its
                    // buttons so the owner sees View group and Study now instead of the buy
                    // options.
                    setPtInfo(detailEntity);
                    btnQbt.setVisibility(View.GONE);
                    btnLook.setVisibility(View.VISIBLE);
                    // The isEmpty check guards get(0); more than one item in the first promotion
                    // also reveals the More groups button.
                    if (!detailEntity.getPromotions().isEmpty()
                            && detailEntity.getPromotions().get(0).getPromotionItem().size() > 1) {
                        btnLookMore.setVisibility(View.VISIBLE);
                    }
                    tvLjxx.setVisibility(View.VISIBLE);
                    tvYjgm.setVisibility(View.GONE);
                    tvMfpt.setVisibility(View.GONE);
                }
            }
        } else {
            lyoYjtj.setVisibility(View.GONE);
            tvMfpt.setVisibility(View.GONE);
            lyoPtj.setVisibility(View.GONE);
            lyoPtNumber.setVisibility(View.GONE);
            tvLjxx.setVisibility(View.GONE);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void setPtInfo(CourseDetailEntity detailEntity) {
        lyoYjtj.setVisibility(View.VISIBLE);
        // Only the string "1" turns on the group-buy layout; any other value, including null,
        // takes the plain-price branch.
        if ("1".equals(detailEntity.getCoursePromotion())) {//显示拼团
            lyoPtj.setVisibility(View.VISIBLE);
            // The struck-through price shows the current price, and the highlighted price shows
            // the group price.
            tvDeletePrice.setText(detailEntity.getCourse().getCurrentPrice() + "");

            tvPrice.setText("￥" + detailEntity.getGroupMoney());

            tvPrice.setTextColor(getColor(R.color.lyo_f7764f));

            // Each promotion sets tvMfpt one way or the other, so the last promotion in the list
            // decides the free-group tag, apart from the full-group case further down.
            for (CourseDetailEntity.PromotionsBean promotionsBean : detailEntity.getPromotions()) {
                if ("groupBuy".equals(promotionsBean.getPromotionName())) {
                    // The tag shows only for a groupBuy promotion whose status is not 1 and whose
                    // show flag is set.
                    if (1 != promotionsBean.getStatus()
                            && promotionsBean.isShow()) {//判断是否显示免费拼团标志
                        tvMfpt.setVisibility(View.VISIBLE);
                    } else {
                        tvMfpt.setVisibility(View.GONE);
                    }
                } else {
                    tvMfpt.setVisibility(View.GONE);
                }
                if (promotionsBean.getPromotionItem().size() != 0) {//当前拼团存在

                    lyoPtNumber.setVisibility(View.VISIBLE);
                    // Only the first item of each promotion is used; when several promotions hold
                    // items, ptrInfo and the avatar end up with the last one's item.
                    CourseDetailEntity.PromotionsBean.PromotionItemBean item = promotionsBean.getPromotionItem().get(0);
                    ptrInfo = mGson.toJson(item);
                    Glide.with(this).load(item.getUser().getPortrait()).apply(new RequestOptions().placeholderOf(R.mipmap.ic_avatar).optionalCircleCrop()).into(ivPtimgHead);
                    long totalTime = System.currentTimeMillis();//当前时间(毫秒)
                    // getEndTime is in seconds and currentTimeMillis is in milliseconds; for
                    // example, an end 3600 s from now gives 3,600,000 ms for the countdown. A
                    // non-positive result leaves the countdown and the buttons as they were.
                    long endTime = item.getEndTime() * 1000L - totalTime;
                    if (endTime > 0) {//拼团时间没有结束
                        cdvPtTime.start(endTime);
                        if (promotionsBean.getPromotionItem().size() > 1) {
                            btnLookMore.setVisibility(View.VISIBLE);
                        }
                        // Compares as strings, so the current user counts as the group owner when
                        // the ids match as text.
                        if (mUserId.equals(item.getUserId() + "")) {//判断是否是团主,如果是团主,显示查看拼团按钮
                            btnLook.setVisibility(View.VISIBLE);
                            btnQbt.setVisibility(View.GONE);
                            // For example, an expected amount of 5 with 3 joined gives 2 still
                            // missing; 0 means the group is full.
                            int remaining = item.getExpectAmount() - item.getAmount();
                            if (remaining != 0) {
                                SpannableString spannableString = new SpannableString("还差" + remaining + "人成团");
                                // The span runs from index 2 up to the last three characters, so
                                // it colours only the number. For 2 the text has length 6 and the
                                // span is [2,3); a two-digit count widens it to [2,4).
                                spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.color_999999)), 2, spannableString.length() - 3
                                        , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                tvShortPt.setText(spannableString);
                            } else {
                                // For a full group owned by this user, Study now is shown and both
                                // buy options are hidden.
                                tvLjxx.setVisibility(View.VISIBLE);
                                tvMfpt.setVisibility(View.GONE);
                                tvYjgm.setVisibility(View.GONE);
                            }
                        } else {//不是团主,显示去拼团
                            btnLook.setVisibility(View.GONE);
                            btnQbt.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            // A special price of -1 means there is no special price; any other value replaces the
            // current price on the buy button.
            if (detailEntity.getCourse().getSpecialPrice() != -1) {
                tvYjgm.setText("特价购买￥" + detailEntity.getCourse().getSpecialPrice());
            } else {
                tvYjgm.setText("原价购买￥" + detailEntity.getCourse().getCurrentPrice());
            }
        } else {//不显示拼团
            // Without group-buy, the main price shows the special price when there is one, or
            // otherwise the current price.
            if (detailEntity.getCourse().getSpecialPrice() != -1) {
                tvPrice.setText("￥" + detailEntity.getCourse().getSpecialPrice());
                tvYjgm.setText("特价购买￥" + detailEntity.getCourse().getSpecialPrice());
                tvMfpt.setVisibility(View.GONE);
                lyoPtj.setVisibility(View.GONE);
                lyoPtNumber.setVisibility(View.GONE);
            } else {
                tvPrice.setText("￥" + detailEntity.getCourse().getCurrentPrice());
                tvYjgm.setText("原价购买￥" + detailEntity.getCourse().getCurrentPrice());
                lyoPtj.setVisibility(View.GONE);
                lyoPtNumber.setVisibility(View.GONE);
            }
        }

    }
}
