/*
 * Provides the user-agreement screen's View, supplied at construction, and maps UserAgreementModel
 * onto UserAgreementContract.Model. Both bindings are activity-scoped, so a single component
 * reuses each instance.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.UserAgreementContract;
import com.norrovex.zhihui.mvp.model.UserAgreementModel;

import dagger.Module;
import dagger.Provides;

@Module
public class UserAgreementModule {
    private final UserAgreementContract.View view;

    public UserAgreementModule(UserAgreementContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserAgreementContract.View provideUserAgreementView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UserAgreementContract.Model provideUserAgreementModel(UserAgreementModel model) {
        return model;
    }
}
