/*
 * Runs the audiobook playback screen. initData reads the first stored user and the book id, speed,
 * auto-start and order flags from the launch intent, then asks the presenter for the book details
 * 1200 ms later. When onGetReadVideoInfoSuc delivers them, it fills the cover, title and
 * like/collect icons, builds the top bar, the speed popup and three tabs. The activity plays
 * nothing itself: buttons, the seek bar and onPause write a code into one of two reused Message
 * objects and pass it to the TrackListFragment at index 0 (comments go to index 2). The fragments
 * report back through setData, which updates buttons, icons and progress. mFragments stays null
 * until the details arrive, so every control path depends on that callback having run first.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.app.utils.ScreenShootUtils;
import com.norrovex.zhihui.app.utils.TimeUtils;
import com.norrovex.zhihui.di.component.DaggerAudioBookComponent;
import com.norrovex.zhihui.di.module.AudioBookModule;
import com.norrovex.zhihui.mvp.contract.AudioBookContract;
import com.norrovex.zhihui.mvp.interfaces.OnSendMsgListener;
import com.norrovex.zhihui.mvp.model.entity.AudioBookDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.AudioBookPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.PageAdapter;
import com.norrovex.zhihui.mvp.ui.fragment.AudioBookCommentsFragment;
import com.norrovex.zhihui.mvp.ui.fragment.AudioBookDetailFragment;
import com.norrovex.zhihui.mvp.ui.fragment.TrackListFragment;
import com.norrovex.zhihui.mvp.ui.widget.PlaySpeedPopupWindow;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.norrovex.zhihui.mvp.ui.widget.roundimageview.RoundImageView;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.yctech.expressionlib.expression.ExpressionInputDialog;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import utils.ToastUtil;

/**
 * @ClassName: AudioBookActivity
 * @Description: 有声书播放界面
 */
