/*
 * Builds KitchenTicketDownloadTask objects for Dagger from six providers, one per constructor
 * argument, one of which is a coroutine dispatcher. The providers are stored untouched at
 * construction and are only queried inside get(). get() gathers one value from each provider and
 * passes them to newInstance, which runs the task constructor. No scope is recorded, so every
 * get() call creates a separate task. Whether each dependency is shared is decided by its own
 * binding.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.KitchenTicketDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The recorded qualifier ties the CoroutineDispatcher parameter to the binding marked
 * IoDispatcher. Qualified and unqualified keys are distinct, so a plain dispatcher binding would
 * not satisfy this parameter.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class KitchenTicketDownloadTask_Factory implements Factory<KitchenTicketDownloadTask> {
  /**
   * Supplies the IoDispatcher-qualified dispatcher, which becomes the task's first constructor
   * argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<KitchenTicketDataSource> kitchenTicketDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  public KitchenTicketDownloadTask_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<KitchenTicketDataSource> kitchenTicketDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.kitchenTicketDataSourceProvider = kitchenTicketDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public KitchenTicketDownloadTask get() {
    // Each provider is queried once per call, in constructor order, so a failing dependency
    // surfaces here before any task exists.
    return newInstance(ioDispatcherProvider.get(), kitchenTicketDataSourceProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  /**
   * The component calls this to wrap the six providers. No dependency is resolved until get()
   * runs.
   */
  public static KitchenTicketDownloadTask_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<KitchenTicketDataSource> kitchenTicketDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new KitchenTicketDownloadTask_Factory(ioDispatcherProvider, kitchenTicketDataSourceProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  /**
   * Direct constructor path for callers that already hold resolved dependencies, including a
   * dispatcher of their choosing.
   */
  public static KitchenTicketDownloadTask newInstance(
      CoroutineDispatcher ioDispatcher,
      KitchenTicketDataSource kitchenTicketDataSource, SyncApiDataSource syncApiDataSource,
      FirestoreEventDataSource firestoreEventDataSource,
      FirestoreDataSource firestoreDataSource, SyncManager syncManager) {
    return new KitchenTicketDownloadTask(ioDispatcher, kitchenTicketDataSource, syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager);
  }
}
