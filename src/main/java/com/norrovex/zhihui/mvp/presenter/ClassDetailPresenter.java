/*
 * Presenter for the class detail screen. getStudyClassInfo requests the class info from the model,
 * runs it through RxUtils.handleResonBodyResult bound to the view, and passes the payload to
 * getStudyClassInfoSuc. Besides the four framework fields, it receives four lists and four
 * adapters by field injection, and onDestroy leaves those in place.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.ClassDetailContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ClassDetailInfoEntity;
import com.norrovex.zhihui.mvp.ui.adapter.ClassDetailCertificateAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.ClassDetailCourseAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.ClassDetailExamAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.ClassDetailOfflineAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ClassDetailPresenter extends BasePresenter<ClassDetailContract.Model, ClassDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * These eight fields are set by the factory after the constructor returns, so they are null
     * inside the constructor.
     */
    @Inject
    List<ClassDetailInfoEntity.StudyCourseBean> studyCourseBeanList;
    @Inject
    List<ClassDetailInfoEntity.StudyOffineCourseBean> studyOffineCourseBeanList;
    @Inject
    List<ClassDetailInfoEntity.StudyExamBean> studyExamBeanList;
    @Inject
    List<ClassDetailInfoEntity.StudyQualificationBean> studyQualificationBeanList;
    @Inject
    ClassDetailCourseAdapter classDetailCourseAdapter;
    @Inject
    ClassDetailOfflineAdapter classDetailOfflineAdapter;
    @Inject
    ClassDetailExamAdapter classDetailExamAdapter;
    @Inject
    ClassDetailCertificateAdapter classDetailCertificateAdapter;

    @Inject
    public ClassDetailPresenter(ClassDetailContract.Model model, ClassDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears only the four framework fields; the lists and adapters keep their references after
     * teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getStudyClassInfo(String token, String userId, String studyClassId) {

        mModel.getStudyClassInfo(token, userId, studyClassId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<ClassDetailInfoEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<ClassDetailInfoEntity> data) {
                        // A null body is dropped and the View gets no callback. A non-null body
                        // whose data is null is still passed on as null.
                        if (data != null) {
                            mRootView.getStudyClassInfoSuc(data.getData());
                        }
                    }
                });
    }


}
