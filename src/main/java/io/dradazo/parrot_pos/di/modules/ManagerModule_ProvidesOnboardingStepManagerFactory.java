/*
 * Creates an OnboardingStepManager whose single input is a POSConfigManager. The module and a
 * provider for the config manager are stored at construction. get() resolves the provider and
 * forwards the instance to providesOnboardingStepManager, which calls the module and rejects null.
 * Each get() call repeats the whole chain.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.managers.OnboardingStepManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvidesOnboardingStepManagerFactory implements Factory<OnboardingStepManager> {
  private final ManagerModule module;

  /**
   * Resolved lazily in get(), so constructing the factory never touches the config manager.
   */
  private final Provider<POSConfigManager> posConfigManagerProvider;

  public ManagerModule_ProvidesOnboardingStepManagerFactory(ManagerModule module,
      Provider<POSConfigManager> posConfigManagerProvider) {
    this.module = module;
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public OnboardingStepManager get() {
    return providesOnboardingStepManager(module, posConfigManagerProvider.get());
  }

  public static ManagerModule_ProvidesOnboardingStepManagerFactory create(ManagerModule module,
      Provider<POSConfigManager> posConfigManagerProvider) {
    return new ManagerModule_ProvidesOnboardingStepManagerFactory(module, posConfigManagerProvider);
  }

  /**
   * Static variant for callers that already have the POSConfigManager.
   */
  public static OnboardingStepManager providesOnboardingStepManager(ManagerModule module,
      POSConfigManager posConfigManager) {
    return Preconditions.checkNotNullFromProvides(module.providesOnboardingStepManager(posConfigManager));
  }
}
