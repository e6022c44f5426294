/*
 * Collects, as string constants, the addresses the app talks to. Routed web pages of the mobile3
 * site are built on a base URL that UrlUtils.getBaseUrl() returns at run time. A few absolute
 * hosts and three request header strings sit beside them. The rest are relative server paths
 * grouped by feature: login, courses, live rooms, face checks, exams, payments, forums and
 * creation-college works. Relative paths carry no host, so a base has to be joined to them before
 * a request is made. Values built from BASE_URL are fixed once, when the interface is initialized,
 * while plain literals are compile-time constants copied into every class that reads them, so
 * changing one means recompiling those readers.
 */
package com.norrovex.zhihui.mvp.model.api;

import com.norrovex.zhihui.app.utils.UrlUtils;

/**
 * Interface fields are implicitly public, static and final, so the varying modifiers on the
 * entries below change nothing: each one is a constant readable from any class, and none can be
 * reassigned.
 */
public interface Api {

    /**
     * Unlike the literal entries, this is not a compile-time constant: getBaseUrl() runs once,
     * when the interface is initialized on first access to such a field, and APP_DOMAIN makes its
     * own separate call at that time. Field initializers run in textual order and Java rejects
     * simple-name forward references, so this must stay above the page constants that concatenate
     * it.
     */
    static final String BASE_URL = UrlUtils.getBaseUrl();

    // 接口地址
    static final String APP_DOMAIN = UrlUtils.getBaseUrl();

    // 测试地址
    public final static String BASE_URL_DEBUG = "https://test.example/";

    // 正式版地址
    public final static String BASE_URL_RELEASE = "https://app.example/";

    /**
     * Absolute host that does not follow getBaseUrl(); its trailing slash lets a relative file
     * path without a leading slash be appended by plain concatenation.
     */
    static final String FILE_DOWNLOAD_URL = "https://files.example/";

