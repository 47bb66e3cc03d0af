/*
 * Builds ZeroTipProcessingStrategy objects from the same three dependencies the default strategy
 * uses: order retention repository, cashier report repository and print interactor. It implements
 * no provider interface. ZeroTipProcessingStrategy_Factory_Impl holds an instance and calls get
 * whenever its no-argument create is invoked, which makes this class the construction step behind
 * ZeroTipProcessingStrategy.Factory. Each get reads all three providers again and returns a new
 * strategy.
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
public final class ZeroTipProcessingStrategy_Factory {
  // Holding providers rather than their values defers each lookup until a strategy is actually
  // requested.
  private final Provider<OrderRetentionRepository> orderRetentionRepositoryProvider;

  private final Provider<CashierReportRepository> cashierReportRepositoryProvider;

  private final Provider<PrintInteractor> printInteractorProvider;

  public ZeroTipProcessingStrategy_Factory(
      Provider<OrderRetentionRepository> orderRetentionRepositoryProvider,
      Provider<CashierReportRepository> cashierReportRepositoryProvider,
      Provider<PrintInteractor> printInteractorProvider) {
    this.orderRetentionRepositoryProvider = orderRetentionRepositoryProvider;
    this.cashierReportRepositoryProvider = cashierReportRepositoryProvider;
    this.printInteractorProvider = printInteractorProvider;
  }

  // This is not an override, since the class implements no interface, and the Impl adapter is its
  // caller. Providers are resolved in constructor parameter order.
  public ZeroTipProcessingStrategy get() {
    return newInstance(orderRetentionRepositoryProvider.get(), cashierReportRepositoryProvider.get(), printInteractorProvider.get());
  }

  public static ZeroTipProcessingStrategy_Factory create(
      Provider<OrderRetentionRepository> orderRetentionRepositoryProvider,
      Provider<CashierReportRepository> cashierReportRepositoryProvider,
      Provider<PrintInteractor> printInteractorProvider) {
    return new ZeroTipProcessingStrategy_Factory(orderRetentionRepositoryProvider, cashierReportRepositoryProvider, printInteractorProvider);
  }

  // Lets a caller build the strategy from dependencies it already holds, without any provider. The
  // argument order must match the constructor.
  public static ZeroTipProcessingStrategy newInstance(
      OrderRetentionRepository orderRetentionRepository,
      CashierReportRepository cashierReportRepository, PrintInteractor printInteractor) {
    return new ZeroTipProcessingStrategy(orderRetentionRepository, cashierReportRepository, printInteractor);
  }
}
