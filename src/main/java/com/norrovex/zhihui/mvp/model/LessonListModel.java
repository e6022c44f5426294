/*
 * Fetches a list of video course types for the lesson list contract through the Retrofit
 * Api_Service obtained from the repository manager. Gson and Application arrive by field injection
 * after the constructor runs, and onDestroy releases them.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.LessonListContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.VideoCourseTypeEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class LessonListModel extends BaseModel implements LessonListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    LessonListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Passes token, userId and typeId unchanged and looks the service up anew on each call;
     * nothing is sent until the returned Observable is subscribed.
     */
    @Override
    public Observable<BaseJson<List<VideoCourseTypeEntity>>> getLeafType(String token, String userId, String typeId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getLeafType(token, userId, typeId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
