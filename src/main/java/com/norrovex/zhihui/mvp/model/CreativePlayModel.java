package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.CreativePlayContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CreativeCheckFollowEntity;
import com.norrovex.zhihui.mvp.model.entity.CreativeOpusDetailEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * The fields are injected after the constructor returns, so they are null inside it. The request
 * methods below rely only on the inherited repository manager, not on these fields.
 */
@ActivityScope
public class CreativePlayModel extends BaseModel implements CreativePlayContract.Model {
    @Inject
    Gson        mGson;
    @Inject
    Application mApplication;

    @Inject
    public CreativePlayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected references are dropped. Calling a method
        // on mGson or mApplication after this throws NullPointerException.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<CreativeOpusDetailEntity>> produceCollegeGetOpusInfo(String mToken, long mUserId, String opusId) {
        // mToken and opusId are both Strings, so swapping them would still compile. Keep the order
        // the Api_Service method declares.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeGetOpusInfo(mToken, mUserId, opusId);
    }

    @Override
    public Observable<BaseJson<List<CreativeOpusDetailEntity>>> produceCollegeGetRandomOpus(String mToken, long mUserId, String opusId, int pageNum, int pageSize) {
        // pageNum and pageSize go to the service unchanged, with no range check here.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeGetRandomOpus(mToken, mUserId, opusId, pageNum, pageSize);
    }

    @Override
    public Observable<BaseJson<List<CreativeOpusDetailEntity>>> produceCollegeGetOrderOpusByType(String mToken, long mUserId, long creator, String opusId) {
        if (creator == -1) {
            return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeGetOrderOpusByCreator(mToken, mUserId, creator, opusId);
        } else {
            return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeGetCollectionList(mToken, mUserId, 1, 1000);
        }
    }

    @Override
    public Observable<BaseJson<String>> produceCollegeCollect(String mToken, long mUserId, String opusId, String status) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeCollect(mToken, mUserId, opusId, status);
    }

    @Override
    public Observable<BaseJson<String>> produceCollegeFollow(String mToken, long mUserId, String creatorId, String opusId, String status) {
        // creatorId and opusId sit side by side as Strings, so a swap would compile silently.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeFollow(mToken, mUserId, creatorId, opusId, status);
    }

    @Override
    public Observable<BaseJson<String>> produceCollegeZan(String mToken, long mUserId, String opusId, String status) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeZan(mToken, mUserId, opusId, status);
    }

    @Override
    public Observable<BaseJson<String>> produceCollegeShare(String mToken, long mUserId, String opusId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeShare(mToken, mUserId, opusId);
    }

    @Override
    public Observable<BaseJson<String>> produceCollegeFeedback(String mToken, long mUserId, String opusId, String feedbackReason, int status) {
        // status is an int here, while the other status arguments in this class are Strings.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeFeedback(mToken, mUserId, opusId, feedbackReason, status);
    }

    @Override
    public Observable<BaseJson<String>> produceCollegePlayRecord(String mToken, long mUserId, String opusId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegePlayRecord(mToken, mUserId, opusId);
    }

    @Override
    public Observable<BaseJson<CreativeCheckFollowEntity>> produceCollegeCheckFollow(String mToken, long mUserId, String creatorId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeCheckFollow(mToken, mUserId, creatorId);
    }
}
