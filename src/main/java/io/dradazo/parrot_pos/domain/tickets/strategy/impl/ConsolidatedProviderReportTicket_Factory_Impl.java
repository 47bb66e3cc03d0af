/*
 * Presents ConsolidatedProviderReportTicket_Factory as a ConsolidatedProviderReportTicket.Factory,
 * so callers create a ticket by passing four runtime values. create forwards them unchanged to the
 * delegate's get, which gives a new ticket per call. The two static methods differ only in the
 * provider type they return: each builds one Impl and wraps it in an InstanceFactory that returns
 * that Impl on every lookup.
 */
package io.dradazo.parrot_pos.domain.tickets.strategy.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import io.dradazo.local_comm.domain.entities.Brand;
import io.dradazo.local_comm.domain.entities.CashierReport;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.pos_printers.data.TicketResources;

import java.util.List;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsolidatedProviderReportTicket_Factory_Impl implements ConsolidatedProviderReportTicket.Factory {
  // This is the only state; it is fixed at construction and used by every create call.
  private final ConsolidatedProviderReportTicket_Factory delegateFactory;

  ConsolidatedProviderReportTicket_Factory_Impl(
      ConsolidatedProviderReportTicket_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConsolidatedProviderReportTicket create(List<Brand> userBrands, CashierReport cashier,
      TicketResources tktRes, POSConfigManager posConfigManager) {
    return delegateFactory.get(userBrands, cashier, tktRes, posConfigManager);
  }

  public static Provider<ConsolidatedProviderReportTicket.Factory> createFactoryProvider(
      ConsolidatedProviderReportTicket_Factory delegateFactory) {
    return InstanceFactory.create(new ConsolidatedProviderReportTicket_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<ConsolidatedProviderReportTicket.Factory> create(
      ConsolidatedProviderReportTicket_Factory delegateFactory) {
    return InstanceFactory.create(new ConsolidatedProviderReportTicket_Factory_Impl(delegateFactory));
  }
}
