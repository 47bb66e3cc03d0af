/*
 * Builds a UserRepository for injection by pulling thirteen dependencies from their providers and
 * handing them, along with the RepositoryModule instance, to the module's providesUserRepository
 * method. The constructor and create only store the module and the providers, so nothing is
 * fetched until get() runs. On each call, get() resolves every provider in parameter order and
 * delegates to the static providesUserRepository. That static method also serves callers that
 * already hold resolved values. Its null check turns a null result from the module into an
 * immediate exception, so a null never reaches an injection site.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.local_comm.services.ParrotLocalApiService;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.data.repositories.PermissionRepository;
import io.dradazo.parrot_pos.database.dao.PermissionDao;
import io.dradazo.parrot_pos.database.dao.TimeClockDao;
import io.dradazo.parrot_pos.database.dao.UserDao;
import io.dradazo.parrot_pos.database.dao.UserFingerprintDao;
import io.dradazo.parrot_pos.domain.repositories.TimeClockRepository;
import io.dradazo.parrot_pos.domain.repositories.UserRepository;
import io.dradazo.parrot_pos.managers.FingerprintVerifyManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.pos_services.parrot_api.ParrotApiService;

/**
 * Declares Singleton scope for the binding, but this class keeps no instance: each direct get()
 * call builds a new repository, so any single-instance reuse has to come from whatever wraps this
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvidesUserRepositoryFactory implements Factory<UserRepository> {
  // Module whose providesUserRepository does the actual construction; the static helper is invoked
  // on it.
  private final RepositoryModule module;

  // Providers are kept unresolved so each dependency is fetched only when get() runs, not when the
  // factory is built.
  private final Provider<ParrotApiService> parrotApiServiceProvider;

  private final Provider<ParrotLocalApiService> parrotLocalApiServiceProvider;

  private final Provider<PermissionDao> permissionDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<UserFingerprintDao> userFingerprintDaoProvider;

  private final Provider<PermissionRepository> permissionsRepositoryProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<TimeClockDao> timeClockDaoProvider;

  private final Provider<TimeClockRepository> timeClockRepositoryProvider;

  private final Provider<FingerprintVerifyManager> fingerprintVerifyManagerProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  // Stores each argument without checking it; a null provider only shows up as a
  // NullPointerException once get() dereferences it.
  public RepositoryModule_ProvidesUserRepositoryFactory(RepositoryModule module,
      Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<PermissionDao> permissionDaoProvider, Provider<UserDao> userDaoProvider,
      Provider<UserFingerprintDao> userFingerprintDaoProvider,
      Provider<PermissionRepository> permissionsRepositoryProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<TimeClockDao> timeClockDaoProvider,
      Provider<TimeClockRepository> timeClockRepositoryProvider,
      Provider<FingerprintVerifyManager> fingerprintVerifyManagerProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    this.module = module;
    this.parrotApiServiceProvider = parrotApiServiceProvider;
    this.parrotLocalApiServiceProvider = parrotLocalApiServiceProvider;
    this.permissionDaoProvider = permissionDaoProvider;
    this.userDaoProvider = userDaoProvider;
    this.userFingerprintDaoProvider = userFingerprintDaoProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.timeClockDaoProvider = timeClockDaoProvider;
    this.timeClockRepositoryProvider = timeClockRepositoryProvider;
    this.fingerprintVerifyManagerProvider = fingerprintVerifyManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public UserRepository get() {
    // Resolves providers left to right in parameter order, so parrotApiService comes first and
    // featureConfig last; if any provider throws, the later ones are never fetched and the module
    // method is not called.
    return providesUserRepository(module, parrotApiServiceProvider.get(), parrotLocalApiServiceProvider.get(), permissionDaoProvider.get(), userDaoProvider.get(), userFingerprintDaoProvider.get(), permissionsRepositoryProvider.get(), networkInteractorProvider.get(), posConfigManagerProvider.get(), loggerManagerProvider.get(), timeClockDaoProvider.get(), timeClockRepositoryProvider.get(), fingerprintVerifyManagerProvider.get(), featureConfigProvider.get());
  }

  // Takes the same parameters as the constructor and returns a new factory on every call.
  public static RepositoryModule_ProvidesUserRepositoryFactory create(RepositoryModule module,
      Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<PermissionDao> permissionDaoProvider, Provider<UserDao> userDaoProvider,
      Provider<UserFingerprintDao> userFingerprintDaoProvider,
      Provider<PermissionRepository> permissionsRepositoryProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<TimeClockDao> timeClockDaoProvider,
      Provider<TimeClockRepository> timeClockRepositoryProvider,
      Provider<FingerprintVerifyManager> fingerprintVerifyManagerProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    return new RepositoryModule_ProvidesUserRepositoryFactory(module, parrotApiServiceProvider, parrotLocalApiServiceProvider, permissionDaoProvider, userDaoProvider, userFingerprintDaoProvider, permissionsRepositoryProvider, networkInteractorProvider, posConfigManagerProvider, loggerManagerProvider, timeClockDaoProvider, timeClockRepositoryProvider, fingerprintVerifyManagerProvider, featureConfigProvider);
  }

  // Works on already-resolved dependencies, so a repository can be built here without any
  // providers.
  public static UserRepository providesUserRepository(RepositoryModule instance,
      ParrotApiService parrotApiService, ParrotLocalApiService parrotLocalApiService,
      PermissionDao permissionDao, UserDao userDao, UserFingerprintDao userFingerprintDao,
      PermissionRepository permissionsRepository, NetworkInteractor networkInteractor,
      POSConfigManager posConfigManager, LoggerManager loggerManager, TimeClockDao timeClockDao,
      TimeClockRepository timeClockRepository, FingerprintVerifyManager fingerprintVerifyManager,
      FeatureConfig featureConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null;
    // otherwise it passes the repository through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesUserRepository(parrotApiService, parrotLocalApiService, permissionDao, userDao, userFingerprintDao, permissionsRepository, networkInteractor, posConfigManager, loggerManager, timeClockDao, timeClockRepository, fingerprintVerifyManager, featureConfig));
  }
}