    /**
     * Each page below is BASE_URL joined to a path with no separator added, so the base must end
     * in '/' for the result to form a path under it. Everything from '#' on is a fragment: the
     * server is asked only for mobile3/ and the page's own router reads the route. Because these
     * strings are computed with BASE_URL at interface initialization, a different base returned by
     * getBaseUrl() afterwards does not change them.
     */
    public final static String BASE_URL_INDEX = BASE_URL + "mobile3/#/sso?clientType=android";
    /**
     * The '?clientType=android' after the route lies inside the fragment, so it reaches the page
     * script, not the server; a caller adding another parameter joins it with '&'.
     */
    public final static String BASE_URL_WEB_HOME = BASE_URL + "mobile3/#/home?clientType=android";
    /**
     * Has no query, so extra parameters must start with '?' rather than '&'; the same holds for
     * the forum personal page and listView preview below.
     */
    public static final String BASE_URL_WEB_SEARCH_RESULT = BASE_URL + "mobile3/#/home/searchResult";
    public final static String BASE_URL_WEB_STUDY = BASE_URL + "mobile3/#/study?clientType=android";
    public final static String BASE_URL_WEB_MINE = BASE_URL + "mobile3/#/my?clientType=android";
    public final static String BASE_URL_WEB_COLLECT = BASE_URL + "mobile3/#/my/collectforum-new?clientType=android";
    public final static String BASE_URL_WEB_FORUM_ADD = BASE_URL + "mobile3/#/forum/addForum?clientType=android";
    public final static String BASE_URL_WEB_FORUM_MSG_LIST = BASE_URL + "mobile3/#/forum/msgList?clientType=android";
    public final static String BASE_URL_WEB_FORUM_PERSONAL_PAGE = BASE_URL + "mobile3/#/forum/personage";
    public final static String BASE_URL_WEB_FORUM_LISTVIEW_PREVIEW = BASE_URL + "mobile3/#/forum/listView";
    public final static String BASE_URL_WEB_SERVICE = BASE_URL + "mobile3/#/my/service?clientType=android";
    /**
     * A static HTML page with no '#' route: any query appended here goes to the server as a real
     * query string, unlike on the routed pages. The second privacy page two lines down is built
     * the same way.
     */
    public final static String BASE_URL_WEB_SERVICE2 = BASE_URL + "mobile3/static/staticPage/privacy/service.html";
    public final static String BASE_URL_WEB_PRIVACY = BASE_URL + "mobile3/#/my/privacy?clientType=android";
    public final static String BASE_URL_WEB_PRIVACY2 = BASE_URL + "mobile3/static/staticPage/privacy/privacy.html";
    /**
     * Route without parameters; a caller supplying the file to preview must add its own '?' before
     * the first one.
     */
    public final static String BASE_URL_WEB_FILE_PREVIEW = BASE_URL + "mobile3/#/mobileFileView";
    public final static String BASE_URL_WEB_SIGN_PUNCH_IN = BASE_URL + "mobile3/#/signin";
    public final static String BASE_URL_WEB_LIVE_LIST = BASE_URL + "mobile3/#/home/liveList";
    public final static String BASE_URL_WEB_NEWS = BASE_URL + "mobile3/#/home/news";
    public final static String BASE_RUL_WEB_READING = BASE_URL + "mobile3/#/home/read";
    public final static String BASE_RUL_WEB_PARTY_BUILDING = BASE_URL + "mobile3/#/partyBuilding";
    /**
     * Same route as BASE_URL_WEB_MY_TEST, which differs only by the trailing clientType parameter.
     */
    public final static String BASE_RUL_WEB_EXAMINATION = BASE_URL + "mobile3/#/my/exam";
    public final static String BASE_URL_WEB_SPECIAL_SUBJECT = BASE_URL + "mobile3/#/special";
    public final static String BASE_RUL_WEB_MUTUAL_PRACTICE = BASE_URL + "mobile3/#/exercises";
    public final static String BASE_RUL_WEB_MUTUAL_PRACTICE_DETAIL = BASE_URL + "mobile3/#/exercises/extracurricularExerciseDetail";
    public final static String BASE_RUL_WEB_QUESTIONNAIRE = BASE_URL + "mobile3/#/home/investigation";
    public final static String BASE_URL_WEB_INGENUITY_ACADEMY = BASE_URL + "mobile3/#/ingenuityAcademy";//工匠学院
    public final static String BASE_URL_WEB_INNOVATION_ACADEMY = BASE_URL + "mobile3/#/innovationAcademy";//创新学院
    public final static String BASE_URL_WEB_AI_ACADEMY = BASE_URL + "mobile3/#/aiAcademy";//人工智能学院
    public final static String BASE_URL_WEB_OONFIG_ACADEMY = BASE_URL + "mobile3/#/configAcademy";//四集大会
    public final static String BASE_URL_WEB_EXAM_KNOWN = BASE_URL + "mobile3/#/my/examNotice";//考试须知
    public final static String BASE_URL_WEB_INTEGRAL_SORT = BASE_URL + "mobile3/#/my/integralSort?clientType=android";
    public final static String BASE_URL_WEB_LEARN_PROGRESS = BASE_URL + "mobile3/#/study/studyProgress?clientType=android";
    /**
     * Lesson collection route; BASE_URL_WEB_COLLECT above points at the forum collection route
     * instead.
     */
    public final static String BASE_URL_WEB_COLLECTION = BASE_URL + "mobile3/#/my/collectlesson-new?clientType=android";
    public final static String BASE_URL_WEB_POINTS_MALL = BASE_URL + "mobile3/#/my/integral?clientType=android";
    public final static String BASE_URL_WEB_MY_MESSAGE = BASE_URL + "mobile3/#/my/message?clientType=android";
    public final static String BASE_URL_WEB_MY_TEST = BASE_URL + "mobile3/#/my/exam?clientType=android";
    public final static String BASE_URL_WEB_FACE_DETECT_ADD = BASE_URL + "mobile3/#/my/faceDetectadd?clientType=android";
    public final static String BASE_URL_WEB_HELP = BASE_URL + "mobile3/#/my/help?clientType=android";
    public final static String BASE_URL_WEB_ABOUT = BASE_URL + "mobile3/#/my/about?clientType=android";
    /**
     * Same route as ALIPAY_RESULT on the next line but without clientType, so parameters appended
     * here start with '?'.
     */
    public final static String BASE_URL_ORDER_RESULT = BASE_URL + "mobile3/#/my/orderResult";
    public final static String ALIPAY_RESULT = BASE_URL + "mobile3/#/my/orderResult?clientType=android";
    public final static String BASE_URL_GET_LOTTERY = BASE_URL + "mobile3/#/eggFrenzy?clientType=android";//抽奖
    public final static String BASE_URL_WEB_EMPTY = BASE_URL + "mobile3/#/home/empty?clientType=android";//空
    public final static String BASE_URL_CONFIG_CLUB = BASE_URL + "mobile3/#/configAcademy/configClub?clientType=android";//四集俱乐部
    /**
     * Ends in a bare '?', so parameters are appended directly: adding "id=5" yields
     * ...creationAcademyPersonalCenter?id=5, whereas prefixing another '?' would make it part of
     * the first parameter name. The creator center on the next line works the same way.
     */
    public final static String BASE_URL_PRODUCE_COLLAGE_PERSONAL_CENTER = BASE_URL + "mobile3/#/creationAcademy/creationAcademyPersonalCenter?";// 创作学院个人中心
    public final static String BASE_URL_PRODUCE_COLLAGE_CREATOR_CENTER = BASE_URL + "mobile3/#/creationAcademy/creationAcademyCreatorCenter?";// 创作学院创作中心
    /**
     * Unlike its two neighbours, this route already carries clientType, so further parameters join
     * with '&'.
     */
    public final static String BASE_URL_PRODUCE_COLLAGE_RELATIONSHIP = BASE_URL + "mobile3/#/creationAcademy/creationAcademyRelationShip?clientType=android";// 创作学院关系页

    // 讲师详情页路径
    public final static String TEACHER_DETAIL = "mobile3/#/home/teacherDetail";

    public final static String BASE_RUL_WEB_MUTUAL_CREATION = "";

    /**
     * Absolute address, independent of BASE_URL and of whatever environment getBaseUrl() selects.
     */
    public final static String URL_RECORD_NUM = "https://beian.miit.gov.cn";//备案号

