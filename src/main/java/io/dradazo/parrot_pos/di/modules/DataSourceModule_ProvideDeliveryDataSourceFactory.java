/*
 * Supplies a DeliveryEventDataSource by passing an Android Context and a FirestoreEventDao to
 * DataSourceModule.provideDeliveryDataSource. The providers are stored at construction and only
 * resolved inside get(), context first and then the DAO. A null result from the module fails with
 * a NullPointerException.
 */
package io.dradazo.parrot_pos.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.sync.FirestoreEventDao;
import io.dradazo.parrot_pos.domain.datasource.local.DeliveryEventDataSource;

/**
 * The qualifier metadata records Hilt's ApplicationContext qualifier, so the Context bound here is
 * the application-level one rather than an activity's.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DataSourceModule_ProvideDeliveryDataSourceFactory implements Factory<DeliveryEventDataSource> {
  private final DataSourceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FirestoreEventDao> firestoreEventDaoProvider;

  public DataSourceModule_ProvideDeliveryDataSourceFactory(DataSourceModule module,
      Provider<Context> contextProvider,
      Provider<FirestoreEventDao> firestoreEventDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.firestoreEventDaoProvider = firestoreEventDaoProvider;
  }

  @Override
  public DeliveryEventDataSource get() {
    // Each call builds a new data source, because the Singleton scope is metadata only and nothing
    // in this class caches.
    return provideDeliveryDataSource(module, contextProvider.get(), firestoreEventDaoProvider.get());
  }

  public static DataSourceModule_ProvideDeliveryDataSourceFactory create(DataSourceModule module,
      Provider<Context> contextProvider, Provider<FirestoreEventDao> firestoreEventDaoProvider) {
    return new DataSourceModule_ProvideDeliveryDataSourceFactory(module, contextProvider, firestoreEventDaoProvider);
  }

  public static DeliveryEventDataSource provideDeliveryDataSource(DataSourceModule instance,
      Context context, FirestoreEventDao firestoreEventDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryDataSource(context, firestoreEventDao));
  }
}
