/*
 * Drives the one-tap phone-number login of the JVerification SDK. phoneAuth registers a portrait
 * and a landscape dialog configuration, then starts the login, and the result goes to the caller's
 * listener. Each config method fills a JVerifyUIConfig.Builder with offsets, colors, login-button
 * and privacy-agreement settings. The dialog builders also add views created in code: a title row
 * and a close button. Their dialog size comes from a pixel value given by the caller and converted
 * to dp.
 */
package com.norrovex.zhihui.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.baidu.idl.face.platform.utils.DensityUtils;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.api.Api;

public class JVerificationUtil {

    private static final String TAG = "JVerificationUtil";


    /**
     * sizePx is a length in pixels that both dialog configs convert to dp to size the dialog. The
     * activity is the context for the views they create and for the login call.
     */
    public static void phoneAuth(Activity activity, float sizePx, VerifyListener loginAuthListener) {

        // The custom UI is set before loginAuth so that the page it opens uses these dialog
        // layouts, portrait first and landscape second.
        JVerificationInterface.setCustomUIWithConfig(getDialogPortraitConfig(activity, sizePx), getDialogLandscapeConfig(activity, sizePx));

        // The outcome of the login attempt reaches the caller only through loginAuthListener.
        JVerificationInterface.loginAuth(activity, loginAuthListener);
    }

    /**
     * 全屏竖屏界面设配置
     *
     * @return 配置集合
     */
    private static JVerifyUIConfig getFullScreenPortraitConfig() {
        // The privacy agreement starts unchecked and its checkbox is hidden. Vertical offsets
        // stack the logo (103), number field (190) and login button (255) down the page.
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        builder.setSloganTextColor(0xFFD0D0D9).setLogoOffsetY(103).setNumFieldOffsetY(190)
                .setPrivacyState(false).setLogoImgPath("ic_icon")
                .setNavTransparent(true).setNavReturnImgPath("btn_back")
                .setCheckedImgPath(null).setNumberColor(0xFF222328)
                .setLogBtnImgPath("selector_btn_normal").setLogBtnTextColor(Color.WHITE)
                .setLogBtnText("一键登录").setLogBtnOffsetY(255)
                .setLogBtnWidth(300).setLogBtnHeight(45)
                .setAppPrivacyColor(0xFFBBBCC5, 0xFF8998FF)
                .setPrivacyText("同意", "并授权悦识App获取本机号码").setPrivacyWithBookTitleMark(true)
                .setPrivacyCheckboxHidden(true)
                .setPrivacyTextCenterGravity(true).setPrivacyTextSize(12);

        return builder.build();
    }

    /**
     * 全屏横屏界面配置
     *
     * @return 配置集合
     */
    private static JVerifyUIConfig getFullScreenLandscapeConfig() {
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        // Only this config hides the status bar. Its offsets are smaller than in portrait: logo
        // 20, number 110, slogan 145, button 175, privacy text 18.
        builder.setStatusBarHidden(true);
        builder.setSloganTextColor(0xFFD0D0D9).setSloganOffsetY(145).setLogoOffsetY(20)
                .setNumFieldOffsetY(110)
                .setPrivacyState(false).setLogoImgPath("ic_icon")
                .setNavTransparent(true).setNavReturnImgPath("btn_back")
                .setCheckedImgPath("cb_chosen").setUncheckedImgPath("cb_unchosen").setNumberColor(0xFF222328)
                .setLogBtnImgPath("selector_btn_normal").setLogBtnTextColor(Color.WHITE)
                .setLogBtnText("一键登录").
                setLogBtnOffsetY(175).setLogBtnWidth(300).setLogBtnHeight(45)
                .setAppPrivacyColor(0xFFBBBCC5, 0xFF8998FF)
                .setPrivacyText("同意", "并授权悦识App获取本机号码").setPrivacyWithBookTitleMark(true)
                .setPrivacyCheckboxHidden(true)
                .setPrivacyTextCenterGravity(true).setPrivacyTextSize(12)
                .setPrivacyOffsetY(18);
        return builder.build();
    }