    /**
     * Absolute host with an explicit port, separate from BASE_URL; the trailing slash lets
     * relative version-check paths be concatenated onto it.
     */
    static final String CHECK_VERSION_URL = "https://update.example:19380/";

    /**
     * 登录接口
     */
    static final String LOGIN = "api/user/loginSec";
    /**
     * 注册
     */
    static final String REGISTER = "api/user/registSec";
    /**
     * 字符串token登录
     */
    static final String TOKEN_CODE = "api/user/checkToken";
    /**
     * 刷新token
     */
    static final String REFRERSH_TOKEN = "api/refershToken";
    /**
     * 获取用户信息
     */
    static final String USER_INFO = "api/user/getUserInfo";
    /**
     * 首页课程列表数据
     */
    static final String COURSE_INDEX = "api/course/index";

    /**
     * 推荐课程
     */
    static final String RECOMMENDED_COURSE = "course/listRecommendedCourse";

    /**
     * 搜索列表
     */
    public static final String SEARCH_CLASS = "api/course/listSearchResult";

    /**
     * 课程分类
     */
    public static final String COURSETYPE = "api/course/listAllCourseType";

    /**
     * 课程详情
     */
    public static final String DETAIL_COURSE = "api/course/detailCourse";

    /**
     * These three header strings each hold one whole header in "Name:Value" form; the text before
     * the first colon is the header name and the rest is its value.
     */
    static final String CLIENT_TYPE = "clientType:android";
    /**
     * Both HEAD_KEY and HEAD_VALUE hold a complete header, name and value, despite their names.
     * APP_ID and APP_SIGN are literal text inside the strings, so the value sent is exactly this
     * text unless the code building the header rewrites it.
     */
    static final String HEAD_KEY = "Mk-App-Id:APP_ID";
    static final String HEAD_VALUE = "Mk-App-Sign:APP_SIGN";

    //app首页
    static final String TAKE_LESSONS_DATA = "api/course/listSkContent";

    //学习中心
    static final String COURETYPE_COURSE = "api/course/ListcourseAndLessionByType";

    //热门搜索
    static final String SEARCH_TAG = "api/tag/listHotTag";

    //根据用户获取课程
    static final String GETCOURSEBYUSERID = "api/course/getCourseByUserId";

    //学习中心
    static final String ABOUT_LESSONS_DATA = "api/course/listAllLessionAndCourse";

    //我关注的课程
    static final String GETFAVFIND = "api/favorite/getFavFind";

    //发现页课程分类
    static final String LIST_FIND = "api/favorite/listFindCourseType";

    //	保存收藏信息
    static final String SAVE_SUB = "api/favorite/updateFavs";

    //获取课程大纲
    static final String LESSTION_HOUR = "api/lession/listLessionPageByCourseId";

    //更新直播状态
    static final String LIVE_STATUS_DOWN = "api/lession/updateStatusLive";

    //主播开始直播
    static final String LIVE_STATUS_BEGIN = "api/lession/beginClassLive";

    //直播间用户上下线
    static final String USER_ON_OFF_LINE_OF_LIVE = "api/app/userOnOffLine";

    //发送聊天信息
    static final String SEND_MSG = "api/app/sendMsg";

    //点赞
    static final String DIAN_ZAN = "api/lession/zanLive";

    //回放发送消息
    static final String SEND_PLAY_BACK_MSG_MINI = "api/app/sendPlaybackMsg";

    //互动直播回放发送消息
    static final String SEND_PLAY_BACK_MSG_INTERACT = "api/appTrtcLive/sendPlaybackMsg";


    //直播刷新人员状态
    static final String USER_UP_DOWN = "api/lession/getUserNameList";

    //直播刷新直播间信息
    static final String LIVE_INFO = "api/lession/detailLessionWithLive";

    //获取直播聊天信息
    static final String GET_LIVE_MSG = "api/app/getLiveMsg";

    //获取用户名字列表
    static final String GET_USER_NAME_LIST = "api/app/getLiveUserList";

    /**
     * 获取直播间信息
     */
    static final String GET_LIVE_INFO = "api/app/getLiveInfo";

    //主播禁言功能
    static final String DISABLESENDMSG = "api/lession/updateUserSilence";

    //禁言功能
    static final String UPDATESILENCE = "api/lession/updateSilence";

    //记录学习历史
    static final String RECORD_PLAY_TIME = "api/app/recordStudyhistory";
    //人选人脸数据库
    static final String ADD_USER = "face/addUser";
    //人选人脸数据库，可以是视频加入
    static final String ADD_USER_BY_VIDEO = "face/addUserByVideo";
    //给出一张照片，进行1:1人脸比对。
    static final String IMG_COMPARE = "face/imgCompare";
    //多人脸搜索
    static final String MULTI_SEARCH = "face/multiSearch";
    //验证人脸和搜索
    static final String FACE_VERIFY_AND_SEARCH = "face/faceVerifyAndSearce";
    //验证人脸和搜索照片
    static final String FACE_VERIFY_AND_SEARCH_PHOTO = "face/searchFaceAndCode";
    //根据人脸和验证码进行搜索，如果能搜索到，比较人脸相识度，都返回
    static final String FACE_VERIFY_WITH_SEARCH_PHOTO = "face/searchFaceWithCode";
    //获取人员信息
    static final String GET_USERINFO_BY_USERCODE = "face/getUserInfoByUserCode";
    //主播选择文档
    static final String LIVE_OPEN_choseDoc = "api/lession/choseDoc";

