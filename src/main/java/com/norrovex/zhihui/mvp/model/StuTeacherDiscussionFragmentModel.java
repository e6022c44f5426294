/*
 * Loads the message history of a live session a page at a time for the discussion fragment. All
 * three dependencies come in through the constructor. historyMsgLive fetches the Retrofit service
 * from the repository manager and returns its Observable unchanged. onDestroy clears the Gson and
 * Application fields after the base class cleanup, and neither field is used elsewhere in this
 * class.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.StuTeacherDiscussionFragmentContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.HistoryMsgEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class StuTeacherDiscussionFragmentModel extends BaseModel implements StuTeacherDiscussionFragmentContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public StuTeacherDiscussionFragmentModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * pageNo and pageCount are forwarded as given. There is no range check here, so zero or negative
     * values reach the request unchanged.
     */
    @Override
    public Observable<BaseJson<List<HistoryMsgEntity>>> historyMsgLive(String token, String wisId,int pageNo, int pageCount) {
        // token and wisId are both Strings and must stay in this order. The service is looked up
        // on every call rather than kept in a field.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).historyMsgLive(token,wisId,pageNo,pageCount);
    }


}
