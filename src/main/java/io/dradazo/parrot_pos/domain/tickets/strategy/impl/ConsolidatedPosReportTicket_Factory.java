/*
 * Builds ConsolidatedPosReportTicket objects from five values given at call time: the brands, the
 * cashier report, the ticket width, the ticket resources and the POS config manager. get() passes
 * them in that order to newInstance, which calls the constructor. No report type is taken, and
 * nothing is checked on the way.
 */
package io.dradazo.parrot_pos.domain.tickets.strategy.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.local_comm.domain.entities.Brand;
import io.dradazo.local_comm.domain.entities.CashierReport;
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
public final class ConsolidatedPosReportTicket_Factory {
  public ConsolidatedPosReportTicket_Factory() {
  }

  public ConsolidatedPosReportTicket get(List<Brand> userBrands, CashierReport cashier,
      int ticketWidth, TicketResources tktRes, POSConfigManager posConfigManager) {
    return newInstance(userBrands, cashier, ticketWidth, tktRes, posConfigManager);
  }

  // Returns the shared stateless instance instead of making a new one.
  public static ConsolidatedPosReportTicket_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsolidatedPosReportTicket newInstance(List<Brand> userBrands,
      CashierReport cashier, int ticketWidth, TicketResources tktRes,
      POSConfigManager posConfigManager) {
    return new ConsolidatedPosReportTicket(userBrands, cashier, ticketWidth, tktRes, posConfigManager);
  }

  // Holding INSTANCE here defers its creation to the first create() call, and class initialization
  // runs only once.
  private static final class InstanceHolder {
    static final ConsolidatedPosReportTicket_Factory INSTANCE = new ConsolidatedPosReportTicket_Factory();
  }
}
