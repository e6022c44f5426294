/*
 * Shows one course category in a NestedScrollView: a header image, a non-scrolling list of videos
 * and a list of sub-category groups. newInstance packs the token, user id and a CourseTypeEntity
 * into the arguments, and initData reads them back, builds the video list behind a skeleton
 * placeholder and, for a category whose id is -1, fills the header and list from the entity's own
 * videos. Other categories load when setData receives a Message with what 101, which asks the
 * presenter for the child category; mRequestPending blocks a second request until hideLoading
 * runs. onGetChildCourseTypeSuc applies the result, and mVideoCourseTypeEntityList is shared with
 * the video adapter, so it is changed in place and then followed by notifyDataSetChanged.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.di.component.DaggerChildCourseTypeOneComponent;
import com.norrovex.zhihui.di.module.ChildCourseTypeOneModule;
import com.norrovex.zhihui.mvp.contract.ChildCourseTypeOneContract;
import com.norrovex.zhihui.mvp.model.entity.ChildCourseTypeEntity;
import com.norrovex.zhihui.mvp.model.entity.CourseTypeEntity;
import com.norrovex.zhihui.mvp.model.entity.VideoCourseTypeEntity;
import com.norrovex.zhihui.mvp.presenter.ChildCourseTypeOnePresenter;
import com.norrovex.zhihui.mvp.ui.adapter.LevelFirstCourseAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.LevelSecondAndThirdCourseTypeAdapter;
import com.norrovex.zhihui.mvp.ui.widget.itemdecoration.two.ItemDecorationTwo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import utils.ToastUtil;

public class ChildCourseTypeOneFragment extends BaseFragment<ChildCourseTypeOnePresenter> implements ChildCourseTypeOneContract.View {

    /**
     * TOKEN, USER_ID and COURSE_TYPE_ONE are the argument keys that newInstance writes and
     * initData reads, so the two must stay in step.
     */
    private static final String TOKEN = "token";
    private static final String USER_ID = "userId";

    /**
     * Outer scroller holding every section; it is scrolled back to the top whenever the
     * sub-category list gets a new adapter.
     */
    @BindView(R.id.nsv_container)
    NestedScrollView mNsvContainer;
    /**
     * Shows the cover of the first video of the category, and onClick opens that same video.
     */
    @BindView(R.id.riv_level_second_course_type_header)
    ImageView mIvLevelSecondCourseTypeHeader;

    /**
     * Holds the video list built in initLevelFirstCourseTypeAdapter; its rows come from
     * mVideoCourseTypeEntityList.
     */
    @BindView(R.id.level_second_course_type_list)
    RecyclerView mRvLevelSecondCourseTypeList;

    /**
     * Shows the typeList groups of a successful child-category result.
     */
    @BindView(R.id.level_third_course_type_list)
    RecyclerView mRvLevelThirdCourseTypeList;

    /**
     * Created once per view so the divider is added only once; onDestroyView clears it, so the
     * next view gets a new decoration.
     */
    private ItemDecorationTwo mLevelSecondCourseTypeItemDecoration;
    /**
     * A LayoutManager can be attached to only one RecyclerView, so onDestroyView clears this and a
     * re-created view builds a fresh one.
     */
    private LinearLayoutManager mLevelSecondCourseTypeLinearLayoutManager;

    private String mToken;
    private String mUserId;
    /**
     * The category passed to newInstance; its id is sent with the request, and for id -1 its own
     * videos fill the screen.
     */
    private CourseTypeEntity mCourseTypeEntity;
    /**
     * Last result passed to onGetChildCourseTypeSuc, which may be null; while it is null, onClick
     * takes the header target from mCourseTypeEntity instead.
     */
    private ChildCourseTypeEntity mChildCourseTypeEntity;

    private Unbinder mUnBinder;

    /**
     * Set when setData sends a request and cleared by hideLoading, so repeated what-101 Messages
     * send only one request at a time.
     */
    private boolean mRequestPending;

    private static final String COURSE_TYPE_ONE = "courseTypeEntity";

    LevelFirstCourseAdapter levelFirstCourseAdapter;
    /**
     * The same list object is given to levelFirstCourseAdapter, so rows are added with addAll and
     * not by assigning a new list; setData checks whether it is empty before requesting.
     */
    List<VideoCourseTypeEntity> mVideoCourseTypeEntityList = new ArrayList<>();
    /**
     * Placeholder over the video list; it is hidden on the id -1 path in initData or when a result
     * arrives.
     */
    SkeletonScreen skeletonScreen;

    /**
     * With no arguments, initData skips all setup, so this instance builds no adapter and loads
     * nothing.
     */
    public static ChildCourseTypeOneFragment newInstance() {
        ChildCourseTypeOneFragment fragment = new ChildCourseTypeOneFragment();
        return fragment;
    }

    /**
     * The category goes in as a Parcelable, so it is restored together with the token and user id
     * if the fragment is re-created.
     */
    public static ChildCourseTypeOneFragment newInstance(String token, String userID, CourseTypeEntity courseTypeBean) {
        ChildCourseTypeOneFragment fragment = new ChildCourseTypeOneFragment();
        Bundle args = new Bundle();
        args.putString(TOKEN, token);
        args.putString(USER_ID, userID);
        args.putParcelable(COURSE_TYPE_ONE, courseTypeBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // inject sets mPresenter through ChildCourseTypeOneFragment_MembersInjector; setData and
        // the other methods call the presenter through it.
        DaggerChildCourseTypeOneComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .childCourseTypeOneModule(new ChildCourseTypeOneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the caller adds the view to the container.
        return inflater.inflate(R.layout.fragment_child_course_type_one, container, false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView produces the view through initView, and binding it here fills the
        // @BindView fields and the header click handler, which the other methods need before they
        // touch any view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            mToken = getArguments().getString(TOKEN);
            mUserId = getArguments().getString(USER_ID);
            mCourseTypeEntity = getArguments().getParcelable(COURSE_TYPE_ONE);

            // The adapter and skeleton are built before the entity is checked, so the list exists
            // for every category, including one whose data comes later.
            initLevelFirstCourseTypeAdapter();
            if (null != mCourseTypeEntity) {
                List<VideoCourseTypeEntity> video = mCourseTypeEntity.getVideo();
                // For id -1 the screen comes straight from the entity's videos; any other id waits
                // for setData.
                if (mCourseTypeEntity.getId() == -1) {
                    if (null != skeletonScreen) {
                        skeletonScreen.hide();
                    }
                    if (null != video && video.size() > 0) {
                        // The first video's cover becomes the header and the rest go to the list:
                        // with 4 videos, video 0 is the header and videos 1 to 3 become 3 rows.
                        // With only one video, the list stays empty.
                        Glide.with(Objects.requireNonNull(getContext()))
                                .load(video.get(0).getCover())
                                .into(mIvLevelSecondCourseTypeHeader);
                        // The isEmpty check keeps a repeated initData from appending the same
                        // videos a second time.
                        if (video.size() > 1 && mVideoCourseTypeEntityList.isEmpty()) {
                            mVideoCourseTypeEntityList.addAll(video.subList(1, video.size()));
                            levelFirstCourseAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields and removes the header listener; the two fields below
        // belong to the old views and are dropped so the next view makes its own.
        this.mUnBinder.unbind();
        mLevelSecondCourseTypeItemDecoration = null;
        mLevelSecondCourseTypeLinearLayoutManager = null;
    }

    @Override
    public void setData(@Nullable Object data) {
        if (data instanceof Message) {
            // load the content only once, when it is still empty
            if (((Message) data).what == 101
                    && mVideoCourseTypeEntityList.size() == 0
                    && !mRequestPending
            ) {
                // The flag is set before the call, so a Message that arrives while the request is
                // out is ignored.
                mRequestPending = true;
                // The category id is sent as its decimal string, for example 12 becomes "12".
                mPresenter.getChildCourseType(mToken, mUserId, String.valueOf(mCourseTypeEntity.getId()));
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Clearing the guard lets a later what-101 Message request again, which matters only if
        // the list is still empty, for example after a failure.
        mRequestPending = false;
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

    private void initLevelFirstCourseTypeAdapter() {
        // The adapter keeps a reference to mVideoCourseTypeEntityList, so later additions to that
        // list show up after notifyDataSetChanged.
        levelFirstCourseAdapter = new LevelFirstCourseAdapter(R.layout.item_level_first_course, mVideoCourseTypeEntityList, getContext());
        // With vertical scrolling off, the outer NestedScrollView does all the scrolling, and
        // auto-measure makes the list as tall as all of its rows.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mLinearLayoutManager.setAutoMeasureEnabled(true);
        mRvLevelSecondCourseTypeList.setLayoutManager(mLinearLayoutManager);

        if (mLevelSecondCourseTypeItemDecoration == null) {
            // requireNonNull throws if the fragment has no context at this point.
            mLevelSecondCourseTypeItemDecoration = new ItemDecorationTwo(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL);
            mLevelSecondCourseTypeItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_of_rv1));

            mRvLevelSecondCourseTypeList.addItemDecoration(mLevelSecondCourseTypeItemDecoration);
        }

        // Nested scrolling off passes flings to the outer scroller, and making the list not
        // focusable keeps it from taking focus and moving the scroll position.
        mRvLevelSecondCourseTypeList.setNestedScrollingEnabled(false);
        mRvLevelSecondCourseTypeList.setHasFixedSize(true);
        mRvLevelSecondCourseTypeList.setFocusable(false);

        levelFirstCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            VideoCourseTypeEntity item = (VideoCourseTypeEntity) adapter.getItem(position);
            if (null != item) {
                // A courseId of 0 means the lesson id is sent instead: courseId 0 with lessonId 57
                // sends 57, while courseId 12 sends 12.
                ActivityIntentUtils.toActivityByType(getContext(), item.getSourceType(), item.getTeachingType(), item.getIsLive(), item.getIsTeacher(), item.getCourseId() == 0 ? item.getLessonId() : item.getCourseId(), item.getLiveStatus());
            }
        });

        // The list's only adapter is set through Skeleton, which shows placeholder rows and
        // switches to levelFirstCourseAdapter when skeletonScreen.hide() is called, so rows appear
        // only after hide.
        skeletonScreen = Skeleton.bind(mRvLevelSecondCourseTypeList)
                .adapter(levelFirstCourseAdapter)
                .load(R.layout.item_level_first_course_skeleton)
                .show();
    }

    /**
     * A new adapter is built on every call, but the layout manager is created once per view and reused.
     */
    private void initLevelThirdCourseTypeAdapter(List<CourseTypeEntity> courseTypeEntities) {

        // The typeList from the result is passed to the adapter directly.
        LevelSecondAndThirdCourseTypeAdapter levelThirdCourseTypeAdapter = new LevelSecondAndThirdCourseTypeAdapter(R.layout.item_level_third_course_type_wrapper, courseTypeEntities, getContext());

        if (null == mLevelSecondCourseTypeLinearLayoutManager) {
            mLevelSecondCourseTypeLinearLayoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            mLevelSecondCourseTypeLinearLayoutManager.setAutoMeasureEnabled(true);
            mRvLevelThirdCourseTypeList.setLayoutManager(mLevelSecondCourseTypeLinearLayoutManager);
        }

        mRvLevelThirdCourseTypeList.setNestedScrollingEnabled(false);
        mRvLevelThirdCourseTypeList.setHasFixedSize(true);
        mRvLevelThirdCourseTypeList.setFocusable(false);
        // Setting a new adapter replaces the groups of any earlier result.
        mRvLevelThirdCourseTypeList.setAdapter(levelThirdCourseTypeAdapter);

        //滚动到顶端
        mNsvContainer.smoothScrollTo(0, 0);
    }

    @OnClick(R.id.riv_level_second_course_type_header)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.riv_level_second_course_type_header:
                VideoCourseTypeEntity courseTypeEntity = null;
                // The header target follows what the header shows: after a result, its first
                // recommended video; before one, the first of the entity's own videos. If neither
                // has videos, the click does nothing.
                if (null != mChildCourseTypeEntity) {
                    List<VideoCourseTypeEntity> recommendVideoList = mChildCourseTypeEntity.getRecommendVideoList();
                    if (null != recommendVideoList && recommendVideoList.size() > 0) {
                        courseTypeEntity = recommendVideoList.get(0);
                    }
                } else {
                    if (null != mCourseTypeEntity.getVideo() && mCourseTypeEntity.getVideo().size() > 0) {
                        courseTypeEntity = mCourseTypeEntity.getVideo().get(0);
                    }
                }
                if (null != courseTypeEntity)
                    ActivityIntentUtils.toActivityByType(getContext(), courseTypeEntity.getSourceType(), courseTypeEntity.getTeachingType(), courseTypeEntity.getIsLive(), courseTypeEntity.getIsTeacher(), courseTypeEntity.getCourseId() == 0 ? courseTypeEntity.getLessonId() : courseTypeEntity.getCourseId(), courseTypeEntity.getLiveStatus());
                break;
        }
    }

    @Override
    public void onGetChildCourseTypeSuc(ChildCourseTypeEntity childCourseTypeEntity) {
        // Hiding the skeleton first puts the real adapter on the list before rows are added below.
        if (null != skeletonScreen) {
            skeletonScreen.hide();
        }
        // A null result is stored too, and this switches onClick back to mCourseTypeEntity.
        this.mChildCourseTypeEntity = childCourseTypeEntity;
        if (null != mChildCourseTypeEntity) {
            List<VideoCourseTypeEntity> recommendVideoList = childCourseTypeEntity.getRecommendVideoList();
            if (null != recommendVideoList && recommendVideoList.size() > 0) {
                // Made visible again in case an earlier result with no recommendations hid it.
                mIvLevelSecondCourseTypeHeader.setVisibility(View.VISIBLE);
                Glide.with(Objects.requireNonNull(getContext()))
                        .load(recommendVideoList.get(0).getCover())
                        .into(mIvLevelSecondCourseTypeHeader);
            } else {
                mIvLevelSecondCourseTypeHeader.setVisibility(View.GONE);
            }

            List<CourseTypeEntity> typeList = childCourseTypeEntity.getTypeList();
            // An empty or null typeList leaves any groups that are already shown unchanged.
            if (null != typeList && typeList.size() > 0) {
                initLevelThirdCourseTypeAdapter(typeList);
            }

            List<VideoCourseTypeEntity> videoList = childCourseTypeEntity.getVideoList();
            if (null != videoList && videoList.size() > 0) {
                // Videos are appended, not replaced; because setData requests only while the list
                // is empty, this normally fills an empty list.
                mVideoCourseTypeEntityList.addAll(videoList);
                levelFirstCourseAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onGetChildCourseTypeFail(String reason) {
        // Only a toast is shown; the list stays empty, so a later what-101 Message can retry once
        // hideLoading has cleared mRequestPending.
        ToastUtil.makeLongToast(getContext(), reason);
    }
}
