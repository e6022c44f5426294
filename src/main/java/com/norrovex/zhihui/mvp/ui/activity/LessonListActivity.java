/*
 * Shows course types whose lessons are fetched one type at a time through the presenter. initData
 * reads the token and user id from the stored user, and the type list and tapped index from the
 * intent, then requests the tapped type. onGetLeafTypeSuc stores each result on its
 * CourseTypeEntity and marks the slot in mReqIndexArr. It keeps requesting the following types
 * until more than ten lessons are loaded, a loaded slot is reached or the list ends.
 * Pull-to-refresh fetches the type before the earliest loaded one, and load-more fetches the type
 * after the latest loaded one. The adapter shares the same list and index array, so notifying it
 * is enough to show updates.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.ScreenShootUtils;
import com.norrovex.zhihui.di.component.DaggerLessonListComponent;
import com.norrovex.zhihui.di.module.LessonListModule;
import com.norrovex.zhihui.mvp.contract.LessonListContract;
import com.norrovex.zhihui.mvp.model.entity.CourseTypeEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.model.entity.VideoCourseTypeEntity;
import com.norrovex.zhihui.mvp.presenter.LessonListPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.LessonListWrapperAdapter;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.Arrays;
import java.util.List;

import utils.ToastUtil;

/**
 * Description：课程列表
 */


public class LessonListActivity extends BaseActivity<LessonListPresenter> implements LessonListContract.View {
    @BindView(R.id.srl_lesson_list)
    SwipeRefreshLayout mLessonListSfl;
    @BindView(R.id.rv_lesson_list)
    RecyclerView mLessonListRv;
    @BindView(R.id.top_bar)
    TopBar mTopBar;

