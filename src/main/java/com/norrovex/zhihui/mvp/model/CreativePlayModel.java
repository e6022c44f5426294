/*
 * Turns the play screen's contract calls into requests on the Api_Service Retrofit interface,
 * taken from the repository manager that the constructor hands to BaseModel. All methods but
 * produceCollegeGetOrderOpusByType pass their arguments straight through and return the service's
 * Observable as is. The Gson and Application fields are set after construction by
 * CreativePlayModel_MembersInjector and cleared again in onDestroy. No request method reads them.
 */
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

@ActivityScope
public class CreativePlayModel extends BaseModel implements CreativePlayContract.Model {
    /**
     * Package-private so that CreativePlayModel_MembersInjector, in the same package, can assign
     * it directly once the constructor has run.
     */
    @Inject
    Gson        mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager comes through the constructor. Gson and Application are assigned
     * afterwards, so both are still null while the constructor body runs.
     */
    @Inject
    public CreativePlayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After teardown both fields are null, so any code reading them past this point must allow
        // for that.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<CreativeOpusDetailEntity>> produceCollegeGetOpusInfo(String token, long userId, String opusId) {
        // token and opusId are both Strings, so swapping them would still compile. Keep the order
        // the Api_Service method declares.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeGetOpusInfo(token, userId, opusId);
    }

    @Override
    public Observable<BaseJson<List<CreativeOpusDetailEntity>>> produceCollegeGetRandomOpus(String token, long userId, String typeIds, int pageCount, int businessType) {
        // pageCount and businessType go to the service unchanged, with no range check here.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeGetRandomOpus(token, userId, typeIds, pageCount, businessType);
    }

    @Override
    public Observable<BaseJson<List<CreativeOpusDetailEntity>>> produceCollegeGetOrderOpusByType(String token, long userId, long typeId, String creator) {
        // A typeId of -1 selects the creator-ordered request, which gets both typeId and creator.
        // For example, typeId -1 with creator "abc" calls
        // produceCollegeGetOrderOpusByCreator(token, userId, -1, "abc").
        if (typeId == -1) {
            return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeGetOrderOpusByCreator(token, userId, typeId, creator);
        } else {
            // Any other typeId, such as 5, calls produceCollegeGetCollectionList with the fixed
            // arguments 1 and 1000. Neither typeId nor creator is passed on in this branch.
            return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeGetCollectionList(token, userId, 1, 1000);
        }
    }

    @Override
    public Observable<BaseJson<String>> produceCollegeCollect(String token, long userId, String opusId, String oper) {
        // No value of oper is checked here; whatever String the caller gives reaches the service.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeCollect(token, userId, opusId, oper);
    }

    @Override
    public Observable<BaseJson<String>> produceCollegeFollow(String token, long userId, String opusId, String oper, String followUserId) {
        // opusId and oper sit side by side as Strings, so a swap would compile silently.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeFollow(token, userId, opusId, oper, followUserId);
    }

    @Override
    public Observable<BaseJson<String>> produceCollegeZan(String token, long userId, String opusId, String oper) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeZan(token, userId, opusId, oper);
    }

    @Override
    public Observable<BaseJson<String>> produceCollegeShare(String token, long userId, String opusId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeShare(token, userId, opusId);
    }

    @Override
    public Observable<BaseJson<String>> produceCollegeFeedback(String token, long userId, String opusId, String feedbackContent, int businessType) {
        // businessType is an int here, while the oper arguments in this class are Strings.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeFeedback(token, userId, opusId, feedbackContent, businessType);
    }

    @Override
    public Observable<BaseJson<String>> produceCollegePlayRecord(String token, long userId, String opusId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegePlayRecord(token, userId, opusId);
    }

    @Override
    public Observable<BaseJson<CreativeCheckFollowEntity>> produceCollegeCheckFollow(String token, long userId, String creatorId) {
        // Unlike the neighbouring write calls, which yield BaseJson<String>, this one decodes into
        // a CreativeCheckFollowEntity.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeCheckFollow(token, userId, creatorId);
    }
}
