/*
 * Exposes CashierPosReportTicket_Factory through the CashierPosReportTicket.Factory interface, so
 * callers build a ticket by passing the six runtime values to create. Each create call delegates
 * to the wrapped factory's get and produces a new ticket. The static methods wrap one Impl in an
 * InstanceFactory, so every lookup through that provider returns the same Impl.
 */
package io.dradazo.parrot_pos.domain.tickets.strategy.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import io.dradazo.local_comm.domain.entities.Brand;
import io.dradazo.local_comm.domain.entities.CashierReport;
import io.dradazo.local_comm.domain.entities.ReportType;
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
public final class CashierPosReportTicket_Factory_Impl implements CashierPosReportTicket.Factory {
  private final CashierPosReportTicket_Factory delegateFactory;

  // This constructor is package-private, so instances are made through the static methods below.
  CashierPosReportTicket_Factory_Impl(CashierPosReportTicket_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CashierPosReportTicket create(List<Brand> userBrands, CashierReport cashier,
      ReportType reportType, int ticketWidth, TicketResources tktRes,
      POSConfigManager posConfigManager) {
    return delegateFactory.get(userBrands, cashier, reportType, ticketWidth, tktRes, posConfigManager);
  }

  public static Provider<CashierPosReportTicket.Factory> createFactoryProvider(
      CashierPosReportTicket_Factory delegateFactory) {
    return InstanceFactory.create(new CashierPosReportTicket_Factory_Impl(delegateFactory));
  }

  // Same as createFactoryProvider but typed as javax.inject.Provider, and each call still builds
  // its own Impl.
  public static javax.inject.Provider<CashierPosReportTicket.Factory> create(
      CashierPosReportTicket_Factory delegateFactory) {
    return InstanceFactory.create(new CashierPosReportTicket_Factory_Impl(delegateFactory));
  }
}
