/*
 * Builds SyncStatusViewModel instances for Dagger from two stored providers. Each get call
 * resolves both providers and passes the values to newInstance. Wiring code obtains the factory
 * through create.
 */
package io.dradazo.parrot_pos.ui.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.background.connectivity.ConnectivityObserverManager;
import io.dradazo.parrot_pos.domain.repositories.sync.SyncRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SyncStatusViewModel_Factory implements Factory<SyncStatusViewModel> {
  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<ConnectivityObserverManager> connectivityObserverManagerProvider;

  public SyncStatusViewModel_Factory(Provider<SyncRepository> syncRepositoryProvider,
      Provider<ConnectivityObserverManager> connectivityObserverManagerProvider) {
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.connectivityObserverManagerProvider = connectivityObserverManagerProvider;
  }

  @Override
  public SyncStatusViewModel get() {
    return newInstance(syncRepositoryProvider.get(), connectivityObserverManagerProvider.get());
  }

  // Only stores the providers; nothing is resolved until get is called.
  public static SyncStatusViewModel_Factory create(
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<ConnectivityObserverManager> connectivityObserverManagerProvider) {
    return new SyncStatusViewModel_Factory(syncRepositoryProvider, connectivityObserverManagerProvider);
  }

  // Calls the view model constructor directly for callers that already hold both dependencies.
  public static SyncStatusViewModel newInstance(SyncRepository syncRepository,
      ConnectivityObserverManager connectivityObserverManager) {
    return new SyncStatusViewModel(syncRepository, connectivityObserverManager);
  }
}
