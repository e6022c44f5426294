/*
 * Gives the student voice-lesson screen its data by turning each contract call into a request on
 * the Api_Service interface, which it gets from the repository manager. Most methods pass their
 * arguments to one service method and return the resulting Observable, leaving subscription to the
 * caller. uploadImg is the only method that builds its request: it packs two text fields and any
 * number of files into one map of request bodies. The Application reference is held from
 * construction until onDestroy clears it.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.StudentVoiceContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.zhihui.mvp.model.entity.HistoryVoiceMsgEntity;
import com.norrovex.zhihui.mvp.model.entity.UploadImgEntity;
import com.norrovex.zhihui.mvp.model.entity.UserOnlineEntity;

import io.reactivex.Observable;

import java.io.File;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Bound to the activity scope, so within one such component the same model instance serves every
 * request.
 */
@ActivityScope
public class StudentVoiceModel extends BaseModel implements StudentVoiceContract.Model {

    private Application mApplication;

    /**
     * The repository manager goes to BaseModel, which exposes it as the inherited
     * mRepositoryManager field that every request method below uses.
     */
    @Inject
    public StudentVoiceModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);

        this.mApplication = application;
    }

    @Override
    public Observable<BaseJson<String>> sendMsg(String token, long t, int tisId, String content, int wisId, String cmd) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).sendMsg(token, t, tisId, content, wisId, cmd);
    }

    @Override
    public Observable<BaseJson<UploadImgEntity>> uploadImg(String lessionId, String extraStatus, boolean isToPDF, List<String> filePathList) {
        // Keys are compared by reference, so no entry replaces another. Every value is a
        // RequestBody: the two text fields first, then one part per file.
        Map map = new IdentityHashMap();
        map.put("lessionId", RxUtils.toRequestBody(lessionId));
        map.put("extraStatus", RxUtils.toRequestBody(extraStatus));
        // An empty list leaves only the two text entries in the map, and a null list throws
        // NullPointerException at size(). For the path /sdcard/a/photo.jpg, getName() gives
        // photo.jpg and the key becomes file";filename="photo.jpg, so a header written as
        // name="key" reads name="file";filename="photo.jpg".
        File file;
        for (int i = 0; i < filePathList.size(); i++) {
            // Two paths with the same file name produce equal keys, but each key is a separate
            // String instance, so the identity map keeps both files.
            file = new File(filePathList.get(i));
            // the part name carries the file name for the multipart upload
            map.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }
        // isToPDF goes as a separate argument, not inside the map. A RequestBody built from a File
        // reads the file when the body is written, so a missing or unreadable path fails at send
        // time rather than here.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).uploadImg(map, isToPDF);
    }

    @Override
    public void onDestroy() {
        // The superclass cleanup runs first. After that, the Application reference is dropped so
        // the destroyed model no longer holds it.
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<String>>> getPptImg(String lessionId) {
        // This is the one forwarding method whose service call has a different name,
        // voiceGetPptImg.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).voiceGetPptImg(lessionId);
    }

    @Override
    public Observable<BaseJson<List<HistoryVoiceMsgEntity>>> historyVoiceMsgLive(String lessionId, String startTime, String endTime, String type) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).historyVoiceMsgLive(lessionId, startTime, endTime, type);
    }

    @Override
    public Observable<BaseJson<List<HistoryMsgEntity>>> historyMsgLive(String token, long msgRequestId, String wisId, int pageNo, int pageCount) {
        // wisId is a String here but an int in sendMsg, and neither method converts it.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).historyMsgLive(token, wisId, pageNo, pageCount);
    }

    @Override
    public Observable<BaseJson<List<UserOnlineEntity>>> getUserNameList(String lessionId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getUserNameList(lessionId);
    }

    @Override
    public Observable<BaseJson<String>> readMsg(String msgId, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).readMsg(msgId, userId);
    }

    @Override
    public Observable<BaseJson<Integer>> concernRoom(String teacherId, String userId, String sourceId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).concernRoom(teacherId, userId, sourceId);
    }
}
