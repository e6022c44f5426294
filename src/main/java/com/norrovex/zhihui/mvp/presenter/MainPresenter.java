/*
 * Loads the home-screen data for a fragment: banners, the button resource package, college videos,
 * the lottery, the college list, the menu buttons, the notice list and the class notice. It also
 * reports banner clicks and notice reads. Each public method makes one model call, runs it on the
 * IO scheduler and delivers the reply on the Android main thread. Each reply is then passed to the
 * matching MainContract.View callback. Failed requests first go to the injected RxErrorHandler
 * through the subscriber's super.onError, and most of them then send a fixed network-error message
 * to the view. The button-resource reply also updates the unpacked resource directory on disk, and
 * packMenuData later reads icon files from that directory.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.FileDownLoadUtil;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.SharedPreferencesUtil;
import com.norrovex.zhihui.app.utils.media.FileUtil;
import com.norrovex.zhihui.mvp.contract.MainContract;
import com.norrovex.zhihui.mvp.model.HomeMenuEntity;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ClassMainNoticeEntity;
import com.norrovex.zhihui.mvp.model.entity.CollegeListEntity;
import com.norrovex.zhihui.mvp.model.entity.HomeAcademyEntity;
import com.norrovex.zhihui.mvp.model.entity.HomeBannerEntity;
import com.norrovex.zhihui.mvp.model.entity.HomeFunctionEntity;
import com.norrovex.zhihui.mvp.model.entity.HomeMainButtonEntity;
import com.norrovex.zhihui.mvp.model.entity.LotteryEntity;
import com.norrovex.zhihui.mvp.model.entity.MainNoticeEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One instance per fragment scope; the model and view come through the constructor, and the four
 * fields below are assigned after construction.
 */
@FragmentScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {

    /**
     * Package-private so an injector in the same package can assign it; it is null until injected
     * and is set to null again by onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Only the model and view are set here; every network method depends on the field injection
     * that follows construction.
     */
    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取首页Banner
     */
    public void getHomeBannerList(String token, String userId) {
        // Subscribing on Schedulers.io() keeps the request off the UI thread, and
        // observeOn(mainThread) makes every mRootView call below run on the main thread.
        mModel.getHomeBannerList(token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<HomeBannerEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<HomeBannerEntity>> info) {
                        try {
                            // Both a success flag and non-null data are required; a successful
                            // reply with null data still reaches the fail callback with the
                            // server's info text.
                            if (info.isSuccess() && info.getData() != null) {
                                mRootView.onGetHomeBannerListSuc(info.getData());
                            } else {
                                mRootView.onGetHomeBannerListFail(info.getInfo());
                            }
                        } catch (Exception e) {
                            // Exceptions thrown by the view callbacks are caught here, so they are
                            // printed and do not reach onError.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError passes the throwable to mErrorHandler, and only after that
                        // is the view given the fixed message.
                        super.onError(t);
                        mRootView.onGetHomeBannerListFail("网络异常，请稍后再试");
                    }
                });
    }


    /**
     * 获取首页按钮资源
     */
    public void getHomeButtonResources(String token, String userId) {
        mModel.getHomeButtonResources(token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<HomeMainButtonEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<HomeMainButtonEntity> info) {
                        try {
                            // With no data, or with a config flag that is false, the unpacked
                            // resource directory is emptied; it is created first if absent, so
                            // deleteAllFile always gets an existing folder.
                            if (info.getData() == null || !info.getData().isHaveConfig()) {
                                    File f = new File(FileDownLoadUtil.getUnzipPath());
                                    if (!f.exists()) {
                                        if (f.mkdirs()) {
                                            PPLog.d(TAG, "创建缓存目录： " + f.toString());
                                        }
                                    }
                                    FileUtil.deleteAllFile(f);
                            } else {
                                if (info.getData() != null) {
                                    if (info.isSuccess() && info.getData().isHaveConfig()) {
                                        // A download starts when the saved URL differs from the
                                        // reply's URL, or when resources_package is empty.
                                        // Example: saved A, reply A, folder has files, so nothing
                                        // happens; reply B, so B is saved and downloaded.
                                        if (!SharedPreferencesUtil.getString("last_download_resource_url2", "").equals(info.getData().getButtonUrl())
                                                || !FileUtil.isFolderNotEmpty(FileDownLoadUtil.getUnzipPath() + "resources_package")) {
                                            // The URL is stored before the download is started, so
                                            // when the URL already matches, only the empty-folder
                                            // check on the next call can trigger a new download.
                                            SharedPreferencesUtil.putString("last_download_resource_url2", info.getData().getButtonUrl());
                                            FileDownLoadUtil.downloadAndUnZipFile(info.getData().getButtonUrl());
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // This is the only view callback in this method; a successful reply
                        // updates files on disk and does not notify the view.
                        mRootView.onGetHomeButtonResourcesFail("网络异常，请稍后再试");
                    }
                });
    }


    /**
     * 获取首页学院视频
     */
    public void getHomeAcademyVideo(String token, String userId, int collegeType, int pageNo, int pageCount) {
        mModel.getHomeAcademyVideo(token, userId, collegeType, pageNo, pageCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<HomeAcademyEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<HomeAcademyEntity>> info) {
                        try {
                            // Only the success flag is checked, so the data list goes to the view
                            // as is, and may be null; collegeType is echoed back so the view can
                            // tell which request the reply answers.
                            if (info.isSuccess()) {
                                mRootView.onGetHomeAcademyVideoSuc(collegeType, info.getData());
                            } else {
                                mRootView.onGetHomeAcademyVideoFail(info.getInfo());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.onGetHomeAcademyVideoFail("网络异常，请稍后再试");
                    }
                });
    }

    public void getLottery(String token, String userId) {
        mModel.getLottery(token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<LotteryEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<LotteryEntity> info) {
                        try {
                            // A reply with a false success flag counts as "no lottery", not as an
                            // error, and the view gets no message text.
                            if (info.isSuccess()) {
                                mRootView.onGetLottery(info.getData());
                            } else {
                                mRootView.onGetNoLottery();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.onGetHomeAcademyVideoFail("网络异常，请稍后再试");
                    }
                });
    }

    public void collegeList(String token, String userId, int pageCount) {
        mModel.collegeList(token, userId, pageCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<CollegeListEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<CollegeListEntity>> info) {
                        // The decision depends only on whether data is null; isSuccess is not
                        // consulted, so a failed reply that still carries data is shown as a
                        // success.
                        if (info.getData() != null) {
                            mRootView.collegeListSuc(info.getData());
                        } else {
                            mRootView.collegeListNull();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.onGetHomeAcademyVideoFail("网络异常，请稍后再试");
                    }
                });
    }

    public void buttonList(String token, String userId) {
        mModel.buttonList(token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<HomeFunctionEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<HomeFunctionEntity>> info) {
                        if (info.getData() != null) {
                            // A reply with null data produces no view callback at all.
                            packMenuData(info.getData(), userId);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.onGetHomeAcademyVideoFail("网络异常，请稍后再试");
                    }
                });
    }

    public void pointBanner(String token, String userId, String bannerId) {
        mModel.pointBanner(token, userId, bannerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    // The reply body is ignored; only a transport failure reaches the view.
                    @Override
                    public void onNext(@NonNull BaseJson<String> info) {

                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.onGetHomeAcademyVideoFail("网络异常，请稍后再试");
                    }
                });
    }

    public void getMainList(String token, int userId, int pageNo, int pageCount) {
        mModel.getMainList(token, userId, pageNo, pageCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<MainNoticeEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<MainNoticeEntity>> info) {
                        // The data is forwarded with no success or null check, so the view must
                        // accept a null list.
                        mRootView.getMainListSuc(info.getData());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.onGetHomeAcademyVideoFail("网络异常，请稍后再试");
                    }
                });
    }

    /**
     * Converts the server's button list into menu entries and gives the whole list to the view in
     * one call. For each button it picks a bundled icon and, when one exists on disk, the path of
     * a downloaded image.
     */
    private void packMenuData(List<HomeFunctionEntity> data, String userId) {
        List<HomeMenuEntity> menuEntityList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            HomeFunctionEntity itemData = data.get(i);
            // Null entries are skipped, so the result can be shorter than the input.
            if (itemData != null) {
                HomeMenuEntity item = new HomeMenuEntity();
                String picPath = null;
                item.setLink(itemData.getRedirectContent());
                item.setRedirectType(itemData.getRedirectType());
                // Each known button type maps to a bundled mipmap icon and to a fixed PNG name
                // under resources_package. A null button type makes the String switch throw
                // NullPointerException, and this method has no try block around it.
                switch (itemData.getButtonType()) {
                    case "together":
                        item.setIcon(R.mipmap.icon_menu_gc);
                        item.setTitle(itemData.getButtonName());
                        item.setType(itemData.getButtonType());
                        picPath = FileDownLoadUtil.getUnzipPath() + "resources_package/mutual_creation.png";
                        break;
                    case "exam":
                        item.setIcon(R.mipmap.examination);
                        item.setTitle(itemData.getButtonName());
                        item.setType(itemData.getButtonType());
                        picPath = FileDownLoadUtil.getUnzipPath() + "resources_package/examination.png";
                        break;
                    case "class":
                        item.setIcon(R.mipmap.icon_menu_zx);
                        item.setTitle(itemData.getButtonName());
                        item.setType(itemData.getButtonType());
                        picPath = FileDownLoadUtil.getUnzipPath() + "resources_package/special.png";
                        break;
                    case "ranking":
                        item.setIcon(R.mipmap.icon_menu_ranking);
                        item.setTitle(itemData.getButtonName());
                        item.setType(itemData.getButtonType());
                        picPath = FileDownLoadUtil.getUnzipPath() + "resources_package/ranking.png";
                        break;
                    case "read":
                        item.setIcon(R.mipmap.reading);
                        item.setTitle(itemData.getButtonName());
                        item.setType(itemData.getButtonType());
                        picPath = FileDownLoadUtil.getUnzipPath() + "resources_package/reading.png";
                        break;
                    case "information":
                        item.setIcon(R.mipmap.news);
                        item.setTitle(itemData.getButtonName());
                        item.setType(itemData.getButtonType());
                        picPath = FileDownLoadUtil.getUnzipPath() + "resources_package/news.png";
                        break;
                    case "party":
                        item.setIcon(R.mipmap.party_building);
                        item.setTitle(itemData.getButtonName());
                        item.setType(itemData.getButtonType());
                        picPath = FileDownLoadUtil.getUnzipPath() + "resources_package/party_building.png";
                        break;
                    case "live":
                        item.setIcon(R.mipmap.live);
                        item.setTitle(itemData.getButtonName());
                        item.setType(itemData.getButtonType());
                        picPath = FileDownLoadUtil.getUnzipPath() + "resources_package/live.png";
                        break;
                    case "practice":
                        item.setIcon(R.mipmap.icon_menu_practice);
                        item.setTitle(itemData.getButtonName());
                        item.setType(itemData.getButtonType());
                        picPath = FileDownLoadUtil.getUnzipPath() + "resources_package/practice.png";
                        break;
                    case "teacher":
                        item.setIcon(R.mipmap.icon_menu_teacher);
                        item.setTitle(itemData.getButtonName());
                        item.setType(itemData.getButtonType());
                        picPath = FileDownLoadUtil.getUnzipPath() + "resources_package/teacher.png";
                        break;
                    // Unknown types use the icon_menu_gc icon and a PNG named after the type; for
                    // example, type "video" gives <unzipPath>resources_package/video.png.
                    default:
                        item.setIcon(R.mipmap.icon_menu_gc);
                        item.setTitle(itemData.getButtonName());
                        item.setType(itemData.getButtonType());
                        picPath = FileDownLoadUtil.getUnzipPath() + "resources_package/" + itemData.getButtonType() + ".png";
                        break;

                }
                // The local path is set only when the file exists, so before a resource package
                // has been unpacked, the entries carry only the bundled icon.
                if (FileDownLoadUtil.fileIsExists(picPath)) {
                    item.setLocalPath(picPath);
                }
                menuEntityList.add(item);

            }
        }
        // This is reached for an empty or all-null input too, so the view then gets an empty list.
        mRootView.buttonListSuc(menuEntityList);
    }

    public void getMainNotice(String token, String userId) {
        mModel.getMainNotice(token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<ClassMainNoticeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ClassMainNoticeEntity> info) {
                        // Null data is dropped without any view callback.
                        if (info.getData() != null) {
                            mRootView.getMainNoticeSuc(info.getData());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // On failure only the error handler is told; this method sends no message
                        // to the view.
                        super.onError(t);
                    }
                });
    }

    public void readMainNotice(String token, String userId, String noticeId) {
        mModel.readMainNotice(token, userId, noticeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    // The reply body is ignored; only a failure is reported to the view.
                    @Override
                    public void onNext(@NonNull BaseJson<String> info) {

                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.onGetHomeAcademyVideoFail("网络异常，请稍后再试");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after super.onDestroy runs, so any subscriber still in flight
        // finds mErrorHandler null from this point on.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
