/*
 * Shows the forum feed in a swipe-refresh RecyclerView, using an injected FriendCircleAdapter and
 * an injected list of ForumListEntity, and serves as the View for ForumPresenter. Loading waits
 * for setData: the first-click message calls initData, which reads token and userId from the
 * arguments and requests the first page. Only after that does load-more fetch further pages. Like,
 * comment, collect, complaint and delete clicks go to the presenter together with the item
 * position. The matching *Suc callback then edits the entity at that position in listEntities and
 * calls notifyDataSetChanged. Scrolling toggles an in-page bar and a ShowOrHideTabListener, and an
 * ImageWatcher shows enlarged pictures loaded through Glide.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ch.ielse.view.imagewatcher.ImageWatcher;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.constant.ClickTypeConstant;
import com.norrovex.zhihui.app.others.FriendsCircleAdapterDivideLine;
import com.norrovex.zhihui.app.others.GlideSimpleTarget;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.di.component.DaggerForumComponent;
import com.norrovex.zhihui.di.module.ForumModule;
import com.norrovex.zhihui.mvp.contract.ForumContract;
import com.norrovex.zhihui.mvp.interfaces.OnPraiseOrCommentClickListener;
import com.norrovex.zhihui.mvp.interfaces.OnSpanTextClickListener;
import com.norrovex.zhihui.mvp.model.entity.CollectForumEntity;
import com.norrovex.zhihui.mvp.model.entity.DelFavOrCollectEntity;
import com.norrovex.zhihui.mvp.model.entity.FavorForumEntity;
import com.norrovex.zhihui.mvp.model.entity.ForumListEntity;
import com.norrovex.zhihui.mvp.model.entity.ForumUserEntity;
import com.norrovex.zhihui.mvp.model.entity.SaveForumCommentEntity;
import com.norrovex.zhihui.mvp.presenter.ForumPresenter;
import com.norrovex.zhihui.mvp.ui.activity.MainActivity;
import com.norrovex.zhihui.mvp.ui.adapter.FriendCircleAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.yctech.expressionlib.expression.ExpressionInputDialog;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import utils.ToastUtil;

/**
 * 论坛
 */
public class ForumFragment extends BaseFragment<ForumPresenter> implements ForumContract.View, SwipeRefreshLayout.OnRefreshListener, OnPraiseOrCommentClickListener, ImageWatcher.OnPictureLongPressListener, ImageWatcher.Loader, OnSpanTextClickListener {
    /**
     * Every click handler and *Suc callback uses the adapter's item position as an index into
     * listEntities, so the adapter and that list must hold the same items in the same order.
     */
    @Inject
    FriendCircleAdapter mAdapter;

