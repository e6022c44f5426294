/*
 * Presenter for a player intro fragment that sends three kinds of requests through the model and
 * reports each outcome to the view. The requests toggle a video's collected state, submit an
 * application for a course, and query that application. Before subscribing, each call passes the
 * model's stream through RxUtils.handleResonBodyResult with the view, and errors go to the
 * injected RxErrorHandler. The four injected fields are assigned after construction by field
 * injection and set back to null in onDestroy.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.PointPlayerIntroFragmentContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.QueryApplicationEntity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

@FragmentScope
public class PointPlayerIntroFragmentPresenter extends BasePresenter<PointPlayerIntroFragmentContract.Model, PointPlayerIntroFragmentContract.View> {
    /**
     * This field is field-injected rather than passed to the constructor, so it stays null until
     * the injector runs after construction; every subscriber below is built with it.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    PointPlayerIntroFragmentPresenter(PointPlayerIntroFragmentContract.Model model, PointPlayerIntroFragmentContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and drops the presenter's references to the handler,
        // manager, loader and application.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 收藏/取消收藏
     */
    public void collectVideo(String token, String userId, String sourceType, String sourceId, String oper) {
        // One request serves both collecting and uncollecting, and oper selects which. The view
        // gets one failure text when the success flag is false and another when the request
        // errors.
        mModel.collectVideo(token, userId, sourceType, sourceId, oper)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> arcosJson) {
                        if (arcosJson.isSuccess()) {
                            // The caller's oper value is passed back so the view can tell
                            // which of the two actions succeeded.
                            mRootView.onCollectVideoSuc(oper);
                        } else {
                            mRootView.onCollectVideoFail("收藏失败，请重试");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shared error handler processes the throwable first, and only then is
                        // the view given its message.
                        super.onError(t);
                        mRootView.onCollectVideoFail("网络异常，请稍后再试");
                    }
                });
    }

    public void doApplication(String token, String userId, String courseId, String sourceType) {
        mModel.doApplication(token, userId, courseId, sourceType)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> data) {
                        // Only status 1 counts as success. In that case the data is turned into
                        // text and parsed as JSON to read its "msg" field; any other status sends
                        // the info text to the view.
                        if (data.getStatus() == 1) {
                            try {
                                // For example, data whose text is {"msg":"ok"} gives the view
                                // "ok".
                                JSONObject obj = new JSONObject(data.getData().toString());
                                String msg = obj.getString("msg");
                                mRootView.doApplicationResult(msg);
                            } catch (JSONException e) {
                                // If that text is not JSON or has no "msg" key, the exception is
                                // printed and the view receives the server's info text instead.
                                e.printStackTrace();
                                mRootView.doApplicationResult(data.getInfo());
                            }
                        } else {
                            mRootView.doApplicationResult(data.getInfo());
                        }
                    }
                });
    }

    public void queryApplication(String token, String userId, String courseId, String sourceType) {
        mModel.queryApplication(token, userId, courseId, sourceType)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<QueryApplicationEntity>>(mErrorHandler,mRootView) {
                    @Override
                    public void _onNext(BaseJson<QueryApplicationEntity> dto) {
                        mRootView.queryApplicationResult(dto.getData());
                    }
                });
    }
}