    /**
     * 弹窗竖屏方式界面配置
     *
     * @return 配置集合
     */
    private static JVerifyUIConfig getDialogPortraitConfig(Context context, float sizePx) {
        // The pixel size is converted to dp. For example, if 1080 px on a density-3 screen
        // converts to 360, the dialog width argument below is 300.
        int width = com.baidu.idl.face.platform.utils.DensityUtils.px2dip(context, sizePx);
        // The first argument is the converted size minus 60, and the height is fixed at 300.
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder()
                .setDialogTheme(width - 60, 300, 0, 0, false);
        // The logo is hidden, and the custom title row added below takes the top of the dialog
        // instead.
        builder.setLogoHidden(true);
        builder.setNumFieldOffsetY(104)
                .setNumberColor(0xFF000000);
        builder.setSloganOffsetY(135)
                .setSloganTextColor(0xFFD0D0D9);
        builder.setLogBtnOffsetY(161)
                .setPrivacyOffsetY(15);

        // Unlike the full-screen configs, the dialogs use checked and unchecked images for a
        // visible privacy checkbox. They also add one extra agreement that links to
        // Api.BASE_URL_WEB_SERVICE.
        builder.setCheckedImgPath("cb_chosen").
                setUncheckedImgPath("cb_unchosen").setNumberColor(0xFF222328)
                .setLogBtnImgPath("selector_btn_normal")
                .setPrivacyState(false)
                .setLogBtnText("一键登录")
                .setLogBtnHeight(44)
                .setLogBtnWidth(250)
                .setAppPrivacyColor(0xFFBBBCC5, 0xFF8998FF)
                .setPrivacyText("同意", "并授权悦识App获取本机号码").
                setPrivacyWithBookTitleMark(true)
                .setAppPrivacyOne("《悦识服务协议》", Api.BASE_URL_WEB_SERVICE);

        // The checkbox is shown here, and privacy text size is 10 instead of the full-screen 12.
        builder.setPrivacyCheckboxHidden(false)
                .setPrivacyTextCenterGravity(true)
                .setPrivacyTextSize(10);


        // The title row is placed with RelativeLayout rules: 50 dp below the top and horizontally
        // centred, laid out left to right regardless of locale.
        LinearLayout linearLayout = new LinearLayout(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DensityUtils.dip2px(context, 50), 0, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        linearLayout.setLayoutParams(layoutParams);

        // The image sits before the title text, separated from it by a 6 dp right margin.
        ImageView floatLogoImg = new ImageView(context);
        TextView floatTitle = new TextView(context);
        floatTitle.setText("请确认是否本人登录使用");
        floatTitle.setTextSize(19.0f);
        floatTitle.setTextColor(Color.BLACK);
        floatTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        LinearLayout.LayoutParams floatLogoLp = new LinearLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        floatLogoLp.setMargins(0, 0, DensityUtils.dip2px(context, 6), 0);
        LinearLayout.LayoutParams floatTitleLp = new LinearLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        floatTitleLp.setMargins(0, 0, DensityUtils.dip2px(context, 4), 0);

        linearLayout.addView(floatLogoImg, floatLogoLp);
        linearLayout.addView(floatTitle, floatTitleLp);
        // false means tapping the title row does not close the page; null means no click callback.
        builder.addCustomView(linearLayout, false, null);

        ImageView closeImg = new ImageView(context);
        RelativeLayout.LayoutParams closeLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        closeLp.setMargins(0, DensityUtils.dip2px(context, 16), DensityUtils.dip2px(context, 16), 0);
        closeLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        closeLp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        closeImg.setLayoutParams(closeLp);
        closeImg.setImageResource(R.drawable.skyblue_editpage_close);
        // true, unlike the title row's false, makes a tap on this image close the login page. The
        // image is anchored 16 dp from the top and right edges.
        builder.addCustomView(closeImg, true, null);

        return builder.build();
    }

    /**
     * 弹窗横屏方式界面配置
     *
     * @return 配置集合
     */
    private static JVerifyUIConfig getDialogLandscapeConfig(Context context, float sizePx) {
        // The same conversion as in portrait, but here the converted size drives the second dialog
        // dimension.
        int width = com.baidu.idl.face.platform.utils.DensityUtils.px2dip(context, sizePx);
        // The first argument is fixed at 480 and the second is the converted size minus 100, so
        // 360 dp gives 260.
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder().setDialogTheme(480, width - 100,
                0, 0, false);
        builder.setLogoHidden(true);
        builder.setNumFieldOffsetY(104)
                .setNumberColor(0xFF000000);
        // Only the landscape dialog sets the phone-number text size, to 22.
        builder.setNumberSize(22);
        builder.setSloganOffsetY(135)
                .setSloganTextColor(0xFFD0D0D9);
        builder.setLogBtnOffsetY(161)
                .setPrivacyOffsetY(15);

        builder.setCheckedImgPath("cb_chosen").
                setUncheckedImgPath("cb_unchosen").setNumberColor(0xFF222328)
                .setLogBtnImgPath("selector_btn_normal")
                .setPrivacyState(false)
                .setLogBtnText("一键登录")
                .setLogBtnHeight(44)
                .setLogBtnWidth(250)
                .setAppPrivacyColor(0xFFBBBCC5, 0xFF8998FF)
                .setPrivacyText("同意", "并授权悦识App获取本机号码").
                setPrivacyWithBookTitleMark(true)
                .setAppPrivacyOne("《悦识服务协议》", Api.BASE_URL_WEB_SERVICE);

        builder.setPrivacyCheckboxHidden(false)
                .setPrivacyTextCenterGravity(true)
                .setPrivacyTextSize(10);


        LinearLayout linearLayout = new LinearLayout(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The title row is not centred here: it sits 20 dp from the left and 15 dp from the top,
        // while the close image stays at the top right.
        layoutParams.setMargins(DensityUtils.dip2px(context, 20), DensityUtils.dip2px(context, 15), 0, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        linearLayout.setLayoutParams(layoutParams);

        ImageView floatLogoImg = new ImageView(context);
        TextView floatTitle = new TextView(context);
        floatTitle.setText("请确认是否本人登录使用");
        floatTitle.setTextSize(19.0f);
        floatTitle.setTextColor(Color.BLACK);
        floatTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        LinearLayout.LayoutParams floatLogoLp = new LinearLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        floatLogoLp.setMargins(0, 0, DensityUtils.dip2px(context, 6), 0);
        LinearLayout.LayoutParams floatTitleLp = new LinearLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        floatTitleLp.setMargins(0, 0, DensityUtils.dip2px(context, 4), 0);

        linearLayout.addView(floatLogoImg, floatLogoLp);
        linearLayout.addView(floatTitle, floatTitleLp);
        builder.addCustomView(linearLayout, false, null);

        ImageView closeImg = new ImageView(context);
        RelativeLayout.LayoutParams closeLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        closeLp.setMargins(0, DensityUtils.dip2px(context, 16), DensityUtils.dip2px(context, 16), 0);
        closeLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        closeLp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        closeImg.setLayoutParams(closeLp);
        closeImg.setImageResource(R.drawable.skyblue_editpage_close);
        // As in portrait, tapping this image closes the login page.
        builder.addCustomView(closeImg, true, null);

        return builder.build();
    }


    /**
     * Callback type for reacting when the verification dialog closes; implementers provide the
     * single method below.
     */
    public interface OnJVerificationCloseListener {
        void closeJverificaitionDialog();
    }


}
