/*
 * Supplies GetCashRegisterSessionDataUseCase objects built from the multi-cashier repository and
 * the POSConfigManager. Both come from providers. get resolves both in constructor order and calls
 * newInstance, which runs the constructor, so each request yields a new use case. The factory
 * keeps nothing else between calls.
 */
package io.dradazo.parrot_pos.domain.usecases.cashier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository;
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
public final class GetCashRegisterSessionDataUseCase_Factory implements Factory<GetCashRegisterSessionDataUseCase> {
  // Keeping the providers means both dependencies are looked up again on every get.
  private final Provider<MultiCashierRepository> multiCashierRepositoryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  public GetCashRegisterSessionDataUseCase_Factory(
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    this.multiCashierRepositoryProvider = multiCashierRepositoryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public GetCashRegisterSessionDataUseCase get() {
    // The repository is resolved before the config manager, matching the positional parameters of
    // newInstance.
    return newInstance(multiCashierRepositoryProvider.get(), posConfigManagerProvider.get());
  }

  public static GetCashRegisterSessionDataUseCase_Factory create(
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    return new GetCashRegisterSessionDataUseCase_Factory(multiCashierRepositoryProvider, posConfigManagerProvider);
  }

  // For callers that already hold both dependencies. The repository goes first and the config
  // manager second.
  public static GetCashRegisterSessionDataUseCase newInstance(
      MultiCashierRepository multiCashierRepository, POSConfigManager posConfigManager) {
    return new GetCashRegisterSessionDataUseCase(multiCashierRepository, posConfigManager);
  }
}