    /**
     * Created on the first success that ends a request chain and reused after that. It is null
     * until then, which is why both result callbacks check it.
     */
    private LessonListWrapperAdapter mLessonListAdapter;
    /**
     * Set once the loaded types together hold more than ten lessons and never reset. After that
     * the automatic chain stops for good, and further types arrive only through load-more or
     * refresh.
     */
    private boolean isOverTen;
    /**
     * Indexed like mCourseTypeEntityList and handed to the adapter, which holds this same array.
     * Stays null when the intent gives no list or no index, and refresh then only stops its
     * spinner.
     */
    private int[] mReqIndexArr;
    private List<CourseTypeEntity> mCourseTypeEntityList;
    /**
     * Stay empty unless a stored user is found.
     */
    private String mToken = "";
    private String mUserId = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLessonListComponent
                .builder()
                .appComponent(appComponent)
                .lessonListModule(new LessonListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_lesson_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenShootUtils.isAllowScreenShoot(this);

        // Takes the first stored user, so at least one row must exist; get(0) on an empty list
        // throws.
        User user = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        if (user != null) {
            mToken = user.getVueToken();
            mUserId = String.valueOf(user.getId());
        }

        int index = -1;
        String title = "";
        if (getIntent() != null) {
            // -1 marks a missing index and blocks the first request below.
            index = getIntent().getIntExtra("index", -1);
            title = getIntent().getStringExtra("typeName");
            mCourseTypeEntityList = getIntent().getParcelableArrayListExtra("courseTypeList");
        }

        // The first request is the tapped type, not type 0. The chain in onGetLeafTypeSuc then
        // moves forward from it, and refresh moves backward.
        if (mCourseTypeEntityList != null && !mCourseTypeEntityList.isEmpty() && index != -1) {
            mReqIndexArr = new int[mCourseTypeEntityList.size()];
            //记录每个类别的加载状态，默认为-1，请求成功后置为该类别所在的位置 i
            Arrays.fill(mReqIndexArr, -1);
            //先请求点击的Type
            mPresenter.getLeafType(mToken, mUserId, String.valueOf(mCourseTypeEntityList.get(index).getId()), index);
            PPLog.w(TAG, "1");
            mLessonListSfl.setRefreshing(true);
        }

        mLessonListSfl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mReqIndexArr == null) {
                    mLessonListSfl.setRefreshing(false);
                    return;
                }
                //刷新时请求已加载类别的前一个类别
                for (int i = 0; i < mReqIndexArr.length; i++) {
                    // The scan stops at the first loaded slot i of 1 or more and asks for i-1; for
                    // example, loaded slots 3 and 4 give a request for type 2. A loaded slot 0
                    // only stops the spinner, and the scan goes on.
                    if (mReqIndexArr[i] != -1) {
                        if (i - 1 >= 0) {
                            mLessonListSfl.setRefreshing(true);
                            mPresenter.getLeafType(mToken, mUserId, String.valueOf(mCourseTypeEntityList.get(i - 1).getId()), i - 1);
                            PPLog.w(TAG, "2");
                            return;
                        }
                        mLessonListSfl.setRefreshing(false);
                    }
                }
            }
        });

        // Back icon plus the intent's typeName as a single-line title cut with an ellipsis at the
        // end.
        mTopBar.getToolBar().getLeftIconIV().setImageDrawable(getDrawable(R.mipmap.ic_back));
        mTopBar.getToolBar().getLeftTextView().setSingleLine();
        mTopBar.getToolBar().getLeftTextView().setEllipsize(TextUtils.TruncateAt.END);
        mTopBar.getToolBar().getLeftIconIV().setOnClickListener(v -> onBackPressed());
        mTopBar.getToolBar().setLeftString(title);


        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public void onGetLeafTypeSuc(List<VideoCourseTypeEntity> result, int codeIndex) {
        // Ends any spinner and re-enables pull-to-refresh, whichever request produced this result.
        mLessonListSfl.setRefreshing(false);
        mLessonListSfl.setEnabled(true);
        if (mLessonListAdapter != null) {
            // The last slot is checked before codeIndex is marked below. A response for the final
            // type itself therefore still reports loadMoreComplete, and the next load-more then
            // finds the slot filled and ends.
            if (mReqIndexArr[mReqIndexArr.length - 1] == -1) {
                mLessonListAdapter.loadMoreComplete();
            } else {
                mLessonListAdapter.loadMoreEnd();
            }
        }
        // A loaded slot holds its own index, so the values read from the array in the sum below
        // are valid list positions.
        mReqIndexArr[codeIndex] = codeIndex;

        if (result != null) {
            CourseTypeEntity courseTypeEntity = mCourseTypeEntityList.get(codeIndex);
            if (courseTypeEntity != null) {
                courseTypeEntity.setVideo(result);
            }
        }

        //统计已加载的课程总数，超过 10 个后不再自动加载后续类别
        int size = 0;
        // The sum covers every loaded type, not just the new one. For example, types with 4 and 6
        // lessons give 10, which is not over, so the chain goes on; 4 and 7 give 11 and stop it.
        if (!isOverTen) {
            for (int i : mReqIndexArr) {
                if (i != -1) {
                    CourseTypeEntity courseTypeEntity = mCourseTypeEntityList.get(i);
                    if (courseTypeEntity != null && courseTypeEntity.getVideo() != null) {
                        size += courseTypeEntity.getVideo().size();
                    }
                }
            }
            isOverTen = size > 10;
        }

        //未超过 10 个时继续请求下一个未加载的类别
        if (!isOverTen && codeIndex + 1 < mReqIndexArr.length && mReqIndexArr[codeIndex + 1] == -1) {
            mPresenter.getLeafType(mToken, mUserId, String.valueOf(mCourseTypeEntityList.get(codeIndex + 1).getId()), codeIndex + 1);
            PPLog.w(TAG, "3");
            return;
        }

        if (mLessonListAdapter == null) {
            // The adapter gets the same list and array instances, so later results reach it
            // through notifyDataSetChanged instead of a new adapter.
            mLessonListAdapter = new LessonListWrapperAdapter(R.layout.item_lesson_list_wrapper, mCourseTypeEntityList, mReqIndexArr, this);
            mLessonListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // Load-more ends when the last type is loaded. Otherwise it scans down from
                    // the end and requests the type after the last loaded one. Slot 0 is checked
                    // too.
                    if (mReqIndexArr[mReqIndexArr.length - 1] != -1) {
                        mLessonListAdapter.loadMoreEnd();
                    } else {
                        // If no slot is loaded yet, the loop ends with neither a request nor a
                        // loadMore call.
                        for (int i = mReqIndexArr.length - 1; i >= 0; i--) {
                            if (mReqIndexArr[i] != -1) {
                                if (i + 1 < mReqIndexArr.length) {
                                    mPresenter.getLeafType(mToken, mUserId, String.valueOf(mCourseTypeEntityList.get(i + 1).getId()), i + 1);
                                    PPLog.w(TAG, "4");
                                } else {
                                    mLessonListAdapter.loadMoreEnd();
                                }
                                break;
                            }
                        }
                    }
                }
            }, mLessonListRv);
            // The layout manager and adapter are set only once, when the adapter is first created.
            mLessonListRv.setLayoutManager(new LinearLayoutManager(this));
            mLessonListRv.setAdapter(mLessonListAdapter);
        } else {
            mLessonListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetLeafTypeFail(String message) {
        // The type's slot stays -1, so load-more or refresh can request the same type again.
        // loadMoreComplete lets the adapter fire load-more again.
        mLessonListSfl.setRefreshing(false);
        mLessonListSfl.setEnabled(true);
        if (mLessonListAdapter != null) {
            mLessonListAdapter.loadMoreComplete();
        }
        ToastUtil.makeLongToast(this, message);
    }
}
