/*
 * Declares, for Retrofit, the HTTP contract between the app and its backend. Each abstract method
 * maps to one endpoint path, and the annotations on its parameters decide whether a value travels
 * as a url-encoded form field, a multipart part, a query parameter or a header. Callers get an
 * implementation from a Retrofit instance and call these methods; most return an RxJava Observable
 * that sends the request only when subscribed, while download and getStreamStatus2 return a Call
 * that the caller runs itself. Most responses decode into a BaseJson envelope around an entity,
 * but the face endpoints decode straight into their own entity and two methods return the raw
 * ResponseBody. Many methods put the session token in a header named token, so those calls carry
 * whatever token value the caller passes in.
 */
package com.norrovex.zhihui.mvp.model.api.service;

import com.norrovex.zhihui.mvp.model.entity.AgreementEntity;
import com.norrovex.zhihui.mvp.model.entity.AppLoadEntity;
import com.norrovex.zhihui.mvp.model.entity.AudioBookDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ChatInteractEntity;
import com.norrovex.zhihui.mvp.model.entity.ChatMsgEntity;
import com.norrovex.zhihui.mvp.model.entity.CheckAgreementEntity;
import com.norrovex.zhihui.mvp.model.entity.CheckLivePwdEntity;
import com.norrovex.zhihui.mvp.model.entity.CheckVideoCheckInEntity;
import com.norrovex.zhihui.mvp.model.entity.ChildCourseTypeEntity;
import com.norrovex.zhihui.mvp.model.entity.ClassDetailInfoEntity;
import com.norrovex.zhihui.mvp.model.entity.ClassDetailLectureEntity;
import com.norrovex.zhihui.mvp.model.entity.ClassInfoEntity;
import com.norrovex.zhihui.mvp.model.entity.ClassMainNoticeEntity;
import com.norrovex.zhihui.mvp.model.entity.CoinEntity;
import com.norrovex.zhihui.mvp.model.entity.CollectForumEntity;
import com.norrovex.zhihui.mvp.model.entity.CollegeListEntity;
import com.norrovex.zhihui.mvp.model.entity.CommentEntity;
import com.norrovex.zhihui.mvp.model.entity.CourseDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.CourseTagTypeEntity;
import com.norrovex.zhihui.mvp.model.entity.CourseTypeCourseEntity;
import com.norrovex.zhihui.mvp.model.entity.CourseTypeEntity;
import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;
import com.norrovex.zhihui.mvp.model.entity.CreativeCheckFollowEntity;
import com.norrovex.zhihui.mvp.model.entity.CreativeCommentEntity;
import com.norrovex.zhihui.mvp.model.entity.CreativeCommentSubmitEntity;
import com.norrovex.zhihui.mvp.model.entity.CreativeOpusDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.CreativeOpusEntity;
import com.norrovex.zhihui.mvp.model.entity.DelFavOrCollectEntity;
import com.norrovex.zhihui.mvp.model.entity.ExamCheckEntity;
import com.norrovex.zhihui.mvp.model.entity.ExamConfigEntity;
import com.norrovex.zhihui.mvp.model.entity.ExceptionalEntity;
import com.norrovex.zhihui.mvp.model.entity.FaceJsonEntity;
import com.norrovex.zhihui.mvp.model.entity.FavorForumEntity;
import com.norrovex.zhihui.mvp.model.entity.ForumLabelEntity;
import com.norrovex.zhihui.mvp.model.entity.ForumListEntity;
import com.norrovex.zhihui.mvp.model.entity.ForumUserEntity;
import com.norrovex.zhihui.mvp.model.entity.GivingUserEntity;
import com.norrovex.zhihui.mvp.model.entity.HandLabelEntity;
import com.norrovex.zhihui.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.zhihui.mvp.model.entity.HomeAcademyEntity;
import com.norrovex.zhihui.mvp.model.entity.HomeBannerEntity;
import com.norrovex.zhihui.mvp.model.entity.HomeClassHourEntity;
import com.norrovex.zhihui.mvp.model.entity.HomeFunctionEntity;
import com.norrovex.zhihui.mvp.model.entity.HomeMainButtonEntity;
import com.norrovex.zhihui.mvp.model.entity.HomePageSeriesLessonsEntity;
import com.norrovex.zhihui.mvp.model.entity.HomeRecommendation;
import com.norrovex.zhihui.mvp.model.entity.InteractiveLiveEntity;
import com.norrovex.zhihui.mvp.model.entity.InteractiveOnlineUserEntity;
import com.norrovex.zhihui.mvp.model.entity.LauncherInfoEntity;
import com.norrovex.zhihui.mvp.model.entity.LeaveMessageEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonHourEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonLiveEntity;
import com.norrovex.zhihui.mvp.model.entity.ListFavfindEntity;
import com.norrovex.zhihui.mvp.model.entity.LiveInfoEntity;
import com.norrovex.zhihui.mvp.model.entity.LiveStreamEntity;
import com.norrovex.zhihui.mvp.model.entity.LotteryEntity;
import com.norrovex.zhihui.mvp.model.entity.MainNoticeEntity;
import com.norrovex.zhihui.mvp.model.entity.MyFavfindEntity;
import com.norrovex.zhihui.mvp.model.entity.PointPlayCommentsEntity;
import com.norrovex.zhihui.mvp.model.entity.PptInfoEntity;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeAdvertEntity;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeTypeEntity;
import com.norrovex.zhihui.mvp.model.entity.QueryApplicationEntity;
import com.norrovex.zhihui.mvp.model.entity.RandomQuestionEntity;
import com.norrovex.zhihui.mvp.model.entity.RecomentEntity;
import com.norrovex.zhihui.mvp.model.entity.RecommendationEntity;
import com.norrovex.zhihui.mvp.model.entity.RecordPlayTimeEntity;
import com.norrovex.zhihui.mvp.model.entity.RefundInfoEntity;
import com.norrovex.zhihui.mvp.model.entity.SaveForumCommentEntity;
import com.norrovex.zhihui.mvp.model.entity.SearchTagEntity;
import com.norrovex.zhihui.mvp.model.entity.SerialCourseEntity;
import com.norrovex.zhihui.mvp.model.entity.SerialCourseLessonEntity;
import com.norrovex.zhihui.mvp.model.entity.SeriesCourseEntity;
import com.norrovex.zhihui.mvp.model.entity.SeriesDetailCoursesEntity;
import com.norrovex.zhihui.mvp.model.entity.ShareEntity;
import com.norrovex.zhihui.mvp.model.entity.TakeLessonsEntity;
import com.norrovex.zhihui.mvp.model.entity.TeacherPptEntitty;
import com.norrovex.zhihui.mvp.model.entity.TechnicalTagEntity;
import com.norrovex.zhihui.mvp.model.entity.TestPlayTimeEntity;
import com.norrovex.zhihui.mvp.model.entity.UnReadNumEntity;
import com.norrovex.zhihui.mvp.model.entity.UploadForumImageEntity;
import com.norrovex.zhihui.mvp.model.entity.UploadImgEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.model.entity.UserInfoEntity;
import com.norrovex.zhihui.mvp.model.entity.UserInfoMineEntity;
import com.norrovex.zhihui.mvp.model.entity.UserOnlineEntity;
import com.norrovex.zhihui.mvp.model.entity.VIPSpecificationsEntity;
import com.norrovex.zhihui.mvp.model.entity.VarificationEntity;
import com.norrovex.zhihui.mvp.model.entity.VideoCheckInEntity;
import com.norrovex.zhihui.mvp.model.entity.VideoCourseTypeEntity;
import com.norrovex.zhihui.mvp.model.entity.VideoScoreEntity;
import com.norrovex.zhihui.mvp.model.entity.hook.FaceCompareConfigEntity;
import com.norrovex.zhihui.mvp.model.entity.hook.FaceCompareEntity;
import com.norrovex.zhihui.mvp.model.entity.hook.HookClassListEntity;
import com.norrovex.zhihui.mvp.model.entity.hook.HookCourseDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.hook.VerificationEntity;
import com.norrovex.zhihui.mvp.model.entity.AllTeacherEntity;
import com.norrovex.zhihui.mvp.model.entity.AppraiseEntity;
import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;
import com.norrovex.zhihui.mvp.model.entity.HistoryVoiceMsgEntity;
import com.norrovex.zhihui.mvp.model.entity.MessageEntity;
import com.norrovex.zhihui.mvp.model.entity.MyOrderEntity;
import com.norrovex.zhihui.mvp.model.entity.OrderDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.PayEntity;
import com.norrovex.zhihui.mvp.model.entity.PersonHomePageEntity;
import com.norrovex.zhihui.mvp.model.entity.PersonListEntity;
import com.norrovex.zhihui.mvp.model.entity.PinTuanEntity;
import com.norrovex.zhihui.mvp.model.entity.QualityCourseEntity;
import com.norrovex.zhihui.mvp.model.entity.SeriesPayEntity;
import com.norrovex.zhihui.mvp.model.entity.WxChatPayEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Has no state and no default methods; Retrofit builds a proxy that turns each call into a
 * request. A path without a leading slash resolves relative to the base URL's path, while a path
 * starting with '/' (as many below do) resolves from the host root. The two kinds point at the
 * same place only while the base URL has no path segment. Several methods share one endpoint, for
 * example the two getStreamStatus variants and the hookStudyHour overloads. Retrofit binds each
 * Java method on its own, so such pairs can differ in parameters and result type.
 */
public interface Api_Service {

    @POST("api/user/listUserByOrg")
    @FormUrlEncoded
    Observable<BaseJson<List<GivingUserEntity>>> givingUser(@Field("searchName") String searchName,@Field("pageNo") String pageNo);

    /**
     * Mixes form fields with a header in one request. The credentials and the device description
     * (app version, channel, manufacturer, phone model, OS version) go in the url-encoded body,
     * and token is sent as an HTTP header. Retrofit omits a header whose value is null, so a login
     * made before any token exists still sends a well-formed request without that header. The
     * result decodes into a User, the same type that bindingNum, wxLogin, qq_login, register and
     * the two updateInfo methods return.
     */
    @POST("api/user/loginSec")
    @FormUrlEncoded
    Observable<BaseJson<User>> login(@Field("loginType") String loginType, @Field("loginName") String loginName,
                                     @Field("loginPwd") String loginPwd,@Field("appVersion")String appVersion,@Field("loginChannel")String loginChannel,
                                     @Field("manufacturers")String manufacturers,@Field("phoneModel")String phoneModel,@Field("sysVersion")String sysVersion,@Header("token")String token);

    /**
     * Asks the server to send an SMS code to mobile, and smsType tells the server which kind of
     * code is wanted. verifyCode below carries the same mobile and smsType fields plus the entered
     * verCode. A caller checking a code therefore passes the same pair it sent here. Only a status
     * string comes back; the code itself is never returned to the app by this call.
     */
    @POST("api/sms/sendVerifyCode")
    @FormUrlEncoded
    Observable<BaseJson<String>> requestCode(@Field("mobile") String mobile, @Field("smsType") String smsType);

    /**
     * Sends the current token and userId as form fields, not in the token header most other calls
     * use. The new value comes back as a plain string inside the envelope. checkToken below
     * follows the same pattern of token in the body, and adds an aloneLogin field. The path is the
     * exact string the server is called with, so renaming the Java method does not require
     * touching it.
     */
    @POST("api/refershToken")
    @FormUrlEncoded
    Observable<BaseJson<String>> refershToken(@Field("token") String token,@Field("userId") String userId);
    /*登录验证码验证*/
    @POST("api/sms/checkCarefulVerifyCode")
    @FormUrlEncoded
    Observable<BaseJson<String>> verifyCode(@Field("mobile") String mobile,@Field("verCode")String verCode,@Field("smsType") String smsType);
    /*设置手机号*/
    @POST("api/user/setMobileByWx")
    @FormUrlEncoded
    Observable<BaseJson<User>> bindingNum(@Field("userId") String userId, @Field("mobile") String mobile,
                                          @Field("verCode")String verCode);
    /**   Token校验接口  */
    @POST("api/user/checkToken")
    @FormUrlEncoded
    Observable<BaseJson<String>> checkToken(@Field("token") String token,@Field("userId") String userId,@Field("aloneLogin") String aloneLogin);

