/*
 * Activity-scoped Dagger component that combines AppComponent's bindings with AttachmentModule and
 * injects the result into AttachmentFragment.
 */
package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.AttachmentModule;
import com.norrovex.zhihui.mvp.ui.fragment.AttachmentFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AttachmentModule.class)
public interface AttachmentComponent {
    void inject(AttachmentFragment fragment);
}