    //获取用户的直播课时列表
    static final String GET_LISTLESSION_BYUSERID = "api/lession/getListLessionByUserId";

    //获取图片
    static final String GET_IMAGE = "api/lession/getDocListLive";

    //获取PPT图片
    static final String GET_PPT_IMG = "api/lession/getPptListLive";

    //同步翻页
    static final String LIVE_CHANGE_PAGE = "api/lession/syncPage";

    //上传图片
    static final String UPLOAD_IMG = "api/lession/uploadLive";

    //清除白板
    static final String DROP = "api/lession/drop";

    //获取历史画笔信息
    static final String HISTORY_DROW = "api/lession/historyDrawMsgLive";

    //删除上传的图片
    static final String DELETE_LIVE_CHOSEDOC = "api/lession/delDocLive";

    //获取历史语音信息
    static final String HISTORY_VOICE_MSG = "api/lession/historyVoiceMsgLive";

    //删除语音聊天
    static final String DELETE_VOICE_MSG = "api/lession/delMsgLive";

    //消息已读
    static final String READ_MSG = "api/lession/readMsgLive";

    //保存评价
    static final String COMMENTS = "api/app/saveEval";
    //课时评价列表
    static final String APPRAISE_MSG = "api/courseEval/listLessionEval";
    //课程评价列表
    static final String LIST_COURSE_EVAL = "api/courseEval/listCourseEval";


    //获取课程评论
    static final String GET_POINT_LESSON_COMMENTS = "api/app/getLessionCommentInfo";

    //我的订单
    static final String MY_ORDER = "api/order/listMyAllOrder";

    //退单
    static final String SUBMIT_MY_ORDER = "api/order/applyRefund";

    //退款详情
    static final String SELECT_REFUND_ORDER = "api/order/refundDetail";

    //订单详情
    static final String ORDER_DETAIL = "api/order/orderDetail";

    //评论提交
    static final String SAVE_COMMENT = "api/comment/saveComment";

    //评论列表
    static final String LEAVE_MESSAGE = "api/comment/listAllComment";

    //删除评论
    static final String DELETE_COMMENT = "api/comment/deletedComment";

    //直播间打赏功能
    static final String EXCEPTIONAL_PAY = "api/pay/savePay";

    //关注直播间
    static final String CONCERNROOM = "api/manager/personManager/concernRoom";

    //购买直播间
    static final String LIVE_VIP_BUY = "api/manager/personManager/listRoomVipItem";

    //获取试卷或时长
    static final String TEST_PLAY_TIME = "api/testPaper/getTestPaperOrTime";

    //课程最近学习人员列表
    static final String SERIES_PERSON_LIST = "api/courseStudyhistory/listLatestUser";
    //课时最近学习人员列表
    static final String COURSE_PERSON_LIST = "api/courseStudyhistory/listLatestUserInLession";
    //处理免费次数
    static final String COURSE_STUdDHISTORY = "api/courseStudyhistory/handleFreeCount";
    //关注
    static final String ADD_FAVORITE = "api/app/addFav";
    //取消关注
    static final String DEL_FAVORITE = "api/app/delFavorite";

    //保存推广信息
    public static final String SAVE_PROMOTIONITEM = "api/promotionItem/savePromotionItem";
    //获取推广详情
    public static final String PROMOTINITEM_DETAILBYID = "api/promotionItem/promotionItemDetailById";
    //海报列表

    public static final String LIST_PROSTER = "api/share/listPosterItemTo";

    //获取个人主页数据
    public static final String PERSONAL_HOME_PAGE = "api/manager/personManager/getTeacher";
    //获取所有讲师
    public static final String ALL_TEACHER = "api/manager/personManager/listAllTeacher";
    //获取同机构的所有人员信息
    static final String GIVING_USER = "api/user/listUserByOrg";

    /**
     * From here on, entries without a scheme or host are paths relative to a server base; some
     * start with '/' and some do not, which matters when they are resolved.
     */
    public static final String RECOMENT_DATA = "api/imgTxt/recommend";


    /*版本更新接口*/
    public static final String APP_UPLOAD = "api/org/getVersion";


    //获取自己的排序