    /**
     * Multipart upload whose parts come from the params map: each key becomes a part name and its
     * RequestBody is the content. isToPDF is a separate named part built from a primitive boolean.
     * Retrofit turns it into a body with the configured request body converter instead of sending
     * raw bytes. Retrofit throws at call time if the map itself, or any key or value in it, is
     * null, so every entry must be filled before the call.
     */
    @Multipart
    @POST("api/lession/uploadLive")
    Observable<BaseJson<UploadImgEntity>> uploadImg(@PartMap Map<String, RequestBody> params, @Part(value = "isToPDF") boolean isToPDF);

    /**
     * Picks document docId as the active one for lesson lessionId and returns only a status
     * string. historyDraw below is keyed by the same lessionId and docId pair. Both ids are
     * strings, so no numeric check happens on the client, and a null id is dropped from the body.
     */
    @POST("api/lession/choseDoc")
    @FormUrlEncoded
    Observable<BaseJson<String>> openChoseDoc(@Field("lessionId") String lessionId, @Field("docId") String docId);

    /**
     * Starts the live lesson and returns a LiveInfoEntity. toLiveStatusDown just below posts to a
     * different path with an explicit status field and returns the same type. A caller can read
     * the lesson state from either change through one entity class. Only lessionId is sent here;
     * there is no token header and no user field.
     */
    @POST("api/lession/beginClassLive")
    @FormUrlEncoded
    Observable<BaseJson<LiveInfoEntity>> toLiveStatusBegin(@Field("lessionId") String lessionId);
    /**
     * 修改直播状态
     */
    @POST("api/lession/updateStatusLive")
    @FormUrlEncoded
    Observable<BaseJson<LiveInfoEntity>> toLiveStatusDown(@Field("lessionId") String lessionId, @Field("status") String status);
    /**
     * Fetches the stored drawing messages for one page of one document in a lesson. The result is
     * a list of plain strings, not typed entities, so the caller parses each entry itself. page is
     * sent as text, just like the page in sendPage further down, which syncs the page currently
     * shown for the same lesson.
     */
    @POST("api/lession/historyDrawMsgLive")
    @FormUrlEncoded
    Observable<BaseJson<List<String>>> historyDraw(@Field("lessionId") String lessionId, @Field("docId") String docId, @Field("page") String page);

    /**
     * Returns the lesson's slide list as plain strings. getPpt further down sends the same single
     * lessionId field to a different path and decodes a list of TeacherPptEntitty instead. The two
     * cannot be swapped without changing how the caller reads the result.
     */
    @POST("api/lession/getPptListLive")
    @FormUrlEncoded
    Observable<BaseJson<List<String>>> voiceGetPptImg(@Field("lessionId") String lessionId);

    /**
     * Lists the online users of a lesson by lessionId alone, without a token header.
     * getUserNameListNew further down returns the same list of UserOnlineEntity from
     * api/app/getLiveUserList, and that one does send the token header. Callers can switch between
     * them without changing how they handle the result.
     */
    @POST("api/lession/getUserNameList")
    @FormUrlEncoded
    Observable<BaseJson<List<UserOnlineEntity>>> getUserNameList(@Field("lessionId") String lessionId);

    /*离开直播间*/
    @POST("api/lession/drop")
    @FormUrlEncoded
    Observable<BaseJson<String>> drop(@Field("lessionId") String lessionId,@Field("clientId") String clientId);

    /** 用户直播间上下线 */
    @POST("api/app/userOnOffLine")
    @FormUrlEncoded
    Observable<BaseJson<String>> userOnOffLine(@Header("token")String token,@Field("clientId") String clientId, @Field("topic") String topic,@Field("oper")String oper);

    /*同步页码*/
    @POST("api/lession/syncPage")
    @FormUrlEncoded
    Observable<BaseJson<String>> sendPage(@Field("lessionId") String lessionId, @Field("page") String page);

    /**
     * Marks one live message as read for a user. dianZan right after takes the same msgId and
     * userId fields and posts them to a different path. Because the two signatures are identical,
     * calling the wrong one still compiles and simply hits the other endpoint. Only the method
     * name keeps them apart at the call site.
     */
    @POST("api/lession/readMsgLive")
    @FormUrlEncoded
    Observable<BaseJson<String>> readMsg(@Field("msgId") String msgId, @Field("userId") String userId);
    /*点赞*/
    @POST("api/lession/zanLive")
    @FormUrlEncoded
    Observable<BaseJson<String>> dianZan(@Field("msgId") String msgId, @Field("userId") String userId);

    /** 删除语音消息  */
    @POST("api/lession/delMsgLive")
    @FormUrlEncoded
    Observable<BaseJson<String>> deleteVoiceMsg(@Field("msgId") String msgId);

    /** ppt 删除文件 */
    @POST("api/lession/delDocLive")
    @FormUrlEncoded
    Observable<BaseJson<String>> delectPPT(@Field("docId") String docId);
/**
 * 获取ppt
 * */

    @POST("api/lession/getDocListLive")
    @FormUrlEncoded
    Observable<BaseJson<List<TeacherPptEntitty>>> getPpt(@Field("lessionId") String lessionId);



    /**
     * Posts the course, lesson and user ids to the free-count handler and gets back only a status
     * string. All three are strings; because Retrofit drops null fields, a null lessionId sends
     * just courseId and userId, not an empty lesson value. The lesson-list calls below use the
     * same lessionId field name spelled the same way.
     */
    @POST("api/courseStudyhistory/handleFreeCount")
    @FormUrlEncoded
    Observable<BaseJson<String>> courseStudyHistory(@Field("courseId") String courseId,
                                                    @Field("lessionId") String lessionId,
                                                    @Field("userId") String userId);

    /**系列课*/
    @POST("api/course/getCourseByUserId")
    @FormUrlEncoded
    Observable<BaseJson<List<HomePageSeriesLessonsEntity>>> getCourseByUserId(@Field("userId") String userId,
                                                                              @Field("pageNo") String pageNo,
                                                                              @Field("myUserId") String myUserId);
    /**  微课  */
    @POST("api/lession/getListLessionByUserId")
    @FormUrlEncoded
    Observable<BaseJson<List<HomeClassHourEntity>>> getListLessionByUserId(@Field("userId") String userId,
                                                                           @Field("pageNo") String pageNo,
                                                                           @Field("myUserId") String myUserId);
    /**  首页推荐  */
    @POST("api/course/index")
    @FormUrlEncoded
    Observable<BaseJson<HomeRecommendation>> homeRecommendationData(@Field("userId") String userId);

    /**  系列课详情  */
    @POST("api/lession/listLessionPageByCourseId")
    @FormUrlEncoded
    Observable<BaseJson<List<SeriesDetailCoursesEntity>>> getListLessionPageByCourseId(@Field("courseId") String courseId,
                                                                                       @Field("pageNo") String pageNo);

    /**  收藏|取消收藏  */
    @POST("api/favorite/updateFavs")
    @FormUrlEncoded
    Observable<BaseJson<String>> updateFavs(@Field("userId") String userId,
                                            @Field("favType") String favType,
                                            @Field("addfavIds") String addfavIds,
                                            @Field("delFavIds") String delFavIds);

    /**  系列课课时列表  */
    @POST("api/lession/listLessionPageByCourseId")
    @FormUrlEncoded
    Observable<BaseJson<List<LessonHourEntity>>> listLessionPageByCourseId(@Field("courseId") String courseId,
                                                                           @Field("pageNo") String pageNo);
    /**  系列课评价 */
    @POST("api/comment/listAllComment")
    @FormUrlEncoded
    Observable<BaseJson<List<LeaveMessageEntity>>> listAllComment(@Field("sourceId") int sourceId,
                                                                  @Field("sourceType") int sourceType,
                                                                  @Field("pageNo") int pageNo);
    /**  获取课程标签  */
    @POST("api/course/listAllCourseType")
    Observable<BaseJson<List<CourseTagTypeEntity>>> listAllCourseType();

    /**  获取热门标签  */
    @POST("api/tag/listHotTag")
    Observable<BaseJson<List<SearchTagEntity>>> listHotTag();

    /**  获取邀请海报  */
    @POST("api/share/listPosterItemTo")
    @FormUrlEncoded
    Observable<BaseJson<List<ShareEntity>>> listPosterItemTo(@Field("userId") String userId,
                                                             @Field("sourceId") String sourceId,
                                                             @Field("posterType") String posterType,
                                                             @Field("sourceType") String sourceType,
                                                             @Field("url") String url);

    /**  获取以学课程  */
    @POST("api/course/listSkContent")
    Observable<BaseJson<TakeLessonsEntity>> getTakeLessonsData();
    /**  课程查询  */
    @POST("api/course/listAllLessionAndCourse")
    @FormUrlEncoded
    Observable<BaseJson<SeriesCourseEntity>> getSeriesCourseList(@Field("pageNo") int pageNo,
                                                                 @Field("pageSize") int pageSize,
                                                                 @Field("searchType") int searchType);

    /**  该用户直播记录播放  */
    @POST("api/lession/detailLessionWithLive")
    @FormUrlEncoded
    Observable<ResponseBody> detailLessionWithLive(@Field("lessionId") String lessionId,
                                                   @Field("userId") String userId);

    /**  直播课时详情  */
    @POST("api/lession/detailLessionWithLive")
    @FormUrlEncoded
    Observable<BaseJson<LiveInfoEntity>> getDetailLessionWithLive(@Field("lessionId") String lessionId,
                                                                  @Field("userId") String userId);

    /**  根据课程类型Id分页查询课程  */
    @POST("api/course/ListcourseAndLessionByType")
    @FormUrlEncoded
    Observable<BaseJson<List<CourseTypeCourseEntity>>> listcourseAndLessionByType(@Field("ptypeId") String ptypeId,
                                                                                  @Field("typeId") String typeId,
                                                                                  @Field("searchName") String searchName,
                                                                                  @Field("pageNo") String pageNo);

    /** 查收藏   */
    @POST("api/favorite/getFavFind")
    @FormUrlEncoded
    Observable<BaseJson<List<MyFavfindEntity>>> getFavFind(@Field("userId") String userId);

    /** 查封面图 */
    @POST("api/favorite/listFindCourseType")
    @FormUrlEncoded
    Observable<BaseJson<ListFavfindEntity>> listFindCourseType(@Field("userId") String userId);

    /**
     * Loads the course detail for courseId as seen by userId, with no token header.
     * listRecommendedCourse just below has a path without the api/ prefix that almost every other
     * path here carries. Both paths are relative, so the two calls resolve to different locations
     * under the same base URL even though both concern courses.
     */
    @POST("api/course/detailCourse")
    @FormUrlEncoded
    Observable<BaseJson<CourseDetailEntity>> detailCourse(@Field("courseId") String courseId,
                                                          @Field("userId") String userId);

    /**  推荐课程查询  */
    @POST("course/listRecommendedCourse")
    @FormUrlEncoded
    Observable<BaseJson<RecommendationEntity>> listRecommendedCourse(@Field("recommended") String recommended,
                                                                     @Field("ptypeId") String ptypeId,
                                                                     @Field("currentPrice") String currentPrice,
                                                                     @Field("pageNo") String pageNo,
                                                                     @Field("pageSize") String pageSize);

    /**  图文推荐  */
    @POST("api/imgTxt/recommend")
    @FormUrlEncoded
    Observable<BaseJson<RecomentEntity>> recommend(@Field("moduleFlag") String moduleFlag);

