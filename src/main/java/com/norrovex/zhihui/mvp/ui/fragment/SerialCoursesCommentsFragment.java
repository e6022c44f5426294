/*
 * Shows a paged list of comments for one course and lets the user post a new comment or reply to
 * an existing one. Course and teacher ids travel in the arguments Bundle set by newInstance and
 * are read in initData. initData also loads the first stored user, whose token and id go with
 * every presenter request. Loading goes through getCourseEval with a refresh flag: true for the
 * first load and pull-to-refresh, false for load-more. Posting goes through saveCourseEval from
 * three entry points: the send button, the reply dialog opened by an item click, and setData,
 * which takes a Message from outside.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.SingleClick;
import com.norrovex.zhihui.di.component.DaggerSerialCoursesCommentsComponent;
import com.norrovex.zhihui.di.module.SerialCoursesCommentsModule;
import com.norrovex.zhihui.mvp.contract.SerialCoursesCommentsContract;
import com.norrovex.zhihui.mvp.interfaces.OnSendMsgListener;
import com.norrovex.zhihui.mvp.model.entity.PointPlayCommentsEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.SerialCoursesCommentsPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.PointPlayCommentsAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.Date;

import javax.inject.Inject;

import utils.ToastUtil;

public class SerialCoursesCommentsFragment extends BaseFragment<SerialCoursesCommentsPresenter> implements SerialCoursesCommentsContract.View {

    /**
     * These views are bound from the fragment_point_player_comments layout and become null once
     * the binding is unbound, which is why hideLoading and showFailure null-check mSwipeRefresh.
     */
    @BindView(R.id.rv_comments)
    RecyclerView mRvComments;
    @BindView(R.id.edit_input_content)
    EditText mEditInputContent;
    @BindView(R.id.tv_send_msg)
    TextView mTvSendMsg;
    @BindView(R.id.linear_input_content)
    LinearLayout mLinearInputContent;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    /**
     * Supplied by the component built in setupFragmentComponent; initData attaches it to
     * mRvComments and registers the load-more and item-click listeners on it.
     */
    @Inject
    PointPlayCommentsAdapter mAdapter;
    /**
     * First row of the local user table, set in initData; its vue token and id are sent with each
     * load and save request.
     */
    private User mUser;
    /**
     * Filled from the arguments only while still null, so a value already set is kept if initData
     * runs again.
     */
    private String mCourseId;
    private String mTeacherId;
    private boolean isTwoPublishMessage;
    private int keyboardHeight;
    /**
     * Bundle keys shared by newInstance, which writes them, and initData, which reads them;
     * changing one side alone leaves the ids null.
     */
    private static String COURSE_ID = "id";
    private static String TEACHER_ID = "teacherId";
    /**
     * A weak reference does not keep the Activity alive, so get() may return null;
     * onSaveCourseEvalFail checks for that before showing a toast.
     */
    private WeakReference<Activity> mActivity;
    /**
     * Optional callback that clearEdit notifies so the host can empty its own input; it stays null
     * if setOnSendMsgListener is never called.
     */
    private OnSendMsgListener onSendMsgListener;

    /**
     * Puts the ids in the arguments Bundle, which Android restores when it recreates the fragment,
     * instead of in fields that would be lost.
     */
    public static SerialCoursesCommentsFragment newInstance(String courseId, String teacherId) {
        SerialCoursesCommentsFragment fragment = new SerialCoursesCommentsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(COURSE_ID, courseId);
        bundle.putString(TEACHER_ID, teacherId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnSendMsgListener(OnSendMsgListener onSendMsgListener) {
        this.onSendMsgListener = onSendMsgListener;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects mPresenter and mAdapter;
        // initData uses both, so this injection has to happen first.
        DaggerSerialCoursesCommentsComponent
                .builder()
                .appComponent(appComponent)
                .serialCoursesCommentsModule(new SerialCoursesCommentsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_point_player_comments, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Needs at least one stored user: an empty table makes get(0) throw
        // IndexOutOfBoundsException. If several users are stored, only the first is used.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        mRvComments.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvComments.setAdapter(mAdapter);
        if (getArguments() != null) {
            if (mCourseId == null) {
                mCourseId = getArguments().getString(COURSE_ID);
            }
            if (mTeacherId == null) {
                mTeacherId = getArguments().getString(TEACHER_ID);
            }
        }
        mActivity = new WeakReference<>(getActivity());
        // Requests the first load with the course id, the fixed argument "2" and refresh=true;
        // load-more and pull-to-refresh below send the same values and differ only in that flag.
        mPresenter.getCourseEval(mUser.getVueToken(), mCourseId, 2 + "", true);
        // Fires when the list is scrolled to its end; refresh=false marks this as a load-more
        // request rather than a reload.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getCourseEval(mUser.getVueToken(), mCourseId, 2 + "", false);
            }
        }, mRvComments);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getCourseEval(mUser.getVueToken(), mCourseId, 2 + "", true);
            }
        });
        // Opens a reply dialog addressed to the author of the clicked comment; the reply is sent
        // with that comment as its parent.
        mAdapter.setOnItemClickListener(new PointPlayCommentsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, PointPlayCommentsEntity item, int position, int subPosition) {
                isTwoPublishMessage = true;
                // Uses the Activity held by the weak reference as the dialog context.
                QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder((Context) mActivity.get());
                builder.setTitle("回复" + item.getUserName())
                        .setPlaceholder("请输入回复内容")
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
                                dialog.dismiss();
                                // The text is read from the builder's EditText after the dialog is
                                // dismissed; empty input is dropped without sending a request.
                                String content = builder.getEditText().getText().toString();
                                if (!TextUtils.isEmpty(content)) {
                                    try {
                                        // URL-encodes the text as UTF-8, so a space becomes "+";
                                        // every Java runtime supports UTF-8, so the catch only
                                        // logs.
                                        String sendMsg = URLEncoder.encode(content, "UTF-8");
                                        // A reply fills the two parent fields with the clicked
                                        // comment's id and its author's id, where a top-level post
                                        // sends empty strings; the course id appears twice, in the
                                        // fourth and last positions.
                                        mPresenter.saveCourseEval(mUser.getVueToken(), new Date().getTime(),
                                                mUser.getId() + "", mCourseId,
                                                2 + "", sendMsg, item.getId() + "", item.getUserId() + "", mCourseId);
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Handles a tap on the send button. Empty input is ignored, and the request is sent only when
     * SingleClick.isSingle() returns true.
     */
    @OnClick(R.id.tv_send_msg)
    public void onClick() {
        String content = mEditInputContent.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            try {
                String sendMsg = URLEncoder.encode(content, "UTF-8");
                if (SingleClick.isSingle()) {
                    isTwoPublishMessage = true;
                    // Top-level comment, so the parent id and parent user id are empty strings.
                    // The input box is not emptied here; clearEdit does that.
                    mPresenter.saveCourseEval(mUser.getVueToken(), new Date().getTime(), mUser.getId() + "",
                            mCourseId + "", 2 + "", sendMsg, "", "", mCourseId + "");
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the same request as onClick for text that arrives through setData. Here the save call
     * sits outside the SingleClick check, so the request is sent whenever the content is
     * non-empty.
     */
    private void sendMsg(String content) {
        if (!TextUtils.isEmpty(content)) {
            try {
                String sendMsg = URLEncoder.encode(content, "UTF-8");
                if (SingleClick.isSingle()) {
                    isTwoPublishMessage = true;
                }
                mPresenter.saveCourseEval(mUser.getVueToken(), new Date().getTime(), mUser.getId() + "",
                        mCourseId + "", 2 + "", sendMsg, "", "", mCourseId + "");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Expects an android.os.Message whose obj is the comment text; null data is ignored and any
     * other type throws ClassCastException. Example: a Message with obj "hello there" is posted as
     * "hello+there".
     */
    @Override
    public void setData(Object data) {
        if (data == null) {
            return;
        }
        Message msg = (Message) data;
        String content = (String) msg.obj;
        sendMsg(content);
    }

    @Override
    public void showLoading() {
        // The pull-to-refresh spinner also serves as the loading indicator.
        mSwipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // The null check covers calls that arrive after the views were unbound.
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(false);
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
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showFailure(String err) {
        // Resets whichever indicator is active: a pending load-more is marked as failed, and a
        // running refresh spinner is stopped.
        if (mAdapter.isLoading()) {
            mAdapter.loadMoreFail();
        }
        if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void clearEdit() {
        // Empties this fragment's input and lets the listener clear the host's input as well.
        mEditInputContent.setText("");
        if (onSendMsgListener != null) {
            onSendMsgListener.clearEdit();
        }
    }

    @Override
    public void onSaveCourseEvalFail(String msg) {
        // The Activity may be gone by the time the result arrives; in that case no toast is shown.
        if (mActivity.get() != null) {
            ToastUtil.makeLongToast(mActivity.get(), msg);
        }
    }

    @Override
    public void showNetWork() {

    }
}
