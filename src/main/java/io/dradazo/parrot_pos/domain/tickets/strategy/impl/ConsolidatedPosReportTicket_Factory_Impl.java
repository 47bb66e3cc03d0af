/*
 * Implements ConsolidatedPosReportTicket.Factory by forwarding the five runtime arguments of
 * create to ConsolidatedPosReportTicket_Factory.get, so each create call returns a new ticket.
 * Each static method builds one Impl around the given delegate and wraps it in an InstanceFactory,
 * so a single provider keeps handing out that same Impl.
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
public final class ConsolidatedPosReportTicket_Factory_Impl implements ConsolidatedPosReportTicket.Factory {
  // Set once in the constructor and shared by every create call.
  private final ConsolidatedPosReportTicket_Factory delegateFactory;

  ConsolidatedPosReportTicket_Factory_Impl(ConsolidatedPosReportTicket_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConsolidatedPosReportTicket create(List<Brand> userBrands, CashierReport cashier,
      int ticketWidth, TicketResources tktRes, POSConfigManager posConfigManager) {
    return delegateFactory.get(userBrands, cashier, ticketWidth, tktRes, posConfigManager);
  }

  public static Provider<ConsolidatedPosReportTicket.Factory> createFactoryProvider(
      ConsolidatedPosReportTicket_Factory delegateFactory) {
    return InstanceFactory.create(new ConsolidatedPosReportTicket_Factory_Impl(delegateFactory));
  }

  // Returns the same kind of wrapper as createFactoryProvider, typed as javax.inject.Provider.
  public static javax.inject.Provider<ConsolidatedPosReportTicket.Factory> create(
      ConsolidatedPosReportTicket_Factory delegateFactory) {
    return InstanceFactory.create(new ConsolidatedPosReportTicket_Factory_Impl(delegateFactory));
  }
}
