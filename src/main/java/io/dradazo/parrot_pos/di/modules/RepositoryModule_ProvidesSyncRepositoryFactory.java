/*
 * Assembles the SyncRepository from the application Context, a long list of local data sources, an
 * AnalyticsManager and a LoggerManager. The component builds the factory through create() or the
 * constructor, which only stores the RepositoryModule and one Provider per dependency. Each get()
 * then asks every Provider for its value and passes the results, in the same order, to the static
 * providesSyncRepository. That method forwards them to the module's own providesSyncRepository and
 * rejects a null result. No instance is cached here, so holding a single repository relies on the
 * Singleton scope recorded in the annotation.
 */
package io.dradazo.parrot_pos.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.datasource.local.CashMovementDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.CashSessionConciliationDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.CashSessionDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.CashierConciliationDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.CashierDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.ClosingSummaryDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.DeliveryEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.DiscountUsageDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.EaterDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.KdsCommandDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.KdsOrderItemDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.KitchenTicketDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.OrderItemDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.OrderOnlineDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.OrderPaymentDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.OrderRetentionDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.OrderTaxDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.PosVersionDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.ServiceChargeUsageDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.SplitCheckDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.SyncUpdateTimeDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.TimeClockDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.TransferItemDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.VoidEventDataSource;
import io.dradazo.parrot_pos.domain.repositories.sync.SyncRepository;

