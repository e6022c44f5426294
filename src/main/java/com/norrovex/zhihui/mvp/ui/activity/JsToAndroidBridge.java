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

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import utils.ToastUtil;

class JsToAndroidBridge {

    private final ArticleActivity2 activity;

    JsToAndroidBridge(ArticleActivity2 activity) {
        this.activity = activity;
    }

    /**
     * 显示toast
     */
    @JavascriptInterface
    public void showToast(String str) {
        Toast.makeText(activity.getApplicationContext(), str, Toast.LENGTH_SHORT).show();
    }

    @JavascriptInterface
    public void toPointPlayActivity(int productId){
        //点播
        ActivityIntentUtils.toPointPlayActivity(activity,productId);
    }
    @JavascriptInterface
    public void toStudentLiveActivity(int productId){
        //学生端直播
        ActivityIntentUtils.toStudentLiveActivity(activity,productId);
    }
    @JavascriptInterface
    public void toTeacherLiveActivity(int productId){
        //老师端直播
        ActivityIntentUtils.toTeacherLiveActivity(activity,productId);
    }
    @JavascriptInterface
    public void toMiniLiveActivity(int productId){
        //小班直播
        ActivityIntentUtils.toMiniLiveActivity(activity,productId);
    }
    @JavascriptInterface
    public void toMiniLivePlayBackActivity(int productId){
        //小班回放
        ActivityIntentUtils.toMiniLivePlayBackActivity(activity,productId,CommonConstant.MINI_PLAY_BACK);

    }
    @JavascriptInterface
    public void toInteractiveLiveActivity(int productId){
        //互动课直播
        ActivityIntentUtils.toInteractiveLiveActivity(activity,productId);
    }
    @JavascriptInterface
    public void toLageLiveActivity(int productId){
        //大班直播
        ActivityIntentUtils.toLargeLiveActivity(activity,productId);
    }
    @JavascriptInterface
    public void toInteractivePlaybackActivity(int productId){
        //互动课直播回放
        ActivityIntentUtils.toMiniLivePlayBackActivity(activity,productId,CommonConstant.INTERACT_PLAY_BACK);
    }

    @JavascriptInterface
    public void toArticleActivity(String url, boolean backTitle){
        //webView
        ActivityIntentUtils.toArticleActivity(activity,url, backTitle);
    }
    @JavascriptInterface
    public void toSerialCoursesActivity(int serialId){
        //系列课程带试听标签
        ActivityIntentUtils.toSerialCoursesActivity(activity,serialId);
    }
    @JavascriptInterface
    public void toSerialCoursesHookActivity(int serialId){
        //直接购买系列课程
        ActivityIntentUtils.toSerialCoursesHookActivity(activity,serialId);
    }
    @JavascriptInterface
    public void toAudioBookActivity(int bid){
        //有声书
        ActivityIntentUtils.toAudioBookActivity(activity,bid,1f,false,true);
    }
    @JavascriptInterface
    public void backActivity(){
        activity.runOnUiThread(() -> {
            activity.onBackPressed();
        });
    }


    @JavascriptInterface
    public void setTitleBarVisible(int visible){
        Message message = new Message();
        message.what = ArticleActivity2.SHOW_OR_HIDE_TITLE_BAR;
        message.arg1 = visible;
        activity.mHandler.sendMessage(message);
    }

    @JavascriptInterface
    public void checkVersion(){
        CheckUpdateUtilUtil.doRequestByRetrofit(activity,true);
    }

    @JavascriptInterface
    public void loginOut(){
        LoginOutUtil.loginOut(activity,activity.getString(R.string.logout),activity.getString(R.string.logout_info),true);
    }

    @JavascriptInterface
    public void showLoginOutDialog(String message){
        if (activity.hintDialog == null || !activity.hintDialog.isShowing()) {
            GreenDaoManager.getInstance().getNewSession().getUserDao().deleteAll();
            String defaultMessage = activity.getString(R.string.you_have_logined_on_other_device);
            if (StrUtils.isEmpty(message)){
                message = defaultMessage;
            }
            activity.hintDialog = LoginOutUtil.loginOut(ActivityStackManager.getInstance().getCurrentActivity(),activity.getString(R.string.hint), message,false);
            HeaderSetUtil.INSTANCE.clearHeaders();
        }
    }

    @JavascriptInterface
    public void forceToLogout(){
        LoginOutUtil.forceToLogout(activity);
    }

