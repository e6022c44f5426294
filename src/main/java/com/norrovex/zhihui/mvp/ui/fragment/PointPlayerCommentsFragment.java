/*
 * Shows the comment list for one lesson source and posts new comments and replies to it, with
 * every network call going through the injected presenter. The id, teacher id and source type come
 * from the arguments bundle, and the user comes from the local database; all of them are read in
 * initData and reused by every later request. The list loads at start, and again on
 * pull-to-refresh and on load-more. A top-level comment arrives through setData and a reply
 * through an item-click dialog; both go to saveCourseEval. Results come back through the contract
 * callbacks, which pass them on to the two optional listeners.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.di.component.DaggerPointPlayerCommentsComponent;
import com.norrovex.zhihui.di.module.PointPlayerCommentsModule;
import com.norrovex.zhihui.mvp.contract.PointPlayerCommentsContract;
import com.norrovex.zhihui.mvp.interfaces.OnSendMsgListener;
import com.norrovex.zhihui.mvp.interfaces.onSendBulletListener;
import com.norrovex.zhihui.mvp.model.entity.PointPlayCommentsEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.PointPlayerCommentsPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.PointPlayCommentsAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import utils.ToastUtil;

/**
 * Description:知识点评论
 */
public class PointPlayerCommentsFragment extends BaseFragment<PointPlayerCommentsPresenter> implements PointPlayerCommentsContract.View {
    @BindView(R.id.rv_comments)
    RecyclerView mRvComments;
    @Inject
    PointPlayCommentsAdapter mAdapter;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    /**
     * Bundle keys that newInstance writes and initData reads back.
     */
    private static final String SOURCE_ID = "id";
    private static final String TEACHER_ID = "teacherId";
    private static final String SOURCE_TYPE = "sourceType";
    /**
     * Each one is taken from the arguments only while it is still null.
     */
    private String mSourceId,mTeacherId,mSourceType;
    /**
     * The first user row in the local database; its token, id and nickname are passed in every
     * presenter call.
     */
    private User mUser;
    /**
     * Dialogs and toasts get the Activity through this reference; onSaveCourseEvalFail checks it
     * for null before use.
     */
    private WeakReference<Activity> mActivity;
    private int keyboardHeight;
    /**
     * Told to clear its input when the presenter calls clearEdit.
     */
    private OnSendMsgListener onSendMsgListener;
    /**
     * Receives the result string after a comment is saved.
     */
    private onSendBulletListener onSendBulletListener;
    private boolean isTwoPublishMessage;//是否是二次回复

    public void setOnSendMsgListener(OnSendMsgListener onSendMsgListener) {
        this.onSendMsgListener = onSendMsgListener;
    }

    public void setOnSendBulletListener(com.norrovex.zhihui.mvp.interfaces.onSendBulletListener onSendBulletListener) {
        this.onSendBulletListener = onSendBulletListener;
    }

