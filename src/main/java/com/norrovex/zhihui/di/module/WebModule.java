package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.WebContract;
import com.norrovex.zhihui.mvp.model.WebModel;
import dagger.Module;
import dagger.Provides;

@Module
public class WebModule {
    private final WebContract.View view;

    public WebModule(WebContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WebContract.View provideWebView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WebContract.Model provideWebModel(WebModel model) {
        return model;
    }
}