    static final String GET_MY_SORT = "api/app/getMySort";
    static final String GET_MY_INFO = "api/app/getMyInfo";
    static final String GET_READ_VIDEO_INFO = "api/appReadVideo/getReadVideoInfo";
    /**
     * Lives under face/ rather than api/, like the face-matching paths above, so it targets
     * whatever handles that prefix, not the api/ handlers.
     */
    static final String SEARCH_HOOK_FACE = "face/searchOnHookFaceAndCode";
    static final String ON_HOOK_CHECK = "api/appFace/onHookCheck";
    static final String SCHOOL_AGREEMENT = "api/org/getOrgDealLink";
    /**
     * The HOOK_* entries form one group under the train/app/ prefix instead of api/, covering
     * face-compare config and comparison, course, chapter and class lists, verification codes and
     * study records.
     */
    public final static String HOOK_GET_FACE_COMPARE_CONFIG = "train/app/getFaceCompareConfig";
    public final static String HOOK_FACE_COMPARE = "train/app/faceCompare";
    public final static String HOOK_COURSE_DETAIL = "train/app/courseDetail";
    public final static String HOOK_CHAPTER_LIST = "train/app/chapterList";
    public final static String HOOK_UPDATE_ERCUN_PHOTOS_URL = "train/app/updateErcunPhotosUrl";
    public final static String HOOK_CLASS_LIST = "train/app/classList";
    public final static String HOOK_SUBMIT_VERIFICATION_CODE = "train/app/submitVerificationCode";
    public final static String HOOK_START_STUDY_CHAPTER = "train/app/startStudyChapter";
    public final static String HOOK_STUDY_HOUR = "train/app/studyHour";
    public final static String HOOK_SUBMIT_RECORD_VIDEO = "train/app/submitRecordVideo";
    public final static String HOOK_ID_CARD_AUTHENTICATION = "train/app/idCardAuthentication";
    public final static String HOOK_GET_VERIFICATION_CODE = "train/app/getVerificationCode";


    /**
     * These begin with '/'. Under standard relative-URL resolution a leading slash resolves from
     * the host root and drops any path in the base, while slash-free entries resolve below the
     * base path; the two forms give the same address only when the base has no path beyond '/'.
     */
    static final String TRTC_LIVE_DEL_REMOVE = "/api/appTrtcLive/delRemove";
    static final String TRTC_LIVE_REMOVE_USER = "/api/appTrtcLive/removeUser";
    static final String GET_HOME_BANNER_LIST = "api/appVideo/getBannerListInfo";
    static final String POINT_BANNER = "api/appVideo/pointBanner";
    static final String GET_READ_VIDEO_COLLECTION_LIST = "api/appInformation/getCollectionList";
    /**
     * 获取考试配置信息和剩余考试次数
     */
    static final String EXAM_CONFIG = "api/appExam/getConfig";
    /**
     * 随机获取指定数量的试题
     */
    static final String GET_RANDOM_QUESTION = "api/appExam/randomQuestion.do";
    /**
     * 添加考试检查
     */
    static final String DELAY_EXAM_CHECK = "api/appExam/addExamCheck";
    /**
     * 添加未通过考试检查
     */
    static final String ADD_NO_ACCESS_EXAM_CHECK = "api/appExam/addNoAccessExamCheck";
    /**
     * 考试检查
     */
    static final String EXAM_CHECK = "api/appExam/examCheck";
    /**
     * 保存申请表
     */
    static final String DO_APPLICATION = "api/appExam/doSaveApplication.do";
    /**
     * 查询申请表
     */
    static final String QUERY_APPLICATION = "api/appExam/queryApplication.do";
    /**
     * 获取考试配置信息（用于做练习）
     */
    static final String GET_PRACTICE_CONFIG = "api/appExam/getPracticeConfig.do";


    public static final String GET_READ_VIDEO_COMMENT_LIST = "api/appReadVideo/commentList";
    public static final String SAVE_READ_VIDEO_COMMENT = "api/appReadVideo/commentRead";
    public static final String SAVE_READ_VIDEO_ZAN = "api/appReadVideo/zanRead";
    public static final String GET_READ_VIDEO_ZAN_USER = "api/appReadVideo/zanUser";
    public static final String SAVE_READ_VIDEO_COLLECTION = "api/appReadVideo/collectionRead";
    public static final String UPDATE_READ_VIDEO_HISTORY = "api/appReadVideo/updateHistory";
    /**
     * GET_LARGE_LIVE_INFO and GET_LARGE_LIVE_COURSE_WARES use api/appLargeLive/, distinct from the
     * api/app/getLiveInfo path of GET_LIVE_INFO and from the appTrtcLive interactive-live paths.
     */
    public static final String GET_LARGE_LIVE_INFO = "api/appLargeLive/getLiveInfo";
    public static final String GET_LAUNCHER_PAGE_INFO = "api/appUser/getOpenLogo";
    static final String GET_HOME_BUTTON_RESOURCES = "api/appUser/getMainButton";
    static final String GET_LARGE_LIVE_COURSE_WARES = "api/appLargeLive/getLessonFile";
    /**
     * Going by the paths, GET_VIDEO_SCORE maps to getVideoScore and SUBMIT_VIDEO_SCORE to
     * videoScore, both under api/appVideo/.
     */
    static final String GET_VIDEO_SCORE = "api/appVideo/getVideoScore";
    static final String SUBMIT_VIDEO_SCORE = "api/appVideo/videoScore";
    /**
     * Sits under api/app/, not api/appVideo/ like the surrounding video entries.
     */
    static final String UPDATE_VIDEO_COUNT = "api/app/updatePlayCount";
    static final String BUTTON_LIST = "api/appVideo/buttonList";//视频按钮点击列表
    static final String ZAN_VIDEO = "api/appVideo/zanVideo";//视频点赞
    static final String COLLEGE_LIST = "api/appVideo/collegeList";
    static final String COLLECT_VIDEO = "api/appVideo/collectionVideo";//视频收藏
    static final String GET_HOME_ACADEMY_VIDEO = "api/appVideo/getCollegeVideo";//获取首页视频学院列表
    /**
     * This entry and the next three begin with '/', so the resolution note on TRTC_LIVE_DEL_REMOVE
     * applies to them as well.
     */
    static final String APP_SHARE_VIDEO = "/api/appVideo/shareVideo";//视频分享
    static final String APP_USER_LOGOUT = "/api/user/logout";//退出登录
    static final String APP_USER_QR_CODE_POLLING = "/api/appUser/qrCodePolling";//二维码轮询
    static final String TRTC_LIVE_RECORD_STREAM_ID = "/api/appTrtcLive/recordStreamId";