    /**
     * Matched against resultCode in onActivityResult; this value reloads the list from the first
     * page and scrolls to the top.
     */
    public static final int REQUEST_CODE_ADD_FORUM = 33;
    /**
     * Matched against resultCode in onActivityResult; this value carries a new signature in the
     * result extras under the key "data".
     */
    public static final int REQUEST_CODE_SIGN = 34;
    @BindView(R.id.swpie_refresh_layout)
    SwipeRefreshLayout swpieRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.image_watcher)
    ImageWatcher imageWatcher;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.ll_forum_2)
    LinearLayout llForum2;
    @BindView(R.id.iv_add_forum)
    ImageView ivAddForum;
    @BindView(R.id.ib_add_2)
    ImageButton ibAdd2;
    /**
     * setData may add a placeholder entity at index 0 only to hold the unread count when this list
     * is still empty.
     */
    @Inject
    List<ForumListEntity> listEntities;
    /**
     * Both token and userId stay null until initData reads them from the arguments, so a refresh
     * before that passes nulls to the presenter.
     */
    private String token;
    private String userId;
    /**
     * Gates load-more. It is set only after initData has issued the first fetch, so reaching the
     * list end before the tab is first opened requests nothing.
     */
    private boolean haveClickedForumTab = false;
    Unbinder unbinder;
    private ShowOrHideTabListener showOrHideTabListener;
    /**
     * Set by getUserInfoSuc. The like and collect callbacks add the current user's name and avatar
     * from it, and they skip that step while it is null.
     */
    ForumUserEntity userEntityInfo;


    public void setShowOrHideTabListener(ShowOrHideTabListener showOrHideTabListener) {
        this.showOrHideTabListener = showOrHideTabListener;
    }

    public static ForumFragment newInstance() {
        ForumFragment fragment = new ForumFragment();
        return fragment;
    }

    /**
     * Stores token and userId under the same keys that initData reads back. The no-argument
     * overload sets no arguments at all.
     */
    public static ForumFragment newInstance(String token, String userId) {
        ForumFragment fragment = new ForumFragment();
        Bundle args = new Bundle();
        args.putString("token", token);
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The ForumModule wraps this fragment as the contract View. inject() then fills mPresenter,
     * mAdapter and listEntities through ForumFragment_MembersInjector.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerForumComponent.builder()
                .appComponent(appComponent)
                .forumModule(new ForumModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_forum, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        /**
         * 添加下拉刷新和上拉加载更多
         */
        swpieRefreshLayout.setOnRefreshListener(this);
        // One listener does two jobs: it throttles Glide while the list moves, and it toggles the
        // bars by scroll direction.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                recyclerView.canScrollVertically(1);
                // Example: a fling passes through DRAGGING and SETTLING, and both states pause
                // image requests. Reaching IDLE resumes them.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    /* 重新加载图片（滑动停止时） */
                    Glide.with(getActivity()).resumeRequests();
                } else {
                    /* 关闭加载图片（滑动过程中） */
                    Glide.with(getActivity()).pauseRequests();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (linearLayoutManager != null) {
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    // At the very top the tabs are shown. Anywhere else, dy > 0 (moving toward the
                    // end of the feed) hides them, and dy <= 0 shows them.
                    if (firstVisibleItemPosition == 0) {
                        showTab();
                    } else {
                        if (dy > 0) {
                            hideTab();
                        } else {
                            showTab();
                        }
                    }
                }
            }
        });

        // The cast in onScrolled relies on this layout manager being a LinearLayoutManager.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //设置下分割线
        recyclerView.addItemDecoration(new FriendsCircleAdapterDivideLine());
        mAdapter.setData(getActivity(), imageWatcher, this, this);
        // Requests the next page with refresh set to false, but only once haveClickedForumTab is
        // true.
        mAdapter.setOnLoadMoreListener(() -> {
            if (haveClickedForumTab) {
                mPresenter.getForumListInfo(token, userId, false);
            }
        }, recyclerView);
        //下拉刷新监听
        swpieRefreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh passes true, which is the same call onRefresh makes.
            mPresenter.getForumListInfo(token, userId, true);
        });
        recyclerView.setAdapter(mAdapter);


        // Note : 沉浸式屏幕，伪全屏下.
        imageWatcher.setTranslucentStatus(QMUIDisplayHelper.getStatusBarHeight(getContext()));
        // Note : 加载失败显示的图片
        imageWatcher.setErrorImageRes(R.mipmap.error_picture);

        // The long-press callback has an empty body. The Loader set next sends every picture
        // through load().
        imageWatcher.setOnPictureLongPressListener(this);
        // 配置自定义 Loader.
        imageWatcher.setLoader(this);


    }

    /**
     * Shows the in-page bar ll_forum_2 state opposite to the listener's: GONE here while the
     * listener gets true, and hideTab does the reverse.
     */
    private void showTab() {
        llForum2.setVisibility(View.GONE);
        if (showOrHideTabListener != null)
            showOrHideTabListener.showTab(true);
    }

    private void hideTab() {
        llForum2.setVisibility(View.VISIBLE);
        if (showOrHideTabListener != null)
            showOrHideTabListener.showTab(false);
    }

    /**
     * Called when setData receives the first-click message. The user profile is requested only
     * when token and userId are both non-empty. The first page is requested either way, and then
     * the load-more gate opens.
     */
    private void initData() {
        token = getArguments().getString("token");
        userId = getArguments().getString("userId");
        // The adapter gets the user id before any list data arrives.
        mAdapter.setUserId(userId);
        if (token != null && userId != null && !"".equals(token) && !"".equals(userId)) {
            mPresenter.getUserInfo(token, String.valueOf(userId));
        }
        mPresenter.getForumListInfo(token, userId, false);
        haveClickedForumTab = true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Null data is ignored. Any non-null value is cast to android.os.Message.
     */
    @Override
    public void setData(@Nullable Object data) {
        if (data == null) {
            return;
        }
        Message message = (Message) data;
        // 该标记表示开始加载论坛数据，其他值为未读消息数
        if (message.arg1 == MainActivity.FIRST_CLICK_TAB) {
            initData();
        } else {
            int unReadCount = message.arg1;
            // Example: arg1 = 5 with an empty list appends a new entity whose only value is
            // unreadCount 5. With items present, it overwrites the count on the first item. Either
            // way the count ends up at index 0.
            if (listEntities != null && listEntities.size() > 0) {
                ForumListEntity forumListEntity = listEntities.get(0);
                forumListEntity.setUnReadCount(unReadCount);
            } else {
                ForumListEntity forumListEntity = new ForumListEntity();
                forumListEntity.setUnReadCount(unReadCount);
                listEntities.add(forumListEntity);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Besides starting the spinner, this disables the send button of the current comment dialog,
     * so the same text cannot be sent twice while a request is running. saveForumCommentInfoSuc
     * enables it again.
     */
    @Override
    public void showLoading() {
        swpieRefreshLayout.setRefreshing(true);
        if (expressionInputDialog != null) {
            expressionInputDialog.getvSendBtn().setEnabled(false);
        }
    }

    @Override
    public void hideLoading() {
        // unbinder.unbind() sets the bound views to null, so this check covers a call that arrives
        // after onDestroyView.
        if (swpieRefreshLayout != null)
            swpieRefreshLayout.setRefreshing(false);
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

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // The same fetch as the lambda set in onActivityCreated, with refresh set to true.
        mPresenter.getForumListInfo(token, userId, true);
    }

    /**
     * ImageWatcher 的图片加载
     */
    @Override
    public void load(Context context, String path, ImageWatcher.LoadCallback lc) {
        // Glide decodes the path as a Bitmap, and GlideSimpleTarget hands the result to
        // ImageWatcher's LoadCallback.
        Glide.with(context)
                .asBitmap()
                .load(path)
                .into(new GlideSimpleTarget(lc));
    }

    @Override
    public void onPictureLongPress(ImageView v, String url, int pos) {

    }

    /**
     * Holds the most recently opened comment or reply dialog. showLoading and
     * saveForumCommentInfoSuc act on this field, so opening a new dialog replaces the reference.
     */
    ExpressionInputDialog expressionInputDialog;

    /**
     * Toggles the like. An item already liked is deleted by its favId with type "10"; otherwise a
     * like is added. The reply reaches delForumFavoriteSuc or addForumFavSuc with the same
     * position.
     */
    @Override
    public void onPraiseClick(int position) {
        ForumListEntity forumListEntity = listEntities.get(position);
        if (forumListEntity.isLike()) {
            mPresenter.delForumFavorite(token, userId, forumListEntity.getFavId(), "10", forumListEntity.getForumId() + "", position);
        } else {
            mPresenter.addForumFav(token, userId, forumListEntity.getForumId() + "", "10", position);
        }
    }

    /**
     * The send lambda captures this item and position and rejects null or empty text with a toast.
     * It sends a top-level comment, with empty strings for the target user id and the reply id.
     */
    @Override
    public void onCommentClick(int position) {
        ForumListEntity forumListEntity = listEntities.get(position);
        expressionInputDialog = new ExpressionInputDialog(getActivity());
        expressionInputDialog.showAtLocation();
        expressionInputDialog.setOnSendClickListener((content) -> {
            if (content == null || "".equals(content)) {
                ToastUtil.makeShortToast(getActivity(), "发送内容不能为空");
                return;
            }
            mPresenter.saveForumCommentInfo(token, userId, "",
                    forumListEntity.getForumId() + "", "", content, position);
        });
    }

    /**
     * Works like onPraiseClick, but uses collectId and type "20", and the add path goes through
     * collectForumInfo.
     */
    @Override
    public void onCollectClick(int position) {
        ForumListEntity forumListEntity = listEntities.get(position);
        if (forumListEntity.isCollect()) {
            mPresenter.delForumFavorite(token, userId, forumListEntity.getCollectId(), "20", forumListEntity.getForumId() + "", position);
        } else {
            mPresenter.collectForumInfo(token, userId, forumListEntity.getForumId() + "", "20", position);
        }
    }

    /**
     * The first action only dismisses the dialog. The second sends the typed reason for this item
     * unless it is empty, and it dismisses the dialog in both cases.
     */
    @Override
    public void onComplaintClick(int position) {
        ForumListEntity forumListEntity = listEntities.get(position);
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getActivity());
        builder.setTitle(getActivity().getString(R.string.complaint_for_what))
                .setPlaceholder(R.string.complaint_content)
                .addAction(getActivity().getString(R.string.text32), (dialog, index) -> dialog.dismiss())
                .addAction(getString(R.string.text64), (dialog, index) -> {
                    String content = builder.getEditText().getText().toString();
                    if (content == null || "".equals(content)) {
                        ToastUtil.makeShortToast(getActivity(), getString(R.string.complaint_content_are_not_allow_empty));
                    } else {
                        mPresenter.saveForumComplaint(token, userId, forumListEntity.getForumId() + "", content, position);
                    }
                    dialog.dismiss();
                })
                .show();

    }

    @Override
    public void onDeleteClick(int position) {
        ForumListEntity forumListEntity = listEntities.get(position);
        // The item stays in the list until delForumSuc removes it.
        mPresenter.delForum(token, userId, forumListEntity.getForumId() + "", position);
    }

    /**
     * Keeps the profile so later like and collect entries can use it, then redraws so the adapter
     * shows the profile.
     */
    @Override
    public void getUserInfoSuc(ForumUserEntity firmInfoRequestEntity) {
        userEntityInfo = firmInfoRequestEntity;
        mAdapter.setUserEntity(userEntityInfo);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getForumListInfoSuc(List<ForumListEntity> forumListEntities) {
        listEntities.clear();
    }

    /**
     * The dialog is cleared, closed and re-enabled before the result is checked. A non-empty
     * comment list from the response replaces the item's comment list rather than appending to it.
     * A null or empty list leaves the item unchanged and shows a toast with the position.
     */
    @Override
    public void saveForumCommentInfoSuc(SaveForumCommentEntity saveForumCommentEntity, int position) {
        if (expressionInputDialog != null) {
            expressionInputDialog.getvEditTextContent().setText("");
            expressionInputDialog.dismiss();
            expressionInputDialog.getvSendBtn().setEnabled(true);
        }
        if (saveForumCommentEntity != null &&
                saveForumCommentEntity.getComment() != null && saveForumCommentEntity.getComment().size() > 0) {
            ForumListEntity forumListEntity = listEntities.get(position);
            forumListEntity.setComment(saveForumCommentEntity.getComment());
            mAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.makeShortToast(getActivity(), "接口返回的此现场的评论列表为空，position:" + position);
        }
    }

    @Override
    public void collectForumInfoSuc(CollectForumEntity collectForumEntity, int position) {
        // Success means a favId above 0. The item is marked collected and stores that id for a
        // later delete. The current user is added to userCollect only if the profile has loaded,
        // and then the web collection page opens.
        if (collectForumEntity != null && collectForumEntity.getFavId() > 0) {
            ToastUtil.makeShortToast(getActivity(), collectForumEntity.getMsg());
            ForumListEntity forumListEntity = listEntities.get(position);
            forumListEntity.setCollect(true);
            forumListEntity.setCollectId(collectForumEntity.getFavId() + "");
            List<ForumListEntity.UserCollectBean> userCollect = forumListEntity.getUserCollect();
            if (userEntityInfo != null) {
                ForumListEntity.UserCollectBean userCollectBean = new ForumListEntity.UserCollectBean();
                userCollectBean.setNickName(userEntityInfo.getNickName());
                userCollectBean.setUserId(userId);
                userCollectBean.setUserImg(userEntityInfo.getUserImg());
                userCollect.add(userCollectBean);
            }
            mAdapter.notifyDataSetChanged();
            //收藏后打开web端收藏页
            ActivityIntentUtils.toArticleActivity(getActivity(), ActivityIntentUtils.getCollectUrl(), false);
        } else {
            ToastUtil.makeShortToast(getActivity(), "收藏失败，请重试，position:" + position);
        }
    }

    @Override
    public void addForumFavSuc(FavorForumEntity favorForumEntity, int position) {
        // Same success rule as collect: the item is marked liked and keeps the favId for a later
        // delete. No toast or page follows a success.
        if (favorForumEntity != null && favorForumEntity.getFavId() > 0) {
            ForumListEntity forumListEntity = listEntities.get(position);
            forumListEntity.setLike(true);
            forumListEntity.setFavId(favorForumEntity.getFavId() + "");
            List<ForumListEntity.UserFavBean> userFav = forumListEntity.getUserFav();
            if (userEntityInfo != null) {
                ForumListEntity.UserFavBean userFavBean = new ForumListEntity.UserFavBean();
                userFavBean.setNickName(userEntityInfo.getNickName());
                userFavBean.setUserId(userId);
                userFavBean.setUserImg(userEntityInfo.getUserImg());
                userFav.add(userFavBean);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.makeShortToast(getActivity(), "点赞失败，position:" + position);
        }
    }

    /**
     * type is the "10" or "20" that the click sent. "10" clears the like; any other value clears
     * the collect. The response entity itself is not read.
     */
    @Override
    public void delForumFavoriteSuc(DelFavOrCollectEntity delFavOrCollectEntity, int position, String type) {
        ForumListEntity forumListEntity = listEntities.get(position);
        if ("10".equals(type)) {
            //取消点赞
            forumListEntity.setLike(false);
            List<ForumListEntity.UserFavBean> userFav = forumListEntity.getUserFav();
            // Only the first entry whose userId matches this userId is removed. Example: [A, me,
            // me] becomes [A, me].
            for (int i = 0; i < userFav.size(); i++) {
                ForumListEntity.UserFavBean userFavBean = userFav.get(i);
                if (userFavBean.getUserId().equals(userId)) {
                    userFav.remove(i);
                    break;
                }
            }
        } else {
            forumListEntity.setCollect(false);
            List<ForumListEntity.UserCollectBean> userCollect = forumListEntity.getUserCollect();
            for (int i = 0; i < userCollect.size(); i++) {
                ForumListEntity.UserCollectBean userCollectBean = userCollect.get(i);
                if (userCollectBean.getUserId().equals(userId)) {
                    userCollect.remove(i);
                    break;
                }
            }
            ToastUtil.makeShortToast(getActivity(), "取消收藏成功");
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void saveForumComplaintSuc(String msg, int position) {
        ToastUtil.makeShortToast(getActivity(), msg);
        ForumListEntity forumListEntity = listEntities.get(position);
        //标记为已投诉
        forumListEntity.setComplaint(true);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void delForumSuc(String msg, int position) {
        ToastUtil.makeShortToast(getActivity(), msg);
        // Removes the entry at the position captured when the item was clicked, so the list must
        // not be reordered between the request and this callback.
        listEntities.remove(position);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Stops whichever progress is running. A pending load-more is marked as failed, and a running
     * refresh spinner is stopped.
     */
    @Override
    public void showFailure(String msg) {
        ToastUtil.makeShortToast(getActivity(), msg);
        if (mAdapter.isLoading()) {
            mAdapter.loadMoreFail();
        }
        if (swpieRefreshLayout != null && swpieRefreshLayout.isRefreshing()) {
            swpieRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showNetWork() {

    }

    /**
     * position selects the post and itemType selects one of its sub-lists; clickPosition indexes
     * into that sub-list. A comment item opens a reply dialog, and each name type opens that
     * user's personal page.
     */
    @Override
    public void onSpanTextClick(int position, int clickPosition, int itemType) {
        ForumListEntity forumListEntity = listEntities.get(position);
        if (ClickTypeConstant.CLICK_COMMENT_ITEM == itemType) {
            ForumListEntity.CommentBean commentBean = forumListEntity.getComment().get(clickPosition);
            expressionInputDialog = new ExpressionInputDialog(getActivity());
            // The hint puts the replied-to comment's user name in front of the colon.
            expressionInputDialog.getvEditTextContent().setHint(getResources().getString(R.string.text70)+commentBean.getUserName()+getString(R.string.colon));
            expressionInputDialog.showAtLocation();
            expressionInputDialog.setOnSendClickListener((content) -> {
                if (content == null || "".equals(content)) {
                    ToastUtil.makeShortToast(getActivity(), "发送内容不能为空");
                    return;
                }
                // A reply passes the comment author's id and the comment id where a top-level
                // comment passes empty strings, and it still uses this post's position.
                mPresenter.saveForumCommentInfo(token, userId, commentBean.getUserId() + "",
                        forumListEntity.getForumId() + "", commentBean.getId() + "", content, position);
            });
        } else if (ClickTypeConstant.CLICK_COLLECT_NAME == itemType) {
            ForumListEntity.UserCollectBean collectBean = forumListEntity.getUserCollect().get(clickPosition);
            ActivityIntentUtils.toArticleActivity(getActivity(), ActivityIntentUtils.getPersonalPageUrl(collectBean.getUserId()), false);
        } else if (ClickTypeConstant.CLICK_PRAISE_NAME == itemType) {
            ForumListEntity.UserFavBean userFavBean = forumListEntity.getUserFav().get(clickPosition);
            ActivityIntentUtils.toArticleActivity(getActivity(), ActivityIntentUtils.getPersonalPageUrl(userFavBean.getUserId()), false);
        } else if (ClickTypeConstant.CLICK_COMMENT_NAME == itemType) {
            ForumListEntity.CommentBean commentBean = forumListEntity.getComment().get(clickPosition);
            ActivityIntentUtils.toArticleActivity(getActivity(), ActivityIntentUtils.getPersonalPageUrl(commentBean.getUserId() + ""), false);
        } else if (ClickTypeConstant.CLICK_COMMENT_TARGET_NAME == itemType) {
            ForumListEntity.CommentBean commentBean = forumListEntity.getComment().get(clickPosition);
            // Uses the comment's targetUserId instead of its userId.
            ActivityIntentUtils.toArticleActivity(getActivity(), ActivityIntentUtils.getPersonalPageUrl(commentBean.getTargetUserId()), false);
        }
    }

    /**
     * Both the top bar and the back-to-top button jump to the first item and show the tabs again.
     * Both add buttons open the new-post screen.
     */
    @OnClick({R.id.ll_forum_2, R.id.iv_add_forum, R.id.iv_back_top, R.id.ib_add_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_forum_2:
            case R.id.iv_back_top:
                recyclerView.scrollToPosition(0);
                showTab();
                break;
            case R.id.ib_add_2:
            case R.id.iv_add_forum:
                ActivityIntentUtils.toAddForumActivity(getActivity());
                break;
        }
    }

    /**
     * Branches on resultCode, compared with the two constants. For 33 the list reloads from the
     * first page and jumps to the top. For 34, a non-empty sign from the "data" extra is stored in
     * the profile, pushed to the adapter, and written as the content of the item at index 0.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case REQUEST_CODE_ADD_FORUM:
                mPresenter.getForumListInfo(token, userId, true);
                recyclerView.scrollToPosition(0);
                showTab();
                break;
            case REQUEST_CODE_SIGN:
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    String sign = bundle.getString("data");
                    if (!StringUtils.isEmpty(sign)) {
                        userEntityInfo.setForumSign(sign);
                        mAdapter.setUserEntity(userEntityInfo);
                        ForumListEntity forumListEntity = listEntities.get(0);
                        forumListEntity.setContent(sign);
                        mAdapter.notifyDataSetChanged();
                    }
                }
                break;
            default:
                break;
        }

    }

    //图片放大
    public ImageWatcher getImageWatcher() {
        return imageWatcher;
    }

    /**
     * The host implements this. It is called with true at the top of the list or on a scroll back,
     * and with false on a scroll toward the end.
     */
    public interface ShowOrHideTabListener {
        void showTab(boolean isShow);
    }
}
