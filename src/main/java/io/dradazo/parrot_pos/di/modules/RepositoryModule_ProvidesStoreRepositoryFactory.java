/*
 * Builds the StoreRepository from a NetworkInteractor, a FirebaseStorage and a LoggerManager.
 * get() fetches each from its Provider and hands them with the RepositoryModule to the static
 * providesStoreRepository. That method forwards them to the module and rejects a null result. No
 * instance is kept here; a single repository depends on the Singleton scope in the annotation.
 */
package io.dradazo.parrot_pos.di.modules;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.domain.repositories.StoreRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesStoreRepositoryFactory implements Factory<StoreRepository> {
  private final RepositoryModule module;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  /**
   * Held as a Provider so the storage instance is obtained only when get() runs, not when the
   * factory is built.
   */
  private final Provider<FirebaseStorage> storageProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  public RepositoryModule_ProvidesStoreRepositoryFactory(RepositoryModule module,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<FirebaseStorage> storageProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.module = module;
    this.networkInteractorProvider = networkInteractorProvider;
    this.storageProvider = storageProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public StoreRepository get() {
    // Arguments resolve in order: network interactor, storage, then logger. A failure in one skips
    // the rest.
    return providesStoreRepository(module, networkInteractorProvider.get(), storageProvider.get(), loggerManagerProvider.get());
  }

  public static RepositoryModule_ProvidesStoreRepositoryFactory create(RepositoryModule module,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<FirebaseStorage> storageProvider, Provider<LoggerManager> loggerManagerProvider) {
    return new RepositoryModule_ProvidesStoreRepositoryFactory(module, networkInteractorProvider, storageProvider, loggerManagerProvider);
  }

  public static StoreRepository providesStoreRepository(RepositoryModule instance,
      NetworkInteractor networkInteractor, FirebaseStorage storage,
      LoggerManager loggerManager) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesStoreRepository(networkInteractor, storage, loggerManager));
  }
}
