/*
 * Builds MoreSettingsViewModel instances for Dagger from two providers, a POS config manager and
 * an analytics manager. Each get call pulls a value from both providers and passes them to
 * newInstance, which calls the view model constructor. create wraps the providers in a new
 * factory, and newInstance alone serves callers that already hold the dependencies.
 */
package io.dradazo.parrot_pos.ui.settings.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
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
public final class MoreSettingsViewModel_Factory implements Factory<MoreSettingsViewModel> {
  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public MoreSettingsViewModel_Factory(Provider<POSConfigManager> posConfigManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public MoreSettingsViewModel get() {
    // Both providers are queried on every call, so each get returns a new view model.
    return newInstance(posConfigManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static MoreSettingsViewModel_Factory create(
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MoreSettingsViewModel_Factory(posConfigManagerProvider, analyticsManagerProvider);
  }

  // Arguments go to the constructor by position, in this order.
  public static MoreSettingsViewModel newInstance(POSConfigManager posConfigManager,
      AnalyticsManager analyticsManager) {
    return new MoreSettingsViewModel(posConfigManager, analyticsManager);
  }
}
