/*
 * Runs a screen where the user picks a video and a cover, types a title and description, and
 * chooses one type label, then publishes the work or saves it as a draft. It works for a new opus
 * and for editing an existing one. Publishing is a chain of asynchronous steps. The presenter
 * fetches an upload signature, the video publisher uploads the file and reports progress, the
 * presenter records the uploaded video, the cover is uploaded if it is still a local file, and
 * finally one of four save or update calls runs. The video and cover paths, the returned video and
 * cover ids, the selected type id and the draft and edit flags are fields shared across these
 * callbacks, so each step reads what the step before it stored. While an upload, a download or the
 * loading view is active, setEnabled and allowClickSubmit block input, and the back key asks for
 * confirmation.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.ielse.view.imagewatcher.ImageWatcher;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.king.zxing.util.LogUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.others.ForumLableDivideLine;
import com.norrovex.zhihui.app.others.GlideSimpleTarget;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.CameraUtils;
import com.norrovex.zhihui.app.utils.DownloadFileUtil;
import com.norrovex.zhihui.app.utils.FileDownLoadUtil;
import com.norrovex.zhihui.app.utils.NetUtils;
import com.norrovex.zhihui.app.utils.OSUtil;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.PermissionUtil;
import com.norrovex.zhihui.app.utils.ScreenShootUtils;
import com.norrovex.zhihui.app.utils.SharedPreferencesUtil;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.app.utils.VideoUtil;
import com.norrovex.zhihui.di.component.DaggerCreativeAddComponent;
import com.norrovex.zhihui.mvp.contract.CreativeAddContract;
import com.norrovex.zhihui.mvp.model.entity.CreativeOpusDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeTypeEntity;
import com.norrovex.zhihui.mvp.model.entity.UploadForumImageEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.CreativeAddPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.CreativeTypeAdapter;
import com.norrovex.zhihui.mvp.ui.widget.CreativeSubmitSuccessDialog;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.norrovex.zhihui.videocoverselector.utils.VideoFrameCacheUtil;
import com.norrovex.zhihui.videoupload.TXUGCPublish;
import com.norrovex.zhihui.videoupload.TXUGCPublishTypeDef;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import utils.FileUtil;
import utils.ToastUtil;

/**
 * Acts as the presenter's view, handles clicks from its own views and from the popup items,
 * receives label taps from the adapter, and serves as ImageWatcher's image loader.
 */
public class CreativeAddActivity extends BaseActivity<CreativeAddPresenter> implements CreativeAddContract.View, View.OnClickListener, CreativeTypeAdapter.LabelCheckListener, ImageWatcher.OnPictureLongPressListener, ImageWatcher.Loader {
    /**
     * Log tag used when printing download progress.
     */
    private static final String TAG = CreativeAddActivity.class.getName();

    @BindView(R.id.scroll_view)
    ScrollView scrollView;//滚动

    /**
     * Not bound by ButterKnife; initTopBar reads it from mTopBar, so it is null until initData has
     * run. showLoading, hideLoading and doSaveOrSubmit toggle its right text view.
     */
    SuperTextView toolBar; // 标题栏


    @BindView(R.id.iv_selected_image)
    ImageView ivSelectedImage;//选中的图片

    @BindView(R.id.et_creative_video_title)
    EditText etTitle;//标题

    @BindView(R.id.et_creative_video_description)
    EditText etDescription;//描述

    @BindView(R.id.iv_uploaded_flag)
    ImageView ivUploadFlag;//上传成功标记

    @BindView(R.id.iv_selected_delete)
    ImageView ivSelectedDelete;//删除按钮

    @BindView(R.id.rv_creative_video_type)
    RecyclerView recyclerView;

    @BindView(R.id.iv_video_play)
    ImageView ivVideoPlay;//选中视频或图片

    @BindView(R.id.tv_save_drafts)
    TextView tvSaveDrafts;//保存草稿

    public static final int GET_LOCATION_CODE = 1000;

    /**
     * Backing list shared with mCreativeTypeAdapter. Code only appends to it or flips its items'
     * check flags in place, then notifies the adapter. While it is empty, allowSubmit refuses
     * submission.
     */
    private List<ProduceCollegeTypeEntity> produceCollegeTypeEntities = new ArrayList<>();
    private CreativeTypeAdapter mCreativeTypeAdapter;
    /**
     * Last result from the gallery picker; only its first item is read.
     */
    List<LocalMedia> selectList;//选择对象列表

    private SpannableStringBuilder[] themeStrs = new SpannableStringBuilder[2];
    /**
     * Holds the video id from uploadVodSuc. It stays empty until that step runs, and every save or
     * update call sends it.
     */
    private String fieldId = "";//视频ID
    /**
     * Holds the vid from uploadForumImgSuc. It stays empty when an edited opus keeps a remote
     * cover and no image upload runs.
     */
    private String coverId = ""; //封面字段

