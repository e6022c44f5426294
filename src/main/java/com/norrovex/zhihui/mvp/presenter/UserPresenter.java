/*
 * Loads the user list for a lesson from the model, URL-decodes each entry's client id and hands
 * the list to the view; it also sends a drop request for one client. Both requests go through the
 * model, then the shared RxUtils transformer with the view, and report errors to the injected
 * RxErrorHandler through an ErrorHandleSubscriber. Dependencies arrive through the constructor and
 * are cleared in onDestroy, so requests belong between construction and destroy.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.UserContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.UserOnlineEntity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class UserPresenter extends BasePresenter<UserContract.Model, UserContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber this presenter creates; it is null after onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public UserPresenter(UserContract.Model model, UserContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 获取获客列表
     */
    public void requestGetUserNameList(String token, int lessionId) {
        // The lessionId goes out as its decimal string, so 2 becomes "2". Only responses with the
        // success flag set reach the view; any other response produces no view call.
        mModel.getUserNameList(token, String.valueOf(lessionId)).compose(RxUtils.<BaseJson<List<UserOnlineEntity>>>handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<UserOnlineEntity>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<List<UserOnlineEntity>> listBaseJson) {
                        if (listBaseJson.isSuccess()) {
                            // A successful response with null or empty data shows the empty state
                            // instead, so setData called from here always gets at least one entry.
                            if (listBaseJson.getData() == null || listBaseJson.getData().size() == 0) {
                                mRootView.showEmpty();
                            } else {
                                setData(listBaseJson.getData());
                            }
                        }
                    }
                });
    }


    /**
     * 处理服务器返回的数据
     *
     * @param list
     */

    public void setData(List<UserOnlineEntity> list) {
        // The view gets a new list, but it holds the same entity objects in input order, so
        // decoding also changes the caller's objects.
        List<UserOnlineEntity> datas = new ArrayList<>();

        for(UserOnlineEntity entity : list) {
            UserOnlineEntity datasEntity = new UserOnlineEntity();
            // Entries with a null client id pass through unchanged. Decoding turns percent escapes
            // and "+" into characters, e.g. "a%20b+c" becomes "a b c".
            if (entity.getClientId() != null) {
                try {
                    entity.setClientId(URLDecoder.decode(entity.getClientId(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            datas.add(entity);
        }
        mRootView.getUserNameList(datas);
    }

    /**
     * 踢人
     *
     * @param lessionId
     * @param clientId  客户端id
     */

    public void drop(int lessionId, String clientId) {
        // lessionId + "" gives the same decimal string as String.valueOf, e.g. 7 becomes "7". The
        // response data is only logged, and the view is not told the result.
        mModel.drop(lessionId + "", clientId).compose(RxUtils.<BaseJson<String>>handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> stringBaseJson) {
                        PPLog.e("踢人成功" + stringBaseJson.getData());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after super.onDestroy so the presenter keeps no references to them
        // once the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
