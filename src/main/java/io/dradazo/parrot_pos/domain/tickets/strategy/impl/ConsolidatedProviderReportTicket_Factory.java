/*
 * Builds ConsolidatedProviderReportTicket objects from four call-time values: the brands, the
 * cashier report, the ticket resources and the POS config manager. get() forwards them in the same
 * order to newInstance, which calls the constructor directly. There is no width or report type to
 * supply, and the values are not checked.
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
public final class ConsolidatedProviderReportTicket_Factory {
  public ConsolidatedProviderReportTicket_Factory() {
  }

  public ConsolidatedProviderReportTicket get(List<Brand> userBrands, CashierReport cashier,
      TicketResources tktRes, POSConfigManager posConfigManager) {
    return newInstance(userBrands, cashier, tktRes, posConfigManager);
  }

  // Every call returns the same shared instance, because the factory holds no state.
  public static ConsolidatedProviderReportTicket_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsolidatedProviderReportTicket newInstance(List<Brand> userBrands,
      CashierReport cashier, TicketResources tktRes, POSConfigManager posConfigManager) {
    return new ConsolidatedProviderReportTicket(userBrands, cashier, tktRes, posConfigManager);
  }

  // The JVM creates INSTANCE once, when create() first touches this holder.
  private static final class InstanceHolder {
    static final ConsolidatedProviderReportTicket_Factory INSTANCE = new ConsolidatedProviderReportTicket_Factory();
  }
}
