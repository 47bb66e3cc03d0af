/*
 * Builds an OrderTaxes for Dagger. get() reads a logger manager, a tax usage repository, a
 * discount usage repository, a service charge usage repository and a date manager from their
 * providers. It then passes them, with the module, to the static providesOrderTaxes, which calls
 * the module's method of the same name. The class keeps nothing between calls, so each get()
 * builds a new OrderTaxes. The singleton scope is recorded as metadata for Dagger and is not
 * enforced here.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DateManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.repositories.DiscountUsageRepository;
import io.dradazo.parrot_pos.domain.repositories.ServiceChargeUsageRepository;
import io.dradazo.parrot_pos.domain.taxes.OrderTaxes;
import io.dradazo.parrot_pos.repositories.TaxUsageRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesOrderTaxesFactory implements Factory<OrderTaxes> {
  /**
   * The module whose instance method does the real construction. It is stored unchecked, so a null
   * module fails only when get() runs.
   */
  private final RepositoryModule module;

  /**
   * Providers are held rather than resolved here, so none of them is asked for a value until get()
   * is called.
   */
  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<TaxUsageRepository> taxUsageRepositoryProvider;

  private final Provider<DiscountUsageRepository> discountUsageRepositoryProvider;

  private final Provider<ServiceChargeUsageRepository> serviceChargeUsageRepositoryProvider;

  private final Provider<DateManager> dateManagerProvider;

  public RepositoryModule_ProvidesOrderTaxesFactory(RepositoryModule module,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<TaxUsageRepository> taxUsageRepositoryProvider,
      Provider<DiscountUsageRepository> discountUsageRepositoryProvider,
      Provider<ServiceChargeUsageRepository> serviceChargeUsageRepositoryProvider,
      Provider<DateManager> dateManagerProvider) {
    this.module = module;
    this.loggerManagerProvider = loggerManagerProvider;
    this.taxUsageRepositoryProvider = taxUsageRepositoryProvider;
    this.discountUsageRepositoryProvider = discountUsageRepositoryProvider;
    this.serviceChargeUsageRepositoryProvider = serviceChargeUsageRepositoryProvider;
    this.dateManagerProvider = dateManagerProvider;
  }

  @Override
  public OrderTaxes get() {
    // The providers are read left to right in the module method's parameter order. If one throws,
    // the later ones are never asked and the module method does not run.
    return providesOrderTaxes(module, loggerManagerProvider.get(), taxUsageRepositoryProvider.get(), discountUsageRepositoryProvider.get(), serviceChargeUsageRepositoryProvider.get(), dateManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static RepositoryModule_ProvidesOrderTaxesFactory create(RepositoryModule module,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<TaxUsageRepository> taxUsageRepositoryProvider,
      Provider<DiscountUsageRepository> discountUsageRepositoryProvider,
      Provider<ServiceChargeUsageRepository> serviceChargeUsageRepositoryProvider,
      Provider<DateManager> dateManagerProvider) {
    return new RepositoryModule_ProvidesOrderTaxesFactory(module, loggerManagerProvider, taxUsageRepositoryProvider, discountUsageRepositoryProvider, serviceChargeUsageRepositoryProvider, dateManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved and skips the providers. checkNotNullFromProvides
   * throws NullPointerException when the module returns null, so a null OrderTaxes never reaches a
   * caller.
   */
  public static OrderTaxes providesOrderTaxes(RepositoryModule instance,
      LoggerManager loggerManager, TaxUsageRepository taxUsageRepository,
      DiscountUsageRepository discountUsageRepository,
      ServiceChargeUsageRepository serviceChargeUsageRepository, DateManager dateManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesOrderTaxes(loggerManager, taxUsageRepository, discountUsageRepository, serviceChargeUsageRepository, dateManager));
  }
}
