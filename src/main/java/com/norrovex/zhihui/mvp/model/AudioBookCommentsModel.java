/*
 * Fetches a page of comments for a video and posts a new comment, each as a Retrofit call on
 * Api_Service obtained from the repository manager and returned as an Observable. Both methods
 * pass their arguments through unchanged; the injected Gson and Application are not used by them
 * and are cleared in onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.AudioBookCommentsContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CommentEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class AudioBookCommentsModel extends BaseModel implements AudioBookCommentsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AudioBookCommentsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<CommentEntity>>> getReadVideoCommentList(String token, String userId, String videoId, int page, int pageSize) {
        // page and pageSize are sent as given; this method does no bounds checking, so zero or
        // negative values are forwarded unchanged.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getReadVideoCommentList(token,userId,videoId,page,pageSize);
    }

    @Override
    public Observable<BaseJson<CommentEntity>> commentReadVideo(String token,String userId, String videoId, String content, String parentCommentId, String parentUserId) {
        // parentCommentId and parentUserId are forwarded as given, without any check.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).commentReadVideo(token,userId,videoId,content,parentCommentId,parentUserId);
    }
}
