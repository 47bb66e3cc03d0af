/*
 * Builds CashierPosTicketFactoryImpl objects for Dagger from two injected providers: one for
 * CashierPosReportTicket.Factory and one for ConsolidatedPosReportTicket.Factory. The constructor
 * only stores the providers. Each get() asks both providers for a value and passes the two values,
 * in that order, to newInstance, which calls the constructor directly.
 */
package io.dradazo.parrot_pos.domain.tickets.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.tickets.strategy.impl.CashierPosReportTicket;
import io.dradazo.parrot_pos.domain.tickets.strategy.impl.ConsolidatedPosReportTicket;

/**
 * No scope is recorded, so nothing here caches the result, and each get() yields a new
 * CashierPosTicketFactoryImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CashierPosTicketFactoryImpl_Factory implements Factory<CashierPosTicketFactoryImpl> {
  private final Provider<CashierPosReportTicket.Factory> cashierPosTicketFactoryProvider;

  private final Provider<ConsolidatedPosReportTicket.Factory> consolidatedPosTicketFactoryProvider;

  public CashierPosTicketFactoryImpl_Factory(
      Provider<CashierPosReportTicket.Factory> cashierPosTicketFactoryProvider,
      Provider<ConsolidatedPosReportTicket.Factory> consolidatedPosTicketFactoryProvider) {
    this.cashierPosTicketFactoryProvider = cashierPosTicketFactoryProvider;
    this.consolidatedPosTicketFactoryProvider = consolidatedPosTicketFactoryProvider;
  }

  @Override
  public CashierPosTicketFactoryImpl get() {
    // The argument order must match the constructor: the cashier factory comes first and the
    // consolidated factory second.
    return newInstance(cashierPosTicketFactoryProvider.get(), consolidatedPosTicketFactoryProvider.get());
  }

  // Static entry point that wraps the two providers without resolving them.
  public static CashierPosTicketFactoryImpl_Factory create(Provider<CashierPosReportTicket.Factory> cashierPosTicketFactoryProvider,
      Provider<ConsolidatedPosReportTicket.Factory> consolidatedPosTicketFactoryProvider) {
    return new CashierPosTicketFactoryImpl_Factory(cashierPosTicketFactoryProvider, consolidatedPosTicketFactoryProvider);
  }

  public static CashierPosTicketFactoryImpl newInstance(
      CashierPosReportTicket.Factory cashierPosTicketFactory,
      ConsolidatedPosReportTicket.Factory consolidatedPosTicketFactory) {
    return new CashierPosTicketFactoryImpl(cashierPosTicketFactory, consolidatedPosTicketFactory);
  }
}
