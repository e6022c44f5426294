/*
 * Shows the creative college screen: an advert banner, a row of first-level category tabs with one
 * list fragment per tab, a three-column grid of second-level categories, and an upload button.
 * initData loads the stored user, then requests adverts through the presenter and category data
 * through CreativeLabelUtil. When categories arrive, initVp builds the titles and fragments and
 * initTypeData wires the ViewPager to both tab widgets. Switching pages rebuilds
 * secondTypeEntities from the chosen category. Tapping a second-level item tells the fragment on
 * the current page to reload with the chosen ids.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.luck.picture.lib.entity.LocalMedia;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.app.utils.CreativeAddUtil;
import com.norrovex.zhihui.app.utils.CreativeLabelUtil;
import com.norrovex.zhihui.di.component.DaggerCreativeListComponent;
import com.norrovex.zhihui.mvp.contract.CreativeListContract;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeAdvertEntity;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeTypeEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.CreativeListPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.PageAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.TechnicalSecondTypeAdapter;
import com.norrovex.zhihui.mvp.ui.fragment.CreativeCollegeListFragment2;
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

import utils.ToastUtil;

public class CreativeListActivity extends BaseActivity<CreativeListPresenter> implements CreativeListContract.View {
    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.tab_bar)
    QMUITabSegment mTabs;
    @BindView(R.id.tab_type)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.rv_second_type_list)
    RecyclerView rvSecondTypeList;
    @BindView(R.id.view_pager)
    ViewPager mVp;
    @BindView(R.id.vp_banner)
    Banner<ProduceCollegeAdvertEntity, HomeBannerAdapter> mVpBanner;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.root_view)
    LinearLayout llRootView;

    /**
     * First user row from the local database; its token and id go with every presenter request and
     * fragment creation.
     */
    private User mUser;
    /**
     * Tab titles; index 0 is "全部" and index i + 1 is the name of typeEntities[i].
     */
    String[] typeTitles;
    private PageAdapter mPageAdapter;
    private SkeletonScreen skeletonScreen;
    private HomeBannerAdapter homeBannerAdapter;
    /**
     * Same list object the banner adapter reads, so refilling it here changes what the banner
     * shows.
     */
    private List<ProduceCollegeAdvertEntity> produceCollegeAdvertEntities = new ArrayList<>(5);
    List<ProduceCollegeTypeEntity> typeEntities;
    /**
     * Indexed like the pager: position 0 is the "All" fragment and position p holds the fragment
     * for typeEntities[p - 1].
     */
    List<Fragment> fragmentList = new ArrayList<>();
    TechnicalSecondTypeAdapter mTechnicalSecondTypeAdapter;
    /**
     * Backing list of the second-level grid, rebuilt on every page change; it stays empty while
     * the "All" page is shown.
     */
    List<ProduceCollegeTypeEntity.ChildListDTO> secondTypeEntities = new ArrayList<>();
    CreativeAgreementDialog creativeAgreementDialog;
    /**
     * Updated only in onPageSelected, so it stays 0 until the user first changes page.
     */
    private int mCurrentFragmentPosition;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter into this activity.
        DaggerCreativeListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_creative_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the first stored user is used; an empty table yields null and closes the screen.
        List<User> users = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll();
        mUser = users.isEmpty() ? null : users.get(0);
        if (mUser == null) {
            ToastUtil.makeShortToast(this, "用户信息异常， 请重新登录");
            finish();
            return;
        }
        // initTileTar must run first because it creates mTechnicalSecondTypeAdapter, which the
        // page-change listener added later by initTypeData calls.
        initTileTar();
        getDataFromSever();
    }

    private void showSkeleton() {
        skeletonScreen = Skeleton.bind(llRootView)
                .load(R.layout.activity_creative_list_skeleton)
                .show();
    }

    private void initTileTar() {
        mTopBar.getToolBar().getLeftIconIV().setImageResource(R.mipmap.ic_back);
        mTopBar.getToolBar().getLeftTextView().setSingleLine();
        mTopBar.getToolBar().getLeftTextView().setEllipsize(TextUtils.TruncateAt.END);
        mTopBar.getToolBar().setCenterString(getString(R.string.creative_college));
        mTopBar.getToolBar().getLeftIconIV().setOnClickListener(view -> onBackPressed());
        //同意协议后选择视频上传
        llSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is created once and reused; its click listener is set again on every
                // tap.
                if (creativeAgreementDialog == null)
                    creativeAgreementDialog = new CreativeAgreementDialog();
                // Only the agree button opens the video picker and closes the dialog; other views
                // reaching this listener do nothing here.
                creativeAgreementDialog.setOnclickListener(view -> {
                    if (view.getId() == R.id.bt_agree) {
                        CreativeAddUtil.chooseVideo(CreativeListActivity.this);
                        creativeAgreementDialog.dismiss();
                    }
                });
                // Back and outside taps cannot dismiss it, so the dialog's own buttons are the
                // only way out.
                creativeAgreementDialog.setCancelable(false);
                creativeAgreementDialog.show(getSupportFragmentManager(), "");
            }
        });
        //二级分类
        mTechnicalSecondTypeAdapter = new TechnicalSecondTypeAdapter(secondTypeEntities);
        rvSecondTypeList.setAdapter(mTechnicalSecondTypeAdapter);
        rvSecondTypeList.setLayoutManager(new GridLayoutManager(this, 3));
        mTechnicalSecondTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every check flag first so at most one second-level item stays selected.
                for (ProduceCollegeTypeEntity.ChildListDTO secondTypeEntity : secondTypeEntities) {
                    secondTypeEntity.setCheck(false);
                }
                ProduceCollegeTypeEntity.ChildListDTO secondTypeEntity = secondTypeEntities.get(position);
                secondTypeEntity.setCheck(true);

                // The cast holds because every entry added by initVp is a
                // CreativeCollegeListFragment2.
                CreativeCollegeListFragment2 firstLevelFragment = (CreativeCollegeListFragment2) fragmentList.get(mCurrentFragmentPosition);
                if (firstLevelFragment != null) {
                    // Id -2 marks the synthetic "全部" entry added in onPageSelected. A real child
                    // reloads by its own id, for example "11".
                    if (secondTypeEntity.getId() != -2) {
                        firstLevelFragment.refreshSecondTypeData(String.valueOf(secondTypeEntity.getId()));
                    } else {
                        // "All" within a category reloads with the parent id plus all child ids.
                        // This entry only exists when the page is not 0, so position - 1 is a
                        // valid index.
                        firstLevelFragment.refreshSecondTypeData(getIds(typeEntities.get(mCurrentFragmentPosition - 1)));
                    }
                }
                if (mTechnicalSecondTypeAdapter != null) {
                    mTechnicalSecondTypeAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * 获取一级分类id及其二级分类id
     *
     * @return 以逗号分隔的id，分类无效时返回null
     */
    private String getIds(ProduceCollegeTypeEntity typeEntity) {
        // Example: typeId 7 with children 11 and 12 gives "7,11,12"; typeId 7 with no children
        // gives "7"; a null entity or typeId -1 gives null.
        StringBuilder ids = new StringBuilder();
        if (typeEntity != null && typeEntity.getTypeId() != -1) {
            if (typeEntity.getTypeId() != -1) {
                ids.append(typeEntity.getTypeId());
            }
            if (typeEntity.getChildList() != null && typeEntity.getChildList().size() > 0) {
                for (int i = 0; i < typeEntity.getChildList().size(); i++) {
                    // The type id is always appended first, so in practice every child id is
                    // preceded by a comma.
                    if (!TextUtils.isEmpty(ids.toString())) {
                        ids.append(",");
                    }
                    ids.append(typeEntity.getChildList().get(i).getId());
                }
            }
        } else {
            return null;
        }
        return ids.toString();
    }

    /**
     * Adverts come back through produceCollegeGetAdvertSuc. Categories come either at once from
     * the CreativeLabelUtil cache or later through the registered listener. Both paths end in
     * initVp.
     */
    private void getDataFromSever() {
        mPresenter.produceCollegeGetAdvert(mUser.getVueToken(), mUser.getId());
        CreativeLabelUtil.getInstance().setGetTypeDataListener2(new CreativeLabelUtil.GetTypeDataListener() {
            @Override
            public void getTypeDataSuccess(List<ProduceCollegeTypeEntity> data) {
                typeEntities = data;
                initVp();
            }
        });
        typeEntities = CreativeLabelUtil.getInstance().getProduceCollegeTypeEntities2();
        if (typeEntities != null && typeEntities.size() > 0) {
            initVp();
        }
    }

    /**
     * 初始化分类标题及对应的fragment
     */
    private void initVp() {
        // An empty or null category list builds nothing, which leaves the pager without an
        // adapter.
        if (typeEntities != null && typeEntities.size() > 0) {
            // One extra slot for the leading "全部" tab; three categories give four tabs.
            typeTitles = new String[typeEntities.size() + 1];
            typeTitles[0] = "全部";
            // The "All" tab fragment is created with type id -1 and an empty id string.
            CreativeCollegeListFragment2 creativeCollegeListFragment = CreativeCollegeListFragment2.newInstance(-1, "", mUser.getVueToken(), mUser.getId());
            fragmentList.add(creativeCollegeListFragment);
            for (int i = 0; i < typeEntities.size(); i++) {
                // Each category fragment gets its own type id plus the comma-joined ids from
                // getIds, so it starts out showing the whole category.
                CreativeCollegeListFragment2 ccf = CreativeCollegeListFragment2.newInstance(typeEntities.get(i).getTypeId(), getIds(typeEntities.get(i)), mUser.getVueToken(), mUser.getId());
                typeTitles[i + 1] = typeEntities.get(i).getTypeName();
                fragmentList.add(ccf);
            }
            initTypeData();
        }
    }

    private void initLunboData() {
        // The adapter reads produceCollegeAdvertEntities directly, so later refills of that list
        // show up after notifyDataSetChanged.
        homeBannerAdapter = new HomeBannerAdapter(this, produceCollegeAdvertEntities);
        homeBannerAdapter.setOnBannerListener((data, position) -> {
            ProduceCollegeAdvertEntity produceCollegeAdvertEntity = data;
            // Source type 3 opens a web article. 5 opens the creative player. 4 is ignored. Any
            // other type goes to toActivityByType.
            if (produceCollegeAdvertEntity.getSourceType() == 3) {
                // Only http and https links are opened; anything else shows the invalid-URL toast.
                if (produceCollegeAdvertEntity.getPiclink().startsWith("https://") || produceCollegeAdvertEntity.getPiclink().startsWith("http://")) {
                    ActivityIntentUtils.toArticleActivity(
                            this,
                            ActivityIntentUtils.getParamsUrl(produceCollegeAdvertEntity.getPiclink().contains("?") ? produceCollegeAdvertEntity.getPiclink() : produceCollegeAdvertEntity.getPiclink() + "?uu=0"),
                            false
                    );
                } else {
                    ToastUtil.makeLongToast(this, this.getResources().getString(R.string.invalid_url));
                }
            } else if (produceCollegeAdvertEntity.getSourceType() == 5) {
                ActivityIntentUtils.toCreativePlayActivity(CreativeListActivity.this, -1L, produceCollegeAdvertEntity.getSourceId(), 1);
            } else if (produceCollegeAdvertEntity.getSourceType() != 4) {
                // Here sourceId must parse as an int; a non-numeric id makes Integer.parseInt
                // throw NumberFormatException.
                ActivityIntentUtils.toActivityByType(
                        this,
                        produceCollegeAdvertEntity.getSourceType(),
                        produceCollegeAdvertEntity.getTeachingType(),
                        produceCollegeAdvertEntity.isLive() ? 1 : 0,
                        produceCollegeAdvertEntity.isTeacher(),
                        Integer.parseInt(produceCollegeAdvertEntity.getSourceId()),
                        produceCollegeAdvertEntity.getLiveStatus()
                );
            }
        });
        mVpBanner.setAdapter(homeBannerAdapter)
                .setIndicator(new CircleIndicator(this));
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
        // Starts automatic page turning; onStop stops it and onDestroy releases the banner.
        mVpBanner.start();
        if (homeBannerAdapter != null) {
            homeBannerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mVpBanner != null) {
            mVpBanner.stop();
        }
    }

    @Override
    public void onDestroy() {
        // Clears the pager adapter, the tab segment and the page adapter so the fragment list and
        // views are not held after the screen closes.
        super.onDestroy();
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Null messages fail here before reaching the snackbar.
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
    public void showEmpty() {

    }

    @Override
    public void showNetWork() {

    }

    @Override
    public void showFailure(String throwableMsg) {

    }

    private void initTypeData() {
        // Normal tabs use grey and the selected tab uses the gold colour; the indicator is a
        // drawable resource.
        mTabs.setDefaultNormalColor(ColorUtils.getColor(this, R.color.color_666666));
        mTabs.setDefaultSelectedColor(ColorUtils.getColor(this, R.color.color_c09a60));
        Drawable drawable = getResources().getDrawable(R.drawable.bg_re_c24_soe2b37f);
        mTabs.setIndicatorDrawable(drawable);
        mTabs.setupWithViewPager(mVp, true);
        // PageAdapter pairs fragmentList[i] with typeTitles[i]; both come from initVp, so their
        // lengths match.
        mPageAdapter = new PageAdapter(getSupportFragmentManager(), fragmentList, typeTitles);
        mVp.setAdapter(mPageAdapter);
        mTabs.setMode(QMUITabSegment.MODE_SCROLLABLE);
        mTabs.setupWithViewPager(mVp, true);
        // The sliding tab strip follows the same ViewPager as the QMUI tab segment, so both show
        // the same selection.
        mSlidingTabLayout.setViewPager(mVp);
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Remembered so grid taps know which fragment to refresh.
                mCurrentFragmentPosition = position;
                secondTypeEntities.clear();
                if (position != 0) {
                    // Page p maps to typeEntities[p - 1]. A category without children leaves the
                    // grid empty.
                    List<ProduceCollegeTypeEntity.ChildListDTO> childList = typeEntities.get(position - 1).getChildList();
                    if (childList != null && childList.size() > 0) {
                        ProduceCollegeTypeEntity.ChildListDTO childListDTO = new ProduceCollegeTypeEntity.ChildListDTO();
                        childListDTO.setTypeName("全部");
                        // Id -2 is the value the grid click handler checks for to send the whole
                        // category's ids.
                        childListDTO.setId(-2);
                        secondTypeEntities.add(childListDTO);
                        secondTypeEntities.addAll(childList);

                        // "全部"仅在没有其他选中项时选中
                        for (ProduceCollegeTypeEntity.ChildListDTO secondTypeEntity : secondTypeEntities) {
                            // The child objects are shared with typeEntities, so their check flags
                            // survive page switches. Example: if child 11 was checked earlier,
                            // "全部" ends up unchecked and 11 stays highlighted.
                            if (!secondTypeEntity.isCheck()) {
                                childListDTO.setCheck(true);
                            } else {
                                childListDTO.setCheck(false);
                                break;
                            }
                        }
                    }
                }
                // Runs on every page change, including page 0, so the grid empties when returning
                // to "All".
                mTechnicalSecondTypeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void produceCollegeGetTypeSuc(List<ProduceCollegeTypeEntity> entities) {
        typeEntities = entities;
        initVp();
    }

    @Override
    public void produceCollegeGetAdvertSuc(List<ProduceCollegeAdvertEntity> advertEntities) {
        // A null result keeps the current adverts. A non-null result replaces them and rebuilds
        // the banner through initLunboData.
        if (advertEntities != null) {
            produceCollegeAdvertEntities.clear();
            produceCollegeAdvertEntities.addAll(advertEntities);
            initLunboData();
        }
    }

    /**
     * Binds each advert to an item_home_banner view. The image comes from the advert's link, with
     * one placeholder drawable used for both loading and error.
     */
    private static class HomeBannerAdapter extends BannerAdapter<ProduceCollegeAdvertEntity, HomeBannerAdapter.BannerViewHolder> {

        private final Context _context;
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.img_no_relevantdata_s_available_1)
                .error(R.drawable.img_no_relevantdata_s_available_1);
        private final List<ProduceCollegeAdvertEntity> _homeBannerEntities;

        HomeBannerAdapter(Context context, List<ProduceCollegeAdvertEntity> homeBannerEntities) {
            super(homeBannerEntities);
            _context = context;
            // Keeps the caller's list itself, so lookups by position see the activity's current
            // adverts.
            _homeBannerEntities = homeBannerEntities;
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(_context).inflate(R.layout.item_home_banner, parent, false);
            return new BannerViewHolder((ConstraintLayout) view);
        }

        @Override
        public void onBindView(BannerViewHolder holder, ProduceCollegeAdvertEntity data, int position, int size) {
            RoundImageView imageView = holder._constraintLayout.findViewById(R.id.iv_foreground);
            // Links ending in ".gif" are decoded as animated GIFs; all other links load as
            // ordinary images.
            if (_homeBannerEntities.get(position).getLink().endsWith(".gif")) {
                Glide.with(_context).setDefaultRequestOptions(requestOptions).asGif()
                        .load(_homeBannerEntities.get(position).getLink()).into(imageView);
            } else {
                Glide.with(_context).setDefaultRequestOptions(requestOptions).load(_homeBannerEntities.get(position).getLink()).into(imageView);
            }
        }

        static class BannerViewHolder extends RecyclerView.ViewHolder {
            ConstraintLayout _constraintLayout;

            BannerViewHolder(@NonNull ConstraintLayout constraintLayout) {
                super(constraintLayout);
                this._constraintLayout = constraintLayout;
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 188 are handled; any other request code is ignored.
        if (requestCode == 188) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            // When nothing was picked, the screen stays as it is; otherwise only the first picked
            // item is passed to the add screen.
            if (medias.size() == 0) {
                return;
            }
            ActivityIntentUtils.toCreativeAddActivity(this, medias.get(0));

        }
    }
}
