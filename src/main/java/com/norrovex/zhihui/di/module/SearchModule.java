package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.SearchContract;
import com.norrovex.zhihui.mvp.model.SearchModel;
import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {
    private final SearchContract.View view;

    public SearchModule(SearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchContract.View provideSearchView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SearchContract.Model provideSearchModel(SearchModel model) {
        return model;
    }
}
