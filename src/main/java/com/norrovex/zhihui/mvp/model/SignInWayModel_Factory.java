/*
 * Dagger factory for SignInWayModel that splits construction and field injection into two steps.
 * get() builds the model with the repository manager, then sets Gson and Application through the
 * members injector's static setters, so a model returned by get() has all three dependencies. A
 * new instance is made on every call.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInWayModel_Factory implements Factory<SignInWayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SignInWayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor has to run first, because the fields can only be set on an instance that
   * already exists.
   */
  @Override
  public SignInWayModel get() {
    SignInWayModel instance = new SignInWayModel(repositoryManagerProvider.get());
    SignInWayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SignInWayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static Factory<SignInWayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SignInWayModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so a model made this way keeps null Gson and Application fields
   * until something injects them.
   */
  public static SignInWayModel newSignInWayModel(IRepositoryManager repositoryManager) {
    return new SignInWayModel(repositoryManager);
  }
}
