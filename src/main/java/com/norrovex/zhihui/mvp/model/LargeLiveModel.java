package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.LargeLiveContract;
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
 * Same requests as InteractiveLiveModel except the raise-hand and speak calls. Each method returns
 * the service Observable directly.
 */
@ActivityScope
public class LargeLiveModel extends BaseModel implements LargeLiveContract.Model {


    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LargeLiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取互动直播详情
     *
     * @param liveId
     * @param userId
     * @param token
     */
    @Override
    public Observable<BaseJson<InteractiveLiveEntity>> getTrtcLiveInfo(String liveId , String userId , String token) {
        // Uses the same interactive-live info endpoint as InteractiveLiveModel.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getInteractiveLiveInfo(liveId , userId , token);
    }

    /**
     * 添加信息到直播中去
     *
     * @param liveId
     * @param userId
     * @param token
     * @param message
     */
    @Override
    public Observable<BaseJson<String>> sendInteractiveLiveMsg(String liveId , String userId , String token , String message , String nickName) {
        // nickName is sent as the last argument, after message.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).sendInteractiveLiveMsg(liveId , userId , token , message , nickName);
    }

    /**
     * 用户进入和退出直播间
     *
     * @param liveId
     * @param userId
     * @param onOffLine
     * @param token
     * @param content   结束的时候用户里面的内容是:上课时长，正在听课人数
     * @return
     */
    @Override
    public Observable<BaseJson<String>> interactiveLiveUserOnOffLine(String liveId , String userId , String onOffLine , String token , String content) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).interactiveLiveUserOnOffLine(liveId , userId , onOffLine , token , content);
    }


    /**
     * 获取在线人员数目
     *
     * @param liveId
     * @param senderId
     * @param token
     * @return
     */
    @Override
    public Observable<BaseJson<List<InteractiveOnlineUserEntity>>> getInteractiveLiveUser(String liveId , String senderId , String token) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getInteractiveLiveUser(liveId , senderId , token);
    }


    /**
     * 点赞
     *
     * @param userId  用户id
     * @param videoId 课程id
     * @param type    0:期次课  1:小班课  2:大直播
     */
    @Override
    public Observable<BaseJson<String>> zanVideo(String userId , long videoId , int type , String token , String extraToken) {
        // type is passed unchanged, so callers must choose the code from the list above.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).liveZan(userId , videoId , type , token , extraToken);
    }

    /**
     * 收藏
     *
     * @param userId  用户的id
     * @param videoId 期次课的id
     * @param liveId  直播的id
     * @param tag     0:期次课  1:小班课
     */
    @Override
    public Observable<BaseJson<String>> collectVideo(String userId , String videoId , String liveId , String tag , String token) {
        // tag is a String such as "0" or "1", unlike the int type in zanVideo.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).collectVideo(userId , videoId , liveId , tag , token);
    }

    /**
     * 提交课程申请
     *
     * @param accountId
     * @param funcId
     * @param applyReason
     * @param userId
     * @return
     */
    @Override
    public Observable<BaseJson<Object>> doApplication(String accountId , String funcId , String applyReason , String userId) {
        // No token is sent with this request, and the body comes back typed only as Object.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).doApplication(accountId , funcId , applyReason , userId);
    }

    /**
     * 获取举手用户的类型
     *
     * @param userId
     * @param token
     * @return
     */
    @Override
    public Observable<BaseJson<List<HandLabelEntity>>> getHandLabel(String userId , String token) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getHandLabel(userId , token);
    }


    /**
     * 增加播放数量
     *
     * @param userId
     * @param videoId
     * @param type
     * @return
     */
    @Override
    public Observable<BaseJson<String>> updatePlayCount(String userId , long videoId , String type , String token , String extraToken , String extraParam) {
        // videoId is a long and type a String. All six values are forwarded unchanged.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).updatePlayCount(userId , videoId , type , token , extraToken , extraParam);
    }

    /**
     * 校验课程密码
     *
     * @param livePwd
     * @param liveId
     * @param userId
     * @param token
     * @return
     */
    @Override
    public Observable<BaseJson<CheckLivePwdEntity>> checkLiveLessonPwd(String livePwd , String liveId , String userId , String token) {
        // The service method name is spelled checkLiveLessisonPwd. livePwd comes first.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).checkLiveLessisonPwd(livePwd , liveId , userId , token);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown.
        this.mGson = null;
        this.mApplication = null;
    }
}
