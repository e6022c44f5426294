/*
 * Creates ClassDetailPresenter instances for Dagger from fourteen Providers. The model and view
 * feed the constructor, and the other twelve feed field setters on
 * ClassDetailPresenter_MembersInjector. get() runs the constructor first, then fills the framework
 * fields, the four adapters and the four lists, in that order. The Providers are the only state,
 * so each get() call asks every one of them again and returns a new presenter. Whether a list or
 * adapter is shared between presenters depends on what its Provider hands out, and
 * newClassDetailPresenter skips the field step entirely.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.ClassDetailContract;
import com.norrovex.zhihui.mvp.model.entity.ClassDetailInfoEntity;
import com.norrovex.zhihui.mvp.ui.adapter.ClassDetailCertificateAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.ClassDetailCourseAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.ClassDetailExamAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.ClassDetailOfflineAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassDetailPresenter_Factory implements Factory<ClassDetailPresenter> {
  /**
   * These two are the constructor inputs; every Provider below feeds a field set after
   * construction.
   */
  private final Provider<ClassDetailContract.Model> modelProvider;

  private final Provider<ClassDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Here and in the constructor's parameter list, the adapter Providers come before the list
   * Providers. This is the reverse of the order in which the presenter declares its fields, and
   * callers of create must follow this parameter order, not the field order.
   */
  private final Provider<ClassDetailCourseAdapter> classDetailCourseAdapterProvider;

  private final Provider<ClassDetailOfflineAdapter> classDetailOfflineAdapterProvider;

  private final Provider<ClassDetailExamAdapter> classDetailExamAdapterProvider;

  private final Provider<ClassDetailCertificateAdapter> classDetailCertificateAdapterProvider;

  /**
   * Each list Provider is typed by its own element class, so the compiler rejects swapping two of
   * the four lists even though all are List.
   */
  private final Provider<List<ClassDetailInfoEntity.StudyCourseBean>> studyCourseBeanListProvider;

  private final Provider<List<ClassDetailInfoEntity.StudyOffineCourseBean>> studyOffineCourseBeanListProvider;

  private final Provider<List<ClassDetailInfoEntity.StudyExamBean>> studyExamBeanListProvider;

  private final Provider<List<ClassDetailInfoEntity.StudyQualificationBean>> studyQualificationBeanListProvider;

  /**
   * Stores all fourteen Providers without calling any of them, so building the factory fetches
   * nothing.
   */
  public ClassDetailPresenter_Factory(Provider<ClassDetailContract.Model> modelProvider,
      Provider<ClassDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ClassDetailCourseAdapter> classDetailCourseAdapterProvider,
      Provider<ClassDetailOfflineAdapter> classDetailOfflineAdapterProvider,
      Provider<ClassDetailExamAdapter> classDetailExamAdapterProvider,
      Provider<ClassDetailCertificateAdapter> classDetailCertificateAdapterProvider,
      Provider<List<ClassDetailInfoEntity.StudyCourseBean>> studyCourseBeanListProvider,
      Provider<List<ClassDetailInfoEntity.StudyOffineCourseBean>> studyOffineCourseBeanListProvider,
      Provider<List<ClassDetailInfoEntity.StudyExamBean>> studyExamBeanListProvider,
      Provider<List<ClassDetailInfoEntity.StudyQualificationBean>> studyQualificationBeanListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.classDetailCourseAdapterProvider = classDetailCourseAdapterProvider;
    this.classDetailOfflineAdapterProvider = classDetailOfflineAdapterProvider;
    this.classDetailExamAdapterProvider = classDetailExamAdapterProvider;
    this.classDetailCertificateAdapterProvider = classDetailCertificateAdapterProvider;
    this.studyCourseBeanListProvider = studyCourseBeanListProvider;
    this.studyOffineCourseBeanListProvider = studyOffineCourseBeanListProvider;
    this.studyExamBeanListProvider = studyExamBeanListProvider;
    this.studyQualificationBeanListProvider = studyQualificationBeanListProvider;
  }

  @Override
  public ClassDetailPresenter get() {
    // The constructor must run before the setters below, so the twelve injected fields are still
    // null while it runs.
    ClassDetailPresenter instance =
        new ClassDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Each presenter costs fourteen Provider.get() calls: two above for the constructor and twelve
    // here, four each for framework fields, adapters and lists. If one throws, the fields after it
    // stay null and no presenter is returned.
    ClassDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClassDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClassDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ClassDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ClassDetailPresenter_MembersInjector.injectClassDetailCourseAdapter(instance, classDetailCourseAdapterProvider.get());
    ClassDetailPresenter_MembersInjector.injectClassDetailOfflineAdapter(instance, classDetailOfflineAdapterProvider.get());
    ClassDetailPresenter_MembersInjector.injectClassDetailExamAdapter(instance, classDetailExamAdapterProvider.get());
    ClassDetailPresenter_MembersInjector.injectClassDetailCertificateAdapter(instance, classDetailCertificateAdapterProvider.get());
    ClassDetailPresenter_MembersInjector.injectStudyCourseBeanList(instance, studyCourseBeanListProvider.get());
    ClassDetailPresenter_MembersInjector.injectStudyOffineCourseBeanList(instance, studyOffineCourseBeanListProvider.get());
    ClassDetailPresenter_MembersInjector.injectStudyExamBeanList(instance, studyExamBeanListProvider.get());
    ClassDetailPresenter_MembersInjector.injectStudyQualificationBeanList(instance, studyQualificationBeanListProvider.get());
    return instance;
  }

  /**
   * Takes the same fourteen Providers in the same order as the constructor, only wraps the
   * constructor, and calls no Provider.
   */
  public static Factory<ClassDetailPresenter> create(
      Provider<ClassDetailContract.Model> modelProvider,
      Provider<ClassDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ClassDetailCourseAdapter> classDetailCourseAdapterProvider,
      Provider<ClassDetailOfflineAdapter> classDetailOfflineAdapterProvider,
      Provider<ClassDetailExamAdapter> classDetailExamAdapterProvider,
      Provider<ClassDetailCertificateAdapter> classDetailCertificateAdapterProvider,
      Provider<List<ClassDetailInfoEntity.StudyCourseBean>> studyCourseBeanListProvider,
      Provider<List<ClassDetailInfoEntity.StudyOffineCourseBean>> studyOffineCourseBeanListProvider,
      Provider<List<ClassDetailInfoEntity.StudyExamBean>> studyExamBeanListProvider,
      Provider<List<ClassDetailInfoEntity.StudyQualificationBean>> studyQualificationBeanListProvider) {
    return new ClassDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, classDetailCourseAdapterProvider, classDetailOfflineAdapterProvider, classDetailExamAdapterProvider, classDetailCertificateAdapterProvider, studyCourseBeanListProvider, studyOffineCourseBeanListProvider, studyExamBeanListProvider, studyQualificationBeanListProvider);
  }

  /**
   * Takes only the model and view, so all twelve injected fields of the returned presenter are
   * null. Calling getStudyClassInfo on such an instance would pass a null error handler to its
   * subscriber.
   */
  public static ClassDetailPresenter newClassDetailPresenter(
      ClassDetailContract.Model model, ClassDetailContract.View rootView) {
    return new ClassDetailPresenter(model, rootView);
  }
}
