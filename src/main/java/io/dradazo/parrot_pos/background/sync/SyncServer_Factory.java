/*
 * Dagger factory that assembles a SyncServer from a SyncRepository, a FirebaseRepository and a
 * LoggerManager. It stores the providers when it is created. On each get it queries them in
 * constructor order and passes the results through newInstance to the constructor.
 */
package io.dradazo.parrot_pos.background.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.repositories.FirebaseRepository;
import io.dradazo.parrot_pos.domain.repositories.sync.SyncRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncServer_Factory implements Factory<SyncServer> {
  /**
   * The factory holds providers rather than values, so the dependencies are resolved on each get
   * call and not when the factory is built.
   */
  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  public SyncServer_Factory(Provider<SyncRepository> syncRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  /**
   * Produces a new SyncServer on every call, and the factory keeps no reference to it.
   */
  @Override
  public SyncServer get() {
    return newInstance(syncRepositoryProvider.get(), firebaseRepositoryProvider.get(), loggerManagerProvider.get());
  }

  public static SyncServer_Factory create(Provider<SyncRepository> syncRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new SyncServer_Factory(syncRepositoryProvider, firebaseRepositoryProvider, loggerManagerProvider);
  }

  /**
   * Argument order must match the SyncServer constructor: sync repository, then Firebase
   * repository, then logger.
   */
  public static SyncServer newInstance(SyncRepository syncRepository,
      FirebaseRepository firebaseRepository, LoggerManager loggerManager) {
    return new SyncServer(syncRepository, firebaseRepository, loggerManager);
  }
}
