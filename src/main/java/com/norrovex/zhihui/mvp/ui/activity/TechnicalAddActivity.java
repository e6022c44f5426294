/*
 * Lets the user compose a technical case (title, description, one type, a set of tags picked in a
 * side drawer, and one video with a cover image) and then either submit it or save it as a draft.
 * The case is either new or an existing opus loaded by the "opusId" extra. At start the presenter
 * is asked for types and tags, and its callbacks turn the flat lists into parent/child trees shown
 * in shared lists. A submit runs as a chain of callbacks: getVodSignature, getVodSignatureSuc, the
 * SDK video upload, uploadVod, uploadVodSuc, uploadImage, uploadForumImgSuc, doRealSaveOperation,
 * produceCollegeSaveOpusSuc. Steps of an edit with an unchanged video are skipped. Those steps
 * share localVideoPath, localCoverPath, fieldId, coverId and isOperatorDraft, while setEnabled,
 * allowClickSubmit and the two progress views keep the form from changing mid-chain.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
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
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.ielse.view.imagewatcher.ImageWatcher;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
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
import com.norrovex.zhihui.di.component.DaggerTechnicalAddComponent;
import com.norrovex.zhihui.mvp.contract.TechnicalAddContract;
import com.norrovex.zhihui.mvp.model.entity.CreativeOpusDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeTypeEntity;
import com.norrovex.zhihui.mvp.model.entity.TechnicalTagEntity;
import com.norrovex.zhihui.mvp.model.entity.UploadForumImageEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.TechnicalAddPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.CreativeTypeAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.TechnicalAddTypeAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.TechnicalCheckTagAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.TechnicalTagAdapter;
import com.norrovex.zhihui.mvp.ui.widget.CreativeSubmitSuccessDialog;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.norrovex.zhihui.videocoverselector.utils.VideoFrameCacheUtil;
import com.norrovex.zhihui.videoupload.TXUGCPublish;
import com.norrovex.zhihui.videoupload.TXUGCPublishTypeDef;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import utils.FileUtil;
import utils.ToastUtil;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * Acts as the presenter's view and as the click listener for its own views and the chooser popup's
 * views. It also serves as the type grid's label listener and as the ImageWatcher image loader,
 * which it feeds through Glide.
 */
public class TechnicalAddActivity extends BaseActivity<TechnicalAddPresenter> implements TechnicalAddContract.View, View.OnClickListener, CreativeTypeAdapter.LabelCheckListener, ImageWatcher.OnPictureLongPressListener, ImageWatcher.Loader {

