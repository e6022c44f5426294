/*
 * Runs the screen for writing a forum post: the user types text, picks a label whose themes are
 * put into the text as styled spans, attaches up to nine images or one video with a cover image,
 * sets a location, and submits. Picker results come back through onActivityResult into
 * selectedImageEntities, which backs the media grid and ends with a placeholder entry for adding
 * more. Images upload to the presenter as soon as they are chosen. A video uploads through
 * TXUGCPublish once its cover is picked, and is then registered with the presenter. Publishing
 * runs allowSubmit, then packLabelData, then saveForum. Presenter callbacks update the shared list
 * and the loading state.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.ielse.view.imagewatcher.ImageWatcher;

import com.allen.library.SuperTextView;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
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
import com.norrovex.zhihui.app.utils.ForumUtils;
import com.norrovex.zhihui.app.utils.NetUtils;
import com.norrovex.zhihui.app.utils.OSUtil;
import com.norrovex.zhihui.app.utils.PermissionUtil;
import com.norrovex.zhihui.app.utils.ScreenShootUtils;
import com.norrovex.zhihui.app.utils.SpanUtils;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.di.component.DaggerAddForumComponent;
import com.norrovex.zhihui.di.module.AddForumModule;
import com.norrovex.zhihui.mvp.contract.AddForumContract;
import com.norrovex.zhihui.mvp.model.entity.ForumLabelEntity;
import com.norrovex.zhihui.mvp.model.entity.SelectedImageEntity;
import com.norrovex.zhihui.mvp.model.entity.UploadForumImageEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.AddForumPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.ForumLabelAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.SelectedImageAdapter;
import com.norrovex.zhihui.mvp.ui.fragment.ForumFragment;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.norrovex.zhihui.videoupload.TXUGCPublish;
import com.norrovex.zhihui.videoupload.TXUGCPublishTypeDef;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import utils.ToastUtil;

/**
 * 发表动态界面
 */
