/*
 * Builds InitialSyncViewModel instances from seven dependency providers. The constructor or create
 * captures the providers once. Each get asks every provider for a value and passes the values, in
 * a fixed order, to newInstance, which calls the view model's constructor. newInstance can also be
 * called directly with dependencies already in hand, bypassing the providers.
 */
package io.dradazo.parrot_pos.ui.onboarding.initial_sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.core.ResourceConverter;
import io.dradazo.parrot_pos.managers.MaintenanceManager;
import io.dradazo.parrot_pos.managers.OnboardingStepManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.managers.SyncManager;
import io.dradazo.parrot_pos.managers.version.SyncVersionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InitialSyncViewModel_Factory implements Factory<InitialSyncViewModel> {
  private final Provider<ResourceConverter> resourceConverterProvider;

  // Supplies the AnalyticsManager that reaches the view model as its tracking argument.
  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<SyncVersionManager> syncVersionManagerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<MaintenanceManager> maintenanceManagerProvider;

  private final Provider<OnboardingStepManager> onboardingStepManagerProvider;

  // Only stores the providers; no dependency is resolved until get runs.
  public InitialSyncViewModel_Factory(Provider<ResourceConverter> resourceConverterProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<SyncVersionManager> syncVersionManagerProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<MaintenanceManager> maintenanceManagerProvider,
      Provider<OnboardingStepManager> onboardingStepManagerProvider) {
    this.resourceConverterProvider = resourceConverterProvider;
    this.trackingProvider = trackingProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.syncVersionManagerProvider = syncVersionManagerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.maintenanceManagerProvider = maintenanceManagerProvider;
    this.onboardingStepManagerProvider = onboardingStepManagerProvider;
  }

  @Override
  public InitialSyncViewModel get() {
    // Providers are queried left to right, so one that throws stops construction before the later
    // ones are asked. A new view model is built on every call.
    return newInstance(resourceConverterProvider.get(), trackingProvider.get(), posConfigManagerProvider.get(), syncVersionManagerProvider.get(), syncManagerProvider.get(), maintenanceManagerProvider.get(), onboardingStepManagerProvider.get());
  }

  // Static equivalent of the constructor, with the same parameter order.
  public static InitialSyncViewModel_Factory create(
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<SyncVersionManager> syncVersionManagerProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<MaintenanceManager> maintenanceManagerProvider,
      Provider<OnboardingStepManager> onboardingStepManagerProvider) {
    return new InitialSyncViewModel_Factory(resourceConverterProvider, trackingProvider, posConfigManagerProvider, syncVersionManagerProvider, syncManagerProvider, maintenanceManagerProvider, onboardingStepManagerProvider);
  }

  public static InitialSyncViewModel newInstance(ResourceConverter resourceConverter,
      AnalyticsManager tracking, POSConfigManager posConfigManager,
      SyncVersionManager syncVersionManager, SyncManager syncManager,
      MaintenanceManager maintenanceManager, OnboardingStepManager onboardingStepManager) {
    // Every parameter has a distinct type, so any mismatch with the view model constructor's order
    // fails to compile rather than swapping dependencies.
    return new InitialSyncViewModel(resourceConverter, tracking, posConfigManager, syncVersionManager, syncManager, maintenanceManager, onboardingStepManager);
  }
}
