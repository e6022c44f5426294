/*
 * Loads pages of course items for a keyword search into an injected list shown by an injected
 * FindCourseAdapter. getListLession requests eight items per page with the category argument fixed
 * at "1". On a refresh the response replaces the list; otherwise it is appended. The adapter's
 * load-more state is then updated. currentPage is the state kept between calls, and onDestroy
 * releases references after the base presenter's cleanup.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.FindXiLieKeContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;
import com.norrovex.zhihui.mvp.ui.adapter.FindCourseAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FindXiLieKePresenter extends BasePresenter<FindXiLieKeContract.Model, FindXiLieKeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Notified after every page is added to mData, which it is expected to render.
     */
    private FindCourseAdapter mAdapter;
    /**
     * Edited in place with clear and addAll, so the adapter must hold this same list instance.
     */
    private List<FindClassHourEntity.CourseBean> mData;
    /**
     * Has no initializer, so it starts at 0 until a refresh sets it to 1; it moves forward only
     * after a successful response.
     */
    private int currentPage;


    @Inject
    public FindXiLieKePresenter(FindXiLieKeContract.Model model, FindXiLieKeContract.View rootView, RxErrorHandler handler,
                                Application application, ImageLoader image, AppManager app,
                               List<FindClassHourEntity.CourseBean> mdata, FindCourseAdapter madapter) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = image;
        this.mAppManager = app;
        this.mAdapter=madapter;
        this.mData=mdata;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
    public void getListLession(String keyword,boolean pullToRefresh) {
        // Logs the keyword before each request.
        PPLog.e("传的什么鬼进来"+keyword);
        // A refresh restarts from page 1; for example, a refresh that returns 8 courses keeps load
        // more open and sets currentPage to 2.
        if(pullToRefresh) {currentPage = 1;}
        mModel.getListLession(keyword,"1",currentPage + "", "8")
                .compose(RxUtils.handleResonBodyResult(mRootView,pullToRefresh))
                .subscribe(new CustomHandlerSubscriber<BaseJson<FindClassHourEntity>>(mErrorHandler, mRootView){

                    @Override
                    public void _onNext(BaseJson<FindClassHourEntity> json) {
                        if(pullToRefresh) {
                            // Clearing first makes a refresh replace the list, and an empty first
                            // page also shows the empty state.
                            mData.clear();
                            if(json.getData().getCourse().size()==0) mRootView.showEmpty();
                        }
                        mData.addAll(json.getData().getCourse());
                        if (pullToRefresh) {

                            mAdapter.notifyDataSetChanged();
                            currentPage++;
                            // Fewer than 8 courses on the first page means there is nothing
                            // further, so load more is ended.
                            if (json.getData().getCourse().size() < 8)
                                mAdapter.loadMoreEnd();
                            else mAdapter.loadMoreComplete();
                        } else {

                            // When loading more, paging is left enabled and the page still
                            // advances; only an empty page calls loadNoMoreData.
                            mAdapter.notifyDataSetChanged();
                            mAdapter.loadMoreComplete();
                            currentPage++;
                            if (json.getData().getCourse().size()==0)
                                mRootView.loadNoMoreData();

                        }
                    }



                });
    }

}
