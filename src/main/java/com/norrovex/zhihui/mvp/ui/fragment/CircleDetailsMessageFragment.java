/*
 * Shows the comment list for one lesson and lets the user post, reply and delete inside a lazily
 * loaded fragment. The host passes a LiveInfoEntity through setData, and the first lazy fetch asks
 * the presenter for page 1 of that lesson's comments. Scrolling to the bottom requests the
 * following pages. New comments, replies to comments or nested replies, and deletions all go
 * through the presenter, and its success callbacks reload the list from page 1. The author id
 * comes from the user stored in the local database. Views are bound in onCreateView and unbound in
 * onDestroyView.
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
import com.norrovex.zhihui.BaseApplication;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.base.BaseLazyFragment;
import com.norrovex.zhihui.di.component.DaggerCircleDetailsMessageComponent;
import com.norrovex.zhihui.di.module.CircleDetailsMessageModule;
import com.norrovex.zhihui.mvp.contract.CircleDetailsMessageContract;
import com.norrovex.zhihui.mvp.model.entity.LeaveMessageEntity;
import com.norrovex.zhihui.mvp.model.entity.LiveInfoEntity;
import com.norrovex.zhihui.mvp.model.entity.MessageEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.CircleDetailsMessagePresenter;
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

/**
 * 圈子详情的留言Fragment
 *
 */
public class CircleDetailsMessageFragment extends BaseLazyFragment<CircleDetailsMessagePresenter> implements CircleDetailsMessageContract.View {

