/*
 * Shows the comment list for one course in a lazily loaded fragment, and lets the user post a
 * top-level comment, reply to a comment or to a nested reply, and delete either. The host passes a
 * CourseDetailEntity through setData, and lazyFetchData then asks MessagePresenter for the current
 * page. Results come back through listAllCommentData, which replaces the adapter contents, or
 * through loadMoreData, which appends them. Swipe-up paging raises page before each request, while
 * each successful post or delete resets page to 1 and queries the list again. Dialog actions read
 * the current user, which initData loads from the local GreenDao store.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.base.BaseLazyFragment;
import com.norrovex.zhihui.di.component.DaggerMessageComponent;
import com.norrovex.zhihui.di.module.MessageModule;
import com.norrovex.zhihui.mvp.contract.MessageContract;
import com.norrovex.zhihui.mvp.model.entity.CourseDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.LeaveMessageEntity;
import com.norrovex.zhihui.mvp.model.entity.MessageEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.MessagePresenter;
import com.norrovex.zhihui.mvp.ui.adapter.LeaveMessageAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseLazyFragment<MessagePresenter> implements MessageContract.View {

    Unbinder unbinder;
    @BindView(R.id.rlv_leave_message)
    RecyclerView rlvLeaveMessage;
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.btn_fqly)
    QMUIRoundButton btnFqly;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    /**
     * Held weakly so the fragment does not keep the context alive; get() can return null once the
     * context is gone, and every dialog and inflater below reads it through get().
     */
    private WeakReference<Context> mContext;

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    /**
     * Inflated once in initData; loadMoreData attaches it only when a page comes back empty, to
     * mark the end of the list.
     */
    private View footView;
    private LeaveMessageAdapter mAdapter;

    private CourseDetailEntity courseDetailEntity;

    /**
     * Current page of the comment query, starting at 1. Load more raises it before requesting, so
     * the first swipe asks for page 2; saveCommentSuccess and deleteComment set it back to 1.
     */
    private int page = 1;
    /**
     * The first User row from the local database; its id is sent as the author of each new comment
     * or reply.
     */
    private User user;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a MessageModule wrapped around this fragment, then
        // injects the fragment, which is how mPresenter gets filled.
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mContext = new WeakReference<>(getContext());

        // Assumes at least one User row is stored; with an empty table, get(0) throws
        // IndexOutOfBoundsException and initData stops here.
        user = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);

        footView = LayoutInflater.from(mContext.get()).inflate(R.layout.lyo_footer_view, null);

        // Starts with an empty list; rows arrive later through setNewData and addData.
        mAdapter = new LeaveMessageAdapter(R.layout.fragment_message_item, new ArrayList<>());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext.get());
        rlvLeaveMessage.setLayoutManager(linearLayoutManager);
        rlvLeaveMessage.setAdapter(mAdapter);

        // Pull-down refresh is off, so the load-more gesture at the bottom is the only way to
        // fetch more rows.
        smartrefresh.setEnableRefresh(false);
        smartrefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

                // The page is advanced before the request, so with page at 1 the first swipe loads
                // page 2 and the next loads page 3; an empty result does not move it back.
                page++;

                // Needs courseDetailEntity from setData; if setData was never called, this throws
                // NullPointerException.
                mPresenter.onLoadMoreData(courseDetailEntity.getCourse().getId(), 2, page);

                // The load-more indicator is closed at once rather than when the response arrives;
                // loadMoreData appends the new rows later.
                refreshLayout.finishLoadmore();
            }
        });

        initListener();

    }

    private void initListener() {
        // Wires the adapter's four row actions: two open a reply dialog and two delete. On
        // success, each one ends in a list reload from page 1.
        mAdapter.setLiuYanListener(new LeaveMessageAdapter.LiuYanListener() {
            @Override
            public void replyMessage(LeaveMessageEntity item) {
                QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(mContext.get());
                builder.setTitle("回复")
                        .setPlaceholder("回复:" + item.getUser().getDisplayName())
                        .setInputType(InputType.TYPE_CLASS_TEXT)
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                String text = builder.getEditText().getText().toString();
                                // Replying to a top-level comment passes that comment's source id
                                // and its own id, and sends its author's id as a string, so the
                                // reply answers that author.
                                mPresenter.saveComment(user.getId(), item.getSourceId(), 2, text, item.getId(), "" + item.getUser().getId());
                                dialog.dismiss();
                            }
                        })
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        }).show();
            }

            @Override
            public void deleteMessage(LeaveMessageEntity entity) {
                // Deletes the top-level comment by its id; deleteComment reloads the list
                // afterwards.
                mPresenter.deleteComent(entity.getId());
            }

            @Override
            public void secondReplyMessage(LeaveMessageEntity.ListCommentMsgBean listCommentMsgBean, LeaveMessageEntity item) {
                QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(mContext.get());
                builder.setTitle("回复")
                        .setPlaceholder("回复:" + listCommentMsgBean.getUser().getDisplayName())
                        .setInputType(InputType.TYPE_CLASS_TEXT)
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                String text = builder.getEditText().getText().toString();
                                // A reply to a nested reply is still saved under the top-level
                                // item's id and source id; only the last argument changes, naming
                                // the nested reply's user as the one answered.
                                mPresenter.saveComment(user.getId(), item.getSourceId(), 2, text, item.getId(), "" + listCommentMsgBean.getUserId());
                                dialog.dismiss();
                            }
                        })
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        }).show();
            }

            @Override
            public void secondDeleteMessage(LeaveMessageEntity.ListCommentMsgBean bean, LeaveMessageEntity entity) {
                // Deletes only the nested reply, by its own id; the parent entity is not used.
                mPresenter.deleteComent(bean.getId());
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {
        // Cast without a check, so data must be a CourseDetailEntity or null. It must be set
        // before lazyFetchData, load more or posting, because each of those reads the course id
        // from it.
        courseDetailEntity = (CourseDetailEntity) data;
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void listAllCommentData(List<LeaveMessageEntity> list) {
        // setNewData replaces everything in the adapter, so a reload after a post or delete drops
        // the rows that earlier load-more pages added.
        mAdapter.setNewData(list);
    }

    @Override
    public void listAllCommentDataFailure() {
        // Makes the ivContent image visible when the list query fails.
        ivContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadMoreData(List<LeaveMessageEntity> list) {
        // An empty page means the end of the list: the footer is shown and load more is turned
        // off, so no further page is requested. The empty list still goes to addData, which adds
        // nothing.
        if (list.size() == 0) {
            mAdapter.addFooterView(footView);
            smartrefresh.setEnableLoadmore(false);
        }
        mAdapter.addData(list);
    }

    @Override
    public void saveCommentSuccess(MessageEntity messageEntity) {
        // After a post, the list is queried again from page 1 and replaces what is shown.
        page = 1;
        mPresenter.listAllComment(courseDetailEntity.getCourse().getId(), 2, page);
    }

    @Override
    public void deleteComment() {
        // Same reset as after saving: page 1 is fetched again and replaces the whole list.
        page = 1;
        mPresenter.listAllComment(courseDetailEntity.getCourse().getId(), 2, page);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view; binding it here fills rlvLeaveMessage and the other
        // @BindView fields and hooks btn_fqly to onClick().
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Requests the comment list at the current page value (1 at start) for the course given to
     * setData.
     */
    @Override
    protected void lazyFetchData() {
        //这里查询所有的评论
        mPresenter.listAllComment(courseDetailEntity.getCourse().getId(), 2, page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter must be detached before unbinder.unbind(), because unbind() sets
        // rlvLeaveMessage to null. mAdapter and mPresenter are nulled as well, so nothing may call
        // into them after the view is gone.
        rlvLeaveMessage.setAdapter(null);
        mAdapter = null;
        this.mPresenter = null;
        this.unbinder.unbind();
    }


    @OnClick(R.id.btn_fqly)
    public void onClick() {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(mContext.get());
        builder.setTitle("发起留言")
                .setPlaceholder("请输入内容")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        String text = builder.getEditText().getText().toString();
                        // A new top-level comment sends -1 and "0" in the last two places, where
                        // replies send the parent comment's id and the answered user's id.
                        mPresenter.saveComment(user.getId(), courseDetailEntity.getCourse().getId(), 2, text, -1, "0");
                        dialog.dismiss();
                    }
                })
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).show();
    }
}
