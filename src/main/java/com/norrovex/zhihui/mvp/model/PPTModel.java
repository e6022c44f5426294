/*
 * Sends a lesson's document requests: uploading images, listing a lesson's documents, opening one,
 * sending a page and deleting one. Only uploadImg prepares data. It wraps the two ids and every
 * local file into RequestBody parts before calling Api_Service. The other methods forward their
 * arguments unchanged. Every method returns the service Observable without subscribing, so
 * requests start only when a caller subscribes.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.PPTContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.TeacherPptEntitty;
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
public class PPTModel extends BaseModel implements PPTContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PPTModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable<BaseJson<UploadImgEntity>> uploadImg(String lessionId, String extraStatus, boolean isToPDF, List<String> path) {
        // The map's keys become multipart part names. Keys are compared by reference, not by
        // equals, which the file loop below relies on.
        Map<String, RequestBody> map = new IdentityHashMap<>();
        // Both text fields are converted by RxUtils.toRequestBody, while files are wrapped
        // directly in the loop.
        map.put("lessionId", RxUtils.toRequestBody(lessionId));
        map.put("extraStatus", RxUtils.toRequestBody(extraStatus));
        // An empty path list still sends the two text parts. A null list throws
        // NullPointerException here.
        for (int i = 0; i < path.size(); i++) {
            // Existence of the file is not checked here. OkHttp's file RequestBody reads the file
            // only when the request body is written.
            File file = new File(path.get(i));
            // The quotes in the key close the part name and add a filename attribute. For example,
            // /sdcard/a.png gives the key file";filename="a.png. Files with the same name from
            // different folders produce equal keys, but each key is a separate String instance,
            // so the identity map keeps both files.
            map.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse
                    ("multipart/form-data"), file));
        }
        // isToPDF travels as a separate service argument rather than as a part in the map.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).uploadImg(map,
                isToPDF);
    }

    @Override
    public Observable<BaseJson<List<TeacherPptEntitty>>> getPpt(String lessionId) {
        // Returns the document list for one lesson as a list of TeacherPptEntitty.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getPpt(lessionId);
    }

    @Override
    public Observable<BaseJson<String>> openChoseDoc(String lessionId, String docId) {
        // Both ids are Strings passed in the order lessionId, docId.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).openChoseDoc(lessionId,
                docId);
    }

    @Override
    public Observable<BaseJson<String>> sendPage(String lessionId, String page) {
        // page is a String, so a numeric page must be converted by the caller.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).sendPage(lessionId, page);
    }

    @Override
    public Observable<BaseJson<String>> delectPPT(String docId) {
        // Takes only the document id, with no lesson id.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).delectPPT(docId);
    }
}
