/*
 * Turns each request of the main contract into one call on the Retrofit Api_Service taken from the
 * repository manager, for home-screen data such as banners, notices and college videos. Every
 * method returns the service's Observable unchanged, so callers choose threads and handle errors.
 * Gson and Application are set by field injection after the constructor and are cleared in
 * onDestroy; the request methods here never read them.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.MainContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ClassMainNoticeEntity;
import com.norrovex.zhihui.mvp.model.entity.CollegeListEntity;
import com.norrovex.zhihui.mvp.model.entity.HomeAcademyEntity;
import com.norrovex.zhihui.mvp.model.entity.HomeBannerEntity;
import com.norrovex.zhihui.mvp.model.entity.HomeFunctionEntity;
import com.norrovex.zhihui.mvp.model.entity.HomeMainButtonEntity;
import com.norrovex.zhihui.mvp.model.entity.LotteryEntity;
import com.norrovex.zhihui.mvp.model.entity.MainNoticeEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Scoped to a fragment, unlike the activity-scoped models beside it.
 */
@FragmentScope
public class MainModel extends BaseModel implements MainContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The service is looked up on each call rather than stored, and nothing is sent until the
     * returned Observable is subscribed.
     */
    @Override
    public Observable<BaseJson<List<HomeBannerEntity>>> getHomeBannerList(String token, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getHomeBannerList(token, userId);
    }

    @Override
    public Observable<BaseJson<HomeMainButtonEntity>> getHomeButtonResources(String token, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getHomeButtonResources(token, userId);
    }

    @Override
    public Observable<BaseJson<List<HomeAcademyEntity>>> getHomeAcademyVideo(String token, String userId, int collegeType, int pageNo, int pageCount) {
        // collegeType, pageNo and pageCount are sent as given. Whether pages start at 0 or 1 is
        // settled between the caller and the server.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getHomeAcademyVideo(token, userId, collegeType, pageNo, pageCount);
    }

    @Override
    public Observable<BaseJson<LotteryEntity>> getLottery(String token, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getLottery(token, userId);
    }

    /**
     * Unlike getHomeAcademyVideo and getMainList, this sends a page size but no page number.
     */
    @Override
    public Observable<BaseJson<List<CollegeListEntity>>> collegeList(String token, String userId, int pageCount) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).collegeList(token, userId, pageCount);
    }

    @Override
    public Observable<BaseJson<List<HomeFunctionEntity>>> buttonList(String token, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).buttonList(token, userId);
    }

    /**
     * Sends bannerId with the token and user id; the reply carries only a string.
     */
    @Override
    public Observable<BaseJson<String>> pointBanner(String token, String userId, String bannerId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).pointBanner(token, userId, bannerId);
    }

    /**
     * Here userId is an int, while every other request in this class takes it as a String, so
     * callers must convert it.
     */
    @Override
    public Observable<BaseJson<List<MainNoticeEntity>>> getMainList(String token, int userId, int pageNo, int pageCount) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getMainList(token, userId, pageNo, pageCount);
    }

    @Override
    public Observable<BaseJson<ClassMainNoticeEntity>> getMainNotice(String token, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getMainNotice(token, userId);
    }

    /**
     * Sends noticeId with the token and user id; like pointBanner, the reply holds only a string.
     */
    @Override
    public Observable<BaseJson<String>> readMainNotice(String token, String userId, String noticeId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).readMainNotice(token, userId, noticeId);
    }

    /**
     * The base cleanup runs first; after it both injected fields are null, which the request
     * methods tolerate because they never read them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
