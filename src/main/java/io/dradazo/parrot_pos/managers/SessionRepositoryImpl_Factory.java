/*
 * Builds SessionRepositoryImpl objects from seven dependencies: an app Context, a
 * ParrotLocalApiService, a NetworkInteractor, an AppDatabase, a POSConfigManager, a UserManager
 * and a cache directory File. The factory holds one provider per dependency, and get resolves them
 * in that order and passes the values to newInstance, which calls the constructor directly. create
 * is the static way to wire the providers, and newInstance serves callers that already hold the
 * values.
 */
package io.dradazo.parrot_pos.managers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.auth.managers.UserManager;
import io.dradazo.local_comm.services.ParrotLocalApiService;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.database.AppDatabase;

import java.io.File;

/**
 * Empty scope metadata makes this an unscoped binding, so every get yields a separate repository.
 * The only recorded qualifier is CacheDir, so the Context here carries no ApplicationContext
 * qualifier, unlike the store and monitor factories in this package.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.di.module.CacheDir")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SessionRepositoryImpl_Factory implements Factory<SessionRepositoryImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<ParrotLocalApiService> parrotLocalApiProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  // Plain File is a widely bound type, so a qualifier such as the recorded CacheDir is what tells
  // this File apart from other File bindings.
  private final Provider<File> cacheDirProvider;

  public SessionRepositoryImpl_Factory(Provider<Context> appContextProvider,
      Provider<ParrotLocalApiService> parrotLocalApiProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<File> cacheDirProvider) {
    this.appContextProvider = appContextProvider;
    this.parrotLocalApiProvider = parrotLocalApiProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public SessionRepositoryImpl get() {
    // Each get queries all seven providers afresh, left to right. A failing provider aborts the
    // call before later providers run.
    return newInstance(appContextProvider.get(), parrotLocalApiProvider.get(), networkInteractorProvider.get(), appDatabaseProvider.get(), posConfigManagerProvider.get(), userManagerProvider.get(), cacheDirProvider.get());
  }

  public static SessionRepositoryImpl_Factory create(Provider<Context> appContextProvider,
      Provider<ParrotLocalApiService> parrotLocalApiProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<File> cacheDirProvider) {
    return new SessionRepositoryImpl_Factory(appContextProvider, parrotLocalApiProvider, networkInteractorProvider, appDatabaseProvider, posConfigManagerProvider, userManagerProvider, cacheDirProvider);
  }

  public static SessionRepositoryImpl newInstance(Context appContext,
      ParrotLocalApiService parrotLocalApi, NetworkInteractor networkInteractor,
      AppDatabase appDatabase, POSConfigManager posConfigManager, UserManager userManager,
      File cacheDir) {
    return new SessionRepositoryImpl(appContext, parrotLocalApi, networkInteractor, appDatabase, posConfigManager, userManager, cacheDir);
  }
}
