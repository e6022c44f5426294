/*
 * Builds the addresses of the app's H5 pages and starts the app's screens and services through
 * explicit intents. getParamsUrl is the one place that adds query parameters, and every String
 * getter here passes through it; some getters then append their own parameters. The launchers
 * share extras keys with the screens they open, such as the CURRENT_PLAY_* constants, "lessonId"
 * and "PARAM_URL". Several course launchers first compare the running floating video service and
 * the course id saved in preferences, and they send SKIP_TO_DETAIL instead of opening a second
 * player when the two match. Helpers that cast Context to Activity or call startActivityForResult
 * need an Activity caller.
 */
package com.norrovex.zhihui.app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.Nullable;

import com.amap.api.services.core.PoiItem;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.norrovex.zhihui.BaseApplication;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.app.constant.CommonConstant;
import com.norrovex.zhihui.app.service.FloatingVideoService;
import com.norrovex.zhihui.app.service.HimalayaFloatAudioService;
import com.norrovex.zhihui.app.service.LauncherInfoService;
import com.norrovex.zhihui.hmsscan.DefinedActivity;
import com.norrovex.zhihui.mvp.model.api.Api;
import com.norrovex.zhihui.mvp.model.entity.CourseTypeEntity;
import com.norrovex.zhihui.mvp.model.entity.FloatVedioEntity;
import com.norrovex.zhihui.mvp.model.entity.LauncherEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.ui.activity.AddForumActivity;
import com.norrovex.zhihui.mvp.ui.activity.ArticleActivity;
import com.norrovex.zhihui.mvp.ui.activity.ArticleActivity2;
import com.norrovex.zhihui.mvp.ui.activity.AudioBookActivity;
import com.norrovex.zhihui.mvp.ui.activity.ChooseAddressActivity;
import com.norrovex.zhihui.mvp.ui.activity.ChooseVideoFrameActivity2;
import com.norrovex.zhihui.mvp.ui.activity.ClassDetailActivity;
import com.norrovex.zhihui.mvp.ui.activity.ClassDetailLectureActivity;
import com.norrovex.zhihui.mvp.ui.activity.CreativeAddActivity;
import com.norrovex.zhihui.mvp.ui.activity.CreativeListActivity;
import com.norrovex.zhihui.mvp.ui.activity.CreativePlayActivity;
import com.norrovex.zhihui.mvp.ui.activity.EditSignActivity;
import com.norrovex.zhihui.mvp.ui.activity.FileDisplayActivity;
import com.norrovex.zhihui.mvp.ui.activity.FileViewerActivity;
import com.norrovex.zhihui.mvp.ui.activity.InteractiveLiveActivity;
import com.norrovex.zhihui.mvp.ui.activity.LargeLiveActivity;
import com.norrovex.zhihui.mvp.ui.activity.LessonListActivity;
import com.norrovex.zhihui.mvp.ui.activity.LoginActivity;
import com.norrovex.zhihui.mvp.ui.activity.LotteryActivity;
import com.norrovex.zhihui.mvp.ui.activity.MainActivity;
import com.norrovex.zhihui.mvp.ui.activity.MiniLiveActivity;
import com.norrovex.zhihui.mvp.ui.activity.MiniLivePlayBackActivity;
import com.norrovex.zhihui.mvp.ui.activity.PointPlayActivity;
import com.norrovex.zhihui.mvp.ui.activity.ScanActivity;
import com.norrovex.zhihui.mvp.ui.activity.SerialCoursesActivity;
import com.norrovex.zhihui.mvp.ui.activity.SerialCoursesHookActivity;
import com.norrovex.zhihui.mvp.ui.activity.SignInWayActivity;
import com.norrovex.zhihui.mvp.ui.activity.SimpleWebActivity;
import com.norrovex.zhihui.mvp.ui.activity.StudentLiveActivity;
import com.norrovex.zhihui.mvp.ui.activity.TeacherLiveActivity;
import com.norrovex.zhihui.mvp.ui.activity.TecherLiveActivity;
import com.norrovex.zhihui.mvp.ui.activity.TechnicalAddActivity;
import com.norrovex.zhihui.mvp.ui.activity.TechnicalCaseActivity;
import com.norrovex.zhihui.mvp.ui.activity.VideoRecordingActivity;
import com.norrovex.zhihui.wxapi.WXPayEntryActivity;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import utils.ToastUtil;

/**
 * Holds only static helpers and no state of its own; what they read comes from preferences, the
 * GreenDao user table, the list of running services and the Api constants.
 */
