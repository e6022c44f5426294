/*
 * Binds the PersonalHomePage View that was passed in at construction. It also maps an injected
 * PersonalHomePageModel to the contract's Model type. Both bindings carry activity scope, so each
 * component with that scope keeps one instance of each.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.PersonalHomePageContract;
import com.norrovex.zhihui.mvp.model.PersonalHomePageModel;

import dagger.Provides;

@dagger.Module
public class PersonalHomePageModule {
    /**
     * Set only by the constructor; no method in this class reassigns it.
     */
    private PersonalHomePageContract.View view;

    /**
     * 构建PersonalHomePageModule时将View的实现类传进来,这样就可以提供View的实现类给{@link Presenter}的构造函数
     *
     * @param view
     */
    public PersonalHomePageModule(PersonalHomePageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PersonalHomePageContract.View providePersonalHomePageView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    PersonalHomePageContract.Model providePersonalHomePageModel(PersonalHomePageModel model) {
        return model;
    }
}
