package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.PayContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ExceptionalEntity;
import com.norrovex.zhihui.mvp.model.entity.SeriesPayEntity;
import com.norrovex.zhihui.mvp.model.entity.WxChatPayEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Payment model. Each method forwards its strings, in the same order, to the Api_Service method of
 * the same name and returns that Observable unsubscribed.
 */
@ActivityScope
public class PayModel extends BaseModel implements PayContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PayModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<SeriesPayEntity>> seriesSaveOrder(String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8) {
        Observable<BaseJson<SeriesPayEntity>> observable =
                mRepositoryManager.obtainRetrofitService(Api_Service.class).seriesSaveOrder(
                arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8
        );
                return observable;
    }

    @Override
    public Observable<BaseJson<WxChatPayEntity>> wxPrepayInApp(String arg1, String arg2, String arg3, String arg4) {
        Observable<BaseJson<WxChatPayEntity>> observable =
                mRepositoryManager.obtainRetrofitService(Api_Service.class).wxPrepayInApp(
                arg1, arg2, arg3, arg4
        );
                return observable;
    }

    @Override
    public Observable<BaseJson<String>> doWxPayBack(String arg1, String arg2) {
        Observable<BaseJson<String>> observable =
                mRepositoryManager.obtainRetrofitService(Api_Service.class).doWxPayBack(
                arg1, arg2
        );
                return observable;
    }

    @Override
    public Observable<BaseJson<String>> appPayByWallet(String arg1, String arg2, String arg3, String arg4, String arg5, String arg6) {
        Observable<BaseJson<String>> observable =
                mRepositoryManager.obtainRetrofitService(Api_Service.class).appPayByWallet(
                arg1, arg2, arg3, arg4, arg5, arg6
        );
                return observable;
    }

    @Override
    public Observable<BaseJson<ExceptionalEntity>> savePay(String arg1,
            String arg2,
            String arg3, String arg4, String arg5, String arg6, String arg7) {
        Observable<BaseJson<ExceptionalEntity>> observable =
                mRepositoryManager.obtainRetrofitService(Api_Service.class).savePay(
                arg1, arg2, arg3, arg4, arg5, arg6, arg7
        );
        return observable;
    }
}
