/*
 * Produces the FirestoreEventDataSource used as the sync event source: get() takes a
 * FirestoreEventDao from its provider and passes it to the module's provideSyncEventDataSource,
 * whose result must be non-null.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.sync.FirestoreEventDao;
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideSyncEventDataSourceFactory implements Factory<FirestoreEventDataSource> {
  private final DataSourceModule module;

  /**
   * Resolved lazily inside get(), so the DAO is not touched when the factory is created.
   */
  private final Provider<FirestoreEventDao> firestoreEventDaoProvider;

  public DataSourceModule_ProvideSyncEventDataSourceFactory(DataSourceModule module,
      Provider<FirestoreEventDao> firestoreEventDaoProvider) {
    this.module = module;
    this.firestoreEventDaoProvider = firestoreEventDaoProvider;
  }

  @Override
  public FirestoreEventDataSource get() {
    return provideSyncEventDataSource(module, firestoreEventDaoProvider.get());
  }

  public static DataSourceModule_ProvideSyncEventDataSourceFactory create(DataSourceModule module,
      Provider<FirestoreEventDao> firestoreEventDaoProvider) {
    return new DataSourceModule_ProvideSyncEventDataSourceFactory(module, firestoreEventDaoProvider);
  }

  public static FirestoreEventDataSource provideSyncEventDataSource(DataSourceModule instance,
      FirestoreEventDao firestoreEventDao) {
    // A null from the module surfaces here as a NullPointerException instead of reaching the
    // injection site; the provision method is named provideSyncEventDataSource, not after the
    // returned type, so search for that name when tracing this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncEventDataSource(firestoreEventDao));
  }
}
