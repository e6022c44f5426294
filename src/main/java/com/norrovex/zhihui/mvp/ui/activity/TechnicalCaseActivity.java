/*
 * Shows a technical-case screen for the locally stored user: an advert banner, a tab pager with an
 * "all" tab plus one case-list fragment per interest category, a row of sub-category chips for the
 * current tab, and a side drawer where the user picks interest categories. Data arrives through
 * presenter callbacks: the interest list rebuilds fragments and tabs, the advert list rebuilds the
 * banner, and the category list fills the drawer grid. The lists typeEntities, secondTypeEntities
 * and mInterestedTypeEntities are shared in place with adapters and listeners, so they are cleared
 * and refilled, never replaced. initData must load the user first, because each presenter request
 * and each fragment takes the user's token and id.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.app.utils.CreativeAddUtil;
import com.norrovex.zhihui.app.utils.CreativeLabelUtil;
import com.norrovex.zhihui.di.component.DaggerTechnicalCaseComponent;
import com.norrovex.zhihui.mvp.contract.TechnicalCaseContract;
import com.norrovex.zhihui.mvp.model.api.Api;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeAdvertEntity;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeTypeEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.TechnicalCasePresenter;
import com.norrovex.zhihui.mvp.ui.adapter.PageAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.TechnicalSecondTypeAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.TechnicalTypeAdapter;
import com.norrovex.zhihui.mvp.ui.fragment.TechnicalCaseListFragment;
import com.norrovex.zhihui.mvp.ui.widget.CreativeAgreementDialog;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.norrovex.zhihui.mvp.ui.widget.roundimageview.RoundImageView;
import com.norrovex.zhihui.mvp.ui.widget.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import utils.ToastUtil;

/**
 * @Description : 技术案例
 */
public class TechnicalCaseActivity extends BaseActivity<TechnicalCasePresenter> implements TechnicalCaseContract.View {

