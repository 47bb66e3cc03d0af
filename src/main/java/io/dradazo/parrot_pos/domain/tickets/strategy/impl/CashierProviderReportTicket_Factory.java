/*
 * Builds CashierProviderReportTicket objects from five values given at call time, with no injected
 * dependencies. get() hands its arguments unchanged, and in the same order, to newInstance, which
 * calls the constructor. Unlike CashierPosReportTicket_Factory, there is no ticketWidth parameter.
 */
package io.dradazo.parrot_pos.domain.tickets.strategy.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.local_comm.domain.entities.Brand;
import io.dradazo.local_comm.domain.entities.CashierReport;
import io.dradazo.local_comm.domain.entities.ReportType;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.pos_printers.data.TicketResources;

import java.util.List;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CashierProviderReportTicket_Factory {
  public CashierProviderReportTicket_Factory() {
  }

  public CashierProviderReportTicket get(List<Brand> userBrands, CashierReport cashier,
      ReportType reportType, TicketResources tktRes, POSConfigManager posConfigManager) {
    return newInstance(userBrands, cashier, reportType, tktRes, posConfigManager);
  }

  // Returns the single shared instance; the factory holds no fields, so one copy serves every
  // caller.
  public static CashierProviderReportTicket_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashierProviderReportTicket newInstance(List<Brand> userBrands,
      CashierReport cashier, ReportType reportType, TicketResources tktRes,
      POSConfigManager posConfigManager) {
    return new CashierProviderReportTicket(userBrands, cashier, reportType, tktRes, posConfigManager);
  }

  // INSTANCE is created when this class is first initialized, which happens on the first call to
  // create().
  private static final class InstanceHolder {
    static final CashierProviderReportTicket_Factory INSTANCE = new CashierProviderReportTicket_Factory();
  }
}
