/*
 * Holds the methods page script calls on the "JsToAndroidUtil" object that ArticleActivity
 * registers. Most forward ids, URLs or strings to ActivityIntentUtils navigation. Others write
 * exam details into the activity's fields and call its presenter, open or close the exam camera,
 * start payments, or clear login data. Some reach the UI thread through runOnUiThread or the
 * activity's mHandler, and request codes passed to started screens bring their results back to
 * ArticleActivity.onActivityResult.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.Manifest;
import android.os.Message;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.constant.CommonConstant;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.ActivityStackManager;
import com.norrovex.zhihui.app.utils.CheckUpdateUtilUtil;
import com.norrovex.zhihui.app.utils.CreativeAddUtil;
import com.norrovex.zhihui.app.utils.LoginOutUtil;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.app.utils.interceptor.HeaderSetUtil;
import com.norrovex.zhihui.mvp.ui.widget.CreativeAgreementDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import utils.ToastUtil;

/**
 * 这里是 js 调用 java 使用
 */
class JsToAndroidInterface {
    /**
     * Held for the bridge's lifetime; the activity's package-private fields and methods are used
     * directly.
     */
    private final ArticleActivity activity;

    JsToAndroidInterface(ArticleActivity activity) {
        this.activity = activity;
    }

    /**
     * 显示Toast提示
     *
     * @param msg
     */
    @JavascriptInterface
    public void showToast(String msg) {
        // Uses the application context, so the toast does not depend on this activity's window.
        Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 主题列表点播
     */
    @JavascriptInterface
    public void toPointPlayActivity(int topicId) {
        ActivityIntentUtils.toPointPlayActivity(activity, topicId);
    }

    /**
     * 普通直播观看
     */
    @JavascriptInterface
    public void toStudentLiveActivity(int roomId) {
        ActivityIntentUtils.toStudentLiveActivity(activity, roomId);
    }

    /**
     * 普通直播老师端
     */
    @JavascriptInterface
    public void toTeacherLiveActivity(int roomId) {
        ActivityIntentUtils.toTeacherLiveActivity(activity, roomId);
    }

    /**
     * 共享小班观看
     */
    @JavascriptInterface
    public void toMiniLiveActivity(int roomId) {
        ActivityIntentUtils.toMiniLiveActivity(activity, roomId);
    }

    /**
     * 共享小班回看
     */
    @JavascriptInterface
    public void toMiniLivePlayBackActivity(int recordId) {
        // Same playback screen as the interactive replay below, told apart by the mode constant.
        ActivityIntentUtils.toMiniLivePlayBackActivity(activity, recordId, CommonConstant.MINI_PLAY_BACK);
    }

    /**
     * 互动小班观看
     */
    @JavascriptInterface
    public void toInteractiveLiveActivity(int roomId) {
        ActivityIntentUtils.toInteractiveLiveActivity(activity, roomId);
    }

    /**
     * 大班课直播页
     */
    @JavascriptInterface
    public void toLageLiveActivity(int roomId) {
        ActivityIntentUtils.toLargeLiveActivity(activity, roomId);
    }

    /**
     * 互动小班回看
     */
    @JavascriptInterface
    public void toInteractivePlaybackActivity(int recordId) {
        ActivityIntentUtils.toMiniLivePlayBackActivity(activity, recordId, CommonConstant.INTERACT_PLAY_BACK);
    }

    /**
     * 跳转网页
     *
     * @param url 需要加载的URL地址
     * @param hideTitleBar 是否隐藏标题栏
     */
    @JavascriptInterface
    public void toArticleActivity(String url, boolean hideTitleBar) {
        // Opens a new ArticleActivity rather than loading the URL in this WebView.
        ActivityIntentUtils.toArticleActivity(activity, url, hideTitleBar);
    }

    /**
     * 跳转串讲详情
     *
     * @param id
     */
    @JavascriptInterface
    public void toSerialCoursesActivity(int id) {
        ActivityIntentUtils.toSerialCoursesActivity(activity, id);
    }

    /**
     * 跳转串讲详情（带钩子）
     *
     * @param id
     */
    @JavascriptInterface
    public void toSerialCoursesHookActivity(int id) {
        ActivityIntentUtils.toSerialCoursesHookActivity(activity, id);
    }

    /**
     * 跳转音频播放页
     *
     * @param id
     */
    @JavascriptInterface
    public void toAudioBookActivity(int id) {
        ActivityIntentUtils.toAudioBookActivity(activity, id, 1.0f, false, true);
    }

    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    public void backActivity() {
        // onBackPressed touches the WebView and the window, so it is posted to the UI thread.
        activity.runOnUiThread(() -> activity.onBackPressed());
    }

    @JavascriptInterface
    public void setTitleBarVisible(int visible) {
        Message msg = new Message();
        msg.what = ArticleActivity.SHOW_OR_HIDE_TITLE_BAR;
        msg.arg1 = visible;
        // Posted to mHandler, which shows the bar for 1 and hides it for any other value.
        activity.mHandler.sendMessage(msg);
    }

    /**
     * 检测版本
     */
    @JavascriptInterface
    public void checkVersion() {
        CheckUpdateUtilUtil.doRequestByRetrofit(activity, true);
    }

    /**
     * 退出登录
     */
    @JavascriptInterface
    public void loginOut() {
        LoginOutUtil.loginOut(activity, activity.getString(R.string.logout),
                activity.getString(R.string.logout_info), true);
    }

    /**
     * 在其他设备登录
     *
     * @param msg 提示内容，为空时使用默认提示
     */
    @JavascriptInterface
    public void showLoginOutDialog(String msg) {


        // Ignored while a previous prompt is still showing. Otherwise all stored users are
        // deleted, the page's message (or the default text when it is empty) is shown on the
        // current top activity, and request headers are cleared.
        if (activity.hintDialog == null || !activity.hintDialog.isShowing()) {
            GreenDaoManager.getInstance().getNewSession().getUserDao().deleteAll();
            String message = activity.getString(R.string.you_have_logined_on_other_device);
            if (!StrUtils.isEmpty(msg)) {
                message = msg;
            }

            activity.hintDialog = LoginOutUtil.loginOut(ActivityStackManager.getInstance().getCurrentActivity(), activity.getString(R.string.hint),
                    message, false);
            HeaderSetUtil.INSTANCE.clearHeaders();
        }
    }

    /**
     * 强制退出
     */
    @JavascriptInterface
    public void forceToLogout() {
        LoginOutUtil.forceToLogout(activity);
    }

    /**
     * 调用摄像机开启视频录制
     *
     * @param type 录制类型，check=考试
     */
    @JavascriptInterface
    public void toVideoRecorderActivity(final String type) {
        // Runs on the UI thread for the permission request. Type "check" uses
        // CHECK_VIDEO_REQUEST_CODE, whose success calls the page's examRecordCallback; any other
        // type uses ADD_VIDEO_REQUEST_CODE, whose success closes the page.
        activity.runOnUiThread(() -> {
        try {
            new RxPermissions(activity).request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                // 用户已经同意该权限
                if (granted) {
                    int requestCode;
                    if (type.equals("check")) {
                        requestCode = ArticleActivity.CHECK_VIDEO_REQUEST_CODE;
                    } else {
                        requestCode = ArticleActivity.ADD_VIDEO_REQUEST_CODE;
                    }
                    ActivityIntentUtils.toVideoRecordingActivity(activity, type, requestCode);
                } else {
                    // 用户拒绝了该权限
                    ToastUtil.makeToast(activity, R.string.record_video_fail, 2400);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        });
    }

    /**
     * 进入首页
     *
     * @param position
     */
    @JavascriptInterface
    public void toMainActivity(int position) {
        ActivityIntentUtils.toMainActivity(activity, position);
    }

    /**
     * 设置考试信息并加载检测配置
     *
     * @param id     考试编号
     * @param name   考试名称
     * @param type   考试类型
     */
    @JavascriptInterface
    public void setExamInfo(String id, String name, String type) {
        // Must come before openExamRecordWindow: captures parse examId as a long, and the capture
        // timer exists only once loadExamConfigSuc has run. A stored user is needed for the token.
        activity.examId = id;
        activity.examName = name;
        activity.examType = type;
        activity.getArticlePresenter().examConfig(activity.mUser.getVueToken(), id, type);
    }

    /**
     * 打开考试录像窗口
     */
    @JavascriptInterface
    public void openExamRecordWindow() {
        // Needs camera and storage permission; a denial leaves the camera closed.
        activity.openCamera();
    }

    /**
     * 关闭考试录像窗口
     */
    @JavascriptInterface
    public void shutUpExamRecordWindow() {
        // Hides the overlay and releases the camera, after which examCheckSuc results are ignored.
        activity.closeCamera();
    }

    /**
     * 跳转打开微信支付
     *
     * @param payInfo 支付信息
     */
    @JavascriptInterface
    public void openWechatPayment(String payInfo) {
        // The result returns to onActivityResult, which loads the order result page.
        ActivityIntentUtils.toWXPayEntryActivity(activity, payInfo, ArticleActivity.WECHAT_PAYMENT_REQUEST_CODE);
    }

    /**
     * 关闭金币跳转动画
     */
    @JavascriptInterface
    public void CloseGoldAnimation() {
        // Closes this page directly, without the history step that onBackPressed takes.
        activity.finish();
    }

    /**
     * 拉起阿里支付平台
     *
     * @param paymentInfo 支付信息（字符串）
     */
    @JavascriptInterface
    public void openAliPayment(String paymentInfo) {
        try {
            // Expects a JSON object with payBody and orderNo; a missing key or invalid JSON is
            // logged and no payment starts.
            JSONObject jsonObject = new JSONObject(paymentInfo);
            final String aliPayInfo = jsonObject.getString("payBody");
            final String orderNo = jsonObject.getString("orderNo");
            activity.wakeAliPay(aliPayInfo, orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 转到课详情页
     */
    @JavascriptInterface
    public void goToClassDetail(String detail) {
        // The format is id&flag: "25&1" opens the lecture detail for 25 and "25&0" opens the
        // normal class detail. "25&" splits into one part and is ignored, as is anything without
        // "&".
        if (StringUtils.isEmpty(detail)) {
            return;
        }
        if (!detail.contains("&")) {
            return;
        }
        String[] infos = detail.split("&");
        if (infos.length < 2) {
            return;
        }

        if (infos[1].equals("1")) {
            ActivityIntentUtils.toClassDetailLectureActivity(activity, infos[0]);
        } else {
            ActivityIntentUtils.toClassDetailActivity(activity, infos[0]);
        }
    }

    @JavascriptInterface
    public void openProduceCollegePlayPage(String params) {
        if (StringUtils.isEmpty(params)) {
            return;
        }
        if (!params.contains("&")) {
            return;
        }
        String[] infos = params.split("&");
        // Two parts "a&7" give id 7 with "a". Four parts give the second part as a long, the third
        // as text and the fourth as an int, and the first part is not used. Other counts do
        // nothing, and a non-numeric id throws NumberFormatException.
        if (infos.length == 2) {
            ActivityIntentUtils.toCreativePlayActivity(activity, Long.parseLong(infos[1]), infos[0], 1);
        } else if (infos.length == 4) {
            ActivityIntentUtils.toCreativePlayActivity(activity, Long.parseLong(infos[1]), infos[2], Integer.parseInt(infos[3]), 1);
        }
    }

    /**
     * 同意协议后选择视频创建作品
     */
    @JavascriptInterface
    public void toCreativeAddActivity() {
        CreativeAgreementDialog dialog = new CreativeAgreementDialog();
        // The dialog is not cancelable and only the agree button acts, so the video pick starts
        // only after agreement.
        dialog.setOnclickListener(v -> {
            if (v.getId() == R.id.bt_agree) {
                CreativeAddUtil.chooseVideo(activity);
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show(activity.getSupportFragmentManager(), "");
    }

    /**
     * 技术课
     */
    @JavascriptInterface
    public void toTechnicalAddActivity() {
        CreativeAgreementDialog dialog = new CreativeAgreementDialog();
        // Same agreement gate, for choosing a technical course video.
        dialog.setOnclickListener(v -> {
            if (v.getId() == R.id.bt_agree) {
                CreativeAddUtil.chooseTechnicalVideo(activity);
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show(activity.getSupportFragmentManager(), "");
    }


    /**
     * 跳转编辑作品
     *
     * @param uuid uuid
     */

    @JavascriptInterface
    public void reUploadVideoActivity(String uuid) {
        if (StringUtils.isEmpty(uuid)) {
            return;
        }
        // CREATIVE_EDIT_OPUS makes a successful edit reload this page.
        ActivityIntentUtils.toCreativeAddActivity(activity, uuid, ArticleActivity.CREATIVE_EDIT_OPUS);
    }

    /**
     * 跳转技术课
     *
     * @param uuid uuid
     */
    @JavascriptInterface
    public void reUploadTechnicalVideoActivity(String uuid) {
        if (StringUtils.isEmpty(uuid)) {
            return;
        }
        ActivityIntentUtils.toTechnicalAddActivity(activity, uuid, ArticleActivity.CREATIVE_EDIT_OPUS);
    }

    /**
     * 远程播放视频
     *
     * @param url 跳转地址
     */
    @JavascriptInterface
    public void toPlayWithUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // Only addresses starting with "http" pass, which covers both http and https.
        if (!url.startsWith("http")) {
            return;
        }
        ActivityIntentUtils.toVideoPreviewActivity(activity, url);
    }

    /**
     * 调转到指定页面
     *
     * @param param 传递页面信息
     */
    @JavascriptInterface
    public void goToNoticeView(String param) {
        if (StringUtils.isEmpty(param)) {
            return;
        }
        // Any text containing "http" opens a new article page with a timestamp query. Otherwise
        // "main", "version" and "class" open the main screen at tabs 0, 3 and 2, and other words
        // do nothing.
        if (param.contains("http")) { //跳转网页地址
            String urlStr = param + "?" + "timestamp=" + new Date().getTime() + "";
            ActivityIntentUtils.toArticleActivity(activity, ActivityIntentUtils.getParamsUrl(urlStr), false);
        } else {
            if (param.equals("main")) {
                ActivityIntentUtils.toMainActivity(activity, 0);
            } else if (param.equals("version")) {
                ActivityIntentUtils.toMainActivity(activity, 3);
            } else if (param.equals("class")) {
                ActivityIntentUtils.toMainActivity(activity, 2);
            }
        }
    }

    //下载图片
    @JavascriptInterface
    public void downloadImage(String imgUrl, String imgName, String imgType) {
        // Bundled into a map and posted to mHandler, which downloads the image with Glide and
        // saves it to the album.
        Message msg = new Message();
        msg.what = ArticleActivity.SAVE_IMAGE;
        Map<String, String> map = new HashMap<>();
        map.put("imgUrl", imgUrl);
        map.put("imgName", imgName);
        map.put("imgType", imgType);
        msg.obj = map;
        activity.mHandler.sendMessage(msg);
    }

}
