/*
 * Supplies GetAvailableStoresUseCase instances to the injector, each built from a single POS
 * configuration manager. get resolves the provider and passes the manager to newInstance, which
 * calls the constructor. No scope is declared, so each get yields a new use case object.
 */
package io.dradazo.parrot_pos.domain.usecases.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GetAvailableStoresUseCase_Factory implements Factory<GetAvailableStoresUseCase> {
  private final Provider<POSConfigManager> posConfigManagerProvider;

  public GetAvailableStoresUseCase_Factory(Provider<POSConfigManager> posConfigManagerProvider) {
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public GetAvailableStoresUseCase get() {
    // The provider is consulted on every get, so each new use case receives whichever manager the
    // binding returns at that moment.
    return newInstance(posConfigManagerProvider.get());
  }

  public static GetAvailableStoresUseCase_Factory create(
      Provider<POSConfigManager> posConfigManagerProvider) {
    return new GetAvailableStoresUseCase_Factory(posConfigManagerProvider);
  }

  public static GetAvailableStoresUseCase newInstance(POSConfigManager posConfigManager) {
    return new GetAvailableStoresUseCase(posConfigManager);
  }
}
