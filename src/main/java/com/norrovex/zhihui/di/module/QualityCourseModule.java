/*
 * Supplies the QualityCourse view, its model and a list adapter. The adapter is built from an
 * empty list and a row layout id, and both come from this module's own bindings. Every binding is
 * activity-scoped, so within one component the list given to the adapter is the same instance
 * handed to anything else that injects List<Object>. Items added to that list therefore appear in
 * the adapter's data.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.contract.QualityCourseContract;
import com.norrovex.zhihui.mvp.model.QualityCourseModel;
import com.norrovex.zhihui.mvp.ui.adapter.QualityCourseAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class QualityCourseModule {
    /**
     * Set only by the constructor and returned by provideQualityCourseView.
     */
    private QualityCourseContract.View view;

    /**
     * 构建QualityCourseModule时将View的实现类传进来,这样就可以提供View的实现类给{@link Presenter}的构造函数
     *
     * @param view
     */
    public QualityCourseModule(QualityCourseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    QualityCourseContract.View provideQualityCourseView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    QualityCourseAdapter provideAdapter(List<Object> datas, int layoutRes) {
        // QualityCourseAdapter's constructor takes the layout id first and the data list second,
        // the reverse of this method's parameter order.
        return new QualityCourseAdapter(layoutRes, datas);
    }

    @ActivityScope
    @Provides
    List<Object> provideList() {
        // Starts empty; with activity scope this one list is shared by every consumer in the
        // component.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    int provideLayoutRes() {
        // Layout resource id used for each adapter row.
        return R.layout.recyclerview_take_lessons_view_item;
    }

    @ActivityScope
    @Provides
    QualityCourseContract.Model provideQualityCourseModel(QualityCourseModel model) {
        return model;
    }
}
