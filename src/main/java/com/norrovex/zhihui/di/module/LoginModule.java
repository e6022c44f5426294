package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.LoginContract;
import com.norrovex.zhihui.mvp.model.LoginModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/** Provides the view; the model is bound by {@link Bindings}. */
@Module(includes = LoginModule.Bindings.class)
public class LoginModule {
    private final LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View provideLoginView() {
        return this.view;
    }

    @Module
    public interface Bindings {
        @Binds
        LoginContract.Model bindLoginModel(LoginModel model);
    }
}
