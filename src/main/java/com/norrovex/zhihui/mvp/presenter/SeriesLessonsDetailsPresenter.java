/*
 * Drives the series-course detail screen: it loads the course, builds the tabbed pager from the
 * result, and handles favourite and promotion requests. Each request sends its arguments to the
 * model as strings and ends in an ErrorHandleSubscriber, which reports failures to mErrorHandler
 * and passes results to mRootView. The fragments, titles, messages and adapter exist only after
 * requestData receives non-null data, because initFragment is the only place that creates them.
 * onDestroy drops the injected helpers and all pager state.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;
import android.os.Message;

import androidx.fragment.app.Fragment;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.SeriesLessonsDetailsContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseDetailEntity;
import com.norrovex.zhihui.mvp.ui.adapter.PageAdapter;
import com.norrovex.zhihui.mvp.ui.fragment.AppraiseFragment;
import com.norrovex.zhihui.mvp.ui.fragment.AttachmentFragment;
import com.norrovex.zhihui.mvp.ui.fragment.CourseDetailClassHourFragment;
import com.norrovex.zhihui.mvp.ui.fragment.GraphicDetailsFragment;
import com.norrovex.zhihui.mvp.ui.fragment.MessageFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Describe:系列课详情
 **/
@ActivityScope
public class SeriesLessonsDetailsPresenter extends BasePresenter<SeriesLessonsDetailsContract.Model, SeriesLessonsDetailsContract.View> {
    /**
     * Injected helpers, set once in the constructor and cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * The pager state below stays null until initFragment runs, and each successful requestData
     * rebuilds it from scratch.
     */
    private GraphicDetailsFragment graphicDetailsFragment;
    private CourseDetailClassHourFragment courseDetailClassHourFragment;
    private MessageFragment messageFragment;
    private AttachmentFragment attachmentFragment;
    private AppraiseFragment appraiseFragment;

    private String[] title;
    private ArrayList<Fragment> fragments;
    private Message message;
    private Message ppraiseMessage;
    private Message imgDetail;
    private PageAdapter mAdapter;

    @Inject
    public SeriesLessonsDetailsPresenter(SeriesLessonsDetailsContract.Model model, SeriesLessonsDetailsContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 课程详情
     *
     * @param courseId
     * @param userId
     */
    public void requestData(int courseId, long userId) {
        // Ids and times go to the model as decimal strings; for example, courseId 42 and
        // userId 12345 become "42" and "12345".
        mModel.detailCourse(courseId + "", userId + "")
                .compose(RxUtils.handleResonBodyResult(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<CourseDetailEntity>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<CourseDetailEntity> entity) {
                // Null data shows the empty state; in that branch hideLoading is not called and no
                // pager is built.
                if (entity.getData() != null) {
                    mRootView.detailCourseData(entity.getData());
                    // initFragment reads obj.getCourse().getId(), so the entity must carry a
                    // course at this point.
                    initFragment(entity.getData());
                    mRootView.hideLoading();
                } else {
                    mRootView.showEmpty();
                }
            }
        });
    }


    /**
     * 收藏
     *
     * @param userId
     * @param courseId
     * @param type
     * @param content
     * @param isBack
     */
    public void addFav(long userId, int courseId, int type, String content, int isBack) {
        // For example, userId 9, courseId 3, type 1, content "abc" and isBack 0 go out as "9",
        // "3", "1", "abc" and "0". Because of content + "", a null content becomes the string
        // "null".
        mModel.addFav("" + userId, courseId + "", type + "", content + "", isBack + "")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Integer> collectionId) {
                        // Data and info go to the view as received; unlike savePromotionItem, no
                        // isSuccess test gates this call.
                        mRootView.addFav(collectionId.getData(), collectionId.getInfo());
                    }
                });

    }

    /**
     * 取消收藏
     *
     * @param collection_id
     */
    public void delFav(int collection_id) {
        // Uses the same retry and lifecycle chain as addFav, and sends only the id, for example 15
        // as "15".
        mModel.delFavorite(collection_id + "").subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> res) {
                        mRootView.delFav(res.getInfo());
                    }
                });

    }


    /**
     * Builds five tab fragments and a matching five-entry title array, then gives the adapter to
     * the view. Position i in fragments pairs with title[i], in this order: class hours, graphic
     * details, appraise, message, attachment. Reordering one list without the other mislabels the
     * tabs.
     */
    private void initFragment(CourseDetailEntity obj) {
        title = new String[]{"课时", "详情", "评价", "留言", "人员列表"};
        fragments = new ArrayList<>();
        message = new Message();
        ppraiseMessage = new Message();
        imgDetail = new Message();
        graphicDetailsFragment = GraphicDetailsFragment.newInstance();
        // Graphic details and appraise each get their own Message with what 1 and the whole entity
        // as obj; the attachment fragment below gets what 2.
        imgDetail.what = 1;
        imgDetail.obj = obj;
        graphicDetailsFragment.setData(imgDetail);
        courseDetailClassHourFragment = CourseDetailClassHourFragment.newInstance();
        // The class-hour fragment receives only the course id, taken from the nested course
        // object.
        courseDetailClassHourFragment.setData(obj.getCourse().getId());
        appraiseFragment = AppraiseFragment.newInstance();
        ppraiseMessage.what = 1;
        ppraiseMessage.obj = obj;
        appraiseFragment.setData(ppraiseMessage);

        messageFragment = MessageFragment.newInstance();
        messageFragment.setData(obj);
        fragments.add(courseDetailClassHourFragment);
        fragments.add(graphicDetailsFragment);
        fragments.add(appraiseFragment);
        fragments.add(messageFragment);
        attachmentFragment = AttachmentFragment.newInstance();
        Message message2 = new Message();
        message2.what = 2;
        message2.obj = obj;
        attachmentFragment.setData(message2);
        fragments.add(attachmentFragment);
        // The adapter is built from the view's getManager result plus both lists, and it replaces
        // any adapter left from an earlier load.
        mAdapter = new PageAdapter(mRootView.getManager(), fragments, title);
        mRootView.setPagerAdapter(mAdapter);
    }

    public void savePromotionItem(long userId, int promotionId, int courseId, int payType) {
        // Values go out as strings, for example payType 2 as "2". The view hears back only when
        // isSuccess is true; a response without success produces no view call.
        mModel.savePromotionItem("" + userId, "" + promotionId, "" + courseId, "" + payType)
                .compose(RxUtils.handleNoLoadingResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> entity) {
                        if (entity.isSuccess()) {
                            mRootView.savePromotionItem();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class runs first. Then the injected helpers and all pager state are dropped, so
        // the presenter holds no fragment or adapter after the screen ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        // fragments and adapter only exist once course details have loaded
        if (this.fragments != null) {
            this.fragments.clear();
        }
        if (this.mAdapter != null) {
            this.mAdapter.clear();
        }
        this.graphicDetailsFragment = null;
        this.courseDetailClassHourFragment = null;
        this.messageFragment = null;
        this.attachmentFragment = null;
        this.appraiseFragment = null;
        this.title = null;
        this.fragments = null;
        this.message = null;
        this.ppraiseMessage = null;
        this.imgDetail = null;
        this.mAdapter = null;
    }
}
