/*
 * Tells Dagger to satisfy TeacherUserContract.Model with TeacherUserModel, with no method body and
 * no module instance needed.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.TeacherUserContract;
import com.norrovex.zhihui.mvp.model.TeacherUserModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TeacherUserModule {

    @Binds
    abstract TeacherUserContract.Model bindTeacherUserModel(TeacherUserModel model);
}