    /**  直播间会员规格  */
    @POST("api/manager/personManager/listRoomVipItem")
    @FormUrlEncoded
    Observable<BaseJson<VIPSpecificationsEntity>> listRoomVipItem(@Field("shopId") String shopId,
                                                                  @Field("myUserId") String myUserId);

    /**  学习申请接口  */
    @POST("api/appExam/doSaveApplication.do")
    @FormUrlEncoded
    Observable<BaseJson<Object>> doApplication(@Header("token") String token,
                                               @Field("userId") String userId,
                                               @Field("courseId") String courseId,
                                               @Field("sourceType") String sourceType);

    /*首页功能接口*/
    @POST("api/appVideo/buttonList")
    @FormUrlEncoded
    Observable<BaseJson<List<HomeFunctionEntity>>> buttonList(@Header("token") String token, @Field("userId") String userId);
    /*首页Banner*/
    @POST("api/appVideo/getBannerListInfo")
    @FormUrlEncoded
    Observable<BaseJson<List<HomeBannerEntity>>> getHomeBannerList(@Header("token") String token, @Field("userId") String userId);

    /*按钮上面公告*/
    @POST("api/appVideo/getMainList")
    @FormUrlEncoded
    Observable<BaseJson<List<MainNoticeEntity>>> getMainList(@Header("token") String token, @Field("userId") int userId, @Field("pageNo") int pageNo, @Field("pageCount") int pageCount);

    /*学院汇*/
    @POST("api/appVideo/getCollegeVideo")
    @FormUrlEncoded
    Observable<BaseJson<List<HomeAcademyEntity>>> getHomeAcademyVideo(@Header("token") String token,
                                                        @Field("userId") String userId,
                                                        @Field("collegeType") int collegeType,
                                                        @Field("pageNo") int pageNo,
                                                        @Field("pageCount") int pageCount);
    /** 【视频】更改播放时长record学习历史记录  */
    @POST("api/app/recordStudyhistory")
    @FormUrlEncoded
    Observable<BaseJson<RecordPlayTimeEntity>> recordStudyhistory(@Header("token") String token,
                                                                  @Field("courseId") String courseId,
                                                                  @Field("userId") String userId,
                                                                  @Field("lessionId") String lessionId,
                                                                  @Field("dataBack") String dataBack,
                                                                  @Field("playBackId") String playBackId,
                                                                  @Field("studyTimeCount") String studyTimeCount);

    /** 更新播放次数  */
    @POST("api/app/updatePlayCount")
    @FormUrlEncoded
    Observable<BaseJson<String>> updatePlayCount(@Header("token") String token, @Field("t") long t,
                                                 @Field("userId") String userId, @Field("courseId") String courseId,
                                                 @Field("lessionId") String lessionId, @Field("duration") String duration);

    /** 【视频】试学时间  */
    @POST("api/testPaper/getTestPaperOrTime")
    @FormUrlEncoded
    Observable<BaseJson<List<TestPlayTimeEntity>>> testStudyWithTime(@Field("userId") String userId,
                                                                     @Field("lessionId") String lessionId,
                                                                     @Field("lessionName") String lessionName);

    /**  修改直播间禁言状态   */
    @POST("api/lession/updateSilence")
    @FormUrlEncoded
    Observable<BaseJson<String>> updateSilence(@Field("lessionId") String lessionId, @Field("silence") boolean silence);

    /**  修改用户禁言状态   */
    @POST("api/lession/updateUserSilence")
    @FormUrlEncoded
    Observable<BaseJson<String>> updateUserSilence(@Field("lessionId") String lessionId,
                                                   @Field("userId") String userId,
                                                   @Field("silence") boolean silence);


    /** 获取云直播列表 */
    @POST("api/appStudyClass/getNewStudyClass")
    @FormUrlEncoded
    Observable<BaseJson<List<ClassInfoEntity>>> getNewStudyClass(@Header("token") String token, @Field("userId") String userId, @Field("pageNo") int pageNo, @Field("pageCount") int pageCount);

    /** 获取云直播详情 */
    @POST("api/appStudyClass/getStudyClassInfo")
    @FormUrlEncoded
    Observable<BaseJson<ClassDetailInfoEntity>> getStudyClassInfo(@Header("token") String token, @Field("userId") String userId, @Field("studyClassId") String studyClassId);

    /** 获取主公告列表 */
    @POST("api/appMainNotice/getMainNotice")
    @FormUrlEncoded
    Observable<BaseJson<ClassMainNoticeEntity>> getMainNotice(@Header("token") String token, @Field("userId") String userId);

    /** 主公告已读 */
    @POST("/api/appMainNotice/read")
    @FormUrlEncoded
    Observable<BaseJson<String>> readMainNotice(@Header("token") String token, @Field("userId") String userId, @Field("noticeId") String noticeId);

    /** 获取直播间信息 */
    @POST("api/appTrtcLive/getTrtcLiveInfo")
    @FormUrlEncoded
    Observable<BaseJson<InteractiveLiveEntity>> getInteractiveLiveInfo(@Header("token") String token, @Field("userId") String userId, @Field("lessonId") String lessonId);

    // 获取直播间用户在线集合
    @POST("api/appTrtcLive/getOnlineUser")
    @FormUrlEncoded
    Observable<BaseJson<List<InteractiveOnlineUserEntity>>> getInteractiveLiveUser(@Header("token") String token, @Field("userId") String userId, @Field("lessonId") String lessonId);

    /** 获取直播间聊天记录列表集合 */
    @POST("api/appTrtcLive/getLiveMsg")
    @FormUrlEncoded
    Observable<BaseJson<List<ChatInteractEntity>>> getTrtLiveMsg(@Header("token") String token, @Field("userId") String userId, @Field("lessonId") String lessonId, @Field("pageNo") int pageNo, @Field("pageCount") int pageCount);

    /** 获取直播间发送消息 */
    @POST("api/appTrtcLive/getSendMsg")
    @FormUrlEncoded
    Observable<BaseJson<List<ChatMsgEntity>>> getSendMsg(@Header("token") String token, @Field("userId") String userId, @Field("lessonId") String lessonId);

    /** 直播间聊天 */
    @POST("api/appTrtcLive/sendMsg")
    @FormUrlEncoded
    Observable<BaseJson<String>> sendInteractiveLiveMsg(@Header("token") String token, @Field("userId") String userId,
                                                        @Field("lessonId") String lessonId, @Field("wisId") String wisId, @Field("content") String content);

    /** 互动直播回放发送消息 */
    @POST("api/appTrtcLive/sendPlaybackMsg")
    @FormUrlEncoded
    Observable<BaseJson<String>> sendPlaybackMsgInteract(@Header("token") String token, @Field("userId") String userId,
                                                         @Field("lessonId") String lessonId, @Field("content") String content);

    /** 直播间举手 */
    @POST("api/appTrtcLive/userHand")
    @FormUrlEncoded
    Observable<BaseJson<String>> interactiveLiveUserHand(@Header("token") String token, @Field("userId") String userId, @Field("lessonId") String lessonId, @Field("wisId") String wisId, @Field("oper") String operate);

    /** 主动开启连麦  */
    @POST("api/appTrtcLive/userSpeak")
    @FormUrlEncoded
    Observable<BaseJson<String>> interactiveLiveUserSpeak(@Header("token") String token, @Field("userId") String userId, @Field("lessonId") String lessionId, @Field("wisId") String wisId, @Field("oper") String operate);

    /** 直播间上下线 */
    @POST("api/appTrtcLive/userOnOffLine")
    @FormUrlEncoded
    Observable<BaseJson<String>> interactiveLiveUserOnOffLine(@Header("token") String token, @Field("userId") String userId, @Field("lessonId") String lessionId, @Field("wisId") String wisId, @Field("oper") String operate);


    /** 查询举手相关状态 */
    @POST("api/appTrtcLive/getHandLabel")
    @FormUrlEncoded
    Observable<BaseJson<List<HandLabelEntity>>> getHandLabel(@Header("token") String token, @Field("userId") String userId);

    /**    抽奖    */
    @POST("api/appLottery/getLottery")
    @FormUrlEncoded
    Observable<BaseJson<LotteryEntity>> getLottery(@Header("token") String token, @Field("userId") String userId);

    /**    生成金币    */
    @POST("api/appGoldCoin/createGoldCoin")
    @FormUrlEncoded
    Observable<BaseJson<CoinEntity>> generateGoldCoin(@Header("token") String token, @Field("userId") String userId, @Field("lessonId") String lessonId);
    /**    获取金币    */
    @POST("api/appGoldCoin/updateGoldCoin")
    @FormUrlEncoded
    Observable<BaseJson<Object>> getGoldCoin(@Header("token") String token, @Field("userId") String userId, @Field("goldId") String goldId);

    /**    查询金币余额    */
    @POST("api/appGoldCoin/getGoldCoin")
    @FormUrlEncoded
    Observable<BaseJson<CoinEntity>> queryGoldCoin(@Header("token") String token, @Field("userId") String userId);

    /**     【签到】    */
    @POST("/api/appStudyClass/checkin")
    @FormUrlEncoded
    Observable<BaseJson<String>> classCheckIn(@Header("token") String token, @Field("userId") String userId, @Field("checkinId") String checkInId, @Field("signType") int signType);

    //	人脸识别签到
    @POST("/api/appStudyClass/checkin")
    @FormUrlEncoded
    Observable<BaseJson<String>> classFaceCheckIn(@Header("token") String token, @FieldMap Map<String, Object> map);

    /**     获取视频签到     */
    @POST("/api/appStudyClass/getVideoCheckin")
    @FormUrlEncoded
    Observable<BaseJson<VideoCheckInEntity>> getVideoCheckIn(@Header("token") String token, @Field("userId") String userId,
                                                             @Field("classOfflineVideoId") String classOfflineVideoId, @Field("isMOrA") String isMOrA);

    /**     检查视频签到     */
    @POST("/api/appStudyClass/checkVideoCheckin")
    @FormUrlEncoded
    Observable<BaseJson<CheckVideoCheckInEntity>> checkVideoCheckIn(@Header("token") String token, @Field("userId") String userId,
                                                                    @Field("classOfflineVideoId") String classOfflineVideoId, @Field("isMOrA") String isMOrA);

    /**     结束签到     */
    @POST("/api/appStudyClass/studyClassCheckinEnd")
    @FormUrlEncoded
    Observable<BaseJson<String>> checkVideoCheckInEnd(@Header("token") String token, @Field("userId") String userId, @Field("checkinId") String checkInId);

    /**     讲课云直播间用户     */
    @POST("api/app/getLiveUserList")
    @FormUrlEncoded
    Observable<BaseJson<List<UserOnlineEntity>>> getUserNameListNew(@Header("token") String token,@Field("lessionId") String lessionId);

    /**  用户是否阅读合同接口　 */
    @POST("api/appUser/updateAgreement")
    @FormUrlEncoded
    Observable<BaseJson<String>> updateAgreement(@Header("token") String token, @Field("userId") String userId);

    /**  点Banner接口　 */
    @POST("api/appVideo/pointBanner")
    @FormUrlEncoded
    Observable<BaseJson<String>> pointBanner(@Header("token") String token, @Field("userId") String userId, @Field("advertConfigId") String advertConfigId);

    /**  ota升级接口　 */
    @POST("api/org/getVersion")
    @FormUrlEncoded
    Observable<BaseJson<AppLoadEntity>> appUpload(@Field("product") String product, @Field("number") String number);

    /**  登录获取手机号接口  */
    @POST("api/appCommon/getMobile")
    @FormUrlEncoded
    Observable<BaseJson<String>> getPhoneNumByLoginToken(@Field("phoneToken") String token);

    /**  更新用户感兴趣的分类 */
    @POST("/api/produceCollege/updateUserCaseType")
    @FormUrlEncoded
    Observable<BaseJson<String>> UpdateUserTechnicalCaseType(@Header("token") String token, @Field("userId") long userId, @Field("typeIds") String typeIds);

