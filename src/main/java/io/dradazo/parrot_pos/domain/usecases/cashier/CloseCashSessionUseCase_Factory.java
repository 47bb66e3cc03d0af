/*
 * Supplies CloseCashSessionUseCase objects, which need the multi-cashier repository, a
 * LoggerManager and the POSConfigManager. Each dependency comes from its own provider. get
 * resolves all three in constructor order and passes them to newInstance, which runs the
 * constructor, so each call returns a new use case. create builds the factory from providers for
 * wiring, and newInstance serves callers that already hold the three objects.
 */
package io.dradazo.parrot_pos.domain.usecases.cashier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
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
public final class CloseCashSessionUseCase_Factory implements Factory<CloseCashSessionUseCase> {
  // The three providers are held rather than their values, so lookups happen on each get, not when
  // the factory is built.
  private final Provider<MultiCashierRepository> multiCashierRepositoryProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  public CloseCashSessionUseCase_Factory(
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    this.multiCashierRepositoryProvider = multiCashierRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public CloseCashSessionUseCase get() {
    // The repository is resolved first, then the logger, then the config manager. Reordering these
    // would misplace arguments, because newInstance is positional.
    return newInstance(multiCashierRepositoryProvider.get(), loggerManagerProvider.get(), posConfigManagerProvider.get());
  }

  public static CloseCashSessionUseCase_Factory create(
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    return new CloseCashSessionUseCase_Factory(multiCashierRepositoryProvider, loggerManagerProvider, posConfigManagerProvider);
  }

  // The arguments must follow the constructor's order: the repository, then the logger manager,
  // then the config manager.
  public static CloseCashSessionUseCase newInstance(MultiCashierRepository multiCashierRepository,
      LoggerManager loggerManager, POSConfigManager posConfigManager) {
    return new CloseCashSessionUseCase(multiCashierRepository, loggerManager, posConfigManager);
  }
}
