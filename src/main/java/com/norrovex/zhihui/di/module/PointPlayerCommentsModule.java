/*
 * Supplies the PointPlayerCommentsContract graph per activity scope: the constructor's view as the
 * View, the injected PointPlayerCommentsModel as the Model, a new empty comment list, and a
 * PointPlayCommentsAdapter built on that list.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.PointPlayerCommentsContract;
import com.norrovex.zhihui.mvp.model.PointPlayerCommentsModel;
import com.norrovex.zhihui.mvp.model.entity.PointPlayCommentsEntity;
import com.norrovex.zhihui.mvp.ui.adapter.PointPlayCommentsAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class PointPlayerCommentsModule {

    private final PointPlayerCommentsContract.View view;

    public PointPlayerCommentsModule(PointPlayerCommentsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PointPlayerCommentsContract.View providePointPlayerCommentsView(){
        return view;
    }

    @ActivityScope
    @Provides
    PointPlayerCommentsContract.Model providePointPlayerCommentsModel(PointPlayerCommentsModel model){
        return model;
    }

    @ActivityScope
    @Provides
    List<PointPlayCommentsEntity> provideList(){
        // Starts empty; under the scope, the same list instance is injected wherever a List of
        // PointPlayCommentsEntity is requested in this component, including into the adapter
        // below.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    PointPlayCommentsAdapter provideAdapter(List<PointPlayCommentsEntity> list){
        return new PointPlayCommentsAdapter(list);
    }
}
