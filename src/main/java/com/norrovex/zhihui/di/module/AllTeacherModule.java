/*
 * Dagger module for the all-teachers screen, with each binding marked @ActivityScope. It returns
 * the view given to its constructor and binds AllTeacherModel as the contract model. It also
 * provides an empty teacher list and an AllTecherAdapter wrapping that list.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.AllTeacherContract;
import com.norrovex.zhihui.mvp.model.AllTeacherModel;
import com.norrovex.zhihui.mvp.model.entity.AllTeacherEntity;
import com.norrovex.zhihui.mvp.ui.adapter.AllTecherAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class AllTeacherModule {
    /**
     * Assigned only by the constructor and returned as-is by provideAllTeacherView, with no null
     * check here.
     */
    private AllTeacherContract.View view;

    public AllTeacherModule(AllTeacherContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AllTeacherContract.View provideAllTeacherView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    List<AllTeacherEntity> provideList(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    AllTecherAdapter provideAdapter(List<AllTeacherEntity> list){
        // Receives the scoped list from provideList, so the adapter and other injectees of this
        // component share one list object.
        return new AllTecherAdapter(list);
    }

    @ActivityScope
    @Provides
    AllTeacherContract.Model provideAllTeacherModel(AllTeacherModel model) {
        return model;
    }
}