    @BindView(R.id.rlv_leave_message)
    RecyclerView rlvLeaveMessage;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.btn_fqly)
    QMUIRoundButton btnFqly;
    Unbinder unbinder;
    /**
     * Holds the context used to build the dialogs without keeping it strongly reachable from this
     * fragment.
     */
    private WeakReference<Context> mContext;
    private LeaveMessageAdapter mAdapter;
    /**
     * Number of the last requested comment page. It starts at 1, rises by one per load-more and
     * returns to 1 after a save or a delete.
     */
    private int page = 1;
    /**
     * Appended once the server returns an empty page, marking the end of the list.
     */
    private View footView;
    /**
     * Set only by setData. Every request reads the lesson id from it, so setData must run before
     * lazyFetchData or any load-more.
     */
    private LiveInfoEntity liveInfoEntity;
    private User mUser;

    public static CircleDetailsMessageFragment newInstance() {
        CircleDetailsMessageFragment fragment = new CircleDetailsMessageFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCircleDetailsMessageComponent
                .builder()
                .appComponent(appComponent)
                .circleDetailsMessageModule(new CircleDetailsMessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circle_details_message, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mContext=new WeakReference<>(getContext());
        // Takes the first row of the local user table. With no stored user, get(0) throws.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        // Inflated with a null parent because it is attached later as an adapter footer rather
        // than to a layout here.
        footView=LayoutInflater.from(BaseApplication.getContent()).inflate(R.layout.lyo_footer_view, null);
        mAdapter=new LeaveMessageAdapter(R.layout.fragment_message_item, new ArrayList<>());
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        rlvLeaveMessage.setLayoutManager(layoutManager);
        rlvLeaveMessage.setAdapter(mAdapter);
        // Pull-to-refresh is off; only load-more at the bottom is active.
        smartrefresh.setEnableRefresh(false);
        //设置加载更多
        smartrefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The counter moves before the request, so the first load-more after the initial
                // page 1 asks for page 2.
                page++;
                mPresenter.onLoadMoreData(liveInfoEntity.getLession().getId(),3,page);
                // Stops the loading indicator at once rather than waiting. The presenter's result
                // arrives later through loadMoreData.
                refreshlayout.finishLoadmore();
            }
        });
        initListener();
    }

    private void initListener() {
        mAdapter.setLiuYanListener(new LeaveMessageAdapter.LiuYanListener() {
            @Override
            public void replyMessage(LeaveMessageEntity item) {
                QMUIDialog.EditTextDialogBuilder builder=new QMUIDialog.EditTextDialogBuilder(mContext.get());
                builder.setTitle("回复").setPlaceholder("回复:"+item.getUser().getDisplayName()).setInputType(InputType.TYPE_CLASS_TEXT)
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // The text is sent as typed, including an empty string.
                                String content = builder.getEditText().getText().toString();
                                // A reply to a top-level comment takes the source id from that
                                // comment and passes its id as the parent. The replied-to author's
                                // id goes as a string.
                                mPresenter.saveComment(mUser.getId(),item.getSourceId(),3,content,item.getId(),item.getUser().getId()+"");

                                dialog.dismiss();
                            }
                        }).addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).show();
            }

            @Override
            public void deleteMessage(LeaveMessageEntity item) {
                mPresenter.deleteComent(item.getId());
            }

            @Override
            public void secondReplyMessage(LeaveMessageEntity.ListCommentMsgBean bean,LeaveMessageEntity item) {
                QMUIDialog.EditTextDialogBuilder builder=new QMUIDialog.EditTextDialogBuilder(mContext.get());
                builder.setTitle("回复").setPlaceholder("回复:"+bean.getUser().getDisplayName()).setInputType(InputType.TYPE_CLASS_TEXT)
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                String content = builder.getEditText().getText().toString();
                                // A reply to a nested reply still uses the top-level comment's id
                                // as the parent, but targets the nested reply's user id.
                                mPresenter.saveComment(mUser.getId(),item.getSourceId(),3,content,item.getId(),bean.getUserId()+"");

                                dialog.dismiss();
                            }
                        }).addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).show();
            }

            @Override
            public void secondDeleteMessage(LeaveMessageEntity.ListCommentMsgBean bean,LeaveMessageEntity item) {
                // Removes the nested reply by its own id, not by the id of the comment it belongs
                // to.
                mPresenter.deleteComent(bean.getId());
            }
        });

    }

    @Override
    public void setData(Object data) {
        // Unchecked cast: any object other than a LiveInfoEntity throws ClassCastException here.
        liveInfoEntity = (LiveInfoEntity) data;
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
    public void listAllCommentData(List<LeaveMessageEntity> list) {
        // Replaces all rows with the freshly loaded first page.
        mAdapter.setNewData(list);
    }

    @Override
    public void listAllCommentDataFailure() {
        // Only reveals the empty image; no method here hides it again.
        ivContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadMoreData(List<LeaveMessageEntity> list) {
        // An empty page means there is no more data. The end footer is added and load-more is
        // switched off, so paging stops. Appending the empty list afterwards changes no rows.
        if(list.size()==0){
            mAdapter.addFooterView(footView);
            smartrefresh.setEnableLoadmore(false);
        }
        mAdapter.addData(list);
    }

    @Override
    public void saveCommentSuccess(MessageEntity messageEntity) {
        // After a save the list is reloaded from page 1, and the counter is set to that value, so
        // the next load-more asks for page 2.
        page=1;
        mPresenter.listAllComment(liveInfoEntity.getLession().getId(),3,page);
    }

    @Override
    public void deleteComment() {
        // The reload after a delete asks for page 1 and resets the page counter to that value.
        page=1;
        mPresenter.listAllComment(liveInfoEntity.getLession().getId(),3,page);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after the base class has built the view, so the bound fields stay null until this
        // returns.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void lazyFetchData() {
        // Asks for the current page, which is still 1 on the first lazy fetch.
        mPresenter.listAllComment(liveInfoEntity.getLession().getId(),3,page);
    }

    @OnClick(R.id.btn_fqly)
    public void onClick() {
        QMUIDialog.EditTextDialogBuilder builder=new QMUIDialog.EditTextDialogBuilder(mContext.get());
        builder.setTitle("发起留言").setPlaceholder("请输入内容").setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        String content = builder.getEditText().getText().toString();
                        // A new top-level comment targets the lesson id itself. It passes -1 and
                        // "0" in the places where replies pass a parent comment id and a user id.
                        mPresenter.saveComment(mUser.getId(),liveInfoEntity.getLession().getId(), 3, content,-1,"0");
                        dialog.dismiss();
                    }
                }).addAction("取消", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
            }
        }).show();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; calling the unbinder a second time throws.
        unbinder.unbind();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
