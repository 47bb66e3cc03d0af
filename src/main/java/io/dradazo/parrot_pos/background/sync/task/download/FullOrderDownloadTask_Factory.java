/*
 * Builds FullOrderDownloadTask objects for Dagger from fourteen providers, one per constructor
 * argument. They cover the application context, an IO coroutine dispatcher, logging, order, POS
 * configuration and date services, order printing, KDS order items and commands, and the sync API,
 * Firestore and SyncManager dependencies. create stores the providers, get resolves all of them
 * each time a task is requested, and newInstance passes the values to the task constructor in the
 * same order. A failure in any one provider stops the task from being built.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DateManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.KdsCommandDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.KdsOrderItemDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository;
import io.dradazo.parrot_pos.domain.repositories.kds.KdsOrderItemRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Two dependencies are qualified: the Context must be the one bound as the ApplicationContext and
 * the CoroutineDispatcher the one bound as IoDispatcher. Every other dependency is matched by
 * type, and the empty scope means no task is cached between calls.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "io.dradazo.core.domain.Dispatcher.IoDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FullOrderDownloadTask_Factory implements Factory<FullOrderDownloadTask> {
  // Supplies the application-wide Context required by the ApplicationContext qualifier rather than
  // any other Context binding.
  private final Provider<Context> appContextProvider;

  // Must be bound under the IoDispatcher qualifier; an unqualified dispatcher binding would not
  // satisfy it.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<OrderDataSource> orderDataSourceProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<DateManager> dateManagerProvider;

  private final Provider<OrderPrinterRepository> orderPrinterRepositoryProvider;

  // Supplies the KdsOrderItemRepository, which is distinct from the KdsOrderItemDataSource held
  // two fields below. The task receives both, as its eighth and tenth arguments.
  private final Provider<KdsOrderItemRepository> orderItemRepositoryProvider;

  private final Provider<KdsCommandDataSource> kdsCommandDataSourceProvider;

  private final Provider<KdsOrderItemDataSource> kdsOrderItemDataSourceProvider;

  // The last four providers are the same sync dependencies the other download task factories in
  // this package take: sync API, Firestore event source, Firestore source and SyncManager.
  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  // Only assigns the fourteen providers; nothing is resolved or null-checked, so a broken binding
  // is first noticed on get.
  public FullOrderDownloadTask_Factory(Provider<Context> appContextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<OrderDataSource> orderDataSourceProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<OrderPrinterRepository> orderPrinterRepositoryProvider,
      Provider<KdsOrderItemRepository> orderItemRepositoryProvider,
      Provider<KdsCommandDataSource> kdsCommandDataSourceProvider,
      Provider<KdsOrderItemDataSource> kdsOrderItemDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.orderDataSourceProvider = orderDataSourceProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.orderPrinterRepositoryProvider = orderPrinterRepositoryProvider;
    this.orderItemRepositoryProvider = orderItemRepositoryProvider;
    this.kdsCommandDataSourceProvider = kdsCommandDataSourceProvider;
    this.kdsOrderItemDataSourceProvider = kdsOrderItemDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public FullOrderDownloadTask get() {
    // Resolves all fourteen providers in constructor order on every call and returns a new task.
    // Whether dependencies such as the logger or SyncManager are shared across tasks depends on
    // their own bindings.
    return newInstance(appContextProvider.get(), ioDispatcherProvider.get(), loggerManagerProvider.get(), orderDataSourceProvider.get(), posConfigManagerProvider.get(), dateManagerProvider.get(), orderPrinterRepositoryProvider.get(), orderItemRepositoryProvider.get(), kdsCommandDataSourceProvider.get(), kdsOrderItemDataSourceProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  // Static entry the graph calls to obtain this factory; it wraps the providers without resolving
  // any of them.
  public static FullOrderDownloadTask_Factory create(Provider<Context> appContextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<OrderDataSource> orderDataSourceProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<OrderPrinterRepository> orderPrinterRepositoryProvider,
      Provider<KdsOrderItemRepository> orderItemRepositoryProvider,
      Provider<KdsCommandDataSource> kdsCommandDataSourceProvider,
      Provider<KdsOrderItemDataSource> kdsOrderItemDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new FullOrderDownloadTask_Factory(appContextProvider, ioDispatcherProvider, loggerManagerProvider, orderDataSourceProvider, posConfigManagerProvider, dateManagerProvider, orderPrinterRepositoryProvider, orderItemRepositoryProvider, kdsCommandDataSourceProvider, kdsOrderItemDataSourceProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  // Builds the task directly from fourteen ready values without touching any provider; it passes
  // them on unchanged in the same order get uses.
  public static FullOrderDownloadTask newInstance(Context appContext,
      CoroutineDispatcher ioDispatcher, LoggerManager loggerManager,
      OrderDataSource orderDataSource, POSConfigManager posConfigManager, DateManager dateManager,
      OrderPrinterRepository orderPrinterRepository, KdsOrderItemRepository orderItemRepository,
      KdsCommandDataSource kdsCommandDataSource, KdsOrderItemDataSource kdsOrderItemDataSource,
      SyncApiDataSource syncApiDataSource, FirestoreEventDataSource firestoreEventDataSource,
      FirestoreDataSource firestoreDataSource, SyncManager syncManager) {
    return new FullOrderDownloadTask(appContext, ioDispatcher, loggerManager, orderDataSource, posConfigManager, dateManager, orderPrinterRepository, orderItemRepository, kdsCommandDataSource, kdsOrderItemDataSource, syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager);
  }
}
