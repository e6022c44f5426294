package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.SpellGroupLookModule;
import com.norrovex.zhihui.mvp.ui.activity.SpellGroupLookActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SpellGroupLookModule.class)
public interface SpellGroupLookComponent {
    void inject(SpellGroupLookActivity activity);
}
