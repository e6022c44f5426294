/*
 * Injects a ClassDetailActivity. It holds one Provider for each injected member, and injectMembers
 * assigns the presenter, the five adapters and the five item lists into the activity. The
 * presenter goes through BaseActivity_MembersInjector; each other member is set by one of the
 * static inject methods, which write the activity's package-private fields directly. create and
 * the constructor only store the providers, so nothing is obtained until injectMembers runs, and
 * each run calls get once per provider.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.model.entity.ClassDetailInfoEntity;
import com.norrovex.zhihui.mvp.presenter.ClassDetailPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.ClassDetailCertificateAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.ClassDetailCourseAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.ClassDetailExamAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.ClassDetailOfflineAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.RecommendAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ClassDetailActivity_MembersInjector implements MembersInjector<ClassDetailActivity> {
  /**
   * Supplies the presenter, which is assigned through the base activity's injector rather than a
   * method here.
   */
  private final Provider<ClassDetailPresenter> mPresenterProvider;

  /**
   * Adapter providers. Their objects are assigned as they come, and the activity's initData later
   * replaces each adapter field with a new one.
   */
  private final Provider<ClassDetailCourseAdapter> classDetailCourseAdapterProvider;

  private final Provider<ClassDetailOfflineAdapter> classDetailOfflineAdapterProvider;

  private final Provider<ClassDetailExamAdapter> classDetailExamAdapterProvider;

  private final Provider<ClassDetailCertificateAdapter> classDetailCertificateAdapterProvider;

  private final Provider<RecommendAdapter> recommendAdapterProvider;

  /**
   * List providers. Each list obtained here becomes the object that the activity's adapters and
   * success callback share.
   */
  private final Provider<List<ClassDetailInfoEntity.StudyCourseBean>> studyCourseBeanListProvider;

  private final Provider<List<ClassDetailInfoEntity.StudyOffineCourseBean>> studyOffineCourseBeanListProvider;

  private final Provider<List<ClassDetailInfoEntity.StudyExamBean>> studyExamBeanListProvider;

  private final Provider<List<ClassDetailInfoEntity.StudyQualificationBean>> studyQualificationBeanListProvider;

  private final Provider<List<ClassDetailInfoEntity.StudyOpusRecommendBean>> studyOpusRecommendBeanListProvider;

  /**
   * Stores the eleven providers without calling any of them; no member is obtained until
   * injectMembers.
   */
  public ClassDetailActivity_MembersInjector(Provider<ClassDetailPresenter> mPresenterProvider,
      Provider<ClassDetailCourseAdapter> classDetailCourseAdapterProvider,
      Provider<ClassDetailOfflineAdapter> classDetailOfflineAdapterProvider,
      Provider<ClassDetailExamAdapter> classDetailExamAdapterProvider,
      Provider<ClassDetailCertificateAdapter> classDetailCertificateAdapterProvider,
      Provider<RecommendAdapter> recommendAdapterProvider,
      Provider<List<ClassDetailInfoEntity.StudyCourseBean>> studyCourseBeanListProvider,
      Provider<List<ClassDetailInfoEntity.StudyOffineCourseBean>> studyOffineCourseBeanListProvider,
      Provider<List<ClassDetailInfoEntity.StudyExamBean>> studyExamBeanListProvider,
      Provider<List<ClassDetailInfoEntity.StudyQualificationBean>> studyQualificationBeanListProvider,
      Provider<List<ClassDetailInfoEntity.StudyOpusRecommendBean>> studyOpusRecommendBeanListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.classDetailCourseAdapterProvider = classDetailCourseAdapterProvider;
    this.classDetailOfflineAdapterProvider = classDetailOfflineAdapterProvider;
    this.classDetailExamAdapterProvider = classDetailExamAdapterProvider;
    this.classDetailCertificateAdapterProvider = classDetailCertificateAdapterProvider;
    this.recommendAdapterProvider = recommendAdapterProvider;
    this.studyCourseBeanListProvider = studyCourseBeanListProvider;
    this.studyOffineCourseBeanListProvider = studyOffineCourseBeanListProvider;
    this.studyExamBeanListProvider = studyExamBeanListProvider;
    this.studyQualificationBeanListProvider = studyQualificationBeanListProvider;
    this.studyOpusRecommendBeanListProvider = studyOpusRecommendBeanListProvider;
  }

  /**
   * Factory with the same parameter order as the constructor; each call returns a new injector
   * over the given providers.
   */
  public static MembersInjector<ClassDetailActivity> create(
      Provider<ClassDetailPresenter> mPresenterProvider,
      Provider<ClassDetailCourseAdapter> classDetailCourseAdapterProvider,
      Provider<ClassDetailOfflineAdapter> classDetailOfflineAdapterProvider,
      Provider<ClassDetailExamAdapter> classDetailExamAdapterProvider,
      Provider<ClassDetailCertificateAdapter> classDetailCertificateAdapterProvider,
      Provider<RecommendAdapter> recommendAdapterProvider,
      Provider<List<ClassDetailInfoEntity.StudyCourseBean>> studyCourseBeanListProvider,
      Provider<List<ClassDetailInfoEntity.StudyOffineCourseBean>> studyOffineCourseBeanListProvider,
      Provider<List<ClassDetailInfoEntity.StudyExamBean>> studyExamBeanListProvider,
      Provider<List<ClassDetailInfoEntity.StudyQualificationBean>> studyQualificationBeanListProvider,
      Provider<List<ClassDetailInfoEntity.StudyOpusRecommendBean>> studyOpusRecommendBeanListProvider) {
    return new ClassDetailActivity_MembersInjector(mPresenterProvider, classDetailCourseAdapterProvider, classDetailOfflineAdapterProvider, classDetailExamAdapterProvider, classDetailCertificateAdapterProvider, recommendAdapterProvider, studyCourseBeanListProvider, studyOffineCourseBeanListProvider, studyExamBeanListProvider, studyQualificationBeanListProvider, studyOpusRecommendBeanListProvider);
  }

  /**
   * Fills the fields in a fixed order: presenter first, then adapters, then lists. Whether get
   * returns a new or a shared object depends on each provider's binding. Values from the
   * activity's field initializers, such as its new ArrayList lists, are overwritten.
   */
  @Override
  public void injectMembers(ClassDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectClassDetailCourseAdapter(instance, classDetailCourseAdapterProvider.get());
    injectClassDetailOfflineAdapter(instance, classDetailOfflineAdapterProvider.get());
    injectClassDetailExamAdapter(instance, classDetailExamAdapterProvider.get());
    injectClassDetailCertificateAdapter(instance, classDetailCertificateAdapterProvider.get());
    injectRecommendAdapter(instance, recommendAdapterProvider.get());
    injectStudyCourseBeanList(instance, studyCourseBeanListProvider.get());
    injectStudyOffineCourseBeanList(instance, studyOffineCourseBeanListProvider.get());
    injectStudyExamBeanList(instance, studyExamBeanListProvider.get());
    injectStudyQualificationBeanList(instance, studyQualificationBeanListProvider.get());
    injectStudyOpusRecommendBeanList(instance, studyOpusRecommendBeanListProvider.get());
  }

  /**
   * Each static inject method assigns one field and does nothing else. The activity field must
   * stay non-private and in this package for the assignment to compile.
   */
  public static void injectClassDetailCourseAdapter(ClassDetailActivity instance,
      ClassDetailCourseAdapter classDetailCourseAdapter) {
    instance.classDetailCourseAdapter = classDetailCourseAdapter;
  }

  public static void injectClassDetailOfflineAdapter(ClassDetailActivity instance,
      ClassDetailOfflineAdapter classDetailOfflineAdapter) {
    instance.classDetailOfflineAdapter = classDetailOfflineAdapter;
  }

  public static void injectClassDetailExamAdapter(ClassDetailActivity instance,
      ClassDetailExamAdapter classDetailExamAdapter) {
    instance.classDetailExamAdapter = classDetailExamAdapter;
  }

  public static void injectClassDetailCertificateAdapter(ClassDetailActivity instance,
      ClassDetailCertificateAdapter classDetailCertificateAdapter) {
    instance.classDetailCertificateAdapter = classDetailCertificateAdapter;
  }

  public static void injectRecommendAdapter(ClassDetailActivity instance,
      RecommendAdapter recommendAdapter) {
    instance.recommendAdapter = recommendAdapter;
  }

  /**
   * The list stored here is the one initData wraps in the course adapter. It must be mutable,
   * because the success callback calls clear and addAll on it.
   */
  public static void injectStudyCourseBeanList(ClassDetailActivity instance,
      List<ClassDetailInfoEntity.StudyCourseBean> studyCourseBeanList) {
    instance.studyCourseBeanList = studyCourseBeanList;
  }

  public static void injectStudyOffineCourseBeanList(ClassDetailActivity instance,
      List<ClassDetailInfoEntity.StudyOffineCourseBean> studyOffineCourseBeanList) {
    instance.studyOffineCourseBeanList = studyOffineCourseBeanList;
  }

  /**
   * The exam click handler indexes this list by position, so it must be the same list the exam
   * adapter displays.
   */
  public static void injectStudyExamBeanList(ClassDetailActivity instance,
      List<ClassDetailInfoEntity.StudyExamBean> studyExamBeanList) {
    instance.studyExamBeanList = studyExamBeanList;
  }

  public static void injectStudyQualificationBeanList(ClassDetailActivity instance,
      List<ClassDetailInfoEntity.StudyQualificationBean> studyQualificationBeanList) {
    instance.studyQualificationBeanList = studyQualificationBeanList;
  }

  /**
   * Last assignment of injectMembers. After it, every injected field holds a provider value, and
   * the activity's initData can build its adapters over these lists.
   */
  public static void injectStudyOpusRecommendBeanList(ClassDetailActivity instance,
      List<ClassDetailInfoEntity.StudyOpusRecommendBean> studyOpusRecommendBeanList) {
    instance.studyOpusRecommendBeanList = studyOpusRecommendBeanList;
  }
}
