/*
 * Loads one lesson's detail with its live info, turns the JSON reply into a LiveInfoEntity, and
 * builds the four-page tab pager the view shows for it. requestInfo parses the raw response body,
 * calls setData to create the fragments and the PageAdapter, and then hands the entity to the
 * view, so on success setData always runs before liveInfo. savePromotionItem and
 * courseStudyHistory each send one request through the model and the shared RxErrorHandler. The
 * fragments, adapter, messages and titles that setData builds stay in fields until onDestroy
 * clears them and drops them.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;
import android.os.Message;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.CircleDetailsContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.LiveInfoEntity;
import com.norrovex.zhihui.mvp.ui.adapter.PageAdapter;
import com.norrovex.zhihui.mvp.ui.fragment.AppraiseFragment;
import com.norrovex.zhihui.mvp.ui.fragment.AttachmentFragment;
import com.norrovex.zhihui.mvp.ui.fragment.CircleDetailsMessageFragment;
import com.norrovex.zhihui.mvp.ui.fragment.GraphicDetailsFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@ActivityScope
public class CircleDetailsPresenter extends BasePresenter<CircleDetailsContract.Model, CircleDetailsContract.View> {
    /**
     * Injected error handler, passed to every ErrorHandleSubscriber this presenter creates.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private GraphicDetailsFragment graphicDetailsFragment;
    private AttachmentFragment attachmentFragment;
    private AppraiseFragment appraiseFragment;
    private CircleDetailsMessageFragment messageFragment;
    /**
     * Pages in tab order, built by setData; the fragment at index i pairs with title[i].
     */
    private ArrayList<Fragment> fragments;
    private PageAdapter mAdapter;
    private Message message, ppraiseMessage, imgDetail;
    private String[] title;

    @Inject
    public CircleDetailsPresenter(CircleDetailsContract.Model model, CircleDetailsContract.View rootView,
                                  RxErrorHandler handler, Application application,
                                  ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Requests the lesson detail and sets the view's state from the reply. Success with data shows
     * the pager and the live info, success with null data shows the empty state, and success false
     * shows the server's info text. Any exception or request error shows the empty state. courseId
     * is not sent; it is only passed on to setData for the attachment page.
     */
    public void requestInfo(String lessionId, String userId, final int courseId) {
        mModel.detailLessonWithLive(lessionId, userId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // OkHttp lets a ResponseBody be read only once. Any IO or JSON failure
                            // in this block ends in the catch, where it is printed and the view
                            // switches to its empty state.
                            JSONObject s = new JSONObject(responseBody.string());
                            // getString throws when the key is absent, so a reply without data
                            // ends in the catch even when success is false.
                            String bean = s.getString("data");
                            if (s.getBoolean("success")) {
                                // isNull sends a data key that holds JSON null to the empty state,
                                // so it never reaches Gson.
                                if (bean != null && !s.isNull("data")) {
                                    LiveInfoEntity entity = new Gson().fromJson(bean, LiveInfoEntity.class);
                                    // A null lession throws here and lands in the catch, so no
                                    // pager is built.
                                    int lessionType = entity.getLession().getLessionType();
                                    // Runs before liveInfo, so the view already has its pager
                                    // adapter when it receives the entity; each later call
                                    // rebuilds every page and makes a new adapter.
                                    setData(entity, courseId);
                                    boolean hasLive;
                                    // hasLive is true exactly when the entity has no study
                                    // history; for example, a null getStudyHistory() gives true.
                                    if (entity.getStudyHistory() != null) {
                                        hasLive = false;
                                    } else {
                                        hasLive = true;
                                    }
                                    mRootView.liveInfo(bean, entity, lessionType, entity.getLession(), hasLive);
                                    mRootView.hideLoading();
                                } else {
                                    mRootView.showEmpty();
                                }
                            } else {
                                // optString returns an empty string when info is missing, so this
                                // failure path cannot throw.
                                mRootView.showFailure(s.optString("info"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mRootView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the shared RxErrorHandler report the failure before
                        // the view drops to its empty state.
                        super.onError(t);
                        mRootView.showEmpty();
                    }
                });
    }

    /**
     * 设置数据
     */
    public void setData(LiveInfoEntity response, int courseId) {
        message = new Message();
        ppraiseMessage = new Message();
        imgDetail = new Message();
        fragments = new ArrayList<>();
        title = new String[]{"图文详情", "人员列表", "评价", "留言"};

        //图文详情
        graphicDetailsFragment = GraphicDetailsFragment.newInstance();
        imgDetail.what = 2;
        imgDetail.obj = response;
        graphicDetailsFragment.setData(imgDetail);

        //评价
        appraiseFragment = AppraiseFragment.newInstance();
        ppraiseMessage.what = 2;
        ppraiseMessage.obj = response;
        appraiseFragment.setData(ppraiseMessage);

        //留言块
        messageFragment = CircleDetailsMessageFragment.newInstance();
        messageFragment.setData(response);

        fragments.add(graphicDetailsFragment);
        // The attachment page goes in second, after graphic details and before appraise, which
        // keeps it under the second title.
        attachmentFragment = AttachmentFragment.newInstance();
        Message message = new Message();
        message.what = 1;
        message.arg1 = courseId;
        message.obj = response;
        attachmentFragment.setData(message);
        fragments.add(attachmentFragment);
        fragments.add(appraiseFragment);
        fragments.add(messageFragment);

        // The adapter gets the list and titles built above, together with the fragment manager the
        // view returns from getManager().
        mAdapter = new PageAdapter(mRootView.getManager(), fragments, title);
        mRootView.setPagerAdapter(mAdapter);
    }

    /**
     * Numbers are sent as decimal strings; for example, payType 2 becomes "2". Only a success
     * reply notifies the view. A non-success reply changes nothing, and a failed request goes only
     * to the error handler.
     */
    public void savePromotionItem(long userId, int promotionId, int courseId, int payType) {
        mModel.savePromotionItem(userId + "", promotionId + "", courseId + "", payType + "")
                .compose(RxUtils.handleNoLoadingResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> response) {
                        if (response.isSuccess()) {
                            mRootView.savePromotionItem();
                        }
                    }
                });
    }

    public void delFav(int courseId) {

    }

    public void addFav(long courseId, int lessionId, int lessionType, String lessionName, int lesionValidType) {

    }

    /**
     * The reply body is not read, so only a failed request has any effect, through the error
     * handler.
     */
    public void courseStudyHistory(String courseId, String lessionId, String userId) {
        mModel.courseStudyHistory(courseId, lessionId, userId)
                .compose(RxUtils.handleNoLoadingResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> response) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        if (fragments != null) {
            fragments.clear();
        }
        if (mAdapter != null) {
            mAdapter.clear();
        }
        graphicDetailsFragment = null;
        appraiseFragment = null;
        messageFragment = null;
        attachmentFragment = null;
        fragments = null;
        mAdapter = null;
        message = null;
        ppraiseMessage = null;
        imgDetail = null;
        title = null;
    }
}
