/*
 * Produces ClassDetailModel instances in two steps: constructor injection of the repository
 * manager, then field injection of Gson and Application through ClassDetailModel_MembersInjector's
 * static setters. The three providers are stored untouched at construction and are only queried
 * inside get(), once each per call, so each call yields a new model.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassDetailModel_Factory implements Factory<ClassDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClassDetailModel get() {
    // The object has to exist before the setters below can write its fields, which fixes this
    // order.
    ClassDetailModel instance = new ClassDetailModel(repositoryManagerProvider.get());
    ClassDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClassDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<ClassDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose Gson and Application fields are not set.
   */
  public static ClassDetailModel newClassDetailModel(IRepositoryManager repositoryManager) {
    return new ClassDetailModel(repositoryManager);
  }
}
