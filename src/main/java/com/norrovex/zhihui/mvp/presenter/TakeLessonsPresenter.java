/*
 * Presents the take-lessons screen by asking the model for all course types, turning each into a
 * titled tab, and handing a page adapter built from those tabs to the view. The fragment list and
 * the title list are injected and filled in place, kept parallel so that title i names fragment i.
 * A fixed recommendation tab is inserted at the front of both lists after the server types are
 * added. onDestroy empties both lists and drops them along with the other injected references.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.TakeLessonsContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseTagTypeEntity;
import com.norrovex.zhihui.mvp.model.entity.TakeLessonsEntity;
import com.norrovex.zhihui.mvp.ui.adapter.TakeLessonsPageAdapter;
import com.norrovex.zhihui.mvp.ui.fragment.CourseRecommandFragment;
import com.norrovex.zhihui.mvp.ui.fragment.TakeLessonsTabsFragment;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TakeLessonsPresenter extends BasePresenter<TakeLessonsContract.Model, TakeLessonsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private List<Fragment> mFragments;
    private List<String> mTitle;
    private TakeLessonsPageAdapter mAdapter;

    @Inject
    public TakeLessonsPresenter(TakeLessonsContract.Model model, TakeLessonsContract.View rootView,
                                RxErrorHandler handler, Application application,
                                ImageLoader imageLoader, AppManager appManager, List<Fragment> lists, List<String> title) {
        super(model, rootView);
        this.mFragments = lists;
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mTitle = title;
    }

    private void getTakeLessonsData() {
        mModel.getTakeLessonsData()
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<TakeLessonsEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<TakeLessonsEntity> takeLessonsEntityBaseJson) {

                    }
                });
    }

    /**
     * Results arrive through CustomHandlerSubscriber, which is given mErrorHandler and the view;
     * only the success path is handled here, inside _onNext.
     */
    public void listAllCourseType() {
        mModel.listAllCourseType()
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<List<CourseTagTypeEntity>>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<List<CourseTagTypeEntity>> listBaseJson) {
                        // Appends one title and one tab fragment per course type in server order,
                        // so both lists grow by the same amount; an empty data list leaves only
                        // the recommendation tab added below.
                        for (CourseTagTypeEntity item : listBaseJson.getData()) {
                            mTitle.add(item.getTypeName());
                            mFragments.add(TakeLessonsTabsFragment.newInstance(item));
                        }
                        // Inserting at index 0 after the loop puts the recommendation tab first
                        // and shifts every course tab right by one: for types A and B the titles
                        // end as "推荐", A, B, and the fragments line up the same way.
                        mTitle.add(0, "推荐");
                        mFragments.add(0, CourseRecommandFragment.newInstance());
                        // The adapter is built only after both lists are complete. The lists are
                        // fields that are never reset here, so a second call to listAllCourseType
                        // appends another full set of tabs to the same lists.
                        mAdapter = new TakeLessonsPageAdapter(mRootView.getManager(), mFragments, mTitle);
                        mRootView.bindAdapter(mAdapter);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        // The lists are cleared before the fields are nulled, so the injected list objects
        // themselves are emptied, not just released by this presenter.
        this.mTitle.clear();
        this.mFragments.clear();
        this.mFragments = null;
        this.mTitle = null;
        this.mAdapter = null;
    }
}
