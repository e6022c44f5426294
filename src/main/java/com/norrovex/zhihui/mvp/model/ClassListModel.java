/*
 * Fragment-scoped model for ClassListContract whose only request, getNewStudyClass, fetches a page
 * of ClassInfoEntity items from Api_Service. The Gson and Application fields are injected but not
 * used here, and onDestroy clears them.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.ClassListContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ClassInfoEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ClassListModel extends BaseModel implements ClassListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<ClassInfoEntity>>> getNewStudyClass(String token, String userId, int page, int pageSize) {
        // page and pageSize reach the service unchanged, with no bounds check. Whether page
        // numbering starts at 0 or 1 is not decided in this method.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getNewStudyClass(token, userId, page, pageSize);

    }
}