    /**
     * Drawer grid adapter; it holds the typeEntities list itself, so edits to that list show after
     * a notify call.
     */
    private TechnicalTypeAdapter mTechnicalTypeAdapter;
    private SkeletonScreen skeletonScreen;
    @BindView(R.id.v_right_layout)
    View vRightLayout;
    @BindView(R.id.v_drawer)
    DrawerLayout vDrawer;
    @BindView(R.id.rv_technical_type_list)
    RecyclerView rvTechnicalTypeList;
    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.v_person_center)
    View vPersonCenter;
    @BindView(R.id.v_search)
    View vSearch;
    @BindView(R.id.v_more_project)
    View vMoreProject;
    @BindView(R.id.vp_banner)
    Banner<ProduceCollegeAdvertEntity, HomeBannerAdapter> mVpBanner;
    /**
     * Backs the banner adapter directly; produceCollegeGetAdvertSuc refills it in place before
     * building a new adapter. The 5 is only an initial capacity.
     */
    private List<ProduceCollegeAdvertEntity> produceCollegeAdvertEntities = new ArrayList<>(5);
    private HomeBannerAdapter homeBannerAdapter;
    @BindView(R.id.rv_second_type_list)
    RecyclerView rvSecondTypeList;
    private TechnicalSecondTypeAdapter mTechnicalSecondTypeAdapter;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.tab_type)
    SlidingTabLayout mSlidingTabLayout;
    CreativeAgreementDialog creativeAgreementDialog;

    private PageAdapter mPageAdapter;
    @BindView(R.id.view_pager)
    ViewPager mVp;
    @BindView(R.id.tab_bar)
    QMUITabSegment mTabs;
    /**
     * One fragment per tab; index 0 is the "all" fragment and index i+1 matches
     * mInterestedTypeEntities index i, the same offset used by typeTitles.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Top-level categories shown in the drawer; each one's interested flag is toggled by taps and
     * read by getTypeIds.
     */
    List<ProduceCollegeTypeEntity> typeEntities = new ArrayList<>() ;
    /**
     * Chips for the current tab: an "all" entry with id -2 followed by the same child objects held
     * in mInterestedTypeEntities, so check flags set here persist on those objects across tab
     * switches.
     */
    List<ProduceCollegeTypeEntity.ChildListDTO> secondTypeEntities = new ArrayList<>() ;
    private User mUser;
    @BindView(R.id.tv_drawer_confirm)
    TextView tvDrawerConfirm;

    List<ProduceCollegeTypeEntity> mInterestedTypeEntities = new ArrayList<>();
    /**
     * Index of the selected pager page, kept by the pager's onPageSelected; position 0 is the
     * "all" tab.
     */
    private int mCurrentFragmentPosition;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTechnicalCaseComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The first stored User row is taken as the current user; with no rows the screen closes
        // before any view setup or request.
        List<User> userList = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll();
        mUser = userList.isEmpty() ? null : userList.get(0);
        if (mUser == null) {
            ToastUtil.makeShortToast(this, "用户信息异常， 请重新登录");
            finish();
            return;
        }

        // Views and adapters are built before loading, because the category listener registered in
        // getDataFromSever calls notifyDataSetChanged on mTechnicalTypeAdapter.
        initView();
        getDataFromSever();
    }

    private void showSkeleton(){
            skeletonScreen = Skeleton.bind(vDrawer)
                    .load(R.layout.activity_creative_list_skeleton)
                    .show();
    }

    private void initView() {
        //顶部操作栏
        mTopBar.getToolBar().getLeftIconIV().setImageResource(R.mipmap.ic_back);
        mTopBar.getToolBar().getLeftTextView().setSingleLine();
        mTopBar.getToolBar().getLeftTextView().setEllipsize(TextUtils.TruncateAt.END);
        mTopBar.getToolBar().setCenterString(getString(R.string.technical_case));
        mTopBar.getToolBar().getLeftIconIV().setOnClickListener(v -> onBackPressed());
        // The drawer is opened from the right panel view; the null check covers a drawer view that
        // was not bound.
        vMoreProject.setOnClickListener(v -> {
            if (vDrawer != null) {
                vDrawer.openDrawer(vRightLayout);
            }
        });
        vSearch.setOnClickListener(v -> ActivityIntentUtils.toArticleActivity(TechnicalCaseActivity.this,
                ActivityIntentUtils.getPageUrl(Api.BASE_URL_WEB_SEARCH_RESULT),
                false));
        vPersonCenter.setOnClickListener(v -> ActivityIntentUtils.toArticleActivity(Objects.requireNonNull(this),
                ActivityIntentUtils.getCreativeCreatorPageUrl(mUser.getId() + ""),
                false));

        // One agreement dialog is reused across taps; its listener is set again on each tap and
        // only the agree button acts, starting video selection whose result arrives in
        // onActivityResult.
        llSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //协议弹窗
                if (creativeAgreementDialog == null) {
                    creativeAgreementDialog = new CreativeAgreementDialog();
                }
                creativeAgreementDialog.setOnclickListener(v1 -> {
                    if (v1.getId() == R.id.bt_agree) {
                        //同意
                        CreativeAddUtil.chooseVideo(TechnicalCaseActivity.this);
                        creativeAgreementDialog.dismiss();
                    }
                });
                // Not cancelable, so the dialog closes only through its own buttons.
                creativeAgreementDialog.setCancelable(false);
                creativeAgreementDialog.show(getSupportFragmentManager(), "");
            }
        });

        // Both grids use three columns and adapters over the shared lists.
        mTechnicalTypeAdapter = new TechnicalTypeAdapter(typeEntities);
        rvTechnicalTypeList.setAdapter(mTechnicalTypeAdapter);
        rvTechnicalTypeList.setLayoutManager(new GridLayoutManager(this,3));

        mTechnicalSecondTypeAdapter = new TechnicalSecondTypeAdapter(secondTypeEntities);
        rvSecondTypeList.setAdapter(mTechnicalSecondTypeAdapter);
        rvSecondTypeList.setLayoutManager(new GridLayoutManager(this,3));

        // Sends the comma-joined ids of the categories marked interested; on success
        // updateUserTechnicalCaseTypeSuc closes the drawer and reloads the interest list, which
        // rebuilds the tabs.
        tvDrawerConfirm.setOnClickListener(v -> mPresenter.updateUserTechnicalCaseType(mUser.getVueToken(),mUser.getId(),getTypeIds()));

        // An empty click listener makes the drawer panel clickable, so taps on it are consumed
        // instead of reaching the views beneath.
        vRightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mTechnicalTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the flag; TechnicalTypeAdapter draws the item in its new state.
                typeEntities.get(position).setInterested(!typeEntities.get(position).isInterested());
                adapter.notifyItemChanged(position);

            }
        });

        // Single-select: every chip is unchecked, the tapped one checked, and the current tab's
        // fragment reloads with that chip's id. The id -2 marks the "all" chip, which instead
        // passes the parent type id plus all child ids of the current interest category, taken at
        // mCurrentFragmentPosition - 1 because tab 0 has no category.
        mTechnicalSecondTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                for (ProduceCollegeTypeEntity.ChildListDTO entity:secondTypeEntities) {
                    entity.setCheck(false);
                }
                secondTypeEntities.get(position).setCheck(true);

                TechnicalCaseListFragment fragment = (TechnicalCaseListFragment) fragmentList.get(mCurrentFragmentPosition);
                if (fragment != null) {
                    if (secondTypeEntities.get(position).getId() != -2)
                        fragment.refreshSecondTypeData(secondTypeEntities.get(position).getId()+"");
                    else
                        fragment.refreshSecondTypeData(getIds(mInterestedTypeEntities.get(mCurrentFragmentPosition - 1)));
                }
                if(mTechnicalSecondTypeAdapter != null){
                    mTechnicalSecondTypeAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Joins the typeId of each interested category with commas, in list order. Example: categories
     * 3 (interested), 5 (not) and 9 (interested) give "3,9"; with none interested the result is an
     * empty string.
     */
    private String getTypeIds() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < typeEntities.size(); i++) {
            if(typeEntities.get(i).isInterested()){
                if(!TextUtils.isEmpty(stringBuilder.toString())){
                    stringBuilder.append(",");
                }
                stringBuilder.append(typeEntities.get(i).getTypeId());
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 从服务器或者本地获取数据
     */
    private void getDataFromSever() {
        //兴趣分类数据
        mPresenter.requestTechnicalInterestedCaseType(mUser.getVueToken(),mUser.getId());
        // Uses the category list already cached in CreativeLabelUtil when present, keeping only
        // top-level entries.
        if(CreativeLabelUtil.getInstance().getTechnicalTypeEntities() != null) {
            typeEntities.addAll(getParentTypeList(CreativeLabelUtil.getInstance().getTechnicalTypeEntities()));
        }
        // When nothing is cached yet, a listener fills the list later; it clears first so a second
        // delivery does not duplicate entries.
        if (typeEntities == null || typeEntities.size() == 0) {
            CreativeLabelUtil.getInstance().setGetTypeCaseDataListener(new CreativeLabelUtil.GetTypeCaseDataListener() {
                @Override
                public void getTypeDataSuccess(List<ProduceCollegeTypeEntity> typeEntityList) {
                    typeEntities.clear();
                    typeEntities.addAll(getParentTypeList(typeEntityList));
                    if(mTechnicalTypeAdapter != null){
                        mTechnicalTypeAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * With an empty interest list nothing changes, so the previous fragments and tabs stay.
     * Otherwise titles get one slot more than the interest list: slot 0 is the "all" tab, built
     * with type -1 and no ids, and slot i+1 holds category i with its typeId and the ids from
     * getIds.
     */
    private void initVp() {
        if(mInterestedTypeEntities == null || mInterestedTypeEntities.size() <= 0){

        }else{
            //兴趣列表的全部+兴趣列表
            typeTitles = new String[mInterestedTypeEntities.size()+1];
            typeTitles[0] = "全部";
            fragmentList.clear();
            TechnicalCaseListFragment fragment = TechnicalCaseListFragment.newInstance(-1,"",mUser.getVueToken(),mUser.getId());
            fragmentList.add(fragment);
            for (int i = 0; i < mInterestedTypeEntities.size(); i++) {
                TechnicalCaseListFragment fragmentI = TechnicalCaseListFragment
                        .newInstance(mInterestedTypeEntities.get(i).getTypeId(),getIds(mInterestedTypeEntities.get(i)),mUser.getVueToken(),mUser.getId());
                typeTitles[i+1] =  mInterestedTypeEntities.get(i).getTypeName();
                fragmentList.add(fragmentI);
            }
            initTypeData();
        }
    }

    /**
     * Returns null for a missing entity or typeId -1; otherwise the typeId followed by each child
     * id, comma-separated. Example: typeId 7 with children 12 and 15 gives "7,12,15"; with no
     * children just "7".
     */
    private String getIds(ProduceCollegeTypeEntity entity) {
        StringBuilder stringBuilder = new StringBuilder();

        // 判断 entity 不为空且 typeId 不等于 -1
        if (entity == null || entity.getTypeId() == -1) {
            return null;
        }

        // 如果 entity 不是 -1，则将其 typeId 添加到 StringBuilder 中
        if (entity.getTypeId() != -1) {
            stringBuilder.append(entity.getTypeId());
        }

        // 遍历 entity 的子列表并将所有值添加到 StringBuilder 中
        if (entity.getChildList() != null && entity.getChildList().size() > 0) {
            for (int i = 0; i < entity.getChildList().size(); i++) {
                if (!TextUtils.isEmpty(stringBuilder.toString())) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(entity.getChildList().get(i).getId());
            }
        }
        return stringBuilder.toString();
    }


    /**
     * Builds a new banner adapter over produceCollegeAdvertEntities each time adverts arrive,
     * wires clicks, attaches a circle indicator and starts auto-play.
     */
    private void initLunboData() {
        //重新加载数据
        homeBannerAdapter = new HomeBannerAdapter(this, produceCollegeAdvertEntities);
        homeBannerAdapter.setOnBannerListener(((data, position) -> {
            //点击banner
            ProduceCollegeAdvertEntity entity = data;
            if (entity.getSourceType() == 3) {
                //打开文章
                if (entity.getPiclink().startsWith("https://") || entity.getPiclink().startsWith("http://")) {
                    ActivityIntentUtils.toArticleActivity(TechnicalCaseActivity.this,
                            ActivityIntentUtils.getParamsUrl(entity.getPiclink().contains("?") ? entity.getPiclink() :
                                    entity.getPiclink() + "?uu=0"),
                            false);
                } else {
                    ToastUtil.makeLongToast(TechnicalCaseActivity.this, getResources().getString(R.string.invalid_url));
                }
            } else if(entity.getSourceType() == 5){
                //创意案例
                ActivityIntentUtils.toCreativePlayActivity(this,
                        -1L, entity.getSourceId(), 2);
            } else if (entity.getSourceType() != 4) {
                ActivityIntentUtils.toActivityByType(TechnicalCaseActivity.this,
                        entity.getSourceType(),
                        entity.getTeachingType(),
                        entity.isLive() ? 1 : 0,
                        entity.isTeacher(),
                        Integer.parseInt(entity.getSourceId()),
                        entity.getLiveStatus());
            }
        }));
        mVpBanner.setAdapter(homeBannerAdapter).setIndicator(new CircleIndicator(this));
        mVpBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mVpBanner.start();
        if (homeBannerAdapter != null) {
            homeBannerAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Banner adapter that inflates item_home_banner and loads each advert's link into its rounded
     * image, with one placeholder used for loading and error states.
     */
    private static class HomeBannerAdapter extends BannerAdapter<ProduceCollegeAdvertEntity, HomeBannerAdapter.BannerViewHolder> {

        private final Context _context;
        private final List<ProduceCollegeAdvertEntity> _homeBannerEntities;
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.img_no_relevantdata_s_available_1)
                .error(R.drawable.img_no_relevantdata_s_available_1);

        HomeBannerAdapter(Context context, List<ProduceCollegeAdvertEntity> homeBannerEntities) {
            super(homeBannerEntities);
            this._context = context;
            this._homeBannerEntities = homeBannerEntities;
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(_context).inflate(R.layout.item_home_banner, parent, false);
            return new BannerViewHolder((ConstraintLayout) inflate);
        }

        @Override
        public void onBindView(BannerViewHolder holder, ProduceCollegeAdvertEntity data, int position, int size) {
            RoundImageView roundImageView = holder._constraintLayout.findViewById(R.id.iv_foreground);
            // A link ending in ".gif" is loaded through asGif so it animates; other links load as
            // regular images. The advert is read from the adapter's own list by position.
            if (_homeBannerEntities.get(position).getLink().endsWith(".gif")) {
                Glide.with(_context)
                        .setDefaultRequestOptions(requestOptions)
                        .asGif()
                        .load(_homeBannerEntities.get(position).getLink())
                        .into(roundImageView);
            } else {
                Glide.with(_context).setDefaultRequestOptions(requestOptions)
                        .load(_homeBannerEntities.get(position).getLink())
                        .into(roundImageView);
            }
        }


        /**
         * Holds the inflated ConstraintLayout so onBindView can find the image view inside it.
         */
        static class BannerViewHolder extends RecyclerView.ViewHolder {
            ConstraintLayout _constraintLayout;

            BannerViewHolder(@NonNull ConstraintLayout itemView) {
                super(itemView);
                _constraintLayout = itemView;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops banner auto-play while the screen is not visible.
        if (mVpBanner != null) {
            mVpBanner.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner, detaches the pager adapter, resets the tab bar and clears the page
        // adapter.
        if (mVpBanner != null) {
            mVpBanner.destroy();
        }
        if (mVp != null) {
            mVp.setAdapter(null);
        }
        if (mTabs != null) {
            mTabs.reset();
        }
        if (mPageAdapter != null) {
            mPageAdapter.clear();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource for this screen.
        return R.layout.activity_technical_case;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message, then shows it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent, then starts it through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showFailure(String message) {

    }

    @Override
    public void showNetWork() {

    }

    String[] typeTitles;

    /**
     * Styles the tab bar, builds the page adapter from fragmentList and typeTitles, and binds both
     * the QMUI tab bar and the sliding tab layout to the same pager.
     */
    private void initTypeData() {

        mTabs.setDefaultNormalColor(ColorUtils.getColor(this, R.color.color_666666));
        mTabs.setDefaultSelectedColor(ColorUtils.getColor(this, R.color.color_c09a60));
        mTabs.setIndicatorDrawable(getResources().getDrawable(R.drawable.bg_re_c24_soe2b37f));
        mTabs.setupWithViewPager(mVp, true);
        mPageAdapter = new PageAdapter(getSupportFragmentManager(), fragmentList,typeTitles);
        mVp.setAdapter(mPageAdapter);
        mTabs.setMode(QMUITabSegment.MODE_SCROLLABLE);
        mTabs.setupWithViewPager(mVp, true);

        mSlidingTabLayout.setViewPager(mVp);

        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Rebuilds the chip row for the new page: page 0 leaves it empty, and a category
                // with no children also leaves it empty.
                mCurrentFragmentPosition = position;

                secondTypeEntities.clear();
                if (position != 0) {
                    List<ProduceCollegeTypeEntity.ChildListDTO> childList = mInterestedTypeEntities.get(position-1).getChildList();
                    if (childList != null && childList.size() > 0) {

                        // A synthetic "all" chip with id -2 goes first, ahead of the category's
                        // own children.
                        ProduceCollegeTypeEntity.ChildListDTO entity = new ProduceCollegeTypeEntity.ChildListDTO();
                        entity.setTypeName("全部");
                        entity.setId(-2);
                        secondTypeEntities.add(entity);//先加一个全部

                        secondTypeEntities.addAll(childList);

                        // The walk starts at the new "all" chip: each unchecked entry marks it
                        // checked, and the first checked entry unmarks it and stops. With an
                        // unchecked start, "all" ends checked only when no child was already
                        // checked, so an earlier child choice survives the tab switch.
                        for (ProduceCollegeTypeEntity.ChildListDTO entityI:secondTypeEntities) {
                            if (!entityI.isCheck()){
                                entity.setCheck(true);
                            }else{
                                entity.setCheck(false);
                                break;
                            }
                        }
                    }
                }
                // Notified on every page change, including page 0 where the row is now empty.
                mTechnicalSecondTypeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //切换一次页面以触发页面选中回调
        try{
            // The pager fires onPageSelected only when the item changes, so it is moved to page 1
            // and back to 0 to build the chip row for the first page; any exception from this is
            // swallowed.
            mVp.setCurrentItem(1);
            mVp.setCurrentItem(0);
        }catch (Exception e){

        }
    }

    @Override
    public void produceCollegeGetTypeSuc(List<ProduceCollegeTypeEntity> dataList) {
        // Replaces the drawer categories with top-level entries only; no notify is called here.
        typeEntities.clear();
        typeEntities.addAll(getParentTypeList(dataList));
    }

    /**
     * Keeps entries whose pid is null or empty, which are taken as top-level categories.
     */
    private List<ProduceCollegeTypeEntity> getParentTypeList(List<ProduceCollegeTypeEntity> dataList) {
        List<ProduceCollegeTypeEntity> produceCollegeTypeEntities = new ArrayList<>();
        for (ProduceCollegeTypeEntity typeEntity : dataList) {
            if (TextUtils.isEmpty(typeEntity.getPid())) {
                produceCollegeTypeEntities.add(typeEntity);
            }
        }
        return produceCollegeTypeEntities;
    }

    @Override
    public void produceCollegeGetAdvertSuc(List<ProduceCollegeAdvertEntity> dataList) {
        // A null list leaves the current banner as is; otherwise the list is refilled and the
        // banner rebuilt.
        if (dataList != null) {
            produceCollegeAdvertEntities.clear();
            produceCollegeAdvertEntities.addAll(dataList);
            initLunboData();
        }
    }

    @Override
    public void updateUserTechnicalCaseTypeSuc(String s) {
        // The interest list is reloaded only while the drawer view is bound; that reload rebuilds
        // the tabs.
        if (vDrawer != null) {
            vDrawer.closeDrawer(vRightLayout);
            mPresenter.requestTechnicalInterestedCaseType(mUser.getVueToken(),mUser.getId());
        }
    }

    @Override
    public void requestTechnicalInterestedCaseTypeSuc(List<ProduceCollegeTypeEntity> dataList) {
        // Copies the new interest list into the shared list and rebuilds fragments and tabs
        // through initVp.
        if(mInterestedTypeEntities == null){
            return;
        }
        mInterestedTypeEntities.clear();
        mInterestedTypeEntities.addAll(dataList);
        initVp();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the picker result started after the agreement dialog; only the first selected
        // media item goes to the add screen, and an empty selection does nothing.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            if (images.size() != 0) {
                ActivityIntentUtils.toTechnicalAddActivity(this,images.get(0));
            }
        }
    }
}
