package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.CoursewareContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.UploadImgEntity;

import io.reactivex.Observable;

import java.io.File;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class CoursewareModel extends BaseModel implements CoursewareContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public CoursewareModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<UploadImgEntity>> uploadImg(String lessionId, String extraStatus, boolean isToPDF, List<String> images) {
        // Each map entry becomes one part of the multipart request, and the map key becomes that
        // part's name.
        Map<String, RequestBody> bodyMap = new IdentityHashMap<>();

        // The form key is "lessionId", whatever the parameter's spelling.
        bodyMap.put("lessionId", RxUtils.toRequestBody(lessionId));

        bodyMap.put("extraStatus", RxUtils.toRequestBody(extraStatus));

        // images must not be null. An empty list sends only the lessionId and extraStatus parts.
        for (int i = 0; i < images.size(); i++) {
            File file = new File(images.get(i));
            // The quote in the key closes the part name and adds a filename, so the part goes out
            // named "file" with this file's name. Paths that share a file name give equal keys, but
            // each key is a separate String instance, so the identity map keeps both files.
            bodyMap.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }

        return mRepositoryManager.obtainRetrofitService(Api_Service.class).uploadImg(bodyMap, isToPDF);
    }
}
