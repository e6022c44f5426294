/*
 * Manages a paged list of lesson comments and the posting of new comments and replies. Two pieces
 * of state persist across calls. One is the injected list mData, which is edited in place, after
 * which the injected adapter is told to redraw. The other is pageNo, the next page to request.
 * getLessonEval either replaces the list (on refresh or for page 1) or appends to it, and it
 * advances pageNo only after a full page. saveCourseEval posts text, inserts a reply into mData
 * locally, then fetches page 1 again and, for a top-level comment, replaces the list with that
 * page.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.zhihui.app.constant.CommonConstant;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.PointPlayerCommentsContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.PointPlayCommentsEntity;
import com.norrovex.zhihui.mvp.ui.adapter.PointPlayCommentsAdapter;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.apache.commons.lang3.StringUtils;

@ActivityScope
public class PointPlayerCommentsPresenter extends BasePresenter<PointPlayerCommentsContract.Model, PointPlayerCommentsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * mData is only changed in place through clear, addAll and set, and mAdapter is notified after
     * each change. Both references are dropped in onDestroy.
     */
    private PointPlayCommentsAdapter mAdapter;
    private List<PointPlayCommentsEntity> mData;
    /**
     * Holds the page number for the next getLessonEval request. It starts at 1, is reset to 1 on
     * pull-to-refresh, and is incremented only when a page comes back full.
     */
    private int pageNo = 1;

    @Inject
    PointPlayerCommentsPresenter(PointPlayerCommentsContract.Model model,
                                 PointPlayerCommentsContract.View rootView,
                                 RxErrorHandler mErrorHandler,
                                 Application mApplication,
                                 ImageLoader mImageLoader,
                                 AppManager mAppManager,
                                 PointPlayCommentsAdapter mAdapter,
                                 List<PointPlayCommentsEntity> mData) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
        this.mAdapter = mAdapter;
        this.mData = mData;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mAdapter = null;
        this.mData = null;
    }

    /**
     * isPullRefresh both resets paging here and is passed to the RxUtils transformer along with
     * the view.
     */
    public void getLessonEval(String token, String lessonId, String sourceType, boolean isPullRefresh) {
        if (isPullRefresh) {
            pageNo = 1;
        }
        mModel.getLessonEval(token, new Date().getTime(), lessonId, pageNo, CommonConstant.PAGE_COUNT, sourceType)
                .compose(RxUtils.handleResonBodyResult(mRootView, isPullRefresh))
                .subscribe(new CustomHandlerSubscriber<BaseJson<List<PointPlayCommentsEntity>>>(mErrorHandler, mRootView){
                    @Override
                    public void _onNext(BaseJson<List<PointPlayCommentsEntity>> listBaseJson) {
                        // A refresh, or a response while pageNo is 1, replaces the list; any later
                        // page is appended. Example with PAGE_COUNT 10: the first call returns 10
                        // items, the list becomes those 10 and pageNo becomes 2. The next call
                        // returns 4 items, so the list grows to 14, loadMoreEnd stops further
                        // loading and pageNo stays at 2.
                        if (isPullRefresh || pageNo == 1) {
                            mData.clear();
                            mData.addAll(listBaseJson.getData());
                            if (listBaseJson.getData().size()<CommonConstant.PAGE_COUNT) {//判断是否还可以加载数据，如果小于10，说明后面已经没有更多的数据
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                                pageNo++;
                            }
                        } else {
                            mData.addAll(listBaseJson.getData());
                            if (listBaseJson.getData().size()<CommonConstant.PAGE_COUNT) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                                pageNo++;
                            }
                        }
                    // A single notify after either branch redraws the whole list.
                    mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Posts a comment or a reply, then refreshes the list. position1 is the index in mData of the
     * comment being answered, or -1 when no local reply should be inserted. position2 is the index
     * of the answered reply inside that comment's child list, or -1 when the comment itself is
     * answered.
     */
    public void saveCourseEval(final String token, final long ts, String userId, String sourceId, final String sourceType,
                               String content, final String pid, final String targetId, final String lessonId,
                               final int position1, final int position2, final String currentUserName) {
        try {
            // Only the sent text is URL-encoded. The view and the locally inserted reply get the
            // raw content. If encoding throws, the catch at the end only prints the trace and
            // nothing is sent.
            final String encodeContent = URLEncoder.encode(content, "UTF-8");
            mModel.saveCourseEval(token, ts, userId, sourceId, sourceType, encodeContent, pid, targetId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(pointPlayCommentsEntityBaseJson -> {
                        // This block runs on the main thread because of the observeOn above it, so
                        // it can touch the view and the adapter directly. The input box is cleared
                        // whether or not the server accepted the text.
                        mRootView.clearEdit();
                        if (pointPlayCommentsEntityBaseJson.isSuccess()) {
                            mRootView.onSaveCourseEvalSuc(content, position1, position2);
                            if (position1 != -1){//刷新当前评论的回复列表
                                // The reply is added to the local copy at once, so it appears
                                // without waiting for the refetch. A comment with no child list
                                // gets a new empty one.
                                PointPlayCommentsEntity mCommentEntity = mData.get(position1);
                                List<PointPlayCommentsEntity.ChildCommentEntity> beanList = null;
                                if (null == mCommentEntity.getChildJson()) {
                                    beanList = new ArrayList<>();
                                } else {
                                    beanList = mCommentEntity.getChildJson();
                                }

                                PointPlayCommentsEntity.ChildCommentEntity childCommentEntity = new PointPlayCommentsEntity.ChildCommentEntity();
                                childCommentEntity.setUserName(currentUserName);
                                childCommentEntity.setEvalContent(content);
                                String targetUserName;
                                if (position2 == -1) {//回复文章评论
                                    targetUserName = mCommentEntity.getUserName();
                                } else {//回复评论回复
                                    // The target name is read before the new reply is inserted at
                                    // index 0. That insertion shifts every existing reply down by
                                    // one, so position2 would otherwise point at the wrong entry.
                                    targetUserName = mCommentEntity.getChildJson().get(position2).getUserName();
                                }
                                childCommentEntity.setTargetUserName(targetUserName);
                                // New replies go first, so the most recent one is shown at the
                                // top.
                                beanList.add(0, childCommentEntity);
                                mCommentEntity.setChildJson(beanList);
                                mData.set(position1,mCommentEntity);
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            mRootView.onSaveCourseEvalFail(pointPlayCommentsEntityBaseJson.getInfo(), position1, position2);
                        }
                    })
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<BaseJson<PointPlayCommentsEntity>, ObservableSource<BaseJson<List<PointPlayCommentsEntity>>>>() {
                                 @Override
                                 public ObservableSource<BaseJson<List<PointPlayCommentsEntity>>> apply(BaseJson<PointPlayCommentsEntity> commentsEntityBaseJson) throws Exception {
                                     // Page 1 is fetched again whether the save succeeded or
                                     // failed.
                                     return mModel.getLessonEval(token, new Date().getTime(), lessonId + "", 1, CommonConstant.PAGE_COUNT, sourceType);
                                 }
                             }
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<List<PointPlayCommentsEntity>>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<List<PointPlayCommentsEntity>> listBaseJson) {
                            // Only a top-level post (empty pid and empty targetId) replaces the
                            // list with the fresh page 1, resetting pageNo the same way
                            // getLessonEval does. For a reply, the refetched page is discarded and
                            // the local insertion stays in place.
                            if (StringUtils.isEmpty(pid) && StringUtils.isEmpty(targetId)) {//直接回复主贴评论
                                mData.clear();
                                mData.addAll(listBaseJson.getData());
                                pageNo = 1;
                                if (listBaseJson.getData().size() < CommonConstant.PAGE_COUNT) {
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.loadMoreComplete();
                                    pageNo++;
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

}
