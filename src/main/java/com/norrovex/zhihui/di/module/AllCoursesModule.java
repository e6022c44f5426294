/*
 * Dagger module for the all-courses screen, with every binding marked @ActivityScope. It hands
 * back the view given to its constructor and binds AllCoursesModel as the contract model. It also
 * supplies an empty course list and an adapter built on that list.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.AllCoursesContract;
import com.norrovex.zhihui.mvp.model.AllCoursesModel;
import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;
import com.norrovex.zhihui.mvp.ui.adapter.AllCoursesadapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class AllCoursesModule {
    /**
     * Set once by the constructor and returned unchanged by provideAllCoursesView, so whatever the
     * caller passed, null included, becomes the view binding.
     */
    private AllCoursesContract.View view;

    public AllCoursesModule(AllCoursesContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AllCoursesContract.View provideAllCoursesView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AllCoursesadapter provideAdapter(List<FindClassHourEntity.DataListBean> list){

        // The list argument is the scoped binding from provideList, so the adapter is built on the
        // same list object that other injectees of this component receive.
        return new AllCoursesadapter(list);
    }

    @ActivityScope
    @Provides
    List<FindClassHourEntity.DataListBean> provideList(){
        // Starts empty; entries exist only once some holder of this shared list adds them.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    AllCoursesContract.Model provideAllCoursesModel(AllCoursesModel model) {
        return model;
    }
}
