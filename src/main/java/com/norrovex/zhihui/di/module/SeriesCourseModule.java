/*
 * Dagger module for the SeriesCourse screen. It holds the view passed to its constructor and
 * provides it, and binds the contract Model to the concrete SeriesCourseModel. It also builds a
 * QualityCourseAdapter from an empty list and a fixed item layout. All bindings are
 * activity-scoped, so within one scoped component the adapter and its list are created once and
 * shared.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.contract.SeriesCourseContract;
import com.norrovex.zhihui.mvp.model.SeriesCourseModel;
import com.norrovex.zhihui.mvp.ui.adapter.QualityCourseAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class SeriesCourseModule {
    private SeriesCourseContract.View view;

    /**
     * 构建SeriesCourseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SeriesCourseModule(SeriesCourseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SeriesCourseContract.View provideSeriesCourseView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SeriesCourseContract.Model provideSeriesCourseModel(SeriesCourseModel model) {
        return model;
    }


    /**
     * Both arguments come from the bindings below. The constructor takes the layout id first and
     * the data second, the reverse of this method's parameter order.
     */
    @ActivityScope
    @Provides
    QualityCourseAdapter provideAdapter(List<Object> list, int res) {
        return new QualityCourseAdapter(res, list);
    }

    @ActivityScope
    @Provides
    List<Object> provideList() {
        return new ArrayList<>();
    }

    /**
     * This binds the unqualified int type, so any plain int injected in this component resolves to
     * this layout id.
     */
    @ActivityScope
    @Provides
    int provideLayoutRes() {
        return R.layout.recyclerview_take_lessons_view_item;
    }

}
