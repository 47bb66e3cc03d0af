/*
 * Builds FirestoreEventWorker instances. The Context and WorkerParameters arrive at run time,
 * while seven further dependencies come from providers stored at construction: a channel task
 * factory, the sync and Firebase repositories, a POS config manager, a logger, and cashier and
 * order data sources. get resolves each provider anew per call and passes all nine values to
 * newInstance, which invokes the worker constructor. create and the public constructor are two
 * equal ways to assemble the factory from the same providers.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.background.sync.task.ChannelTaskFactory;
import io.dradazo.parrot_pos.domain.datasource.local.CashierDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource;
import io.dradazo.parrot_pos.domain.repositories.FirebaseRepository;
import io.dradazo.parrot_pos.domain.repositories.sync.SyncRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FirestoreEventWorker_Factory {
  // Each provider field is read only inside get, so a dependency is fetched once per worker built
  // and is never cached in this factory.
  private final Provider<ChannelTaskFactory> channelTaskFactoryProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<CashierDataSource> cashierDataSourceProvider;

  private final Provider<OrderDataSource> orderDataSourceProvider;

  // Stores the providers as given; none of them is resolved until get runs.
  public FirestoreEventWorker_Factory(Provider<ChannelTaskFactory> channelTaskFactoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<CashierDataSource> cashierDataSourceProvider,
      Provider<OrderDataSource> orderDataSourceProvider) {
    this.channelTaskFactoryProvider = channelTaskFactoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.cashierDataSourceProvider = cashierDataSourceProvider;
    this.orderDataSourceProvider = orderDataSourceProvider;
  }

  public FirestoreEventWorker get(Context context, WorkerParameters params) {
    // Arguments must match the worker constructor order: context, params, then the seven
    // dependencies in field order. Building two workers calls each provider twice, fourteen
    // provider calls in all.
    return newInstance(context, params, channelTaskFactoryProvider.get(), syncRepositoryProvider.get(), firebaseRepositoryProvider.get(), posConfigManagerProvider.get(), loggerManagerProvider.get(), cashierDataSourceProvider.get(), orderDataSourceProvider.get());
  }

  // Static counterpart of the constructor, taking the providers in the same order.
  public static FirestoreEventWorker_Factory create(
      Provider<ChannelTaskFactory> channelTaskFactoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<CashierDataSource> cashierDataSourceProvider,
      Provider<OrderDataSource> orderDataSourceProvider) {
    return new FirestoreEventWorker_Factory(channelTaskFactoryProvider, syncRepositoryProvider, firebaseRepositoryProvider, posConfigManagerProvider, loggerManagerProvider, cashierDataSourceProvider, orderDataSourceProvider);
  }

  // Needs no providers: a caller with ready objects gets a worker exactly as get would build it.
  public static FirestoreEventWorker newInstance(Context context, WorkerParameters params,
      ChannelTaskFactory channelTaskFactory, SyncRepository syncRepository,
      FirebaseRepository firebaseRepository, POSConfigManager posConfigManager,
      LoggerManager loggerManager, CashierDataSource cashierDataSource,
      OrderDataSource orderDataSource) {
    return new FirestoreEventWorker(context, params, channelTaskFactory, syncRepository, firebaseRepository, posConfigManager, loggerManager, cashierDataSource, orderDataSource);
  }
}
