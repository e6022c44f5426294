/*
 * Runs the full-screen video feed: it loads works from the model into a list it shares with the
 * pager adapter, then applies collect, follow, like, share, comment and feedback actions to items
 * by their position. Each request runs on the IO scheduler and delivers on the main thread, where
 * the handler edits mVideoList and calls notifyDataSetChanged on Tiktok2Adapter so the pages
 * redraw; failures go to the injected RxErrorHandler. The first load that adds data tells the view
 * once, guarded by isInit. Follow changes are also saved by author id in followChangedMaps, so
 * when another work by the same author is shown, updateCurrentVpFollowStatusByKey can bring its
 * flag in line.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;
import android.os.Handler;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.mvp.contract.CreativePlayContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CreativeCheckFollowEntity;
import com.norrovex.zhihui.mvp.model.entity.CreativeOpusDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.ui.adapter.Tiktok2Adapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.apache.commons.lang3.StringUtils;

@ActivityScope
public class CreativePlayPresenter extends BasePresenter<CreativePlayContract.Model, CreativePlayContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Page size sent with every random-works request, so each call asks for up to 5 works.
     */
    private int pageCount = 5;
    private int pageNo = 1;
    /**
     * Makes sure produceCollegeGetRandomOpusSuc runs only once, whichever of the three loaders
     * adds data first; nothing resets it.
     */
    boolean isInit = false;
    //点击关注后取反保存，VP滑动或停留时再判断与当前vp显示的视频item中关注状态是否有变化，变化了在变更UI显示
    private Map<String, Boolean> followChangedMaps = new HashMap<>();
    /**
     * The same list object the adapter draws from, since both arrive through the constructor. The
     * presenter only appends to it and edits items in place, and every posInList argument indexes
     * into it.
     */
    List<CreativeOpusDetailEntity> mVideoList;
    Tiktok2Adapter mTiktok2Adapter;
    User mUser;
    long userId;
    String token;


    /**
     * Reads the stored users and keeps the first one's id and token for every later request. At
     * least one user row must exist, or get(0) throws IndexOutOfBoundsException while the
     * presenter is being built. The id and token are captured once here and never refreshed.
     */
    @Inject
    public CreativePlayPresenter(CreativePlayContract.Model model, CreativePlayContract.View rootView,
                                 List<CreativeOpusDetailEntity> mVideoList, Tiktok2Adapter mTiktok2Adapter) {
        super(model, rootView);
        this.mVideoList = mVideoList;
        this.mTiktok2Adapter = mTiktok2Adapter;
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        userId = mUser.getId();
        token = mUser.getVueToken();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected framework objects after the base teardown has run, so the presenter
        // no longer holds them once destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 查看单个作品信息
     */
    public void produceCollegeGetOpusInfo(String opusId, long typeId, String typeIds, int businessType) {
        // Fetches one work by id and appends it, and typeId decides what follows. -3 and -4 stop
        // after this single work, while any other value chains a random load with typeIds and
        // businessType. A null data field leaves the list untouched and skips the follow-up load.
        mModel.produceCollegeGetOpusInfo(token, userId, opusId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<CreativeOpusDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<CreativeOpusDetailEntity> baseJson) {
                        if (baseJson.getData() != null) {
                            mVideoList.add(baseJson.getData());
                            // For -3 the right-hand buttons are hidden and for -4 the flag is set
                            // to false. The flag goes on index 0, which is the work just added
                            // only when the list was empty before this call.
                            if (typeId == -3 || typeId == -4) {
                                //-3、-4只展示当前作品，不再加载随机作品；-3时隐藏右侧按钮
                                mVideoList.get(0).setHiddenRightButton(typeId == -3);
                                if (!isInit) {
                                    mRootView.produceCollegeGetRandomOpusSuc();
                                    isInit = true;
                                }
                            } else {
                                produceCollegeGetRandomOpus(typeIds, businessType);
                            }
                            // The chained random request has only been started at this point, so
                            // its works arrive later and trigger their own notify.
                            mTiktok2Adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 随机获取作品
     */
    public void produceCollegeGetRandomOpus(String typeIds, int businessType) {
        // Appends up to pageCount works filtered by typeIds and businessType. Every call adds to
        // the end, so the list keeps growing and nothing here removes repeats.
        mModel.produceCollegeGetRandomOpus(token, userId, typeIds, pageCount, businessType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<CreativeOpusDetailEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<CreativeOpusDetailEntity>> baseJson) {
                        if (baseJson.getData() != null) {
                            mVideoList.addAll(baseJson.getData());
                            if (!isInit) {
                                mRootView.produceCollegeGetRandomOpusSuc();
                                isInit = true;
                            }
                            mTiktok2Adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 按类型顺序获取作品
     */
    public void produceCollegeGetOrderOpusByType(long typeId, String creator) {
        // Same append-and-notify flow as the random load, but the results come in type order for
        // typeId and creator.
        mModel.produceCollegeGetOrderOpusByType(token, userId, typeId, creator)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<CreativeOpusDetailEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<CreativeOpusDetailEntity>> baseJson) {
                        if (baseJson.getData() != null) {
                            mVideoList.addAll(baseJson.getData());
                            if (!isInit) {
                                mRootView.produceCollegeGetRandomOpusSuc();
                                isInit = true;
                            }
                            mTiktok2Adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 收藏/取消收藏
     */
    public void produceCollegeCollect(int posInList) {
        // The operation is read from the item's current flag: a collected item sends "off" and any
        // other item sends "on". The same value later decides the count change, so the item must
        // still be at this position when the response arrives.
        final String oper = mVideoList.get(posInList).isCollect() ? "off" : "on";
        mModel.produceCollegeCollect(token, userId, mVideoList.get(posInList).getOpusId(), oper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> baseJson) {
                        //先通知界面，接口成功后再修改数据集合
                        mRootView.updateToCommentUI(2, oper);
                        if (baseJson.isSuccess()) {
                            // The count is stored as a string. A null or empty value reads as 0,
                            // and a non-numeric one makes parseInt throw inside onNext.
                            int collectNum = (StringUtils.isEmpty(mVideoList.get(posInList).getCollectNum())
                                    ? 0 : Integer.parseInt(mVideoList.get(posInList).getCollectNum()));
                            // Un-collecting at a count of 0 returns early, so neither the count
                            // nor the flag changes. For example, "3" with "on" becomes "4" with
                            // the flag true, and "3" with "off" becomes "2" with the flag false.
                            if (collectNum == 0 && oper.equals("off")) {
                                return;
                            }
                            mVideoList.get(posInList).setCollectNum(String.valueOf(oper.equals("on") ? collectNum + 1 : collectNum - 1));
                            mVideoList.get(posInList).setCollect(oper.equals("on"));
                            mTiktok2Adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 关注/取消关注
     */
    public void produceCollegeFollow(int posInList) {
        // Follow targets the work's author (getUserId), not the work itself. Unlike collect and
        // like, the view is not told anything here, and nothing changes unless the server reports
        // success.
        final String oper = mVideoList.get(posInList).isFollow() ? "off" : "on";
        mModel.produceCollegeFollow(token, userId, mVideoList.get(posInList).getOpusId(),
                oper, mVideoList.get(posInList).getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> baseJson) {
                        if (baseJson.isSuccess()) {
                            //整理了之前保存关注的手动关注的userId和当前vp视频列表集合，主动点击关注某人后，结合当前vp视频列表每个item的状态，在滑动时
                            //对比整理，根据key（关注的userID）匹配关注状态
                            updateCurrentVpFollowStatus(oper.equals("on"), posInList);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 点赞/取消点赞
     */
    public void produceCollegeZan(int posInList) {
        // Follows the same flow as collect, but the view gets code 1. "0" with "on" becomes "1",
        // while "0" with "off" returns early and keeps the like flag as it was.
        final String oper = mVideoList.get(posInList).isZan() ? "off" : "on";
        mModel.produceCollegeZan(token, userId, mVideoList.get(posInList).getOpusId(), oper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> baseJson) {
                        //先通知界面，接口成功后再修改数据集合
                        mRootView.updateToCommentUI(1, oper);
                        if (baseJson.isSuccess()) {
                            int zanNum = (StringUtils.isEmpty(mVideoList.get(posInList).getZanNum())
                                    ? 0 : Integer.parseInt(mVideoList.get(posInList).getZanNum()));
                            if (zanNum == 0 && oper.equals("off")) {
                                return;
                            }
                            mVideoList.get(posInList).setZanNum(String.valueOf(oper.equals("on") ? zanNum + 1 : zanNum - 1));
                            mVideoList.get(posInList).setZan(oper.equals("on"));
                            mTiktok2Adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 分享
     */
    public void produceCollegeShare(int posInList) {
        // Sharing only raises the count by one on success, with no toggle, so an empty count
        // becomes "1".
        mModel.produceCollegeShare(token, userId, mVideoList.get(posInList).getOpusId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> baseJson) {
                        if (baseJson != null && baseJson.isSuccess()) {
                            int shareNum = (StringUtils.isEmpty(mVideoList.get(posInList).getShareNum())
                                    ? 0 : Integer.parseInt(mVideoList.get(posInList).getShareNum()));
                            mVideoList.get(posInList).setShareNum(String.valueOf(shareNum+1));
                            mTiktok2Adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 反馈
     */
    public void produceCollegeFeedback(int posInList, String content, int businessType) {
        // Feedback changes no item; only the success flag goes back to the view. A failed result
        // reaches it as false, while transport errors go to the error handler instead.
        mModel.produceCollegeFeedback(token, userId, mVideoList.get(posInList).getOpusId(), content, businessType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> baseJson) {
                        mRootView.produceCollegeFeedbackReturn(baseJson.isSuccess());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 播放记录
     */
    public void produceCollegePlayRecord(String opusId) {
        // Reports a play of the work; the response body is ignored and only errors are handled.
        mModel.produceCollegePlayRecord(token, userId, opusId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> baseJson) {

                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });

    }

    /**
     * 查看当前用户是否关注过该用户
     */
    public void produceCollegeCheckFollow(int posInList) {
        // Asks whether the signed-in user follows the item's author. The answer is applied through
        // updateCurrentVpFollowStatus only when it differs from the item's flag, so
        // followChangedMaps records it as well.
        mModel.produceCollegeCheckFollow(token, userId, mVideoList.get(posInList).getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<CreativeCheckFollowEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<CreativeCheckFollowEntity> baseJson) {
                        if (baseJson.isSuccess() &&
                                mVideoList.get(posInList).isFollow() != baseJson.getData().isFollow()) {
                            updateCurrentVpFollowStatus(baseJson.getData().isFollow(), posInList);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });

    }

    /**
     * Counts a posted comment locally: the item's count goes up by one without any request, and an
     * empty count becomes "1".
     */
    public void updateCommentCount(int posInList) {
        int count = (StringUtils.isEmpty(mVideoList.get(posInList).getCommentNum())
                ? 0 : Integer.parseInt(mVideoList.get(posInList).getCommentNum()));
        mVideoList.get(posInList).setCommentNum(String.valueOf(count + 1));
        mTiktok2Adapter.notifyDataSetChanged();
    }

    /**
     * Sets one item's follow flag and records it under that item's author id, overwriting any
     * earlier entry for the same author. Other items by that author keep their old flag until
     * updateCurrentVpFollowStatusByKey runs for their position.
     */
    public void updateCurrentVpFollowStatus(boolean follow, int currentVpVideoPosition) {
        mVideoList.get(currentVpVideoPosition).setFollow(follow);
        mTiktok2Adapter.notifyDataSetChanged();
        followChangedMaps.put(mVideoList.get(currentVpVideoPosition).getUserId(), follow);
    }

    public void updateCurrentVpFollowStatusByKey(int posInList) {
        // Looks for a saved follow change for the author of the item at posInList. Only the first
        // matching key is used, and the method returns after it whether or not anything changed.
        for (final String key : followChangedMaps.keySet()) {
            // This local userId is the item's author and shadows the field that holds the
            // signed-in user's id.
            String userId = mVideoList.get(posInList).getUserId();
            if (userId.equals(key)) {
                if (followChangedMaps.get(key) != mVideoList.get(posInList).isFollow()) {
                    // The update is posted to a Handler created on the calling thread, so the
                    // caller must be on a thread with a Looper. The flag change and redraw run
                    // only after the work already queued there.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            mVideoList.get(posInList).setFollow(followChangedMaps.get(key));
                            mTiktok2Adapter.notifyDataSetChanged();
                        }
                    });
                }
                return;
            }
        }
    }
}