    /**
     * 视频课程签到
     */
    public final static String GET_VIDEO_CHECK_IN = "/api/appStudyClass/getVideoCheckin";
    /**
     * Together with GET_VIDEO_CHECK_IN above, these form the video check-in paths under
     * api/appStudyClass/; unlike GET_NEW_STUDY_CLASS further down, they start with '/'.
     */
    public final static String CHECK_CLASS_CHECK_IN = "/api/appStudyClass/checkVideoCheckin";
    public final static String CHECK_CLASS_CHECK_IN_END = "/api/appStudyClass/studyClassCheckinEnd";
    /**
     * 用户协议
     */
    public final static String CHECK_AGREEMENT = "api/appUser/checkAgreement";
    /**
     * Update counterpart of CHECK_AGREEMENT, on the same api/appUser/ prefix.
     */
    public final static String UPDATE_AGREEMENT = "api/appUser/updateAgreement";

    /**
     * 微信登录
     */
    static final String WECHAT_LOGIN = "api/user/doWxLogin";
    /**
     * 第三方登入新增绑定手机号
     */
    static final String BINDING_NUMBER = "api/user/setMobileByWx";
    /**
     * QQ登录
     */
    static final String QQ_LOGIN = "api/user/doQqLogin";
    /**
     * 获取学习班信息
     */
    public static final String GET_STUDY_CLASS_INFO = "api/appStudyClass/getStudyClassInfo";
    /**
     * 保存订单
     */
    static final String PAY = "api/pay/saveOrder";
    /**
     * 余额充值
     */
    static final String YUE_PAY = "api/pay/saveRecharge";
    /**
     * 钱包支付
     */
    static final String APP_PAY = "api/pay/appPayByWallet";
    /**
     * 微信预支付
     */
    static final String WXCHAT_PAY = "api/pay/wxPrepayInApp";
    /**
     * 微信支付结果返回
     */
    static final String DO_WXPAYBACK = "api/pay/doWxPayBack";

    /**
     * 获取验证码
     */
    static final String REQUEST_CODE = "api/sms/sendVerifyCode";
    /**
     * 校验验证码
     */
    static final String VERIFY_CODE = "api/sms/checkCarefulVerifyCode";
    /**
     * 重置密码
     */
    static final String RESET_PASSWORD = "api/user/resetPwdSec";

    /**
     * This upload path is under api/appForum/, while the later upload entries go to api/appFile/;
     * they are separate server handlers with separate paths.
     */
    static final String UPLOAD_VOD = "api/appForum/uploadVod";
    static final String GET_FORUM_LABLE = "api/appForum/getForumLabel";
    static final String UPLOAD_FORUM_IMAGE = "api/appForum/uploadImage";
    static final String SAVE_FORUM_COMMENT = "api/appForum/saveForumComment";
    /**
     * The forum collect action is under api/app/, not api/appForum/ like its neighbours.
     */
    static final String COLLECT_FORUM = "api/app/collectForum";
    static final String CHECK_NEW_FORUM = "api/appForum/checkNewForum";
    static final String UPDATE_FORUM_SIGN = "api/appForum/updateForumSign";
    static final String GET_FORUM_USER_INFO = "api/appForum/getUserInfo";
    static final String GET_FORUM_INFO_LIST = "api/appForum/getForumInfoList";
    static final String DO_SAVE_FORUM = "api/appForum/doSaveForum";
    static final String DEL_FORUM = "api/appForum/delForum";
    static final String SAVE_FORUM_COMPLAINT = "api/appForum/saveForumComplaint";