    /**
     * Path of the video to upload. It can be a compressed copy, a downloaded cache file, or empty
     * after the delete button.
     */
    String localVideoPath;//视频地址
    /**
     * Either a local image file or, for an edited opus, the server's cover value. Whether it is
     * empty decides whether the screen counts as having media at all.
     */
    String localCoverPath;//封面地址
    /**
     * Supplies the token and id sent with every presenter call; the upload and save helpers use it
     * without a null check.
     */
    private User mUser;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, which injects mPresenter
        // before initData uses it.
        DaggerCreativeAddComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout inflated for this screen.
        return R.layout.activity_creative_add;
    }

    /**
     * Read by onCheckedLabel; only setEnabled writes it.
     */
    private boolean labelEnable = true;//是否启用标签
    @BindView(R.id.tv_update_video_cover)
    TextView tvUpdateVideoCover;//tv更新封面

    @BindView(R.id.progressbar)
    QMUIProgressBar progressbar;

    @BindView(R.id.loadingView)
    QMUILoadingView loadingView;//loading控件

    @BindView(R.id.ll_progressbar)
    LinearLayout llProgressbar;//loading控件进度条

    @BindView(R.id.top_bar)
    TopBar mTopBar;

    /**
     * Reads the toolbar from mTopBar and registers this activity as llSubmit's listener, so submit
     * taps reach onClick. The back icon calls onBackPressed, so the mid-upload confirmation
     * applies there too.
     */
    private void initTopBar() {
        toolBar = mTopBar.getToolBar();
        toolBar.setLeftIcon(getResources().getDrawable(R.mipmap.ic_back));
        toolBar.getLeftIconIV().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        toolBar.setCenterString(getString(R.string.creative_upload_works));
        llSubmit.setOnClickListener(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(CreativeAddActivity.this);
    }

    @BindView(R.id.pb_download)
    ProgressBar progressBarDownload;

    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Takes the first stored user. If the user table is empty, get(0) throws, so a stored user
        // is a precondition of this screen; the null check below only guards a null entry.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        // Runs before initTopBar. If an opusId is present, it already starts the opus request,
        // whose result may arrive before or after the type list.
        getIntentDataAndInitUi();
        initTopBar();
        // Paired with the unregister call in onDestroy. While registered, losing the network hides
        // the loading view and the progress row at any step.
        registerBroadcastReceiver();
        // Both indicators start hidden; doSaveOrSubmit and onBackPressed treat either one being
        // visible as busy.
        loadingView.setVisibility(View.GONE);
        llProgressbar.setVisibility(View.GONE);
        mCreativeTypeAdapter = new CreativeTypeAdapter(produceCollegeTypeEntities, this, this);

        // Puts 10 units of spacing on every side of each label cell.
        HashMap<String, Integer> dividerMap = new HashMap<>();
        dividerMap.put("right_decoration", 10);
        dividerMap.put("left_decoration", 10);
        dividerMap.put("top_decoration", 10);
        dividerMap.put("bottom_decoration", 10);
        recyclerView.addItemDecoration(new ForumLableDivideLine(dividerMap));

        // Shows the labels in three columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(mCreativeTypeAdapter);

        // The result arrives in produceCollegeGetTypeSuc.
        if (mUser != null) {
            //类型查询
            mPresenter.produceCollegeGetType(mUser.getVueToken(), mUser.getId());
        }
    }

    /**
     * 获得意图,bundle并初始化UI
     */

    private void getIntentDataAndInitUi() {
        // Reads the picked video and the opusId from the intent, then wires the media controls'
        // click listeners.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                LocalMedia media = bundle.getParcelable("video");
                if (media != null) {
                    // Uses the compressed file when the picker produced one, otherwise the
                    // original path.
                    localVideoPath = StringUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
                    // Extracts the video's first frame into the creative cache directory under a
                    // name from getPictureName. onDestroy deletes that directory through
                    // deleteCacheData.
                    localCoverPath = VideoUtil.getFirstFramePicPath(this, localVideoPath, CameraUtils.getCreativePath(getApplicationContext()) + getPictureName());
                }
            }
            // Editing mode: the opus details fill the form later in produceCollegeGetOpusInfoSuc.
            // The loading view shown here keeps doSaveOrSubmit from running until they arrive.
            if (getIntent().hasExtra("opusId")) {
                showAndStartLoding();
                String opusId = getIntent().getStringExtra("opusId");
                mPresenter.produceCollegeGetOpusInfo(mUser.getVueToken(), mUser.getId(), opusId);
            }
        }
        // The uploaded-flag icon stays hidden on this screen.
        ivUploadFlag.setVisibility(View.GONE);
        ivSelectedDelete.setOnClickListener(this);
        ivSelectedImage.setOnClickListener(this);
        tvSaveDrafts.setOnClickListener(this);
        ivVideoPlay.setOnClickListener(this);
        tvUpdateVideoCover.setOnClickListener(this);

        // Runs even with no media, so the blank placeholder and the add icon appear.
        refreshVideoUi();
    }

    /**
     * Renders from localCoverPath alone. A non-empty cover shows the image (an http URL is loaded
     * as a URL, anything else as a file), shows the delete and change-cover controls, and uses the
     * play icon. An empty cover shows a blank placeholder and the add icon, and onClick then
     * treats the play button as "pick media".
     */
    private void refreshVideoUi() {
        if (!StringUtils.isEmpty(localCoverPath)) {
            if (StrUtils.isHttpUrl(localCoverPath)) {
                Glide.with(this).load(localCoverPath).into(ivSelectedImage);
            } else {
                File videoFile = new File(StringUtils.isEmpty(localCoverPath) ? localVideoPath : localCoverPath);
                Glide.with(this).load(videoFile).into(ivSelectedImage);
            }
            ivSelectedImage.setVisibility(View.VISIBLE);
            ivSelectedDelete.setVisibility(View.VISIBLE);
            tvUpdateVideoCover.setVisibility(View.VISIBLE);
            ivVideoPlay.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_play));
        } else {
            ivSelectedImage.setImageDrawable(this.getResources().getDrawable(R.drawable.cover_ffffff));
            ivSelectedDelete.setVisibility(View.GONE);
            tvUpdateVideoCover.setVisibility(View.GONE);
            ivVideoPlay.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_forum_add_image));
        }
    }

    @Override
    public void showLoading() {
        // Blocks doSaveOrSubmit through allowClickSubmit until hideLoading runs.
        allowClickSubmit = false;
        toolBar.getRightTextView().setEnabled(false);
    }

    @Override
    public void hideLoading() {
        // Lets doSaveOrSubmit run again. Because doSaveOrSubmit clears allowClickSubmit itself,
        // later submits depend on this call.
        allowClickSubmit = true;
        toolBar.getRightTextView().setEnabled(true);
    }

    @Override
    public void showMessage(String message) {
        // Preconditions.checkNotNull throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Reports RESULT_OK to the caller, unlike onBackPressed, which reports RESULT_CANCELED.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void produceCollegeGetTypeSuc(List<ProduceCollegeTypeEntity> produceCollegeTypeEntities) {
        // Null or empty results are ignored. typeId then stays -1 and the list stays empty, so
        // allowSubmit refuses.
        if (produceCollegeTypeEntities != null && produceCollegeTypeEntities.size() > 0) {
            // Checks and selects the first type by default. updateTypeLabel then moves the
            // selection to the opus's type if the opus details have already arrived.
            produceCollegeTypeEntities.get(0).setCheck(true);
            typeId = produceCollegeTypeEntities.get(0).getTypeId();
            this.produceCollegeTypeEntities.addAll(produceCollegeTypeEntities);
            this.mCreativeTypeAdapter.notifyDataSetChanged();
            updateTypeLabel();
        }
    }

    /**
     * 只添加没有子类型的类型
     */
    private void setTypeData(List<ProduceCollegeTypeEntity> produceCollegeTypeEntities) {
        for (ProduceCollegeTypeEntity entity : produceCollegeTypeEntities) {
            if (entity.getChildList().isEmpty()) {
                this.produceCollegeTypeEntities.add(entity);
            }
        }
    }

    @Override
    public void produceCollegeSaveOpusSuc(String opusId, boolean isSuc) {
        // Hides loading first; the form is re-enabled at the end for every outcome, failure
        // included.
        hideAndStopLoding();
        if (isSuc) {
            // A draft save finishes at once with RESULT_OK. A publish shows a success dialog that
            // cannot be cancelled, and the screen finishes only when its button is clicked.
            if (isOperatorDraft) {
                ToastUtil.makeShortToast(this, "保存成功");
                setResult(RESULT_OK);
                finish();
            } else {
                CreativeSubmitSuccessDialog successDialog = new CreativeSubmitSuccessDialog();
                successDialog.setCancelable(false);
                successDialog.setOnclickListener(new CreativeSubmitSuccessDialog.OnAgreementClickListener() {
                    @Override
                    public void onClick(View view) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
                successDialog.show(getSupportFragmentManager(), "");
            }
        } else {
            ToastUtil.makeShortToast(this, "操作失败，请重试");
        }
        setEnabled(true);
    }


    @Override
    public void uploadForumImgSuc(UploadForumImageEntity entity) {
        // Stores the uploaded cover's vid for doRealSaveOperation; when the cover was local, this
        // is the last step before the save call.
        coverId = entity.getVid();
        refreshVideoUi();
        doRealSaveOperation();
    }

    /**
     * Picks one of four presenter calls from two facts. With no loaded opus it creates a new one,
     * otherwise it updates the loaded opus. isOperatorDraft then picks draft over publish. Each
     * call sends the trimmed title and description, typeId, coverId, fieldId and localVideoPath;
     * the update calls add the opus id.
     */
    private void doRealSaveOperation() {
        if (creativeOpusDetailEntity == null) { //如果为空则是新增
            if (isOperatorDraft) { //保存草稿
                mPresenter.produceCollegeSaveDrafts(mUser.getVueToken(), mUser.getId(),
                        etTitle.getText().toString().trim(), etDescription.getText().toString().trim(), typeId, coverId, fieldId, localVideoPath);
            } else {
                //发布作品
                mPresenter.produceCollegeSaveOpus(mUser.getVueToken(), mUser.getId(),
                        etTitle.getText().toString().trim(), etDescription.getText().toString().trim(), typeId, coverId, fieldId, localVideoPath);
            }
        } else {
            if (isOperatorDraft) { //更新草稿
                mPresenter.produceCollegeUpdateDrafts(mUser.getVueToken(), mUser.getId(),
                        etTitle.getText().toString().trim(), etDescription.getText().toString().trim(), typeId, coverId, fieldId, creativeOpusDetailEntity.getOpusId(), localVideoPath);

            } else { //重新编辑上传接口
                mPresenter.produceCollegeUpdateOpus(mUser.getVueToken(), mUser.getId(),
                        etTitle.getText().toString().trim(), etDescription.getText().toString().trim(), typeId, coverId, fieldId, creativeOpusDetailEntity.getOpusId(), localVideoPath);
            }
        }

    }

    @Override
    public void getVodSignatureSuc(String signature) {
        // Keeps the signature and hides the loading view, since the upload shows its own progress
        // row next.
        mSignature = signature;
        hideAndStopLoding();
        uploadVideoToTencent(mSignature, localVideoPath, localCoverPath);
    }

    /**
     * Builds a cover file name from the user id, the current milliseconds and "_cover.jpg"; for
     * example, id 42 at millis 123456 gives "42123456_cover.jpg". Without a user it falls back to
     * the stored "userId" string, then to the milliseconds alone.
     */
    private String getPictureName() {
        if (mUser != null) {
            return mUser.getId() + System.currentTimeMillis() + "_cover.jpg";
        } else if (SharedPreferencesUtil.getString(this, "userId") != null) {
            return SharedPreferencesUtil.getString(this, "userId") + System.currentTimeMillis() + "_cover.jpg";
        } else
            return System.currentTimeMillis() + "_cover.jpg";
    }

    private String mCoverPath;

    /**
     * 上传腾讯云视频成功
     */
    @Override
    public void uploadVodSuc(String fileId, String coverUrl, String vodUrl) {
        // Hides the upload progress row; the form stays disabled until produceCollegeSaveOpusSuc.
        hideAndStopProgressbar();
        this.fieldId = fileId;
        // A new opus always uploads its cover next. An edited opus uploads the cover only when
        // localCoverPath is not an http URL; otherwise it reuses the remote cover and saves
        // directly.
        if (creativeOpusDetailEntity == null) {
            doUploadImage();
        } else {
            if (!StrUtils.isHttpUrl(localCoverPath)) {
                doUploadImage();
            } else {
                doRealSaveOperation();
            }
        }
    }

    /**
     * Sends localCoverPath as a File, so callers only reach it with a local path; the result comes
     * back in uploadForumImgSuc.
     */
    private void doUploadImage() {
        mPresenter.uploadImage(mUser.getVueToken(), String.valueOf(mUser.getId()), new File(localCoverPath));
    }

    /**
     * Non-null only after produceCollegeGetOpusInfoSuc has received details. Its presence switches
     * saving from the create calls to the update calls.
     */
    CreativeOpusDetailEntity creativeOpusDetailEntity;
    /**
     * Created for each download that starts; it turns progress values into label updates on the
     * thread that created it.
     */
    private MyHandler myHandler;//下载进度更新ui
    /**
     * Cache key of the video being downloaded; MyHandler turns it into a file path when the
     * download completes.
     */
    private String downloadFileName;

    @Override
    public void produceCollegeGetOpusInfoSuc(CreativeOpusDetailEntity creativeOpusDetailEntity) {
        // Clears the loading view that getIntentDataAndInitUi started, which unblocks
        // doSaveOrSubmit.
        hideAndStopLoding();
        if (creativeOpusDetailEntity != null) {
            this.creativeOpusDetailEntity = creativeOpusDetailEntity;
            etTitle.setText(StringUtils.isEmpty(creativeOpusDetailEntity.getTitle()) ? "" : creativeOpusDetailEntity.getTitle());
            etDescription.setText(StringUtils.isEmpty(creativeOpusDetailEntity.getBrief()) ? "" : creativeOpusDetailEntity.getBrief());
            // The draft button stays visible only when the examine status is exactly "4"; an empty
            // status also hides it.
            if (StrUtils.isEmpty(this.creativeOpusDetailEntity.getExamineStatus()) || !this.creativeOpusDetailEntity.getExamineStatus().equals("4"))
                tvSaveDrafts.setVisibility(View.GONE);

            // If the stored cover is an http URL, later steps skip uploading it and send the
            // existing cover instead.
            localCoverPath = creativeOpusDetailEntity.getCover();
            localVideoPath = creativeOpusDetailEntity.getLocalPath();
            // Uses the stored local path only if the file still exists. Otherwise it takes the
            // video from the download cache or downloads it.
            if (StringUtils.isEmpty(localVideoPath) || !FileDownLoadUtil.fileIsExists(localVideoPath)) {
                if (!StringUtils.isEmpty(creativeOpusDetailEntity.getVideoUrl())) {
                    String fileName = creativeOpusDetailEntity.getVideoUrl();
                    // Drops everything after the extension so the name works as a cache key:
                    // "x/v.mp4?t=1" splits on ".mp4" into "x/v" and becomes "x/v.mp4".
                    if (fileName.contains(".mp4?")) {
                        fileName = fileName.split("\\.mp4")[0] + ".mp4";
                    }
                    // For a video not yet cached, disables the form, shows the download bar and a
                    // loading label, and hides delete and play until MyHandler receives 100.
                    if (!DownloadFileUtil.isCacheExist(fileName)) {
                        myHandler = new MyHandler(this);
                        downloadFileName = fileName;
                        setEnabled(false);
                        progressBarDownload.setVisibility(View.VISIBLE);
                        tvUpdateVideoCover.setText("视频加载中...");
                        tvUpdateVideoCover.setVisibility(View.VISIBLE);
                        ivSelectedDelete.setVisibility(View.INVISIBLE);
                        ivVideoPlay.setVisibility(View.INVISIBLE);
                        DownloadFileUtil.downLoadFromNet("https://YOUR_VOD_APP_ID.vod2.myqcloud.com", creativeOpusDetailEntity.getVideoUrl(), fileName, new DownloadFileUtil.DownloadProgressListener() {
                            @Override
                            public void currentProgress(int progress) {
                                PPLog.d(TAG, "创作学院下载进度==" + progress);
                                // Progress 0 is never forwarded; each positive value becomes the
                                // message's what code, and 100 marks completion in MyHandler.
                                if (progress > 0) {
                                    myHandler.sendEmptyMessage(progress);
                                }

                            }
                        });
                    } else {
                        // Cache hit: the cached file becomes the video immediately.
                        localVideoPath = DownloadFileUtil.getCacheFile(fileName).getPath();
                        refreshVideoUi();
                    }
                }
            } else {
                refreshVideoUi();
            }
            // Applies the opus's type if the type list has already arrived; otherwise
            // produceCollegeGetTypeSuc calls this later.
            updateTypeLabel();
        }

    }

    /**
     * Selects the type whose name equals the opus's type name and sets typeId to it, unchecking
     * every other item. If no name matches, all items end up unchecked and typeId keeps its
     * earlier value. It does nothing until both the opus and a non-empty type list exist.
     */
    private void updateTypeLabel() {
        if (creativeOpusDetailEntity != null && !StringUtils.isEmpty(creativeOpusDetailEntity.getTypeName())) {
            if (produceCollegeTypeEntities != null && produceCollegeTypeEntities.size() > 0) {
                for (int i = 0; i < produceCollegeTypeEntities.size(); i++) {
                    produceCollegeTypeEntities.get(i).setCheck(false);
                    if (creativeOpusDetailEntity.getTypeName().equals(produceCollegeTypeEntities.get(i).getTypeName())) {
                        produceCollegeTypeEntities.get(i).setCheck(true);
                        typeId = produceCollegeTypeEntities.get(i).getTypeId();
                    }
                }
                mCreativeTypeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showEmpty() {
        // An empty response only stops the loading view.
        hideAndStopLoding();

    }

    @Override
    public void showFailure(String msg) {
        // Stops loading and shows the presenter's message as a toast.
        hideAndStopLoding();
        ToastUtil.makeShortToast(this, msg);
    }

    @Override
    public void showNetWork() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout.
        ButterKnife.bind(this);
        ScreenShootUtils.isAllowScreenShoot(this);
    }

    @Override
    public void onClick(View v) {
        // One listener serves both the activity's views and the popup items, switching on the view
        // id.
        switch (v.getId()) {
            case R.id.tv_picture: //选择图片
                // Asks for camera, storage and phone-state access. The result arrives
                // asynchronously, while the popup is dismissed right away below.
                new RxPermissions(this).request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).
                        subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    selectPicture();
                                } else {
                                    // On a combined denial, special devices are checked again for
                                    // storage and camera alone, and the picker still opens if
                                    // those two are granted.
                                    if (OSUtil.isSpecialDevice()) {
                                        boolean flag = PermissionUtil.checkStoragePermission(CreativeAddActivity.this)
                                                && PermissionUtil.checkCameraPermission(CreativeAddActivity.this);
                                        if (flag) {
                                            selectPicture();
                                        } else {
                                            ToastUtil.makeShortToast(CreativeAddActivity.this, getResources().getString(R.string.text_189));
                                        }
                                    } else {
                                        ToastUtil.makeShortToast(CreativeAddActivity.this, getResources().getString(R.string.text_189));
                                    }
                                }
                            }
                        });
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;
            // Same permission flow as the picture case, but it opens the video picker.
            case R.id.tv_video: //选择视频
                new RxPermissions(this).request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).
                        subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    selectVideo();
                                } else {
                                    if (OSUtil.isSpecialDevice()) {
                                        boolean flag = PermissionUtil.checkStoragePermission(CreativeAddActivity.this)
                                                && PermissionUtil.checkCameraPermission(CreativeAddActivity.this);
                                        if (flag) {
                                            selectVideo();
                                        } else {
                                            ToastUtil.makeShortToast(CreativeAddActivity.this, getResources().getString(R.string.text_189));
                                        }
                                    } else {
                                        ToastUtil.makeShortToast(CreativeAddActivity.this, getResources().getString(R.string.text_189));
                                    }
                                }
                            }
                        });
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.tv_video_frame:
                // Opens the frame picker for the current video; with no video it does nothing
                // beyond closing the popup.
                if (!StringUtils.isEmpty(localVideoPath)) {
                    ActivityIntentUtils.toVideoFrameActivity(this, localVideoPath);
                }
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.tv_cancel: //取消
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.iv_video_play://播放
                // With no cover, the play button acts as "add media" and opens the popup;
                // otherwise it previews localVideoPath.
                if (StringUtils.isEmpty(localCoverPath)) {
                    showPopupWindow();
                } else {
                    //打开播放界面
                    ActivityIntentUtils.toVideoPreviewActivity(CreativeAddActivity.this, localVideoPath);
                }

                break;
            case R.id.iv_selected_delete: //删除
                // When editing, isUpdateDraftVideo makes the next submit fetch a signature and
                // upload a fresh video instead of reusing the stored one.
                if (creativeOpusDetailEntity != null) {
                    isUpdateDraftVideo = true;
                }
                // Clearing both paths returns the screen to its empty state, and cached frames are
                // cleared as well.
                this.localCoverPath = "";
                this.localVideoPath = "";
                refreshVideoUi();
                VideoFrameCacheUtil.getInstance().clearCaches();
                break;
            case R.id.tv_update_video_cover: //更新视频
                showPopupWindow();
                break;
            case R.id.ll_submit: //提交
                // The draft flag is reset because an earlier draft dialog may have set it.
                isOperatorDraft = false;
                doSaveOrSubmit();
                break;
            case R.id.tv_save_drafts: {//保存草稿
                // A draft save needs confirmation first.
                showSaveDraftDialog();
            }
            break;
            default:
                break;
        }
    }

    /*
     * 显示保存草稿弹窗
     * */
    private void showSaveDraftDialog() {
        // Only the confirm action sets isOperatorDraft and runs the shared submit path; cancel
        // just closes the dialog.
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage("是否保存到草稿箱？")
                .addAction(getString(R.string.text32), (dialog, index) -> {
                    dialog.dismiss();
                })
                .addAction("确定", (dialog, index) -> {
                    isOperatorDraft = true;
                    doSaveOrSubmit();
                    dialog.dismiss();
                })
                .show();
    }

    /*
     * 保存或提交
     * */
    private void doSaveOrSubmit() {
        // Runs only when submit is allowed, the form is valid, and neither the progress row nor
        // the loading view shows, so taps during work are ignored.
        if (allowClickSubmit && allowSubmit() && llProgressbar.getVisibility() != View.VISIBLE && !loadingView.isShown()) {
            showAndStartLoding();
            allowClickSubmit = false;
            toolBar.getRightTextView().setEnabled(false);
            // A new opus or a replaced video needs a signature and a fresh upload. An edited opus
            // with its video unchanged goes straight to the cover step, uploading the cover only
            // if it is local.
            if (creativeOpusDetailEntity == null) {
                //上传腾讯云获取signature
                getVodSignature();
            } else if (isUpdateDraftVideo) {
                getVodSignature();
            } else {
                if (!StrUtils.isHttpUrl(localCoverPath)) {
                    doUploadImage();
                } else {
                    doRealSaveOperation();
                }
            }
        }
    }

    /**
     * Set by the delete button while editing and never cleared, so every later submit uploads a
     * video again.
     */
    private boolean isUpdateDraftVideo;

    //图片选择
    private void selectPicture() {
        //图片选择
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量
                .imageSpanCount(2)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)// 是否可预览图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .isCamera(false)
                .compress(true)// 是否压缩
                .cropCompressQuality(50)
                .synOrAsy(true)// 同步true或异步false压缩 默认同步
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(50)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    //视频选择
    private void selectVideo() {
        // Opens a single-video pick with no camera. The result returns under CHOOSE_REQUEST, the
        // same code as the image picker, so onActivityResult tells the two apart by MIME type.
        PictureSelector.create(this)//展示视频选择
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)// 最大图片选择数量
                .imageSpanCount(2)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)
                .isCamera(false)
                .compress(true)// 是否压缩
                .synOrAsy(true)// 同步true或异步false压缩 默认同步
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(50)// 小于50kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Request code whose result carries a chosen frame's path.
     */
    public static final int REQUEST_CODE_CHOOSE_VIDEO_FRAME = 101;//请求视频帧

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The "path" extra becomes the cover, and the video stays as it is.
            case REQUEST_CODE_CHOOSE_VIDEO_FRAME: {
                if (data != null && data.hasExtra("path")) {
                    localCoverPath = data.getStringExtra("path");
                    afterChosenPicture(localCoverPath);
                }
            }
            break;
            case PictureConfig.CHOOSE_REQUEST: {
                //图片被选择成功
                selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selection is used.
                if (selectList.size() != 0) {
                    // An image replaces only the cover. Anything else is taken as a new video, and
                    // its first frame is extracted as the cover.
                    if (selectList.get(0).getMimeType().contains("image/")) {
                        localCoverPath = StringUtils.isEmpty(selectList.get(0).getCompressPath()) ? selectList.get(0).getPath() : selectList.get(0).getCompressPath();
                        afterChosenPicture(localCoverPath);
                    } else {
                        localVideoPath = StringUtils.isEmpty(selectList.get(0).getCompressPath()) ? selectList.get(0).getPath() : selectList.get(0).getCompressPath();
                        localCoverPath = VideoUtil.getFirstFramePicPath(this, localVideoPath, CameraUtils.getCreativePath(getApplicationContext()) + getPictureName());
                        afterChosenVedio();
                    }
                }
            }
            break;
        }

    }

    /**
     * Both after-choice hooks only redraw from fields already set; the path argument is not read.
     */
    private void afterChosenPicture(String frameImgpath) {
        refreshVideoUi();
    }

    private void afterChosenVedio() {
        refreshVideoUi();
    }

    /**
     * Stays -1 until a type list arrives or a label is tapped.
     */
    private int typeId = -1;

    @Override
    public void onCheckedLabel(int position) {
        // labelEnable is false while uploading or downloading, so type changes are ignored then.
        if (labelEnable) {
            // Single selection: the tapped item is checked, every other item is unchecked, and
            // typeId follows the tapped item.
            typeId = produceCollegeTypeEntities.get(position).getTypeId();
            for (int i = 0; i < produceCollegeTypeEntities.size(); i++) {
                if (i == position) {
                    produceCollegeTypeEntities.get(i).setCheck(true);
                } else {
                    produceCollegeTypeEntities.get(i).setCheck(false);
                }
            }
            mCreativeTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Cleared by doSaveOrSubmit and showLoading, and set again only by hideLoading.
     */
    private boolean allowClickSubmit = true;

    @Override
    public void onPictureLongPress(ImageView iv, String url, int pos) {

    }

    @Override
    public void load(Context context, String url, ImageWatcher.LoadCallback lc) {
        // Loads the URL as a bitmap through Glide and passes it to ImageWatcher's callback via
        // GlideSimpleTarget.
        Glide.with(context).asBitmap().load(url).into(new GlideSimpleTarget(lc));
    }

    /**
     * Checks in order and toasts only the first failure. The trimmed title needs at least 6
     * characters, the trimmed description needs 1 to 200, and the type list must be non-empty. For
     * example, the title "abcde" fails at 5 characters, and a 201-character description fails.
     */
    public boolean allowSubmit() {
        String title = etTitle.getText().toString().trim();
        String descriptionStr = etDescription.getText().toString().trim();
        if (StringUtils.isEmpty(title) || title.length() < 6) {
            ToastUtil.makeShortToast(this, getResources().getString(R.string.creative_title_not_allowed_empty));
            return false;
        }
        if (StringUtils.isEmpty(descriptionStr) || descriptionStr.length() > 200) {
            ToastUtil.makeShortToast(this, getResources().getString(R.string.creative_descrition_not_allowed_empty));
            return false;
        }
        if (produceCollegeTypeEntities == null || produceCollegeTypeEntities.size() == 0) {
            ToastUtil.makeShortToast(this, getResources().getString(R.string.creative_type_not_allowed_empty));
            return false;
        }
        return true;
    }

    /**
     * True for a draft save or draft update, false for publishing; the button that started the
     * submit sets it.
     */
    private boolean isOperatorDraft = false;//是否为操作草稿箱

    /**
     * Latest upload signature from getVodSignatureSuc.
     */
    private String mSignature;

    private void getVodSignature() {
        // The result arrives in getVodSignatureSuc, which starts the upload.
        mPresenter.getVodSignature(mUser.getVueToken(), mUser.getId() + "");
    }

    /**
     * Each showPopupWindow call replaces this with a new window; the click cases dismiss the
     * current one.
     */
    private PopupWindow popupWindow;

    /**
     * 显示pop弹窗
     */
    private void showPopupWindow() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows and then hides the keyboard on the title field's window, so it is closed when the
        // popup opens.
        imm.showSoftInput(etTitle, InputMethodManager.SHOW_FORCED);
        imm.hideSoftInputFromWindow(etTitle.getWindowToken(), 0);
        View contentView = getLayoutInflater().inflate(R.layout.popup_select_picture, null);
        TextView tvPicture = (TextView) contentView.findViewById(R.id.tv_picture);
        TextView textVideo = contentView.findViewById(R.id.tv_video);
        TextView textVideoFrame = contentView.findViewById(R.id.tv_video_frame);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        textVideo.setText("选择视频");
        tvPicture.setText("相册");

        // Without a video, only "choose video" is offered. With a video, the gallery and frame
        // options replace it, so a cover can be chosen only for an existing video.
        if (StringUtils.isEmpty(localVideoPath)) {
            tvPicture.setVisibility(View.GONE);
            textVideo.setVisibility(View.VISIBLE);
            textVideoFrame.setVisibility(View.GONE);
        } else {
            tvPicture.setVisibility(View.VISIBLE);
            textVideo.setVisibility(View.GONE);
            textVideoFrame.setVisibility(View.VISIBLE);
        }
        tvPicture.setOnClickListener(this);
        textVideo.setOnClickListener(this);
        textVideoFrame.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // Spans the full width and wraps its content's height.
        popupWindow = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // Whichever way the popup is dismissed, the window returns to full opacity after the 0.4
        // dim below.
        popupWindow.setOnDismissListener(() -> backgroundAlpha(1f));
        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // Taps outside do not dismiss; the popup is focusable and closes through its own items.
        popupWindow.setOutsideTouchable(false);
        // Anchored at the bottom centre of the screen's root layout.
        popupWindow.showAtLocation((View) findViewById(R.id.layout_add_forum), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.4f);
    }

    /**
     * Dims the whole activity window through its alpha; 1 means fully opaque.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Last total reported by the progress callback, sent to uploadVod as the file size.
     */
    private long totalVideoByte; //视频总字节数

    /**
     * 视频上传
     */
    private TXUGCPublish mVideoPublish = null;

    /**
     * Starts the video upload only when a network is connected; otherwise it only shows a toast.
     */
    private void uploadVideoToTencent(String signature, String videoPath, String coverPath) {
        if (NetUtils.isConnected(this)) {
            showAndStartProgressbar();
            // Resets the cancel flag, so this upload's completion is handled.
            userCancel = false;
            // The publisher and its listener are created once and reused for later uploads.
            if (mVideoPublish == null) {
                mVideoPublish = new TXUGCPublish(getApplicationContext(), "independence_android");
                mVideoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
                    @Override
                    public void onPublishProgress(long uploadBytes, long totalBytes) {
                        LogUtils.e("上传的大小：" + uploadBytes);
                        LogUtils.e("上传视频的总大小：" + totalBytes);
                        // Percent from bytes: with 512 of 2048 uploaded, 512*100/2048 = 25.
                        float percent = uploadBytes * 100 / totalBytes;
                        LogUtils.e("上传的百分比：" + percent);
                        if (progressbar != null) {
                            totalVideoByte = totalBytes;
                            progressbar.setProgress((int) (percent));
                        }
                    }

                    @Override
                    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                        // Ignored once the user has confirmed leaving. Otherwise, success needs
                        // both a video URL and a cover URL, and the presenter then records the
                        // upload, which leads to uploadVodSuc.
                        if (progressbar != null && !userCancel) {
                            progressbar.setVisibility(View.GONE);
                            if (result != null && !StringUtils.isEmpty(result.videoURL) && !StringUtils.isEmpty(result.coverURL)) {
                                LogUtils.e("视频上传成功：" + result.videoURL);
                                showAndStartLoding();
                                mPresenter.uploadVod(mUser.getVueToken(), mUser.getId() + "", result.videoId, result.coverURL, totalVideoByte, result.videoURL);
                            } else {
                                // On failure, restores the form and hides progress so the user can
                                // submit again.
                                hideAndStopProgressbar();
                                setEnabled(true);
                                ToastUtil.makeShortToast(CreativeAddActivity.this, getString(R.string.video_upload_failed));
                            }
                        }

                    }
                });
            }
            TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
            param.signature = signature;
            param.videoPath = videoPath;
            param.coverPath = coverPath;
            // A non-zero return means the publish could not start, so the progress row and the
            // form are restored at once.
            int ret = mVideoPublish.publishVideo(param);
            if (ret != 0) {
                //发布失败
                hideAndStopProgressbar();
                setEnabled(true);
                ToastUtil.makeShortToast(this, getString(R.string.video_upload_failed));
            }
        } else {
            ToastUtil.makeShortToast(this, getString(R.string.network_connection_lost));
        }


    }


    /**
     * Does nothing if the view already shows, so repeated calls do not restart it. Otherwise it
     * styles the view black on transparent at size 100 and starts it.
     */
    private void showAndStartLoding() {
        if (loadingView != null && !loadingView.isShown()) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.setColor(this.getResources().getColor(R.color.qmui_config_color_black));
            loadingView.setBackgroundColor(this.getResources().getColor(R.color.qmui_s_transparent));
            loadingView.setActivated(true);
            loadingView.setSize(100);
            loadingView.start();
        }

    }

    /**
     * Acts only while the view shows, and also sets the window alpha back to 1.
     */
    private void hideAndStopLoding() {
        if (loadingView != null && loadingView.isShown()) {
            loadingView.setVisibility(View.GONE);
            loadingView.stop();
            backgroundAlpha(1f);
        }
    }

    /**
     * Disables the form and shows the progress row starting at 0 of 100.
     */
    private void showAndStartProgressbar() {
        if (progressbar != null) {
            setEnabled(false);
            progressbar.setProgress(0);
            progressbar.setMaxValue(100);
            progressbar.setVisibility(View.VISIBLE);
            progressbar.setQMUIProgressBarTextGenerator(new QMUIProgressBar.QMUIProgressBarTextGenerator() {
                @Override
                public String generateText(QMUIProgressBar progressBar, int value, int maxValue) {
                    LogUtils.e("进度条大小：" + value);
                    value = value * 100 / maxValue;
                    LogUtils.e("进度条百分比：" + value + "%");
                    return value + "%";
                }
            });
            llProgressbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides and resets the progress row; re-enabling the form is left to setEnabled(true), which
     * the failure paths and produceCollegeSaveOpusSuc call.
     */
    private void hideAndStopProgressbar() {
        if (progressbar != null) {
            llProgressbar.setVisibility(View.GONE);
            progressbar.setProgress(0);
            backgroundAlpha(1f);
        }
    }

    /**
     * Switches every input on the form together, including the labelEnable gate for label taps.
     * The toolbar's back icon is not included, so back always responds.
     */
    private void setEnabled(boolean enable) {
        labelEnable = enable;
        scrollView.setEnabled(enable);
        scrollView.setClickable(enable);
        etTitle.setEnabled(enable);
        etTitle.setClickable(enable);
        etDescription.setEnabled(enable);
        etDescription.setClickable(enable);
        recyclerView.setEnabled(enable);
        recyclerView.setClickable(enable);
        llSubmit.setEnabled(enable);
        llSubmit.setClickable(enable);
        ivSelectedImage.setEnabled(enable);
        ivSelectedImage.setClickable(enable);
        ivSelectedDelete.setEnabled(enable);
        ivSelectedDelete.setClickable(enable);
        ivVideoPlay.setEnabled(enable);
        ivVideoPlay.setClickable(enable);
        tvUpdateVideoCover.setEnabled(enable);
        tvUpdateVideoCover.setClickable(enable);
        tvSaveDrafts.setEnabled(enable);
        tvSaveDrafts.setClickable(enable);
    }

    /**
     * Created and registered in registerBroadcastReceiver, released in onDestroy.
     */
    private NetworkReceiver networkReceiver;

    /**
     * 注册网络状态广播
     */
    private void registerBroadcastReceiver() {
        IntentFilter filter = new IntentFilter();
        // Fires on each connectivity change.
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkReceiver();
        registerReceiver(networkReceiver, filter);
    }

    /**
     * 反注册网络状态广播
     */
    private void unRegisterBroadcastReceiver() {
        if (networkReceiver != null) {
            // The null check covers a destroy that happens before registration.
            unregisterReceiver(networkReceiver);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters first, then deletes the cover directory and the frame caches; both run on
        // every destroy.
        unRegisterBroadcastReceiver();
        deleteCacheData();
        super.onDestroy();
    }

    /**
     * 网络状态广播接收器
     */
    public class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Acts only when the network is missing or unavailable; reconnecting triggers nothing.
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isAvailable()) {
                hideAndStopLoding();
                hideAndStopProgressbar();
                ToastUtil.makeShortToast(CreativeAddActivity.this, getString(R.string.network_disconnect));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While uploading or loading, back asks for confirmation; otherwise the screen closes with
        // RESULT_CANCELED.
        if (llProgressbar.getVisibility() == View.VISIBLE || loadingView.getVisibility() == View.VISIBLE) {
            showHintDialog();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * Set when the user confirms leaving mid-upload, so onPublishComplete ignores the late result;
     * reset at the start of each upload.
     */
    private boolean userCancel = false;//用户是否取消上传

    /**
     * 显示提示弹窗
     */
    private void showHintDialog() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage("视频上传中，退出将影响上传，确定退出？")
                .addAction(getString(R.string.text32), (dialog, index) -> {
                    dialog.dismiss();
                })
                .addAction("确定", (dialog, index) -> {
                    // Marks the upload as cancelled before finishing, so a completion that arrives
                    // later is dropped.
                    userCancel = true;
                    hideAndStopProgressbar();
                    dialog.dismiss();
                    finish();
                })
                .show();
    }


    /**
     * Removes the whole creative directory where first-frame covers were written under
     * getPictureName names, plus the shared frame cache.
     */
    private void deleteCacheData() {
        FileUtil.deleteDir(new File(CameraUtils.getCreativePath(getApplicationContext())));
        VideoFrameCacheUtil.getInstance().clearCaches();
    }


    private class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }

    /**
     * 下载handle更新ui
     */
    private class MyHandler extends Handler {
        WeakReference<CreativeAddActivity> reference;
        /**
         * Last progress value, used to skip repeats and to decide the label's visibility.
         */
        int currentProgress = 0;

        public MyHandler(CreativeAddActivity activity) {
            this.reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A value of 100 means the download finished. The cached file becomes localVideoPath,
            // the download bar hides, the label gets its normal text back, and the form is
            // re-enabled.
            if (msg.what == 100) {
                localVideoPath = DownloadFileUtil.getCacheFile(downloadFileName).getPath();
                progressBarDownload.setVisibility(View.GONE);
                tvUpdateVideoCover.setText(getString(R.string.creative_update_video_cover));
                ivVideoPlay.setVisibility(View.VISIBLE);
                refreshVideoUi();
                setEnabled(true);
            } else if (currentProgress != msg.what) {
                tvUpdateVideoCover.setText("加载中：" + msg.what + " %");
                // Visibility follows the previous value: after 37 a new 40 is hidden, after 38 it
                // shows, so the label blinks while progress advances.
                tvUpdateVideoCover.setVisibility(currentProgress % 2 != 0 ? View.GONE : View.VISIBLE);
            }
            currentProgress = msg.what;
        }
    }

}
