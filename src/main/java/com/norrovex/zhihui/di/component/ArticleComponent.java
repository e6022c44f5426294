package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.ArticleModule;
import com.norrovex.zhihui.mvp.ui.activity.ArticleActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ArticleModule.class)
public interface ArticleComponent {
    void inject(ArticleActivity activity);
}