    // 更新用户信息
    public final static String UPLOAD_INFO = "api/user/updateInfo";
    /**
     * Starts with '/', while the three interactive-live entries after it do not, though all share
     * api/appTrtcLive/.
     */
    public static final String TRTC_LIVE_UPDATE_LIVE_STATUS = "/api/appTrtcLive/updateLiveStatus";
    public static final String INTERACTIVE_LIVE_USER_HAND = "api/appTrtcLive/userHand";
    public static final String INTERACTIVE_LIVE_USER_SPEAK = "api/appTrtcLive/userSpeak";
    /**
     * Interactive-live counterpart of USER_ON_OFF_LINE_OF_LIVE: the same last segment,
     * userOnOffLine, but under api/appTrtcLive/ instead of api/app/.
     */
    public static final String INTERACTIVE_LIVE_USER_ON_OFF_LINE_IN = "api/appTrtcLive/userOnOffLine";
    /**
     * 直播获取上麦标签
     */
    public final static String GET_HAND_LABEL = "api/appTrtcLive/getHandLabel";
    /**
     * SEND_INTERACTIVE_LIVE_MSG and GET_INTERACTIVE_LIVE_MSG mirror SEND_MSG and GET_LIVE_MSG
     * above, differing only by the api/appTrtcLive/ prefix.
     */
    public final static String SEND_INTERACTIVE_LIVE_MSG = "api/appTrtcLive/sendMsg";
    public final static String GET_INTERACTIVE_LIVE_MSG = "api/appTrtcLive/getLiveMsg";
    public final static String GET_INTERACTIVE_LIVE_ONLINE_USER = "api/appTrtcLive/getOnlineUser";
    public final static String GET_INTERACTIVE_LIVE_INFO = "api/appTrtcLive/getTrtcLiveInfo";
    public final static String GET_SEND_MSG = "api/appTrtcLive/getSendMsg";
    public final static String GET_LESSON_DETAIL_INFO_INFO = "api/app/getLessionDetailInfo";
    /**
     * From here through TRTC_LIVE_CLEAR_HAND every path starts with '/'.
     */
    public final static String TRTC_LIVE_NO_SPEAKING = "/api/appTrtcLive/noSpeaking";
    public final static String TRTC_LIVE_ZAN = "/api/appTrtcLive/zanTrtcLive";
    public final static String TRTC_LIVE_GET_ANCHOR_ONLINE_USER = "/api/appTrtcLive/getAnchorOnlineUser";
    public final static String TRTC_LIVE_PUBLISH = "/api/appTrtcLive/livePubish";
    public final static String TRTC_LIVE_HAND_OPER = "/api/appTrtcLive/handOper";
    public final static String TRTC_LIVE_CHANGE_CHAT_BOX = "/api/appTrtcLive/changeChatBox";
    public final static String TRTC_LIVE_CHANGE_PROFILE = "/api/appTrtcLive/changeProfile";
    public final static String TRTC_LIVE_CLEAR_HAND = "/api/appTrtcLive/cleanHand";
    /**
     * Two type lookups: getType here and getOpusType two lines down; the constant names differ
     * only by the trailing 2.
     */
    public static final String PRODUCE_COLLEGE_GET_TYPE = "/api/produceCollege/getType";

    public final static String PRODUCE_COLLEGE_GET_TYPE2 = "/api/produceCollege/getOpusType";

    /**
     * The creation-college entries from here to PRODUCE_COLLEGE_GET_ADVERT start with '/' and
     * share api/produceCollege/, except UPLOAD_VOD_SIGNATURE, which uses api/appFile/.
     */
    public static final String PRODUCE_COLLEGE_SAVE_OPUS = "/api/produceCollege/saveOpus";
    public static final String PRODUCE_COLLEGE_SUBMIT_COMMENT = "/api/produceCollege/comment";
    public static final String PRODUCE_COLLEGE_COMMENT_LIST = "/api/produceCollege/commentList";
    public static final String PRODUCE_COLLEGE_DELETE_COMMENT = "/api/produceCollege/delComment";
    public static final String PRODUCE_COLLEGE_ZAN = "/api/produceCollege/zan";
    public static final String PRODUCE_COLLEGE_PLAY_RECORD = "/api/produceCollege/play";
    public static final String PRODUCE_COLLEGE_COLLECT = "/api/produceCollege/collect";
    public static final String PRODUCE_COLLEGE_SHARE = "/api/produceCollege/share";
    public static final String PRODUCE_COLLEGE_FEEDBACK = "/api/produceCollege/feedback";
    public static final String PRODUCE_COLLEGE_FOLLOW = "/api/produceCollege/follow";
    /**
     * Under api/appFile/, unlike GET_VOD_SIGNATURE near the end, which uses api/appForum/; the two
     * constants name different paths.
     */
    public static final String UPLOAD_VOD_SIGNATURE = "/api/appFile/getVodSignature";
    public static final String PRODUCE_COLLEGE_GET_TYPE_FLOOR = "/api/produceCollege/getTypeFloor";
    public static final String PRODUCE_COLLEGE_GET_ORDER_OPUS = "/api/produceCollege/getOrderOpus";
    public static final String PRODUCE_COLLEGE_GET_RANDOM_OPUS = "/api/produceCollege/getRandomOpus";
    public static final String PRODUCE_COLLEGE_GET_ORDER_OPUS_WHOLE = "/api/produceCollege/getOrderOpusWhole";
    public static final String PRODUCE_COLLEGE_GET_COLLECTION_LIST = "/api/produceCollege/getCollectionList";
    public static final String PRODUCE_COLLEGE_CHECK_FOLLOW = "/api/produceCollege/checkFollow";
    public static final String PRODUCE_COLLEGE_GET_OPUS_INFO = "/api/produceCollege/getOpusInfo";
    public static final String PRODUCE_COLLEGE_UPDATE_OPUS = "/api/produceCollege/updateOpus";
    /**
     * Draft handling has its own save and update paths, separate from saveOpus and updateOpus
     * above.
     */
    public static final String PRODUCE_COLLEGE_SAVE_OPUS_WITH_DRAFTS = "/api/produceCollege/saveOpusWithDraft";
    public static final String PRODUCE_COLLEGE_UPDATE_DRAFTS = "/api/produceCollege/updateDraftOpus";
    public static final String PRODUCE_COLLEGE_GET_ADVERT = "/api/produceCollege/getAdvert";


