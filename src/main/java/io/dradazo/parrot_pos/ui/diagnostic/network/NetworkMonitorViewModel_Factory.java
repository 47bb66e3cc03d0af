/*
 * Builds NetworkMonitorViewModel instances for Dagger from a NetworkMonitorManager provider and an
 * AnalyticsManager provider, passing both to the view model's constructor.
 */
package io.dradazo.parrot_pos.ui.diagnostic.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.parrot_pos.managers.NetworkMonitorManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkMonitorViewModel_Factory implements Factory<NetworkMonitorViewModel> {
  /**
   * Providers are stored unresolved, so each get() asks them afresh; how long a dependency lives
   * depends on the binding behind its provider.
   */
  private final Provider<NetworkMonitorManager> networkMonitorProvider;

  private final Provider<AnalyticsManager> trackingProvider;

  public NetworkMonitorViewModel_Factory(
      Provider<NetworkMonitorManager> networkMonitorProvider,
      Provider<AnalyticsManager> trackingProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public NetworkMonitorViewModel get() {
    // Resolves the monitor, then the tracker, and constructs a new view model on every call; this
    // class caches nothing.
    return newInstance(networkMonitorProvider.get(), trackingProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same two providers.
   */
  public static NetworkMonitorViewModel_Factory create(
      Provider<NetworkMonitorManager> networkMonitorProvider,
      Provider<AnalyticsManager> trackingProvider) {
    return new NetworkMonitorViewModel_Factory(networkMonitorProvider, trackingProvider);
  }

  /**
   * Constructs directly from dependencies already resolved, bypassing the providers.
   */
  public static NetworkMonitorViewModel newInstance(NetworkMonitorManager networkMonitor,
      AnalyticsManager tracking) {
    return new NetworkMonitorViewModel(networkMonitor, tracking);
  }
}
