/*
 * Maps the forum screen's contract calls to Api_Service requests. These cover reading user and
 * forum-list data, posting comments and complaints, and collecting, favouriting, unfavouriting and
 * deleting forums. Each method looks up the Retrofit service through the repository manager held
 * by BaseModel and returns its Observable unchanged. The model is fragment-scoped. Its Gson and
 * Application fields are set by field injection after construction and cleared in onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.ForumContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CollectForumEntity;
import com.norrovex.zhihui.mvp.model.entity.DelFavOrCollectEntity;
import com.norrovex.zhihui.mvp.model.entity.FavorForumEntity;
import com.norrovex.zhihui.mvp.model.entity.ForumListEntity;
import com.norrovex.zhihui.mvp.model.entity.ForumUserEntity;
import com.norrovex.zhihui.mvp.model.entity.SaveForumCommentEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ForumModel extends BaseModel implements ForumContract.Model {
    /**
     * Package-private so that an injector in this package can assign it after construction. No
     * request method here reads it.
     */
    @Inject
    Gson        mGson;
    @Inject
    Application mApplication;

    @Inject
    public ForumModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ForumUserEntity>> getUserInfo(String token, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getForumUserInfo(token, userId);
    }

    @Override
    public Observable<BaseJson<List<ForumListEntity>>> getForumListInfo(String token, String userId, int pageNo, int pageCount, String maxUpdateTime, String orderBy) {
        // pageNo and pageCount go to the service as given, with no range or zero check here.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getForumListInfo(token, userId, pageNo, pageCount, maxUpdateTime, orderBy);
    }

    @Override
    public Observable<BaseJson<SaveForumCommentEntity>> saveForumCommentInfo(String token, String userId, String targetUserId, String forumId, String pid, String content) {
        // All six arguments are Strings, so the order of targetUserId, forumId and pid must match
        // the service declaration; a swap would still compile.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).saveForumCommentInfo(token, userId, targetUserId, forumId, pid, content);
    }

    @Override
    public Observable<BaseJson<CollectForumEntity>> collectForumInfo(String token, String userId, String favId, String favType) {
        // collectForumInfo and addForumFav take the same four arguments but call different service
        // methods and decode into different entity types.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).collectForumInfo(token, userId, favId, favType);
    }

    @Override
    public Observable<BaseJson<FavorForumEntity>> addForumFav(String token, String userId, String favId, String favType) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).addForumFav(token, userId, favId, favType);
    }

    @Override
    public Observable<BaseJson<DelFavOrCollectEntity>> delForumFavorite(String token, String userId, String favId, String favType, String forumId) {
        // forumId is forwarded as a raw String and is not parsed or validated here.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).delForumFavorite(token, userId, favId, favType, forumId);
    }

    @Override
    public Observable<BaseJson<String>> saveForumComplaint(String token, String userId, String forumId, String content) {
        // forumId and content are both Strings, so the compiler cannot catch them being swapped.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).saveForumComplaint(token, userId, forumId, content);
    }

    @Override
    public Observable<BaseJson<String>> delForum(String token, String userId, String forumId) {
        // Only the three identifiers are sent. This method does no confirmation or ownership check
        // before returning the Observable.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).delForum(token, userId, forumId);
    }
}
