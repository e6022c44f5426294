/*
 * Wires the class-detail screen's activity-scoped objects: the View passed in, ClassDetailModel as
 * the contract Model, and five adapters, each built over a list of one bean type. Each list comes
 * from a provideListN method that starts with an empty ArrayList. Because both the lists and the
 * adapters are @ActivityScope, within one scope the list handed to an adapter is the same instance
 * handed to any other injection point of that list type. Each adapter is matched to its list only
 * by the list's generic element type, so two lists of the same element type would collide.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.ClassDetailContract;
import com.norrovex.zhihui.mvp.model.ClassDetailModel;
import com.norrovex.zhihui.mvp.model.entity.ClassDetailInfoEntity;
import com.norrovex.zhihui.mvp.ui.adapter.ClassDetailCertificateAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.ClassDetailCourseAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.ClassDetailExamAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.ClassDetailOfflineAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.RecommendAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class ClassDetailModule {
    /**
     * Not final; it is set only in the constructor and returned by provideClassDetailView.
     */
    private ClassDetailContract.View view;

    /**
     * 构建ClassDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ClassDetailModule(ClassDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClassDetailContract.View provideClassDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ClassDetailCourseAdapter provideAdapter1(List<ClassDetailInfoEntity.StudyCourseBean> list) {
        return new ClassDetailCourseAdapter(list);
    }

    @ActivityScope
    @Provides
    ClassDetailOfflineAdapter provideAdapter2(List<ClassDetailInfoEntity.StudyOffineCourseBean> list) {
        return new ClassDetailOfflineAdapter(list);
    }

    @ActivityScope
    @Provides
    ClassDetailExamAdapter provideAdapter3(List<ClassDetailInfoEntity.StudyExamBean> list) {
        return new ClassDetailExamAdapter(list);
    }

    @ActivityScope
    @Provides
    ClassDetailCertificateAdapter provideAdapter4(List<ClassDetailInfoEntity.StudyQualificationBean> list) {
        return new ClassDetailCertificateAdapter(list);
    }


    @ActivityScope
    @Provides
    RecommendAdapter provideAdapter5(List<ClassDetailInfoEntity.StudyOpusRecommendBean> list) {
        return new RecommendAdapter(list);
    }

    @ActivityScope
    @Provides
    List<ClassDetailInfoEntity.StudyCourseBean> provideList1() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    List<ClassDetailInfoEntity.StudyOffineCourseBean> provideList2() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    List<ClassDetailInfoEntity.StudyExamBean> provideList3() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    List<ClassDetailInfoEntity.StudyQualificationBean> provideList4() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    List<ClassDetailInfoEntity.StudyOpusRecommendBean> provideList5() {
        return new ArrayList<>();
    }

    /**
     * Exposes the injected ClassDetailModel under the contract's Model interface, unchanged.
     */
    @ActivityScope
    @Provides
    ClassDetailContract.Model provideClassDetailModel(ClassDetailModel model) {
        return model;
    }
}
