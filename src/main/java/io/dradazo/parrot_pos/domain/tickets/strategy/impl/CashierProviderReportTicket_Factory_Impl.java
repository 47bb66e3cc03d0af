/*
 * Adapts CashierProviderReportTicket_Factory to the CashierProviderReportTicket.Factory interface,
 * so callers build a ticket by passing five runtime values to create. create forwards them to the
 * wrapped factory's get, so each call yields a new ticket. Each of the two static methods wraps a
 * new Impl in an InstanceFactory whose lookups keep returning that same Impl.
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
public final class CashierProviderReportTicket_Factory_Impl implements CashierProviderReportTicket.Factory {
  private final CashierProviderReportTicket_Factory delegateFactory;

  // This constructor is package-private, so outside code gets an Impl only through the static
  // provider methods.
  CashierProviderReportTicket_Factory_Impl(CashierProviderReportTicket_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CashierProviderReportTicket create(List<Brand> userBrands, CashierReport cashier,
      ReportType reportType, TicketResources tktRes, POSConfigManager posConfigManager) {
    return delegateFactory.get(userBrands, cashier, reportType, tktRes, posConfigManager);
  }

  public static Provider<CashierProviderReportTicket.Factory> createFactoryProvider(
      CashierProviderReportTicket_Factory delegateFactory) {
    return InstanceFactory.create(new CashierProviderReportTicket_Factory_Impl(delegateFactory));
  }

  // Twin of createFactoryProvider that returns javax.inject.Provider instead of the Dagger
  // Provider type.
  public static javax.inject.Provider<CashierProviderReportTicket.Factory> create(
      CashierProviderReportTicket_Factory delegateFactory) {
    return InstanceFactory.create(new CashierProviderReportTicket_Factory_Impl(delegateFactory));
  }
}
