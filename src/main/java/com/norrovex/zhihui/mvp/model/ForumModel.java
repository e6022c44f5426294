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

/**
 * Fragment-scoped, unlike the activity-scoped models beside it. The injected fields are null
 * inside the constructor.
 */
@FragmentScope
public class ForumModel extends BaseModel implements ForumContract.Model {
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
        // The base cleanup runs before the fields are dropped. Calling a method on mGson or
        // mApplication after this throws NullPointerException.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ForumUserEntity>> getUserInfo(String mToken, String mUserId) {
        // The contract's getUserInfo is served by getForumUserInfo in Api_Service.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getForumUserInfo(mToken, mUserId);
    }

    @Override
    public Observable<BaseJson<List<ForumListEntity>>> getForumListInfo(String mToken, String mUserId, int pageNum, int pageSize, String type, String params) {
        // pageNum and pageSize go to the service as given, with no range or zero check here.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getForumListInfo(mToken, mUserId, pageNum, pageSize, type, params);
    }

    @Override
    public Observable<BaseJson<SaveForumCommentEntity>> saveForumCommentInfo(String mToken, String mUserId, String type, String params, String forumId, String parentId) {
        // Five of the six arguments are Strings, so a reordering would still compile. Follow the
        // Api_Service declaration exactly.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).saveForumCommentInfo(mToken, mUserId, type, params, forumId, parentId);
    }

    @Override
    public Observable<BaseJson<CollectForumEntity>> collectForumInfo(String mToken, String mUserId, String forumId, String isFavorite) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).collectForumInfo(mToken, mUserId, forumId, isFavorite);
    }

    @Override
    public Observable<BaseJson<FavorForumEntity>> addForumFav(String mToken, String mUserId, String forumId, String value) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).addForumFav(mToken, mUserId, forumId, value);
    }

    @Override
    public Observable<BaseJson<DelFavOrCollectEntity>> delForumFavorite(String mToken, String mUserId, String forumId, String value, String date) {
        // date is forwarded as a raw String and is not parsed or validated here.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).delForumFavorite(mToken, mUserId, forumId, value, date);
    }

    @Override
    public Observable<BaseJson<String>> saveForumComplaint(String mToken, String mUserId, String forumId, String value) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).saveForumComplaint(mToken, mUserId, forumId, value);
    }

    @Override
    public Observable<BaseJson<String>> delForum(String mToken, String mUserId, String forumId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).delForum(mToken, mUserId, forumId);
    }
}
