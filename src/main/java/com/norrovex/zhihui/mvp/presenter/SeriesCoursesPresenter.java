package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.SeriesCoursesContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.SeriesDetailCoursesEntity;
import com.norrovex.zhihui.mvp.ui.adapter.QualityCourseAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Lessons of a series course, paged into the injected list and adapter.
 */
@ActivityScope
public class SeriesCoursesPresenter extends BasePresenter<SeriesCoursesContract.Model, SeriesCoursesContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SeriesCoursesPresenter(SeriesCoursesContract.Model model, SeriesCoursesContract.View rootView) {
        super(model, rootView);
    }

    @Inject
    List<Object> mData;
    @Inject
    QualityCourseAdapter mAdapter;
    private int mPageNo = 1;

    /** Loads the next page of the course's lessons and appends it; an empty page ends loading more. */
    public void getData(int courseId) {
        mModel.getListLessionPageByCourseId(courseId + "", mPageNo + "")
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<SeriesDetailCoursesEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<SeriesDetailCoursesEntity>> json) {
                        if (!json.isSuccess()) {
                            mAdapter.loadMoreFail();
                            mRootView.showFailure(json.getInfo());
                            return;
                        }
                        if (json.getData() == null || json.getData().isEmpty()) {
                            if (mData.isEmpty()) mRootView.showEmpty();
                            mAdapter.loadMoreEnd();
                            return;
                        }
                        mPageNo++;
                        mData.addAll(json.getData());
                        mAdapter.notifyDataSetChanged();
                        mAdapter.loadMoreComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mAdapter.loadMoreFail();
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
    }
}
