/*
 * Produces a FirebaseRepository by combining an auth data source, a Firestore data source, the POS
 * config manager and a logger through RepositoryModule.providesFirebaseRepository. The stored
 * providers stay unresolved until get() is called. get() then fetches each one and routes the call
 * through a static helper that refuses a null repository.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.datasource.remote.FirebaseAuthApiDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.repositories.FirebaseRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;

/**
 * Singleton appears only as scope metadata; get() itself returns a newly provided repository each
 * time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesFirebaseRepositoryFactory implements Factory<FirebaseRepository> {
  private final RepositoryModule module;

  private final Provider<FirebaseAuthApiDataSource> firebaseAuthApiDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  /**
   * Stores the module and four providers without calling any of them.
   */
  public RepositoryModule_ProvidesFirebaseRepositoryFactory(RepositoryModule module,
      Provider<FirebaseAuthApiDataSource> firebaseAuthApiDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.module = module;
    this.firebaseAuthApiDataSourceProvider = firebaseAuthApiDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public FirebaseRepository get() {
    // The four providers are asked left to right, auth source, Firestore source, config manager,
    // logger; a failure in one prevents the rest and the module call.
    return providesFirebaseRepository(module, firebaseAuthApiDataSourceProvider.get(), firestoreDataSourceProvider.get(), posConfigManagerProvider.get(), loggerManagerProvider.get());
  }

  /**
   * Static factory method mirroring the constructor; parameter order must match it.
   */
  public static RepositoryModule_ProvidesFirebaseRepositoryFactory create(RepositoryModule module,
      Provider<FirebaseAuthApiDataSource> firebaseAuthApiDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new RepositoryModule_ProvidesFirebaseRepositoryFactory(module, firebaseAuthApiDataSourceProvider, firestoreDataSourceProvider, posConfigManagerProvider, loggerManagerProvider);
  }

  /**
   * Callable directly with already-built collaborators; it is the single place the module method
   * is invoked for this binding.
   */
  public static FirebaseRepository providesFirebaseRepository(RepositoryModule module,
      FirebaseAuthApiDataSource firebaseAuthApiDataSource,
      FirestoreDataSource firestoreDataSource, POSConfigManager posConfigManager,
      LoggerManager loggerManager) {
    // Guards the binding: a null from providesFirebaseRepository raises NullPointerException here
    // rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(module.providesFirebaseRepository(firebaseAuthApiDataSource, firestoreDataSource, posConfigManager, loggerManager));
  }
}