    /**
     * 跳转到考试记录拍摄页
     */
    @JavascriptInterface
    public void toVideoRecorderActivity(String type) {
        //申请相机权限
        activity.runOnUiThread(() -> {
        try {
            new RxPermissions(activity)
                    .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            int requestCode = ArticleActivity2.ADD_VIDEO_REQUEST_CODE;
                            if (type.equals("check"))
                                requestCode = ArticleActivity2.CHECK_VIDEO_REQUEST_CODE;
                            ActivityIntentUtils.toVideoRecordingActivity(activity, type, requestCode);
                        } else {
                            ToastUtil.makeToast(activity, R.string.record_video_fail, 2400);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        });
    }

    /**
     * 跳转到主页面
     */
    @JavascriptInterface
    public void toMainActivity(int i) {
        ActivityIntentUtils.toMainActivity(activity, i);
    }

    @JavascriptInterface
    public void setExamInfo(String examId,String examName,String examType){
        activity.examId = examId;
        activity.examName = examName;
        activity.examType = examType;
        activity.getArticlePresenter().examConfig(activity.mUser.getVueToken(), examId, examType);
    }

    @JavascriptInterface
    public void openExamRecordWindow() {
        activity.openCamera();
    }

    @JavascriptInterface
    public void shutUpExamRecordWindow() {
        activity.closeCamera();
    }

    @JavascriptInterface
    public void openWechatPayment(String payInfo) {
        ActivityIntentUtils.toWXPayEntryActivity(activity,payInfo,ArticleActivity2.WECHAT_PAYMENT_REQUEST_CODE);
    }

    @JavascriptInterface
    public void CloseGoldAnimation() {
        activity.finish();
    }

    @JavascriptInterface
    public void openAliPayment(String payInfo) {
        try {
            JSONObject jsonObject = new JSONObject(payInfo);
            String payBody = jsonObject.getString("payBody");
            String orderNo = jsonObject.getString("orderNo");
            activity.wakeAliPay(payBody,orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void goToClassDetail(String paramsStr) {
        //跳转到课程详情
        if (!StringUtils.isEmpty(paramsStr) && paramsStr.contains("&")) {
            String[] paramsArray = paramsStr.split("&");
            if (paramsArray.length < 2) {
                return;
            }
            if (paramsArray[1].equals("1")) {
                ActivityIntentUtils.toClassDetailLectureActivity(activity, paramsArray[0]);
            }else {
                ActivityIntentUtils.toClassDetailActivity(activity, paramsArray[0]);
            }
        }
    }

    /**
     * 跳转制作学院详情
     */
    @JavascriptInterface
    public void openProduceCollegePlayPage(String paramsStr) {
        if (!StringUtils.isEmpty(paramsStr) && paramsStr.contains("&")) {
            String[] paramsArray = paramsStr.split("&");
            if (paramsArray.length == 2) {
                ActivityIntentUtils.toCreativePlayActivity(activity, Long.parseLong(paramsArray[1]), paramsArray[0], 1);
            } else if(paramsArray.length == 4) {
                ActivityIntentUtils.toCreativePlayActivity(activity, Long.parseLong(paramsArray[1]), paramsArray[2], Integer.parseInt(paramsArray[3]),1);
            }
        }
    }

    @JavascriptInterface
    public void toCreativeAddActivity() {

        CreativeAgreementDialog dialog = new CreativeAgreementDialog();
        dialog.setOnclickListener(view -> {
            if (view.getId() == R.id.bt_agree) {
                CreativeAddUtil.chooseVideo(activity);
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show(activity.getSupportFragmentManager(), "");
    }

    /**
     * 播放对应url地址的视频
     */
    @JavascriptInterface
    public void toPlayWithUrl(String url) {
        if (!StringUtils.isEmpty(url) && url.startsWith("http")) {
            ActivityIntentUtils.toVideoPreviewActivity(activity,url);
        }
    }


    /**
     * 引导至指定页面
     */
    @JavascriptInterface
    public void goToNoticeView(String goToView) {
        if (StringUtils.isEmpty(goToView)) return;
        if (goToView.contains("http")) {
            String url = goToView + "?timestamp=" + new Date().getTime();
            url = ActivityIntentUtils.getParamsUrl(url);
            ActivityIntentUtils.toArticleActivity(activity, url, false);
        } else if (goToView.equals("main")) {
            ActivityIntentUtils.toMainActivity(activity, 0);
        } else if (goToView.equals("version")) {
            ActivityIntentUtils.toMainActivity(activity, 3);
        } else if (goToView.equals("class")) {
            ActivityIntentUtils.toMainActivity(activity, 2);
        }
    }
    @JavascriptInterface
    public void reUploadVideoActivity(String opusId) {
        if (!StringUtils.isEmpty(opusId)) {
            ActivityIntentUtils.toCreativeAddActivity(activity, opusId, ArticleActivity2.CREATIVE_EDIT_OPUS);
        }
    }

}
