package io.dradazo.parrot_pos.background.sync.task.upload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.EaterDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for EaterUploadTask with four dependencies and no FeatureConfig; unscoped, so
 * each get() creates a new instance.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class EaterUploadTask_Factory implements Factory<EaterUploadTask> {
  private final Provider<EaterDataSource> eaterDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  /**
   * Qualified as IoDispatcher; only that binding feeds this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public EaterUploadTask_Factory(Provider<EaterDataSource> eaterDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.eaterDataSourceProvider = eaterDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Resolves providers lazily at call time, not at factory construction.
   */
  @Override
  public EaterUploadTask get() {
    return newInstance(eaterDataSourceProvider.get(), syncApiDataSourceProvider.get(), syncManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static EaterUploadTask_Factory create(Provider<EaterDataSource> eaterDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new EaterUploadTask_Factory(eaterDataSourceProvider, syncApiDataSourceProvider, syncManagerProvider, ioDispatcherProvider);
  }

  /**
   * Argument order must track the EaterUploadTask constructor exactly.
   */
  public static EaterUploadTask newInstance(EaterDataSource eaterDataSource,
      SyncApiDataSource syncApiDataSource, SyncManager syncManager,
      CoroutineDispatcher ioDispatcher) {
    return new EaterUploadTask(eaterDataSource, syncApiDataSource, syncManager, ioDispatcher);
  }
}
