package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CollectForumEntity;
import com.norrovex.zhihui.mvp.model.entity.DelFavOrCollectEntity;
import com.norrovex.zhihui.mvp.model.entity.FavorForumEntity;
import com.norrovex.zhihui.mvp.model.entity.ForumListEntity;
import com.norrovex.zhihui.mvp.model.entity.ForumUserEntity;
import com.norrovex.zhihui.mvp.model.entity.SaveForumCommentEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 论坛模块契约类
 */
public interface ForumContract {

    /**
     * Every call takes token and userId first. Almost every argument is a String, so swapped
     * arguments still compile and only the server will notice.
     */
    interface Model extends IModel {

        /**
         * @param token
         * @param userId
         * @param forumId  论坛id
         * @param content 投诉内容
         * 投诉论坛
         * @return
         */
        Observable<BaseJson<String>> saveForumComplaint(String token, String userId, String forumId, String content);

        /**
         * @param token
         * @param userId
         * @param favId 点赞id
         * @param favType
         * @param forumId  论坛id
         * 取消点赞
         * @return
         */
        Observable<BaseJson<DelFavOrCollectEntity>> delForumFavorite(String token, String userId, String favId, String favType, String forumId);

        /**
         * @param token
         * @param userId
         * @param favId
         * 收藏与取消收藏
         * @return
         */
        Observable<BaseJson<CollectForumEntity>> collectForumInfo(String token, String userId, String favId, String favType);

        /**
         * @param token
         * @param userId
         *                 论坛点赞
         * @return
         */
        Observable<BaseJson<FavorForumEntity>> addForumFav(String token, String userId, String favId ,String favType);

        /**
         * @param token
         * @param userId
         * @param forumId
         * @return
         * 删除论坛
         */
        Observable<BaseJson<String>> delForum(String token, String userId, String forumId);

        /**
         * @param token
         * @param userId
         *              获取用户数据
         * @return
         */
        Observable<BaseJson<ForumUserEntity>> getUserInfo(String token, String userId);

        /**
         * @param token
         * @param userId
         * @param targetUserId
         * @param forumId 主贴ID
         * @param pid  父贴ID (无则传递0,若有,请传递对应的父贴ID,二级到n级)
         * 保存论坛评论
         * @return
         */
        Observable<BaseJson<SaveForumCommentEntity>> saveForumCommentInfo(String token,String userId, String targetUserId, String forumId, String pid,String content);

        /**
         * @param token
         * @param userId
         * @param pageNo
         * @param pageCount
         * @param maxUpdateTime
         * 获取论坛列表信息
         * @return
         */
        Observable<BaseJson<List<ForumListEntity>>> getForumListInfo(String token, String userId, int pageNo, int pageCount, String maxUpdateTime,String orderBy);
    }

    /**
     * Row actions report a position so the view can update that one list item. getUserInfoSuc and
     * getForumListInfoSuc take no position because they are not tied to a row.
     */
    interface View extends BaseView {
        void saveForumComplaintSuc(String message,int position);
        /**
         * Unlike addForumFavSuc, this callback also gets the status string, so the view receives
         * both the entity and the status sent.
         */
        void delForumFavoriteSuc(DelFavOrCollectEntity favoriteId,int position,String status);
        void collectForumInfoSuc(CollectForumEntity collectEntity,int position);
        /**
         * The parameter is named uid but holds the whole FavorForumEntity returned by addForumFav.
         */
        void addForumFavSuc(FavorForumEntity uid, int position);
        void delForumSuc(String returnAsMap,int position);
        void getUserInfoSuc(ForumUserEntity userEntity);
        void saveForumCommentInfoSuc(SaveForumCommentEntity commentEntity,int position);
        /**
         * No page number is passed back, so the caller has to track whether this is a first page
         * or a later one.
         */
        void getForumListInfoSuc(List<ForumListEntity> list);
    }
}
