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
     * The list is changed in place and only notifyDataSetChanged is called, so updates reach the
     * screen only if mAdapter displays this same list.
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
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The result goes straight to the view; no list or paging state changes here.
     */
    public void getUserInfo(String userId, String token) {
        mModel.getUserInfo(userId, token)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<ForumUserEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<ForumUserEntity> userData) {
                        mRootView.getUserInfoSuc(userData.getData());
                    }
                });
    }

    /**
     * Next page to request, starting at 1. It advances only after a full page of 10 items arrives.
     */
    private int pageNo = 1;

    /**
     * On pull refresh the user info is reloaded as well and paging restarts at page 1. The page
     * size is fixed at 10.
     */
    public void getForumListInfo(String userId, String token, boolean isPullRefresh) {
        if (isPullRefresh) {
            pageNo = 1;
            getUserInfo(userId, token);
        }
        mModel.getForumListInfo(userId, token, pageNo, CommonConstant.PAGE_COUNT, "", "down")
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<List<ForumListEntity>>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<List<ForumListEntity>> data) {
                        // A first page replaces the whole list. Index 0 always holds an empty
                        // placeholder entity that only carries the unread count, so real posts
                        // start at index 1.
                        if (isPullRefresh || pageNo == 1) {
                            ForumListEntity entity = new ForumListEntity();
                            // The unread count is copied from the old placeholder before clearing.
                            // On the very first load the list is empty and the count keeps its
                            // default.
                            if (mData.size() > 0) {
                                //未读消息的新增数放在第一个位置
                                entity.setUnReadCount(mData.get(0).getUnReadCount());
                            }
                            mData.clear();
                            mData.add(entity);
                            mData.addAll(data.getData());
                            // A short page ends paging. For example, 7 items call loadMoreEnd and
                            // pageNo stays 1, while 10 items call loadMoreComplete and pageNo
                            // becomes 2.
                            if (data.getData().size() < CommonConstant.PAGE_COUNT) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                                pageNo++;
                            }
                        } else {
                            // Later pages append after the current items, keeping the placeholder
                            // at index 0.
                            mData.addAll(data.getData());
                            if (data.getData().size() < CommonConstant.PAGE_COUNT) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                                pageNo++;
                            }
                        }
                        // A full refresh is needed because a first page replaces every row.
                        mAdapter.notifyDataSetChanged();
                    }
                });

    }

    /**
     * 保存评论
     *
     * @param userId
     * @param token
     * @param parentEntryId 	父条目id
     * @param replyType 	回复类型
     * @param replyUserId 	回复人id
     * @param commentInfo 	回复内容
     */
    public void saveForumCommentInfo(String userId, String token, String parentEntryId, String replyType, String replyUserId, String commentInfo, int position) {
        try {
            // The comment text is percent-encoded as UTF-8 before sending. The catch cannot
            // trigger, since UTF-8 is always supported.
            String forumContent = URLEncoder.encode(commentInfo, "UTF-8");
            mModel.saveForumCommentInfo(userId, token, parentEntryId, replyType, replyUserId, forumContent)
                    .compose(RxUtils.handleResonBodyResult(mRootView))
                    .subscribe(new CustomHandlerSubscriber<BaseJson<SaveForumCommentEntity>>(mErrorHandler, mRootView) {
                        @Override
                        public void _onNext(BaseJson<SaveForumCommentEntity> data) {
                            // position is never sent to the server; it is only handed back so the
                            // view can update that row.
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
     * @param userId
     * @param token
     * @param parentEntryId
     * @param collectType   收藏类型
     */
    public void collectForumInfo(String userId, String token, String parentEntryId, String collectType, int position) {
        mModel.collectForumInfo(userId, token, parentEntryId, collectType)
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
     * @param userId
     * @param token
     * @param contentId
     * @param contentTitle
     */
    public void addForumFav(String userId, String token, String contentId, String contentTitle, int position) {
        mModel.addForumFav(userId, token, contentId, contentTitle)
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
     * @param userId
     * @param token
     * @param contentId
     * @param favType   也回传给视图
     * @param operation
     */
    public void delForumFavorite(String userId, String token, String contentId, String favType, String operation, int position) {
        mModel.delForumFavorite(userId, token, contentId, favType, operation)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<DelFavOrCollectEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<DelFavOrCollectEntity> delFavOrCollectEntityBaseJson) {
                        mRootView.delForumFavoriteSuc(delFavOrCollectEntityBaseJson.getData(), position, favType);
                    }
                });
    }

    /**
     * 帖子举报
     *
     * @param userId
     * @param token
     * @param forumId 	举报帖子id
     * @param note 	举报信息
     * @param position 	举报item
     */
    public void saveForumComplaint(String userId, String token, String forumId, String note, int position) {
        mModel.saveForumComplaint(userId, token, forumId, note)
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
     * @param userId
     * @param token
     * @param forumId 	id
     * @param position 	删除item
     */
    public void delForum(String userId, String token, String forumId, int position) {
        // position only echoes back for the row. mData is not changed here, so removing the row is
        // left to the view.
        mModel.delForum(userId, token, forumId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<String>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<String> delFavOrCollectEntityBaseJson) {
                        mRootView.delForumSuc(delFavOrCollectEntityBaseJson.getData(), position);
                    }
                });
    }

}
