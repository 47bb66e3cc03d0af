/*
 * Creates OrderDecoratorImpl objects from three dependencies: a POSConfigManager, an
 * AnalyticsManager and a DateManager. The factory holds one provider for each, set once through
 * create or the constructor. get resolves all three in that order and passes them to newInstance,
 * the only place in this class that calls the OrderDecoratorImpl constructor.
 */
package io.dradazo.parrot_pos.ui.fullorder.mediators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.core.managers.DateManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDecoratorImpl_Factory implements Factory<OrderDecoratorImpl> {
  private final Provider<POSConfigManager> posConfigManagerProvider;

  /**
   * Held under the name tracking; it supplies the AnalyticsManager passed as the second
   * constructor argument.
   */
  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<DateManager> dateManagerProvider;

  public OrderDecoratorImpl_Factory(Provider<POSConfigManager> posConfigManagerProvider,
      Provider<AnalyticsManager> trackingProvider, Provider<DateManager> dateManagerProvider) {
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.trackingProvider = trackingProvider;
    this.dateManagerProvider = dateManagerProvider;
  }

  @Override
  public OrderDecoratorImpl get() {
    // Each call pulls values from all three providers again, so whether two decorators share
    // managers depends only on how those providers are bound.
    return newInstance(posConfigManagerProvider.get(), trackingProvider.get(), dateManagerProvider.get());
  }

  public static OrderDecoratorImpl_Factory create(
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<AnalyticsManager> trackingProvider, Provider<DateManager> dateManagerProvider) {
    return new OrderDecoratorImpl_Factory(posConfigManagerProvider, trackingProvider, dateManagerProvider);
  }

  public static OrderDecoratorImpl newInstance(POSConfigManager posConfigManager,
      AnalyticsManager tracking, DateManager dateManager) {
    return new OrderDecoratorImpl(posConfigManager, tracking, dateManager);
  }
}
