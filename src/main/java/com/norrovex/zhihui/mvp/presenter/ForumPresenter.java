/*
 * Presenter for the forum feed fragment. It loads the user header and the paged post list, and
 * sends comment, collect, like, unlike, report and delete requests. The list and adapter are
 * constructor-injected; getForumListInfo rewrites the list in place and asks the adapter to
 * refresh. Every request passes through RxUtils.handleResonBodyResult, bound to the view, and a
 * CustomHandlerSubscriber using the shared error handler. On success the response data goes to a
 * matching view callback, usually with the position the caller passed in. pageNo keeps paging
 * state between calls.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.constant.CommonConstant;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.ForumContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CollectForumEntity;
import com.norrovex.zhihui.mvp.model.entity.DelFavOrCollectEntity;
import com.norrovex.zhihui.mvp.model.entity.FavorForumEntity;
import com.norrovex.zhihui.mvp.model.entity.ForumListEntity;
import com.norrovex.zhihui.mvp.model.entity.ForumUserEntity;
import com.norrovex.zhihui.mvp.model.entity.SaveForumCommentEntity;
import com.norrovex.zhihui.mvp.ui.adapter.FriendCircleAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 论坛
 */
@FragmentScope
public class ForumPresenter extends BasePresenter<ForumContract.Model, ForumContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * The injected list is held as given, not copied. After any first-page load, slot 0 holds a
     * placeholder entity rather than a post.
     */
    FriendCircleAdapter mAdapter;
    List<ForumListEntity> mData;


    @Inject
    public ForumPresenter(ForumContract.Model model, ForumContract.View rootView, List<ForumListEntity> data, FriendCircleAdapter adapter) {
        super(model, rootView);
        this.mAdapter = adapter;
        this.mData = data;

    }

    @Override
    public void onDestroy() {
        // Only the four field-injected services are cleared. mData, mAdapter and pageNo are kept.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getUserInfo(String token, String userId) {
        mModel.getUserInfo(token, userId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<ForumUserEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<ForumUserEntity> userData) {
                        mRootView.getUserInfoSuc(userData.getData());
                    }
                });
    }

    /**
     * The next 1-based page to request. A pull refresh resets it to 1. It advances only after a
     * full page arrives, so a short page leaves it unchanged.
     */
    private int pageNo = 1;

    public void getForumListInfo(String token, String userId, boolean isPullRefresh) {
        if (isPullRefresh) {
            // A pull refresh restarts at page 1 and also fires a separate user info request next
            // to the list request.
            pageNo = 1;
            getUserInfo(token, userId);
        }
        // Requests the current pageNo with CommonConstant.PAGE_COUNT items per page. pageNo is
        // read when the call is made, not when the response arrives.
        mModel.getForumListInfo(token, userId, pageNo, CommonConstant.PAGE_COUNT, "", "down")
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<List<ForumListEntity>>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<List<ForumListEntity>> data) {
                        // pageNo == 1 also matches a first load without pull refresh, so both
                        // paths rebuild the list from scratch.
                        if (isPullRefresh || pageNo == 1) {
                            // A blank entity that takes position 0. Only its unread count is set,
                            // copied from the old first entry, so a refresh keeps that number.
                            ForumListEntity entity = new ForumListEntity();
                            if (mData.size() > 0) {
                                //未读消息的新增数放在第一个位置
                                entity.setUnReadCount(mData.get(0).getUnReadCount());
                            }
                            // The list is cleared only after slot 0 has been read; clearing first
                            // would lose the unread count.
                            mData.clear();
                            mData.add(entity);
                            mData.addAll(data.getData());
                            // A page shorter than PAGE_COUNT means no more data, so loadMoreEnd
                            // runs and pageNo stays put. A full page calls loadMoreComplete and
                            // moves on; for example, a full first page takes pageNo from 1 to 2.
                            if (data.getData().size() < CommonConstant.PAGE_COUNT) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                                pageNo++;
                            }
                        } else {
                            // Later pages are appended after the existing items, with no
                            // placeholder added.
                            mData.addAll(data.getData());
                            if (data.getData().size() < CommonConstant.PAGE_COUNT) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                                pageNo++;
                            }
                        }
                        // The whole list is refreshed after either branch, even when nothing was
                        // appended.
                        mAdapter.notifyDataSetChanged();
                    }
                });

    }

    /**
     * 保存评论
     *
     * @param token
     * @param userId
     * @param targetUserId 	回复人id
     * @param forumId
     * @param pid 	父条目id
     * @param commentInfo 	回复内容
     */
    public void saveForumCommentInfo(String token, String userId, String targetUserId, String forumId, String pid, String commentInfo, int position) {
        try {
            // Comment text is URL-encoded as UTF-8, with spaces as +, before sending. If the
            // encoding failure branch ran, no request would be made.
            String forumContent = URLEncoder.encode(commentInfo, "UTF-8");
            mModel.saveForumCommentInfo(token, userId, targetUserId, forumId, pid, forumContent)
                    .compose(RxUtils.handleResonBodyResult(mRootView))
                    .subscribe(new CustomHandlerSubscriber<BaseJson<SaveForumCommentEntity>>(mErrorHandler, mRootView) {
                        @Override
                        public void _onNext(BaseJson<SaveForumCommentEntity> data) {
                            // position is returned unchanged, so the view knows which row started
                            // the request.
                            mRootView.saveForumCommentInfoSuc(data.getData(), position);
                        }
                    });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * 收藏帖子
     *
     * @param token
     * @param userId
     * @param favId
     * @param favType   收藏类型
     */
    public void collectForumInfo(String token, String userId, String favId, String favType, int position) {
        // position is not part of the request; it only travels back to the view with the result.
        mModel.collectForumInfo(token, userId, favId, favType)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<CollectForumEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<CollectForumEntity> collectForumEntityBaseJson) {
                        mRootView.collectForumInfoSuc(collectForumEntityBaseJson.getData(), position);
                    }
                });
    }

    /**
     * 点赞
     *
     * @param token
     * @param userId
     * @param favId
     * @param favType
     */
    public void addForumFav(String token, String userId, String favId, String favType, int position) {
        // As with collecting, position is not sent and comes back only with the result.
        mModel.addForumFav(token, userId, favId, favType)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<FavorForumEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<FavorForumEntity> favorForumEntityBaseJson) {
                        mRootView.addForumFavSuc(favorForumEntityBaseJson.getData(), position);
                    }
                });
    }

    /**
     * 取消收藏或点赞
     *
     * @param token
     * @param userId
     * @param favId
     * @param favType   也回传给视图
     * @param forumId
     */
    public void delForumFavorite(String token, String userId, String favId, String favType, String forumId, int position) {
        mModel.delForumFavorite(token, userId, favId, favType, forumId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<DelFavOrCollectEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<DelFavOrCollectEntity> delFavOrCollectEntityBaseJson) {
                        // favType is echoed back along with position, since this single call
                        // undoes either a collect or a like.
                        mRootView.delForumFavoriteSuc(delFavOrCollectEntityBaseJson.getData(), position, favType);
                    }
                });
    }

    /**
     * 帖子举报
     *
     * @param token
     * @param userId
     * @param forumId 	举报帖子id
     * @param note 	举报信息
     * @param position 	举报item
     */
    public void saveForumComplaint(String token, String userId, String forumId, String note, int position) {
        // The note is sent as given, without the URL encoding that comment text gets.
        mModel.saveForumComplaint(token, userId, forumId, note)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<String>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<String> delFavOrCollectEntityBaseJson) {
                        mRootView.saveForumComplaintSuc(delFavOrCollectEntityBaseJson.getData(), position);
                    }
                });
    }


    /**
     * 帖子删除
     *
     * @param token
     * @param userId
     * @param forumId 	id
     * @param position 	删除item
     */
    public void delForum(String token, String userId, String forumId, int position) {
        // mData is not changed here. Removing the row at position is left to the view's
        // delForumSuc.
        mModel.delForum(token, userId, forumId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<String>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<String> delFavOrCollectEntityBaseJson) {
                        mRootView.delForumSuc(delFavOrCollectEntityBaseJson.getData(), position);
                    }
                });
    }

}
