/*
 * Provides lists of recent users tied to a lesson or to a course, both returned as Observables of
 * PersonListEntity lists straight from Api_Service. The lesson query also carries a status value,
 * while the course query takes only the course id. Each call asks the repository manager for the
 * service, and onDestroy clears the Gson and Application references.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.AttachmentContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.PersonListEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AttachmentModel extends BaseModel implements AttachmentContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AttachmentModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * lessionId comes before status, and both are String, so a reversed pair compiles without
     * error. Match the service method's order exactly.
     */
    @Override
    public Observable<BaseJson<List<PersonListEntity>>> listLatestUserInLession(String lessionId, String status) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).listLatestUserInLession(lessionId,status);
    }

    /**
     * Takes a single String id and forwards it unchanged. Unlike the lesson variant, it takes no
     * status argument.
     */
    @Override
    public Observable<BaseJson<List<PersonListEntity>>> listLatestUser(String courseId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).listLatestUser(courseId);
    }
}
