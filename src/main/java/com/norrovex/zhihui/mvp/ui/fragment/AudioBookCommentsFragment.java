/*
 * Shows paged comments for one audio book, with swipe-to-refresh, load-more and reply dialogs, and
 * posts new comments through the presenter. initData must run first: it loads the stored user,
 * builds the adapter around mCommentEntityList, wires the listeners and requests page 1, and only
 * then does initViews attach the adapter. Presenter callbacks append each page to that list, or
 * insert a posted comment as a top-level entry or a reply, then notify the adapter. The host sends
 * a top-level comment's text through setData, and after a successful post the fragment signals
 * AudioBookActivity back.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.di.component.DaggerAudioBookCommentsComponent;
import com.norrovex.zhihui.di.module.AudioBookCommentsModule;
import com.norrovex.zhihui.mvp.contract.AudioBookCommentsContract;
import com.norrovex.zhihui.mvp.model.entity.CommentEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.AudioBookCommentsPresenter;
import com.norrovex.zhihui.mvp.ui.activity.AudioBookActivity;
import com.norrovex.zhihui.mvp.ui.adapter.AudioBookCommentsAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.List;

import utils.ToastUtil;

public class AudioBookCommentsFragment extends BaseFragment<AudioBookCommentsPresenter> implements AudioBookCommentsContract.View {
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.srl_comment_list)
    SwipeRefreshLayout mSrlCommentList;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rv_comment_list)
    RecyclerView mRvCommentList;
    private AudioBookCommentsAdapter mAudioBookCommentsAdapter;
    private User mUser;
    private String mVideoId;
    /**
     * Starts at 1, is incremented before each load-more request, decremented when that request
     * fails and reset to 1 on refresh.
     */
    private int pageNo = 1;
    /**
     * Page size; a page shorter than this ends paging.
     */
    private final int pageCount = 5;
    /**
     * Handed to the adapter; callbacks change this list and then notify the adapter.
     */
    private List<CommentEntity> mCommentEntityList;

    /**
     * The video id goes into arguments so initDatas can read it when the fragment is set up.
     */
    public static AudioBookCommentsFragment newInstance(String videoId) {
        AudioBookCommentsFragment fragment = new AudioBookCommentsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("videoId", videoId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAudioBookCommentsComponent.builder().appComponent(appComponent).audioBookCommentsModule(new AudioBookCommentsModule(this)).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_audio_book_comments, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initViews uses the adapter created by initDatas, so this order is required.
        initDatas();
        initViews();
    }

    @Override
    public void setData(@Nullable Object data) {
        if (data instanceof Message) {
            Message message = (Message) data;
            // Message code 1021 carries the comment text in obj; mUser and mVideoId must already
            // be set by initData.
            if (message.what == 1021) {
                // The three empty strings give no parent comment and no reply target.
                mPresenter.commentReadVideo(mUser.getVueToken(), String.valueOf(mUser.getId()), mVideoId, (String) message.obj, "", "", "");
            }
        }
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
        if (getActivity() != null) {
            getActivity().finish();
        }
    }


    private void initDatas() {
        //用户信息
        mUser = GreenDaoManager.getInstance().getSession().getUserDao().loadAll().get(0);

        mCommentEntityList = new ArrayList<>();
        mAudioBookCommentsAdapter = new AudioBookCommentsAdapter(mCommentEntityList);

        // childPosition -1 is a reply to the comment at position; otherwise it replies to that
        // comment's child, e.g. position 2 and childPosition 0 send comment 2's id with its first
        // child's creator and name.
        mAudioBookCommentsAdapter.setOnItemClickListener((childView, childEntity, position, childPosition) -> { //评论的回复、回复中回复
            QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getContext());
            builder.setTitle("回复" + childEntity.getRealName())
                    .setPlaceholder("请输入评论内容")
                    .setInputType(InputType.TYPE_CLASS_TEXT)
                    .addAction("取消", (dialog, index) -> dialog.dismiss())
                    .addAction("发表", (dialog, index) -> {
                        String msg = builder.getEditText().getText().toString();
                        // Empty input sends nothing, but the dialog is still dismissed.
                        if (!TextUtils.isEmpty(msg)) {
                            String toUserId = childPosition == -1 ? "" : mCommentEntityList.get(position).getChild().get(childPosition).getCreator();
                            String toRealName = childPosition == -1 ? "" : mCommentEntityList.get(position).getChild().get(childPosition).getRealName();
                            mPresenter.commentReadVideo(mUser.getVueToken(), String.valueOf(mUser.getId()), mVideoId, msg, String.valueOf(mCommentEntityList.get(position).getId()), toUserId, toRealName);
                        }
                        dialog.dismiss();
                    })
                    .show();
        });

        mAudioBookCommentsAdapter.setOnLoadMoreListener(() -> { //加载分页
            // Raised before the request so the response fills the next page; onGetCommentListFail
            // lowers it again.
            pageNo++;
            mPresenter.getAudioBookCommentList(mUser.getVueToken(), String.valueOf(mUser.getId()), mVideoId, pageNo, pageCount);
        }, mRvCommentList);

        // Only with arguments is mVideoId set and the first page requested.
        if (getArguments() != null) {
            mVideoId = getArguments().getString("videoId", "");
            mPresenter.getAudioBookCommentList(mUser.getVueToken(), String.valueOf(mUser.getId()), mVideoId, pageNo, pageCount);
        }
    }

    private void initViews() {
        mRvCommentList.setAdapter(mAudioBookCommentsAdapter);
        mRvCommentList.setLayoutManager(new LinearLayoutManager(getContext()));
        mSrlCommentList.setColorSchemeColors(getResources().getColor(R.color.color_c09a60));
        // Empties the list and shows it empty at once, then asks for page 1 again so the result
        // replaces rather than extends the old data.
        mSrlCommentList.setOnRefreshListener(() -> { // 刷新
            mCommentEntityList.clear();
            mAudioBookCommentsAdapter.setNewData(mCommentEntityList);
            mAudioBookCommentsAdapter.notifyDataSetChanged();
            pageNo = 1;
            mPresenter.getAudioBookCommentList(mUser.getVueToken(), String.valueOf(mUser.getId()), mVideoId, pageNo, pageCount);
        });
    }


    @Override
    public void onGetCommentListSuc(int total, List<CommentEntity> entityList) {
        if (entityList != null) {
            mCommentEntityList.addAll(entityList);
            // E.g. 3 items with pageCount 5 end paging; exactly 5 keep it open, so the next
            // request may come back empty.
            if (entityList.size() < pageCount) { // 加载结束
                mAudioBookCommentsAdapter.loadMoreEnd();
            } else {
                mAudioBookCommentsAdapter.loadMoreComplete();
            }
        }
        // Runs even for a null list, so the refresh spinner below is still stopped.
        mAudioBookCommentsAdapter.notifyDataSetChanged();
        mAudioBookCommentsAdapter.notifySubCommentsDataSetChanged();

        if (mSrlCommentList.isRefreshing()) {
            mSrlCommentList.setRefreshing(false);
        }
    }

    @Override
    public void onGetCommentListFail(String msg) {
        if (mSrlCommentList.isRefreshing()) {
            mSrlCommentList.setRefreshing(false);
        }
        // pageNo above 1 means a load-more failed; stepping back lets a retry ask for the same
        // page, while a failed first page keeps pageNo at 1.
        if (pageNo > 1) { // 加载分页失败
            pageNo--;
            mAudioBookCommentsAdapter.loadMoreFail();
        }
        ToastUtil.makeLongToast(getContext(), msg);
    }

    @Override
    public void onCommentReadVideoSuc(String id, String toUserId, CommentEntity entity) {
        entity.setRealName(mUser.getRealName());
        // An empty id means a new top-level comment: it gets the user's portrait and goes to the
        // top of the list.
        if (id.length() == 0) { // 无回复评论
            entity.setPortrait(mUser.getPortrait());
            mCommentEntityList.add(0, entity);
        } else {
            for (CommentEntity comment : mCommentEntityList) {
                // id must parse as a long or this throws; if no comment matches, the reply is not
                // added to the list.
                if (comment.getId() == Long.parseLong(id)) {
                    if (comment.getChild() == null) {
                        comment.setChild(new ArrayList<>());
                    }
                    comment.getChild().add(entity);
                    break;
                }
            }
        }
        mAudioBookCommentsAdapter.notifyDataSetChanged();
        if (getActivity() != null) {
            Message message = new Message();
            // Code 1031 tells the host that a comment was posted; the cast requires the host to be
            // AudioBookActivity.
            message.what = 1031;
            ((AudioBookActivity) getActivity()).setData(message);
        }
    }

    @Override
    public void onCommentReadVideoFail(String msg) {
        ToastUtil.makeLongToast(getContext(), msg);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