    /**  微信登录 */
    @POST("api/user/doWxLogin")
    @FormUrlEncoded
    Observable<BaseJson<User>> wxLogin(@Field("openId") String openId,@Field("from") String from,@Field("portrait") String portrait,
                                       @Field("nickName") String nickName,@Field("sex") String sex,@Field("country") String country,@Field("province") String province,
                                       @Field("city") String city,@Field("unionId") String unionId);

    /**  获取云直播讲师信息　 */
    @POST("/api/appStudyClass/getStudyClassLecturerInfo")
    @FormUrlEncoded
    Observable<BaseJson<ClassDetailLectureEntity>> getClassDetailLecture(@Header("token") String token, @Field("userId") String userId,@Field("studyClassId") String studyClassId);

    /**  点播短视频　 */
    @POST("api/appVideo/collegeList")
    @FormUrlEncoded
    Observable<BaseJson<List<CollegeListEntity>>> collegeList(@Header("token") String token, @Field("userId") String userId,@Field("pageCount") int pageCount);

    /**  获取学院版样式接口 */
    @POST("api/appUser/getMainButton")
    @FormUrlEncoded
    Observable<BaseJson<HomeMainButtonEntity>> getHomeButtonResources(@Header("token") String token, @Field("userId") String userId);

    /**  获取启动页信息 */
    @POST("api/appUser/getOpenLogo")
    @FormUrlEncoded
    Observable<BaseJson<LauncherInfoEntity>> getLauncherPageInfo(@Header("token") String token, @Field("userId") String userId);

    /**  扫码登录轮询 */
    @POST("/api/appUser/qrCodePolling")
    @FormUrlEncoded
    Observable<BaseJson<String>> appUserQrCodePolling(@Header("token") String token, @Field("userId") long userId, @Field("qrCodeContent") String qrCodeContent);

    /**  获取音频详情     */
    @POST("api/appReadVideo/getReadVideoInfo")
    @FormUrlEncoded
    Observable<BaseJson<AudioBookDetailEntity>> getReadVideoInfo(@Header("token") String token,@Field("userId") String userId,@Field("videoId") String videoId);

    /**  音频记录播放时长  */
    @POST("api/appReadVideo/updateHistory")
    @FormUrlEncoded
    Observable<BaseJson<String>> updateAudioBookHistory(@Header("token") String token, @Field("userId") long userId,
                                                        @Field("videoId") long videoId, @Field("pageNum") int pageNum,
                                                        @Field("chapter") long chapter, @Field("frame") int frame,
                                                        @Field("studyTimeCount") int studyTimeCount, @Field("title") String title);

    /**  获取音频书评论列表     */
    @POST("api/appReadVideo/commentList")
    @FormUrlEncoded
    Observable<BaseJson<List<CommentEntity>>> getReadVideoCommentList(@Header("token") String token, @Field("userId") String userId,
                                                                      @Field("videoId") String videoId, @Field("pageNo") int pageNo,
                                                                      @Field("pageCount") int pageCount);

    /**  音频书点赞     */
    @POST("api/appReadVideo/zanRead")
    @FormUrlEncoded
    Observable<BaseJson<String>> zanReadVideo(@Header("token") String token, @Field("userId") String userId, @Field("videoId") String videoId, @Field("oper") String oper);

    /**  音频书评论     */
    @POST("api/appReadVideo/commentRead")
    @FormUrlEncoded
    Observable<BaseJson<CommentEntity>> commentReadVideo(@Header("token") String token, @Field("userId") String userId,
                                               @Field("videoId") String videoId, @Field("content") String content,
                                               @Field("pid") String pid, @Field("puserId") String puserId);

    /**  音频书收藏     */
    @POST("api/appReadVideo/collectionRead")
    @FormUrlEncoded
    Observable<BaseJson<String>> collectReadVideo(@Header("token") String token, @Field("userId") String userId, @Field("videoId") String videoId, @Field("oper") String oper);

    /**  人脸识别验证接口     */
    @POST("api/appFace/onHookCheck")
    @FormUrlEncoded
    Observable<FaceJsonEntity> onHookCheck(@Field("userId") String userId, @Field("courseId") String courseId, @Field("checkGrade") String checkGrade,
                                           @Field("checkResult") int checkResult, @Field("remarks") String remarks,
                                           @Field("errorCode")String errorCode,
                                           @Field("checkUrl") String checkUrl);

    /**
     * 图片对比
     */

    @POST("face/imgCompare")
    @Multipart
    Observable<FaceJsonEntity> imgCompare(@Part MultipartBody.Part file, @Part("userCode") RequestBody userCode);

    /**
     * 自动化考试
     */
    @POST("api/appExam/addExamCheck")
    @Multipart
    Observable<BaseJson<String>> delayExamCheck(@Header("token") String token, @Part("userId") RequestBody userId, @Part("examId") RequestBody examId,
                                                @Part("examName") RequestBody examName, @Part("examType") RequestBody examType,
                                                @Part MultipartBody.Part file, @Part("errorCode") RequestBody errorCode);

    /**
     * 考试人脸核验
     */
    @POST("api/appExam/examCheck")
    @FormUrlEncoded
    Observable<BaseJson<ExamCheckEntity>> examCheck(@Header("token") String token, @Field("id") int id,
                                                    @Field("checkGrade") String checkGrade, @Field("checkResult") String checkResult,
                                                    @Field("checkUrl") String checkUrl, @Field("remarks") String remarks,
                                                    @Field("examId") String examId, @Field("examName") String examName,
                                                    @Field("userId") String userId, @Field("examType") String examType,
                                                    @Field("errorCode") String errorCode);

