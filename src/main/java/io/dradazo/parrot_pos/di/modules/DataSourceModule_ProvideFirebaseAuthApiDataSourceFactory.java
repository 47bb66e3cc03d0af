/*
 * Builds a FirebaseAuthApiDataSource for Dagger by resolving five dependencies from their
 * providers and passing them to DataSourceModule.provideFirebaseAuthApiDataSource. The constructor
 * or create() captures the module and the providers. get() resolves them and delegates to the
 * static provide method, which rejects a null result. The class keeps no built instance, so each
 * get() call asks the module for a new one.
 */
package io.dradazo.parrot_pos.di.modules;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.domain.datasource.remote.FirebaseAuthApiDataSource;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.pos_services.parrot_api.ParrotApiService;

/**
 * The Singleton scope is recorded here only as metadata, since nothing in this class limits
 * creation to one instance. The empty qualifier metadata means the binding carries no qualifier.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DataSourceModule_ProvideFirebaseAuthApiDataSourceFactory implements Factory<FirebaseAuthApiDataSource> {
  /**
   * Module instance whose provides method does the real construction; every get() call goes
   * through this same object.
   */
  private final DataSourceModule module;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<ParrotApiService> parrotApiServiceProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  /**
   * Stores the references without checking them, so a null provider shows up only later, as a
   * NullPointerException when get() dereferences it.
   */
  public DataSourceModule_ProvideFirebaseAuthApiDataSourceFactory(DataSourceModule module,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.module = module;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.parrotApiServiceProvider = parrotApiServiceProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public FirebaseAuthApiDataSource get() {
    // Java evaluates arguments left to right, so the five providers resolve in declaration order
    // before the module runs. If any of them throws, the module method is never reached.
    return provideFirebaseAuthApiDataSource(module, firebaseAuthProvider.get(), networkInteractorProvider.get(), posConfigManagerProvider.get(), parrotApiServiceProvider.get(), loggerManagerProvider.get());
  }

  public static DataSourceModule_ProvideFirebaseAuthApiDataSourceFactory create(
      DataSourceModule module, Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new DataSourceModule_ProvideFirebaseAuthApiDataSourceFactory(module, firebaseAuthProvider, networkInteractorProvider, posConfigManagerProvider, parrotApiServiceProvider, loggerManagerProvider);
  }

  /**
   * Lets a caller that already holds the five instances skip the providers.
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
   * data source never reaches the caller.
   */
  public static FirebaseAuthApiDataSource provideFirebaseAuthApiDataSource(DataSourceModule instance,
      FirebaseAuth firebaseAuth, NetworkInteractor networkInteractor,
      POSConfigManager posConfigManager, ParrotApiService parrotApiService,
      LoggerManager loggerManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAuthApiDataSource(firebaseAuth, networkInteractor, posConfigManager, parrotApiService, loggerManager));
  }
}