    /**
     * Despite the TECHNICAL_ prefix, these three paths are still under api/produceCollege/.
     */
    public static final String TECHNICAL_INTERESTED_CASE_TYPE ="/api/produceCollege/getUserType" ;
    public static final String TECHNICAL_UPDATE_USER_CASE_TYPE ="/api/produceCollege/updateUserCaseType" ;
    public static final String TECHNICAL_TAG_TYPE ="/api/produceCollege/getTag" ;

    /**
     * This video upload and the image upload three lines down share api/appFile/ with
     * UPLOAD_VOD_SIGNATURE.
     */
    public static final String UPLOAD_VIDEO_TO_TENCENT ="/api/appFile/uploadVod" ;
    /**
     * Error-reporting paths: this one and COMMON_SAVE_USER_ERROR_INFO below both use
     * api/appCommon/.
     */
    public static final String SAVE_ANDROID_ERROR_FILE ="/api/appCommon/saveAndroidErrorFile" ;
    /**
     * The '.do' suffix is part of the path, as in several api/appExam/ entries, and this entry has
     * no leading slash.
     */
    public static final String CHECK_LIVE_LESSION_PWD ="api/app/checkLiveLessisonPwd.do" ;
    public static final String UPLOAD_IMAGE_TO_TENCENT = "/api/appFile/uploadImage";

    /**
     * GET_NEW_STUDY_CLASS has no leading slash, while the check-in and lecturer paths after it do.
     */
    public static final String GET_NEW_STUDY_CLASS ="api/appStudyClass/getNewStudyClass" ;
    public static final String GET_CLASS_CHECK_IN ="/api/appStudyClass/checkin" ;
    public static final String GET_CLASS_DETAIL_LECTURE ="/api/appStudyClass/getStudyClassLecturerInfo" ;

    public static final String COMMON_SAVE_USER_ERROR_INFO ="/api/appCommon/saveUserErrorInfo" ;
    public static final String GET_NOT_READ_NUM_INFO ="api/appMessage/getNotReadNumInfo" ;
    public static final String READ_NOTIFICATION ="api/appMessage/readMessage" ;
    public static final String GET_MAIN_LIST = "api/appVideo/getMainList";
    /**
     * GET_MAIN_NOTICE has no leading slash and READ_MAIN_NOTICE on the next line has one, although
     * both use api/appMainNotice/.
     */
    public static final String GET_MAIN_NOTICE ="api/appMainNotice/getMainNotice" ;
    public static final String READ_MAIN_NOTICE ="/api/appMainNotice/read" ;
    public static final String GET_PHONE_NUM_BY_LOGIN_TOKEN ="api/appCommon/getMobile" ;
    /**
     * Leaf, child and full course-type lookups share api/appCourseType/; COURSETYPE above uses
     * api/course/ instead.
     */
    public static final String GET_LEAF_COURSE_TYPE ="api/appCourseType/getLeafType" ;
    public static final String GET_CHILD_COURSE_TYPE ="api/appCourseType/getChildType" ;
    public static final String GET_COURSE_TYPE ="api/appCourseType/getCourseType" ;

    /**
     * Series-course courseware, lesson list and detail, plus the lesson PPT info path, all sit
     * under api/app/.
     */
    public static final String COURSE_WARE_OF_SERIAL_COURSES = "api/app/getCourseFile";
    public static final String LESSONS_OF_SERIAL_COURSES = "api/app/getLessionListInfo";
    public static final String DETAIL_OF_SERIAL_COURSES = "api/app/getCourseDetailInfo";
    public static final String GET_LESSION_PPT_INFO = "api/app/getLessionPPTInfo";
    /**
     * 获取版本信息
     */
    public static final String GET_VERSION_INFO = "api/clientVersion/queryNewVersion";
    /**
     * API path for the draw; BASE_URL_GET_LOTTERY near the top is the web page for it, built on
     * BASE_URL rather than left relative.
     */
    public static final String GET_LOTTERY = "api/appLottery/getLottery";//抽奖
    /**
     * 金币
     */
    public static final String GENERATE_GOLD_COIN = "api/appGoldCoin/createGoldCoin";
    /**
     * Going by the paths, GET_GOLD_COIN calls updateGoldCoin and QUERY_GOLD_COIN calls
     * getGoldCoin; choose by the path, not the constant name.
     */
    public static final String GET_GOLD_COIN = "api/appGoldCoin/updateGoldCoin";
    public static final String QUERY_GOLD_COIN = "api/appGoldCoin/getGoldCoin";
    /**
     * 获取签名
     */
    public static final String GET_VOD_SIGNATURE = "api/appForum/getVodSignature";
    /**
     * Uses api/appCommon/, the same prefix as the error-reporting and phone-number paths.
     */
    public static final String GET_STREAM_STATUS = "api/appCommon/getStreamStatus";//推流状态获取



}