public class AudioBookActivity extends BaseActivity<AudioBookPresenter> implements AudioBookContract.View,
        OnSendMsgListener{
    /**
     * Request code for the overlay-permission settings screen opened from initData.
     */
    public static final int REQUEST_FLOAT_WINDOW_PERMISSION_CODE = 0x101;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.cib_collect)
    ImageView mIvCollect;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.riv_cover)
    RoundImageView mRoundImageView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.cib_zan)
    ImageView mIvZan;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_current_progress)
    TextView mTvCurrentProgress;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_duration)
    TextView mTvDuration;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_play_speed)
    TextView mTvPlaySpeed;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.qmuits_main)
    QMUITabSegment mQMUITabSegment;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.vp_main)
    ViewPager mVpMain;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.sb_progress)
    SeekBar mSeekBarProgress;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.iv_authentication)
    ImageView mIvAuthentication;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.cl_chat_launcher)
    ConstraintLayout mClChatLauncher;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.iv_previous)
    ImageView mIvPrevious;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.iv_next)
    ImageView mIvNext;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_audio_order)
    TextView mTvAudioOrder;

    /**
     * Null until onGetReadVideoInfoSuc stores a non-null result; the collect and like clicks check
     * it and do nothing while it is null.
     */
    private AudioBookDetailEntity mAudioBookDetailEntity;
    private PlaySpeedPopupWindow mPlaySpeedPopupWindow;
    /**
     * Holds -1 when the launch intent carries no "videoId" extra; sent as a string in the delayed
     * detail request.
     */
    private long videoId;
    /**
     * One Message reused for every command sent to the fragments. Each send overwrites only the
     * fields it needs, so arg1 or obj from an earlier command can still be set on a later one.
     */
    private final Message mMessage = new Message();
    /**
     * Reused for seek-bar touches and the pause notice, kept apart from mMessage so those codes do
     * not overwrite a pending command.
     */
    private final Message mProgressMessage = new Message();
    /**
     * Index 0 is the TrackListFragment, 1 the detail page, 2 the comments page; other methods cast
     * by these positions. Null until initTabs runs.
     */
    private List<Fragment> mFragments;
    private ExpressionInputDialog mExpressionInputDialog;
    private User mUser;
    private float mPlaySpeed;
    private boolean mIsPlayOnStart = false;
    /**
     * Defaults to true when the intent has no "isAscending" extra; flipped by the order button and
     * passed to the track list.
     */
    private boolean mIsAscending = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module bound to this view and injects the presenter into
        // this activity.
        DaggerAudioBookComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .audioBookModule(new AudioBookModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_audio_book;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //防止录屏
        ScreenShootUtils.isAllowScreenShoot(this);

        // Only the first stored user is used. mUser stays null when the table is empty, and the
        // delayed request is then skipped.
        List<User> users = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll();
        // Guards both a null result and an empty table.
        if (users != null && users.size() > 0) {
            mUser = users.get(0);
        }

        Intent intent = getIntent();
        if (intent != null) {
            videoId = intent.getLongExtra("videoId", -1);
            // Speed defaults to 1.0, which the speed label shows as "倍速" rather than a number.
            mPlaySpeed = intent.getFloatExtra("playSpeed", 1.0f);
            mIsPlayOnStart = intent.getBooleanExtra("playOnStart", false);
            mIsAscending = intent.getBooleanExtra("isAscending", true);

            //延时获取音频书详情
            new Handler().postDelayed(() -> {
                // mUser is read when the delayed task runs, not when it is posted, and the request
                // is skipped without a user.
                if (mUser != null) {
                    mPresenter.getReadVideoInfo(mUser.getVueToken(),
                            String.valueOf(mUser.getId()), String.valueOf(videoId));
                }
            }, 1200);
        }

        //检查悬浮窗权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When overlays are not allowed, shows a toast and opens the system settings page for
            // this package; initData continues without waiting for the result.
            if (!Settings.canDrawOverlays(this)) {//如果没有开启悬浮窗
                ToastUtil.makeLongToast(this, "请开启悬浮窗权限");
                //打开悬浮窗请求
                Intent permissionIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                permissionIntent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(permissionIntent, REQUEST_FLOAT_WINDOW_PERMISSION_CODE);
            }
        }
        initViews();
    }

    @Override
    protected synchronized void onPause() {
        // Only sends the pause code once the tabs exist; mFragments is null when the details never
        // loaded.
        if (null != mFragments && null != mFragments.get(0)) {
            synchronized (mFragments.get(0)) {
                //通知播放列表页面已进入暂停状态
                mProgressMessage.what = 10051;
                ((TrackListFragment) mFragments.get(0)).setData(mProgressMessage);
            }
        }
        super.onPause();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        mIvAuthentication.setVisibility(View.GONE);
        // The label names the order a tap switches to: ascending state shows the descending_order
        // string, and the reverse.
        mTvAudioOrder.setText(mIsAscending ? getResources().getString(R.string.descending_order) :
                getResources().getString(R.string.ascending_order));
    }

    /**
     * 初始化顶部标题栏
     */
    private void initTopBar() {
        mTopBar.getToolBar().getLeftIconIV().setImageResource(R.mipmap.ic_back);
        //设置标题不换行
        mTopBar.getToolBar().getLeftTextView().setSingleLine();
        mTopBar.getToolBar().getLeftTextView().setEllipsize(TextUtils.TruncateAt.END);
        mTopBar.getToolBar().getLeftTextView().setTextColor(getResources().getColor(R.color.color_c09a60));

        // Needs mAudioBookDetailEntity to be set, which holds because this is only called from
        // onGetReadVideoInfoSuc.
        mTopBar.getToolBar().setLeftString(mAudioBookDetailEntity.getTitle());
        mTopBar.getToolBar().getLeftIconIV().setOnClickListener(v -> onBackPressed());
    }

    /**
     * 初始化音频播放倍速控制popwindow
     */
    private void initPlaySpeedPopWindow() {
        // Runs when a speed is chosen: forwards it to the track list, updates the label, stores it
        // for later and closes the popup.
        mPlaySpeedPopupWindow = new PlaySpeedPopupWindow(this, playSpeed -> {
            sendPlaySpeedMessage(playSpeed);
            // Label example: 1.0 gives "倍速", 0.5 gives "0.5X", 2.0 gives "2.0X", because Java
            // prints the float with its decimal.
            mTvPlaySpeed.setText(playSpeed == 1F ? "倍速" : playSpeed + "X");
            mPlaySpeed = playSpeed;
            mPlaySpeedPopupWindow.dismiss();
        });
        float[] speedArray = {0.5f, 1f, 2f};
        mPlaySpeedPopupWindow.setSpeedArray(speedArray);
        // Preselects the speed taken from the intent, so the popup and the label agree when the
        // screen opens.
        mPlaySpeedPopupWindow.setDefaultPlaySpeed(mPlaySpeed);
        mTvPlaySpeed.setText(mPlaySpeed == 1F ? "倍速" : mPlaySpeed + "X");
    }

    /**
     * 发送音频倍速调整消息
     *
     * @param playSpeed 播放倍速
     */
    private void sendPlaySpeedMessage(float playSpeed) {
        // Skipped before initTabs has run or when the list is empty, so early speed changes are
        // not forwarded.
        if (mFragments != null && mFragments.size() > 0) {
            mMessage.what = 10061;
            // The float is boxed into obj; the receiver reads the speed from there.
            mMessage.obj = playSpeed;
            ((TrackListFragment) mFragments.get(0)).setData(mMessage);
        }
    }

    /**
     * 初始化Tabs
     */
    private void initTabs() {
        mQMUITabSegment.setDefaultNormalColor(ColorUtils.getColor(this, R.color.color_666666));
        mQMUITabSegment.setDefaultSelectedColor(ColorUtils.getColor(this, R.color.color_c09a60));
        mQMUITabSegment.setOnTabClickListener(index -> {

        });

        // Adding in this order fixes the indices 0, 1 and 2 that the casts elsewhere rely on.
        mFragments = new ArrayList<>();
        // The track list gets the speed, auto-start flag and order from the intent, so it starts
        // in the state the caller asked for.
        mFragments.add(TrackListFragment.newInstance(mAudioBookDetailEntity, mPlaySpeed, mIsPlayOnStart,
                mIsAscending));
        mFragments.add(AudioBookDetailFragment.newInstance(mAudioBookDetailEntity.getSketch()));
        mFragments.add(AudioBookCommentsFragment.newInstance(String.valueOf(mAudioBookDetailEntity.getId())));
        String[] titles = {"目录", "详情", "评论"};
        PageAdapter pageAdapter = new PageAdapter(getSupportFragmentManager(),
                mFragments, titles);
        mVpMain.setAdapter(pageAdapter);
        // A limit of 3 with three pages keeps every fragment alive, so the track list can keep
        // receiving messages while another tab is shown.
        mVpMain.setOffscreenPageLimit(3);
        mVpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The comment launcher is visible only on the comments tab at position 2.
                if (position == 2) {
                    mClChatLauncher.setVisibility(View.VISIBLE);
                } else {
                    mClChatLauncher.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Passing true makes the tab segment take its tab titles from the adapter's titles.
        mQMUITabSegment.setupWithViewPager(mVpMain, true);
    }

    @Override
    public void onGetReadVideoInfoSuc(AudioBookDetailEntity audioBookDetailEntity) {
        // A null result is ignored, leaving the screen empty and mFragments null.
        if (audioBookDetailEntity != null) {
            mAudioBookDetailEntity = audioBookDetailEntity;
            Glide.with(this).load(mAudioBookDetailEntity.getLogoUrl()).into(mRoundImageView);
            mTvTitle.setText(mAudioBookDetailEntity.getTitle());

            setZanUI();
            setCollectionUI();

            //初始化顶部标题栏
            initTopBar();

            //初始化音频播放倍速控制popwindow
            initPlaySpeedPopWindow();

            //初始化tabs
            initTabs();

            // Set only after the details load, so touches before that send nothing; both handlers
            // use the TrackListFragment created just above in initTabs.
            mSeekBarProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // Sent when a drag starts, before any position is known.
                    mProgressMessage.what = 10041;
                    ((TrackListFragment) mFragments.get(0)).setData(mProgressMessage);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    mProgressMessage.what = 10042;
                    // Progress is in seconds, because setData sets the bar's range by dividing
                    // milliseconds by 1000.
                    mProgressMessage.arg1 = seekBar.getProgress();
                    ((TrackListFragment) mFragments.get(0)).setData(mProgressMessage);
                }
            });
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.cib_collect, R.id.iv_share, R.id.iv_previous, R.id.iv_play, R.id.iv_next, R.id.tv_play_speed
            , R.id.cib_zan, R.id.cl_chat_launcher, R.id.tv_audio_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cib_collect:
                if (mAudioBookDetailEntity == null) {
                    break;
                }
                // Disabled until onCollectReadVideoSuc or onCollectReadVideoFail re-enables it, so
                // repeated taps cannot send overlapping requests.
                mIvCollect.setClickable(false);
                mPresenter.collectReadVideo(mUser.getVueToken(),
                        String.valueOf(mUser.getId()), String.valueOf(mAudioBookDetailEntity.getId()),
                        mAudioBookDetailEntity.isCollection() ? "off" : "on");
                break;
            case R.id.cib_zan:
                if (mAudioBookDetailEntity == null) {
                    break;
                }
                // Disabled until the like success or failure callback re-enables it.
                mIvZan.setClickable(false);
                mPresenter.zanReadVideo(mUser.getVueToken(),
                        String.valueOf(mUser.getId()), String.valueOf(mAudioBookDetailEntity.getId()),
                        mAudioBookDetailEntity.isZan() ? "off" : "on");
                break;

            case R.id.iv_share:
                ToastUtil.makeLongToast(this, "敬请期待");
                break;

            case R.id.cl_chat_launcher:
                // The dialog is created once and reused, so its send listener is attached only
                // once.
                if (mExpressionInputDialog == null) {
                    mExpressionInputDialog = new ExpressionInputDialog(this);
                    mExpressionInputDialog.setOnSendClickListener(
                            str -> sendComment(str));
                }
                // The hint is reset on every open.
                mExpressionInputDialog.getvEditTextContent().setHint(getString(R.string.say_your_opinion));

                mExpressionInputDialog.showAtLocation();
                break;

            case R.id.iv_previous:
                if (mFragments != null) {
                    // Each playback button sends its own code to the track list through the shared
                    // mMessage.
                    mMessage.what = 1001;
                    ((TrackListFragment) mFragments.get(0)).setData(mMessage);
                }
                break;
            case R.id.iv_play:
                if (mFragments != null) {
                    mMessage.what = 1002;
                    ((TrackListFragment) mFragments.get(0)).setData(mMessage);
                }
                break;
            case R.id.iv_next:
                if (mFragments != null) {
                    mMessage.what = 1003;
                    ((TrackListFragment) mFragments.get(0)).setData(mMessage);
                }
                break;

            case R.id.tv_play_speed:
                // Null until the details load, so the button does nothing before then; otherwise
                // it toggles the popup.
                if (mPlaySpeedPopupWindow != null) {
                    if (mPlaySpeedPopupWindow.isShowing()) {
                        mPlaySpeedPopupWindow.dismiss();
                    } else {
                        mPlaySpeedPopupWindow.showPopupWindow(view);
                    }
                }
                break;
            case R.id.tv_audio_order:
                if (mFragments != null) {
                    // State flips first so the label and the message both use the new order.
                    mIsAscending = !mIsAscending;
                    mTvAudioOrder.setText(mIsAscending ? getResources().getString(R.string.descending_order) :
                            getResources().getString(R.string.ascending_order));
                    mMessage.what = 1000;
                    // arg1 carries the new order to the track list: 0 for ascending, 1 for
                    // descending.
                    mMessage.arg1 = mIsAscending ? 0 : 1;
                    ((TrackListFragment) mFragments.get(0)).setData(mMessage);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only called from the dialog's send listener, so mExpressionInputDialog is set when the
     * keyboard code below runs.
     */
    private void sendComment(String comment) {
        // An empty comment only shows a toast. A non-empty one disables the send button until
        // setData receives the success code and re-enables it.
        if (!StringUtils.isEmpty(comment)) {
            if (mExpressionInputDialog != null) {
                mExpressionInputDialog.getvSendBtn().setEnabled(false);
            }

            mMessage.what = 1021;
            mMessage.obj = comment;
            ((AudioBookCommentsFragment) mFragments.get(2)).setData(mMessage);
        } else {
            ToastUtil.makeShortToast(this, getString(R.string.content_counld_not_be_empty));
        }

        //打开软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown and then hidden from the input's window token in the same call.
        imm.showSoftInput(mExpressionInputDialog.getvEditTextContent(), InputMethodManager.SHOW_FORCED);
        //关闭软键盘
        imm.hideSoftInputFromWindow(mExpressionInputDialog.getvEditTextContent().getWindowToken(), 0);
    }

    /**
     * 更新点赞的UI
     */
    private void setZanUI() {
        // The icon follows the entity's like flag, so it must be updated after that flag changes.
        if (mAudioBookDetailEntity.isZan()) {
            mIvZan.setImageResource(R.drawable.ic_favor_gold);
        } else {
            mIvZan.setImageResource(R.drawable.ic_favor_gray);
        }
    }

    /**
     * 更新收藏的UI
     */
    private void setCollectionUI() {
        if (mAudioBookDetailEntity.isCollection()) {
            mIvCollect.setImageResource(R.drawable.ic_collect_gold_solid);
        } else {
            mIvCollect.setImageResource(R.drawable.ic_collect_drawable_gray);
        }
    }

    @Override
    public void onGetReadVideoInfoFail(String mErrorMsg) {
        ToastUtil.makeLongToast(this, mErrorMsg);
    }

    @Override
    public void onCollectReadVideoSuc(String collectionStatus) {
        // Only the exact status "on" counts as collected; any other string clears the flag.
        mAudioBookDetailEntity.setCollection(collectionStatus.equals("on"));
        setCollectionUI();
        // Re-enables the button disabled in onViewClicked.
        mIvCollect.setClickable(true);
        ToastUtil.makeLongToast(this,
                collectionStatus.equals("on") ? getResources().getString(R.string.collect_success) :
                        getResources().getString(R.string.un_collect_success));
    }

    @Override
    public void onCollectReadVideoFail(String mErrorMsg) {
        ToastUtil.makeLongToast(this, mErrorMsg);
        mIvCollect.setClickable(true);
    }

    @Override
    public void onZanReadVideoSuc(String zanStatus) {
        // Only the exact status "on" counts as liked; any other string clears the flag.
        mAudioBookDetailEntity.setZan(zanStatus.equals("on"));
        setZanUI();
        mIvZan.setClickable(true);
        ToastUtil.makeLongToast(this,
                zanStatus.equals("on") ? getResources().getString(R.string.favor_success) :
                        getResources().getString(R.string.un_favor_success));
    }

    @Override
    public void onZanReadVideoFail(String mErrorMsg) {
        ToastUtil.makeLongToast(this, mErrorMsg);
        // Re-enables the button after a failed request too, so the user can retry.
        mIvZan.setClickable(true);
    }

    @Override
    public void onCommentReadVideoSuc() {
        ToastUtil.makeLongToast(this, "评论成功");
    }

    @Override
    public void onCommentReadVideoFail(String mErrorMsg) {
        ToastUtil.makeLongToast(this, mErrorMsg);
    }

    @Override
    public synchronized void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void clearEdit() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Receives status Messages from the fragments; anything that is not a Message, and any
     * unhandled code, is ignored.
     */
    public void setData(Object data) {
        if (data instanceof Message) {
            Message message = (Message) data;
            switch (message.what) {
                //上一首不可用
                case 10012:
                    // Half transparency together with disabling makes the unavailable state
                    // visible.
                    mIvPrevious.setAlpha(0.5f);
                    mIvPrevious.setEnabled(false);
                    break;

                //上一首可用
                case 10011:
                    mIvPrevious.setAlpha(1f);
                    mIvPrevious.setEnabled(true);
                    break;

                //下一首不可用
                case 10032:
                    mIvNext.setAlpha(0.5f);
                    mIvNext.setEnabled(false);
                    break;

                //下一首可用
                case 10031:
                    mIvNext.setAlpha(1f);
                    mIvNext.setEnabled(true);
                    break;

                case 10021:
                    // These two codes switch the play button icon between its two states.
                    mIvPlay.setImageResource(R.mipmap.ic_stop);
                    break;

                case 10022:
                    mIvPlay.setImageResource(R.mipmap.ic_play_circle);
                    break;

                //播放进度
                case 10041:
                    // Arrives in milliseconds and the bar works in seconds. For example, arg1
                    // 65000 and arg2 245000 give max 245 and progress 65, while the labels are
                    // built from the full millisecond values.
                    mSeekBarProgress.setMax(message.arg2 / 1000);
                    mSeekBarProgress.setProgress(message.arg1 / 1000);

                    mTvCurrentProgress.setText(TimeUtils.millisecondsToTimeString(message.arg1));
                    mTvDuration.setText(TimeUtils.millisecondsToTimeString(message.arg2));

                    break;

                //评论后收到的成功消息
                case 1031:
                    // Clears the input and re-enables the send button disabled in sendComment;
                    // without this the send button would stay disabled.
                    if (mExpressionInputDialog != null) {
                        mExpressionInputDialog.getvEditTextContent().setText("");
                        mExpressionInputDialog.getvSendBtn().setEnabled(true);
                    }
                    break;

                default:
                    break;
            }
        }
    }
}