    /**
     * Loads the forum profile for userId and decodes a ForumUserEntity. The token travels in a
     * header; if it is null, Retrofit leaves the header out entirely rather than sending an empty
     * one. The request is still sent in that case. The other appForum calls below send the token
     * the same way.
     */
    @POST("api/appForum/getUserInfo")
    @FormUrlEncoded
    Observable<BaseJson<ForumUserEntity>> getForumUserInfo(@Header("token") String token, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("api/appForum/getForumInfoList")
    Observable<BaseJson<List<ForumListEntity>>> getForumListInfo(@Header("token") String token, @Field("userId") String userId,
                                                                 @Field("pageNo") int pageNo, @Field("pageCount") int pageCount,
                                                                 @Field("maxUpdateTime") String maxUpdateTime, @Field("orderBy") String orderBy);
    /**    修改用户签名   */
    @POST("api/appForum/updateForumSign")
    @FormUrlEncoded
    Observable<BaseJson<String>> updateForumSign(@Header("token") String token, @Field("userId") String userId,
                                                 @Field("forumSign") String forumSign);

    /**     上传更改头像   */
    @Multipart
    @POST("api/appForum/uploadImage")
    Observable<BaseJson<UploadForumImageEntity>> uploadForumImg(@Header("token") String token, @Part MultipartBody.Part file);

    /**     获取标签集合接口   */
    @POST("api/appForum/getForumLabel")
    @FormUrlEncoded
    Observable<BaseJson<ForumLabelEntity>> getForumLabel(@Header("token") String token, @Field("userId") String userId);

    /**     上传论坛动态分享接口   */
    @POST("api/appForum/doSaveForum")
    @FormUrlEncoded
    Observable<BaseJson<String>> saveForum(@Header("token") String token, @Field("userId") String userId, @Field("vids") String vids, @Field("fileId") String fileId,
                                           @Field("forumLabel") String forumLabel, @Field("themeIds") String themeIds, @Field("location") String location,
                                           @Field("content") String forumContent);

    /**
     * Adds or removes a collect on a video source: oper gives the direction, and sourceType with
     * sourceId name the target. zanVideo below has a signature of the same shape on another path,
     * so the compiler cannot catch a call made to the wrong one. Only a status string comes back,
     * with no updated state.
     */
    @POST("api/appVideo/collectionVideo")
    @FormUrlEncoded
    Observable<BaseJson<String>> collectVideo(@Header("token") String token, @Field("userId") String userId,
                                              @Field("sourceType") String sourceType, @Field("sourceId") String sourceId,
                                              @Field("oper") String oper);

    /**
     * Likes a video source, or undoes a like, with the same token, userId, sourceType, sourceId
     * and oper fields as collectVideo. The result holds no count, only a status string in the
     * envelope. All five values are strings, so a null one is left out of the body, not sent
     * empty.
     */
    @POST("api/appVideo/zanVideo")
    @FormUrlEncoded
    Observable<BaseJson<String>> zanVideo(@Header("token") String token, @Field("userId") String userId,
                                          @Field("sourceType") String sourceType, @Field("sourceId") String sourceId,
                                          @Field("oper") String oper);

    /**
     * Takes boxed Long and Integer ids, so either may be null; Retrofit then omits that field from
     * the form instead of failing. The primitive long and int parameters used elsewhere always
     * send a number. This call also sends no token header, and its path starts with '/', so it
     * resolves from the host root of the base URL.
     */
    @FormUrlEncoded
    @POST("/api/appVideo/shareVideo")
    Observable<BaseJson<String>> shareVideo(@Field("userId") Long userId, @Field("courseId") Integer courseId);

    /**  获取视频评分  */
    @POST("api/appVideo/getVideoScore")
    @FormUrlEncoded
    Observable<BaseJson<VideoScoreEntity>> getVideoScore(@Header("token") String token, @Field("userId") long userId,
                                                         @Field("sourceType") int sourceType, @Field("sourceId") long sourceId);

    /**  提交视频评分  */
    @POST("api/appVideo/videoScore")
    @FormUrlEncoded
    Observable<BaseJson<String>> submitVideoScore(@Header("token") String token, @Field("userId") long userId,
                                                  @Field("sourceType") int sourceType, @Field("sourceId") long sourceId,
                                                  @Field("grade") double grade, @Field("evaluate") String evaluate);

    /**
     * Registers a video that has already been uploaded, with the forum, using its fileId, cover
     * and playback URLs and size in bytes. The file itself is not in this request, only its
     * metadata. vodSize is a long, so sizes above Integer.MAX_VALUE (about 2.1 GB) are sent
     * without overflow. The appFile uploadVod endpoint further down takes the same fields plus
     * sourceType.
     */
    @POST("api/appForum/uploadVod")
    @FormUrlEncoded
    Observable<BaseJson<String>> uploadVod(@Header("token") String token,
                                           @Field("userId") String userId, @Field("fileId") String fileId,
                                           @Field("coverUrl") String coverUrl,
                                           @Field("vodSize") long vodSize,
                                           @Field("vodUrl") String vodUrl);


    /**
     * Deletes one forum post by forumId on behalf of userId. Only a status string comes back. No
     * refreshed list or removed id is returned, so the caller updates any list holding the post
     * itself.
     */
    @POST("api/appForum/delForum")
    @FormUrlEncoded
    Observable<BaseJson<String>> delForum(@Header("token") String token, @Field("userId") String userId, @Field("forumId") String forumId);

    /**     在论坛页面主页收藏和取消收藏   */
    @POST("api/app/collectForum")
    @FormUrlEncoded
    Observable<BaseJson<CollectForumEntity>> collectForumInfo(@Header("token") String token, @Field("userId") String userId,
                                               @Field("favId") String favId, @Field("favType") String favType);
    /**
     * Adds a favourite named by favId and favType, and decodes a FavorForumEntity.
     * collectForumInfo just above sends the same favId and favType to api/app/collectForum and
     * decodes a CollectForumEntity. The two are not interchangeable even though their fields
     * match.
     */
    @POST("api/app/addFav")
    @FormUrlEncoded
    Observable<BaseJson<FavorForumEntity>> addForumFav(@Header("token") String token, @Field("userId") String userId, @Field("favId") String favId, @Field("favType") String favType);

    /**
     * Removes a favourite. Besides favId and favType it also sends forumId, which addForumFav does
     * not, and it decodes a DelFavOrCollectEntity. If forumId is null, Retrofit leaves it out of
     * the body and only the three other fields plus the token header go out.
     */
    @POST("api/app/delFavorite")
    @FormUrlEncoded
    Observable<BaseJson<DelFavOrCollectEntity>>delForumFavorite(@Header("token") String token, @Field("userId") String userId, @Field("favId") String favId,
                                                                @Field("favType") String favType, @Field("forumId") String forumId);

    /**
     * Files a text complaint against forumId. No length or emptiness check happens here: Retrofit
     * url-encodes content exactly as given, so an empty string is sent as an empty field and a
     * null one is left out.
     */
    @POST("api/appForum/saveForumComplaint")
    @FormUrlEncoded
    Observable<BaseJson<String>> saveForumComplaint(@Header("token") String token, @Field("userId") String userId, @Field("forumId") String forumId,
                                                    @Field("content") String content);

    /**
     * Posts a forum comment and decodes a SaveForumCommentEntity. pid and targetUserId are the
     * fields that place a comment under another comment and its author. When either is null it is
     * left out of the body entirely, not sent as an empty value.
     */
    @POST("api/appForum/saveForumComment")
    @FormUrlEncoded
    Observable<BaseJson<SaveForumCommentEntity>> saveForumCommentInfo(@Header("token") String token, @Field("userId") String userId,
                                                                      @Field("targetUserId") String targetUserId, @Field("forumId") String forumId,
                                                                      @Field("pid") String pid, @Field("content") String content);
    /** 考试申请接口  */
    @POST("api/appExam/queryApplication.do")
    @FormUrlEncoded
    Observable<BaseJson<QueryApplicationEntity>> queryApplication(@Header("token") String token,
                                                                  @Field("userId") String userId,
                                                                  @Field("courseId") String courseId,
                                                                  @Field("sourceType") String sourceType);
    /** 获取考试配置  */
    @POST("api/appExam/getConfig")
    @FormUrlEncoded
    Observable<BaseJson<ExamConfigEntity>> examConfig(@Header("token") String token,
                                                      @Field("examId") String examId,
                                                      @Field("examType") String examType);
    /** 获取练习配置  */
    @POST("api/appExam/getPracticeConfig.do")
    @FormUrlEncoded
    Observable<BaseJson<Object>> getPracticeConfig(@Header("token") String token,
                                                   @Field("lessionId") String lessionId);
    /**  点播获取视频签名   */
    @GET("api/appForum/getVodSignature")
    Observable<BaseJson<String>> getVodSignature(@Header("token") String token, @Query("userId") String userId);

    /**
     * This is one of two getUserInfo overloads. This one has no token header, posts to
     * api/user/getUserInfo and decodes a UserInfoEntity. The next one posts to api/app/getMyInfo
     * and decodes a UserInfoMineEntity. Java picks the overload by argument count, so adding a
     * token argument changes both the endpoint and the result type.
     */
    @POST("api/user/getUserInfo")
    @FormUrlEncoded
    Observable<BaseJson<UserInfoEntity>> getUserInfo(@Field("userId") String userId);
    /**
     * Token-carrying overload of getUserInfo. getMySort just below takes the same parameters and
     * returns the same UserInfoMineEntity from another path, so both responses are read with one
     * entity class.
     */
    @POST("api/app/getMyInfo")
    @FormUrlEncoded
    Observable<BaseJson<UserInfoMineEntity>> getUserInfo(@Header("token") String token, @Field("userId") String userId);
    /**
     * Same parameters and result type as the token overload of getUserInfo, but posts to
     * api/app/getMySort. Merging the two methods would change which endpoint is asked for the
     * data.
     */
    @POST("api/app/getMySort")
    @FormUrlEncoded
    Observable<BaseJson<UserInfoMineEntity>> getMySort(@Header("token") String token, @Field("userId") String userId);

    /**
     * Reads the agreement state for userId as a CheckAgreementEntity. updateAgreement earlier
     * posts to api/appUser/updateAgreement with the same token header and userId field and returns
     * only a status string. The two endpoints sit under the same appUser prefix.
     */
    @POST("api/appUser/checkAgreement")
    @FormUrlEncoded
    Observable<BaseJson<CheckAgreementEntity>> checkAgreement(@Header("token") String token, @Field("userId") String userId);

    /** 余额支付接口 */
    @FormUrlEncoded
    @POST("api/pay/appPayByWallet")
    Observable<BaseJson<String>> appPayByWallet(@Field("userId") String userId, @Field("payPas") String payPas, @Field("payId") String payId, @Field("productName") String productName, @Field("promotionItemId") String promotionItemId, @Field("handlePromotionIds") String handlePromotionIds);

    /**
     * 随机抽题
     */
    @POST("api/appExam/randomQuestion.do")
    @FormUrlEncoded
    Observable<BaseJson<RandomQuestionEntity>> randomQuestion(@Header("token") String token, @Field("questionBankId") String questionBankId, @Field("lessionId") String lessionId, @Field("timeline") String timeline);

    /**
     * Records an exam check with userId and examId as primitive longs, so both are always present
     * as decimal numbers. examName, examType and remarks are strings and drop out of the form when
     * null. examCheck and delayExamCheck above send the same ids as strings or multipart parts
     * instead.
     */
    @POST("api/appExam/addNoAccessExamCheck")
    @FormUrlEncoded
    Observable<BaseJson<String>> addNoAccessExamCheck(@Header("token") String token,
                                               @Field("userId") long userId,
                                               @Field("examId") long examId,
                                               @Field("examName") String examName,
                                               @Field("examType") String examType,
                                               @Field("remarks") String remarks);

    /**  未读消息数  */
    @POST("api/appMessage/getNotReadNumInfo")
    @FormUrlEncoded
    Observable<BaseJson<UnReadNumEntity>> getNotReadNumInfo(@Header("token") String token, @Field("userId") String userId);

    /**  消息已读  */
    @POST("api/appMessage/readMessage")
    @FormUrlEncoded
    Observable<BaseJson<String>> readNotification(@Header("token") String token, @Field("userId") long userId, @Field("msgId") String msgId);

    /**  获取用户感兴趣的分类 */
    @POST("/api/produceCollege/getUserType")
    @FormUrlEncoded
    Observable<BaseJson<List<ProduceCollegeTypeEntity>>> requestTechnicalInterestedCaseType(@Header("token") String token, @Field("userId") long userId, @Field("businessType") int businessType);

    /**  从腾讯云获取签名 */
    @GET("/api/appFile/getVodSignature")
    Observable<BaseJson<String>> getVodSignatureCommon(@Header("token") String token, @Query("userId") String userId);

    /**
     * 作品点赞
     */
    @POST("/api/produceCollege/zan")
    @FormUrlEncoded
    Observable<BaseJson<String>> produceCollegeZan(@Header("token") String token, @Field("userId") long userId, @Field("opusId") String opusId, @Field("oper") String oper);

    /**
     * 作品收藏
     */
    @POST("/api/produceCollege/collect")
    @FormUrlEncoded
    Observable<BaseJson<String>> produceCollegeCollect(@Header("token") String token, @Field("userId") long userId, @Field("opusId") String opusId, @Field("oper") String oper);

    /**
     * 关注
     */
    @POST("/api/produceCollege/follow")
    @FormUrlEncoded
    Observable<BaseJson<String>> produceCollegeFollow(@Header("token") String token, @Field("userId") long userId, @Field("opusId") String opusId, @Field("oper") String oper, @Field("followUserId") String followUserId);

    /**
     * 提交作品的评论
     */
    @POST("/api/produceCollege/comment")
    @FormUrlEncoded
    Observable<BaseJson<CreativeCommentSubmitEntity>> produceCollegeSubmitComment(@Header("token") String token, @Field("userId") long userId, @Field("opusId") String opusId, @Field("pid") String pid, @Field("puserId") String puserId, @Field("content") String content);

    /**
     * 删除作品的评论
     */
    @POST("/api/produceCollege/delComment")
    @FormUrlEncoded
    Observable<BaseJson<String>> produceCollegeDeleteComment(@Header("token") String token, @Field("userId") long userId, @Field("id") String id);

    /**
     * 获取作品评论列表
     */
    @POST("/api/produceCollege/commentList")
    @FormUrlEncoded
    Observable<BaseJson<List<CreativeCommentEntity>>> produceCollegeGeCommentList(@Header("token") String token, @Field("userId") long userId, @Field("opusId") String opusId, @Field("pageNo") int pageNo, @Field("pageCount") int pageCount);

    /**
     * 作品举报
     */
    @POST("/api/produceCollege/feedback")
    @FormUrlEncoded
    Observable<BaseJson<String>> produceCollegeFeedback(@Header("token") String token, @Field("userId") long userId, @Field("opusId") String opusId, @Field("feedbackContent") String feedbackContent, @Field("businessType") int businessType);

    /**
     * 获取技术库标签
     */
    @POST("/api/produceCollege/getTag")
    @FormUrlEncoded
    Observable<BaseJson<List<TechnicalTagEntity>>> requestTechnicalTag(@Header("token") String token, @Field("userId") long userId, @Field("businessType") int businessType);

    /**
     * 保存作品
     */
    @POST("/api/produceCollege/saveOpus")
    @FormUrlEncoded
    Observable<BaseJson<String>> produceCollegeSaveOpus(@Header("token") String token, @Field("userId") long userId, @Field("title") String title, @Field("brief") String brief, @Field("typeId") int typeId, @Field("vid") String vid, @Field("fileId") String fileId, @Field("localPath") String localPath);

    /**
     * 保存作品到草稿箱
     */
    @POST("/api/produceCollege/saveOpusWithDraft")
    @FormUrlEncoded
    Observable<BaseJson<String>> produceCollegeSaveOpusWithDrafts(@Header("token") String token, @Field("userId") long userId, @Field("title") String title, @Field("brief") String brief, @Field("typeId") int typeId, @Field("vid") String vid, @Field("fileId") String fileId, @Field("localPath") String localPath);

    /**
     * 更新作品
     */
    @POST("/api/produceCollege/updateOpus")
    @FormUrlEncoded
    Observable<BaseJson<String>> produceCollegeUpdateOpus(@Header("token") String token, @Field("userId") long userId, @Field("title") String title, @Field("brief") String brief, @Field("typeId") int typeId, @Field("vid") String vid, @Field("fileId") String fileId, @Field("id") String id, @Field("localPath") String localPath);

    /**
     * 技术库保存作品
     */
    @POST("/api/produceCollege/saveOpus")
    @FormUrlEncoded
    Observable<BaseJson<String>> technicalSaveOpus(@Header("token") String token, @Field("userId") long userId, @Field("title") String title, @Field("brief") String brief, @Field("typeId") int typeId, @Field("tagIds") String tagIds, @Field("vid") String vid, @Field("fileId") String fileId, @Field("localPath") String localPath, @Field("businessType") int businessType);

    /**
     * 技术库保存作品到草稿箱
     */
    @POST("/api/produceCollege/saveOpusWithDraft")
    @FormUrlEncoded
    Observable<BaseJson<String>> technicalSaveOpusWithDrafts(@Header("token") String token, @Field("userId") long userId, @Field("title") String title, @Field("brief") String brief, @Field("typeId") int typeId, @Field("tagIds") String tagIds, @Field("vid") String vid, @Field("fileId") String fileId, @Field("localPath") String localPath, @Field("businessType") int businessType);

    /**
     * 技术库更新作品
     */
    @POST("/api/produceCollege/updateOpus")
    @FormUrlEncoded
    Observable<BaseJson<String>> technicalUpdateOpus(@Header("token") String token, @Field("userId") long userId, @Field("title") String title, @Field("brief") String brief, @Field("typeId") int typeId, @Field("tagIds") String tagIds, @Field("vid") String vid, @Field("fileId") String fileId, @Field("id") String id, @Field("localPath") String localPath, @Field("businessType") int businessType);

    /**
     * 随机获取作品
     */
    @POST("/api/produceCollege/getRandomOpus")
    @FormUrlEncoded
    Observable<BaseJson<List<CreativeOpusDetailEntity>>> produceCollegeGetRandomOpus(@Header("token") String token, @Field("userId") long userId, @Field("typeIds") String typeIds, @Field("pageCount") int pageCount, @Field("businessType") int businessType);

    /**
     * 按照时间排序获取作品
     */
    @POST("/api/produceCollege/getOrderOpus")
    @FormUrlEncoded
    Observable<BaseJson<List<CreativeOpusEntity>>> produceCollegeGetOrderOpus(@Header("token") String token, @Field("userId") long userId, @Field("typeIds") String typeIds, @Field("creator") String creator, @Field("pageNo") int pageNo, @Field("pageCount") int pageCount, @Field("businessType") int businessType);

    /**
     * 技术库按照时间排序获取作品
     */
    @POST("/api/produceCollege/getOrderOpus")
    @FormUrlEncoded
    Observable<BaseJson<List<CreativeOpusEntity>>> produceCollegeGetOrderOpus2(@Header("token") String token, @Field("userId") long userId, @Field("typeIds") String typeIds, @Field("creator") String creator, @Field("pageNo") int pageNo, @Field("pageCount") int pageCount, @Field("businessType") int businessType);

    /**
     * 按时间排序获取创作者的全部作品
     */
    @POST("/api/produceCollege/getOrderOpusWhole")
    @FormUrlEncoded
    Observable<BaseJson<List<CreativeOpusDetailEntity>>> produceCollegeGetOrderOpusByCreator(@Header("token") String token, @Field("userId") long userId, @Field("typeId") long typeId, @Field("creator") String creator);

    /**
     * 获取用户收藏的作品列表
     */
    @POST("/api/produceCollege/getCollectionList")
    @FormUrlEncoded
    Observable<BaseJson<List<CreativeOpusDetailEntity>>> produceCollegeGetCollectionList(@Header("token") String token, @Field("userId") long userId, @Field("pageNo") int pageNo, @Field("pageCount") int pageCount);

    /**
     * 获取作品详情
     */
    @POST("/api/produceCollege/getOpusInfo")
    @FormUrlEncoded
    Observable<BaseJson<CreativeOpusDetailEntity>> produceCollegeGetOpusInfo(@Header("token") String token, @Field("userId") long userId, @Field("opusId") String opusId);

    /**
     * 更新草稿箱
     */
    @POST("/api/produceCollege/updateDraftOpus")
    @FormUrlEncoded
    Observable<BaseJson<String>> produceCollegeUpdateDrafts(@Header("token") String token, @Field("userId") long userId, @Field("title") String title, @Field("brief") String brief, @Field("typeId") int typeId, @Field("vid") String vid, @Field("fileId") String fileId, @Field("id") String id, @Field("localPath") String localPath);

    /**
     * 技术库更新草稿箱
     */
    @POST("/api/produceCollege/updateDraftOpus")
    @FormUrlEncoded
    Observable<BaseJson<String>> technicalUpdateDrafts(@Header("token") String token, @Field("userId") long userId, @Field("title") String title, @Field("brief") String brief, @Field("typeId") int typeId, @Field("tagIds") String tagIds, @Field("vid") String vid, @Field("fileId") String fileId, @Field("id") String id, @Field("localPath") String localPath, @Field("businessType") int businessType);

    /**
     * 获取作品类型列表
     */
    @POST("/api/produceCollege/getType")
    @FormUrlEncoded
    Observable<BaseJson<List<ProduceCollegeTypeEntity>>> produceCollegeGetType(@Header("token") String token, @Field("userId") long userId, @Field("businessType") int businessType);

    /**
     * 获取作品类型列表
     */
    @POST("/api/produceCollege/getOpusType")
    @FormUrlEncoded
    Observable<BaseJson<List<ProduceCollegeTypeEntity>>> produceCollegeGetType2(@Header("token") String token, @Field("userId") long userId, @Field("businessType") int businessType);

    /**
     * 获取楼层，包含作品类型列表
     */
    @POST("/api/produceCollege/getTypeFloor")
    @FormUrlEncoded
    Observable<BaseJson<List<ProduceCollegeTypeEntity>>> produceCollegeGetTypeFloor(@Header("token") String token, @Field("userId") long userId, @Field("businessType") int businessType);

    /**
     * 获取广告列表
     */
    @POST("/api/produceCollege/getAdvert")
    @FormUrlEncoded
    Observable<BaseJson<List<ProduceCollegeAdvertEntity>>> produceCollegeGetAdvert(@Header("token") String token, @Field("userId") long userId);

    /**
     * 上传作品图片到服务器
     */
    @POST("/api/appFile/uploadImage")
    @Multipart
    Observable<BaseJson<UploadForumImageEntity>> uploadImageToTencent(@Header("token") String token, @Part("userId") RequestBody userId, @Part("sourceType") RequestBody sourceType, @Part MultipartBody.Part file);

    /**
     * 上传视频到腾讯云
     */
    @POST("/api/appFile/uploadVod")
    @FormUrlEncoded
    Observable<BaseJson<String>> uploadVodToTencent(@Header("token") String token, @Field("userId") String userId, @Field("fileId") String fileId, @Field("coverUrl") String coverUrl, @Field("vodSize") long vodSize, @Field("vodUrl") String vodUrl, @Field("sourceType") String sourceType);

    /**
     * 作品记录播放次数
     */
    @POST("/api/produceCollege/play")
    @FormUrlEncoded
    Observable<BaseJson<String>> produceCollegePlayRecord(@Header("token") String token, @Field("userId") long userId, @Field("opusId") String opusId);

    /**
     * 提交作品分享
     */
    @POST("/api/produceCollege/share")
    @FormUrlEncoded
    Observable<BaseJson<String>> produceCollegeShare(@Header("token") String token, @Field("userId") long userId, @Field("opusId") String opusId);

    /**
     * 检查是否关注
     */
    @POST("/api/produceCollege/checkFollow")
    @FormUrlEncoded
    Observable<BaseJson<CreativeCheckFollowEntity>> produceCollegeCheckFollow(@Header("token") String token, @Field("userId") long userId, @Field("creator") String creator);

    /**
     * 上传错误日志文件
     */
    @POST("/api/appCommon/saveAndroidErrorFile")
    @Multipart
    Observable<BaseJson<String>> saveAndroidErrorFile(@Header("token") String token, @Part("userId") RequestBody userId, @Part MultipartBody.Part file);

    /**
     * 上报用户设备及错误信息
     */
    @POST("/api/appCommon/saveUserErrorInfo")
    @FormUrlEncoded
    Observable<BaseJson<String>> saveUserInfo(@Header("token") String token, @Field("userId") long userId, @Field("sysType") String sysType,
                                              @Field("manufacturers") String manufacturers, @Field("sysVersion") String sysVersion,
                                              @Field("phoneModel") String phoneModel, @Field("appVersion") String appVersion,
                                              @Field("errorType") int errorType, @Field("errorMsg") String errorMsg);

    //个人中心流程

    /**  上传头像接口  */
    @POST("api/user/updateInfo")
    @Multipart
    Observable<BaseJson<User>> uploadInfo(@PartMap Map<String, RequestBody> fields);

    /**  修改昵称接口　 */
    @POST("api/user/updateInfo")
    @FormUrlEncoded
    Observable<BaseJson<User>> uploadNickName(@Field("id") String userId,@Field("nickName") String nickName);

    /**  退出登陆接口　 */
    @POST("/api/user/logout")
    @FormUrlEncoded
    Observable<BaseJson<String>> userLogout(@Header("token") String token, @Field("userId") String userId);


    // 密码流程
    /**  密码重置  */
    @POST("api/user/resetPwdSec")
    @FormUrlEncoded
    Observable<ResponseBody> passwordReset(@Field("loginName") String loginName,@Field("loginPwd") String loginPwd,@Field("valCode") String valCode);
    // QQ登录流程
    /**  QQ点击登录获取到的QQ的信息来和服务器交互  */
    @POST("api/user/doQqLogin")
    @FormUrlEncoded
    Observable<BaseJson<User>> qq_login(@Field("openId") String openId);
    /**  注册  */
    @POST("api/user/registSec")
    @FormUrlEncoded
    Observable<BaseJson<User>> register(@Field("loginName") String loginName, @Field("loginPwd") String loginPwd,@Field("nickName") String nickName
            ,@Field("loginType") String loginType);

    /**
     * 获取组织配置的购买须知及退款须知
     */
    @POST("api/org/getOrgDealLink")
    Observable<BaseJson<AgreementEntity>> getOrgDealLink();

    /**
     * Fetches refund information for orderId with no token header and decodes a RefundInfoEntity.
     * applyRefund below uses the same orderId field to submit a request for the same order.
     */
    @POST("api/order/refundDetail")
    @FormUrlEncoded
    Observable<BaseJson<RefundInfoEntity>> refundDetail(@Field("orderId") String orderId);

    /**
     * Submits a refund request with a reason, an explanation and a contact mobile, all as strings.
     * The envelope's data decodes as an Integer rather than an entity. concernRoom further down
     * also returns an Integer.
     */
    @POST("api/order/applyRefund")
    @FormUrlEncoded
    Observable<BaseJson<Integer>> applyRefund(@Field("orderId") String orderId,
                                              @Field("refundReason") String refundReason,
                                              @Field("refundExplain") String refundExplain,
                                              @Field("mobile") String mobile);

    /**
     * fee is a String, so the caller decides how the amount is formatted before it is sent.
     */
    @POST("api/pay/savePay")
    @FormUrlEncoded
    Observable<BaseJson<ExceptionalEntity>> savePay(@Field("fee") String fee,
                                                    @Field("userId") String userId,
                                                    @Field("targetId") String targetId,
                                                    @Field("targetName") String targetName,
                                                    @Field("targetType") String targetType,
                                                    @Field("targetUserId") String targetUserId,
                                                    @Field("extra1") String extra1);

    /**
     * Follows a room by teacherId on behalf of userId, and also sends sourceId. The envelope
     * carries an Integer, like applyRefund. There is no token header, so the ids in the body are
     * the only user data the request carries.
     */
    @POST("api/manager/personManager/concernRoom")
    @FormUrlEncoded
    Observable<BaseJson<Integer>> concernRoom(@Field("teacherId") String teacherId, @Field("userId") String userId,
                                              @Field("sourceId") String sourceId);

    /** 【人脸识别】    */

    @POST("face/multiSearch")
    @Multipart
    Observable<FaceJsonEntity> multiSearch(@Part MultipartBody.Part file,
                                           @Part("userCode") RequestBody userCode);

    /**
     * Multipart face request. The file part is a ready-made MultipartBody.Part that carries its
     * own name and content type, and userCode is a named RequestBody part. The response decodes
     * straight into FaceJsonEntity, without the BaseJson envelope, as it does for the other face/
     * endpoints.
     */
    @POST("face/faceVerifyAndSearce")
    @Multipart
    Observable<FaceJsonEntity> checkUserByVideo(@Part MultipartBody.Part file,
                                                @Part("userCode") RequestBody userCode);

    /**
     * Same shape as checkUserByVideo plus a userInfo part, so profile data goes with the file in
     * one request. The caller builds all three bodies, and so chooses their media types.
     */
    @POST("face/addUserByVideo")
    @Multipart
    Observable<FaceJsonEntity> addUserByVideo(@Part MultipartBody.Part file,
                                              @Part("userCode") RequestBody userCode,
                                              @Part("userInfo") RequestBody userInfo);

    /**
     * Takes the same parameters as addUserByVideo but posts to a different path. The endpoint is
     * the only visible difference, so the method the caller picks decides which server handler
     * gets the file.
     */
    @POST("face/addUser")
    @Multipart
    Observable<FaceJsonEntity> addUser(@Part MultipartBody.Part file,
                                       @Part("userCode") RequestBody userCode,
                                       @Part("userInfo") RequestBody userInfo);


    /**
     * Searches by face and code using the file and userCode parts. checkUser2 below sends the same
     * two parts to face/searchFaceWithCode, and checkHookUser to face/searchOnHookFaceAndCode, so
     * the three differ only by endpoint.
     */
    @POST("face/searchFaceAndCode")
    @Multipart
    Observable<FaceJsonEntity> checkUser(@Part MultipartBody.Part file,
                                         @Part("userCode") RequestBody userCode);  //人脸识别


    /**
     * The file parameter's annotation gives no part name, so the MultipartBody.Part passed in must
     * already carry its form-data name. Retrofit rejects an annotation name on a parameter of this
     * type.
     */
    @POST("face/searchFaceWithCode")
    @Multipart
    Observable<FaceJsonEntity> checkUser2(@Part MultipartBody.Part file,
                                          @Part("userCode") RequestBody userCode);

    @GET("")
    Call<ResponseBody> download(@Url String fileUrl);

    /**
     * Posts userCode with the token header to a face/ path and decodes VarificationEntity
     * directly, outside the BaseJson envelope. hookGetVerificationCode further down instead wraps
     * its own VerificationEntity in the envelope.
     */
    @POST("face/getUserInfoByUserCode")
    @FormUrlEncoded
    Observable<VarificationEntity> getUserInfoByUsercode(@Header("token") String token, @Field("userCode") String userCode);


    @Multipart
    @POST("face/searchOnHookFaceAndCode")
    Observable<FaceJsonEntity> checkHookUser(@Part MultipartBody.Part file, @Part("userCode") RequestBody userCode);


    /**
     * Loads a training course detail by id for userId. Its nested ChapterListBean type is also
     * what hookChapterList below returns as a list. The same chapter shape therefore arrives
     * either inside the detail or on its own.
     */
    @FormUrlEncoded
    @POST("train/app/courseDetail")
    Observable<BaseJson<HookCourseDetailEntity>> hookCourseDetail(@Header("token") String token, @Field("userId") String userId, @Field("id") String id);

    /**
     * Lists the classes for course id with only the token header. There is no userId field, unlike
     * the other train/app calls that surround it.
     */
    @FormUrlEncoded
    @POST("train/app/classList")
    Observable<BaseJson<List<HookClassListEntity>>> hookClassList(@Header("token") String token, @Field("id") String id);

    /**
     * Returns chapters as HookCourseDetailEntity.ChapterListBean items. It reuses the nested type
     * from the course detail, so both results decode into one shape.
     */
    @FormUrlEncoded
    @POST("train/app/chapterList")
    Observable<BaseJson<List<HookCourseDetailEntity.ChapterListBean>>> hookChapterList(@Header("token") String token, @Field("userId") String userId, @Field("id") String id);

    /**
     * Sends the captured face file together with userId, resId, videoStudyTime, bizCode and isTest
     * as separate RequestBody parts, and the token as a header. The header parameter sits between
     * parts in the signature. Retrofit allows this because each parameter's annotation, not its
     * position, decides where its value goes. The result is a FaceCompareEntity in the envelope.
     */
    @POST("train/app/faceCompare")
    @Multipart
    Observable<BaseJson<FaceCompareEntity>> hookFaceCompare( @Part MultipartBody.Part file,@Header("token") String token, @Part("userId") RequestBody userId, @Part("resId") RequestBody resId
    , @Part("videoStudyTime") RequestBody videoStudyTime, @Part("bizCode") RequestBody bizCode,@Part("isTest") RequestBody isTest);


    /**
     * This is the first of two hookStudyHour overloads on the same path. It sends userId and resId
     * as strings and nothing else, so a null id is simply left out of the body.
     */
    @FormUrlEncoded
    @POST("train/app/studyHour")
    Observable<BaseJson<String>> hookStudyHour(@Header("token") String token, @Field("userId") String userId, @Field("resId") String resId);

    /**
     * This is the second hookStudyHour overload. userId and resId are ints here, and playTime and
     * progressTime are added. All four are primitives, so they are always sent, whereas the string
     * overload can leave out a null id. Ids above Integer.MAX_VALUE (2147483647) cannot be passed
     * here, unlike the long ids used in other methods.
     */
    @FormUrlEncoded
    @POST("train/app/studyHour")
    Observable<BaseJson<String>> hookStudyHour(@Header("token") String token, @Field("userId") int userId, @Field("resId") int resId
    , @Field("playTime") int playTime, @Field("progressTime") int progressTime);


    /**
     * Marks the start of study on one chapter resource. It takes int ids like the second
     * hookStudyHour overload, so the caller holds the resource id as an int for both calls.
     */
    @FormUrlEncoded
    @POST("train/app/startStudyChapter")
    Observable<BaseJson<String>> hookStartStudyChapter(@Header("token") String token, @Field("userId") int userId, @Field("resId") int resId);


    /**
     * Requests a verification challenge for resId at a frame position. frameSite is a string whose
     * format the caller builds. hookSubmitRecorSdVideo below sends the same resId and frameSite
     * pair, so both requests refer to the same position.
     */
    @FormUrlEncoded
    @POST("train/app/getVerificationCode")
    Observable<BaseJson<VerificationEntity>> hookGetVerificationCode(@Header("token") String token, @Field("userId") String userId, @Field("resId") String resId, @Field("frameSite") String frameSite);

    /**
     * Submits the code the user typed, together with bizCode and the video study time, all as
     * strings. bizCode is also one of the parts hookFaceCompare sends above.
     */
    @FormUrlEncoded
    @POST("train/app/submitVerificationCode")
    Observable<BaseJson<String>> hookSubmitVerificationCode(@Header("token") String token, @Field("userId") String userId, @Field("bizCode") String bizCode,
                                                            @Field("verificationCode") String verificationCode, @Field("videoStudyTime") String videoStudyTime);

    /**
     * Reports a recorded video that is already stored: fileId, videoUrl and vodSize describe it.
     * vodSize is a string here, whereas uploadVod sends the same field as a long.
     */
    @FormUrlEncoded
    @POST("train/app/submitRecordVideo")
    Observable<BaseJson<String>> hookSubmitRecorSdVideo(@Header("token") String token, @Field("userId") String userId, @Field("resId") String resId, @Field("frameSite") String frameSite,
                                                        @Field("fileId") String fileId, @Field("videoUrl") String videoUrl, @Field("vodSize") String vodSize);

    /**
     * Stores a photo URL for userId. Only the address is posted; no image bytes travel in this
     * request.
     */
    @FormUrlEncoded
    @POST("train/app/updateErcunPhotosUrl")
    Observable<BaseJson<String>> hookUpdateErcunPhotosUrl(@Header("token") String token, @Field("userId") String userId, @Field("ercunPhotoUrl") String ercunPhotoUrl);

    /**
     * Reads the face comparison settings for userId and resId into a FaceCompareConfigEntity
     * wrapped in the envelope.
     */
    @FormUrlEncoded
    @POST("train/app/getFaceCompareConfig")
    Observable<BaseJson<FaceCompareConfigEntity>> hookGetFaceCompareConfig(@Header("token") String token, @Field("userId") String userId, @Field("resId") String resId);

    /**
     * Sends only the token header and userId. No other field goes with this request, and the reply
     * is a status string.
     */
    @FormUrlEncoded
    @POST("train/app/idCardAuthentication")
    Observable<BaseJson<String>> idCardAuthentication(@Header("token") String token, @Field("userId") String userId);


    /* 查询直播状态接口 userId传自己的userID   用于验证
    * */
    @FormUrlEncoded
    @POST("api/appCommon/getStreamStatus")
    Observable<BaseJson<LiveStreamEntity>> getStreamStatus(@Header("token") String token,@Field("userId") String userId,@Field("streamId")String streamId);

    /* 查询直播状态接口（同步调用）
    * */
    @FormUrlEncoded
    @POST("api/appCommon/getStreamStatus")
    Call<BaseJson<LiveStreamEntity>> getStreamStatus2(@Header("token") String token,@Field("userId") String userId,@Field("streamId")String streamId);

    //切换特效
    @POST("/api/appTrtcLive/changeProfile")
    @FormUrlEncoded
    Observable<BaseJson<String>> changeProfile(@Header("token") String token,
                                               @Field("userId") long userId,
                                               @Field("lessonId") long lessonId,
                                               @Field("wisId") long wisId,
                                               @Field("frameRate") String frameRate);


    /**
     * 禁言/解除禁言
     */
    @POST("/api/appTrtcLive/noSpeaking")
    @FormUrlEncoded
    Observable<BaseJson<String>> liveNoSpeaking(@Header("token") String token,
                                     @Field("userId") long userId,
                                     @Field("lessonId") int lessonId,
                                     @Field("opUserId") long opUserId,
                                     @Field("oper") String oper,
                                     @Field("duration") int duration,
                                     @Field("wisId") long wisId);


    /**
     * 删除用户相关状态
     */
    @POST("/api/appTrtcLive/handOper")
    @FormUrlEncoded
    Observable<BaseJson<String>> liveHandOperate(@Header("token") String token,
                                                 @Field("userId") long userId,
                                                 @Field("lessonId") int lessonId,
                                                 @Field("wisId") String wisId,
                                                 @Field("oper") String oper,
                                                 @Field("opUserId") long opUserId);

    /**
     * 讲课者点赞
     **/
    @POST("/api/appTrtcLive/zanTrtcLive")
    @FormUrlEncoded
    Observable<BaseJson<String>> liveZan(@Header("token") String token,
                                         @Field("userId") long userId,
                                         @Field("lessonId") int lessonId,
                                         @Field("wisId") String wisId,
                                         @Field("oper") String oper);

    /**
     * 发布、取消发布
     */
    @POST("/api/appTrtcLive/livePubish")
    @FormUrlEncoded
    Observable<BaseJson<String>> livePublish(@Header("token") String token,
                                             @Field("userId") long userId,
                                             @Field("lessonId") int lessonId,
                                             @Field("streamId") String streamId,
                                             @Field("oper") String oper);

    /**
     * 存储主播直播时的流
     **/
    @POST("/api/appTrtcLive/recordStreamId")
    @FormUrlEncoded
    Observable<BaseJson<String>> liveRecordStreamId(@Header("token") String token,
                                                    @Field("userId") long userId,
                                                    @Field("lessonId") int lessonId,
                                                    @Field("streamId") String streamId,
                                                    @Field("oper") String oper);

    /**
     * 更新直播状态
     **/
    @POST("/api/appTrtcLive/updateLiveStatus")
    @FormUrlEncoded
    Observable<BaseJson<String>> updateLiveStatus(@Header("token") String token,
                                                  @Field("userId") long userId,
                                                  @Field("lessonId") int lessonId,
                                                  @Field("liveStatus") int liveStatus);
    /**
     * 清理举手标签
     **/
    @POST("/api/appTrtcLive/cleanHand")
    @FormUrlEncoded
    Observable<BaseJson<String>> liveClearHand(@Header("token") String token,//token
                                               @Field("userId") long userId,//用户id
                                               @Field("lessonId") int lessonId,//讲课Id
                                               @Field("wisId") String wisId,//wisId
                                               @Field("oper") String oper);

    /**
     * 移除用户
     **/
    @POST("/api/appTrtcLive/removeUser")
    @FormUrlEncoded
    Observable<BaseJson<String>> liveRemoveUser(@Header("token") String token,//token
                                                @Field("userId") long userId,//用户id
                                                @Field("lessonId") int lessonId,//讲课Id
                                                @Field("removeUserId") int removeUserId);//移除用户Id

    /**
     * 删除移除用户集合
     **/
    @POST("/api/appTrtcLive/delRemove")
    @FormUrlEncoded
    Observable<BaseJson<String>> liveDeleteRemove(@Header("token") String token,//token
                                                  @Field("userId") long userId,//用户id
                                                  @Field("lessonId") int lessonId);//讲课Id

    /**
     * 聊天禁言
     **/
    @POST("/api/appTrtcLive/changeChatBox")
    @FormUrlEncoded
    Observable<BaseJson<String>> changeChatBox(@Header("token") String token,//token
                                               @Field("userId") long userId,//用户Id
                                               @Field("lessonId") long lessonId,//讲课Id
                                               @Field("wisId") long wisId,//wId
                                               @Field("oper") String oper);

    /**
     * 获取主播在线用户
     **/
    @POST("/api/appTrtcLive/getAnchorOnlineUser")
    @FormUrlEncoded
    Observable<BaseJson<List<InteractiveOnlineUserEntity>>> getLiveAnchorOnlineUser(@Header("token") String token,//token
                                                                                    @Field("userId") long userId,//用户id
                                                                                    @Field("lessonId") int lessonId);//讲课Id

    //获取课程类型
    @POST("api/appCourseType/getCourseType")
    @FormUrlEncoded
    Observable<BaseJson<List<CourseTypeEntity>>> getCourseType(@Header("token") String token, @Field("userId") String userId);

    //获取子课程类型
    @POST("api/appCourseType/getChildType")
    @FormUrlEncoded
    Observable<BaseJson<ChildCourseTypeEntity>> getChildCourseType(@Header("token") String token, @Field("userId") String userId,
                                                                   @Field("typeId") String typeId);

    //获取末级课程类型
    @POST("api/appCourseType/getLeafType")
    @FormUrlEncoded
    Observable<BaseJson<List<VideoCourseTypeEntity>>> getLeafType(@Header("token") String token, @Field("userId") String userId,
                                                                  @Field("typeId") String typeId);

    //系列课程介绍, 课件, 摘要，回复
    @POST("api/app/getCourseDetailInfo")
    @FormUrlEncoded
    Observable<BaseJson<SerialCourseEntity>> descriptionOfSerialCourses(@Header("token") String token, @Field("userId") String userId,
                                                                        @Field("courseId") String courseId);

    //系列课程的课程列表
    @POST("api/app/getLessionListInfo")
    @FormUrlEncoded
    Observable<BaseJson<List<SerialCourseLessonEntity>>> lessonsOfSerialCourses(@Header("token") String token, @Field("t") long t, @Field("userId") String userId, @Field("courseId") String courseId,
                                                                                @Field("pageNo") int pageNo, @Field("pageCount") int pageCount);

    //系列课程的课件列表
    @POST("api/app/getCourseFile")
    @FormUrlEncoded
    Observable<BaseJson<List<CourseWareEntity>>> courseWareOfSerialCourses(@Header("token") String token, @Field("courseId") String courseId,
                                                                           @Field("pageNo") int pageNo, @Field("pageCount") int pageCount);

    //微课直播的课件列表
    @POST("api/appLargeLive/getLessonFile")
    @FormUrlEncoded
    Observable<BaseJson<List<CourseWareEntity>>> courseWareOfMiniLive(@Header("token") String token, @Field("lessonId") String lessonId,
                                                                      @Field("pageNo") int pageNo, @Field("pageCount") int pageCount);

    //微课直播详情
    @POST("api/appLargeLive/getLiveInfo")
    @FormUrlEncoded
    Observable<BaseJson<LessonLiveEntity>> detailOfMiniLive(@Header("token") String token, @Field("lessonId") String lessonId,
                                                            @Field("userId") String userId);

    //系列课程的课程详情信息
    @POST("api/app/getLessionDetailInfo")
    @FormUrlEncoded
    Observable<BaseJson<LessonDetailEntity>> getLessionDetailInfo(@Header("token") String token, @Field("lessionId") String lessionId,
                                                                  @Field("userId") String userId);

    //系列课程的课程评论
    @POST("api/app/saveEval")
    @FormUrlEncoded
    Observable<BaseJson<PointPlayCommentsEntity>> saveCourseEval(@Header("token") String token, @Field("t") long t, @Field("userId") String userId, @Field("sourceId") String sourceId,
                                                                 @Field("sourceType") String sourceType, @Field("content") String content, @Field("pid") String pid, @Field("targetId") String targetId);

    //系列课程的课程评论列表
    @POST("api/app/getLessionCommentInfo")
    @FormUrlEncoded
    Observable<BaseJson<List<PointPlayCommentsEntity>>> getSerialCourseEval(@Header("token") String token, @Field("t") long t, @Field("lessionId") String lessionId,
                                                                            @Field("pageNo") int pageNo, @Field("pageCount") int pageCount, @Field("sourceType") String sourceType);

    /**
     *   微课下评论列表的评论
     */
    @POST("api/app/getLessionCommentInfo")
    @FormUrlEncoded
    Observable<BaseJson<List<PointPlayCommentsEntity>>> getLessionEval(@Header("token") String token, @Field("t") long t, @Field("lessionId") String lessionId,
                                                                       @Field("pageNo") int pageNo, @Field("pageCount") int pageCount, @Field("sourceType") String sourceType);


    // 微课下ppt
    @POST("api/app/getLessionPPTInfo")
    @FormUrlEncoded
    Observable<BaseJson<PptInfoEntity>> getLessionPptInfo(@Header("token") String token, @Field("lessionId") String lessionId);

    // 校验直播课密码
    @POST("api/app/checkLiveLessisonPwd.do")
    @FormUrlEncoded
    Observable<BaseJson<CheckLivePwdEntity>> checkLiveLessisonPwd(@Header("token") String token, @Field("lessionId") String lessionId,
                                                                  @Field("pwd") String pwd, @Field("sourceType") String sourceType);

    // 微课直播信息
    @POST("api/app/getLiveInfo")
    @FormUrlEncoded
    Observable<BaseJson<LessonLiveEntity>> getLiveInfo(@Header("token") String token, @Field("lessionId") String lessionId,
                                                       @Field("userId") String userId, @Field("topic") String topic);

    // 微课直播历史消息
    @POST("api/app/getLiveMsg")
    @FormUrlEncoded
    Observable<BaseJson<List<HistoryMsgEntity>>> historyMsgLive(@Header("token") String token, @Field("wisId") String wisId,
                                                                @Field("pageNo") int pageNo, @Field("pageCount") int pageCount);

    // 微课直播发送消息
    @POST("api/app/sendMsg")
    @FormUrlEncoded
    Observable<BaseJson<String>> sendMsg(@Header("token") String token, @Field("t") long t, @Field("tisId") int tisId,
                                         @Field("content") String content, @Field("wisId") int wisId, @Field("cmd") String cmd);

    // 微课回放发送消息
    @POST("api/app/sendPlaybackMsg")
    @FormUrlEncoded
    Observable<BaseJson<String>> sendPlaybackMsgMini(@Header("token") String token, @Field("userId") String userId,
                                                     @Field("lessonId") String lessonId, @Field("content") String content);

    // Methods below are called by screens that nothing opens; paths follow their names.

    /** 删除留言 */
    @POST("api/comment/deleteComment")
    @FormUrlEncoded
    Observable<BaseJson<String>> deleteComment(@Field("commentId") String commentId);

    /** 留言 */
    @POST("api/comment/saveComment")
    @FormUrlEncoded
    Observable<BaseJson<MessageEntity>> saveComment(@Field("userId") String userId, @Field("sourceId") String sourceId,
                                                    @Field("sourceType") String sourceType, @Field("content") String content,
                                                    @Field("pid") String pid, @Field("targetId") String targetId);

    /** 微信支付结果回调 */
    @POST("api/pay/doWxPayBack")
    @FormUrlEncoded
    Observable<BaseJson<String>> doWxPayBack(@Field("orderNo") String orderNo, @Field("price") String price);

    /** 微信预支付 */
    @POST("api/pay/wxPrepayInApp")
    @FormUrlEncoded
    Observable<BaseJson<WxChatPayEntity>> wxPrepayInApp(@Field("orderId") String orderId, @Field("body") String body,
                                                        @Field("couponId") String couponId, @Field("tradeType") String tradeType);

    /** 系列课下单 */
    @POST("api/order/seriesSaveOrder")
    @FormUrlEncoded
    Observable<BaseJson<SeriesPayEntity>> seriesSaveOrder(@Field("userId") String userId, @Field("lessionId") String lessionId,
                                                          @Field("courseId") String courseId, @Field("groupId") String groupId,
                                                          @Field("bgId") String bgId, @Field("refers") String refers,
                                                          @Field("promotions") String promotions, @Field("giftUserId") String giftUserId);

    /** 充值下单 */
    @POST("api/pay/saveRecharge")
    @FormUrlEncoded
    Observable<BaseJson<PayEntity>> saveRecharge(@Field("userId") String userId, @Field("totalFee") String totalFee);

    /** 我的订单 */
    @POST("api/order/listMyAllOrder")
    @FormUrlEncoded
    Observable<BaseJson<List<MyOrderEntity>>> listMyAllOrder(@Field("userId") String userId, @Field("pageNo") String pageNo);

    /** 订单详情 */
    @POST("api/order/orderDetail")
    @FormUrlEncoded
    Observable<BaseJson<OrderDetailEntity>> orderDetail(@Field("orderId") String orderId);

    /** 课时列表 */
    @POST("api/lession/getListLession")
    @FormUrlEncoded
    Observable<BaseJson<FindClassHourEntity>> getListLession(@Field("keyword") String keyword, @Field("categoryId") String categoryId,
                                                             @Field("page") String page, @Field("limit") String limit);

    /** 精品课 */
    @POST("api/course/getQualityCourseList")
    @FormUrlEncoded
    Observable<BaseJson<QualityCourseEntity>> getQualityCourseList(@Field("page") int page, @Field("pageSize") int pageSize, @Field("searchType") int searchType);

    /** 讲师主页 */
    @POST("api/teacher/getTeacher")
    @FormUrlEncoded
    Observable<BaseJson<PersonHomePageEntity>> getTeacher(@Field("teacherId") String teacherId, @Field("type") String type, @Field("userId") String userId);

    /** 全部讲师 */
    @POST("api/teacher/listAllTeacher")
    @FormUrlEncoded
    Observable<BaseJson<List<AllTeacherEntity>>> listAllTeacher(@Field("pageNo") String pageNo);

    /** 语音直播历史消息 */
    @POST("api/lession/historyVoiceMsgLive")
    @FormUrlEncoded
    Observable<BaseJson<List<HistoryVoiceMsgEntity>>> historyVoiceMsgLive(@Field("lessionId") String lessionId, @Field("startTime") String startTime,
                                                                         @Field("endTime") String endTime, @Field("type") String type);

    /** 课程评价 */
    @POST("api/eval/listCourseEval")
    @FormUrlEncoded
    Observable<BaseJson<List<AppraiseEntity>>> listCourseEval(@Field("courseId") String courseId, @Field("pageNo") String pageNo);

    /** 课时评价 */
    @POST("api/eval/listLessionEval")
    @FormUrlEncoded
    Observable<BaseJson<List<AppraiseEntity>>> listLessionEval(@Field("lessionId") int lessionId, @Field("pageNo") int pageNo);

    /** 最近学习的用户（课程） */
    @POST("api/course/listLatestUser")
    @FormUrlEncoded
    Observable<BaseJson<List<PersonListEntity>>> listLatestUser(@Field("courseId") String courseId);

    /** 最近学习的用户（课时） */
    @POST("api/lession/listLatestUserInLession")
    @FormUrlEncoded
    Observable<BaseJson<List<PersonListEntity>>> listLatestUserInLession(@Field("lessionId") String lessionId, @Field("status") String status);

    /** 拼团详情 */
    @POST("api/promotion/promotionItemDetailById")
    @FormUrlEncoded
    Observable<BaseJson<PinTuanEntity>> promotionItemDetailById(@Field("promotionItemId") String promotionItemId, @Field("userId") String userId);

    /** 参加拼团 */
    @POST("api/promotion/savePromotionItem")
    @FormUrlEncoded
    Observable<BaseJson<String>> savePromotionItem(@Field("userId") String userId, @Field("promotionId") String promotionId,
                                                   @Field("courseId") String courseId, @Field("payType") String payType);
}
