/*
 * Hosts the app's main screen: a four-page pager (home, categories, class, mine) switched by a
 * QMUI tab bar, whose icons come from a downloaded resource package when one is present and
 * readable. initData schedules the resource download, starts the storage-access and update check,
 * offers the runtime-permission dialog, loads the first stored user, builds fragments and tabs,
 * and then asks the server about new class posts. That reply sets the class-tab badge and supplies
 * MQTT credentials, and pushed messages then keep the badge current. Network, push and fragment
 * callbacks hand their results to mHandler, so badge and fragment updates run on the main thread.
 * Activity results are routed here too: scanned QR codes open articles, class sign-in or PC login,
 * and a chain of four guide overlays explains the bottom menu.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.permissions.RxPermissions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.base.BaseObserver;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.CheckUpdateUtilUtil;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.app.utils.ConvertUtils;
import com.norrovex.zhihui.app.utils.FileDownLoadUtil;
import com.norrovex.zhihui.app.utils.LauncherDownUtils;
import com.norrovex.zhihui.app.utils.MqttManager;
import com.norrovex.zhihui.app.utils.RetrofitFactory;
import com.norrovex.zhihui.app.utils.ScreenShootUtils;
import com.norrovex.zhihui.app.utils.SharedPreferencesUtil;
import com.norrovex.zhihui.app.utils.SpanUtils;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.app.utils.UriUtils;
import com.norrovex.zhihui.mvp.model.api.Api;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.ui.adapter.PageAdapter;
import com.norrovex.zhihui.mvp.ui.fragment.ClassFragment;
import com.norrovex.zhihui.mvp.ui.fragment.CourseTypeFragment;
import com.norrovex.zhihui.mvp.ui.fragment.MainFragment;
import com.norrovex.zhihui.mvp.ui.fragment.MineFragment;
import com.norrovex.zhihui.mvp.ui.guide2.GuideView;
import com.norrovex.zhihui.mvp.ui.widget.NoScrollViewPager;
import com.norrovex.zhihui.mvp.ui.widget.PermissionDialog;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.yctech.expressionlib.util.SystemUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;

import utils.ToastUtil;

/**
 * Most state is created in initData and read later by the tab listener, onNewIntent and mHandler.
 * The tab fields, mUser, rxPermissions and mMqttManager stay null until their assigning step has
 * run. The delayed message sent at the start of initData reads mUser, which the same initData call
 * sets long before that delay ends.
 */
