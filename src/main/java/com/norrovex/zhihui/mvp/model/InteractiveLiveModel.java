package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.InteractiveLiveContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CheckLivePwdEntity;
import com.norrovex.zhihui.mvp.model.entity.HandLabelEntity;
import com.norrovex.zhihui.mvp.model.entity.InteractiveLiveEntity;
import com.norrovex.zhihui.mvp.model.entity.InteractiveOnlineUserEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Activity-scoped model for the live room. Every method builds a request through the repository
 * manager's Retrofit service and returns the Observable as-is; this class neither subscribes nor
 * handles errors.
 */
@ActivityScope
public class InteractiveLiveModel extends BaseModel implements InteractiveLiveContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Package-private constructor, so only classes in this package, including the factory, can
     * build it directly.
     */
    @Inject
    InteractiveLiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取互动直播详情
     *
     * @param token
     * @param userId
     * @param lessonId
     */
    @Override
    public Observable<BaseJson<InteractiveLiveEntity>> getTrtcLiveInfo(String token , String userId , String lessonId) {
        // Despite the method name, this calls the getInteractiveLiveInfo endpoint.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getInteractiveLiveInfo(token , userId , lessonId);
    }

    /**
     * 添加信息到直播中去
     *
     * @param token
     * @param userId
     * @param lessonId
     * @param wisId
     */
    @Override
    public Observable<BaseJson<String>> sendInteractiveLiveMsg(String token , String userId , String lessonId , String wisId , String content) {
        // content is sent as the last argument, after wisId, and is not listed in the doc
        // above.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).sendInteractiveLiveMsg(token , userId , lessonId , wisId , content);
    }

    /**
     * 用户进入和退出直播间
     *
     * @param token
     * @param userId
     * @param lessonId
     * @param wisId
     * @param oper
     * @return
     */
    @Override
    public Observable<BaseJson<String>> interactiveLiveUserOnOffLine(String token , String userId , String lessonId , String wisId , String oper) {
        // lessonId is forwarded as a string unchanged; this class neither checks nor converts it.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).interactiveLiveUserOnOffLine(token , userId , lessonId , wisId , oper);
    }


    /**
     * 获取在线人员数目
     *
     * @param token
     * @param userId
     * @param lessonId
     * @return
     */
    @Override
    public Observable<BaseJson<List<InteractiveOnlineUserEntity>>> getInteractiveLiveUser(String token , String userId , String lessonId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getInteractiveLiveUser(token , userId , lessonId);
    }

    /**
     * 点击举手
     *
     * @param token
     * @param userId
     * @param lessonId
     * @param wisId
     * @return
     */
    @Override
    public Observable<BaseJson<String>> interactiveLiveUserHand(String token , String userId , String lessonId , String wisId , String oper) {
        // oper is sent with the raise-hand request and is not listed in the doc above.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).interactiveLiveUserHand(token , userId , lessonId , wisId , oper);
    }

    /**
     * 结束举手
     *
     * @param token
     * @param userId
     * @param lessonId
     * @return
     */
    @Override
    public Observable<BaseJson<String>> interactiveLiveUserSpeak(String token , String userId , String lessonId , String wisId , String oper) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).interactiveLiveUserSpeak(token , userId , lessonId , wisId , oper);
    }


    /**
     * 点赞
     *
     * @param userId  用户id
     * @param lessonId 课程id
     */
    @Override
    public Observable<BaseJson<String>> zanVideo(String token , long userId , int lessonId , String wisId , String oper) {
        // oper is sent as a separate value after wisId.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).liveZan(token , userId , lessonId , wisId , oper);
    }

    /**
     * 收藏
     *
     * @param userId  用户的id
     * @param sourceType     0:期次课  1:小班课
     * @param sourceId  直播的id
     */
    @Override
    public Observable<BaseJson<String>> collectVideo(String token , String userId , String sourceType , String sourceId , String oper) {
        // sourceType is a String here, such as "0" or "1".
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).collectVideo(token , userId , sourceType , sourceId , oper);
    }

    /**
     * 提交课程申请
     *
     * @param token
     * @param userId
     * @param courseId
     * @param sourceType
     * @return
     */
    @Override
    public Observable<BaseJson<Object>> doApplication(String token , String userId , String courseId , String sourceType) {
        // The response body is typed only as Object.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).doApplication(token , userId , courseId , sourceType);
    }

    /**
     * 获取举手用户的类型
     *
     * @param token
     * @param userId
     * @return
     */
    @Override
    public Observable<BaseJson<List<HandLabelEntity>>> getHandLabel(String token , String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getHandLabel(token , userId);
    }


    /**
     * 增加播放数量
     *
     * @param token
     * @param t
     * @param userId
     * @return
     */
    @Override
    public Observable<BaseJson<String>> updatePlayCount(String token , long t , String userId , String courseId , String lessionId , String duration) {
        // t is a long while userId is a String. All six values go to the server unchanged.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).updatePlayCount(token , t , userId , courseId , lessionId , duration);
    }

    /**
     * 校验课程密码
     *
     * @param token
     * @param lessionId
     * @param pwd
     * @param sourceType
     * @return
     */
    @Override
    public Observable<BaseJson<CheckLivePwdEntity>> checkLiveLessonPwd(String token , String lessionId , String pwd , String sourceType) {
        // The service method is spelled checkLiveLessisonPwd.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).checkLiveLessisonPwd(token , lessionId , pwd , sourceType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after the base class tears down.
        this.mGson = null;
        this.mApplication = null;
    }
}
