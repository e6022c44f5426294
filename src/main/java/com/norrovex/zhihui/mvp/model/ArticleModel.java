/*
 * Sends exam-check and face-image requests through Api_Service, obtained from the repository
 * manager on each call, and returns the responses as Observables. Methods that carry a photo wrap
 * the File as a one-part multipart body and send any extra text values as separate request bodies;
 * the rest pass their arguments straight through. The injected Gson and Application are unused by
 * these calls and are cleared in onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.ArticleContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ExamCheckEntity;
import com.norrovex.zhihui.mvp.model.entity.ExamConfigEntity;
import com.norrovex.zhihui.mvp.model.entity.FaceJsonEntity;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class ArticleModel extends BaseModel implements ArticleContract.Model {
    @Inject Gson mGson;
    @Inject Application mApplication;

    /**
     * Package-private constructor: only code in this package, such as ArticleModel_Factory, can
     * create the model.
     */
    @Inject
    ArticleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override public void onDestroy() {
        // Base teardown runs first; afterwards the injected fields read null, which none of the
        // request methods depend on.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends the image as the "upload" form part and userCode as a separate form-typed text body.
     */
    @Override
    public Observable<FaceJsonEntity> multiSearch(File file, String userCode) {
        // Every photo request in this class labels the file image/jpg, whatever its real format.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // multiSearch and imgCompare name the file part "upload", while delayExamCheck names it
        // "file"; changing a name changes the form field the server receives.
        builder.addFormDataPart("upload", file.getName(), requestBody);
        //获取 所有的图片集合
        List<MultipartBody.Part> parts = builder.build().parts();

        // userCode is sent as its own request body with the multipart/form-data media type, not
        // added to the builder above.
        RequestBody userCodeRequest = RequestBody.create(MultipartBody.FORM, userCode);

        return mRepositoryManager.obtainRetrofitService(Api_Service.class).multiSearch(parts.get(0), userCodeRequest);
    }

    @Override
    public Observable<BaseJson<ExamCheckEntity>> examCheck(String token,int id,String checkGrade, String checkResult, String checkUrl, String remarks, String examId, String examName, String userId, String examType, String errorCode) {
        // All eleven arguments, including the int id, are passed through in the same order as the
        // method's parameters.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).examCheck(token,id,checkGrade,checkResult,checkUrl,remarks,examId,examName,userId,examType, errorCode);
    }

    /**
     * Numbers become decimal text; for example, userId 1500 is sent as "1500". String.valueOf on
     * a null examName or examType sends the text "null", not an empty field.
     */
    @Override
    public Observable<BaseJson<String>> delayExamCheck(String token, long userId, long examId, String examName, String examType, File file, String errorCode) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // Only this one part is added, so parts.get(0) below is the photo.
        builder.addFormDataPart("file", file.getName(), requestBody);
        //获取 所有的图片集合
        List<MultipartBody.Part> parts = builder.build().parts();

        RequestBody userIdRequest = RequestBody.create(MultipartBody.FORM, String.valueOf(userId));
        RequestBody examIdRequest = RequestBody.create(MultipartBody.FORM, String.valueOf(examId));
        RequestBody examNameRequest = RequestBody.create(MultipartBody.FORM, String.valueOf(examName));
        RequestBody examTypeRequest = RequestBody.create(MultipartBody.FORM, String.valueOf(examType));
        // errorCode is passed as given, without the String.valueOf wrapping used above.
        RequestBody errorCodeRequest = RequestBody.create(MultipartBody.FORM, errorCode);
        // The request bodies go to delayExamCheck in parameter order, with the photo part between
        // examType and errorCode.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).delayExamCheck(token,userIdRequest,examIdRequest,examNameRequest,examTypeRequest,parts.get(0),errorCodeRequest);

    }

    @Override
    public Observable<BaseJson<ExamConfigEntity>> examConfig(String token, String examId, String examType) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).examConfig(token,examId,examType);
    }

    @Override
    public Observable<BaseJson<String>> addNoAccessExamCheck(String token,long userId, long examId, String examName, String examType, String remarks) {
        // Unlike delayExamCheck, userId and examId are passed as raw longs with no request-body
        // wrapping.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .addNoAccessExamCheck(token,userId,examId,examName,examType,remarks);
    }

    @Override
    public Observable<FaceJsonEntity> imgCompare(File file, String userCode) {
        // Builds the request exactly as multiSearch does, with the same "upload" part and userCode
        // body, but calls the imgCompare endpoint.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        builder.addFormDataPart("upload", file.getName(), requestBody);
        //获取 所有的图片集合
        List<MultipartBody.Part> parts = builder.build().parts();

        RequestBody userCodeRequest = RequestBody.create(MultipartBody.FORM, userCode);

        return mRepositoryManager.obtainRetrofitService(Api_Service.class).imgCompare(parts.get(0), userCodeRequest);
    }
}