public class ActivityIntentUtils {
    /**
     * 为 H5 地址追加客户端类型、模拟器、更新标记及当前用户信息参数
     */
    public static String getParamsUrl(String url) {
        // A null or empty address gives an empty string, so getOrderResultUrl, getPayResultUrl and
        // getLotteryUrl then return only their own suffix, e.g. "&orderNo=A1".
        if (StringUtils.isEmpty(url)) {
            return "";
        }

        if (!url.contains("?")) {
            url = url + "?" + "clientType=android";
        }
        if (!url.contains("clientType=android")) {
            if (url.contains("=") && !url.endsWith("&")) {
                url = url + "&" + "clientType=android";
            } else {
                url = url + "clientType=android";
            }
        }
        // Every later parameter is joined with "&", which works because the steps above make sure
        // the address contains a "?".
        url = url + "&" + "isSimulator=" + AppUtils.INSTANCE.isSimulator(BaseApplication.mContext);
        // The update flag is sent as 1 or 0 and is appended on every path below, whether or not
        // user data is added.
        boolean isAppNeedUpdate = SharedPreferencesUtil.getBoolean("isAppNeedUpdate", false);
        int appUpdateFlag = isAppNeedUpdate ? 1 : 0;
        // The first row of the local user table is taken as the current user. Each loadAll call
        // opens a new session and reloads the table, so the list is fetched up to three times
        // here.
        if (GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll() != null && GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().size() >= 1) {
            User user = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
            if (user != null) {
                try {
                    // Only the user name, nickname and portrait are URL-encoded; the id, token,
                    // login flag and group type are appended as they are. String.valueOf turns a
                    // null user name or portrait into the text "null", while defaultString turns a
                    // null nickname into an empty value. Both external and groupType carry
                    // getGroupType().
                    url = url
                            + "&" + "appUpdate=" + appUpdateFlag
                            + "&" + "userName=" + URLEncoder.encode(String.valueOf(user.getUserName()), "UTF-8")
                            + "&" + "nickName=" + URLEncoder.encode(StringUtils.defaultString(user.getNickName()), "UTF-8")
                            + "&" + "userId=" + user.getId()
                            + "&" + "token=" + user.getVueToken()
                            + "&" + "aloneLogin=" + user.getAloneLogin()
                            + "&" + "external=" + user.getGroupType()
                            + "&" + "groupType=" + user.getGroupType()
                            + "&" + "portrait=" + URLEncoder.encode(String.valueOf(user.getPortrait()), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // If encoding fails, the concatenation above is dropped before it is assigned,
                    // so url keeps no user parameters and only gets appUpdate.
                    e.printStackTrace();
                    url = url + "&" + "appUpdate=" + appUpdateFlag;
                }
            } else {
                url = url + "&" + "appUpdate=" + appUpdateFlag;
            }
        } else {
            // With no stored user, the page gets only the client, simulator and update parameters.
            url = url + "&" + "appUpdate=" + appUpdateFlag;
        }
        return url;
    }

    //首页
    public static String getIndexUrl(Context context) {
        // The context argument isn't used; the result depends only on Api.BASE_URL_INDEX and the
        // stored state that getParamsUrl reads.
        return getParamsUrl(Api.BASE_URL_INDEX);
    }

    //首页
    public static String getHomeUrl() {
        return getParamsUrl(Api.BASE_URL_WEB_HOME);
    }

    //学习
    public static String getStudyUrl() {
        return getParamsUrl(Api.BASE_URL_WEB_STUDY);
    }

    //我的
    public static String getMineUrl() {
        return getParamsUrl(Api.BASE_URL_WEB_MINE);
    }

    //积分排行
    public static String getIntegralSort() {
        return getParamsUrl(Api.BASE_URL_WEB_INTEGRAL_SORT);
    }

    //学习进度
    public static String getLearnProgress() {
        return getParamsUrl(Api.BASE_URL_WEB_LEARN_PROGRESS);
    }

    //收藏
    public static String getCollect() {
        return getParamsUrl(Api.BASE_URL_WEB_COLLECTION);
    }

    //积分商城
    public static String getPointsMall() {
        return getParamsUrl(Api.BASE_URL_WEB_POINTS_MALL);
    }

    //我的消息
    public static String getMyMessage() {
        return getParamsUrl(Api.BASE_URL_WEB_MY_MESSAGE);
    }

    //考试说明
    public static String getExamKnow(int examId) {
        // The exam id and the literal "-ys" form the last path segment before the query is added,
        // e.g. examId 15 gives BASE_URL_WEB_EXAM_KNOWN + "15-ys".
        return getParamsUrl(Api.BASE_URL_WEB_EXAM_KNOWN + examId + "-ys");
    }

    //我的考试
    public static String getExam() {
        return getParamsUrl(Api.BASE_URL_WEB_MY_TEST);
    }

    //人脸识别
    public static String getFaceDetectAdd() {
        return getParamsUrl(Api.BASE_URL_WEB_FACE_DETECT_ADD);
    }

    //帮助
    public static String getHelp() {
        return getParamsUrl(Api.BASE_URL_WEB_HELP);
    }

    //关于
    public static String getAbout() {
        return getParamsUrl(Api.BASE_URL_WEB_ABOUT);
    }

    //空页面
    public static String getEmpty() {
        return getParamsUrl(Api.BASE_URL_WEB_EMPTY);
    }

    /**
     * 收藏论坛
     */
    public static String getCollectUrl() {
        return getParamsUrl(Api.BASE_URL_WEB_COLLECT);
    }

    /**
     * 添加论坛
     */
    public static String getAddForumUrl() {
        return getParamsUrl(Api.BASE_URL_WEB_FORUM_ADD);
    }

    /**
     * 消息列表
     */
    public static String getMsgListUrl() {
        return getParamsUrl(Api.BASE_URL_WEB_FORUM_MSG_LIST);
    }

    //订单结果页
    public static String getOrderResultUrl(String orderNo) {
        // orderNo is appended after all the parameters from getParamsUrl and isn't URL-encoded.
        return getPageUrl(Api.BASE_URL_ORDER_RESULT) + "&orderNo=" + orderNo;
    }

    /**
     * 个人详情
     */
    public static String getPersonalPageUrl(String userId) {
        // A non-empty id becomes a path segment followed by "-0-0", so id 88 gives "...88-0-0". A
        // null or empty id requests the base page unchanged.
        if (!StringUtils.isEmpty(userId)) {
            return getParamsUrl(Api.BASE_URL_WEB_FORUM_PERSONAL_PAGE + userId + "-0-0");
        }
        return getParamsUrl(Api.BASE_URL_WEB_FORUM_PERSONAL_PAGE);
    }

    /**
     * 个人详情
     */
    public static String getCreativePersonalPageUrl(String creator) {
        if (!StringUtils.isEmpty(creator)) {
            // "creator=" is joined straight onto the base address. Whether getParamsUrl then puts
            // "?" or "&" before clientType depends on whether that base already holds a "?".
            return getParamsUrl(Api.BASE_URL_PRODUCE_COLLAGE_PERSONAL_CENTER + "creator=" + creator);
        }
        return getParamsUrl(Api.BASE_URL_PRODUCE_COLLAGE_PERSONAL_CENTER);
    }

    /**
     * 创作创作者详情
     */
    public static String getCreativeCreatorPageUrl(String creator) {
        if (!StringUtils.isEmpty(creator)) {
            // Same layout as getCreativePersonalPageUrl, but built on the creator-center base
            // address.
            return getParamsUrl(Api.BASE_URL_PRODUCE_COLLAGE_CREATOR_CENTER + "creator=" + creator);
        }
        return getParamsUrl(Api.BASE_URL_PRODUCE_COLLAGE_CREATOR_CENTER);
    }

    public static String getForumListViewPreview(String topicId, int firstPage, int pageSize) {
        // The three values are joined by hyphens into one path segment: topic "12", page 1 and
        // size 20 give "...12-1-20". A null topicId becomes the text "null".
        return getParamsUrl(Api.BASE_URL_WEB_FORUM_LISTVIEW_PREVIEW + topicId + "-" + firstPage + "-" + pageSize);
    }

    /**
     * Alias of getParamsUrl for callers that already hold a full address.
     */
    public static String getPageUrl(String url) {
        return getParamsUrl(url);
    }

    /**
     * 支付结果
     */
    public static String getPayResultUrl(String orderNo) {
        // The order number follows the user parameters without encoding, as in getOrderResultUrl.
        return getParamsUrl(Api.ALIPAY_RESULT) + "&orderNo=" + orderNo;
    }

    /**
     * 抽奖页面
     */
    public static String getLotteryUrl(String lotteryId, String lotterName) {
        // The id is sent under the key lotterId, and both values are appended without URL
        // encoding.
        return getParamsUrl(Api.BASE_URL_GET_LOTTERY) + "&lotterId=" + lotteryId + "&lotterName=" + lotterName;
    }

    public static String getServiceAgreeUrl() {
        return getParamsUrl(Api.BASE_URL_WEB_SERVICE);
    }

    public static String getPrivacyAgreeUrl() {
        return getParamsUrl(Api.BASE_URL_WEB_PRIVACY);
    }

    public static void toFileViewerActivity(Context context, String url) {
        Intent intent = new Intent(context, FileViewerActivity.class);
        // FileViewerActivity receives the address under the key fileUrl.
        intent.putExtra("fileUrl", url);
        context.startActivity(intent);
    }

    public static void toArticleActivity(Context context, String paramsUrl, boolean isIndex) {
        Intent intent = new Intent(context, ArticleActivity.class);
        // PARAM_URL and isIndex are the extras the article screens get from these helpers. The url
        // is passed as given, without going through getParamsUrl here.
        intent.putExtra("PARAM_URL", paramsUrl);
        intent.putExtra("isIndex", isIndex);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // opened from a push receiver
        Log.d("跳转url", paramsUrl);
        context.startActivity(intent);
    }

    public static void toArticleActivity2(Context context, String paramsUrl, boolean isIndex) {
        // Same extras as toArticleActivity, but it targets ArticleActivity2 and never adds
        // NEW_TASK.
        Intent intent = new Intent(context, ArticleActivity2.class);
        intent.putExtra("PARAM_URL", paramsUrl);
        intent.putExtra("isIndex", isIndex);
        Log.d("跳转url", paramsUrl);
        context.startActivity(intent);
    }

    public static void toArticleActivityForResult(Activity activity, String paramsUrl, boolean isIndex) {
        Intent intent = new Intent(activity, ArticleActivity.class);
        intent.putExtra("PARAM_URL", paramsUrl);
        intent.putExtra("isIndex", isIndex);
        Log.d("跳转url", paramsUrl);
        // Request code 101 is also used by toVideoFrameActivity, so a caller that starts both
        // screens sees the same code back from either one.
        activity.startActivityForResult(intent, 101);
    }

    public static void toArticleActivity(Context context, String paramsUrl, boolean isIndex, boolean isSplash) {
        Intent intent = new Intent(context, ArticleActivity.class);
        intent.putExtra("PARAM_URL", paramsUrl);
        intent.putExtra("isIndex", isIndex);
        // Adds isSplash to the usual extras. Unlike the three-argument overload, it adds no
        // NEW_TASK flag for non-Activity contexts.
        intent.putExtra("isSplash", isSplash);
        Log.d("跳转url", paramsUrl);
        context.startActivity(intent);
    }

    public static void toSimpleWebActivity(Context context, String paramsUrl) {
        // Only logs the address; SimpleWebActivity.startActivity builds the intent itself.
        Log.d("跳转url", paramsUrl);
        SimpleWebActivity.startActivity(context, paramsUrl);
    }

    /** Opens a page of another host in the system browser; nothing opens when no app takes the address. */
    public static void toBrowser(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void toLotteryActivity(Activity activity, String paramsUrl) {
        Intent intent = new Intent(activity, LotteryActivity.class);
        intent.putExtra("PARAM_URL", paramsUrl);
        // The result comes back to the caller under MainActivity.REQUEST_LOTTERY.
        activity.startActivityForResult(intent, MainActivity.REQUEST_LOTTERY);
    }

    public static void toPointPlayActivity(Context context, int courseId, int playTime, float playbackSpeed) {
        // Resume overload: it carries the play position and speed under the shared CURRENT_PLAY_*
        // keys and always adds NEW_TASK, so a non-Activity context can call it.
        Intent intent = new Intent(context, PointPlayActivity.class);
        intent.putExtra("lessonId", courseId);
        intent.putExtra(CURRENT_PLAY_TIME, playTime);
        intent.putExtra(CURRENT_PLAY_SPEED, playbackSpeed);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void toPointPlayActivity(Context context, int courseId) {
        // If FloatingVideoService is running and the course id stored by SPUtils equals this one,
        // a SKIP_TO_DETAIL broadcast is sent instead of opening a new screen. With floating course
        // 42, courseId 42 sends the broadcast and courseId 43 opens PointPlayActivity.
        int oldCourseId = SPUtils.getFloatVideoId(context);
        // The service is matched by its class name written as a string. Moving or renaming
        // FloatingVideoService also needs this literal, and the same literal in the launchers
        // below, to change with it.
        if (HelpUtils.isServiceRunning(context, "com.norrovex.zhihui.app.service.FloatingVideoService") && oldCourseId == courseId) {
            sendBroadcast(context, "SKIP_TO_DETAIL");
        } else {
            Intent intent = new Intent(context, PointPlayActivity.class);
            intent.putExtra("lessonId", courseId);
            context.startActivity(intent);
        }
    }

    public static void toStudentLiveActivity(Context context, int courseId) {
        Intent intent = new Intent(context, StudentLiveActivity.class);
        // Uses the target's own LESSION_ID key rather than the "lessonId" literal that the other
        // live screens receive.
        intent.putExtra(StudentLiveActivity.LESSION_ID, courseId);
        context.startActivity(intent);
    }

    public static void toTeacherLiveActivity(Context context, int courseId) {
        Intent intent = new Intent(context, TeacherLiveActivity.class);
        intent.putExtra(TeacherLiveActivity.LESSION_ID, courseId);
        context.startActivity(intent);
    }

    public static void toVideoRecordingActivity(Activity activity, String path, int requestCode) {
        Intent intent = new Intent(activity, VideoRecordingActivity.class);
        // The path argument is passed under the key "type".
        intent.putExtra("type", path);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void toSerialCoursesActivity(Context context, int courseId, int playTime, int index, float playbackSpeed) {
        // Adds the playlist index under CURRENT_PLAY_INDEX besides time and speed, and always sets
        // NEW_TASK.
        Intent intent = new Intent(context, SerialCoursesActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra(CURRENT_PLAY_TIME, playTime);
        intent.putExtra(CURRENT_PLAY_INDEX, index);
        intent.putExtra(CURRENT_PLAY_SPEED, playbackSpeed);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void toSerialCoursesActivity(Context context, int courseId) {
        // Same floating-player check as toPointPlayActivity(Context, int); only the target screen
        // and its "courseId" key differ.
        int oldCourseId = SPUtils.getFloatVideoId(context);
        if (HelpUtils.isServiceRunning(context, "com.norrovex.zhihui.app.service.FloatingVideoService") && oldCourseId == courseId) {
            sendBroadcast(context, "SKIP_TO_DETAIL");
        } else {
            Intent intent = new Intent(context, SerialCoursesActivity.class);
            intent.putExtra("courseId", courseId);
            context.startActivity(intent);
        }
    }

    public static void toSerialCoursesHookActivity(Context context, int courseId) {
        // Same check again, for the hook variant of the serial course screen.
        int oldCourseId = SPUtils.getFloatVideoId(context);
        if (HelpUtils.isServiceRunning(context, "com.norrovex.zhihui.app.service.FloatingVideoService") && oldCourseId == courseId) {
            sendBroadcast(context, "SKIP_TO_DETAIL");
        } else {
            Intent intent = new Intent(context, SerialCoursesHookActivity.class);
            intent.putExtra("courseId", courseId);
            context.startActivity(intent);
        }
    }

    public static void toFileDisplayActivity(Context context, String path) {
        Intent intent = new Intent(context, FileDisplayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("path", path);
        //放入intent中
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void toMiniLiveActivity(Context context, int courseId) {
        // Floating-player check as above. When the ids don't match, it opens MiniLiveActivity with
        // lessonId only and no autoPlay extra.
        int oldCourseId = SPUtils.getFloatVideoId(context);
        if (HelpUtils.isServiceRunning(context, "com.norrovex.zhihui.app.service.FloatingVideoService") && oldCourseId == courseId) {
            sendBroadcast(context, "SKIP_TO_DETAIL");
        } else {
            Intent intent = new Intent(context, MiniLiveActivity.class);
            intent.putExtra("lessonId", courseId);
            context.startActivity(intent);
        }
    }

    public static void toMiniLiveActivity(Context context, int courseId, boolean isFloat) {
        // Sets autoPlay from isFloat, always adds NEW_TASK and skips the floating-player check.
        Intent intent = new Intent(context, MiniLiveActivity.class);
        intent.putExtra("lessonId", courseId);
        intent.putExtra("autoPlay", isFloat);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void toMiniLivePlayBackActivity(Context context, int courseId, int type, int playTime, int index, float playbackSpeed) {
        // type is sent with the time, index and speed; toActivityByType passes
        // CommonConstant.MINI_PLAY_BACK or INTERACT_PLAY_BACK here.
        Intent intent = new Intent(context, MiniLivePlayBackActivity.class);
        intent.putExtra("lessonId", courseId);
        intent.putExtra("type", type);
        intent.putExtra(CURRENT_PLAY_TIME, playTime);
        intent.putExtra(CURRENT_PLAY_INDEX, index);
        intent.putExtra(CURRENT_PLAY_SPEED, playbackSpeed);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void toMiniLivePlayBackActivity(Context context, int courseId, int type) {
        // Floating-player check as above; type is forwarded unchanged when a new screen opens.
        int oldCourseId = SPUtils.getFloatVideoId(context);
        if (HelpUtils.isServiceRunning(context, "com.norrovex.zhihui.app.service.FloatingVideoService") && oldCourseId == courseId) {
            sendBroadcast(context, "SKIP_TO_DETAIL");
        } else {
            Intent intent = new Intent(context, MiniLivePlayBackActivity.class);
            intent.putExtra("lessonId", courseId);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }

    public static void toInteractiveLiveActivity(Context context, int courseId) {
        int oldCourseId = SPUtils.getFloatVideoId(context);
        if (HelpUtils.isServiceRunning(context, "com.norrovex.zhihui.app.service.FloatingVideoService") && oldCourseId == courseId) {
            sendBroadcast(context, "SKIP_TO_DETAIL");
        } else {
            Intent intent = new Intent(context, InteractiveLiveActivity.class);
            intent.putExtra("lessonId", courseId);
            context.startActivity(intent);
        }
    }

    public static void toLargeLiveActivity(Context context, int courseId) {
        int oldCourseId = SPUtils.getFloatVideoId(context);
        if (HelpUtils.isServiceRunning(context, "com.norrovex.zhihui.app.service.FloatingVideoService") && oldCourseId == courseId) {
            sendBroadcast(context, "SKIP_TO_DETAIL");
        } else {
            Intent intent = new Intent(context, LargeLiveActivity.class);
            intent.putExtra("lessonId", courseId);
            context.startActivity(intent);
        }
    }

    /**
     * Like the MiniLive overload: autoPlay comes from isFloat, NEW_TASK is always set and there is
     * no floating-player check.
     */
    public static void toInteractiveLiveActivity(Context context, int courseId, boolean isFloat) {
        Intent intent = new Intent(context, InteractiveLiveActivity.class);
        intent.putExtra("lessonId", courseId);
        intent.putExtra("autoPlay", isFloat);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void toLargeLiveActivity(Context context, int courseId, boolean isFloat) {
        Intent intent = new Intent(context, LargeLiveActivity.class);
        intent.putExtra("lessonId", courseId);
        intent.putExtra("autoPlay", isFloat);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void toScanActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ScanActivity.class);
        // The caller chooses the request code, while toCaptureActivity opens DefinedActivity with
        // MainActivity.REQUEST_CODE_SCAN.
        activity.startActivityForResult(intent, requestCode);
    }

    public static void toLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setAction("com.google.zxing.client.android.SCAN");
        context.startActivity(intent);
    }

    public static void toSignInWayActivity(Context context) {
        Intent intent = new Intent(context, SignInWayActivity.class);
        context.startActivity(intent);
    }

    public static void toMainActivity(Context context, int index) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP removes the activities above an existing MainActivity in the task, and
        // tabIndex carries the requested index.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // opened from a push receiver
        intent.putExtra("tabIndex", index);
        context.startActivity(intent);
    }

    public static void toChooseAddressActivity(Context context, List<PoiItem> list, String currCityName) {
        Intent intent = new Intent(context, ChooseAddressActivity.class);
        Bundle bundle = new Bundle();
        // The cast to Serializable succeeds only when the list's runtime class is serializable, as
        // ArrayList is.
        bundle.putSerializable("pos", (Serializable) list);
        bundle.putString("city", currCityName);
        // The result comes back under AddForumActivity.GET_LOCATION_CODE. A context that isn't an
        // Activity fails the cast on the next line with ClassCastException.
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, AddForumActivity.GET_LOCATION_CODE);
    }

    public static void toLessonListActivity(Context context, int type, ArrayList<CourseTypeEntity> courseTypeEntityList, String key) {
        Intent intent = new Intent(context, LessonListActivity.class);
        intent.putExtra("index", type);
        // CourseTypeEntity travels as a Parcelable list, and index and typeName are separate
        // extras.
        intent.putParcelableArrayListExtra("courseTypeList", courseTypeEntityList);
        intent.putExtra("typeName", key);
        context.startActivity(intent);
    }

    /**
     * Routes a course to its player from four codes; only types 1, 2 and 5 do anything. For type
     * 1, a complete value other than 1 goes to the point-play screen. With complete 1,
     * broadcastType 1 to 4 picks the screen, and any other value does nothing. Example: type 1,
     * complete 1, broadcastType 4, recordFlag 2 and classId 7 open playback of 7 with
     * INTERACT_PLAY_BACK.
     */
    public static void toActivityByType(Context context, int type, int broadcastType, int complete, boolean isTeacher, int classId, int recordFlag) {
        if (type == 1) {
            if (complete == 1) {
                switch (broadcastType) {
                    case 1:
                        // isTeacher matters only for broadcastType 1, and these two paths skip the
                        // floating-player check.
                        if (isTeacher) {
                            toTeacherLiveActivity(context, classId);
                        } else {
                            toStudentLiveActivity(context, classId);
                        }
                        break;
                    case 2:
                        // recordFlag 2 chooses playback. Any other value opens the live screen,
                        // which runs the floating-player check first.
                        if (recordFlag == 2) {
                            toMiniLivePlayBackActivity(context, classId, CommonConstant.MINI_PLAY_BACK);
                        } else {
                            toMiniLiveActivity(context, classId);
                        }
                        break;
                    case 3:
                        if (recordFlag == 2) {
                            // broadcastType 3 and 4 share INTERACT_PLAY_BACK for playback and
                            // differ only in their live screen.
                            toMiniLivePlayBackActivity(context, classId, CommonConstant.INTERACT_PLAY_BACK);
                        } else {
                            toInteractiveLiveActivity(context, classId);
                        }
                        break;
                    case 4:
                        if (recordFlag == 2) {
                            toMiniLivePlayBackActivity(context, classId, CommonConstant.INTERACT_PLAY_BACK);
                        } else {
                            toLargeLiveActivity(context, classId);
                        }
                        break;
                    default:
                        break;
                }
            } else {
                toPointPlayActivity(context, classId);
            }
        } else if (type == 2) {
            // Type 2 ignores complete, broadcastType, isTeacher and recordFlag.
            toSerialCoursesActivity(context, classId);
        } else if (type == 5) {
            // Type 5 casts context to Activity and opens the creative player with typeId -1, the
            // class id as opusId and businessType 1.
            toCreativePlayActivity((Activity) context, -1, String.valueOf(classId), 1);
        }
    }

    public static void toAddForumActivity(Context context) {
        // startActivityForResult needs an Activity, so the context is cast on the next line. The
        // result code is MainActivity.REQUEST_CODE_ADD_FORUM.
        Intent intent = new Intent(context, AddForumActivity.class);
        ((Activity) context).startActivityForResult(intent, MainActivity.REQUEST_CODE_ADD_FORUM);
    }

    /**
     * 签名
     */
    public static void toEditSignActivity(Context context, String sign) {
        Intent intent = new Intent(context, EditSignActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("sign", sign);
        // Same cast follows; EditSignActivity's result comes back under
        // MainActivity.REQUEST_CODE_SIGN.
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, MainActivity.REQUEST_CODE_SIGN);
    }

    public static void toAudioBookActivity(Context context, long itemId, float currPlaySpeed, boolean playOnStart, boolean isAscending) {
        Intent intent = new Intent(context, AudioBookActivity.class);
        // The item id goes under videoId, next to the playback speed, the autostart flag and the
        // sort order.
        intent.putExtra("videoId", itemId);
        intent.putExtra("playSpeed", currPlaySpeed);
        intent.putExtra("playOnStart", playOnStart);
        intent.putExtra("isAscending", isAscending);
        context.startActivity(intent);
    }

    public static void toWXPayEntryActivity(Activity activity, String data, int requestCode) {
        Intent intent = new Intent(activity, WXPayEntryActivity.class);
        // The payment data string goes under data, and the result returns under the caller's
        // request code.
        intent.putExtra("data", data);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startFloatVideoService(Activity activity, FloatVedioEntity fve, int type) {
        // From API 23, drawing over other apps needs the user's grant. Without it, a toast is
        // shown, the overlay settings page for this package opens with request code 0, and the
        // calling activity stays open. With the grant, and always below API 23, the floating
        // service starts and the activity finishes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(activity)) {
                ToastUtil.makeShortToast(activity, "当前无权限，请授权");
                activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())), 0);
            } else {
                Intent intent = new Intent(activity, FloatingVideoService.class);
                Bundle bundle = new Bundle();
                // The service gets the entity under data and the play type under type;
                // putSerializable requires FloatVedioEntity to be Serializable.
                bundle.putSerializable("data", fve);
                bundle.putInt("type", type);
                intent.putExtras(bundle);
                // From API 26 the service is started with startForegroundService, so it must call
                // startForeground soon after it starts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    activity.startForegroundService(intent);
                } else {
                    activity.startService(intent);
                }
                // The calling activity finishes only after the start request has been sent.
                activity.finish();
            }
        } else {
            // Same start path as the granted branch above, here for devices below API 23.
            Intent intent = new Intent(activity, FloatingVideoService.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", fve);
            bundle.putInt("type", type);
            intent.putExtras(bundle);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity.startForegroundService(intent);
            } else {
                activity.startService(intent);
            }

            activity.finish();
        }
    }

    public static void stopFloatVideoService(Context context) {
        Intent stopIntent = new Intent(context, FloatingVideoService.class);
        // stopService on a service that isn't running does nothing beyond returning false.
        context.stopService(stopIntent);
    }

    public static void stopHimalayaFloatAudioService(Context context) {
        Intent stopIntent = new Intent(context, HimalayaFloatAudioService.class);
        context.stopService(stopIntent);
    }

    public static void sendBroadcast(Context context, String action) {
        // The intent names no component, so it reaches receivers registered for this action; the
        // course launchers send SKIP_TO_DETAIL this way.
        Intent it = new Intent();
        it.setAction(action);
        context.sendBroadcast(it);
    }

    public static void sendLoginOutBroadcast(String action, @Nullable String info) {
        // Uses the application context, so it can be called without an Activity. A null info is
        // sent as a null extra.
        Intent it = new Intent();
        it.putExtra("info", info);
        it.setAction(action);
        BaseApplication.mContext.sendBroadcast(it);
    }

    public static void toCaptureActivity(Activity activity) {
        Intent intent = new Intent(activity, DefinedActivity.class);
        activity.startActivityForResult(intent, MainActivity.REQUEST_CODE_SCAN);
    }

    public static void startLauncherService(Context context, String access_token, String id) {
        // initService runs on this locally built object. The service the system starts from the
        // intent below is a separate instance created by the system.
        LauncherInfoService mLauncherInfoService = new LauncherInfoService();
        LauncherEntity launcherEntity = new LauncherEntity();
        launcherEntity.setToken(access_token);
        launcherEntity.setUserId(id);
        mLauncherInfoService.initService();
        Intent service = new Intent(context, LauncherInfoService.class);
        // The token and user id reach the service as a LauncherEntity under
        // ACTION_LAUNCHER_PARAMS, with ACTION_LAUNCHER_SERVICE as the action.
        service.setAction(LauncherInfoService.ACTION_LAUNCHER_SERVICE);
        service.putExtra(LauncherInfoService.ACTION_LAUNCHER_PARAMS, launcherEntity);
        // Uses startForegroundService from API 26, as startFloatVideoService does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(service);
        } else {
            context.startService(service);
        }
    }

    public static void toClassDetailActivity(Activity activity, String studyClassId) {
        // The class id travels as a String under studyClassId; the lecture variant below uses the
        // same key.
        Intent intent = new Intent(activity, ClassDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("studyClassId", studyClassId);
        //放入intent中
        intent.putExtras(bundle);

        activity.startActivity(intent);
    }

    public static void toClassDetailLectureActivity(Activity activity, String studyClassId) {
        Intent intent = new Intent(activity, ClassDetailLectureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("studyClassId", studyClassId);
        //放入intent中
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void toTeacherLiveActivityNew(Activity activity, int courseId) {
        // Targets TecherLiveActivity, not TeacherLiveActivity, with the plain lessonId key and
        // request code 1.
        Intent intent = new Intent(activity, TecherLiveActivity.class);
        intent.putExtra("lessonId", courseId);
        activity.startActivityForResult(intent, 1);
    }

    public static void toCreativeListActivity(Activity activity) {
        Intent intent = new Intent(activity, CreativeListActivity.class);
        activity.startActivity(intent);
    }

    public static void toTechnicalCaseActivity(Activity activity) {
        Intent intent = new Intent(activity, TechnicalCaseActivity.class);
        activity.startActivity(intent);
    }

    public static void toCreativeAddActivity(Activity activity, LocalMedia media) {
        // A picked LocalMedia travels as a Parcelable under video. The opusId overloads further
        // down start the same screens with an existing work id instead.
        Intent intent = new Intent(activity, CreativeAddActivity.class);
        //放入Bean对象
        Bundle bundle = new Bundle();
        bundle.putParcelable("video", media);
        //放入intent中
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void toTechnicalAddActivity(Activity activity, LocalMedia media) {
        Intent intent = new Intent(activity, TechnicalAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("video", media);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void toCreativeAddActivityForResult(Activity activity, LocalMedia media, int requestCode) {
        // For-result twin of toCreativeAddActivity(Activity, LocalMedia), with the request code
        // supplied by the caller.
        Intent intent = new Intent(activity, CreativeAddActivity.class);
        //放入Bean对象
        Bundle bundle = new Bundle();
        bundle.putParcelable("video", media);
        //放入intent中
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void toTechnicalAddActivityForResult(Activity activity, LocalMedia media, int requestCode) {
        Intent intent = new Intent(activity, TechnicalAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("video", media);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void toCreativeAddActivity(Activity activity, String opusId, int requestCode) {
        // No media here: the screen gets only opusId and returns under requestCode.
        Intent intent = new Intent(activity, CreativeAddActivity.class);
        //放入intent中
        intent.putExtra("opusId", opusId);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void toTechnicalAddActivity(Activity activity, String opusId, int requestCode) {
        Intent intent = new Intent(activity, TechnicalAddActivity.class);
        intent.putExtra("opusId", opusId);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void toCreativePlayActivity(Activity activity, long typeId, String opusId, int businessType) {
        // Three helpers reach CreativePlayActivity: this one with opusId, toCreativePlayActivity2
        // with an extra typeIds string, and the five-argument overload with creator and index
        // instead of opusId.
        Intent intent = new Intent(activity, CreativePlayActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("opusId", opusId);
        intent.putExtra("businessType", businessType);
        activity.startActivity(intent);
    }

    public static void toCreativePlayActivity2(Activity activity, long typeId, String typeIds, String opusId, int businessType) {
        Intent intent = new Intent(activity, CreativePlayActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("typeIds", typeIds);
        intent.putExtra("opusId", opusId);
        intent.putExtra("businessType", businessType);
        activity.startActivity(intent);
    }

    /**
     * The overload is chosen by arity: five arguments (long, String, int, int) carry creator and
     * index, and four carry opusId.
     */
    public static void toCreativePlayActivity(Activity activity, long typeId, String creator, int index, int businessType) {
        Intent intent = new Intent(activity, CreativePlayActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("index", index);
        intent.putExtra("creator", creator);
        intent.putExtra("businessType", businessType);
        activity.startActivity(intent);
    }

    public static void toVideoPreviewActivity(Activity activity, String path) {
        // Opens the picture library's video player with the path under videoPath.
        Intent intent = new Intent(activity, PictureVideoPlayActivity.class);
        intent.putExtra("videoPath", path);
        activity.startActivity(intent);
    }

    public static void toVideoFrameActivity(Activity activity, String path) {
        // The result comes back under request code 101.
        Intent intent = new Intent(activity, ChooseVideoFrameActivity2.class);
        intent.putExtra("path", path);
        activity.startActivityForResult(intent, 101);
    }

    /**
     * Extras keys written by the resume overloads above. CURRENT_PLAY_INDEX has the same text
     * "index" as the literal key used by toLessonListActivity and by the creator overload of
     * toCreativePlayActivity, each for a different screen.
     */
    public static final String CURRENT_PLAY_TIME = "time";
    public static final String CURRENT_PLAY_INDEX = "index";
    public static final String CURRENT_PLAY_SPEED = "speed";
    public static final String LOGIN_ON_OTHER_DEVICE = "LOGIN_ON_OTHER_DEVICE";
}
