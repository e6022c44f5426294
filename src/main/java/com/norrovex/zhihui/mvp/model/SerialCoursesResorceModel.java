/*
 * Fragment-scoped data layer that loads paged course wares and chooses between two Api_Service
 * endpoints by a type flag. The injected Gson and Application are assigned after construction and
 * cleared in onDestroy. The request comes back as an Observable that has not been subscribed to.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.SerialCoursesResorceContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class SerialCoursesResorceModel extends BaseModel implements SerialCoursesResorceContract.Model {
    /**
     * Injected after the constructor through SerialCoursesResorceModel_MembersInjector and set
     * back to null by onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SerialCoursesResorceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after BaseModel's teardown, so a destroyed model keeps neither reference.
        this.mGson = null;
        this.mApplication = null;
    }

    // type 1 loads the serial course's wares, any other type the mini live's
    @Override
    public Observable<BaseJson<List<CourseWareEntity>>> courseWareOfSerialCourses(String token, String id, int pageNo, int pageCount, int type) {
        // Example: type 1 calls courseWareOfSerialCourses, while type 0 or 2 both go to
        // courseWareOfMiniLive. token, id, pageNo and pageCount are sent the same way on both
        // branches.
        if (1 == type) {
            return mRepositoryManager.obtainRetrofitService(Api_Service.class).courseWareOfSerialCourses(token, id, pageNo, pageCount);
        } else
            return mRepositoryManager.obtainRetrofitService(Api_Service.class).courseWareOfMiniLive(token, id, pageNo, pageCount);
    }
}
