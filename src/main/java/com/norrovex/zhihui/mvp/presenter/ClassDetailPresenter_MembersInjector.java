/*
 * Fills the dependency fields of an already built ClassDetailPresenter from twelve javax.inject
 * providers, as an implementation of the MembersInjector interface. The providers are handed in
 * once, through the constructor or the static create method, and kept in final fields. Each
 * injectMembers call then asks every provider for a value and passes it to a matching static
 * inject method, which writes one field on the presenter. The static inject methods also work on
 * their own, so other code can set a single field without holding an injector. Injection works on
 * an existing presenter, so its constructor has run before any of these fields is set.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.model.entity.ClassDetailInfoEntity;
import com.norrovex.zhihui.mvp.ui.adapter.ClassDetailCertificateAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.ClassDetailCourseAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.ClassDetailExamAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.ClassDetailOfflineAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassDetailPresenter_MembersInjector implements MembersInjector<ClassDetailPresenter> {
  /**
   * These four are the framework services: the error handler, the Application, the image loader
   * and the app manager. They match the fields that ClassListPresenter and ClassPresenter receive
   * through their own injectors.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Four adapter providers, paired by name with the four list providers that follow. The injector
   * sets each field on its own and never links an adapter to its list.
   */
  private final Provider<ClassDetailCourseAdapter> classDetailCourseAdapterProvider;

  private final Provider<ClassDetailOfflineAdapter> classDetailOfflineAdapterProvider;

  private final Provider<ClassDetailExamAdapter> classDetailExamAdapterProvider;

  private final Provider<ClassDetailCertificateAdapter> classDetailCertificateAdapterProvider;

  /**
   * Lists of the nested bean types from ClassDetailInfoEntity. The field gets whatever List object
   * the provider returns, so if the same instance is also given to an adapter, changes made
   * through either reference are seen by both.
   */
  private final Provider<List<ClassDetailInfoEntity.StudyCourseBean>> studyCourseBeanListProvider;

  private final Provider<List<ClassDetailInfoEntity.StudyOffineCourseBean>> studyOffineCourseBeanListProvider;

  private final Provider<List<ClassDetailInfoEntity.StudyExamBean>> studyExamBeanListProvider;

  private final Provider<List<ClassDetailInfoEntity.StudyQualificationBean>> studyQualificationBeanListProvider;

  public ClassDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ClassDetailCourseAdapter> classDetailCourseAdapterProvider,
      Provider<ClassDetailOfflineAdapter> classDetailOfflineAdapterProvider,
      Provider<ClassDetailExamAdapter> classDetailExamAdapterProvider,
      Provider<ClassDetailCertificateAdapter> classDetailCertificateAdapterProvider,
      Provider<List<ClassDetailInfoEntity.StudyCourseBean>> studyCourseBeanListProvider,
      Provider<List<ClassDetailInfoEntity.StudyOffineCourseBean>> studyOffineCourseBeanListProvider,
      Provider<List<ClassDetailInfoEntity.StudyExamBean>> studyExamBeanListProvider,
      Provider<List<ClassDetailInfoEntity.StudyQualificationBean>> studyQualificationBeanListProvider) {
    // Stores the providers without calling them, so building the injector does no lookups. Null
    // providers are not checked here; they would only fail once injectMembers calls get() on them.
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

  public static MembersInjector<ClassDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ClassDetailCourseAdapter> classDetailCourseAdapterProvider,
      Provider<ClassDetailOfflineAdapter> classDetailOfflineAdapterProvider,
      Provider<ClassDetailExamAdapter> classDetailExamAdapterProvider,
      Provider<ClassDetailCertificateAdapter> classDetailCertificateAdapterProvider,
      Provider<List<ClassDetailInfoEntity.StudyCourseBean>> studyCourseBeanListProvider,
      Provider<List<ClassDetailInfoEntity.StudyOffineCourseBean>> studyOffineCourseBeanListProvider,
      Provider<List<ClassDetailInfoEntity.StudyExamBean>> studyExamBeanListProvider,
      Provider<List<ClassDetailInfoEntity.StudyQualificationBean>> studyQualificationBeanListProvider) {
    // Forwards the twelve providers, in the same order, to the constructor and returns the result
    // typed as MembersInjector, so callers depend only on the interface.
    return new ClassDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, classDetailCourseAdapterProvider, classDetailOfflineAdapterProvider, classDetailExamAdapterProvider, classDetailCertificateAdapterProvider, studyCourseBeanListProvider, studyOffineCourseBeanListProvider, studyExamBeanListProvider, studyQualificationBeanListProvider);
  }

  /**
   * Each call fetches a value from every provider, in the order the fields are declared, and
   * overwrites the presenter's fields. A second call reads all providers again, so whether the
   * presenter gets the same objects depends on how each provider is scoped. If one get() throws,
   * the fields before it are already set and the ones after it keep their old values.
   */
  @Override
  public void injectMembers(ClassDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectClassDetailCourseAdapter(instance, classDetailCourseAdapterProvider.get());
    injectClassDetailOfflineAdapter(instance, classDetailOfflineAdapterProvider.get());
    injectClassDetailExamAdapter(instance, classDetailExamAdapterProvider.get());
    injectClassDetailCertificateAdapter(instance, classDetailCertificateAdapterProvider.get());
    injectStudyCourseBeanList(instance, studyCourseBeanListProvider.get());
    injectStudyOffineCourseBeanList(instance, studyOffineCourseBeanListProvider.get());
    injectStudyExamBeanList(instance, studyExamBeanListProvider.get());
    injectStudyQualificationBeanList(instance, studyQualificationBeanListProvider.get());
  }

  public static void injectMErrorHandler(ClassDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Each static inject method writes one presenter field directly, with no null check, so
    // passing null clears that field. These assignments only compile because the fields are
    // visible from this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ClassDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ClassDetailPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ClassDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectClassDetailCourseAdapter(ClassDetailPresenter instance,
      ClassDetailCourseAdapter classDetailCourseAdapter) {
    instance.classDetailCourseAdapter = classDetailCourseAdapter;
  }

  public static void injectClassDetailOfflineAdapter(ClassDetailPresenter instance,
      ClassDetailOfflineAdapter classDetailOfflineAdapter) {
    instance.classDetailOfflineAdapter = classDetailOfflineAdapter;
  }

  public static void injectClassDetailExamAdapter(ClassDetailPresenter instance,
      ClassDetailExamAdapter classDetailExamAdapter) {
    instance.classDetailExamAdapter = classDetailExamAdapter;
  }

  public static void injectClassDetailCertificateAdapter(ClassDetailPresenter instance,
      ClassDetailCertificateAdapter classDetailCertificateAdapter) {
    instance.classDetailCertificateAdapter = classDetailCertificateAdapter;
  }

  public static void injectStudyCourseBeanList(ClassDetailPresenter instance,
      List<ClassDetailInfoEntity.StudyCourseBean> studyCourseBeanList) {
    // Stores the list by reference, not as a copy, so later edits made by anyone holding that list
    // show up in the presenter.
    instance.studyCourseBeanList = studyCourseBeanList;
  }

  public static void injectStudyOffineCourseBeanList(ClassDetailPresenter instance,
      List<ClassDetailInfoEntity.StudyOffineCourseBean> studyOffineCourseBeanList) {
    instance.studyOffineCourseBeanList = studyOffineCourseBeanList;
  }

  public static void injectStudyExamBeanList(ClassDetailPresenter instance,
      List<ClassDetailInfoEntity.StudyExamBean> studyExamBeanList) {
    instance.studyExamBeanList = studyExamBeanList;
  }

  public static void injectStudyQualificationBeanList(ClassDetailPresenter instance,
      List<ClassDetailInfoEntity.StudyQualificationBean> studyQualificationBeanList) {
    instance.studyQualificationBeanList = studyQualificationBeanList;
  }
}
