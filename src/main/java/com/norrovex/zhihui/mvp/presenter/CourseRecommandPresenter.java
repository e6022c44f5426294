/*
 * Builds the row list for a course recommendation screen from one network response.
 * getTakeLessonsData asks the model for the data and sends it through the shared response
 * handling. It then rebuilds the injected list in a fixed section order, giving each row a type
 * number, and tells the injected adapter to redraw. The list and the adapter come in through the
 * constructor. The error handler and the other framework objects are set on the fields after
 * construction.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.CourseRecommandContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseRecommendedEntity;
import com.norrovex.zhihui.mvp.model.entity.TakeLessonsEntity;
import com.norrovex.zhihui.mvp.ui.adapter.TakeLessonsAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CourseRecommandPresenter extends BasePresenter<CourseRecommandContract.Model, CourseRecommandContract.View> {
    /**
     * These four fields are package-visible, not private, so the generated members injector in
     * this package can set them after the constructor has run.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * The list is only cleared and refilled, never reassigned, so any holder of this same
     * reference sees each rebuild.
     */
    private List<CourseRecommendedEntity> mList;
    private TakeLessonsAdapter mAdapter;

    @Inject
    public CourseRecommandPresenter(CourseRecommandContract.Model model, CourseRecommandContract.View rootView
            , List<CourseRecommendedEntity> list
            , TakeLessonsAdapter adapter) {
        super(model, rootView);
        this.mList = list;
        this.mAdapter = adapter;
    }

    public void getTakeLessonsData(){
        mModel.getTakeLessonsData().compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<TakeLessonsEntity>>(mErrorHandler,mRootView){
                    @Override
                    public void _onNext(BaseJson<TakeLessonsEntity> entityBaseJson) {
                        // Clearing first means a repeat call replaces the rows instead of
                        // appending a second copy of every section.
                        mList.clear();
                        TakeLessonsEntity takeLessonsEntity = entityBaseJson.getData();
                        // the second argument is the adapter item type
                        mList.add(new CourseRecommendedEntity(takeLessonsEntity.getCarousel(),0));
                        // Type 1 rows are section headers with a title. Some headers carry a URL
                        // from the response, some carry an empty string and one carries null.
                        mList.add(new CourseRecommendedEntity(takeLessonsEntity.getReAtUrl(),1,"公告"));
                        mList.add(new CourseRecommendedEntity(takeLessonsEntity.getArticle(),8));
                        mList.add(new CourseRecommendedEntity(null,3));
                        mList.add(new CourseRecommendedEntity("",1,"精品课"));
                        // Five fixed rows come before the lessons, so the first lesson lands at
                        // index 5. With 2 lessons the "系列课" header lands at index 7. Each loop
                        // calls its getter on every pass, so a null list from the response throws
                        // inside _onNext.
                        for (int i = 0; i < takeLessonsEntity.getLession().size(); i++) {
                            mList.add(new CourseRecommendedEntity(takeLessonsEntity.getLession().get(i),5));
                        }
                        mList.add(new CourseRecommendedEntity("",1,"系列课"));
                        for (int i = 0; i < takeLessonsEntity.getCourse().size(); i++) {
                            mList.add(new CourseRecommendedEntity(takeLessonsEntity.getCourse().get(i),6));
                        }
                        mList.add(new CourseRecommendedEntity("",1,"星级讲师"));
                        for (int i = 0; i < takeLessonsEntity.getTeacher().size(); i++) {
                            mList.add(new CourseRecommendedEntity(takeLessonsEntity.getTeacher().get(i),7));
                        }
                        mList.add(new CourseRecommendedEntity(takeLessonsEntity.getNewsUrl(),1,"前沿新闻"));
                        for (int i = 0; i < takeLessonsEntity.getFrontNews().size(); i++) {
                            mList.add(new CourseRecommendedEntity(takeLessonsEntity.getFrontNews().get(i),2));
                        }
                        mList.add(new CourseRecommendedEntity(takeLessonsEntity.getIndustryUrl(),1,"行业动态"));
                        for (int i = 0; i < takeLessonsEntity.getIndustry().size(); i++) {
                            mList.add(new CourseRecommendedEntity(takeLessonsEntity.getIndustry().get(i),9));
                        }
                        mList.add(new CourseRecommendedEntity(null,1,"合作链接"));
                        for (int i = 0; i < takeLessonsEntity.getUnderLession().size(); i++) {
                            mList.add(new CourseRecommendedEntity(takeLessonsEntity.getUnderLession().get(i),4));
                        }
                        // A full refresh is used because both the row count and the row types can
                        // change between responses.
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