@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseActivity {

    /**
     * Kept apart from mFragments because the guide chain, the mine red-point listener and
     * onActivityResult call these two directly.
     */
    MainFragment mainFragment;
    MineFragment mineFragment;

    /**
     * Requested together from the permission dialog; initData only checks camera, audio and write
     * before offering the dialog, but agreeing asks for read access as well.
     */
    private final String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    @BindView(R.id.qmui_ts)
    QMUITabSegment mTabs;
    @BindView(R.id.vp_main)
    NoScrollViewPager mVp;
    /**
     * Holds the four pages in the same order as the tabs; onDestroy clears it after the pager lets
     * go of it.
     */
    private PageAdapter mAdapter;
    private List<Fragment> mFragments;
    /**
     * Kept so onResume can close it once all-files access has been granted in system settings.
     */
    private QMUIDialog hintDialog;

    /**
     * Null until the first checkNewForum reply reaches mHandler and initMqtt runs; onDestroy
     * checks for null for that reason.
     */
    private MqttManager mMqttManager;

    /**
     * Folder of the unpacked resource package; getMenuDrawable looks for tab icon png files here,
     * for example localZipPath + "/forum.png".
     */
    private final String localZipPath = FileDownLoadUtil.getUnzipPath() + "resources_package";

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always count as more than 2000 ms ago.
     */
    private long mFirstTime = 0;
    /**
     * Values of Message.what handled by mHandler: CHECK_RED_SPOT_BY_LOGIN carries the HTTP reply
     * text from checkNewForum, and CHECK_RED_SPOT_IMMEDIATE carries an MQTT payload.
     */
    public static final int CHECK_RED_SPOT_BY_LOGIN = 1536;
    public static final int CHECK_RED_SPOT_IMMEDIATE = 1537;
    public static final int CHECK_MINE_RED_POINT = 35;
    public static final int DELAY_DOWNLOAD_RESOURCE = 36;
    public static final int CHECK_DIMENSION_CODE_DATA = 1539;
    /**
     * Goes into Message.arg1, not what, and is passed to a fragment's setData to mark the first
     * time its tab is opened in this activity instance.
     */
    public static final int FIRST_CLICK_TAB = 10102103;

    /**
     * SharedPreferences key: set true when a permission request from the dialog is refused, reset
     * to false once camera, audio and write are all granted; while true, initData does not offer
     * the dialog.
     */
    public static final String PERMISSION_DENY = "permissionDeny";

    /**
     * Runs again after the user returns from the system settings page opened by the file-access
     * dialog; that is where the pending update check continues.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mTabs.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // All three conditions are needed: the dialog must exist and still be showing, so a
            // normal resume with access already granted does not repeat the update check.
            if (Environment.isExternalStorageManager() && hintDialog != null && hintDialog.isShowing()) {
                //已获得所有文件访问权限，关闭文件权限对话框并检测更新
                hintDialog.dismiss();
                CheckUpdateUtilUtil.doRequestByRetrofit(this, false);
            }
        }

    }

    /**
     * Request codes used with startActivityForResult and routed in onActivityResult;
     * REQUEST_SIGN_CODE is started from the scan branch here.
     */
    public static final int REQUEST_CODE_SCAN = 0X10;
    public static final int REQUEST_CODE_PHOTO = 0X20;
    public static final int REQUEST_CODE_ADD_FORUM = 0X21;
    public static final int REQUEST_CODE_SIGN = 0X22;
    public static final int REQUEST_SIGN_CODE = 0X29;
    public static final int REQUEST_LOTTERY = 0X25;
    public static final int REQUEST_UPDATE_PASSWORD = 0X26;
    /**
     * First row of the local user table, loaded in initData; its token and id go into every
     * request and fragment built here.
     */
    private User mUser;

    /**
     * Sign-in id taken from a scanned code and kept between the scan and the recording result, so
     * the REQUEST_SIGN_CODE branch can send it with the face check-in.
     */
    private String mQrcodeId;

    /**
     * On Android 11 and later the update check waits for all-files access: granted means it runs
     * now, otherwise the dialog is shown and onResume runs the check after access is granted.
     * Older versions check at once.
     */
    private void checkFilePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                CheckUpdateUtilUtil.doRequestByRetrofit(this, false);
            } else {
                showFilePermissionDialog(this, getString(R.string.common_tips), getString(R.string.file_permission_tips));
            }
        } else {
            CheckUpdateUtilUtil.doRequestByRetrofit(this, false);
        }
    }

    /**
     * Builds a dialog that cannot be cancelled by back or outside touch, so its single action,
     * which leaves for system settings, is the way on; onResume later dismisses it. The dialog is
     * stored in hintDialog before it is returned.
     */
    public QMUIDialog showFilePermissionDialog(Activity activity, String title, String message) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
        builder.setTitle(title)
                .setMessage(message);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.addAction(activity.getString(R.string.text64),
                (dialog, index) -> {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    // The package: URI selects this app's own entry on the all-files settings
                    // page.
                    intent.setData(Uri.parse("package:" + MainActivity.this.getPackageName()));
                    try {
                        // Request code 500 has no case in onActivityResult and falls to default;
                        // the return is noticed in onResume instead.
                        MainActivity.this.startActivityForResult(intent, 500);
                    } catch (ActivityNotFoundException e) {
                        // Used when no activity handles the per-app page; this opens the general
                        // all-files access list instead.
                        MainActivity.this.startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
                    }
                });

        hintDialog = builder.create();
        hintDialog.show();
        return hintDialog;
    }

    /**
     * Back press needs two presses within 2000 ms to leave. Example: first press at 10000 with
     * mFirstTime 0 gives 10000 > 2000, so the toast shows and 10000 is stored; a press at 11500
     * gives 1500, which finishes and ends the process; a press at 12500 instead gives 2500 and
     * only shows the toast again. Returning true consumes the back key in both cases; other keys
     * go to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - mFirstTime) > 2000) {
                ToastUtil.makeLongToast(MainActivity.this, "再按一次退出程序");
                mFirstTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Order matters: rxPermissions must exist before getMenuDrawable calls checkFilePermission,
     * mUser must be loaded before the fragments take its token, and the tabs must exist before
     * checkNewForum's reply can reach mHandler.
     */
    @SuppressLint("CheckResult")
    @Override
    public void initData(Bundle savedInstanceState) {
        //延时下载资源，需要页面载入成功之后才执行
        Message message = Message.obtain();
        message.what = DELAY_DOWNLOAD_RESOURCE;
        // The 2000 ms delay lets the page finish loading before mHandler starts the resource
        // download.
        mHandler.sendMessageDelayed(message, 2000);
        // Runs before the runtime-permission dialog, so on Android 11 and later two dialogs can be
        // open together.
        checkFilePermissions();
        rxPermissions = new RxPermissions(this);
        // The dialog is offered only when one of camera, audio or write is missing; read access is
        // not checked here.
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA) || !rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)
                || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            boolean isDeny = SharedPreferencesUtil.getBoolean(PERMISSION_DENY, false);
            if (!isDeny) {    //用户点过了本次登录session拒绝
                showPermissionDialog();
            }
        } else {
            SharedPreferencesUtil.putBoolean(PERMISSION_DENY, false);   //如果之前拒绝过了，但现在已经开启权限，清除掉本次session拒绝
        }

        // loadAll().get(0) needs at least one stored user; an empty table throws
        // IndexOutOfBoundsException here.
        List<User> users = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll();
        mUser = users.get(0);

        mFragments = new ArrayList<>();
        // Each tab takes a normal icon, a selected icon and a title from getMenuDrawable and
        // string resources; study, forum and mine go into fields because badge code uses them
        // later.
        QMUITabSegment.Tab home = new QMUITabSegment.Tab(getMenuDrawable("home"),
                getMenuDrawable("home_selected"), getString(R.string.home), false);
        study = new QMUITabSegment.Tab(getMenuDrawable("category"),
                getMenuDrawable("category_selected"),
                getString(R.string.sort), false);

        forum = new QMUITabSegment.Tab(getMenuDrawable("forum"), getMenuDrawable("forum_selected"),
                getString(R.string.tab_class), false);

        mine = new QMUITabSegment.Tab(getMenuDrawable("personal_center"),
                getMenuDrawable("personal_center_selected"), getString(R.string.mine), false);

        // Icons are square, sized at 64/1080 of the screen width with integer division: a width of
        // 720 gives 720 * 64 / 1080 = 42 pixels.
        mWinWidth = SystemUtil.getScreenWidthAndHeight(this)[0];
        int width = mWinWidth * 64 / 1080;
        int height = mWinWidth * 64 / 1080;
        home.getNormalIcon().setBounds(0, 0, width, height);
        home.getSelectedIcon().setBounds(0, 0, width, height);
        study.getNormalIcon().setBounds(0, 0, width, height);
        study.getSelectedIcon().setBounds(0, 0, width, height);
        forum.getNormalIcon().setBounds(0, 0, width, height);
        forum.getSelectedIcon().setBounds(0, 0, width, height);
        mine.getNormalIcon().setBounds(0, 0, width, height);
        mine.getSelectedIcon().setBounds(0, 0, width, height);

        mainFragment = MainFragment.newInstance();
        // MainFragment decides when the bottom-menu guide appears; this activity only draws it.
        mainFragment.setShowBottomMenuGuideListener(new MainFragment.ShowBottomMenuGuideListener() {
            @Override
            public void showGuide() {
                showBottomMenuGuide();
            }
        });
        // Fixed indexes matter: the tab listener, onNewIntent and mHandler cast mFragments.get(1),
        // get(2) and get(3) to CourseTypeFragment, ClassFragment and MineFragment.
        mFragments.add(0, mainFragment);
        mFragments.add(1, CourseTypeFragment.newInstance(mUser.getVueToken(), String.valueOf(mUser.getId())));
        mFragments.add(2, ClassFragment.newInstance(mUser.getVueToken(), String.valueOf(mUser.getId())));
        mineFragment = MineFragment.newInstance();
        // The mine fragment reports its red point through mHandler as CHECK_MINE_RED_POINT with a
        // Boolean in obj, so the badge changes on the main thread.
        mineFragment.setMineRedPointListener((haveSpot) -> {
            Message msg = new Message();
            msg.what = CHECK_MINE_RED_POINT;
            msg.obj = haveSpot;
            mHandler.sendMessage(msg);
        });
        mFragments.add(3, mineFragment);

        mTabs.setDefaultNormalColor(ColorUtils.getColor(this, R.color.color_929292));
        mTabs.setDefaultSelectedColor(ColorUtils.getColor(this, R.color.color_cf996a));
        // On each tab click: the first visit to tabs 1, 2 or 3 sends FIRST_CLICK_TAB to that
        // fragment once, guarded by the haveClicked flags; tab 0 sends nothing. Tabs 0 to 2 get a
        // dark status bar, tab 3 a light one.
        mTabs.setOnTabClickListener((index) -> {

            final Message msg = Message.obtain();
            if (index == 0 || index == 1 || index == 2) {    //前三个标签使用暗色字体状态栏
                if (index == 1 && !haveClickedTypeTab) {
                    //首次点击第二个
                    haveClickedTypeTab = true;
                    msg.arg1 = FIRST_CLICK_TAB;
                    ((CourseTypeFragment) mFragments.get(1)).setData(msg);
                } else if (index == 2 && !haveClickedForumTab) {
                    haveClickedForumTab = true;
                    msg.arg1 = FIRST_CLICK_TAB;
                    ((ClassFragment) mFragments.get(2)).setData(msg);
                }

                QMUIStatusBarHelper.setStatusBarDarkMode(this);
                if (index == 2) {
                    // arg1 stays 0 from Message.obtain unless this is the first visit, so the
                    // class badge is hidden on every later visit but left showing on the first.
                    if (msg.arg1 < 1){
                        forum.hideSignCountView();
                    }
                }
            } else {
                if (!haveClickedMineTab) {
                    //首次点击第四个
                    haveClickedMineTab = true;
                    msg.arg1 = FIRST_CLICK_TAB;
                    ((MineFragment) mFragments.get(3)).setData(msg);
                }

                QMUIStatusBarHelper.setStatusBarLightMode(this);
            }

        });

        mAdapter = new PageAdapter(getSupportFragmentManager(), mFragments);
        mVp.setAdapter(mAdapter);
        // With the limit equal to the page count (4), every page stays alive once created, so
        // setData calls on the cast fragments reach a live instance.
        mVp.setOffscreenPageLimit(mFragments.size());
        // Each badge is shown with 0 and hidden at once, so both start hidden; later code only
        // toggles them.
        forum.showSignCountView(this, 0);
        mine.showSignCountView(this, 0);
        forum.hideSignCountView();
        mine.hideSignCountView();
        // Added in the same order as mFragments; setupWithViewPager with false keeps these tabs
        // instead of building new ones from adapter titles.
        mTabs.addTab(home).addTab(study)
                .addTab(forum).addTab(mine);
        mTabs.setupWithViewPager(mVp, false);
        ScreenShootUtils.isAllowScreenShoot(this);
        // Runs last, once the tabs and fragments that its reply updates exist.
        checkNewForum();
    }

    //显示权限申请Dialog
    private void showPermissionDialog() {
        PermissionDialog permissionDialog = new PermissionDialog();
        permissionDialog.setOnclickListener(view -> {
            switch (view.getId()) {
                case R.id.bt_agree:
                    rxPermissions.request(permissions).subscribe(aBoolean -> {
                        if (!aBoolean) {
                            SharedPreferencesUtil.putBoolean(PERMISSION_DENY, true);   //用户本次选择了拒绝
                            ToastUtil.makeLongToast(MainActivity.this,
                                    "未开启对应权限或导致功能异常，建议开启");
                        }
                    }).isDisposed();

                    permissionDialog.dismiss();
                    break;
                default:
                    break;
            }
        });
        permissionDialog.setCancelable(true);
        permissionDialog.show(Objects.requireNonNull(this).getSupportFragmentManager(), "");
    }

    /**
     * Selects a tab from the tabIndex extra, default 0. Both 2 and 4 open the class tab, with arg2
     * telling ClassFragment which one came in: tabIndex 4 gives arg2 1 and selects tab 2. Unlike a
     * tab click, ClassFragment gets setData every time here; tabs 1 and 3 get it only on the first
     * visit. Tab 0 only changes the selection.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            int position = intent.getIntExtra("tabIndex", 0);
            mTabs.selectTab(position);
            final Message message = Message.obtain();
            //第三个从外部选中
            if (position == 2 || position == 4) {

                message.arg2 = position == 2 ? 0 : 1;   //告诉ClassFragment外部传入的是2还是4
                position = 2;
                mTabs.selectTab(position);
                if (!haveClickedForumTab) {
                    haveClickedForumTab = true;
                    message.arg1 = FIRST_CLICK_TAB;
                }
                ((ClassFragment) mFragments.get(2)).setData(message);
                QMUIStatusBarHelper.setStatusBarDarkMode(this);
                // Same rule as the tab click: the badge is hidden unless this call was the first
                // visit to the class tab.
                if (message.arg1 < 1){
                    forum.hideSignCountView();
                }
            } else if (position == 3) {
                //第四个从外部选中
                if (!haveClickedMineTab) {
                    //首次点击第四个
                    haveClickedMineTab = true;
                    message.arg1 = FIRST_CLICK_TAB;
                    mineFragment.setData(message);
                }
                QMUIStatusBarHelper.setStatusBarLightMode(this);
            } else if (position == 1) {   //第二个从外部选中
                if (!haveClickedTypeTab) {
                    haveClickedTypeTab = true;
                    message.arg1 = FIRST_CLICK_TAB;
                    ((CourseTypeFragment) mFragments.get(1)).setData(message);
                }
                QMUIStatusBarHelper.setStatusBarDarkMode(this);
            }

        }
    }

    /**
     * True only when both read and write storage are granted; needs rxPermissions, which initData
     * sets before any icon is loaded.
     */
    public  boolean checkFilePermission() {
        return rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)&&rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * One flag per tab so FIRST_CLICK_TAB is sent once per activity instance; tab clicks and
     * onNewIntent share them.
     */
    private boolean haveClickedTypeTab = false;
    private boolean haveClickedForumTab = false;
    private boolean haveClickedMineTab = false;

    /**
     * Maps a key to a bundled mipmap and to a png path in the resource package, and prefers the
     * png when it exists and storage permission is granted. Example: "forum" gives localZipPath +
     * "/forum.png"; if that file is present and readable the bitmap is used, otherwise
     * R.mipmap.forum. An unknown key keeps the home icon and an empty path.
     */
    private Drawable getMenuDrawable(String key) {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.home);
        String path = "";
        switch (key) {
            case "home":
                path = localZipPath + "/home.png";
                drawable = ContextCompat.getDrawable(this, R.mipmap.home);
                break;
            case "home_selected":
                path = localZipPath + "/home_selected.png";
                drawable = ContextCompat.getDrawable(this, R.mipmap.home_sel);
                break;
            case "category":
                path = localZipPath + "/category.png";
                drawable = ContextCompat.getDrawable(this, R.mipmap.category);
                break;
            case "category_selected":
                path = localZipPath + "/category_selected.png";
                drawable = ContextCompat.getDrawable(this, R.mipmap.category_sel);
                break;
            case "forum":
                path = localZipPath + "/forum.png";
                drawable = ContextCompat.getDrawable(this, R.mipmap.forum);
                break;
            case "forum_selected":
                path = localZipPath + "/forum_selected.png";
                drawable = ContextCompat.getDrawable(this, R.mipmap.forum_sel);
                break;
            case "personal_center":
                path = localZipPath + "/personal_center.png";
                drawable = ContextCompat.getDrawable(this, R.mipmap.my);
                break;
            case "personal_center_selected":
                path = localZipPath + "/personal_center_selected.png";
                drawable = ContextCompat.getDrawable(this, R.mipmap.my_sel);
                break;
            default:
                break;
        }
        //优先使用已下载的资源包图标
        if (FileDownLoadUtil.fileIsExists(path)) {
            if (checkFilePermission()) {
                // The new drawable carries no bounds of its own; initData sets them right after
                // the tabs are built.
                drawable = new BitmapDrawable(FileDownLoadUtil.getLocalBitmap(path));
            }
        }
        return drawable;
    }

    /**
     * The tab bar is detached from the pager and the adapter cleared before the base class runs;
     * the MQTT manager is shut down and its listener removed so pushed messages stop reaching
     * mHandler.
     */
    @Override
    protected void onDestroy() {
        mTabs.setupWithViewPager(null);
        mTabs.reset();

        if (mVp != null) {
            mVp.setAdapter(null);
        }
        mAdapter.clear();

        if (null != mMqttManager) {
            mMqttManager.onDestroy();
            mMqttManager.setMqttCallbackListener(null);
        }

        super.onDestroy();
    }

    /**
     * Posts the user id as a form to the new-forum endpoint with OkHttp; the reply text reaches
     * mHandler as CHECK_RED_SPOT_BY_LOGIN, which sets the badge and starts MQTT. A failed call or
     * non-success status is only logged, so then there is no badge and no push connection. A user
     * id of 0 or less shows a toast and sends nothing.
     */
    public void checkNewForum() {
        User user = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        if (user != null && user.getId() > 0) {
            OkHttpClient okHttpClient = new OkHttpClient();
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("userId", "" + user.getId());
            FormBody formBody = builder.build();
            Request request = new Request.Builder().
                    url(Api.BASE_URL + "api/appForum/checkNewForum")
                    .addHeader("Mk-App-Id", "21")
                    .addHeader("Mk-App-Sign", "9999999999")
                    .addHeader("clientType", "android")
                    .addHeader("Mk-clientType-Sign", "9999999999")
                    .addHeader("token", StrUtils.isEmpty(user.getVueToken()) ? "" : user.getVueToken())
                    .addHeader("aloneLogin", StrUtils.isEmpty(user.getAloneLogin()) ? "" : user.getAloneLogin())
                    .post(formBody).build();
            // enqueue runs the call on OkHttp's own threads, which is why the result goes through
            // mHandler instead of touching views here.
            okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    e.printStackTrace();
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response)
                        throws IOException {
                    if (response.isSuccessful()) {
                        ResponseBody responseBody = response.body();
                        if (responseBody != null) {
                            // The body can be read only once, so it is copied into the message as
                            // a string.
                            String html = responseBody.string();
                            Message message = new Message();
                            message.obj = html;
                            message.what = CHECK_RED_SPOT_BY_LOGIN;
                            mHandler.sendMessage(message);
                        }
                    }
                }
            });

        } else {
            ToastUtil.makeShortToast(this, "用户信息出错");
        }
    }

    //消息推送
    public void initMqtt(String topic, String userName, String password, String hostName, String clientId,
                         String clientIDEncoded) {
        mMqttManager = MqttManager.getInstance().initMqtt(topic, userName, password, hostName, clientId, clientIDEncoded);
        mMqttManager.mqttConnection().setMqttCallbackListener(new MqttManager.MqttCallbackListener() {

            @Override
            public void messageArrived(String topicStr, MqttMessage message) {
                // MqttMessage.toString gives the payload as text, which the handler parses as
                // JSON.
                String result = message.toString();
                Message msg = new Message();
                msg.obj = result;
                msg.what = CHECK_RED_SPOT_IMMEDIATE;
                mHandler.sendMessage(msg);
            }

            @Override
            public void connectionLost(Throwable e) {
                ToastUtil.makeShortToast(MainActivity.this, getResources().getString(R.string.network_connection_lost));
            }

            @Override
            public void connectionFail(MqttException e) {
                ToastUtil.makeShortToast(MainActivity.this, getResources().getString(R.string.network_connection_lost));
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }

            @Override
            public void sendMsg() {
            }
        });
    }

    /**
     * Created while the activity is being built on the main thread, so it uses the main looper;
     * every cross-thread result here goes through it.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DELAY_DOWNLOAD_RESOURCE:
                    // Tab icons are read only in initData, so whatever this download changes
                    // reaches the tabs only when the activity is created again.
                    LauncherDownUtils.downloadLauncher(mUser.getVueToken(), "" + mUser.getId());
                    break;
                // Badge rule from data: haveNew 3 shows 3; haveNew 0 with redSpot true shows a
                // plain dot (setBadgeNum(0)); haveNew 0 with redSpot false hides it. The count
                // then goes to ClassFragment in arg1. A missing key throws and is caught, so if
                // topic, userName, password or host is absent the badge is set but MQTT is not
                // started.
                case CHECK_RED_SPOT_BY_LOGIN:
                    try {
                        String jsonStr = (String) msg.obj;
                        JSONObject json = new JSONObject(jsonStr);
                        JSONObject data = (JSONObject) json.get("data");
                        int hasNewCount = data.getInt("haveNew");
                        boolean showRedSpot = data.getBoolean("redSpot");
                        if (hasNewCount > 0) {
                            MainActivity.this.setBadgeNum(hasNewCount);
                        } else {
                            if (showRedSpot) {
                                MainActivity.this.setBadgeNum(0);
                            } else {
                                forum.hideSignCountView();
                            }
                        }
                        Message message = Message.obtain();
                        message.arg1 = hasNewCount;
                        ((ClassFragment) mFragments.get(2)).setData(message);
                        String topic = data.getString("topic");
                        String userName = data.getString("userName");
                        String password = data.getString("password");
                        String hostName = data.getString("host");
                        // Two ids are built: the raw one has the nickname and "android", the
                        // encoded one URL-encodes the nickname in UTF-8. A random suffix makes
                        // each connection id different.
                        String clientId = mUser.getNickName() + "_" + mUser.getId() + "_" + "android" + "_" + StrUtils.randomText();
                        String clientIDEncoded = URLEncoder.encode(String.valueOf(mUser.getNickName()), "UTF-8") + "_" + mUser.getId() + "_" +
                                StrUtils.randomText();
                        initMqtt(topic, userName, password, hostName, clientId, clientIDEncoded);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Only cmd "forumReminder" changes the badge; other commands still pass an empty
                // message (arg1 0) to ClassFragment.
                case CHECK_RED_SPOT_IMMEDIATE:
                    JSONObject json;
                    try {
                        String jsonStr = (String) msg.obj;
                        json = new JSONObject(jsonStr);
                        String cmd = json.getString("cmd");
                        final Message message = Message.obtain();
                        if ("forumReminder".equals(cmd)) {     //判断是论坛那边发过来的通知提醒
                            String state = json.getString("state");
                            if (json.has("user")) {
                                // The user map is read as flat text. Example: {"12":3,"15":0}
                                // loses its braces and splits into "12":3 and "15":0; for user 15
                                // the quotes are cut off, count is 0, and with state "0" the badge
                                // is hidden. For user 12 the count 3 shows as the badge. The loop
                                // stops after the current user's entry.
                                String users = json.getString("user");
                                String[] userArray = users.replace("{", "").
                                        replace("}", "").split(",");
                                for (int i = 0, length = userArray.length; i < length; i++) {
                                    if (userArray[i].isEmpty()) continue; // an empty map {} leaves one empty entry
                                    String[] item = userArray[i].split(":");
                                    String id = item[0].substring(1, item[0].length() - 1);
                                    int count = Integer.parseInt(item[1]);
                                    if (id.equals("" + mUser.getId())) {
                                        message.arg1 = count;   //通知消息的个数
                                        // ClassFragment receives the arriving message in obj along
                                        // with the count in arg1.
                                        message.obj = msg;
                                        if (count > 0) {
                                            MainActivity.this.setBadgeNum(count);
                                            break;
                                        } else {
                                            if (state.equals("1")) {   //若处在阅读状态，则显示小红点逻辑
                                                MainActivity.this.setBadgeNum(0);
                                            } else {    //未处在阅读状态，未发现有新消息，则隐藏
                                               forum.hideSignCountView();
                                            }
                                            break;
                                        }
                                    }
                                }
                            } else if (json.has("userId")) {     //消息由其他用户触发时，按阅读状态决定是否显示小红点
                                String userId = json.getString("userId");
                                if (userId.equals("" + mUser.getId())) {
                                    //如果当前就是本人，则已读
                                    forum.hideSignCountView();
                                } else {
                                    if (state.equals("1")) {   //若处在阅读状态，则显示小红点逻辑
                                        MainActivity.this.setBadgeNum(0);
                                    } else {    //未处在阅读状态，未发现有新消息，则隐藏
                                        forum.hideSignCountView();
                                    }
                                }

                            }
                        }
                        ((ClassFragment) mFragments.get(2)).setData(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Decodes a QR code from the chosen image path on the main thread; the handler
                // already runs there, so runOnUiThread runs the toast at once.
                case CHECK_DIMENSION_CODE_DATA:
                    String uri = (String) msg.obj;
                    final String result = CodeUtils.parseCode(uri);
                    runOnUiThread(() -> ToastUtil.makeLongToast(MainActivity.this, result));
                    break;
                case CHECK_MINE_RED_POINT:
                    // Unboxes the Boolean placed by the mine fragment's listener.
                    boolean showRedPoint = (boolean) msg.obj;
                    showOrHideMineRedPoint(showRedPoint);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Assigned in initData; mHandler, onNewIntent and the tab listener use forum and mine for
     * badges.
     */
    QMUITabSegment.Tab forum;
    QMUITabSegment.Tab mine;
    QMUITabSegment.Tab study;

    private int mWinWidth = 0;

    /**
     * A count of 0 shows a plain dot, moved by the margins (-20, -10).
     */
    private void showOrHideMineRedPoint(boolean show) {
        if (show) {
            mine.showSignCountView(this, 0);
            mine.setSignCountMargin(-20, -10);
        } else {
            mine.hideSignCountView();
        }
    }

    /**
     * Called by both the login reply and push handling; 0 gives a dot without a number.
     */
    private void setBadgeNum(int num) {
        forum.showSignCountView(this, num); // the class tab's badge: the count of new posts, 0 a dot
    }

    /**
     * Created in initData; used by checkFilePermission, the permission dialog and the scan sign-in
     * branch.
     */
    RxPermissions rxPermissions;

    /**
     * Routes results by request code. Scan results are handled here; image picks are decoded
     * through mHandler; sign recordings are uploaded; others are passed to the fragment that uses
     * that code.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_SCAN:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String content = data.getStringExtra("extra_string");
                        // A web address opens the article page. Otherwise the text is checked for
                        // class sign-in, then PC login, and anything else shows a scan error.
                        if (isHttpUrl(content)) {
                            ActivityIntentUtils.toArticleActivity(this, ActivityIntentUtils.getPageUrl(content), false);
                        } else {
                            if (content.contains("class_sign_in=")) {
                                // Example: "class_sign_in=77&x=1" splits into "class_sign_in=77"
                                // and "x=1", so the id is 77 and the flag is 1, which signs in
                                // directly. Any other flag value first asks for camera, audio and
                                // write, then opens video recording after 500 ms with
                                // REQUEST_SIGN_CODE.
                                String[] codes = content.split("&");
                                int needFace = Integer.parseInt(codes[1].split("=")[1]);
                                this.mQrcodeId = codes[0].split("=")[1];
                                if (needFace == 1){
                                    signInClass(mQrcodeId);
                                }else {
                                    rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            .subscribe(aBoolean -> {
                                                if (aBoolean) {
                                                    Activity activity = this;
                                                    mHandler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            ActivityIntentUtils.toVideoRecordingActivity(activity, "sign", REQUEST_SIGN_CODE);
                                                        }
                                                    }, 500);

                                                } else {
                                                    ToastUtil.makeToast(this, R.string.record_video_fail, 2400);
                                                }
                                            });
                                }

                            } else if (content.contains("web_login=")) {
                                // temp[1] is the text between the first and second '=' and is used
                                // as the login code.
                                String[] temp = content.split("=");
                                showLoginWithQrCodeDialog(temp[1]);
                            } else {
                                ToastUtil.makeLongToast(this, getString(R.string.scanned_error));
                            }
                        }
                    }
                }

                break;
            //从选取的图片中识别二维码
            case REQUEST_CODE_PHOTO:
                if (resultCode == RESULT_OK && data != null) {
                    String realPath = UriUtils.getImagePath(this, data);
                    // A path that cannot be resolved ends the branch with no message.
                    if (realPath == null || realPath.length() == 0) return;
                    Message msg = new Message();
                    msg.what = CHECK_DIMENSION_CODE_DATA;
                    msg.obj = realPath;
                    mHandler.sendMessage(msg);
                }
                break;

            // Turns the recording result into face check-in parameters, with defaults when extras
            // are missing (checkResult and checkStatus 1, errorCode 0). A checkResult of 0 passes
            // a null error message, which leads to the success toast; any other value passes
            // errorMessage, so a status 1 reply reports it as a failed sign-in.
            case REQUEST_SIGN_CODE:
                Map<String, Object> params = new HashMap<>();
                if (resultCode == RESULT_OK && data != null){
                    params.put("userId", String.valueOf(mUser.getId()));
                    params.put("checkinId", mQrcodeId);
                    params.put("checkUrl", data.getStringExtra("checkUrl"));
                    params.put("checkGrade", data.getDoubleExtra("checkGrade", 0));
                    params.put("checkStatus", data.getIntExtra("checkStatus", 1));
                    params.put("checkResult", data.getIntExtra("checkResult", 1));
                    params.put("errorCode", data.getIntExtra("errorCode", 0));
                    params.put("signType", 2);
                    faceSignInClass(params, data.getIntExtra("checkResult", 1) == 0? null:data.getStringExtra("errorMessage"));
                }

                break;

            case 188:
                mineFragment.onActivityResult(requestCode, resultCode, data);
                break;
            // The result arrives at the activity, so the codes these fragments use are passed on
            // to them unchanged.
            case REQUEST_LOTTERY:
            case REQUEST_UPDATE_PASSWORD:
                mainFragment.onActivityResult(requestCode,resultCode,data);
                break;
            case REQUEST_CODE_ADD_FORUM:
            case REQUEST_CODE_SIGN:
                // Only fragments attached directly to this activity's fragment manager are
                // checked; each ForumFragment among them gets the result.
                for (Fragment f : getSupportFragmentManager().getFragments())
                    if (f instanceof com.norrovex.zhihui.mvp.ui.fragment.ForumFragment) f.onActivityResult(requestCode, resultCode, data);
                break;
            default:
                break;
        }
    }

    /**
     * 判断字符串是否为网址
     *
     * @param httpPath 需要判断的字符串
     * @return true: 是网址, false: 不是网址
     */
    public static boolean isHttpUrl(String httpPath) {
        String regex = "(((https|http)?://)?([a-z0-9]+[.])|(www.))"
                + "\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?"
                + "([.][a-z0-9]{0,}+|/?)";
        Pattern pattern = Pattern.compile(regex.trim());
        Matcher matcher = pattern.matcher(httpPath.trim());
        return matcher.matches();
    }

    /**
     * Plain class sign-in on the io scheduler with the result on the main thread; status 1 shows
     * success, any other status shows the server's info text. onCodeError uses the same rule, and
     * any failure asks the user to retry.
     */
    private void signInClass(String checkInId) {
        RetrofitFactory.getInstence().API()
                .classCheckIn(mUser.getVueToken(), String.valueOf(mUser.getId()), checkInId, 1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            protected void onSuccess(BaseJson<String> json) throws Exception {
                Log.e("tag","上传成功");
                if (json.getStatus() == 1) {
                    ToastUtil.makeShortToast(MainActivity.this, "签到成功");
                } else {
                    ToastUtil.makeShortToast(MainActivity.this, json.getInfo());
                }
            }

            @Override
            protected void onCodeError(BaseJson<String> json) throws Exception {
                if (json.getStatus() == 1) {
                    ToastUtil.makeShortToast(MainActivity.this, "签到成功");
                } else {
                    ToastUtil.makeShortToast(MainActivity.this, json.getInfo());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                ToastUtil.makeShortToast(MainActivity.this, "签到失败，请重试");
            }
        });
    }

    /**
     * Sends the face check-in parameters. A status 1 reply shows success only when errorMessage is
     * empty; otherwise it shows errorMessage as a failed sign-in. onCodeError does not look at
     * errorMessage.
     */
    private void faceSignInClass(Map<String, Object> params, String errorMessage) {
        RetrofitFactory.getInstence().API()
                .classFaceCheckIn(mUser.getVueToken(),params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            protected void onSuccess(BaseJson<String> json) throws Exception {
                Log.e("tag","上传成功");
                if (json.getStatus() == 1) {
                    if (TextUtils.isEmpty(errorMessage)){
                        ToastUtil.makeShortToast(MainActivity.this, "签到成功");
                    }else {
                        ToastUtil.makeShortToast(MainActivity.this, errorMessage + "，签到失败");
                    }
                } else {
                    ToastUtil.makeShortToast(MainActivity.this, json.getInfo());
                }
            }

            @Override
            protected void onCodeError(BaseJson<String> json) throws Exception {
                if (json.getStatus() == 1) {
                    ToastUtil.makeShortToast(MainActivity.this, "签到成功");
                } else {
                    ToastUtil.makeShortToast(MainActivity.this, json.getInfo());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                ToastUtil.makeShortToast(MainActivity.this, "签到失败，请重试");
            }
        });
    }

    /**
     * Cancelling only dismisses; confirming sends the scanned code through doLoginWithQrCode and
     * then dismisses.
     */
    private void showLoginWithQrCodeDialog(String extra_string) {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage("是否在PC端登录悦识？")
                .addAction(getString(R.string.text32), (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    doLoginWithQrCode(extra_string);
                    dialog.dismiss();
                }).show();
    }

    /**
     * Sends the scanned code with the user's token and id; a status 1 reply shows login success,
     * other statuses show the server's info text.
     */
    private void doLoginWithQrCode(String extra_string) {
        RetrofitFactory.getInstence().API()
                .appUserQrCodePolling(mUser.getVueToken(), mUser.getId(), extra_string)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            protected void onSuccess(BaseJson<String> json) throws Exception {
                if (json.getStatus() == 1) {
                    ToastUtil.makeShortToast(MainActivity.this, "登录成功");
                } else {
                    ToastUtil.makeShortToast(MainActivity.this, json.getInfo());
                }
            }

            @Override
            protected void onCodeError(BaseJson<String> json) throws Exception {
                if (json.getStatus() == 1) {
                    ToastUtil.makeShortToast(MainActivity.this, "签到成功");
                } else {
                    ToastUtil.makeShortToast(MainActivity.this, json.getInfo());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                ToastUtil.makeShortToast(MainActivity.this, "签到失败，请重试");
            }
        });
    }


    /**
     * ###########################################底部菜单栏引导提示###########################################
     **/

    private GuideView guideView5;
    /**
     * Overlays form a chain: a click on each hides it and shows the next, 5 to 8, and the last
     * calls mainFragment.checkAgreement.
     */
    private GuideView guideView6;
    private GuideView guideView7;
    private GuideView guideView8;

    /**
     * Anchor views from the layout; the guide overlays highlight these positions rather than the
     * tabs themselves.
     */
    @BindView(R.id.tv_guide_home)
    TextView tvGuideHome;
    @BindView(R.id.tv_guide_study)
    TextView tvGuideStudy;
    @BindView(R.id.tv_guide_class)
    TextView tvGuideClass;
    @BindView(R.id.tv_guide_mine)
    TextView tvGuideMine;
    @BindView(R.id.view_guide_vertical)
    TextView viewGuideVertical;


    /**
     * 展示底部导航教程
     */
    private void showBottomMenuGuide() {
        // All four overlays are built before the first is shown, because each click callback reads
        // the next overlay's field.
        int radius = ConvertUtils.dpToPx(25);
        TextView tipView = new TextView(this);
        tipView.setBackgroundResource(R.mipmap.icon_arrow_in_bottom_center);
        tipView.setText(SpanUtils.makeGuideSpan(this, "全部分类课程", "在这里"));
        tipView.setGravity(Gravity.CENTER);
        tipView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Horizontal nudge for the two centre tips: a 1920-pixel-tall screen gives 120, so the
        // study tip shifts by -120 and the class tip by +120.
        int paddingBottom = screenHeight / 16;
        guideView5 = GuideView.Builder
                .newInstance(this)
                .setTargetView(tvGuideStudy)//传入目标View
                .setCustomGuideView(tipView)
                .setDirction(GuideView.Direction.TOP)//设置引导布局出现的位置
                .setShape(GuideView.MyShape.CIRCULAR)//设置透明区域形状
                .setRadius(radius)//设置高亮形状为圆形的时候的圆形半径
                .setOffset(-paddingBottom, 0)
                .setBgColor(getResources().getColor(R.color.shadow))
                .setOnclickListener(new GuideView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        guideView5.hide();
                        guideView6.show();
                    }
                })
                .build();

        TextView tipView2 = new TextView(this);
        tipView2.setBackgroundResource(R.mipmap.icon_arrow_in_bottom_center);
        tipView2.setText(SpanUtils.makeGuideSpan(this, "班级培训信息", "在这里"));
        tipView2.setGravity(Gravity.CENTER);
        tipView2.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        guideView6 = GuideView.Builder
                .newInstance(this)
                .setTargetView(tvGuideClass)//传入目标View
                .setCustomGuideView(tipView2)
                .setDirction(GuideView.Direction.TOP)//设置引导布局出现的位置
                .setShape(GuideView.MyShape.CIRCULAR)//设置透明区域形状
                .setRadius(radius)//设置高亮形状为圆形的时候的圆形半径
                .setOffset(paddingBottom, 0)
                .setBgColor(getResources().getColor(R.color.shadow))
                .setOnclickListener(new GuideView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        guideView6.hide();
                        guideView7.show();
                    }
                })
                .build();

        TextView tipView3 = new TextView(this);
        tipView3.setBackgroundResource(R.mipmap.icon_arrow_in_bottom_right);
        tipView3.setText(SpanUtils.makeGuideSpan(this, "个人信息", "在这里"));
        tipView3.setGravity(Gravity.CENTER);
        tipView3.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        guideView7 = GuideView.Builder
                .newInstance(this)
                .setTargetView(tvGuideMine)//传入目标View
                .setCustomGuideView(tipView3)
                .setDirction(GuideView.Direction.LEFT_TOP)//设置引导布局出现的位置
                .setShape(GuideView.MyShape.CIRCULAR)//设置透明区域形状
                .setRadius(radius)//设置高亮形状为圆形的时候的圆形半径
                .setBgColor(getResources().getColor(R.color.shadow))
                .setOnclickListener(new GuideView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        guideView7.hide();
                        guideView8.show();
                    }
                })
                .build();

        // Layout for the last overlay: the scroll image at the right edge, the tip to its left,
        // and a button 80 dp below the image.
        RelativeLayout customeView = new RelativeLayout(this);
        customeView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        ImageView imageView = new ImageView(this);
        imageView.setId(R.id.iv_scroll_vertical);
        imageView.setBackground(getResources().getDrawable(R.mipmap.icon_scroll_vertical));
        Drawable drawableVertical = getDrawable(R.mipmap.icon_scroll_vertical);
        Drawable drawableRight = getDrawable(R.mipmap.icon_arrow_in_right);
        RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params4.setMargins(ConvertUtils.dpToPx(10), 0, ConvertUtils.dpToPx(15), 0);
        params4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        imageView.setLayoutParams(params4);

        TextView tipView4 = new TextView(this);
        tipView4.setBackgroundResource(R.mipmap.icon_arrow_in_right);
        tipView4.setText(SpanUtils.makeGuideSpan(this, "上下滑动", "查看更多课程"));
        tipView4.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.LEFT_OF, R.id.iv_scroll_vertical);
        // Centres the tip on the scroll image: with heights 200 and 80 the top margin is 100 - 40
        // = 60.
        textParams.setMargins(0, (drawableVertical.getIntrinsicHeight()) / 2 - (drawableRight.getIntrinsicHeight()) / 2, 0, 0);
        tipView4.setLayoutParams(textParams);
        customeView.addView(tipView4);
        customeView.addView(imageView);

        TextView textView = new TextView(this);
        textView.setBackgroundResource(R.drawable.bg_re_c16_so_white);
        textView.setText("我知道了");
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(16);
        int itemPadding = ConvertUtils.dpToPx(40);
        int itemVerticalPadding = ConvertUtils.dpToPx(15);
        textView.setPadding(itemPadding, itemVerticalPadding, itemPadding, itemVerticalPadding);
        textView.setTextColor(getResources().getColor(R.color.white));
        RelativeLayout.LayoutParams textParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textParams2.addRule(RelativeLayout.BELOW, R.id.iv_scroll_vertical);
        textParams2.setMargins(0, ConvertUtils.dpToPx(80), 0, 0);
        textView.setLayoutParams(textParams2);
        customeView.addView(textView);


        guideView8 = GuideView.Builder
                .newInstance(this)
                .setTargetView(viewGuideVertical)//传入目标View
                .setCustomGuideView(customeView)
                .setDirction(GuideView.Direction.LEFT)//设置引导布局出现的位置
                .setShape(GuideView.MyShape.RECTANGULAR)//设置透明区域形状
                .setRadius(1)
                .setOffset(0, -(drawableVertical.getIntrinsicHeight()) / 2)
                .setBgColor(getResources().getColor(R.color.shadow))
                .setOnclickListener(new GuideView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        guideView8.hide();
                        mainFragment.checkAgreement();
                    }
                })
                .build();
        // Only the first overlay is shown here; the click chain shows the rest.
        guideView5.show();
    }

    /**
     * Nothing is injected through the component for this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent component) {
    }

}
