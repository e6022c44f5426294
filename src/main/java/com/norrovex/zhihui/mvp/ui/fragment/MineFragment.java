package com.norrovex.zhihui.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.AppUploadManager;
import com.norrovex.zhihui.app.utils.CheckUpdateUtilUtil;
import com.norrovex.zhihui.app.utils.HelpUtils;
import com.norrovex.zhihui.app.utils.LoginOutUtil;
import com.norrovex.zhihui.app.utils.NetUtils;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.SharedPreferencesUtil;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.dao.UserDao;
import com.norrovex.zhihui.di.component.DaggerMineComponent;
import com.norrovex.zhihui.di.module.MineModule;
import com.norrovex.zhihui.mvp.contract.MineContract;
import com.norrovex.zhihui.mvp.model.entity.AppLoadEntity;
import com.norrovex.zhihui.mvp.model.entity.UnReadNumEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.model.entity.UserInfoMineEntity;
import com.norrovex.zhihui.mvp.presenter.MinePresenter;
import com.norrovex.zhihui.mvp.ui.activity.MainActivity;
import com.norrovex.zhihui.mvp.ui.activity.SignInWayActivity;
import com.norrovex.zhihui.mvp.ui.activity.UserSettingActivity;
import com.norrovex.zhihui.mvp.ui.widget.SelectPicPopupWindow;
import com.norrovex.zhihui.mvp.ui.widget.roundimageview.RoundImageView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {

    private SelectPicPopupWindow selectPicPopupWindow;
    private final List<LocalMedia> selectList = new ArrayList<>();
    private WeakReference<Context> mContext;
    private UserDao userDao;
    private User mUser;
    private QMUITipDialog appDialog;
    private QMUITipDialog tipDialog;
    private MineRedPointListener mineRedPointListener;//是否显示小红点
    /**
     * The number of pending dot sources, counted for each round of replies; only "above zero"
     * matters to the listener.
     */
    private int redPointNum = 0;// 我的 页面小红点 数量
    private boolean isUnUpdate;//是否更新

    @BindView(R.id.riv_avatar)
    RoundImageView mRivUserAvatar;
    @BindView(R.id.tv_reward_points)
    TextView mTvRewardPoints;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.include_my_notification)
    ConstraintLayout includeMyNotification;
    ImageView ivMyInfoRedPoint;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.include_authentication)
    ConstraintLayout includeAuthentication;
    ImageView ivAuthRedPoint;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.include_creator)
    ConstraintLayout includeCreator;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.include_help_or_feedback)
    ConstraintLayout includeHelpOrFeedback;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.include_version_update)
    ConstraintLayout includeVersionUpdate;
    ImageView ivVersionRedPoint;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.include_setting)
    ConstraintLayout includeSetting;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.include_my_examination)
    ConstraintLayout includeMyExamination;
    @BindView(R.id.tv_exit)
    TextView mTvExit;
    @BindView(R.id.tv_week_study_time)
    TextView mTvWeekStudyTime;
    @BindView(R.id.tv_study_time)
    TextView mTvStudyTime;
    @BindView(R.id.tv_rank)
    TextView mTvRank;
    @BindView(R.id.sfl_refresh)
    SwipeRefreshLayout mSflRefresh;
    TextView tvVarify;
    @BindView(R.id.cl_rank_wrapper)
    ConstraintLayout mClRankWrapper;


    public void setMineRedPointListener(MineRedPointListener mineRedPointListener) {
        this.mineRedPointListener = mineRedPointListener;
    }


    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Bundle savedInstanceState) {
        // The flag is read once per initData. A change to the stored preference after that does
        // not update the version dot or the count in isMineShowRedPoint until the view is set up
        // again.
        isUnUpdate = SharedPreferencesUtil.getBoolean("isAppNeedUpdate", false);
        //cl_my_notification
        TextView tv_start_text = includeMyNotification.findViewById(R.id.tv_start_text);
        ImageView iv_icon = includeMyNotification.findViewById(R.id.iv_icon);
        tv_start_text.setText(getResources().getString(R.string.my_notification));
        iv_icon.setImageResource(R.mipmap.ic_notification);
        ivMyInfoRedPoint = includeMyNotification.findViewById(R.id.iv_red_circle);
        // cl_authentication
        TextView tv_start_text1 = includeAuthentication.findViewById(R.id.tv_start_text);
        ImageView iv_icon1 = includeAuthentication.findViewById(R.id.iv_icon);
        tv_start_text1.setText(getResources().getString(R.string.authorization));
        iv_icon1.setImageResource(R.mipmap.ic_authorization);
        // 是否认证
        tvVarify = includeAuthentication.findViewById(R.id.tv_end_text);
        ivAuthRedPoint = includeAuthentication.findViewById(R.id.iv_red_circle);
        // cl_creator
        TextView tv_start_text2 = includeCreator.findViewById(R.id.tv_start_text);
        ImageView iv_icon2 = includeCreator.findViewById(R.id.iv_icon);
        tv_start_text2.setText(getResources().getString(R.string.creator_service));
        iv_icon2.setImageResource(R.mipmap.ic_creative_center);
        // include_help_or_feedback
        TextView tv_start_text3 = includeHelpOrFeedback.findViewById(R.id.tv_start_text);
        ImageView iv_icon3 = includeHelpOrFeedback.findViewById(R.id.iv_icon);
        tv_start_text3.setText(getResources().getString(R.string.help_and_feedback));
        iv_icon3.setImageResource(R.mipmap.ic_help_or_feedback);
        // cl_version_update
        TextView mTvStartText4 = includeVersionUpdate.findViewById(R.id.tv_start_text);
        TextView mTvEndText4 = includeVersionUpdate.findViewById(R.id.tv_end_text);
        ImageView iv_icon4 = includeVersionUpdate.findViewById(R.id.iv_icon);
        mTvStartText4.setText(getResources().getString(R.string.check_new_version));
        mTvEndText4.setText("当前版本号：V" + MineFragment.getAppVersionName(getContext()));
        iv_icon4.setImageResource(R.mipmap.ic_version_update);
        ivVersionRedPoint = includeVersionUpdate.findViewById(R.id.iv_red_circle);
        if (isUnUpdate) ivVersionRedPoint.setVisibility(View.VISIBLE);
        else ivVersionRedPoint.setVisibility(View.GONE);
        // cl_setting
        TextView tv_start_text5 = includeSetting.findViewById(R.id.tv_start_text);
        ImageView iv_icon5 = includeSetting.findViewById(R.id.iv_icon);
        tv_start_text5.setText(getResources().getString(R.string.settings));
        iv_icon5.setImageResource(R.mipmap.ic_settings);

        //下拉刷新
        mSflRefresh.setOnRefreshListener(this::getUserInfo);
        appDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("检查是否有最新版本...")
                .create();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传图片中...")
                .create();
        userDao = GreenDaoManager.getInstance().getNewSession().getUserDao();
    }

    @Override
    public void onStart() {
        super.onStart();
        userDao = GreenDaoManager.getInstance().getNewSession().getUserDao();
        // This needs at least one stored User row; an empty table makes get(0) throw. onResume and
        // the click handlers read mUser, and they rely on this running first.
        mUser = userDao.loadAll().get(0);
        // Held weakly and refreshed on each start; the avatar click reads it for the network
        // check.
        mContext = new WeakReference<>(getContext());
        mTvUsername.setText(mUser.getNickName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clear the count before the two queries below. Their callbacks add to it again and then
        // report the total to the listener.
        redPointNum = 0;
        // 个人信息 查询
        mPresenter.getUserInfoByUsercode(mUser.getVueToken(), mUser.getId() + "");
        //未读信息
        mPresenter.getNotReadInfo(mUser.getVueToken(), mUser.getId() + "");
    }

    @Override
    public void setData(@Nullable Object data) {
        if (data == null) {
            return;
        }
        Message message = (Message) data;
        // Only a Message whose arg1 equals this code triggers a full refresh. Anything else is
        // ignored, and data that is not a Message throws ClassCastException.
        if (message.arg1 == MainActivity.FIRST_CLICK_TAB) getUserInfo();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Both dialogs are created in initData, so this must not be called before it.
        appDialog.dismiss();
        tipDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.cl_rank_wrapper, R.id.tv_study_progress, R.id.iv_study_progress, R.id.tv_reward_points_mall,
            R.id.iv_reward_points_mall, R.id.riv_avatar, R.id.tv_training_file, R.id.iv_training_file,
            R.id.include_my_notification, R.id.include_authentication, R.id.include_creator,
            R.id.tv_collection, R.id.iv_collection, R.id.include_help_or_feedback, R.id.include_my_examination,
            R.id.tv_exit, R.id.include_version_update, R.id.include_setting})
    public void onClick(View view) {
        // When HelpUtils.isDoubleUp() reports true, the whole click is dropped before any branch
        // runs.
        if (HelpUtils.isDoubleUp()) return;
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.cl_rank_wrapper:
                //  积分排名
                ActivityIntentUtils.toArticleActivity(
                        Objects.requireNonNull(getContext()),
                        ActivityIntentUtils.getIntegralSort(), true);
                break;
            case R.id.tv_study_progress:
            case R.id.iv_study_progress:
                //  学习进度
                ActivityIntentUtils.toArticleActivity(
                        Objects.requireNonNull(getContext()),
                        ActivityIntentUtils.getLearnProgress(), true);
                break;
            // This falls through on purpose: the text and the icon open the same points mall.
            case R.id.tv_reward_points_mall:

            case R.id.iv_reward_points_mall:
                //  积分商城
                ActivityIntentUtils.toArticleActivity(
                        Objects.requireNonNull(getContext()),
                        ActivityIntentUtils.getPointsMall(), true);
                break;
            case R.id.riv_avatar:
                if (NetUtils.isConnected(mContext.get())) {
                    // A new popup is built on every avatar tap. Each choice dismisses it after
                    // starting the picker.
                    selectPicPopupWindow = new SelectPicPopupWindow(getActivity(), v -> {
                        switch (v.getId()) {
                            case R.id.btn_pick_photo://相册
                                selectCameraOrImg(PictureMimeType.ofImage(), true);
                                selectPicPopupWindow.dismiss();
                                break;
                            case R.id.btn_take_photo://拍照
                                selectCameraOrImg(PictureMimeType.ofImage(), false);
                                selectPicPopupWindow.dismiss();
                                break;
                        }
                    });
                    //显示窗口
                    selectPicPopupWindow.showAtLocation(mRivUserAvatar, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    // No popup is shown while offline, so no upload can start from this path.
                    Toast.makeText(getContext(), "请检查网络", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_training_file:
            case R.id.iv_training_file:
                //  培训档案
                ActivityIntentUtils.toArticleActivity(
                        Objects.requireNonNull(getContext()),
                        ActivityIntentUtils.getEmpty(), true);
                break;
            case R.id.include_my_notification:
                //  我的消息
                ActivityIntentUtils.toArticleActivity(
                        Objects.requireNonNull(getContext()),
                        ActivityIntentUtils.getMyMessage(), true);
                break;
            case R.id.include_authentication:
                //  认证
                ActivityIntentUtils.toArticleActivity(
                        Objects.requireNonNull(getContext()),
                        ActivityIntentUtils.getFaceDetectAdd(), true);
                break;
            case R.id.include_creator:
                //  创作服务
                ActivityIntentUtils.toArticleActivity(Objects.requireNonNull(getContext()),
                        ActivityIntentUtils.getCreativeCreatorPageUrl(String.valueOf(mUser.getId())), false);
                break;
            case R.id.include_help_or_feedback:
                //  帮助与反馈
                ActivityIntentUtils.toArticleActivity(Objects.requireNonNull(getContext()),
                        ActivityIntentUtils.getHelp(), true);
                break;
            case R.id.tv_collection:
            case R.id.iv_collection:
                //  我的收藏
                ActivityIntentUtils.toArticleActivity(Objects.requireNonNull(getContext()),
                        ActivityIntentUtils.getCollect(), true);
                break;
            case R.id.include_my_examination:
                //  我的考试
                ActivityIntentUtils.toArticleActivity(Objects.requireNonNull(getContext()),
                        ActivityIntentUtils.getExam(), true);
                break;
            case R.id.tv_exit:
                //  退出登录
                intent.setClass(Objects.requireNonNull(getContext()), SignInWayActivity.class);
                LoginOutUtil.loginOut(getActivity(), getString(R.string.logout), getString(R.string.logout_info), true);
                break;
            case R.id.include_version_update:
                //  检查更新
                CheckUpdateUtilUtil.doRequestByRetrofit(getActivity(), true);
                break;
            case R.id.include_setting:
                //  设置
                intent.setClass(Objects.requireNonNull(getContext()), UserSettingActivity.class);
                launchActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 获取用户信息 成功
     *
     * @param userInfoMineEntity 用户个人信息
     */
    @Override
    public void getUserInfo(UserInfoMineEntity userInfoMineEntity) {
        // Any reply to a refresh, whether success, network error or failure, has to stop the
        // spinner. Otherwise the swipe indicator keeps running.
        if (mSflRefresh != null) {
            mSflRefresh.setRefreshing(false);
        }
        mTvUsername.setText(userInfoMineEntity.getNickName());
        mTvWeekStudyTime.setText(userInfoMineEntity.getWeekStudyCount());
        mTvStudyTime.setText(userInfoMineEntity.getStudyTimeCount());
        Glide.with(Objects.requireNonNull(getContext())).load(userInfoMineEntity.getUserImg())
                .apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar).optionalCircleCrop()).into(mRivUserAvatar);
    }

    /**
     * 获取用户积分信息 成功
     *
     * @param userInfoMineEntity 用户积分信息
     */
    @Override
    public void getUserSort(UserInfoMineEntity userInfoMineEntity) {
        if (userInfoMineEntity != null) {
            int sort = userInfoMineEntity.getSort();
            mTvRank.setText("排名 " + sort);
            setBalance(userInfoMineEntity.getBalance());
        }
    }

    /**
     * 设置 积分
     *
     * @param balance 积分
     */
    @SuppressLint("SetTextI18n")
    private void setBalance(String balance) {
        // An empty balance, or the literal text "null", is shown as 0, e.g. "积分：0".
        if (StrUtils.isEmpty(balance) || "null".equals(balance)) balance = "0";
        mTvRewardPoints.setText("积分：" + balance);
    }

    /**
     * 上传图片 成功
     *
     * @param user
     */
    @Override
    public void uploadInfo(User user) {
        // The new portrait is written back to the stored User, so the reload in onStart keeps it.
        mUser.setPortrait(user.getPortrait());
        userDao.update(mUser);
        Glide.with(Objects.requireNonNull(getContext())).load(user.getPortrait()).
                apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar).optionalCircleCrop()).into(mRivUserAvatar);
    }

    /**
     * 上传图片 失败
     *
     * @param s
     */
    @Override
    public void uploadInfoFailure(String s) {
        // Only the upload dialog is closed here; appDialog is left as is.
        tipDialog.dismiss();
        Toast.makeText(getContext(), "" + s, Toast.LENGTH_SHORT).show();
    }

    /**
     * APP 升级上传
     *
     * @param appLoadEntity
     */
    @Override
    public void appUpload(AppLoadEntity appLoadEntity) {
        // The AppUploadManager is obtained for the current context, so this must run while the
        // fragment is attached.
        AppUploadManager.getInstance(getContext()).uploadApp(appLoadEntity);
    }

    @Override
    public int versionCode() {
        // Reported to the presenter for comparison; it is 0 when the package info cannot be read.
        return getVersionCode(getContext());
    }

    /**
     * 新版本下载完毕
     */
    @SuppressLint("InflateParams")
    @Override
    public void newApp() {
        View toastRoot = LayoutInflater.from(getActivity()).inflate(R.layout.toast_view, null);
        TextView textView = toastRoot.findViewById(R.id.tv_toast);
        ViewGroup.LayoutParams params = textView.getLayoutParams();
        // The toast text box is fixed at 171 x 41 dp, converted to pixels for the current screen
        // density.
        params.width = QMUIDisplayHelper.dpToPx(171);
        params.height = QMUIDisplayHelper.dpToPx(41);
        textView.setLayoutParams(params);
        Toast toast = new Toast(getContext());
        toast.setView(toastRoot);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 正在开始后台下载，后台下载过程中不会再询问
     */
    @Override
    public void showLoadingApp() {
        appDialog.show();
    }

    @Override
    public void showNetWork() {
        if (mSflRefresh != null) {
            mSflRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showFailure(String s) {
        if (mSflRefresh != null) {
            mSflRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void isVarificatied(boolean verified) {
        // A verified user gets a disabled row, so taps no longer open face verification, and no
        // dot. An unverified user gets the dot and adds one to the count.
        if (verified) {
            includeAuthentication.setEnabled(false);
            tvVarify.setText(getString(R.string.text_185));
            ivAuthRedPoint.setVisibility(View.GONE);
            //不要加认证小红点
        } else {
            includeAuthentication.setEnabled(true);
            tvVarify.setText(getString(R.string.text_186));
            ivAuthRedPoint.setVisibility(View.VISIBLE);
            redPointNum++;
        }
        isMineShowRedPoint();
    }

    /**
     * 未读信息查询   返参
     */
    @Override
    public void getNotReadInfoSuc(UnReadNumEntity unReadNumEntity) {
        if (unReadNumEntity != null) {
            // The dot is hidden only when all eight unread counts are zero or below. Any single
            // positive count shows it and adds one to the count.
            if (unReadNumEntity.getActivityNum() <= 0 && unReadNumEntity.getCommentNum() <= 0 && unReadNumEntity.getExamNum() <= 0 &&
                    unReadNumEntity.getLotteryNum() <= 0 && unReadNumEntity.getStudyClassNum() <= 0 && unReadNumEntity.getSysNum() <= 0 &&
                    unReadNumEntity.getZanNum() <= 0 && unReadNumEntity.getOpusTipNum() <= 0) {
                ivMyInfoRedPoint.setVisibility(View.GONE);
            } else {
                ivMyInfoRedPoint.setVisibility(View.VISIBLE);
                redPointNum++;
            }
        }
        // Runs even when the entity is null, so the listener is still told the current total.
        isMineShowRedPoint();
    }

    /**
     * 判断 是否有红点
     *
     * @return
     */
    private boolean isMineShowRedPoint() {
        // The count is reset only in onResume and getUserInfo(), and each reply callback calls
        // this, so a pending update adds one on every call. Only whether the total is above zero
        // reaches the listener, so the extra counts do not change what it shows. Nothing is
        // counted or reported while no listener is set. The return value is always false.
        if (mineRedPointListener != null) {
            if (isUnUpdate) {
                redPointNum++;
            }
            boolean showMineRedPoint = redPointNum > 0;
            mineRedPointListener.showMineRedPoint(showMineRedPoint);
        }
        return false;
    }

    public void getUserInfo() {
        // Clear the count before firing the four requests below, since each callback that finds
        // something pending adds one.
        redPointNum = 0;
        // A refresh before onStart has loaded the user does nothing, and the spinner is not
        // stopped here.
        if (mUser == null) {
            return;
        }
        mPresenter.getUserInfo(mUser.getVueToken(), mUser.getId() + "");
        mPresenter.getUserSort(mUser.getVueToken(), mUser.getId() + "");
        mPresenter.getUserInfoByUsercode(mUser.getVueToken(), mUser.getId() + "");
        //未读信息
        mPresenter.getNotReadInfo(mUser.getVueToken(), mUser.getId() + "");
    }

    private int getVersionCode(Context ctx) {
        int versionCode = 0;
        PackageInfo packageInfo = getPackageInfo(ctx);
        if (packageInfo != null) {
            // versionCode is deprecated on newer platforms but is still read directly here.
            versionCode = packageInfo.versionCode;
        }
        return versionCode;
    }

    private PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            // Returns null when the package cannot be found, which callers turn into a version
            // code of 0.
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            return pi;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }

    private static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
            // A missing or empty name gives "". The label then reads "当前版本号：V" with nothing after
            // it; a name of "2.3.1" gives "当前版本号：V2.3.1".
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            // Any failure is logged and the name stays "", so the label still renders.
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    /**
     * 打开 相库 或 相机的 工具类
     *
     * @param mimeType 类型
     * @param album    true 相库  false  相机
     */
    private void selectCameraOrImg(int mimeType, boolean album) {
        // album is passed to isCamera, so true shows a camera button inside the gallery grid. Both
        // choices open the gallery picker, and maxSelectNum(1) limits either to a single image.
        PictureSelector.create(getActivity())
                .openGallery(mimeType)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .imageSpanCount(2)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .isCamera(album)// 是否显示拍照按钮 true or false
                .compress(true)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(50)// 小于50kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    //返回集合值
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // A cancelled or empty pick returns without showing the upload dialog.
                    if (selectList.size() == 0) {
                        return;
                    }

                    LocalMedia media = selectList.get(0);
                    // Only the first item is used, and its compressed path is uploaded. The dialog
                    // shown next is closed by uploadInfoFailure or hideLoading.
                    mPresenter.uploadInfo(mUser.getId(),media.getCompressPath());
                    tipDialog.show();
                    PPLog.e(media.getPath() + "\n压缩" + media.getCompressPath() + "\n裁剪" + media.getCutPath());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Told whether the Mine tab should show a red dot; it receives true when at least one
     * dot-worthy item is pending.
     */
    public interface MineRedPointListener {

        void showMineRedPoint(boolean ishowRedPoint);
    }
}
