/*
 * Builds the SessionRepository for dependency injection. get() asks each of the seven Providers
 * for its value and passes the results, with the RepositoryModule, to the static
 * providesSessionRepository. That method calls the module's own method and rejects a null result.
 * The factory keeps no instance, so each get() builds a new repository, and keeping one relies on
 * the Singleton scope recorded in the annotation.
 */
package io.dradazo.parrot_pos.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.auth.managers.UserManager;
import io.dradazo.local_comm.services.ParrotLocalApiService;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.managers.SessionRepository;

import java.io.File;

/**
 * Two qualifiers are listed: the application-context qualifier applies to the Context and CacheDir
 * applies to the File, so those two are matched by qualifier as well as by type.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "io.dradazo.core.di.module.CacheDir"
})
@DaggerGenerated
public final class RepositoryModule_ProvidesSessionRepositoryFactory implements Factory<SessionRepository> {
  // Receiver for the module's providesSessionRepository. It is stored unchecked, so a null module
  // only surfaces as a NullPointerException on the first get().
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ParrotLocalApiService> parrotLocalApiProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<File> cacheDirProvider;

  public RepositoryModule_ProvidesSessionRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider, Provider<ParrotLocalApiService> parrotLocalApiProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<POSConfigManager> posConfigManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<File> cacheDirProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.parrotLocalApiProvider = parrotLocalApiProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public SessionRepository get() {
    // Java evaluates arguments left to right, so the Context is fetched first and the cache
    // directory last. If any provider throws, the later ones are never asked and the module method
    // does not run.
    return providesSessionRepository(module, contextProvider.get(), parrotLocalApiProvider.get(), networkInteractorProvider.get(), appDatabaseProvider.get(), posConfigManagerProvider.get(), userManagerProvider.get(), cacheDirProvider.get());
  }

  public static RepositoryModule_ProvidesSessionRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider, Provider<ParrotLocalApiService> parrotLocalApiProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<POSConfigManager> posConfigManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<File> cacheDirProvider) {
    return new RepositoryModule_ProvidesSessionRepositoryFactory(module, contextProvider, parrotLocalApiProvider, networkInteractorProvider, appDatabaseProvider, posConfigManagerProvider, userManagerProvider, cacheDirProvider);
  }

  public static SessionRepository providesSessionRepository(RepositoryModule instance,
      Context context, ParrotLocalApiService parrotLocalApi,
      NetworkInteractor networkInteractor, AppDatabase appDatabase,
      POSConfigManager posConfigManager, UserManager userManager, File cacheDir) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands null to its caller.
    return Preconditions.checkNotNullFromProvides(instance.providesSessionRepository(context, parrotLocalApi, networkInteractor, appDatabase, posConfigManager, userManager, cacheDir));
  }
}