    private static final String TAG = TechnicalAddActivity.class.getName();
    public static final int GET_LOCATION_CODE = 1000;
    @BindView(R.id.rv_creative_video_type)
    RecyclerView recyclerView;
    @BindView(R.id.et_creative_video_title)
    EditText etTitle;
    @BindView(R.id.et_creative_video_description)
    EditText etDescription;
    @BindView(R.id.iv_uploaded_flag)
    ImageView ivUploadFlag;
    @BindView(R.id.iv_selected_image)
    ImageView ivSelectedImage;
    @BindView(R.id.iv_selected_delete)
    ImageView ivSelectedDelete;
    @BindView(R.id.iv_video_play)
    ImageView ivVideoPlay;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    /**
     * Not bound by ButterKnife; it is taken from mTopBar in initTopBar, so showLoading and
     * hideLoading can only run after that.
     */
    SuperTextView toolBar;
    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.tv_update_video_cover)
    TextView tvUpdateVideoCover;
    @BindView(R.id.pb_download)
    ProgressBar progressBarDownload;
    /**
     * Backs both mCreativeTypeAdapter and mTechnicalTypeAdapter, so both must be notified after it
     * changes; after produceCollegeGetTypeSuc it holds only root types, with their children inside
     * each root's second-type list.
     */
    private List<ProduceCollegeTypeEntity> produceCollegeTypeEntities = new ArrayList<>();
    private CreativeTypeAdapter mCreativeTypeAdapter;
    /**
     * Created only when a download of the opus video starts; the download callback posts progress
     * to it so the UI is updated on the main thread.
     */
    private MyHandler myHandler;
    @BindView(R.id.loadingView)
    QMUILoadingView loadingView;
    @BindView(R.id.progressbar)
    QMUIProgressBar progressbar;
    @BindView(R.id.ll_progressbar)
    LinearLayout llProgressbar;
    @BindView(R.id.rv_tag_list)
    RecyclerView rvTabList;
    @BindView(R.id.rv_technical_tag_list)
    RecyclerView rvTechnicalTagList;
    @BindView(R.id.rv_technical_type_list)
    RecyclerView rvTechnicalTypeList;
    private TechnicalTagAdapter mTechnicalTagAdapter;
    private TechnicalCheckTagAdapter mTechnicalCheckTagAdapter;
    @BindView(R.id.v_drawer)
    DrawerLayout vDrawer;
    @BindView(R.id.ctl_type_right_layout)
    ConstraintLayout ctlTypeRightLayout;
    @BindView(R.id.tv_technical_type)
    TextView tvTechnicalType;
    @BindView(R.id.tv_technical_label)
    TextView tvTechnicalLabel;
    /**
     * Decides which list the drawer shows and what the drawer's confirm button does: true commits
     * the clicked type, false rebuilds the checked tags.
     */
    private boolean isCheckTechnicalType = true;
    private TechnicalAddTypeAdapter mTechnicalTypeAdapter;
    @BindView(R.id.tv_technical_type_name)
    TextView tvTechnicalTypeName;
    TextView tvBeforeTypeName;
    @BindView(R.id.tv_save_drafts)
    TextView tvSaveDrafts;
    /**
     * Root types with their children attached, built by setProduceCollegeTypeEntities and then
     * copied into the shared list.
     */
    private List<ProduceCollegeTypeEntity> mRootTypeEntities = new ArrayList<>();
    /**
     * Root tags shown in the drawer's tag list; each root's second-tag list holds its children,
     * and their check flags are what the confirm button reads.
     */
    private List<TechnicalTagEntity> produceCollegeTagEntities = new ArrayList<>();
    private List<TechnicalTagEntity> mRootTagEntities = new ArrayList<>();
    /**
     * Tags the user confirmed; shared by the chip grid and the drawer adapter, and the only source
     * for getTagIds.
     */
    private List<TechnicalTagEntity> technicalCheckTagEntities = new ArrayList<>();
    private SpannableStringBuilder[] themeStrs = new SpannableStringBuilder[2];
    /**
     * Server id for the uploaded video, set in uploadVodSuc; stays "" on an edit that keeps the
     * old video.
     */
    private String fieldId = "";
    /**
     * Server id of the uploaded cover image, set in uploadForumImgSuc; stays "" when an edit
     * reuses a cover URL.
     */
    private String coverId = "";
    /**
     * Gates onCheckedLabel; setEnabled switches it together with the form so the type grid ignores
     * taps during upload or download.
     */
    private boolean labelEnable = true;
    /**
     * Created on the first upload and reused, so its listener is attached only once.
     */
    private TXUGCPublish mVideoPublish = null; /// SDK 能力 / 视频上传
    /**
     * Follows the checked item in the type grid; doRealSaveOperation sends the type id from
     * mProduceCollegeTypeBeforeEntity instead.
     */
    private int typeId = -1;
    private String mVideoPath;
    private String mCoverPath;
    private String mSignature;
    /**
     * Set when the user leaves during an upload so a later onPublishComplete does nothing.
     */
    private boolean userCancel = false;
    /**
     * Last total size reported by the upload progress callback; passed to uploadVod once the
     * upload completes.
     */
    private long totalVideoByte;
    /**
     * Blocks a second submit while one is running; cleared by doSaveOrSubmit and showLoading and
     * set again only by hideLoading.
     */
    private boolean allowClickSubmit = true;
    /**
     * Either a local file path or, for an edit whose video has not been fetched yet, empty; the
     * code treats empty as "no video chosen".
     */
    String localVideoPath;
    /**
     * Either a local file path or an http URL taken from a loaded opus; the URL case is why the
     * save path checks isHttpUrl before uploading a cover.
     */
    String localCoverPath;
    /**
     * Chosen just before doSaveOrSubmit: true from the draft dialog, false from the submit button;
     * it picks the draft or submit presenter call and the success handling.
     */
    private boolean isOperatorDraft = false;
    List<LocalMedia> selectList;
    private PopupWindow popupWindow;
    /**
     * The type the user confirmed in the drawer; null until then, and allowSubmit and
     * doRealSaveOperation both refuse to continue without it.
     */
    ProduceCollegeTypeEntity mProduceCollegeTypeBeforeEntity;
    private User mUser;
    /**
     * Non-null means an existing opus is being edited: saves become update calls and the video
     * upload is skipped unless the video was removed.
     */
    CreativeOpusDetailEntity creativeOpusDetailEntity;
    /**
     * Set when the video of a loaded opus is deleted, so the next submit uploads the new video
     * instead of keeping the stored one.
     */
    private boolean isUpdateDraftVideo;
    /**
     * Request code whose result carries the chosen frame's image path in a "path" extra;
     * onActivityResult handles it before the picker result.
     */
    public static final int REQUEST_CODE_CHOOSE_VIDEO_FRAME = 101;
    @BindView(R.id.tv_drawer_confirm)
    TextView tvDrawerConfirm;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view and injects into this
        // activity, which is how mPresenter is available to initData.
        DaggerTechnicalAddComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    private void initTopBar() {
        // The left icon runs onBackPressed, so leaving during an upload still asks for
        // confirmation.
        toolBar = mTopBar.getToolBar();
        toolBar.setLeftIcon(getResources().getDrawable(R.mipmap.ic_back));
        toolBar.getLeftIconIV().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolBar.setCenterString(getString(R.string.creative_upload_case));
        llSubmit.setOnClickListener(this);//提交

        QMUIStatusBarHelper.setStatusBarDarkMode(this);// 状态栏白底黑字
        // The drawer's type list and the page's type grid share produceCollegeTypeEntities, so one
        // data load fills both.
        mTechnicalTypeAdapter = new TechnicalAddTypeAdapter(produceCollegeTypeEntities);
        rvTechnicalTypeList.setAdapter(mTechnicalTypeAdapter);
        rvTechnicalTypeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The tag adapter receives the checked list as well as all tags.
        mTechnicalTagAdapter = new TechnicalTagAdapter(produceCollegeTagEntities, technicalCheckTagEntities);
        rvTechnicalTagList.setAdapter(mTechnicalTagAdapter);
        rvTechnicalTagList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The chip grid shows technicalCheckTagEntities, three per row.
        mTechnicalCheckTagAdapter = new TechnicalCheckTagAdapter(technicalCheckTagEntities);
        rvTabList.setAdapter(mTechnicalCheckTagAdapter);
        rvTabList.setLayoutManager(new GridLayoutManager(this, 3));
        // Tapping any chosen chip reopens the drawer on the tag list in tag mode; notifying the
        // tag adapter first redraws its rows from the current check flags.
        mTechnicalCheckTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                isCheckTechnicalType = false;
                mTechnicalTagAdapter.notifyDataSetChanged();
                if (vDrawer != null) {
                    rvTechnicalTypeList.setVisibility(View.GONE);
                    rvTechnicalTagList.setVisibility(View.VISIBLE);
                    vDrawer.openDrawer(ctlTypeRightLayout);
                }
            }
        });

        // In type mode the confirm copies the adapter's last clicked entity into
        // mProduceCollegeTypeBeforeEntity. In tag mode it rebuilds the checked tags from every
        // flag, then closes the drawer in both modes. produceCollegeGetOpusInfoSuc also triggers
        // it with performClick to restore a saved type.
        tvDrawerConfirm.setOnClickListener(v -> {
            if (isCheckTechnicalType) {
                // Overwritten even when nothing was clicked, in which case it becomes null and
                // allowSubmit will ask for a type again.
                mProduceCollegeTypeBeforeEntity = mTechnicalTypeAdapter.mClickProduceCollegeTypeEntity;
                if (tvTechnicalTypeName != null && null != mProduceCollegeTypeBeforeEntity) {
                    tvTechnicalTypeName.setVisibility(View.VISIBLE);
                    tvTechnicalType.setVisibility(View.GONE);
                    tvTechnicalTypeName.setText(mProduceCollegeTypeBeforeEntity.getTypeName());
                }
            } else {
                // Cleared and refilled so unchecking a tag in the drawer removes it. Only two
                // levels are scanned: root A checked with child A1 checked, root B unchecked with
                // child B1 checked gives [A, A1, B1].
                technicalCheckTagEntities.clear();
                for (TechnicalTagEntity mProduceCollegeTagEntity : produceCollegeTagEntities) {
                    if (mProduceCollegeTagEntity.isCheck()) {
                        technicalCheckTagEntities.add(mProduceCollegeTagEntity);
                    }
                    if (mProduceCollegeTagEntity.getSecondTagList().size() > 0) {
                        for (TechnicalTagEntity mProduceCollegeTagEntity2 : mProduceCollegeTagEntity.getSecondTagList()) {
                            if (mProduceCollegeTagEntity2.isCheck()) {
                                technicalCheckTagEntities.add(mProduceCollegeTagEntity2);
                            }
                        }

                    }

                }
                // The placeholder label shows only while no tag is chosen; it then serves as the
                // way into the tag drawer.
                tvTechnicalLabel.setVisibility(technicalCheckTagEntities.isEmpty() ? View.VISIBLE : View.GONE);
                mTechnicalCheckTagAdapter.notifyDataSetChanged();
            }
            if (vDrawer != null) {
                vDrawer.closeDrawer(ctlTypeRightLayout);
            }
        });

        // Tapping the chosen type's name reopens the drawer on the type list so the choice can be
        // changed.
        tvTechnicalTypeName.setOnClickListener(v -> {
            isCheckTechnicalType = true;
            if (vDrawer != null) {
                rvTechnicalTypeList.setVisibility(View.VISIBLE);
                rvTechnicalTagList.setVisibility(View.GONE);
                vDrawer.openDrawer(ctlTypeRightLayout);
            }
        });

        // Set after getIntentDataAndInitUi registered this activity for the same view, so this
        // lambda is the listener that takes effect.
        tvTechnicalLabel.setOnClickListener(v -> {
            isCheckTechnicalType = false;
            if (vDrawer != null) {
                rvTechnicalTypeList.setVisibility(View.GONE);
                rvTechnicalTagList.setVisibility(View.VISIBLE);
                vDrawer.openDrawer(ctlTypeRightLayout);
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Uses the first stored user; it is loaded before getIntentDataAndInitUi because that
        // method reads mUser for the opus request and for the cover file name.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        // Runs before initTopBar, so the listeners it sets on the type and label views come first
        // and can be replaced there.
        getIntentDataAndInitUi();
        initTopBar();
        registerBroadcastReceiver();
        loadingView.setVisibility(View.GONE);
        llProgressbar.setVisibility(View.GONE);
        // The grid reports taps back through onCheckedLabel and shares the list that
        // produceCollegeGetTypeSuc fills.
        mCreativeTypeAdapter = new CreativeTypeAdapter(produceCollegeTypeEntities, this, this);
        // Ten units of spacing on every side of each grid cell.
        Map<String, Integer> map = new HashMap<>();
        map.put("right_decoration", 10);
        map.put("left_decoration", 10);
        map.put("top_decoration", 10);
        map.put("bottom_decoration", 10);
        recyclerView.addItemDecoration(new ForumLableDivideLine(map));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(mCreativeTypeAdapter);
        // Three independent requests whose results arrive through produceCollegeGetTypeSuc,
        // requestTechnicalCaseTypeSuc and requestTechnicalCaseTabSuc, in any order.
        if (mUser != null) {
            mPresenter.produceCollegeGetType(mUser.getVueToken(), mUser.getId());
            mPresenter.requestTechnicalCaseType(mUser.getVueToken(), mUser.getId());
            mPresenter.requestTechnicalTabType(mUser.getVueToken(), mUser.getId());
        }
    }

    private void getIntentDataAndInitUi() {
        // Two entry modes: a "video" extra preselects a local video for a new case, and an
        // "opusId" extra loads an existing opus for editing.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (null != bundle) {
                LocalMedia localMedia = bundle.getParcelable("video");
                if (null != localMedia) {
                    // The compressed file is preferred when the picker produced one; otherwise the
                    // original path is used.
                    localVideoPath = StringUtils.isEmpty(localMedia.getCompressPath()) ? localMedia.getPath() : localMedia.getCompressPath();
                    // A cover is made from the video's first frame in the creative folder, which
                    // deleteCacheData removes when the activity is destroyed.
                    localCoverPath = VideoUtil.getFirstFramePicPath(this, localVideoPath, CameraUtils.getCreativePath(getApplicationContext()) + getPictureName());
                }
            }
            if (getIntent().hasExtra("opusId")) {
                // The spinner shows until produceCollegeGetOpusInfoSuc, showEmpty or showFailure
                // hides it.
                showAndStartLoding();
                String opusId = getIntent().getStringExtra("opusId");
                mPresenter.produceCollegeGetOpusInfo(mUser.getVueToken(), mUser.getId(), opusId);
            }
        }
        tvTechnicalType.setOnClickListener(this);
        tvTechnicalLabel.setOnClickListener(this);
        ivUploadFlag.setVisibility(View.GONE);// 不显示案例已提交的标识
        ivSelectedDelete.setOnClickListener(this);
        ivSelectedImage.setOnClickListener(this);
        tvSaveDrafts.setOnClickListener(this);
        ivVideoPlay.setOnClickListener(this);
        tvUpdateVideoCover.setOnClickListener(this);
        // Draws the video area from whatever paths the extras produced, or the empty placeholder
        // if none.
        refreshVideoUi();
    }

    private void refreshVideoUi() {
        // An empty cover path means no video is chosen: the placeholder and add icon are shown,
        // and the delete and change-cover controls are hidden. The play button's click uses the
        // same test.
        if (!StringUtils.isEmpty(localCoverPath)) {
            // A cover from a loaded opus is an http URL and is loaded directly; a local cover is
            // loaded as a file.
            if (StrUtils.isHttpUrl(localCoverPath)) {
                Glide.with(this)
                        .load(localCoverPath)
                        .into(ivSelectedImage);
            } else {
                File file = new File(StringUtils.isEmpty(localCoverPath) ? localVideoPath : localCoverPath);
                Glide.with(this)
                        .load(file)
                        .into(ivSelectedImage);
            }
            ivSelectedImage.setVisibility(View.VISIBLE);
            ivSelectedDelete.setVisibility(View.VISIBLE);
            tvUpdateVideoCover.setVisibility(View.VISIBLE);
            ivVideoPlay.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_play));
        } else {
            ivSelectedImage.setImageDrawable(getResources().getDrawable(R.drawable.cover_ffffff));
            ivSelectedDelete.setVisibility(View.GONE);
            tvUpdateVideoCover.setVisibility(View.GONE);
            ivVideoPlay.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_forum_add_image));
        }
    }

    @Override
    public void showLoading() {
        // Presenter hook; also blocks doSaveOrSubmit through allowClickSubmit until hideLoading.
        allowClickSubmit = false;
        toolBar.getRightTextView().setEnabled(false);
    }

    @Override
    public void hideLoading() {
        allowClickSubmit = true;
        toolBar.getRightTextView().setEnabled(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Reports success to the caller, the same result the save callbacks use.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void produceCollegeGetTypeSuc(List<ProduceCollegeTypeEntity> produceCollegeTypeEntities) {
        // An empty or null list leaves everything unchanged.
        if (produceCollegeTypeEntities != null && produceCollegeTypeEntities.size() > 0) {
            // The first entry of the raw list is marked checked and becomes typeId before the tree
            // is built.
            produceCollegeTypeEntities.get(0).setCheck(true);
            typeId = produceCollegeTypeEntities.get(0).getTypeId();
            setProduceCollegeTypeEntities(produceCollegeTypeEntities);
            // Only roots are added; children stay inside their root's second-type list.
            this.produceCollegeTypeEntities.addAll(mRootTypeEntities);
            mCreativeTypeAdapter.notifyDataSetChanged();
            mTechnicalTypeAdapter.notifyDataSetChanged();
            // Applies the loaded opus's type if its details arrived before this list.
            updateTypeLabel();
        }
    }

    @Override
    public void requestTechnicalCaseTypeSuc(List<ProduceCollegeTypeEntity> produceCollegeTypeEntities) {

    }

    private void setProduceCollegeTypeEntities(List<ProduceCollegeTypeEntity> produceCollegeTypeEntities) {
        // Pairs every root (empty pid) with every entry whose pid equals the root's typeId as a
        // string, in O(n²). For example, a root with typeId 7 receives an entry with pid "7".
        // Entries whose pid matches no root are left out, and children are never matched against
        // other children.
        for (int i = 0; i < produceCollegeTypeEntities.size(); i++) {
            if (TextUtils.isEmpty(produceCollegeTypeEntities.get(i).getPid())) {
                ProduceCollegeTypeEntity mProduceCollegeTypeEntity = produceCollegeTypeEntities.get(i);
                for (int j = 0; j < produceCollegeTypeEntities.size(); j++) {
                    if (i != j) {
                        if (!TextUtils.isEmpty(produceCollegeTypeEntities.get(j).getPid())) {
                            if (produceCollegeTypeEntities.get(j).getPid().equals(String.valueOf(mProduceCollegeTypeEntity.getTypeId()))) {
                                mProduceCollegeTypeEntity.getSecondTypeList().add(produceCollegeTypeEntities.get(j));
                            }
                        }
                    }
                }
                mRootTypeEntities.add(mProduceCollegeTypeEntity);
            }
        }
    }

    @Override
    public void produceCollegeSaveOpusSuc(String message, boolean success) {
        hideAndStopLoding();
        // success false keeps the user on the page with a toast so they can try again.
        if (success) {
            // A draft finishes at once with RESULT_OK; a submit shows a dialog that cannot be
            // dismissed without its button, and that button finishes with RESULT_OK.
            if (isOperatorDraft) {
                ToastUtil.makeShortToast(this, "保存成功");
                setResult(RESULT_OK);
                finish();
            } else {
                CreativeSubmitSuccessDialog creativeSubmitSuccessDialog = new CreativeSubmitSuccessDialog();
                creativeSubmitSuccessDialog.setCancelable(false);
                creativeSubmitSuccessDialog.setOnclickListener(new CreativeSubmitSuccessDialog.OnAgreementClickListener() {
                    @Override
                    public void onClick(View view) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
                creativeSubmitSuccessDialog.show(getSupportFragmentManager(), "");
            }
        } else {
            ToastUtil.makeShortToast(this, "操作失败，请重试");
        }
        // Re-enables the form that was disabled while uploading.
        setEnabled(true);
    }

    @Override
    public void requestTechnicalCaseTabSuc(List<TechnicalTagEntity> produceCollegeTagEntities) {
        // The visible list is cleared and refilled from the rebuilt roots.
        this.produceCollegeTagEntities.clear();
        setProduceCollegeTagEntities(produceCollegeTagEntities);
        this.produceCollegeTagEntities.addAll(mRootTagEntities);
        mTechnicalTagAdapter.notifyDataSetChanged();
    }

    private void setProduceCollegeTagEntities(List<TechnicalTagEntity> produceCollegeTagEntities) {
        // Same root/child pairing as setProduceCollegeTypeEntities: a tag with an empty pid is a
        // root, and a tag whose pid equals a root's typeId as a string becomes that root's child.
        for (int i = 0; i < produceCollegeTagEntities.size(); i++) {
            if (TextUtils.isEmpty(produceCollegeTagEntities.get(i).getPid())) {
                TechnicalTagEntity mProduceCollegeTagEntity = produceCollegeTagEntities.get(i);
                for (int j = 0; j < produceCollegeTagEntities.size(); j++) {
                    if (i != j) {
                        if (!TextUtils.isEmpty(produceCollegeTagEntities.get(j).getPid())) {
                            if (produceCollegeTagEntities.get(j).getPid().equals(String.valueOf(mProduceCollegeTagEntity.getTypeId()))) {
                                mProduceCollegeTagEntity.getSecondTagList().add(produceCollegeTagEntities.get(j));
                            }
                        }
                    }
                }
                mRootTagEntities.add(mProduceCollegeTagEntity);
            }
        }
    }

    @Override
    public void uploadForumImgSuc(UploadForumImageEntity uploadImageEntity) {
        // The cover is uploaded, so its returned id becomes coverId and the final save runs.
        coverId = uploadImageEntity.getVid();
        refreshVideoUi();
        doRealSaveOperation();
    }

    private void doRealSaveOperation() {
        // Stops the chain when no type is confirmed.
        if (mProduceCollegeTypeBeforeEntity==null) {
            ToastUtil.makeShortToast(this, getString(R.string.select_technical_case_type_tips));
            return;
        }
        String s = getTagIds();
        // Four presenter calls chosen by two flags: a new case or an edit
        // (creativeOpusDetailEntity), and draft or submit (isOperatorDraft). The edit calls also
        // send the opus id. All send the trimmed title and description, the confirmed type id, the
        // comma-joined tag ids, coverId, fieldId and the local video path.
        if (creativeOpusDetailEntity == null) {
            if (isOperatorDraft) {
                mPresenter.produceCollegeSaveDrafts(mUser.getVueToken(), mUser.getId(), etTitle.getText().toString().trim(), etDescription.getText().toString().trim(), mProduceCollegeTypeBeforeEntity.getTypeId(), s, coverId, fieldId, localVideoPath);
            } else {
                mPresenter.produceCollegeSaveOpus(mUser.getVueToken(), mUser.getId(), etTitle.getText().toString().trim(), etDescription.getText().toString().trim(), mProduceCollegeTypeBeforeEntity.getTypeId(), s, coverId, fieldId, localVideoPath);
            }
        } else {
            if (isOperatorDraft) {
                mPresenter.produceCollegeUpdateDrafts(mUser.getVueToken(), mUser.getId(), etTitle.getText().toString().trim(), etDescription.getText().toString().trim(),
                        mProduceCollegeTypeBeforeEntity.getTypeId(), s, coverId, fieldId, creativeOpusDetailEntity.getOpusId(), localVideoPath);
            } else {
                mPresenter.produceCollegeUpdateOpus(mUser.getVueToken(), mUser.getId(), etTitle.getText().toString().trim(), etDescription.getText().toString().trim(), mProduceCollegeTypeBeforeEntity.getTypeId(), s, coverId, fieldId, creativeOpusDetailEntity.getOpusId(), localVideoPath);
            }
        }
    }

    private String getTagIds() {
        // Joins the confirmed tags' typeIds with commas and no trailing comma: typeIds 3, 8 and 12
        // give "3,8,12", and no tags give "".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < technicalCheckTagEntities.size(); i++) {
            stringBuilder.append(technicalCheckTagEntities.get(i).getTypeId());
            if (i != technicalCheckTagEntities.size() - 1) {
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public void getVodSignatureSuc(String signture) {
        // The spinner is hidden because the upload shows its own progress bar.
        mSignature = signture;
        hideAndStopLoding();
        uploadVideoToTencent(mSignature, localVideoPath, localCoverPath);
    }

    private String getPictureName() {
        // The name is built from the user id, or else the stored "userId" preference, then the
        // current time in milliseconds, then "_cover.jpg". With the preference "u1" and time 1000
        // the second branch gives "u11000_cover.jpg".
        if (mUser != null) {
            return mUser.getId() + System.currentTimeMillis() + "_cover.jpg";
        } else {
            if (SharedPreferencesUtil.getString(this, "userId") != null) {
                return SharedPreferencesUtil.getString(this, "userId") + System.currentTimeMillis() + "_cover.jpg";
            }
        }
        return System.currentTimeMillis() + "_cover.jpg";
    }

    @Override
    public void uploadVodSuc(String fieldId, String coverUrl, String videoUrl) {

        // The video is saved on the server, so its id becomes fieldId and the cover is handled
        // next.
        hideAndStopProgressbar();
        this.fieldId = fieldId;
        // A new case always uploads its cover. An edit uploads the cover only if it is a local
        // file; an http cover is already on the server, so the save runs at once.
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

    private void doUploadImage() {
        // Requires localCoverPath to be a local file; callers check that it is not an http URL,
        // except on a new case, where the cover always comes from the picker or a first frame.
        mPresenter.uploadImage(mUser.getVueToken(), String.valueOf(mUser.getId()), new File(localCoverPath));
    }

    @Override
    public void produceCollegeGetOpusInfoSuc(CreativeOpusDetailEntity creativeOpusDetailEntity) {
        // Fills the form from the loaded opus; a null opus only hides the spinner.
        hideAndStopLoding();
        if (creativeOpusDetailEntity != null) {
            this.creativeOpusDetailEntity = creativeOpusDetailEntity;
            etTitle.setText(StringUtils.isEmpty(creativeOpusDetailEntity.getTitle()) ? "" : creativeOpusDetailEntity.getTitle());
            etDescription.setText(StringUtils.isEmpty(creativeOpusDetailEntity.getBrief()) ? "" : creativeOpusDetailEntity.getBrief());
            // For business type 2 the saved type and tags are restored into the drawer state.
            if (creativeOpusDetailEntity.getBusinessType() == 2) {
                ProduceCollegeTypeEntity mProduceCollegeTypeEntity = new ProduceCollegeTypeEntity();
                if (!TextUtils.isEmpty(creativeOpusDetailEntity.getTypeId())) {
                    mProduceCollegeTypeEntity.setTypeId(Integer.parseInt(creativeOpusDetailEntity.getTypeId()));
                }
                mProduceCollegeTypeEntity.setTypeName(creativeOpusDetailEntity.getTypeName());
                // The saved type is placed where the adapter keeps its clicked entity, and the
                // confirm button is clicked in type mode. That copies it into
                // mProduceCollegeTypeBeforeEntity and shows its name, just as a user's choice
                // would.
                mTechnicalTypeAdapter.mClickProduceCollegeTypeEntity = mProduceCollegeTypeEntity;
                isCheckTechnicalType = true;
                tvDrawerConfirm.performClick();
                // Server tags carry id and name; copying them into typeId and typeName lets
                // getTagIds and the tag adapters read them like tags from the drawer.
                for (TechnicalTagEntity mProduceCollegeTagEntity : creativeOpusDetailEntity.getTagList()) {
                    mProduceCollegeTagEntity.setCheck(true);
                    mProduceCollegeTagEntity.setTypeId(mProduceCollegeTagEntity.getId());
                    mProduceCollegeTagEntity.setTypeName(mProduceCollegeTagEntity.getName());
                }
                technicalCheckTagEntities.addAll(creativeOpusDetailEntity.getTagList());
                if (mTechnicalCheckTagAdapter != null) {
                    tvTechnicalLabel.setVisibility(technicalCheckTagEntities.isEmpty() ? View.VISIBLE : View.GONE);
                    mTechnicalCheckTagAdapter.notifyDataSetChanged();
                }
                // Further taps on the confirm button rebuild tags unless a type opener switches
                // the mode back.
                isCheckTechnicalType = false;
            }
            // The draft button stays only for an opus whose examine status is "4".
            if (StrUtils.isEmpty(this.creativeOpusDetailEntity.getExamineStatus()) || !this.creativeOpusDetailEntity.getExamineStatus().equals("4")) {
                tvSaveDrafts.setVisibility(View.GONE);
            }
            // The cover may be an http URL; the save path then skips re-uploading it.
            localCoverPath = creativeOpusDetailEntity.getCover();
            localVideoPath = creativeOpusDetailEntity.getLocalPath();

            // A stored local video that still exists is shown directly; otherwise the video is
            // taken from the cache or downloaded from its URL.
            if (!StringUtils.isEmpty(localVideoPath) && FileDownLoadUtil.fileIsExists(localVideoPath)) {
                refreshVideoUi();
            } else {
                if (!StringUtils.isEmpty(creativeOpusDetailEntity.getVideoUrl())) {
                    String videoUrl = creativeOpusDetailEntity.getVideoUrl();
                    // Drops the query string so the URL can serve as a stable cache key:
                    // ".../a.mp4?x=1" becomes ".../a.mp4". MyHandler repeats this to find the
                    // finished file.
                    if (videoUrl.contains(".mp4?")) {
                        videoUrl = videoUrl.split(".mp4")[0] + ".mp4";
                    }
                    if (!DownloadFileUtil.isCacheExist(videoUrl)) {
                        // While downloading, the form is disabled and the change-cover text shows
                        // progress, until MyHandler receives 100.
                        myHandler = new MyHandler(this);
                        setEnabled(false);
                        progressBarDownload.setVisibility(View.VISIBLE);
                        tvUpdateVideoCover.setText("视频加载中...");
                        tvUpdateVideoCover.setVisibility(View.VISIBLE);
                        ivSelectedDelete.setVisibility(View.INVISIBLE);
                        ivVideoPlay.setVisibility(View.INVISIBLE);
                        DownloadFileUtil.downLoadFromNet("https://YOUR_VOD_APP_ID.vod2.myqcloud.com", creativeOpusDetailEntity.getVideoUrl(), videoUrl, new DownloadFileUtil.DownloadProgressListener() {
                            @Override
                            public void currentProgress(int progress) {
                                PPLog.d(TAG, "创作学院下载进度==" + progress);
                                // Only positive values are posted; the message code is the
                                // percentage itself, and 100 marks completion.
                                if (progress > 0) myHandler.sendEmptyMessage(progress);
                            }
                        });
                    } else {
                        // A cached download is used directly, with no progress UI.
                        localVideoPath = DownloadFileUtil.getCacheFile(videoUrl).getPath();
                        refreshVideoUi();
                    }
                }
            }
            // Applies the type to the grid if the type list arrived earlier.
            updateTypeLabel();
        }
    }

    private void updateTypeLabel() {
        // Runs only once both the opus and the type list are present; produceCollegeGetTypeSuc and
        // produceCollegeGetOpusInfoSuc both call it, so the arrival order does not matter.
        if (creativeOpusDetailEntity != null && !StringUtils.isEmpty(creativeOpusDetailEntity.getTypeName()) && produceCollegeTypeEntities != null && produceCollegeTypeEntities.size() > 0) {
            for (int i = 0; i < produceCollegeTypeEntities.size(); i++) {
                produceCollegeTypeEntities.get(i).setCheck(false);
                // Matches by type name, not id; every other item is unchecked, and typeId follows
                // the match.
                if (creativeOpusDetailEntity.getTypeName().equals(produceCollegeTypeEntities.get(i).getTypeName())) {
                    produceCollegeTypeEntities.get(i).setCheck(true);
                    typeId = produceCollegeTypeEntities.get(i).getTypeId();
                }
            }
            mCreativeTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showEmpty() {
        // Only the spinner is hidden; an upload progress bar is not affected.
        hideAndStopLoding();
    }

    @Override
    public void showFailure(String failure) {
        hideAndStopLoding();
        ToastUtil.makeShortToast(this, failure);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_technical_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields of this activity.
        ButterKnife.bind(this);
        ScreenShootUtils.isAllowScreenShoot(this);
    }

    @Override
    public void showNetWork() {

    }

    @Override
    public void onClick(View view) {
        // Also receives clicks from the chooser popup's views, whose listeners showPopupWindow
        // sets to this activity.
        switch (view.getId()) {
            case R.id.ll_submit://提交
                // Marks this as a submit before the shared save path, which reads the flag at the
                // end of the chain.
                isOperatorDraft = false;
                doSaveOrSubmit();
                break;
            case R.id.iv_selected_delete://删除
                // Deleting the video of an opus being edited forces a new video upload on the next
                // submit.
                if (creativeOpusDetailEntity != null) {
                    isUpdateDraftVideo = true;
                }
                // Clearing both paths returns the area to its empty state and makes the play
                // button open the chooser again.
                localCoverPath = "";
                localVideoPath = "";
                refreshVideoUi();
                VideoFrameCacheUtil.getInstance().clearCaches();
                break;
            case R.id.iv_video_play:
                // With no cover the button opens the chooser; with one it previews the current
                // video.
                if (StringUtils.isEmpty(localCoverPath)) {
                    showPopupWindow();
                } else {// 播放视频
                    ActivityIntentUtils.toVideoPreviewActivity(this, localVideoPath);
                }
                break;
            case R.id.tv_cancel:		//弹窗_取消
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.tv_picture:		//选择照片
                // The picker opens only if the camera, storage and phone-state permissions are all
                // granted. On devices OSUtil flags as special, a denial is checked again directly
                // for storage and camera. The popup is dismissed right away, before the permission
                // result arrives.
                RxPermissions permissions1 = new RxPermissions(this);
                permissions1.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            selectPicture();
                        } else {
                            if (OSUtil.isSpecialDevice()) {	//小米，华为魅族等特殊机型，需要在拒绝权限时 手动去打开（应用权限）
                                if (PermissionUtil.checkStoragePermission(TechnicalAddActivity.this) && PermissionUtil.checkCameraPermission(TechnicalAddActivity.this)) {
                                    selectPicture();
                                } else {
                                    ToastUtil.makeShortToast(TechnicalAddActivity.this, getResources().getString(R.string.text_189));
                                }
                            } else {
                                ToastUtil.makeShortToast(TechnicalAddActivity.this, getResources().getString(R.string.text_189));
                            }
                        }
                    }
                });
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.tv_video://选择视频
                // Same permission handling as the photo option, but opens the video picker.
                RxPermissions permissions = new RxPermissions(this);
                permissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            selectVideo();
                        } else {
                            if (OSUtil.isSpecialDevice()) {	//小米，华为魅族等特殊机型，需要在拒绝权限时 手动去打开（应用权限）
                                if (PermissionUtil.checkStoragePermission(TechnicalAddActivity.this) && PermissionUtil.checkCameraPermission(TechnicalAddActivity.this)) {
                                    selectVideo();
                                } else {
                                    ToastUtil.makeShortToast(TechnicalAddActivity.this, getResources().getString(R.string.text_189));
                                }
                            } else {
                                ToastUtil.makeShortToast(TechnicalAddActivity.this, getResources().getString(R.string.text_189));
                            }
                        }
                    }
                });

                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.tv_update_video_cover:
                showPopupWindow();
                break;
            case R.id.tv_technical_type:
                // Opens the drawer on the type list in type mode, so its confirm button commits a
                // type.
                isCheckTechnicalType = true;
                if (vDrawer != null) {
                    rvTechnicalTypeList.setVisibility(View.VISIBLE);
                    rvTechnicalTagList.setVisibility(View.GONE);
                    vDrawer.openDrawer(ctlTypeRightLayout);
                }
                break;
            case R.id.tv_technical_label:
                break;
            case R.id.tv_video_frame:
                // Offers frame picking only when a video is present; the chosen frame returns
                // through REQUEST_CODE_CHOOSE_VIDEO_FRAME.
                if (!StringUtils.isEmpty(localVideoPath)) {
                    ActivityIntentUtils.toVideoFrameActivity(this, localVideoPath);
                }
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.tv_save_drafts:
                showSaveDraftDialog();
                break;
        }
    }

    private void showSaveDraftDialog() {
        // The left button only closes the dialog; the confirm button marks the action as a draft
        // and runs the same save path as submit.
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage("是否保存到草稿箱？")
                .addAction(getString(R.string.text32), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        isOperatorDraft = true;
                        doSaveOrSubmit();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void doSaveOrSubmit() {
        // Continues only when no submit is running, the form passes allowSubmit and neither
        // progress view is showing.
        if (allowClickSubmit && allowSubmit()) {
            if (llProgressbar.getVisibility() != View.VISIBLE && !loadingView.isShown()) {
                showAndStartLoding();
                allowClickSubmit = false;
                toolBar.getRightTextView().setEnabled(false);
                // A new case, or an edit whose video was deleted, starts from the video signature.
                // Other edits skip the video. An edit with a cover picked from the gallery (a
                // local path) uploads the cover and then saves; one still holding the http cover
                // saves at once.
                if (creativeOpusDetailEntity == null) {
                    getVodSignature();
                } else {
                    if (isUpdateDraftVideo) {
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
        }
    }

    /**
     * 选择照片
     */
    private void selectPicture() {
        // Single image for the cover; picker results come back to onActivityResult under
        // CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageSpanCount(2)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .minimumCompressSize(100)
                .isCamera(false)
                .compress(true)//压缩
                .cropCompressQuality(50)
                .synOrAsy(true)//同步true或异步false 压缩
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) 截图RadioSelectNum
                .minimumCompressSize(50)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 选择视频
     */
    private void selectVideo() {
        // Single video; shares CHOOSE_REQUEST with the photo picker, and onActivityResult tells
        // them apart by MIME type.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .imageSpanCount(2)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .isCamera(false)
                .compress(true)//压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) 截图RadioSelectNum
                .minimumCompressSize(50)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A frame chosen from the video becomes the cover; the early return keeps the picker
        // branch from handling this result.
        if (requestCode == REQUEST_CODE_CHOOSE_VIDEO_FRAME && data != null) {
            if (data.hasExtra("path")) {
                localCoverPath = data.getStringExtra("path");
                afterChosenPicture(localCoverPath);
            }
            return;
        }
        // An image replaces only the cover; a video replaces the video and gets a new cover from
        // its first frame, named by getPictureName.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() != 0) {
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
    }

    private void afterChosenPicture(String localImagePath) {
        refreshVideoUi();
    }

    private void afterChosenVedio() {
        refreshVideoUi();
    }

    @Override
    public void onPictureLongPress(ImageView v, String url, int pos) {

    }

    @Override
    public void onCheckedLabel(int position) {
        // Makes the type grid single-select; taps are ignored while labelEnable is false. Tapping
        // position 2 of 4 checks item 2, unchecks items 0, 1 and 3 and makes item 2's id typeId.
        if (labelEnable) {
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

    @Override
    public void load(Context context, String url, final ImageWatcher.LoadCallback lc) {
        // Loads the URL as a bitmap and hands it to the viewer's callback through
        // GlideSimpleTarget.
        Glide.with(context).asBitmap().load(url).into(new GlideSimpleTarget(lc));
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

    public boolean allowSubmit() {
        // Checks are made in order and only the first failure is shown.
        String title = etTitle.getText().toString().trim();
        String discription = etDescription.getText().toString().trim();
        // After trimming, the title needs at least 6 characters: "abcde" is rejected and "abcdef"
        // passes.
        if (StringUtils.isEmpty(title) || title.length() < 6) {
            ToastUtil.makeShortToast(TechnicalAddActivity.this, getResources().getString(R.string.creative_title_not_allowed_empty));
            return false;
        } else {
            if (StringUtils.isEmpty(discription)) {
                ToastUtil.makeShortToast(TechnicalAddActivity.this, getResources().getString(R.string.creative_descrition_not_allowed_empty2));
                return false;
            } else {
                // The type list must have loaded, and a type must be confirmed in the drawer with
                // an id other than -1.
                if (produceCollegeTypeEntities == null || produceCollegeTypeEntities.size() == 0) {
                    ToastUtil.makeShortToast(TechnicalAddActivity.this, getResources().getString(R.string.creative_type_not_allowed_empty));
                    return false;
                } else {
                    if (mProduceCollegeTypeBeforeEntity == null || mProduceCollegeTypeBeforeEntity.getTypeId() == -1) {
                        ToastUtil.makeShortToast(TechnicalAddActivity.this, "请选择案例分类");
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    // 上传视频
    private void getVodSignature() {
        // First step of the upload chain; the presenter answers through getVodSignatureSuc.
        mPresenter.getVodSignature(mUser.getVueToken(), "" + mUser.getId());
    }

    /**
     * 弹出窗口
     */
    private void showPopupWindow() {
        // 弹出窗口 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etTitle, InputMethodManager.SHOW_FORCED);
        imm.hideSoftInputFromWindow(etTitle.getWindowToken(), 0); //强制隐藏键盘
        View view = this.getLayoutInflater().inflate(R.layout.popup_select_picture, null);
        TextView tvPhoto = (TextView) view.findViewById(R.id.tv_picture);
        TextView tvVideo = (TextView) view.findViewById(R.id.tv_video);
        TextView tvVideoFrame = (TextView) view.findViewById(R.id.tv_video_frame);
        TextView tvCamara = (TextView) view.findViewById(R.id.tv_cancel);
        tvVideo.setText("选择视频");
        tvPhoto.setText("相册");
        // Without a video only "choose video" is offered; with a video the album (a cover photo)
        // and frame picking are offered instead.
        if (StringUtils.isEmpty(localVideoPath)) {// 未选择视频
            tvPhoto.setVisibility(View.GONE);
            tvVideo.setVisibility(View.VISIBLE);
            tvVideoFrame.setVisibility(View.GONE);
        } else {// 已选择视频,显示视频截取帧
            tvPhoto.setVisibility(View.VISIBLE);
            tvVideo.setVisibility(View.GONE);
            tvVideoFrame.setVisibility(View.VISIBLE);
        }
        tvPhoto.setOnClickListener(this);
        tvVideo.setOnClickListener(this);
        tvVideoFrame.setOnClickListener(this);
        tvCamara.setOnClickListener(this);
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window dims while the popup is open and goes back to full opacity whenever it is
        // dismissed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        // Anchored at the bottom centre of the layout_add_forum view.
        popupWindow.showAtLocation((View) findViewById(R.id.layout_add_forum), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.4f);
    }

    /**
     * 背景透明
     *
     * @param bgAlpha
     */
    private void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 0.4 while the popup is open, 1 when it
        // closes or a progress view is hidden.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private void uploadVideoToTencent(String signature, String videoPath, String coverPath) {
        // Without a network only a toast is shown and the progress bar is not started.
        if (NetUtils.isConnected(this)) {
            showAndStartProgressbar();
            userCancel = false;
            // The listener is attached only on the first upload and the publisher is reused
            // afterwards.
            if (mVideoPublish == null) {
                mVideoPublish = new TXUGCPublish(getApplicationContext(), "independence_android");
                mVideoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
                    @Override
                    public void onPublishProgress(long uploadBytes, long totalBytes) {
                        LogUtils.e("上传的大小：" + uploadBytes);
                        LogUtils.e("上传视频的总大小：" + totalBytes);
                        // The percentage is computed in whole numbers before it becomes a float:
                        // 30,000 of 120,000 bytes gives 25.
                        float value = uploadBytes * 100 / totalBytes;
                        LogUtils.e("上传的百分比：" + value);
                        if (progressbar != null) {
                            totalVideoByte = totalBytes;
                            progressbar.setProgress((int) value);
                        }
                    }

                    @Override
                    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                        // Nothing happens after the user chose to leave, so no server call follows
                        // a cancelled upload.
                        if (progressbar != null && !userCancel) {
                            progressbar.setVisibility(View.GONE);
                            // Success needs both a video URL and a cover URL; the video id, cover
                            // URL, byte total and video URL are then sent to uploadVod, which
                            // answers in uploadVodSuc.
                            if (result != null && !StringUtils.isEmpty(result.videoURL) && !StringUtils.isEmpty(result.coverURL)) {
                                LogUtils.e("视频上传成功：" + result.videoURL);
                                String videoId = result.videoId;
                                String url = result.coverURL;
                                showAndStartLoding();
                                mPresenter.uploadVod(mUser.getVueToken(), mUser.getId() + "", videoId, url, totalVideoByte, result.videoURL);
                            } else {
                                hideAndStopProgressbar();
                                setEnabled(true);
                                ToastUtil.makeShortToast(TechnicalAddActivity.this, getString(R.string.video_upload_failed));
                            }
                        }
                    }
                });
            }
            TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
            param.signature = signature;
            param.videoPath = videoPath;
            param.coverPath = coverPath;
            // A non-zero return means the upload did not start, so the progress bar is hidden and
            // the form re-enabled here, since no completion callback will do it.
            int ret = mVideoPublish.publishVideo(param);
            if (ret != 0) {
                hideAndStopProgressbar();
                setEnabled(true);
                ToastUtil.makeShortToast(this, getString(R.string.video_upload_failed));
            }
        } else {
            ToastUtil.makeShortToast(this, getString(R.string.network_connection_lost));
        }
    }

    private void showAndStartLoding() {
        if (loadingView != null) {
            // Showing is skipped while the spinner is already visible, so repeated calls do not
            // restart it.
            if (!loadingView.isShown()) {
                loadingView.setVisibility(View.VISIBLE);
                loadingView.setColor(getResources().getColor(R.color.qmui_config_color_black));
                loadingView.setBackgroundColor(getResources().getColor(R.color.qmui_s_transparent));
                loadingView.setActivated(true);
                loadingView.setSize(100);
                loadingView.start();
            }
        }
    }

    private void hideAndStopLoding() {
        if (loadingView != null) {
            if (loadingView.isShown()) {
                loadingView.setVisibility(View.GONE);
                loadingView.stop();
                // Also restores the window alpha in case the chooser dimmed it.
                backgroundAlpha(1f);
            }
        }
    }

    private void showAndStartProgressbar() {
        if (progressbar != null) {
            // The form is disabled for the whole upload and re-enabled by the completion or
            // failure paths.
            setEnabled(false);
            progressbar.setProgress(0);
            progressbar.setMaxValue(100);
            progressbar.setVisibility(View.VISIBLE);
            progressbar.setQMUIProgressBarTextGenerator(new QMUIProgressBar.QMUIProgressBarTextGenerator() {
                @Override
                public String generateText(QMUIProgressBar progressBar, int value, int maxValue) {
                    LogUtils.e("进度条大小：" + value);
                    // Turns the bar's value into a percentage of its maximum: value 40 of 100
                    // gives "40%".
                    long travel = value * 100 / maxValue;
                    LogUtils.e("进度条百分比：" + travel + "%");
                    return travel + "%";
                }
            });
            llProgressbar.setVisibility(View.VISIBLE);
        }
    }

    private void hideAndStopProgressbar() {
        if (progressbar != null) {
            // Only the bar's container is hidden; the form stays disabled until a caller runs
            // setEnabled(true).
            llProgressbar.setVisibility(View.GONE);
            progressbar.setProgress(0);
            backgroundAlpha(1f);
        }
    }

    private void setEnabled(boolean enabled) {
        // A single switch for every input on the page, including the type grid's labelEnable;
        // allowClickSubmit is not changed here.
        labelEnable = enabled;
        scrollView.setEnabled(enabled);
        scrollView.setClickable(enabled);
        etTitle.setEnabled(enabled);
        etTitle.setClickable(enabled);
        etDescription.setEnabled(enabled);
        etDescription.setClickable(enabled);
        recyclerView.setEnabled(enabled);
        recyclerView.setClickable(enabled);
        llSubmit.setEnabled(enabled);
        llSubmit.setClickable(enabled);
        ivSelectedImage.setEnabled(enabled);
        ivSelectedImage.setClickable(enabled);
        ivSelectedDelete.setEnabled(enabled);
        ivSelectedDelete.setClickable(enabled);
        ivVideoPlay.setEnabled(enabled);
        ivVideoPlay.setClickable(enabled);
        tvUpdateVideoCover.setEnabled(enabled);
        tvUpdateVideoCover.setClickable(enabled);
        tvSaveDrafts.setEnabled(enabled);
        tvSaveDrafts.setClickable(enabled);
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered before the creative folder and frame cache are deleted,
        // which removes the covers made from first frames.
        unRegisterBroadcastReceiver();
        deleteCacheData();
        super.onDestroy();
    }

    //region 处理网络相关设置
    private NetworkReceiver networkReceiver;

    private void registerBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // Watches connectivity changes so a lost network clears the progress views.
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkReceiver();
        registerReceiver(networkReceiver, intentFilter);
    }

    private void unRegisterBroadcastReceiver() {
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
    }

    public class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // On loss of network the spinner and progress bar are hidden and a toast is shown; no
            // call is made to mVideoPublish, and the form's enabled state is left as it is.
            if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
                hideAndStopLoding();
                hideAndStopProgressbar();
                ToastUtil.makeShortToast(TechnicalAddActivity.this, getString(R.string.network_disconnect));
            }
        }
    }
    //endregion

    //region 处理下载创作详情视频的Handler
    private class MyHandler extends Handler {
        WeakReference<TechnicalAddActivity> reference;
        int currentProgress = 0;

        public MyHandler(TechnicalAddActivity context) {
            reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // 100 means the download has finished, and the file is taken from the cache under the
            // stripped URL.
            if (msg.what == 100) {
                // Resolves the downloaded file from the opus video URL with the query string
                // removed, the same key the download was cached under.
                String videoUrl = creativeOpusDetailEntity.getVideoUrl();
                if (videoUrl.contains(".mp4?")) {
                    videoUrl = videoUrl.split(".mp4")[0] + ".mp4";
                }
                localVideoPath = DownloadFileUtil.getCacheFile(videoUrl).getPath();
                progressBarDownload.setVisibility(View.GONE);
                tvUpdateVideoCover.setText(getString(R.string.creative_update_video_cover));
                ivVideoPlay.setVisibility(View.VISIBLE);
                refreshVideoUi();
                // Re-enables the form that produceCollegeGetOpusInfoSuc disabled when the download
                // started.
                setEnabled(true);
            } else {
                // A repeated percentage is not redrawn. When it changes, the text blinks by the
                // parity of the previous value: after 37 it is hidden, after 38 it is shown.
                if (currentProgress != msg.what) {
                    tvUpdateVideoCover.setText("加载中：" + msg.what + " %");
                    tvUpdateVideoCover.setVisibility(currentProgress % 2 == 0 ? View.VISIBLE : View.GONE);
                }
            }
            // Stored after every message, including the final 100.
            currentProgress = msg.what;
        }
    }
    //endregion

    @Override
    public void onBackPressed() {
        // While an upload or load is showing, leaving needs confirmation; otherwise the activity
        // finishes with RESULT_CANCELED.
        if (llProgressbar.getVisibility() == View.VISIBLE || loadingView.getVisibility() == View.VISIBLE) {
            showHintDialog();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void showHintDialog() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage("视频上传中，退出将影响上传，确定退出？")
                .addAction(getString(R.string.text32), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Setting userCancel first makes a late upload completion do nothing after
                        // the activity has finished.
                        userCancel = true;
                        hideAndStopProgressbar();
                        dialog.dismiss();
                        finish();
                    }
                })
                .show();
    }

    /**
     * 删除缓存的数据
     */
    private void deleteCacheData() {
        /* 创作学院发布视频（照片）时选择的视频（照片） */
        FileUtil.deleteDir(new File(CameraUtils.getCreativePath(getApplicationContext())));
        // Clears the frames kept for picking a cover, as the delete button also does.
        VideoFrameCacheUtil.getInstance().clearCaches();
    }
}
