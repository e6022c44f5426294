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
     * @param liveId
     * @param userId
     * @param token
     */
    @Override
    public Observable<BaseJson<InteractiveLiveEntity>> getTrtcLiveInfo(String liveId , String userId , String token) {
        // Despite the method name, this calls the getInteractiveLiveInfo endpoint.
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
        // nickName is sent as the last argument, after message, and is not listed in the doc
        // above.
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
        // onOffLine is forwarded as a string unchanged; this class neither checks nor converts it.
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
     * 点击举手
     *
     * @param liveId
     * @param userId
     * @param userName
     * @param token
     * @return
     */
    @Override
    public Observable<BaseJson<String>> interactiveLiveUserHand(String liveId , String userId , String userName , String token , String address) {
        // address is sent with the raise-hand request and is not listed in the doc above.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).interactiveLiveUserHand(liveId , userId , userName , token , address);
    }

    /**
     * 结束举手
     *
     * @param liveId
     * @param userId
     * @param token
     * @return
     */
    @Override
    public Observable<BaseJson<String>> interactiveLiveUserSpeak(String liveId , String userId , String userName , String token , String mediaType) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).interactiveLiveUserSpeak(liveId , userId , userName , token , mediaType);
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
        // type takes the codes listed above and is passed unchanged. extraToken is sent as a
        // separate value after token.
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
        // tag is a String here, such as "0" or "1", not an int as in zanVideo.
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
        // Unlike the other calls here, no token is sent, and the response body is typed only as
        // Object.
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
        // videoId is a long while type is a String. All six values go to the server unchanged.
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
        // The service method is spelled checkLiveLessisonPwd. The password is the first argument,
        // before liveId.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).checkLiveLessisonPwd(livePwd , liveId , userId , token);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after the base class tears down.
        this.mGson = null;
        this.mApplication = null;
    }
}
