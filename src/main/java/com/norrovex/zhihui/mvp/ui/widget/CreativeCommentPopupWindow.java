/*
 * Bottom popup that pages through the comments of one opus id and lets the user post a top-level
 * comment, reply to a comment or a reply, or delete their own. Nothing loads until setNewData
 * stores the opus id, list position and count and then fetches page 1. The adapter's load-more and
 * the swipe refresh both go through getCommentListData, which appends pages and advances pageNo. A
 * tap records clickCommentPos1, clickCommentPos2 and clickCreativeCommentEntity. showPanel and
 * sendChatMsg read these to choose between a new comment and a reply. Submit and delete responses
 * then reload the list or patch it in place.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.utils.LogUtils;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.base.BaseObserver;
import com.norrovex.zhihui.app.constant.CommonConstant;
import com.norrovex.zhihui.app.utils.ForumUtils;
import com.norrovex.zhihui.app.utils.RetrofitFactory;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CreativeCommentEntity;
import com.norrovex.zhihui.mvp.model.entity.CreativeCommentSubmitEntity;
import com.norrovex.zhihui.mvp.model.entity.CreativeOpusDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.ui.adapter.CreativeCommentsAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.Tiktok2Adapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.yctech.expressionlib.expression.ExpressionInputDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import utils.DateUtil;
import utils.ToastUtil;

public class CreativeCommentPopupWindow extends PopupWindow implements View.OnClickListener{

    /**
     * Called after a comment or a reply is posted successfully, with the position given to
     * setNewData; deleting a comment does not call it.
     */
    public interface CreativeCommentNumUpdateListener{
        void addCommentSuccess(int posInList);
    }


    CreativeCommentsAdapter mAdapter;
    List<CreativeCommentEntity> commentEntityList = new ArrayList<>();
    private Context mContext;
    private SwipeRefreshLayout mSwipeRefresh;
    private RecyclerView mRvComments;


    ConstraintLayout mClChatLauncher;
    ImageView ivZan,ivCollect,ivShare;
    TextView tvCommentCount;
    ImageView ivClose;

    private final int mPopupWindowHeight;//弹窗高度
    private final int mPopupWindowWidth;//弹窗宽度

    private Tiktok2Adapter.TiktokListener onCommentBottomButtonClickListener;
    private int posInList;
    private User mUser;
    private String opusId;
    private int pageNo = 1; // 从1开始
    private int pageCount= CommonConstant.PAGE_COUNT;
    private int totalCount;
    /**
     * Index of the tapped top-level comment in commentEntityList, or -1 when nothing is targeted
     * and a new top-level comment will be posted.
     */
    int clickCommentPos1 = -1; // 记录点击的评论位置
    /**
     * Index of the tapped reply within that comment's child list, or -1 when the top-level comment
     * itself was tapped.
     */
    int clickCommentPos2 = -1;
    private ExpressionInputDialog mExpressionInputDialog;
    CreativeCommentEntity clickCreativeCommentEntity; // 用户需要回复(-1):或者删除的评论：这里用户只能删除自己的

    private CreativeCommentNumUpdateListener creativeCommentNumUpdateListener;




    public void setCreativeCommentNumUpdateListener(CreativeCommentNumUpdateListener creativeCommentNumUpdateListener) {
        this.creativeCommentNumUpdateListener = creativeCommentNumUpdateListener;
    }

    /**
     * Inflates the layout and hides the like, collect and share icons while still wiring their
     * clicks. It then sizes the window and builds the adapter through initData, which replaces the
     * user passed in here.
     */
    public CreativeCommentPopupWindow(Context context ,User user) {
       mUser = user;
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.creative_comment_bottom_dialog, null);
        setContentView(view);
        mSwipeRefresh = view.findViewById(R.id.swipeRefresh);
        mRvComments = view.findViewById(R.id.rv_comments);

        mClChatLauncher = view.findViewById(R.id.cl_chat_launcher);
        mClChatLauncher.setVisibility(View.VISIBLE);
        ivZan = view.findViewById(R.id.cib_zan);
        ivCollect = view.findViewById(R.id.cib_collect);
        ivShare = view.findViewById(R.id.iv_share);

        ivZan.setVisibility(View.GONE);
        ivCollect.setVisibility(View.GONE);
        ivShare.setVisibility(View.GONE);

        mClChatLauncher.setOnClickListener(this);
        ivZan.setOnClickListener(this);
        ivCollect.setOnClickListener(this);
        ivShare.setOnClickListener(this);

        tvCommentCount = view.findViewById(R.id.tv_comment_count);
        ivClose = view.findViewById(R.id.iv_comment_close);

        ivClose.setOnClickListener(this);


        // Divides before doubling, so any remainder is dropped first: a 2400-px display gives 2400
        // / 3 * 2 = 1600, and a 2201-px display gives 733 * 2 = 1466.
        mPopupWindowHeight = ((WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight() / 3 * 2;
        mPopupWindowWidth =  ViewGroup.LayoutParams.MATCH_PARENT;
        setHeight(mPopupWindowHeight);
        setWidth(mPopupWindowWidth);
        //设置PopupWindow可获得焦点
        setFocusable(true);
        //设置PopupWindow外部可触摸
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PraiseOrCommentAnimationStyle);
        update();

        initData();

    }


    /**
     * Resets the popup for another opus. An empty or null count becomes "0", and a non-numeric
     * count makes parseInt throw NumberFormatException before anything is fetched. The like and
     * collect icons are then refreshed from the entity.
     */
    public void setNewData(String opusId, int pos, CreativeOpusDetailEntity creativeOpusDetailEntity, String creativeCommentCount) {
        if (commentEntityList != null && commentEntityList.size()>0) {
            commentEntityList.clear();
            mAdapter.notifyDataSetChanged();
        }
        this.opusId = opusId;
        this.posInList = pos;
        if (StringUtils.isEmpty(creativeCommentCount)){
            creativeCommentCount = "0";
        }
        this.totalCount = Integer.parseInt(creativeCommentCount);
        tvCommentCount.setText("\u8bc4\u8bba\uff08"+creativeCommentCount+"\uff09");
        this.pageNo = 1;
        getCommentListData();

        updateUI(1,(creativeOpusDetailEntity.isZan()?"on":"off"));
        updateUI(2,(creativeOpusDetailEntity.isCollect()?"on":"off"));

    }




    public void setOnCommentBottomButtonClickListener(Tiktok2Adapter.TiktokListener listener) {
        onCommentBottomButtonClickListener = listener;
    }

    /**
     * Always anchors at the bottom of the given view's window with no offset; a null view shows
     * nothing.
     */
    public void showPopupWindow(View view) {
        if (view == null) return;

        //获取needShowView的window坐标，needShowView 为 弹出框需要依附的View
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        int x = location[0];
        int y = location[1] + ForumUtils.dp2px( 10f);

        int offsetY = (view.getHeight() - mPopupWindowHeight) / 2; //弹窗出现的距离中心位置
        showAtLocation(view, Gravity.BOTTOM,0,0);
    }

    private void initData() {
        // Replaces the constructor's user with the first stored user, so at least one user row
        // must exist before the popup is built.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        mAdapter = new CreativeCommentsAdapter(commentEntityList,mContext);
        mRvComments.setLayoutManager(new LinearLayoutManager(mContext));
        mRvComments.setAdapter(mAdapter);
        // Load-more reuses pageNo as advanced by the last non-empty page, so it fetches the next
        // page; refresh sets it back to 1 first.
        mAdapter.setOnLoadMoreListener(this::getCommentListData,mRvComments);
        mSwipeRefresh.setOnRefreshListener(() -> {
            pageNo = 1;
            getCommentListData();
        });
        mAdapter.setOnItemClickListener(new CreativeCommentsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, CreativeCommentEntity commentEntity, int pos1, int pos2) {
                clickCommentPos1 = pos1;
                clickCommentPos2 = pos2;
                clickCreativeCommentEntity = commentEntity;
                // 弹出键盘来回复评论 或者删除自己的评论
                // 如果是自己的评论，点击提示删除
                if ((pos2 < 0 && commentEntity.getCreator().equals(String.valueOf(mUser.getId())))
                        || (pos2 >= 0 && (commentEntity.getChild().get(pos2)).getCreator().equals(String.valueOf(mUser.getId())))){

                    QMUIDialog.MessageDialogBuilder messageDialogBuilder = new QMUIDialog.MessageDialogBuilder(mContext)
                            .setTitle("\u63d0\u793a");
                    boolean isChildComment = pos2 >= 0;
                    messageDialogBuilder.setMessage(isChildComment ? "\u786e\u5b9a\u5220\u9664\u8bc4\u8bba\uff1f":"\u5220\u9664\u8bc4\u8bba\u540e\uff0c\u8bc4\u8bba\u4e0b\u6240\u6709\u7684\u56de\u590d\u90fd\u4f1a\u88ab\u5220\u9664\uff0c\u786e\u5b9a\u5220\u9664\u8bc4\u8bba\uff1f")
                            .addAction(mContext.getString(R.string.text32), (dia, index) -> {
                                dia.dismiss();
                            })
                            .addAction("\u786e\u5b9a",(dia, index) -> {
                                // Passes the id of the top-level comment or of the tapped child,
                                // while doDeleteComment takes the click positions it needs to
                                // update the list.
                                doDeleteComment(pos2 < 0 ? commentEntity.getId():commentEntity.getChild().get(pos2).getId());
                                dia.dismiss();
                            })
                            .show();
                }else {
                    // 如果不是自己的评论，点击提示回复
                    showPanel();
                }
            }
        });
    }

    /**
     * 获取评论列表
     */
    private void getCommentListData() {

        // Page and opus are copied at request time, and a response whose values no longer match
        // the fields is dropped. This way a refresh or setNewData during a request cannot merge
        // stale rows: if page 3 is in flight and the user pulls to refresh, pageNo becomes 1, and
        // the page-3 response sees 3 != 1 and returns.
        final int requestPageNo = this.pageNo;
        final String requestOpusId = this.opusId;
        RetrofitFactory.getInstence().API().produceCollegeGeCommentList(mUser.getVueToken(),mUser.getId(),this.opusId,this.pageNo,this.pageCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CreativeCommentEntity>>(){

                    @Override
                    protected void onSuccess(BaseJson<List<CreativeCommentEntity>> json) {
                        if (requestPageNo != pageNo || !StringUtils.equals(requestOpusId, opusId)) {
                            return;
                        }
                        if (json.isSuccess() && json.getData()!= null){
                            if (json.getData() != null && json.getData().size()>0) {
                                // Page 1 replaces the list, while later pages append to it.
                                if (pageNo == 1){
                                    commentEntityList.clear();
                                }
                                commentEntityList.addAll(json.getData());
                                mAdapter.notifyDataSetChanged();
                                if (pageNo == 1 || mSwipeRefresh.isRefreshing()) {
                                    mSwipeRefresh.setRefreshing(false);
                                }
                                // pageNo advances only after a non-empty page, so a failed or
                                // empty response leaves the same page to be requested next time.
                                pageNo++;
                                // A short page means there is nothing more to load: if pageCount
                                // were 20, a page of 12 rows ends load-more, while a page of 20
                                // keeps it enabled.
                                if (json.getData().size() < pageCount){
                                    mAdapter.loadMoreEnd();
                                }else {
                                    mAdapter.loadMoreComplete();
                                }
                            } else {
                                // An empty page ends load-more, and on page 1 it also clears the
                                // old rows so the list shows nothing.
                                if (pageNo == 1) {
                                    commentEntityList.clear();
                                    mAdapter.notifyDataSetChanged();
                                }
                                mSwipeRefresh.setRefreshing(false);
                                mAdapter.loadMoreEnd();
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        // Stops the spinner and re-enables load-more without advancing pageNo, so
                        // the same page is retried.
                        mSwipeRefresh.setRefreshing(false);
                        mAdapter.loadMoreComplete();
                    }
                });
    }


    /**
     * With posInList1 = -1 a top-level comment is posted with an empty parentId and puserId.
     * Otherwise parentId is the tapped top-level comment's id, and the reply is added locally at
     * that index rather than reloading the list.
     */
    public void submitComment(String parentId, String puserId, String content, int posInList1, int posInList2) {
        RetrofitFactory.getInstence().API().produceCollegeSubmitComment(mUser.getVueToken(),mUser.getId(),opusId,parentId,puserId,content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CreativeCommentSubmitEntity>() {
                    @Override
                    protected void onSuccess(BaseJson<CreativeCommentSubmitEntity> json) throws Exception {
                        LogUtils.debugInfo("==========\u8bc4\u8bba\u5566:===== ");
                        // Runs before the success check, so the input is cleared and closed
                        // whenever the server responds, even with a failure flag.
                        clearEdit();
                        if (json.isSuccess()) {
                            if(posInList1 == -1) { // 发表新评论
                                // 更新列表
                                pageNo = 1; // 重新获取
                                // A new top-level comment reloads from page 1 so it shows in
                                // server order, and the header count goes up by one.
                                getCommentListData();
                                totalCount++;
                                tvCommentCount.setText("\u8bc4\u8bba\uff08"+totalCount+"\uff09");
                            }else { // 回复评论
                                // 只更新子评论列表
                                CreativeCommentEntity parentComment = commentEntityList.get(posInList1);
                                List<CreativeCommentEntity.ChildBean> childComentList = null;
                                // A comment with no replies gets a fresh list, which setChild
                                // attaches below.
                                if (parentComment.getChild() == null) {
                                    childComentList = new ArrayList<>();
                                }else {
                                    childComentList = parentComment.getChild();
                                }
                                // The reply row is built from the response's id and user id plus
                                // the current user's name and the current time, so it shows
                                // without a refetch.
                                CreativeCommentEntity.ChildBean childBean = new CreativeCommentEntity.ChildBean(); // 创建新的子评论
                                childBean.setContent(content);
                                childBean.setId(String.valueOf(json.getData().getId()));
                                childBean.setCreator(String.valueOf(json.getData().getUserId()));
                                childBean.setRealName(mUser.getRealName());
                                childBean.setCreateTime(DateUtil.dateToString(new Date()));
                                if(posInList2 == -1) { // 回复的是父评论，直接添加
                                    childBean.setPuserName(parentComment.getRealName());
                                }else {
                                    // 回复的是子评论
                                    childBean.setPuserName(childComentList.get(posInList2).getRealName());
                                }

                                childComentList.add(childBean);
                                commentEntityList.get(posInList1).setChild(childComentList); // 设置数据
                            }

                            mAdapter.notifyDataSetChanged();
                            // The listener hears of both new comments and replies, although
                            // totalCount is only raised for top-level ones.
                            if (creativeCommentNumUpdateListener != null){
                                creativeCommentNumUpdateListener.addCommentSuccess(posInList);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        // The typed text is kept so it can be resent; only the send button is
                        // re-enabled and the panel layout hidden.
                        if(mExpressionInputDialog!= null) {
                            mExpressionInputDialog.getvSendBtn().setEnabled(true);
                            mExpressionInputDialog.setPanelLayoutVisibility(false);
                        }
                    }
                });
    }


    /**
     * The list update on success uses the tap positions copied below, not the id passed in.
     */
    private void doDeleteComment(String parentId) {
        final int deletePos1 = clickCommentPos1;
        final int deletePos2 = clickCommentPos2;
        RetrofitFactory.getInstence().API().produceCollegeDeleteComment(mUser.getVueToken(),mUser.getId(),parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(BaseJson<String> json) {
                        // 更新adapter 所有的评论
                        if (json.isSuccess()){
                            // Positions are captured when the request is sent, so they must still
                            // point at the deleted comment. Only a top-level removal lowers the
                            // count, which is floored at 0.
                            if(deletePos2 < 0 ){
                                commentEntityList.remove(deletePos1);
                                if(totalCount>0){
                                    totalCount --;
                                }
                                tvCommentCount.setText("\u8bc4\u8bba\uff08"+totalCount+"\uff09");
                            }else {
                                commentEntityList.get(deletePos1).getChild().remove(deletePos2);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        // A failed delete leaves the list and count unchanged.
                        mAdapter.loadMoreComplete();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // The launcher bar clears any reply target so the panel posts a top-level comment, and the
        // close icon dismisses. Every other registered view, which here means the hidden like,
        // collect and share icons, is passed to the external listener with the list position.
        switch (view.getId()) {
            case R.id.cl_chat_launcher:
                // 聊天的评论 （非回复评论）
                clickCommentPos1 = -1;
                clickCommentPos2 = -1;
                clickCreativeCommentEntity = null;
                showPanel();
                break;

            case  R.id.iv_comment_close:
                dismiss();
                break;
            default:
                if (onCommentBottomButtonClickListener != null) {
                    onCommentBottomButtonClickListener.onButtonClick(view,posInList);
                }

        }

    }



    /**
     * Does nothing until showPanel has created the input dialog.
     */
    private void clearEdit() {
        if (mExpressionInputDialog != null) {
            mExpressionInputDialog.getvEditTextContent().setText("");
            mExpressionInputDialog.getvSendBtn().setEnabled(true);
            mExpressionInputDialog.setPanelLayoutVisibility(false);
            mExpressionInputDialog.dismiss();
        }
    }


    /**
     * type 1 sets the like icon and any other type sets the collect icon. "on" picks the
     * highlighted drawable and any other state the gray one; a null state throws.
     */
    public void updateUI(int type,String state){
        if (type == 1) {
            ivZan.setImageDrawable(state.equals("on") ?mContext.getResources().getDrawable(R.drawable.ic_favor_gold):mContext.getResources().getDrawable(R.drawable.ic_favor_gray));
        } else {
            ivCollect.setImageDrawable(state.equals("on") ?mContext.getResources().getDrawable(R.drawable.ic_icon_creative_collect_clicked):mContext.getResources().getDrawable(R.drawable.ic_collect_drawable_gray));
        }
    }


    /**
     * Creates the input dialog once and reuses it, setting the hint and send callback again on
     * each call so they follow the current target. With no target the hint is the default string;
     * otherwise it is a fixed prefix followed by the target's real name, taken from the tapped
     * reply when clickCommentPos2 is not -1.
     */
    private void showPanel() {
        if (mExpressionInputDialog == null) {
            mExpressionInputDialog = new ExpressionInputDialog(mContext);
        }
        String  placeHolder = mContext.getResources().getString(R.string.say_your_opinion);
        String userName = "";
        if (clickCreativeCommentEntity != null) {
            userName =  (clickCommentPos2 == -1 ? clickCreativeCommentEntity.getRealName() : clickCreativeCommentEntity.getChild().get(clickCommentPos2).getRealName());
            placeHolder = "\u56de\u590d" + userName;
        }
        mExpressionInputDialog.getvEditTextContent().setHint(placeHolder);
        mExpressionInputDialog.setOnSendClickListener((result) -> {
            sendChatMsg(result);
        });
        mExpressionInputDialog.showAtLocation();
    }

    /**
     * Empty content only shows a toast. With no target a top-level comment is posted. For a reply,
     * parentId is always the top-level comment's id, while puserId is the creator of the tapped
     * reply or comment.
     */
    private void sendChatMsg(String content) {
        if (!StringUtils.isEmpty(content)) {
            if (clickCreativeCommentEntity == null) {
                submitComment("","",content,-1,-1); // 聊天类型的评论，不存在回复
            }else{
                // 回复评论
                String replyUserId =  (clickCommentPos2 == -1 ? clickCreativeCommentEntity.getCreator() : clickCreativeCommentEntity.getChild().get(clickCommentPos2).getCreator());
                submitComment(clickCreativeCommentEntity.getId(),replyUserId,content,clickCommentPos1,clickCommentPos2);
            }
        } else {
            ToastUtil.makeShortToast(mContext,mContext.getString(R.string.content_counld_not_be_empty));
        }
        // Only reachable through showPanel's send callback, so the input dialog already exists.
        // The keyboard is shown and then hidden against the edit text's window, which leaves it
        // closed after each send attempt.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mExpressionInputDialog.getvEditTextContent(), InputMethodManager.SHOW_FORCED);
        imm.hideSoftInputFromWindow(mExpressionInputDialog.getvEditTextContent().getWindowToken(), 0);
    }


}