    /**
     * The values go into the arguments bundle rather than fields, so the framework keeps them when
     * it recreates the fragment.
     */
    public static PointPlayerCommentsFragment newInstance(String id, String teacherId, String sourceType) {
        PointPlayerCommentsFragment pointPlayerCommentsFragment = new PointPlayerCommentsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SOURCE_ID, id);
        bundle.putString(TEACHER_ID, teacherId);
        bundle.putString(SOURCE_TYPE, sourceType);
        pointPlayerCommentsFragment.setArguments(bundle);
        return pointPlayerCommentsFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Sets mPresenter and mAdapter; initData uses both, so it relies on this running first.
        DaggerPointPlayerCommentsComponent.builder()
                .appComponent(appComponent)
                .pointPlayerCommentsModule(new PointPlayerCommentsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_point_player_comments, container, false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // If the local database holds no user, get(0) throws IndexOutOfBoundsException here.
        List<User> users =  GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll();
        mUser = users.get(0);
        mRvComments.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvComments.setAdapter(mAdapter);

        if (getArguments() != null) {
            if(mSourceId == null) mSourceId = getArguments().getString(SOURCE_ID);
            if(mTeacherId == null) mTeacherId = getArguments().getString(TEACHER_ID);
            if(mSourceType == null) mSourceType = getArguments().getString(SOURCE_TYPE);
        }

       mActivity = new WeakReference<>(getActivity());

        // An empty source type or type "4" hides the list and attaches no listeners, so loading
        // and replying are off, but setData can still post comments.
        if(TextUtils.isEmpty(mSourceType) || mSourceType.equals("4")){
            mSwipeRefresh.setVisibility(View.GONE);
            mSwipeRefresh.setOnRefreshListener(null);
            return;
        }

        //请求评论列表
        mPresenter.getLessonEval(mUser.getVueToken(), mSourceId, mSourceType, true);

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getLessonEval(mUser.getVueToken(), mSourceId, mSourceType, false);
            }
        }, mRvComments);

        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getLessonEval(mUser.getVueToken(), mSourceId, mSourceType, true);
            }
        });

        mAdapter.setOnItemClickListener(new PointPlayCommentsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, PointPlayCommentsEntity item, int position, int childPosition) {

                //回复留言
                isTwoPublishMessage = true;
                // The dialog is built on the Activity held by the weak reference, not on the
                // fragment's context.
                QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(mActivity.get());
                builder.setTitle("回复" + item.getUserName()).setPlaceholder("请输入评论内容")
                        .setInputType(InputType.TYPE_CLASS_TEXT)
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })

                        .addAction("发表", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {

                                // Empty text skips the save but still falls through to dismiss, so
                                // an empty reply is dropped without any notice.
                                String text = builder.getEditText().getText().toString();
                                if (!TextUtils.isEmpty(text)) {
                                    int userId;
                                    // A childPosition of -1 means the top-level comment was
                                    // tapped, so the reply goes to its author; otherwise it goes
                                    // to the author of that child comment, for example
                                    // childs.get(2) when childPosition is 2.
                                    if(childPosition == -1){
                                        //直接回复
                                        userId = item.getUserId();
                                    }else{
                                        //嵌套回复
                                        List<PointPlayCommentsEntity.ChildCommentEntity> childs =  item.getChildJson();
                                        userId = childs.get(childPosition).getUserId();
                                    }
                                    // The order is token, current time in milliseconds, user id,
                                    // source id, type, text, parent comment id, target user id,
                                    // source id again, the two list positions and the nickname;
                                    // the positions come back in the save callbacks.
                                    mPresenter.saveCourseEval(mUser.getVueToken(), new Date().getTime(), "" + mUser.getId(), mSourceId,
                                            mSourceType, text, ""+item.getId(), ""+userId, mSourceId, position,childPosition,mUser.getNickName());
                                }

                                dialog.dismiss();
                            }
                        }).show();
            }
        });
    }

    @Override
    public void setData(Object data) {
        // A non-null value must be a Message whose obj is a String, or the casts throw
        // ClassCastException.
        if (data == null) return;
        sendMsg((String) ((Message) data).obj);
    }

    private void sendMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            // A top-level comment sends an empty parent id and target user and -1 for both
            // positions, unlike a reply.
            mPresenter.saveCourseEval(mUser.getVueToken(), new Date().getTime(), "" + mUser.getId(),mSourceId,
                    mSourceType, msg,"","",mSourceId, -1,-1,mUser.getNickName());
        }
    }

    @Override
    public void showLoading() {
        // The swipe layout's spinner is the only loading indicator.
        mSwipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        if(mSwipeRefresh != null) mSwipeRefresh.setRefreshing(false);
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
    public void showFailure(String msg) {
        // Whichever indicator is active is reset: a load-more gets marked as failed so it can be
        // retried, and a refresh stops spinning.
        if(mAdapter.isLoading()) mAdapter.loadMoreFail();
        if(mSwipeRefresh.isRefreshing()) mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showNetWork() {

    }

    @Override
    public void clearEdit() {
        // Forwarded only if the host set a listener; otherwise it does nothing.
        if(onSendMsgListener != null)onSendMsgListener.clearEdit();
    }

    @Override
    public void onSaveCourseEvalFail(String result,int parentPosition,int childPosition) {
        // The positions are not used here; the server message is shown as a long toast.
        if(mActivity.get() != null) ToastUtil.makeLongToast(mActivity.get(),result);
    }

    @Override
    public void onSaveCourseEvalSuc(String result,int parentPosition,int childPosition) {
        // The list itself is not refreshed here; the listener gets the result.
        if(onSendBulletListener != null)onSendBulletListener.sendBulletSuc(result);
    }
}
