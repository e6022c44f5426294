/*
 * Backs a series-lesson detail screen. The repository manager, Gson and Application all arrive
 * through the constructor and are kept in private fields. onDestroy clears those fields after the
 * base class's onDestroy runs. detailCourse and savePromotionItem each fetch the Retrofit service
 * from the repository manager and forward their arguments in order. addFav and delFavorite send no
 * request.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.SeriesLessonsDetailsContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseDetailEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SeriesLessonsDetailsModel extends BaseModel implements SeriesLessonsDetailsContract.Model {
    /**
     * Private and set only in the constructor, so no members injector is involved.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SeriesLessonsDetailsModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        this.mGson=gson;
        this.mApplication=application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<CourseDetailEntity>> detailCourse(String courseId,String userId) {
        // courseId comes before userId. Both are Strings, so swapping them at a call site compiles
        // but changes the request.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).detailCourse(courseId,userId);
    }

    @Override
    public Observable<BaseJson<String>> savePromotionItem(String userId, String promotionId,String courseId,String payType) {
        // The four String arguments keep the order userId, promotionId, courseId, payType. The
        // compiler cannot catch a mix-up among them.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).savePromotionItem(userId,promotionId,courseId,payType);
    }


    // No request is made here; callers get null.
    @Override
    public Observable<BaseJson<Integer>> addFav(String userId, String courseId, String type,String content,String isBack) {
        return null;
    }

    // No request is made here; callers get null.
    @Override
    public Observable<BaseJson<String>> delFavorite(String favId) {
        return null;
    }
}
