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

    @Override
    public Observable<BaseJson<List<HomeBannerEntity>>> getHomeBannerList(String userId, String token) {
        // Every method forwards its arguments unchanged to Api_Service. Nothing is validated here,
        // so any rules on ids, tokens or paging values are enforced only by the server.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getHomeBannerList(userId, token);
    }

    @Override
    public Observable<BaseJson<HomeMainButtonEntity>> getHomeButtonResources(String userId, String token) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getHomeButtonResources(userId, token);
    }

    @Override
    public Observable<BaseJson<List<HomeAcademyEntity>>> getHomeAcademyVideo(String userId, String token, int pageNum, int pageSize, int acadType) {
        // pageNum, pageSize and acadType are sent as given. Whether pages start at 0 or 1 is
        // settled between the caller and the server.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getHomeAcademyVideo(userId, token, pageNum, pageSize, acadType);
    }

    @Override
    public Observable<BaseJson<LotteryEntity>> getLottery(String userId, String token) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getLottery(userId, token);
    }

    @Override
    public Observable<BaseJson<List<CollegeListEntity>>> collegeList(String userId, String token, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).collegeList(userId, token, pageSize);
    }

    @Override
    public Observable<BaseJson<List<HomeFunctionEntity>>> buttonList(String userId, String token) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).buttonList(userId, token);
    }

    @Override
    public Observable<BaseJson<String>> pointBanner(String userId, String token, String bannerId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).pointBanner(userId, token, bannerId);
    }

    @Override
    public Observable<BaseJson<List<MainNoticeEntity>>> getMainList(String userId, int pageNum, int pageSize, int level) {
        // This list request sends no token, only the user id, paging values and level.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getMainList(userId, pageNum, pageSize, level);
    }

    @Override
    public Observable<BaseJson<ClassMainNoticeEntity>> getMainNotice(String userId, String token) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getMainNotice(userId, token);
    }

    @Override
    public Observable<BaseJson<String>> readMainNotice(String userId, String unitCode, String noticeId) {
        // This call sends unitCode where the other notice calls send a token.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).readMainNotice(userId, unitCode, noticeId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are null after onDestroy, so any later call that touched them would throw
        // NullPointerException.
        this.mGson = null;
        this.mApplication = null;
    }
}
