/*
 * Builds CashierPosReportTicket objects from six values supplied at call time rather than from
 * injected dependencies. get() forwards its arguments unchanged, and in the same order, to
 * newInstance, which calls the constructor. ticketWidth and the object arguments therefore reach
 * the constructor without any checks.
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
public final class CashierPosReportTicket_Factory {
  public CashierPosReportTicket_Factory() {
  }

  public CashierPosReportTicket get(List<Brand> userBrands, CashierReport cashier,
      ReportType reportType, int ticketWidth, TicketResources tktRes,
      POSConfigManager posConfigManager) {
    return newInstance(userBrands, cashier, reportType, ticketWidth, tktRes, posConfigManager);
  }

  // Returns the one shared instance held by InstanceHolder on every call; sharing it works because
  // the factory keeps no state.
  public static CashierPosReportTicket_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashierPosReportTicket newInstance(List<Brand> userBrands, CashierReport cashier,
      ReportType reportType, int ticketWidth, TicketResources tktRes,
      POSConfigManager posConfigManager) {
    return new CashierPosReportTicket(userBrands, cashier, reportType, ticketWidth, tktRes, posConfigManager);
  }

  // The JVM initializes this nested class, and so creates INSTANCE, only once, on the first call
  // to create().
  private static final class InstanceHolder {
    static final CashierPosReportTicket_Factory INSTANCE = new CashierPosReportTicket_Factory();
  }
}
