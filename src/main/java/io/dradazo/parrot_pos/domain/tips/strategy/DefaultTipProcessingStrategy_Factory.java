/*
 * Builds DefaultTipProcessingStrategy objects from three providers: the order retention
 * repository, the cashier report repository and the print interactor. Unlike the use-case
 * factories, it implements no provider interface itself. DefaultTipProcessingStrategy_Factory_Impl
 * holds one of these and calls get each time its create method runs, so this class performs the
 * construction behind DefaultTipProcessingStrategy.Factory. Every get resolves all three providers
 * again and returns a new strategy.
 */
package io.dradazo.parrot_pos.domain.tips.strategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.repositories.OrderRetentionRepository;
import io.dradazo.parrot_pos.domain.repositories.cashier.CashierReportRepository;
import io.dradazo.parrot_pos.interactors.PrintInteractor;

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
public final class DefaultTipProcessingStrategy_Factory {
  // Providers are kept instead of their values, so each dependency is fetched when a strategy is
  // created, not when this factory is built.
  private final Provider<OrderRetentionRepository> orderRetentionRepositoryProvider;

  private final Provider<CashierReportRepository> cashierReportRepositoryProvider;

  private final Provider<PrintInteractor> printInteractorProvider;

  public DefaultTipProcessingStrategy_Factory(
      Provider<OrderRetentionRepository> orderRetentionRepositoryProvider,
      Provider<CashierReportRepository> cashierReportRepositoryProvider,
      Provider<PrintInteractor> printInteractorProvider) {
    this.orderRetentionRepositoryProvider = orderRetentionRepositoryProvider;
    this.cashierReportRepositoryProvider = cashierReportRepositoryProvider;
    this.printInteractorProvider = printInteractorProvider;
  }

  // This is a plain method, not an override, and its only caller shown is the Impl delegate. The
  // providers are read in the same order as the constructor's parameters.
  public DefaultTipProcessingStrategy get() {
    return newInstance(orderRetentionRepositoryProvider.get(), cashierReportRepositoryProvider.get(), printInteractorProvider.get());
  }

  public static DefaultTipProcessingStrategy_Factory create(
      Provider<OrderRetentionRepository> orderRetentionRepositoryProvider,
      Provider<CashierReportRepository> cashierReportRepositoryProvider,
      Provider<PrintInteractor> printInteractorProvider) {
    return new DefaultTipProcessingStrategy_Factory(orderRetentionRepositoryProvider, cashierReportRepositoryProvider, printInteractorProvider);
  }

  // Builds a strategy directly when all three dependencies are already at hand. The arguments are
  // positional and must follow the constructor's order.
  public static DefaultTipProcessingStrategy newInstance(
      OrderRetentionRepository orderRetentionRepository,
      CashierReportRepository cashierReportRepository, PrintInteractor printInteractor) {
    return new DefaultTipProcessingStrategy(orderRetentionRepository, cashierReportRepository, printInteractor);
  }
}
