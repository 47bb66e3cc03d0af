/*
 * Supplies OpenCashierUseCase objects, each needing the multi-cashier repository and the
 * POSConfigManager from their providers. get resolves the two in constructor order and hands them
 * to newInstance, which calls the constructor. Every get therefore returns a new use case, while
 * the factory holds only the providers.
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
public final class OpenCashierUseCase_Factory implements Factory<OpenCashierUseCase> {
  // Providers are kept instead of their values, so both dependencies are looked up at each get.
  private final Provider<MultiCashierRepository> multiCashierRepositoryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  public OpenCashierUseCase_Factory(
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    this.multiCashierRepositoryProvider = multiCashierRepositoryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public OpenCashierUseCase get() {
    // The repository is resolved first and the config manager second, in the order newInstance
    // expects its arguments.
    return newInstance(multiCashierRepositoryProvider.get(), posConfigManagerProvider.get());
  }

  public static OpenCashierUseCase_Factory create(
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    return new OpenCashierUseCase_Factory(multiCashierRepositoryProvider, posConfigManagerProvider);
  }

  // Arguments are positional: the repository first, then the config manager.
  public static OpenCashierUseCase newInstance(MultiCashierRepository multiCashierRepository,
      POSConfigManager posConfigManager) {
    return new OpenCashierUseCase(multiCashierRepository, posConfigManager);
  }
}
