/*
 * Records audio-book progress for a fragment-scoped track list by sending a single update call to
 * Api_Service and returning its Observable untouched. Gson and Application arrive by field
 * injection after construction and are set to null in onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.TrackListContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class TrackListModel extends BaseModel implements TrackListContract.Model {
    /**
     * Package-private so that TrackListModel_MembersInjector can set it after the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager passes to BaseModel, which supplies mRepositoryManager to
     * updateAudioBookHistory.
     */
    @Inject
    public TrackListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * All eight arguments are passed in order without checks. chapter is a long, while pageNum,
     * frame and studyTimeCount are ints.
     */
    @Override
    public Observable<BaseJson<String>> updateAudioBookHistory(String token, long userId, long videoId, int pageNum, long chapter, int frame, int studyTimeCount, String title) {
        // For example, token, user 7, video 30, page 2, chapter 5, frame 0, study time 120 and
        // title "Intro" are sent in exactly that order, so swapping two ints of the same type
        // would still compile.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .updateAudioBookHistory(token, userId, videoId, pageNum, chapter, frame, studyTimeCount, title);
    }

}
