/*
 * Builds CashierProviderTicketFactoryImpl objects for Dagger from two injected providers: one for
 * CashierProviderReportTicket.Factory and one for ConsolidatedProviderReportTicket.Factory.
 * Construction only stores the providers. Each get() asks both providers for a value and hands the
 * values to newInstance, which calls the constructor directly, so the two dependencies are
 * resolved at call time, once per call.
 */
package io.dradazo.parrot_pos.domain.tickets.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.tickets.strategy.impl.CashierProviderReportTicket;
import io.dradazo.parrot_pos.domain.tickets.strategy.impl.ConsolidatedProviderReportTicket;

/**
 * No scope is recorded, so nothing here caches the built object, and two get() calls give two
 * separate CashierProviderTicketFactoryImpl instances.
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
public final class CashierProviderTicketFactoryImpl_Factory implements Factory<CashierProviderTicketFactoryImpl> {
  private final Provider<CashierProviderReportTicket.Factory> cashierProviderTicketFactoryProvider;

  private final Provider<ConsolidatedProviderReportTicket.Factory> consolidatedProviderTicketFactoryProvider;

  public CashierProviderTicketFactoryImpl_Factory(
      Provider<CashierProviderReportTicket.Factory> cashierProviderTicketFactoryProvider,
      Provider<ConsolidatedProviderReportTicket.Factory> consolidatedProviderTicketFactoryProvider) {
    this.cashierProviderTicketFactoryProvider = cashierProviderTicketFactoryProvider;
    this.consolidatedProviderTicketFactoryProvider = consolidatedProviderTicketFactoryProvider;
  }

  @Override
  public CashierProviderTicketFactoryImpl get() {
    // The cashier factory is resolved before the consolidated one and passed first, which matches
    // the order of the constructor's parameters.
    return newInstance(cashierProviderTicketFactoryProvider.get(), consolidatedProviderTicketFactoryProvider.get());
  }

  public static CashierProviderTicketFactoryImpl_Factory create(
      Provider<CashierProviderReportTicket.Factory> cashierProviderTicketFactoryProvider,
      Provider<ConsolidatedProviderReportTicket.Factory> consolidatedProviderTicketFactoryProvider) {
    return new CashierProviderTicketFactoryImpl_Factory(cashierProviderTicketFactoryProvider, consolidatedProviderTicketFactoryProvider);
  }

  // Direct construction path that skips the providers, for callers that already hold both
  // factories.
  public static CashierProviderTicketFactoryImpl newInstance(
      CashierProviderReportTicket.Factory cashierProviderTicketFactory,
      ConsolidatedProviderReportTicket.Factory consolidatedProviderTicketFactory) {
    return new CashierProviderTicketFactoryImpl(cashierProviderTicketFactory, consolidatedProviderTicketFactory);
  }
}
