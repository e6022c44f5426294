/*
 * Covers comment requests: listing a page of comments for a source, saving a comment, and deleting
 * one by id. Each method looks up the Retrofit service through the repository manager and passes
 * its arguments through unchanged. It returns the service's Observable without adding schedulers
 * or error handling.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.MessageContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.LeaveMessageEntity;
import com.norrovex.zhihui.mvp.model.entity.MessageEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MessageModel extends BaseModel implements MessageContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<LeaveMessageEntity>>> listAllComment(int sourceId, int sourceType, int pageNo) {
        // sourceId, sourceType and pageNo are ints here, while saveComment takes the same ids as
        // strings, so callers must convert accordingly.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .listAllComment(sourceId, sourceType, pageNo);
    }

    @Override
    public Observable<BaseJson<MessageEntity>> saveComment(String userId, String sourceId, String sourceType, String content, String pid, String targetId) {
        // pid and targetId are forwarded as given, and this method adds no defaults when they are
        // empty or null.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .saveComment(userId, sourceId, sourceType, content, pid, targetId);
    }

    @Override
    public Observable<BaseJson<String>> deleteComment(String commentId) {
        // The response body carries only a string payload.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .deleteComment(commentId);
    }
}
