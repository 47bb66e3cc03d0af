/*
 * Builds DiscountDownloadTask objects for Dagger by keeping one Provider for each of the task's
 * five constructor dependencies and resolving them only when a task is asked for. The graph calls
 * create once with the providers and then calls get whenever it needs a task. get pulls a value
 * from every provider and hands them to newInstance, which calls the task constructor in the same
 * parameter order. newInstance can also be called on its own with ready dependencies, skipping the
 * providers entirely.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.DiscountDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

/**
 * Both metadata annotations are empty, so the task binding has no scope and the factory caches
 * nothing. None of the five dependencies is requested under a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiscountDownloadTask_Factory implements Factory<DiscountDownloadTask> {
  // Stored unresolved; the constructor only assigns, so a null or broken provider is not noticed
  // until get calls it.
  private final Provider<DiscountDataSource> discountDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  public DiscountDownloadTask_Factory(Provider<DiscountDataSource> discountDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.discountDataSourceProvider = discountDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public DiscountDownloadTask get() {
    // Every call resolves the five providers afresh and returns a new task. Whether two tasks
    // share a data source or manager depends on how each provider is bound, not on this factory.
    return newInstance(discountDataSourceProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  public static DiscountDownloadTask_Factory create(
      Provider<DiscountDataSource> discountDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new DiscountDownloadTask_Factory(discountDataSourceProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  public static DiscountDownloadTask newInstance(DiscountDataSource discountDataSource,
      SyncApiDataSource syncApiDataSource, FirestoreEventDataSource firestoreEventDataSource,
      FirestoreDataSource firestoreDataSource, SyncManager syncManager) {
    return new DiscountDownloadTask(discountDataSource, syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager);
  }
}
