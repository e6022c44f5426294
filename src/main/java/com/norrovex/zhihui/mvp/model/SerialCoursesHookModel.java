package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.SerialCoursesHookContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;
import com.norrovex.zhihui.mvp.model.entity.FaceJsonEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.hook.FaceCompareConfigEntity;
import com.norrovex.zhihui.mvp.model.entity.hook.FaceCompareEntity;
import com.norrovex.zhihui.mvp.model.entity.hook.HookCourseDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.hook.VerificationEntity;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Network calls for hooked courses: lesson details, play records, face checks and answer
 * verification codes. Each method only builds the request and returns the service Observable.
 */
@ActivityScope
public class SerialCoursesHookModel extends BaseModel implements SerialCoursesHookContract.Model {

    /**
     * Field-injected after the constructor returns. The field must stay non-private for the
     * members injector in this package.
     */
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    /**
     * Only the repository manager is set here. mGson and mApplication are still null at this
     * point.
     */
    @Inject
    public SerialCoursesHookModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references. Any read of them after this sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * t is a long while the other ids are strings. All are passed on in order.
     */
    @Override
    public Observable<BaseJson<String>> updatePlayCount(String token, long t, String userId, String courseId, String lessionId, String duration) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .updatePlayCount(token, t, userId, courseId, lessionId, duration);
    }

    @Override
    public Observable<BaseJson<LessonDetailEntity>> getLessonDetailInfo(String token, String lessionId, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .getLessionDetailInfo(token, lessionId, userId);
    }

    /**
     * 挂课--课程详情
     *
     * @param userToken
     * @param userId
     * @param courseId
     */
    @Override
    public Observable<BaseJson<HookCourseDetailEntity>> descriptionOfSerialCourses(String userToken, String userId, String courseId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .hookCourseDetail(userToken, userId, courseId);
    }

    /**
     * 挂课--章节课件列表
     *
     * @param userToken
     * @param courseId
     * @param pageNo
     * @param pageCount
     * @return
     */
    @Override
    public Observable<BaseJson<List<CourseWareEntity>>> courseWareOfSerialCourses(String userToken, String courseId, int pageNo, int pageCount) {
        // courseId is a string while pageNo and pageCount are ints.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .courseWareOfSerialCourses(userToken, courseId, pageNo, pageCount);
    }

    /**
     * Returns FaceJsonEntity directly rather than inside BaseJson, unlike the other calls here.
     */
    @Override
    public Observable<FaceJsonEntity> onHookCheck(String userId, String courseId, String checkGrade, int checkResult, String remarks, String errorCode, String checkUrl) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .onHookCheck(userId, courseId, checkGrade, checkResult, remarks, errorCode, checkUrl);
    }

    /**
     * 获取腾讯云视频点播服务签名(观看时用)**
     *
     * @param userToken
     * @param userId
     * @return
     */
    @Override
    public Observable<BaseJson<String>> getVodSignature(String userToken, String userId) {
        // Only the token and userId are sent.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .getVodSignature(userToken, userId);
    }

    /**
     * 点播播放记录**
     *
     * @param userToken
     * @param userId
     * @param resId  课程ID
     * @param frameSite     当前播放时间
     * @return
     */
    @Override
    public Observable<BaseJson<String>> hookSubmitRecordSdVideo(String userToken, String userId, String resId, String frameSite, String fileId, String videoUrl, String vodSize) {
        // frameSite is a string, so the play time goes out in whatever format the caller built.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .hookSubmitRecorSdVideo(userToken, userId, resId, frameSite, fileId, videoUrl, vodSize);
    }

    /**
     * 人脸比对配置项**
     *
     * @param userToken
     * @param userId
     * @param resId  课程ID
     * @return
     */
    @Override
    public Observable<BaseJson<FaceCompareConfigEntity>> hookGetFaceCompareConfig(String userToken, String userId, String resId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .hookGetFaceCompareConfig(userToken, userId, resId);
    }

    /**
     * 挂课人脸比对**
     *
     * @param userToken
     * @param userId
     * @param resId
     * @param videoStudyTime
     * @param bizCode
     * @param file
     * @return
     */
    @Override
    public Observable<BaseJson<FaceCompareEntity>> hookFaceCompare(String userToken, String userId, String resId,
                                                                   String videoStudyTime, String bizCode, File file) {


        // The file is labeled image/jpeg whatever it holds. The body reads the file only when it
        // is written during the request.
        MediaType mMediaType = MediaType.parse("image/jpeg");
        RequestBody fileBody = RequestBody.create(mMediaType, file);

        //创建RequestBody 把上传的内容放进RequestBody
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Exactly one part is added, under the form name "upload", so parts.get(0) below is that
        // file part. file.getName() runs here, so a null file throws before any request is made.
        multipartBodyBuilder.addFormDataPart("upload", file.getName(), fileBody);
        List<MultipartBody.Part> parts = multipartBodyBuilder.build().parts();

        //上传文本内容为RequestBody
        RequestBody description = RequestBody.create(MultipartBody.FORM, userId);

        RequestBody sSdkVersion = RequestBody.create(MultipartBody.FORM, userId);

        RequestBody suserId = RequestBody.create(MultipartBody.FORM, userId);

        RequestBody scourseId = RequestBody.create(MultipartBody.FORM, resId);

        RequestBody schapterId = RequestBody.create(MultipartBody.FORM, userId);

        RequestBody slessonId = RequestBody.create(MultipartBody.FORM, videoStudyTime);

        RequestBody stokenId = RequestBody.create(MultipartBody.FORM, bizCode);

        RequestBody slessonBody = RequestBody.create(MultipartBody.FORM, bizCode);

        RequestBody isshowNeiPic = RequestBody.create(MultipartBody.FORM, "false");

        RequestBody ishowConfidence = RequestBody.create(MultipartBody.FORM, "false");


        // The service receives the file part, userToken, and then sSdkVersion, scourseId,
        // slessonId, slessonBody and ishowConfidence, in that order.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .hookFaceCompare(parts.get(0), userToken, sSdkVersion, scourseId, slessonId, slessonBody, ishowConfidence);


    }

    /**
     * 获取答题验证码
     *
     * @param userToken
     * @param userId
     * @param resId
     * @param frameSite
     * @return
     */
    @Override
    public Observable<BaseJson<VerificationEntity>> hookGetVerificationCode(String userToken, String userId, String resId, String frameSite) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .hookGetVerificationCode(userToken, userId, resId, frameSite);
    }

    /**
     * 验证码答题验证
     *
     * @param userToken
     * @param userId
     * @param bizCode
     * @param verificationCode
     * @param videoStudyTime
     * @return
     */
    @Override
    public Observable<BaseJson<String>> hookSubmitVerificationCode(String userToken, String userId, String bizCode, String verificationCode, String videoStudyTime) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .hookSubmitVerificationCode(userToken, userId, bizCode, verificationCode, videoStudyTime);
    }

    @Override
    public Observable<BaseJson<String>> idCardAuthentication(String userToken, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .idCardAuthentication(userToken, userId);
    }

    /**
     * 开始学习（观看完一个文档、图片、视频 或者 考试记为学习完成）**
     *
     * @param userToken
     * @param userId
     * @param resId 章节ID
     * @return
     */
    @Override
    public Observable<BaseJson<String>> hookStartStudyChapter(String userToken, int userId, int resId) {
        // The ids are ints here, unlike the string ids used by most other hook calls.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .hookStartStudyChapter(userToken, userId, resId);
    }

    /**
     * 开始学习（观看完一个文档、图片、视频 或者 考试记为学习完成）**
     *
     * @param userToken
     * @param userId
     * @param resId
     * @param playTime
     * @param progressTime
     * @return
     */
    @Override
    public Observable<BaseJson<String>> hookStudyHour(String userToken, int userId, int resId, int playTime, int progressTime) {
        // Every value except the token is an int, so progressTime is sent as a whole number.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .hookStudyHour(userToken, userId, resId, playTime, progressTime);
    }

    /**
     * 挂课用户人脸检测
     *
     * @param type
     * @param file
     * @param userCode
     * @return
     */
    @Override
    public Observable<FaceJsonEntity> checkHookUser(String type, File file, String userCode) {


        // Same upload layout as hookFaceCompare: one JPEG-labeled part named "upload".
        MediaType mMediaType = MediaType.parse("image/jpeg");
        RequestBody fileBody = RequestBody.create(mMediaType, file);

        //创建RequestBody 把上传的内容放进RequestBody
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        multipartBodyBuilder.addFormDataPart("upload", file.getName(), fileBody);
        List<MultipartBody.Part> parts = multipartBodyBuilder.build().parts();

        //上传文本内容为RequestBody
        RequestBody description = RequestBody.create(MultipartBody.FORM, userCode);

        // Sends the single file part and the body built from userCode.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .checkHookUser(parts.get(0), description);


    }
}
