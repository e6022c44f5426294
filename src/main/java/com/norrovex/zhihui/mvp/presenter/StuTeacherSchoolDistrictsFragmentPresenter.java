/*
 * Issues four kinds of model calls (getPptImg, historyVoiceMsgLive, readMsg, dianZan) and forwards
 * successful results to the view. Each request method turns its numeric arguments into decimal
 * strings and runs the call through RxUtils.handleResonBodyResult with the view. Stream errors go
 * to the injected RxErrorHandler through ErrorHandleSubscriber. A response whose success flag is
 * false produces no view call, and history pages reach the view as a reversed copy built by
 * setAdapter.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.StuTeacherSchoolDistrictsFragmentContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ContentEntity;
import com.norrovex.zhihui.mvp.model.entity.HistoryVoiceMsgEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class StuTeacherSchoolDistrictsFragmentPresenter extends BasePresenter<StuTeacherSchoolDistrictsFragmentContract.Model, StuTeacherSchoolDistrictsFragmentContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public StuTeacherSchoolDistrictsFragmentPresenter(StuTeacherSchoolDistrictsFragmentContract.Model model,
                                                      StuTeacherSchoolDistrictsFragmentContract.View view,
                                                      RxErrorHandler mErrorHandler, Application mApplication,
                                                      ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, view);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * For orgId 15 the model receives "15". The view gets the string list only when it is non-null
     * and non-empty, so an empty result leaves the view unchanged.
     */
    public void gerVoicePpt(int orgId) {
        mModel.getPptImg(orgId + "")
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<String>> statusBeanBaseJson) {
                        if (statusBeanBaseJson.isSuccess()) {
                            if (statusBeanBaseJson.getData() != null && statusBeanBaseJson.getData().size() != 0) {
                                mRootView.voiceGetPptImg(statusBeanBaseJson.getData());
                            }
                        }
                    }
                });
    }

    /**
     * All four arguments are sent as strings, so page 2 with size 20 becomes "2" and "20".
     * hideLoading is called on any successful response, even one with no data, while the list
     * reaches setAdapter only when it is non-empty.
     */
    public void requestHistroyMsg(int orgId, long user, int currentPage, int pageSize) {
        mModel.historyVoiceMsgLive(orgId + "", user + "", currentPage + "", pageSize + "")
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<HistoryVoiceMsgEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<HistoryVoiceMsgEntity>> json) {
                        if (json.isSuccess()) {
                            mRootView.hideLoading();
                            if (json.getData() != null && json.getData().size() != 0) {
                                setAdapter(json.getData());
                            }
                        }
                    }
                });
    }

    /**
     * Copies the entities into a new list before reversing, so the caller's list keeps its order
     * while the view receives it reversed: [m1, m2, m3] arrives as [m3, m2, m1].
     */
    public void setAdapter(List<HistoryVoiceMsgEntity> data){
        List<HistoryVoiceMsgEntity> mDatas = new ArrayList<>();
        Gson gson = new Gson();
        for (HistoryVoiceMsgEntity entity : data) {
             ContentEntity mContentList = gson.fromJson(entity.getContent(), ContentEntity.class);
            mDatas.add(entity);
        }
        Collections.reverse(mDatas);
        mRootView.teacherHistoryChatData(mDatas);

    }

    /**
     * Both ids are sent as strings; on success the view is only told that the read succeeded, with
     * no data from the response.
     */
    public void readMsg(int eid , long id){
        mModel.readMsg(eid+"", id+"")
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> stringBaseJson) {
                        if (stringBaseJson.isSuccess()){
                            mRootView.readMsgSuccess();
                        }
                    }
                });
    }

    /**
     * On success the server's info text, not the data field, is passed to dianZanSuccess.
     */
    public void dianZan(int wisId , long msgId){
        mModel.dianZan(wisId+"", msgId+"")
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> stringBaseJson) {
                        if (stringBaseJson.isSuccess()){
                            mRootView.dianZanSuccess(stringBaseJson.getInfo());
                        }
                    }
                });
    }

    /**
     * Runs the base teardown first, then clears the four injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }
}
