/*
 * Drives a lesson's online-user screen. requestGetUserNameList fetches the users and passes a
 * non-empty result to setData, which splits each clientId into a name and an id before handing the
 * list to the view. updateUserSilence sends a silence change and reports the reply's info text.
 * Both requests go through RxUtils.handleResonBodyResult with the view and through an
 * ErrorHandleSubscriber on mErrorHandler, and only replies whose isSuccess() is true reach the
 * view.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.VoiceUserContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.UserOnlineEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class VoiceUserPresenter extends BasePresenter<VoiceUserContract.Model, VoiceUserContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public VoiceUserPresenter(VoiceUserContract.Model model, VoiceUserContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Both ids are sent as strings; a null userId is sent as the text "null".
     */
    public void updateUserSilence(int lessionId, String userId, boolean silence) {
        mModel.updateUserSilence(lessionId+"",userId+"",silence)
                .compose(RxUtils.<BaseJson<String>>handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                        // A reply that is not a success is dropped with no call to the view; on
                        // success the view gets getInfo(), not getData().
                        if(baseJson.isSuccess()){
                            mRootView.updateUserSilence(baseJson.getInfo());
                        }
                    }
                });
    }

    public void requestGetUserNameList(int lessionId) {
        mModel.getUserNameList(lessionId+"")
                .compose(RxUtils.<BaseJson<List<UserOnlineEntity>>>handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<UserOnlineEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<UserOnlineEntity>> baseJson) {
                        if (baseJson.isSuccess()) {
                            // A null list and an empty list both end in showEmpty, so on this path
                            // setData is never reached with nothing to show.
                            if (baseJson.getData()==null||baseJson.getData().size()==0){
                                mRootView.showEmpty();
                            }else {
                                setData(baseJson.getData());
                            }
                        }
                    }
                });
    }


    /**
     * Every element and its clientId must be non-null, since trim() is called on the clientId; the
     * view still receives a list through getUserNameList when the input is empty.
     */
    public void setData(List<UserOnlineEntity> list){
        // clientId has the form userName_userId_suffix
        List<UserOnlineEntity> userOnlineEntities=new ArrayList<>();
        for (UserOnlineEntity user:list) {
            UserOnlineEntity entity=new UserOnlineEntity();
            String clientId=user.getClientId().trim();
            // Both searches run from the end, so underscores inside the name survive: for
            // "ab_cd_42_pc", last is 8, first is 5, the name is "ab_cd" and the id is "42".
            int last=clientId.lastIndexOf("_");
            int first=clientId.lastIndexOf("_", last - 1);
            String userName = clientId.substring(0, first);
            // With fewer than two "_", first is -1 and substring throws at the line above.
            String userId = clientId.substring(first + 1, last);
            // The input entities themselves are updated and collected into a new list in input
            // order, so the caller's objects also carry the parsed name and id.
            user.setUserName(userName);
            user.setUserId(userId);
            userOnlineEntities.add(user);
        }
        mRootView.getUserNameList(userOnlineEntities);
    }





    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


}
