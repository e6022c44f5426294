/*
 * Backs the comment section of a detail screen. It lists the comments for a source, posts a new
 * comment and deletes one by id, each through Api_Service with the arguments passed straight
 * through. Listing uses int values, while saving and deleting use String values. Every result
 * comes back as an Observable for the caller to subscribe to, with no processing here.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.CircleDetailsMessageContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.LeaveMessageEntity;
import com.norrovex.zhihui.mvp.model.entity.MessageEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CircleDetailsMessageModel extends BaseModel implements CircleDetailsMessageContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CircleDetailsMessageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * All three values are ints passed straight through. sourceId comes first, then sourceType, then
     * pageNo.
     */
    @Override
    public Observable<BaseJson<List<LeaveMessageEntity>>> listAllComment(int sourceId, int sourceType, int pageNo) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).listAllComment(sourceId, sourceType, pageNo);
    }

    /**
     * Six String values go through in the order userId, sourceId, sourceType, content, pid,
     * targetId. They share one type, so a misplaced argument still compiles. Nothing here checks
     * for empty content or a null pid.
     */
    @Override
    public Observable<BaseJson<MessageEntity>> saveComment(String userId, String sourceId, String sourceType, String content, String pid, String targetId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).saveComment(userId,sourceId,sourceType,content,pid,targetId);
    }

    /**
     * The commentId is sent unchanged, and the BaseJson<String> reply is passed back without
     * inspection.
     */
    @Override
    public Observable<BaseJson<String>> deleteComment(String commentId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).deleteComment(commentId);
    }

}
