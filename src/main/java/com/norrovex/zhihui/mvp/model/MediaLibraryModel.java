/*
 * Sends two kinds of requests: a multipart upload of local files with two text fields, and a
 * message send. uploadImg builds the part map itself, while sendMsg hands its arguments straight
 * to the Retrofit service obtained from the repository manager.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.MediaLibraryContract;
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
public class MediaLibraryModel extends BaseModel implements MediaLibraryContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MediaLibraryModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public Observable<BaseJson<UploadImgEntity>> uploadImg(String lessionId, String extraStatus, boolean isToPDF, List<String> filePaths) {
        // Keys are compared by reference rather than equals(). The map's iteration order is
        // unspecified, so the order of parts in the request is not fixed here.
        Map<String, RequestBody> bodyMap = new IdentityHashMap<>();
        bodyMap.put("lessionId", RxUtils.toRequestBody(lessionId));
        bodyMap.put("extraStatus", RxUtils.toRequestBody(extraStatus));
        // An empty list sends only the two text fields, and a null list fails here with a
        // NullPointerException. Paths are not checked for existence at this point.
        for (int i = 0; i < filePaths.size(); i++) {
            File file = new File(filePaths.get(i));
            // The key puts the file name after the field name. For "a.jpg" it reads
            // file";filename="a.jpg. Two paths with the same file name give equal keys, but each
            // key is a separate String instance, so the identity map keeps both files.
            bodyMap.put("file\";filename=\"" + file.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }
        // isToPDF travels as a separate argument beside the part map.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .uploadImg(bodyMap, isToPDF);
    }

    @Override
    public Observable<BaseJson<String>> sendMsg(String token, long t, int tisId, String content, int wisId, String cmd) {
        // Arguments pass through unchanged and in the same order; no request body is built here.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .sendMsg(token, t, tisId, content, wisId, cmd);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
