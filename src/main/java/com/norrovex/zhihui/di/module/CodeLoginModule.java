/*
 * Binds the code-login view passed to the constructor and forwards the injected CodeLoginModel as
 * the contract's Model, both per activity scope.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.CodeLoginContract;
import com.norrovex.zhihui.mvp.model.CodeLoginModel;

import dagger.Provides;

@dagger.Module
public class CodeLoginModule {
    private final CodeLoginContract.View view;

    public CodeLoginModule(CodeLoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CodeLoginContract.View provideCodeLoginView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    CodeLoginContract.Model provideCodeLoginModel(CodeLoginModel model){
        // Returns the injected object unchanged, so the interface binding and the concrete model
        // are one instance.
        return model;
    }

}