public class AddForumActivity extends BaseActivity<AddForumPresenter> implements AddForumContract.View, View.OnClickListener,
        ForumLabelAdapter.LabelCheckListener, ImageWatcher.OnPictureLongPressListener, ImageWatcher.Loader,
        SelectedImageAdapter.OnClickForumListener {

    /**
     * Request code that onActivityResult handles by reading a "location" string extra from the
     * returned intent.
     */
    public static final int GET_LOCATION_CODE = 1000;

    private static final String TAG = "com.norrovex.zhihui.mvp.ui.activity.AddForumActivity";

    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;

    @BindView(R.id.et_content)
    EditText etContent;

    @BindView(R.id.tv_forum_location)
    TextView tvForumLocation;

    @BindView(R.id.image_watcher1)
    ImageWatcher imageWatcher;

    @BindView(R.id.rv_selected_picture)
    RecyclerView rvSelectedPicture;

    @BindView(R.id.ll_progressbar)
    LinearLayout llProgressbar;

    @BindView(R.id.progressbar)
    QMUIProgressBar progressbar;

    @BindView(R.id.loadingView)
    QMUILoadingView loadingView;

    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    @BindView(R.id.rv_themes)
    RecyclerView recyclerView;

    @BindView(R.id.top_bar)
    TopBar mTopBar;

    /**
     * Taken from the first row of the local user table in initData; its token and id go with every
     * presenter request.
     */
    private User mUser;

    private ForumLabelAdapter mForumLabelAdapter;
    private SelectedImageAdapter selectedImageAdapter;
    SuperTextView toolBar;
    /**
     * Backing list of mForumLabelAdapter, filled by getForumLabelSuc; the single entry whose check
     * flag is set is the selected label.
     */
    private List<ForumLabelEntity.ForumLabelBean> mForumLabelBeanList;//标签分类列表
    /**
     * Two spans built by SpanUtils: slot 0 is the text shown in etContent and searched for theme
     * titles by packLabelData; slot 1 is sent as the post content by saveForum. Both slots are
     * null until onCheckedLabel, getForumLabelSuc or the text watcher (with a label selected)
     * fills them.
     */
    private SpannableStringBuilder[] themeStrs = new SpannableStringBuilder[2];
    /**
     * Mirrors the agreement checkbox; allowSubmit rejects the post while it is false.
     */
    private boolean hasAgree;//是否同意用户协议
    /**
     * Set by MyTextWatcher; it is true only when text remains after theme strings are removed.
     */
    private boolean hasContent;//是否已输入内容
    List<String> imageUrlList = new ArrayList<>();
    /**
     * Last result list from PictureSelector; afterChosenPicture and afterChosenVedio read it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private PopupWindow popupWindow;
    /**
     * Compressed paths of the chosen images, in the same order as the image entries at the front
     * of selectedImageEntities; its size sets how many more images may be picked and shows whether
     * the grid was full.
     */
    private final List<String> imagePaths = new ArrayList<>();
    /**
     * Media grid backing list. In image mode it holds image entries followed by an
     * "add_image_flag" placeholder, which is left out when nine images are present. In video mode
     * it holds the video at index 0, then a cover entry or an "add_cover_flag" placeholder. After
     * a video uploads, the cover entry is removed and its path is kept as entry 0's cover URL.
     */
    private final List<SelectedImageEntity> selectedImageEntities = new ArrayList<>();
    private final String content = "";
    /**
     * Semicolon-terminated list of image vids, rebuilt by each allowSubmit call and sent to
     * saveForum.
     */
    private String vids = "";
    /**
     * File id of the uploaded video, set in uploadVodSuc; allowSubmit clears it when the post
     * holds images.
     */
    private String fieldId = "";
    /**
     * Id of the checked label, found by packLabelData; it keeps its previous value when no label
     * is checked.
     */
    private String labelId = "";
    /**
     * Ids of the selected label's themes whose titles appear in the text, each followed by ";".
     */
    private String themeIds = "";
    /**
     * City name from the location callback, or the string returned by the address chooser; sent to
     * saveForum.
     */
    private String location = "";
    private String city = "";
    /**
     * Upload signature from getVodSignatureSuc. It is requested when a video is chosen and used
     * later, when the cover is picked, to start the video upload.
     */
    private String mSignature;
    /**
     * Index into mForumLabelBeanList; -1 means no label, and then the text watcher only checks
     * whether the text is empty.
     */
    private int mSelectedLabelIndex = -1;//标签列表里被选中的标签
    /**
     * Cleared by setEnabled(false) while the video progress bar is up, so label taps are ignored
     * during an upload.
     */
    private boolean labelEnable = true;
    private String mCoverPath;
    private String mVideoPath;//视频本地路径
    /**
     * Created on first use by uploadVideoToTencent and kept with its listener for later uploads.
     */
    private TXUGCPublish mVideoPublish = null;//视频上传类
    /**
     * Set when back is pressed during a video upload, so onPublishComplete ignores the result that
     * arrives later.
     */
    private boolean userCancel;
    /**
     * Total size reported by the last progress callback; it is passed to uploadVod as the video
     * size.
     */
    private long totalVideoByte;
    private NetworkReceiver networkReceiver;
    /**
     * Guard against double submission: the publish click clears it, and hideLoading sets it again.
     */
    private boolean allowClickSubmit = true;
    /**
     * Number of images in the current upload batch; compared with tempUploadedCount to know when
     * to hide the spinner.
     */
    private int tempUploadImgSize;
    private int tempUploadedCount;
    /**
     * Counter that gives each new entity a unique local id, so upload results can be matched to
     * entities by id rather than by position.
     */
    private int localIndex = 0;

    private final String themeStr = "";

    /**
     * Builds a new AMap client each time, destroying any earlier one first, so calling this again
     * from a tap on the location label leaves only one client running. The options forbid mock
     * locations and use the sign-in purpose. Results arrive in mLocationListener.
     */
    public void getLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setMockEnable(false);
        //设置定位场景
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if (mLocationClient != null) {
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        // High-accuracy mode is set after the first start, so the option is applied again and
        // location restarted for the mode to take effect.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位参数并启动定位
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    //声明AMapLocationClient类对象，定位发起端
    public AMapLocationClient mLocationClient = null;
    //定位回调监听
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        // An error code of 0 is AMap's success case; any other code shows a retry toast, and a
        // null result is ignored without a message.
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            Log.d("Location", "mLocationListener>>>>: ");
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    String address = aMapLocation.getAddress();
                    int locationType = aMapLocation.getLocationType();

                    double lat = aMapLocation.getLatitude();
                    double lon = aMapLocation.getLongitude();
                    // Must be stored before setCurrentLocationDetails runs, because the
                    // reverse-geocode query reads it.
                    latLonPoint = new LatLonPoint(lat, lon);
                    location = aMapLocation.getCity();
                    city = aMapLocation.getCity();
                    // Once the label no longer shows the "locating" text, a tap on it opens the
                    // address chooser instead of locating again.
                    tvForumLocation.setText(location);
                    tvForumLocation.setEnabled(true);
                    setCurrentLocationDetails();
                    Log.d("Location", "aMapLocation.getAddress(): " + aMapLocation.getAddress() + "坐标" + aMapLocation.getLatitude());
                } else {
                    //如果定位失败的话
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    ToastUtil.makeShortToast(AddForumActivity.this, "获取位置信息失败，请重试");
                }
            }
        }
    };

    //声明mLocationOption对象，定位参数
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Reverse-geocode client; a new one is created on every successful location fix.
     */
    GeocodeSearch geocoderSearch;
    LatLonPoint latLonPoint;
    /**
     * Nearby POIs from the latest reverse geocode, passed to the address chooser; still null if
     * the label is tapped before the first search returns.
     */
    private List<PoiItem> poiItemList;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects mPresenter, which
        // every server call below uses.
        DaggerAddForumComponent
                .builder()
                .appComponent(appComponent)
                .addForumModule(new AddForumModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields to the layout after the base class has set it up.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ScreenShootUtils.isAllowScreenShoot(this);
    }

    /**
     * Configures the top bar: the back icon returns RESULT_OK, and the right text acts as the
     * publish button.
     */
    private void initTopBar() {
        toolBar = mTopBar.getToolBar();
        toolBar.setLeftIcon(getResources().getDrawable(R.mipmap.ic_back));
        toolBar.getLeftIconIV().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        toolBar.setCenterString("").setRightString(getString(com.norrovex.zhihui.R.string.publish)).setLeftString(getString(com.norrovex.zhihui.R.string.forum));
        toolBar.getRightTextView().setBackground(getDrawable(R.drawable.selector_btn_one));
        toolBar.getRightTextView().setTextColor(getResources().getColor(com.norrovex.zhihui.R.color.white));
        toolBar.getRightTextView().setPadding(20, 5, 20, 5);
        toolBar.getRightTextView().setOnClickListener((View view) -> {
            // Publishes only when no submission is in flight, validation passes, and neither the
            // video progress bar nor the spinner is showing. allowSubmit also fills vids and
            // fieldId, so it must run before saveForum.
            if (allowClickSubmit && allowSubmit() && llProgressbar.getVisibility() != View.VISIBLE && !loadingView.isShown()) {
                showAndStartLoding();
                allowClickSubmit = false;
                // Disabled at once so a second tap cannot send the post twice before the presenter
                // answers.
                toolBar.getRightTextView().setEnabled(false);
                // Fills labelId and themeIds from the checked label just before they are sent.
                packLabelData();
                mPresenter.saveForum(mUser.getVueToken(), mUser.getId() + "", vids, fieldId, labelId, themeIds, location, themeStrs[1].toString());
            }
        });
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.norrovex.zhihui.R.layout.activity_add_forum;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order of setup: top bar, network receiver, location check and user load, then the label
        // request and the view wiring.
        initTopBar();
        registerBroadcastReceiver();
        checkLocation();
        List<User> users= GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll();
        // Expects at least one stored user; get(0) on an empty list throws
        // IndexOutOfBoundsException.
        mUser = users.get(0);
        //获取论坛标签列表
        if (mUser != null)
            mPresenter.getForumLabel(mUser.getVueToken(), mUser.getId() + "");

        loadingView.setVisibility(View.GONE);
        llProgressbar.setVisibility(View.GONE);
        etContent.addTextChangedListener(new MyTextWatcher());
        tvForumLocation.setText(getResources().getString(R.string.location_ing));
        tvForumLocation.setOnClickListener(this);

        mForumLabelBeanList = new ArrayList<>();
        mForumLabelAdapter = new ForumLabelAdapter(mForumLabelBeanList, this, this);
        // Gives every label cell a 10-unit gap on each side inside a three-column grid.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("right_decoration", 10);
        map.put("left_decoration", 10);
        map.put("top_decoration", 10);
        map.put("bottom_decoration", 10);
        recyclerView.addItemDecoration(new ForumLableDivideLine(map));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(mForumLabelAdapter);
        imageWatcher.setTranslucentStatus(ForumUtils.calcStatusBarHeight(this));
        imageWatcher.setErrorImageRes(R.mipmap.error_picture);
        imageWatcher.setOnPictureLongPressListener(this);
        imageWatcher.setLoader(this);
        // Starts the grid with only the add-image placeholder; it takes local id 0, and localIndex
        // becomes 1.
        selectedImageEntities.add(new SelectedImageEntity("add_image_flag", "add_image_flag", localIndex++));

        selectedImageAdapter = new SelectedImageAdapter(selectedImageEntities, this, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        rvSelectedPicture.setLayoutManager(gridLayoutManager);
        rvSelectedPicture.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvSelectedPicture.setAdapter(selectedImageAdapter);
        //是否同意用户协议
        cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                hasAgree = isChecked;
            }
        });
    }

    @SuppressLint("CheckResult")
    private void checkLocation() {
        // With the GPS provider on, asks for location, camera, storage and phone permissions in
        // one request; RxPermissions emits true only when all are granted, and then getLocation
        // runs. With GPS off, it opens the system location settings under request code 1315, which
        // onActivityResult handles in its default branch.
        LocationManager lm = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
        boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gps) {
            new RxPermissions(this)
                    .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            getLocation();
                        } else {
                            ToastUtil.makeShortToast(this, getResources().getString(R.string.location_not_allowed));
                        }
                    });
        } else {
            ToastUtil.makeShortToast(this, getResources().getString(R.string.gps_not_allowed));
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 1315);
        }
    }

    /**
     * Reverse-geocodes latLonPoint asynchronously. On success the POIs replace poiItemList; a null
     * result or address leaves the previous list in place.
     */
    private void setCurrentLocationDetails() {

        geocoderSearch = new GeocodeSearch(getApplicationContext());
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                if (result == null || result.getRegeocodeAddress() == null) {
                    return;
                }
                Log.e("地址", result.getRegeocodeAddress().getFormatAddress());
                poiItemList = result.getRegeocodeAddress().getPois();
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 1000, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示坐标系类型
        geocoderSearch.getFromLocationAsyn(query);
    }

    /**
     * Single selection: clears every check flag, then checks the tapped label. The index is stored
     * before setText, because setText runs MyTextWatcher, which reads mSelectedLabelIndex. The
     * editor text is replaced by the new label's theme spans, so earlier typed text is lost. Taps
     * are ignored while labelEnable is false.
     */
    @Override
    public void onCheckedLabel(int index) {
        if (labelEnable) {
            mSelectedLabelIndex = index;
            for (int i = 0; i < mForumLabelBeanList.size(); i++) {
                mForumLabelBeanList.get(i).setCheck(false);
            }
            mForumLabelBeanList.get(index).setCheck(true);
            mForumLabelAdapter.notifyDataSetChanged();
            themeStrs = SpanUtils.makeThemeSpan(this, mForumLabelBeanList.get(index).getTheme());
            etContent.setText(themeStrs[0]);
        }
    }

    /**
     * Uses the first checked label only. Example: themes with ids 3 and 7, and the shown text
     * contains only the title of theme 3, so themeIds becomes "3;". With no checked label, labelId
     * and themeIds keep their earlier values.
     */
    private void packLabelData() {
        for (int i = 0; i < mForumLabelBeanList.size(); i++) {
            ForumLabelEntity.ForumLabelBean forumLabelBean = mForumLabelBeanList.get(i);
            if (forumLabelBean.isCheck()) {
                labelId = forumLabelBean.getId();
                List<ForumLabelEntity.ForumLabelBean.ThemeBean> themeList = forumLabelBean.getTheme();
                themeIds = "";
                if (themeStrs[0] != null && themeList != null && forumLabelBean.getTheme().size() > 0) {
                    String str = themeStrs[0].toString();
                    for (int j = 0; j < themeList.size(); j++) {
                        // A theme counts as selected when its title text appears anywhere in the
                        // displayed span.
                        if (str.contains(themeList.get(j).getTitle())) {//说明包含该主题，则主题ID需要提交服务器
                            themeIds += themeList.get(j).getId() + ";";
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void load(Context context, String url, ImageWatcher.LoadCallback lc) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new GlideSimpleTarget(lc));
    }

    @Override
    public void onPictureLongPress(ImageView v, String pictureUrl, int pos) {

    }

    @Override
    @SuppressLint("CheckResult")
    public void onClickAddImage() {
        // Opens the picture/video sheet; the choice returns through onClick.
        showPopupWindow();
    }

    @Override
    public void onClickDeleteImage(int position) {
        if (!progressbar.isShown() && !loadingView.isShown()) {
            if (selectedImageEntities.get(0).getType().contains("image/")) {
                selectedImageEntities.remove(position);
                imagePaths.remove(position);
                if (imagePaths.size() == 8) {//如果原来是满的，则最后添加一个图片按钮
                    selectedImageEntities.add(new SelectedImageEntity("add_image_flag", "add_image_flag", localIndex++));
                }
            } else {
                if (position == 0) {
                    selectedImageEntities.clear();
                    selectedImageEntities.add(new SelectedImageEntity("add_image_flag", "add_image_flag", localIndex++));
                } else {
                    selectedImageEntities.remove(position);
                    selectedImageEntities.add(new SelectedImageEntity("add_cover_flag", "add_cover_flag", localIndex++));
                }
            }
            selectedImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Checks content, then the agreement, then the media. A size of 1 is either the bare
     * placeholder (rejected) or an uploaded video, which needs a cover URL. A size of 2 with a
     * video means a cover is missing, or the upload has not finished. It then builds vids for
     * images or requires an uploaded video. Example: two images with vids "a1" and "b2" give
     * "a1;b2;".
     */
    public boolean allowSubmit() {
        int size = selectedImageEntities.size();
        if (!hasContent) {
            ToastUtil.makeShortToast(this, getResources().getString(R.string.forum_content_not_allowed_empty));
            return false;
        }
        if (!hasAgree) {
            ToastUtil.makeShortToast(this, getResources().getString(R.string.please_check_the_agreement));
            return false;
        }
        if (size == 1) {
            //如果大小为1，必然是选择照片或视频
            if (selectedImageEntities.get(0).getLocalPath().contains("add_image_flag") || selectedImageEntities.get(0).getLocalPath().contains("add_cover_flag")) {
                ToastUtil.makeShortToast(this, getResources().getString(R.string.please_choose_picture_or_vedio));
                return false;
            } else {
                if (selectedImageEntities.get(0).getType().contains("video/") && StringUtils.isEmpty(selectedImageEntities.get(0).getCoverUrl())) {
                    ToastUtil.makeShortToast(this, getResources().getString(R.string.video_cover_could_not_be_empty));
                    return false;
                }
            }
        } else if (size == 2) {
            //也有可能选择了视频，但是没选择封面
            if (selectedImageEntities.get(0).getType().contains("video/")) {
                if (selectedImageEntities.get(1).getLocalPath().equals("add_cover_flag") || StringUtils.isEmpty(selectedImageEntities.get(0).getCoverUrl())) {
                    ToastUtil.makeShortToast(this, getResources().getString(R.string.video_cover_could_not_be_empty));
                    return false;
                }
            }
        }
        vids = "";
        if (selectedImageEntities.get(0).getType().contains("image/")) {
            fieldId = "";
            for (int i = 0; i < size; i++) {
                // Entries of item type 0 are skipped; every other image entry must already have a
                // vid from its upload, or submission stops.
                if (selectedImageEntities.get(i).getItemType() != 0) {
                    if (StringUtils.isEmpty(selectedImageEntities.get(i).getVid())) {
                        ToastUtil.makeShortToast(this, getResources().getString(R.string.you_have_uploaded_failed_picture));
                        return false;
                    }
                    vids += selectedImageEntities.get(i).getVid() + ";";
                }
            }
        } else {
            //如果是视频，提交fileId
            if (!selectedImageEntities.get(0).isUploaded()) {
                ToastUtil.makeShortToast(this, getResources().getString(R.string.video_upload_failed));
                return false;
            }
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.tv_picture:
                // Asks for permissions and opens the image picker once all are granted. On denial,
                // devices flagged by OSUtil.isSpecialDevice check storage and camera directly and
                // proceed if both are granted. The sheet is dismissed right after the request,
                // without waiting for the answer.
                new RxPermissions(this)
                        .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    selectPicture();
                                } else {
                                    if (OSUtil.isSpecialDevice()) {
                                        if (PermissionUtil.checkStoragePermission(AddForumActivity.this) && PermissionUtil.checkCameraPermission(AddForumActivity.this)) {
                                            selectPicture();
                                        } else {
                                            ToastUtil.makeShortToast(AddForumActivity.this, getResources().getString(R.string.text_189));
                                        }
                                    } else {
                                        ToastUtil.makeShortToast(AddForumActivity.this, getResources().getString(R.string.text_189));
                                    }
                                }

                            }
                        });

                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.tv_video:
                new RxPermissions(this)
                        .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    selectVideo();
                                } else {
                                    if (OSUtil.isSpecialDevice()) {
                                        if (PermissionUtil.checkStoragePermission(AddForumActivity.this) && PermissionUtil.checkCameraPermission(AddForumActivity.this)) {
                                            selectVideo();
                                        } else {
                                            ToastUtil.makeShortToast(AddForumActivity.this, getResources().getString(R.string.text_189));
                                        }
                                    } else {
                                        ToastUtil.makeShortToast(AddForumActivity.this, getResources().getString(R.string.text_189));
                                    }
                                }

                            }
                        });
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.tv_forum_location:
                // While the label still reads "locating", a tap retries checkLocation; otherwise
                // it opens the address chooser with the current POIs and city.
                if (!tvForumLocation.getText().toString().trim().equals(getResources().getString(R.string.location_ing))) {
                    ActivityIntentUtils.toChooseAddressActivity(this, poiItemList, city);
                } else {
                    checkLocation();
                }
                break;
            default:
                break;
        }
    }

    /**
     * In video mode the last entry is the cover placeholder, so only one image (the cover) may be
     * picked; otherwise the limit is nine minus the images already chosen, e.g. four chosen leaves
     * 5. Compression is on, and afterChosenPicture uses the compressed path.
     */
    private void selectPicture() {
        int maxSize = 0;
        if (selectedImageEntities.get(selectedImageEntities.size() - 1).getLocalPath().equals("add_cover_flag")) {
            maxSize = 1;
        } else {
            maxSize = 9 - imagePaths.size();
        }
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSize)// 最大图片选择数量 int
                .imageSpanCount(2)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .minimumCompressSize(100)
                .isCamera(true)
                .compress(true)
                .synOrAsy(true)
                .previewEggs(true)
                .minimumCompressSize(50)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * At most one video. It shares CHOOSE_REQUEST with the image picker, and onActivityResult
     * tells the two apart by the MIME type of the first result.
     */
    private void selectVideo() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)// 最大图片选择数量 int
                .imageSpanCount(2)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .minimumCompressSize(100)
                .isCamera(true)
                .compress(true)
                .synOrAsy(true)
                .previewEggs(true)
                .minimumCompressSize(50)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void showLoading() {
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
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getForumLabelSuc(ForumLabelEntity forumLabelEntity) {
        if (forumLabelEntity != null) {
            mForumLabelBeanList.addAll(forumLabelEntity.getForumLabel());
            for (int i = 0; i < forumLabelEntity.getForumLabel().size(); i++) {
                ForumLabelEntity.ForumLabelBean forumLabelBean = forumLabelEntity.getForumLabel().get(i);
                for (int j = 0; j < forumLabelBean.getTheme().size(); j++) {
                    forumLabelBean.getTheme().get(j).setShowThemeStr(StrUtils.getShowThemeStr(forumLabelBean.getTheme().get(j).getTitle()));
                    forumLabelBean.getTheme().get(j).setUploadThemeStr(StrUtils.getUploadThemeStr(forumLabelBean.getTheme().get(j).getTitle(), forumLabelBean.getTheme().get(j).getId()));
                }
                if (forumLabelEntity.getSelectId().equals(forumLabelBean.getId())) {
                    mSelectedLabelIndex = i;
                    mForumLabelBeanList.get(i).setCheck(true);
                    themeStrs = SpanUtils.makeThemeSpan(this, forumLabelEntity.getForumLabel().get(i).getTheme());
                    etContent.setText(themeStrs[0]);
                } else {
                    mForumLabelBeanList.get(i).setCheck(false);
                }
            }
            mForumLabelAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void saveForumSuc(String fileId) {
        hideAndStopLoding();
        Intent intent = new Intent();
        setResult(ForumFragment.REQUEST_CODE_ADD_FORUM, intent);
        finish();
    }

    @Override
    public void uploadForumImgSuc(UploadForumImageEntity uploadForumImageEntity, int localId) {
        tempUploadedCount++;
        if (tempUploadedCount == tempUploadImgSize) {
            tempUploadedCount = 0;
            hideAndStopLoding();
        }
        updateStatusByLocalPath(uploadForumImageEntity, localId);
    }

    @Override
    public void getVodSignatureSuc(String signature) {
        mSignature = signature;
    }

    @Override
    public void uploadVodSuc(String fileId, String coverPath, String playPath) {
        hideAndStopProgressbar();
        selectedImageEntities.get(0).setServerPath(playPath);
        selectedImageEntities.get(0).setUploaded(true);
        selectedImageEntities.get(0).setCoverUrl(selectedImageEntities.get(1).getLocalPath());
        selectedImageEntities.remove(1);
        this.fieldId = fileId;
        ToastUtil.makeShortToast(this, "视频上传成功");
        selectedImageAdapter.notifyDataSetChanged();
    }

    /**
     * Finds the entity by local id, not by position. If that entity has since been removed,
     * nothing is updated and the grid is only refreshed.
     */
    private void updateStatusByLocalPath(UploadForumImageEntity uploadForumImageEntity, int localId) {
        int size = selectedImageEntities.size();
        for (int i = 0; i < size; i++) {
            if (localId == selectedImageEntities.get(i).getLocalId()) {
                selectedImageEntities.get(i).setServerPath(uploadForumImageEntity.getImageUrl());
                selectedImageEntities.get(i).setUploaded(true);
                selectedImageEntities.get(i).setVid(uploadForumImageEntity.getVid());
                break;
            }
        }
        selectedImageAdapter.notifyDataSetChanged();
    }

    @Override
    public void showFailure(String failureMsg) {
        ToastUtil.makeShortToast(this, failureMsg);
        hideAndStopLoding();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() != 0) {
                    if (selectList.get(0).getMimeType().contains("image/")) {
                        afterChosenPicture();
                    } else {
                        afterChosenVedio();
                    }
                }
                break;
            case GET_LOCATION_CODE:
                // The chooser returning the string "location" leaves the label text unchanged.
                location = data.getExtras().getString("location");
                if (!location.equals("location")) {
                    tvForumLocation.setText(location);
                    tvForumLocation.setEnabled(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The trailing placeholder is always dropped first. In video mode, the chosen image becomes
     * the cover at index 1, and the video upload starts with entries 0 and 1. In image mode, new
     * images are appended, their paths recorded, and only they are uploaded. The placeholder
     * returns while fewer than nine entries exist. Example: three images plus six new ones make
     * nine, so no placeholder is added.
     */
    private void afterChosenPicture() {
        selectedImageEntities.remove(selectedImageEntities.size() - 1);
        //如果原来选择了视频，则所选图片作为封面，并上传视频
        if (selectedImageEntities.size() > 0 && selectedImageEntities.get(0).getType().contains("video/")) {
            LocalMedia localMedia = selectList.get(0);
            SelectedImageEntity selectedImageEntity = new SelectedImageEntity(localMedia.getCompressPath(), localMedia.getMimeType(), localIndex++);
            selectedImageEntities.add(selectedImageEntity);
            uploadVideoToTencent(mSignature, selectedImageEntities.get(0).getLocalPath(), selectedImageEntities.get(1).getLocalPath());
        } else {
            List<SelectedImageEntity> mList = new ArrayList<>();
            for (LocalMedia localMedia : selectList) {
                imagePaths.add(localMedia.getCompressPath());
                SelectedImageEntity selectedImageEntity = new SelectedImageEntity(localMedia.getCompressPath(), localMedia.getMimeType(), localIndex++);
                selectedImageEntities.add(selectedImageEntity);
                mList.add(selectedImageEntity);
            }
            if (selectedImageEntities.size() < 9) {
                selectedImageEntities.add(new SelectedImageEntity("add_image_flag", "", localIndex++));
            }
            doUpload(mList);
        }
        selectedImageAdapter.notifyDataSetChanged();
    }

    /**
     * Requests the upload signature first, because it arrives asynchronously and is needed only
     * once a cover is picked. The placeholder is replaced by the video entry (the original path,
     * not a compressed one) plus a cover placeholder; nothing uploads yet.
     */
    private void afterChosenVedio() {
        getVodSignature();
        selectedImageEntities.remove(selectedImageEntities.size() - 1);
        for (LocalMedia localMedia : selectList) {
            SelectedImageEntity selectedImageEntity = new SelectedImageEntity(localMedia.getPath(), localMedia.getMimeType(), localIndex++);
            selectedImageEntities.add(selectedImageEntity);
        }
        selectedImageEntities.add(new SelectedImageEntity("add_cover_flag", "add_cover_flag", localIndex++));
        selectedImageAdapter.notifyDataSetChanged();
    }

    /**
     * The parameter hides the field of the same name and holds only the newly chosen images. The
     * batch counters are reset before any upload starts, and each upload carries its local id so
     * its result can be matched back.
     */
    public void doUpload(List<SelectedImageEntity> selectedImageEntities) {
        if (selectedImageEntities != null && selectedImageEntities.size() > 0) {
            showAndStartLoding();
            tempUploadImgSize = selectedImageEntities.size();
            tempUploadedCount = 0;
            for (int i = 0; i < selectedImageEntities.size(); i++) {
                mPresenter.uploadImage(mUser.getVueToken(), selectedImageEntities.get(i).getLocalId(), new File(selectedImageEntities.get(i).getLocalPath()));
            }
        }
    }

    private void getVodSignature() {
        mPresenter.getVodSignature(mUser.getVueToken(), mUser.getId() + "");
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showNetWork() {

    }

    private void showPopupWindow() {
        //先让输入法弹出，然后隐藏输入法
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(etContent, InputMethodManager.SHOW_FORCED);
        imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0);

        View view = getLayoutInflater().inflate(com.norrovex.zhihui.R.layout.popup_select_picture, null);
        TextView tvPicture = view.findViewById(com.norrovex.zhihui.R.id.tv_picture);
        TextView tvVideo = view.findViewById(com.norrovex.zhihui.R.id.tv_video);
        TextView tvCancel = view.findViewById(com.norrovex.zhihui.R.id.tv_cancel);
        // A video with its cover placeholder also has a size of 2, so only the picture option
        // shows, and selectPicture then limits the pick to one cover.
        if (selectedImageEntities.size() > 1) {//说明第一张是图片，则可以继续添加图片
            tvPicture.setVisibility(View.VISIBLE);
            tvVideo.setVisibility(View.GONE);
        } else {
            tvPicture.setVisibility(View.VISIBLE);
            tvVideo.setVisibility(View.VISIBLE);
        }
        tvPicture.setOnClickListener(this);
        tvVideo.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // Opens at the bottom of the layout with outside touches disabled; the window is dimmed to
        // 0.4 alpha and restored to 1.0 when the sheet is dismissed.
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(() -> backgroundAlpha(1.0f));
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation((View) findViewById(R.id.layout_add_forum), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.4f);
    }

    //设置背景颜色透明度
    private void backgroundAlpha(float alpha) {
        // Changes the whole activity window's alpha, which dims everything behind a popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Keeps the editor's theme spans in step with what is typed, and works out hasContent. With no
     * label selected, any text counts as content.
     */
    private class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mSelectedLabelIndex < 0) {
                hasContent = s.length() > 0;
                return;
            }
            // Rebuilds the spans from the current text with the selected label's themes.
            themeStrs = SpanUtils.makeThemeSpannable(AddForumActivity.this, s.toString(), mForumLabelBeanList.get(mSelectedLabelIndex).getTheme());
            // setText runs this watcher again, so it is called only when the rebuilt text differs;
            // the second pass then finds them equal and stops, avoiding endless recursion.
            if (!s.toString().equals(themeStrs[0].toString())) {
                etContent.setText(themeStrs[0]);
            }
            //只要输入框里有内容就行，不要计算主题的长度
            String textWithoutThemes = themeStrs[0].toString();
            // Removes every theme's display string; text made only of themes leaves an empty
            // string, so hasContent becomes false.
            for (ForumLabelEntity.ForumLabelBean.ThemeBean themeBean : mForumLabelBeanList.get(mSelectedLabelIndex).getTheme()) {
                textWithoutThemes = textWithoutThemes.replace(themeBean.getShowThemeStr(), "");
            }
            if (textWithoutThemes.length() > 0) {
                hasContent = true;
            } else {
                hasContent = false;
            }
        }

    }

    //上传视频
    private void uploadVideoToTencent(String sign, String videoPath, String coverPath) {//签名，视频本地路径，封面本地路径
        // When offline, it shows a toast and turns the cover slot back into a placeholder, so the
        // cover can be picked again. Otherwise it shows the progress bar (which locks the form),
        // clears userCancel, and starts publishing.
        if (NetUtils.isConnected(this)) {
            showAndStartProgressbar();
            userCancel = false;
            if (mVideoPublish == null) {
                String mBizReqKey = "independence_android";
                mVideoPublish = new TXUGCPublish(getApplicationContext(), mBizReqKey);
                mVideoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
                    @Override
                    public void onPublishProgress(long uploadBytes, long totalBytes) {
                        LogUtils.e("上传的大小：" + uploadBytes);
                        LogUtils.e("上传视频的总大小：" + totalBytes);
                        // The percentage comes from long integer division before it becomes a
                        // float, e.g. 512 of 2048 bytes gives 25. A totalBytes of 0 would throw
                        // ArithmeticException.
                        float percent = uploadBytes * 100 / totalBytes;
                        LogUtils.e("上传的百分比：" + percent);
                        if (progressbar != null) {
                            totalVideoByte = totalBytes;
                            progressbar.setProgress((int) percent);
                        }
                    }


                    @Override
                    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                        // A result after a cancel is ignored. Success needs both a video URL and a
                        // cover URL; the video is then registered through uploadVod with the byte
                        // total from the progress callbacks. The bar's container stays visible
                        // until uploadVodSuc hides it.
                        if (progressbar != null && !userCancel) {
                            progressbar.setVisibility(View.GONE);
                            if (result != null && !StringUtils.isEmpty(result.videoURL) && !StringUtils.isEmpty(result.coverURL)) {
                                LogUtils.e("视频上传成功：" + result.videoURL);
                                mPresenter.uploadVod(mUser.getVueToken(), mUser.getId() + "", result.videoId, result.coverURL, totalVideoByte, result.videoURL);
                            } else {
                                hideAndStopProgressbar();
                                ToastUtil.makeShortToast(AddForumActivity.this, getString(R.string.video_upload_failed));
                            }
                        }
                    }
                });
            }
            TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
            param.signature = sign;
            param.videoPath = videoPath;// 视频路径由外界传入
            param.coverPath = coverPath;// 封面图片路径由外界传入
            int ret = mVideoPublish.publishVideo(param);
            // Any non-zero return is treated as a failed start, so the bar is hidden and the form
            // unlocked.
            if (ret != 0) {
                hideAndStopProgressbar();
                ToastUtil.makeShortToast(this, getString(R.string.video_upload_failed));
            }
        } else {
            ToastUtil.makeShortToast(this, getString(R.string.network_connection_lost));
            deleteCover();
        }
    }

    private void showAndStartLoding() {
        // Does nothing if the spinner is already showing; otherwise it shows a black, size-100
        // spinner on a transparent background.
        if (loadingView != null && !loadingView.isShown()) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.setColor(getResources().getColor(R.color.qmui_config_color_black));
            loadingView.setBackgroundColor(getResources().getColor(R.color.qmui_s_transparent));
            loadingView.setActivated(true);
            loadingView.setSize(100);
            loadingView.start();
        }
    }

    private void hideAndStopLoding() {
        // Acts only when the spinner is visible, and also resets window alpha in case a popup
        // dimmed it.
        if (loadingView != null && loadingView.isShown()) {
            loadingView.setVisibility(View.GONE);
            loadingView.stop();
            backgroundAlpha(1.0f);
        }
    }

    /**
     * 显示并开启进度条
     */
    private void showAndStartProgressbar() {
        // Locks the form with setEnabled(false) and resets the bar to 0 of 100. The text generator
        // turns, for example, value 37 of 100 into "37%".
        if (progressbar != null) {
            setEnabled(false);
            progressbar.setProgress(0);
            progressbar.setMaxValue(100);
            progressbar.setVisibility(View.VISIBLE);
            progressbar.setQMUIProgressBarTextGenerator(new QMUIProgressBar.QMUIProgressBarTextGenerator() {
                @Override
                public String generateText(QMUIProgressBar progressBar, int value, int maxValue) {
                    LogUtils.e("进度条大小：" + value);
                    int percent = value * 100 / maxValue;
                    LogUtils.e("进度条百分比：" + percent + "%");
                    return percent + "%";
                }
            });
            llProgressbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 关闭并隐藏进度条
     */
    private void hideAndStopProgressbar() {
        // Unlocks the form and resets progress; used on success, failure, cancel and network loss.
        if (progressbar != null) {
            llProgressbar.setVisibility(View.GONE);
            progressbar.setProgress(0);
            backgroundAlpha(1.0f);
            setEnabled(true);
        }
    }

    /**
     * 是否允许操作界面
     */
    private void setEnabled(boolean enabled) {
        // labelEnable is the flag onCheckedLabel checks; the publish button is toggled together
        // with the fields.
        this.labelEnable = enabled;
        scrollView.setEnabled(enabled);
        etContent.setEnabled(enabled);
        tvForumLocation.setEnabled(enabled);
        recyclerView.setEnabled(enabled);
        cbAgreement.setEnabled(enabled);
        toolBar.getRightTextView().setEnabled(enabled);
    }

    /**
     * 监听网络变化
     */
    private void registerBroadcastReceiver() {
        // Listens for connectivity changes until onDestroy unregisters the receiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkReceiver();
        registerReceiver(networkReceiver, filter);
    }

    private void unRegisterBroadcastReceiver() {
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
    }

    public class NetworkReceiver extends BroadcastReceiver {
        /**
         * When no network is active or available, it stops the spinner and progress bar and turns
         * the video cover back into a placeholder, so the cover can be picked again.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
            if (activeNetwork == null || !activeNetwork.isAvailable()) {
                hideAndStopLoding();
                hideAndStopProgressbar();
                deleteCover();
                ToastUtil.makeShortToast(AddForumActivity.this, getString(R.string.network_disconnect));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the network receiver and stops and releases the location client created by
        // getLocation.
        super.onDestroy();
        unRegisterBroadcastReceiver();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    /**
     * Only in video mode with a second entry, it rewrites that entry's path and type to the cover
     * placeholder. The next pick removes it as the last entry and puts a new cover in its place.
     */
    private void deleteCover() {
        if (selectedImageEntities.size() > 1 && selectedImageEntities.get(0).getType().contains("video/")) {
            selectedImageEntities.get(1).setLocalPath("add_cover_flag");
            selectedImageEntities.get(1).setType("add_cover_flag");
            selectedImageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        if (llProgressbar.getVisibility() == View.VISIBLE) {
            userCancel = true;
            hideAndStopProgressbar();
            deleteCover();
        } else {
            super.onBackPressed();
        }
    }
}
