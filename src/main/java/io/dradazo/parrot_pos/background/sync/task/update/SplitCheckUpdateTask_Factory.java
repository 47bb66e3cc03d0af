/*
 * Creates SplitCheckUpdateTask instances from an OrderDataSource, a SplitCheckDataSource and the
 * SyncManager, each held behind a Provider. get() resolves the three providers on every call and
 * hands them to newInstance; create is the static form of the constructor used by wiring code.
 */
package io.dradazo.parrot_pos.background.sync.task.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.SplitCheckDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

/**
 * Nothing is cached, so every request results in a new SplitCheckUpdateTask.
 */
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
public final class SplitCheckUpdateTask_Factory implements Factory<SplitCheckUpdateTask> {
  private final Provider<OrderDataSource> orderDataSourceProvider;

  private final Provider<SplitCheckDataSource> splitCheckDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  // Providers are kept as passed, with no null check, in final fields read by get().
  public SplitCheckUpdateTask_Factory(Provider<OrderDataSource> orderDataSourceProvider,
      Provider<SplitCheckDataSource> splitCheckDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.orderDataSourceProvider = orderDataSourceProvider;
    this.splitCheckDataSourceProvider = splitCheckDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  // Resolution order is order source, split check source, then sync manager; an exception from one
  // stops the rest.
  @Override
  public SplitCheckUpdateTask get() {
    return newInstance(orderDataSourceProvider.get(), splitCheckDataSourceProvider.get(), syncManagerProvider.get());
  }

  public static SplitCheckUpdateTask_Factory create(
      Provider<OrderDataSource> orderDataSourceProvider,
      Provider<SplitCheckDataSource> splitCheckDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new SplitCheckUpdateTask_Factory(orderDataSourceProvider, splitCheckDataSourceProvider, syncManagerProvider);
  }

  // Callers that already hold the dependencies can build the task here without providers.
  public static SplitCheckUpdateTask newInstance(OrderDataSource orderDataSource,
      SplitCheckDataSource splitCheckDataSource, SyncManager syncManager) {
    return new SplitCheckUpdateTask(orderDataSource, splitCheckDataSource, syncManager);
  }
}
