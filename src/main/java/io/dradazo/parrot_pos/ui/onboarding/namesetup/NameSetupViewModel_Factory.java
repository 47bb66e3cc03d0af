/*
 * Dagger factory that builds a NameSetupViewModel from five injected managers. create stores one
 * provider per dependency, and each get call pulls a value from every provider and hands them to
 * newInstance. newInstance is the only place the constructor is called, so each get yields a new
 * view model.
 */
package io.dradazo.parrot_pos.ui.onboarding.namesetup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.parrot_pos.managers.QuararaManager;
import io.dradazo.parrot_pos.managers.FeatureConfigManager;
import io.dradazo.parrot_pos.managers.OnboardingStepManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;

/**
 * The empty qualifier metadata means none of the five dependencies is requested under a qualifier,
 * and the empty scope metadata leaves the view model unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NameSetupViewModel_Factory implements Factory<NameSetupViewModel> {
  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<QuararaManager> quararaProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<FeatureConfigManager> featureConfigManagerProvider;

  private final Provider<OnboardingStepManager> onboardingStepManagerProvider;

  /**
   * Holds providers rather than managers so each get call resolves its dependencies at that
   * moment; whether the same manager comes back each time depends on how that binding is scoped.
   */
  public NameSetupViewModel_Factory(Provider<AnalyticsManager> trackingProvider,
      Provider<QuararaManager> quararaProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<FeatureConfigManager> featureConfigManagerProvider,
      Provider<OnboardingStepManager> onboardingStepManagerProvider) {
    this.trackingProvider = trackingProvider;
    this.quararaProvider = quararaProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.featureConfigManagerProvider = featureConfigManagerProvider;
    this.onboardingStepManagerProvider = onboardingStepManagerProvider;
  }

  @Override
  public NameSetupViewModel get() {
    // Arguments are fetched in the same order as newInstance's parameters, tracking first and
    // onboarding step manager last, and a mismatch here would not compile.
    return newInstance(trackingProvider.get(), quararaProvider.get(), posConfigManagerProvider.get(), featureConfigManagerProvider.get(), onboardingStepManagerProvider.get());
  }

  public static NameSetupViewModel_Factory create(Provider<AnalyticsManager> trackingProvider,
      Provider<QuararaManager> quararaProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<FeatureConfigManager> featureConfigManagerProvider,
      Provider<OnboardingStepManager> onboardingStepManagerProvider) {
    return new NameSetupViewModel_Factory(trackingProvider, quararaProvider, posConfigManagerProvider, featureConfigManagerProvider, onboardingStepManagerProvider);
  }

  /**
   * Lets callers that already hold the five managers build the view model directly, without going
   * through providers.
   */
  public static NameSetupViewModel newInstance(AnalyticsManager tracking,
      QuararaManager quarara, POSConfigManager posConfigManager,
      FeatureConfigManager featureConfigManager, OnboardingStepManager onboardingStepManager) {
    return new NameSetupViewModel(tracking, quarara, posConfigManager, featureConfigManager, onboardingStepManager);
  }
}