/**
 * The scope marks the binding as Singleton, and the only qualifier listed belongs to the Context
 * parameter. The data sources, the AnalyticsManager and the LoggerManager carry no qualifier and
 * are matched by type alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RepositoryModule_ProvidesSyncRepositoryFactory implements Factory<SyncRepository> {
  /**
   * Receiver for the module's providesSyncRepository. It is stored unchecked, so a null module
   * fails with a NullPointerException only when get() or the static method first dereferences it.
   */
  private final RepositoryModule module;

  /**
   * Bound under the application-context qualifier, so the repository receives the application-wide
   * Context rather than one tied to a screen, which fits a binding scoped as Singleton.
   */
  private final Provider<Context> contextProvider;

  /**
   * Each Provider field is kept in place of its value so that no data source is created when the
   * factory is built; resolution waits for get().
   */
  private final Provider<OrderPaymentDataSource> orderPaymentDataSourceProvider;

  private final Provider<DiscountUsageDataSource> discountUsageDataSourceProvider;

  private final Provider<ServiceChargeUsageDataSource> serviceChargeUsageDataSourceProvider;

  private final Provider<SplitCheckDataSource> splitCheckDataSourceProvider;

  private final Provider<OrderOnlineDataSource> orderOnlineDataSourceProvider;

  private final Provider<VoidEventDataSource> voidEventDataSourceProvider;

  /**
   * Resolved eighth, so the payment, discount, service-charge, split-check, online-order and
   * void-event sources have already been obtained when it is requested.
   */
  private final Provider<CashierDataSource> cashierDataSourceProvider;

  private final Provider<TransferItemDataSource> transferItemDataSourceProvider;

  private final Provider<CashMovementDataSource> cashMovementDataSourceProvider;

  private final Provider<ClosingSummaryDataSource> closingSummaryDataSourceProvider;

  /**
   * Sources are not grouped by subject. The order source is resolved twelfth, after the payment,
   * split-check and void-event sources, because get() follows the module method's parameter order.
   */
  private final Provider<OrderDataSource> orderDataSourceProvider;

  private final Provider<OrderItemDataSource> orderItemDataSourceProvider;

  private final Provider<OrderTaxDataSource> orderTaxDataSourceProvider;

  private final Provider<KitchenTicketDataSource> kitchenTicketDataSourceProvider;

  private final Provider<EaterDataSource> eaterDataSourceProvider;

  private final Provider<DeliveryEventDataSource> deliveryEventDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<PosVersionDataSource> posVersionDataSourceProvider;

  /**
   * Holds the AnalyticsManager that reaches the module as the parameter named tracking; the field
   * name follows that parameter, not the type.
   */
  private final Provider<AnalyticsManager> trackingProvider;

  /**
   * Shared logging dependency. Like the analytics manager it is not a data source, yet it sits
   * mid-list because the argument order mirrors the module signature.
   */
  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<TimeClockDataSource> timeClockDataSourceProvider;

  /**
   * Cashier conciliation and cash-session conciliation are separate bindings, resolved
   * twenty-third and twenty-ninth, so each can be replaced in the graph without touching the
   * other.
   */
  private final Provider<CashierConciliationDataSource> cashierConciliationDataSourceProvider;

  private final Provider<OrderRetentionDataSource> orderRetentionDataSourceProvider;

  /**
   * The two KDS sources are resolved back to back, twenty-fifth and twenty-sixth, matching their
   * adjacent positions in the module call.
   */
  private final Provider<KdsCommandDataSource> kdsCommandDataSourceProvider;

  private final Provider<KdsOrderItemDataSource> kdsOrderItemDataSourceProvider;

  /**
   * Resolved twenty-seventh. Only the two cash-session sources come after it, so an exception from
   * either of those is raised after this source has already been obtained.
   */
  private final Provider<SyncUpdateTimeDataSource> syncUpdateTimeDataSourceProvider;

  private final Provider<CashSessionDataSource> cashSessionDataSourceProvider;

  /**
   * Last provider queried in get(). If it throws, every earlier dependency has already been
   * obtained, but the module method is never called and no repository is built.
   */
  private final Provider<CashSessionConciliationDataSource> cashSessionConciliationDataSourceProvider;

  /**
   * Accepts the module and all twenty-nine providers without touching them. Nothing is validated
   * here, so a null provider surfaces only as a NullPointerException on the first get().
   */
  public RepositoryModule_ProvidesSyncRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider,
      Provider<OrderPaymentDataSource> orderPaymentDataSourceProvider,
      Provider<DiscountUsageDataSource> discountUsageDataSourceProvider,
      Provider<ServiceChargeUsageDataSource> serviceChargeUsageDataSourceProvider,
      Provider<SplitCheckDataSource> splitCheckDataSourceProvider,
      Provider<OrderOnlineDataSource> orderOnlineDataSourceProvider,
      Provider<VoidEventDataSource> voidEventDataSourceProvider,
      Provider<CashierDataSource> cashierDataSourceProvider,
      Provider<TransferItemDataSource> transferItemDataSourceProvider,
      Provider<CashMovementDataSource> cashMovementDataSourceProvider,
      Provider<ClosingSummaryDataSource> closingSummaryDataSourceProvider,
      Provider<OrderDataSource> orderDataSourceProvider,
      Provider<OrderItemDataSource> orderItemDataSourceProvider,
      Provider<OrderTaxDataSource> orderTaxDataSourceProvider,
      Provider<KitchenTicketDataSource> kitchenTicketDataSourceProvider,
      Provider<EaterDataSource> eaterDataSourceProvider,
      Provider<DeliveryEventDataSource> deliveryEventDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<PosVersionDataSource> posVersionDataSourceProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<TimeClockDataSource> timeClockDataSourceProvider,
      Provider<CashierConciliationDataSource> cashierConciliationDataSourceProvider,
      Provider<OrderRetentionDataSource> orderRetentionDataSourceProvider,
      Provider<KdsCommandDataSource> kdsCommandDataSourceProvider,
      Provider<KdsOrderItemDataSource> kdsOrderItemDataSourceProvider,
      Provider<SyncUpdateTimeDataSource> syncUpdateTimeDataSourceProvider,
      Provider<CashSessionDataSource> cashSessionDataSourceProvider,
      Provider<CashSessionConciliationDataSource> cashSessionConciliationDataSourceProvider) {
    // Each assignment copies one argument into the matching final field. Because every provider
    // type differs, swapping two of them would not compile, which protects the positional wiring.
    this.module = module;
    this.contextProvider = contextProvider;
    this.orderPaymentDataSourceProvider = orderPaymentDataSourceProvider;
    this.discountUsageDataSourceProvider = discountUsageDataSourceProvider;
    this.serviceChargeUsageDataSourceProvider = serviceChargeUsageDataSourceProvider;
    this.splitCheckDataSourceProvider = splitCheckDataSourceProvider;
    this.orderOnlineDataSourceProvider = orderOnlineDataSourceProvider;
    this.voidEventDataSourceProvider = voidEventDataSourceProvider;
    this.cashierDataSourceProvider = cashierDataSourceProvider;
    this.transferItemDataSourceProvider = transferItemDataSourceProvider;
    this.cashMovementDataSourceProvider = cashMovementDataSourceProvider;
    this.closingSummaryDataSourceProvider = closingSummaryDataSourceProvider;
    this.orderDataSourceProvider = orderDataSourceProvider;
    this.orderItemDataSourceProvider = orderItemDataSourceProvider;
    this.orderTaxDataSourceProvider = orderTaxDataSourceProvider;
    this.kitchenTicketDataSourceProvider = kitchenTicketDataSourceProvider;
    this.eaterDataSourceProvider = eaterDataSourceProvider;
    this.deliveryEventDataSourceProvider = deliveryEventDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.posVersionDataSourceProvider = posVersionDataSourceProvider;
    this.trackingProvider = trackingProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.timeClockDataSourceProvider = timeClockDataSourceProvider;
    this.cashierConciliationDataSourceProvider = cashierConciliationDataSourceProvider;
    this.orderRetentionDataSourceProvider = orderRetentionDataSourceProvider;
    this.kdsCommandDataSourceProvider = kdsCommandDataSourceProvider;
    this.kdsOrderItemDataSourceProvider = kdsOrderItemDataSourceProvider;
    this.syncUpdateTimeDataSourceProvider = syncUpdateTimeDataSourceProvider;
    this.cashSessionDataSourceProvider = cashSessionDataSourceProvider;
    this.cashSessionConciliationDataSourceProvider = cashSessionConciliationDataSourceProvider;
  }

  /**
   * Builds a fresh SyncRepository on every call, because the factory keeps no result; returning
   * the same instance across calls depends on the component's Singleton handling.
   */
  @Override
  public SyncRepository get() {
    // Arguments are evaluated left to right, so the Context is obtained first and the cash-session
    // conciliation source last. For example, if the kitchen-ticket provider, the fifteenth,
    // throws, the eater source and everything after it are never requested and no repository is
    // produced.
    return providesSyncRepository(module, contextProvider.get(), orderPaymentDataSourceProvider.get(), discountUsageDataSourceProvider.get(), serviceChargeUsageDataSourceProvider.get(), splitCheckDataSourceProvider.get(), orderOnlineDataSourceProvider.get(), voidEventDataSourceProvider.get(), cashierDataSourceProvider.get(), transferItemDataSourceProvider.get(), cashMovementDataSourceProvider.get(), closingSummaryDataSourceProvider.get(), orderDataSourceProvider.get(), orderItemDataSourceProvider.get(), orderTaxDataSourceProvider.get(), kitchenTicketDataSourceProvider.get(), eaterDataSourceProvider.get(), deliveryEventDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), posVersionDataSourceProvider.get(), trackingProvider.get(), loggerManagerProvider.get(), timeClockDataSourceProvider.get(), cashierConciliationDataSourceProvider.get(), orderRetentionDataSourceProvider.get(), kdsCommandDataSourceProvider.get(), kdsOrderItemDataSourceProvider.get(), syncUpdateTimeDataSourceProvider.get(), cashSessionDataSourceProvider.get(), cashSessionConciliationDataSourceProvider.get());
  }

  /**
   * Static alternative to the constructor that returns a new factory with the same arguments in
   * the same order; it adds no checks and no caching.
   */
  public static RepositoryModule_ProvidesSyncRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider,
      Provider<OrderPaymentDataSource> orderPaymentDataSourceProvider,
      Provider<DiscountUsageDataSource> discountUsageDataSourceProvider,
      Provider<ServiceChargeUsageDataSource> serviceChargeUsageDataSourceProvider,
      Provider<SplitCheckDataSource> splitCheckDataSourceProvider,
      Provider<OrderOnlineDataSource> orderOnlineDataSourceProvider,
      Provider<VoidEventDataSource> voidEventDataSourceProvider,
      Provider<CashierDataSource> cashierDataSourceProvider,
      Provider<TransferItemDataSource> transferItemDataSourceProvider,
      Provider<CashMovementDataSource> cashMovementDataSourceProvider,
      Provider<ClosingSummaryDataSource> closingSummaryDataSourceProvider,
      Provider<OrderDataSource> orderDataSourceProvider,
      Provider<OrderItemDataSource> orderItemDataSourceProvider,
      Provider<OrderTaxDataSource> orderTaxDataSourceProvider,
      Provider<KitchenTicketDataSource> kitchenTicketDataSourceProvider,
      Provider<EaterDataSource> eaterDataSourceProvider,
      Provider<DeliveryEventDataSource> deliveryEventDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<PosVersionDataSource> posVersionDataSourceProvider,
      Provider<AnalyticsManager> trackingProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<TimeClockDataSource> timeClockDataSourceProvider,
      Provider<CashierConciliationDataSource> cashierConciliationDataSourceProvider,
      Provider<OrderRetentionDataSource> orderRetentionDataSourceProvider,
      Provider<KdsCommandDataSource> kdsCommandDataSourceProvider,
      Provider<KdsOrderItemDataSource> kdsOrderItemDataSourceProvider,
      Provider<SyncUpdateTimeDataSource> syncUpdateTimeDataSourceProvider,
      Provider<CashSessionDataSource> cashSessionDataSourceProvider,
      Provider<CashSessionConciliationDataSource> cashSessionConciliationDataSourceProvider) {
    // Arguments are forwarded position by position. Because each has a distinct type, adding a
    // dependency means updating the fields, both parameter lists and both call sites together, or
    // compilation fails.
    return new RepositoryModule_ProvidesSyncRepositoryFactory(module, contextProvider, orderPaymentDataSourceProvider, discountUsageDataSourceProvider, serviceChargeUsageDataSourceProvider, splitCheckDataSourceProvider, orderOnlineDataSourceProvider, voidEventDataSourceProvider, cashierDataSourceProvider, transferItemDataSourceProvider, cashMovementDataSourceProvider, closingSummaryDataSourceProvider, orderDataSourceProvider, orderItemDataSourceProvider, orderTaxDataSourceProvider, kitchenTicketDataSourceProvider, eaterDataSourceProvider, deliveryEventDataSourceProvider, firestoreEventDataSourceProvider, posVersionDataSourceProvider, trackingProvider, loggerManagerProvider, timeClockDataSourceProvider, cashierConciliationDataSourceProvider, orderRetentionDataSourceProvider, kdsCommandDataSourceProvider, kdsOrderItemDataSourceProvider, syncUpdateTimeDataSourceProvider, cashSessionDataSourceProvider, cashSessionConciliationDataSourceProvider);
  }

  /**
   * Lets callers that already hold resolved instances build the repository without going through
   * Providers. It applies the same null check as get(), since get() simply calls it.
   */
  public static SyncRepository providesSyncRepository(RepositoryModule instance, Context context,
      OrderPaymentDataSource orderPaymentDataSource,
      DiscountUsageDataSource discountUsageDataSource,
      ServiceChargeUsageDataSource serviceChargeUsageDataSource,
      SplitCheckDataSource splitCheckDataSource, OrderOnlineDataSource orderOnlineDataSource,
      VoidEventDataSource voidEventDataSource, CashierDataSource cashierDataSource,
      TransferItemDataSource transferItemDataSource,
      CashMovementDataSource cashMovementDataSource,
      ClosingSummaryDataSource closingSummaryDataSource, OrderDataSource orderDataSource,
      OrderItemDataSource orderItemDataSource, OrderTaxDataSource orderTaxDataSource,
      KitchenTicketDataSource kitchenTicketDataSource, EaterDataSource eaterDataSource,
      DeliveryEventDataSource deliveryEventDataSource,
      FirestoreEventDataSource firestoreEventDataSource,
      PosVersionDataSource posVersionDataSource, AnalyticsManager tracking,
      LoggerManager loggerManager, TimeClockDataSource timeClockDataSource,
      CashierConciliationDataSource cashierConciliationDataSource,
      OrderRetentionDataSource orderRetentionDataSource,
      KdsCommandDataSource kdsCommandDataSource, KdsOrderItemDataSource kdsOrderItemDataSource,
      SyncUpdateTimeDataSource syncUpdateTimeDataSource,
      CashSessionDataSource cashSessionDataSource,
      CashSessionConciliationDataSource cashSessionConciliationDataSource) {
    // checkNotNullFromProvides throws a NullPointerException when the module's method returns null
    // and otherwise returns the value unchanged, so get() never hands null to its callers. A null
    // argument is not checked here and goes straight to the module.
    return Preconditions.checkNotNullFromProvides(instance.providesSyncRepository(context, orderPaymentDataSource, discountUsageDataSource, serviceChargeUsageDataSource, splitCheckDataSource, orderOnlineDataSource, voidEventDataSource, cashierDataSource, transferItemDataSource, cashMovementDataSource, closingSummaryDataSource, orderDataSource, orderItemDataSource, orderTaxDataSource, kitchenTicketDataSource, eaterDataSource, deliveryEventDataSource, firestoreEventDataSource, posVersionDataSource, tracking, loggerManager, timeClockDataSource, cashierConciliationDataSource, orderRetentionDataSource, kdsCommandDataSource, kdsOrderItemDataSource, syncUpdateTimeDataSource, cashSessionDataSource, cashSessionConciliationDataSource));
  }
}
