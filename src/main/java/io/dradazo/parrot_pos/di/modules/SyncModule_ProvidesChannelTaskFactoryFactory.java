/*
 * Builds the ChannelTaskFactory by collecting sync tasks from 62 providers and passing them,
 * together with a SyncModule instance, to that module's providesChannelTaskFactory method. The
 * constructor and the static create method only store the module and the providers, so no task is
 * requested until get() runs. Each get() call pulls one instance from every provider in a fixed
 * order and hands them by position to the static providesChannelTaskFactory, which calls the
 * module method and rejects a null result. The fields, constructor, create, get and both
 * providesChannelTaskFactory methods all use the same argument order, so adding or removing a task
 * means changing every one of them together.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.background.sync.task.ChannelTaskFactory;
import io.dradazo.parrot_pos.background.sync.task.conciliation.CashSessionConciliationTask;
import io.dradazo.parrot_pos.background.sync.task.conciliation.CashierConciliationTask;
import io.dradazo.parrot_pos.background.sync.task.delete.MenuDeleteTask;
import io.dradazo.parrot_pos.background.sync.task.download.BrandDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.BrandProviderDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.CashMovementDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.CashRegisterDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.CashSessionDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.CashierSessionDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.DiscountDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.DiscountUsageDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.DualScreenDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.EaterDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.FullOrderDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.KitchenAreaDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.KitchenServiceDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.KitchenTicketDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.MenuDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.MovementReasonDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.OrderDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.OrderOnlineDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.OrderPaymentDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.OrderRetentionDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.OrderTypeDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.PaymentTypeDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.ServiceChargeDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.ServiceChargeUsageDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.SettingsDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.SimpleMenuDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.SplitCheckDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.TaxesDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.TimeClockDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.TransferItemDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.UserFingerprintDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.UsersDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.VoidEventDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.download.VoidReasonDownloadTask;
import io.dradazo.parrot_pos.background.sync.task.update.CashMovementUpdateTask;
import io.dradazo.parrot_pos.background.sync.task.update.ClosingSummaryUpdateTask;
import io.dradazo.parrot_pos.background.sync.task.update.DiscountUsageUpdateTask;
import io.dradazo.parrot_pos.background.sync.task.update.KdsCommandUploadTask;
import io.dradazo.parrot_pos.background.sync.task.update.KdsOrderItemUploadTask;
import io.dradazo.parrot_pos.background.sync.task.update.OrderItemUploadTask;
import io.dradazo.parrot_pos.background.sync.task.update.OrderPaymentUpdateTask;
import io.dradazo.parrot_pos.background.sync.task.update.OrderTaxUploadTask;
import io.dradazo.parrot_pos.background.sync.task.update.ServiceChargeUsageUpdateTask;
import io.dradazo.parrot_pos.background.sync.task.update.SplitCheckUpdateTask;
import io.dradazo.parrot_pos.background.sync.task.upload.CashMovementUploadTask;
import io.dradazo.parrot_pos.background.sync.task.upload.CashSessionUploadTask;
import io.dradazo.parrot_pos.background.sync.task.upload.CashierUploadTask;
import io.dradazo.parrot_pos.background.sync.task.upload.DiscountUsageUploadTask;
import io.dradazo.parrot_pos.background.sync.task.upload.EaterUploadTask;
import io.dradazo.parrot_pos.background.sync.task.upload.FullOrderUploadTask;
import io.dradazo.parrot_pos.background.sync.task.upload.KitchenTicketUploadTask;
import io.dradazo.parrot_pos.background.sync.task.upload.OrderOnlineUploadTask;
import io.dradazo.parrot_pos.background.sync.task.upload.OrderPaymentUploadTask;
import io.dradazo.parrot_pos.background.sync.task.upload.OrderRetentionUploadTask;
import io.dradazo.parrot_pos.background.sync.task.upload.ServiceChargeUsageUploadTask;
import io.dradazo.parrot_pos.background.sync.task.upload.SplitCheckUploadTask;
import io.dradazo.parrot_pos.background.sync.task.upload.TimeClockUploadTask;
import io.dradazo.parrot_pos.background.sync.task.upload.TransferItemUploadTask;
import io.dradazo.parrot_pos.background.sync.task.upload.VoidEventUploadTask;

/**
 * The scope annotation marks the binding as singleton-scoped, but nothing in this class caches
 * anything. Each get() builds a fresh ChannelTaskFactory, so any single-instance guarantee must
 * come from whatever holds this factory. QualifierMetadata with no values means the binding has no
 * qualifier, so it is matched by the ChannelTaskFactory type alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SyncModule_ProvidesChannelTaskFactoryFactory implements Factory<ChannelTaskFactory> {
  /**
   * This is the object whose providesChannelTaskFactory does the actual construction, reached only
   * through this reference. If it is null, the failure is a NullPointerException in the static
   * helper, after all providers have already been asked for their tasks.
   */
  private final SyncModule module;

  /**
   * Providers are held instead of task instances, so resolving a task is deferred until get() and
   * repeated on every call. Whether a provider returns a new task or a shared one depends on that
   * provider's own binding, not on this class. A field declared at position n in this list feeds
   * the n-th task argument of the module method. This field and the next two are the order-payment
   * update, upload and download tasks, positions 1 to 3.
   */
  private final Provider<OrderPaymentUpdateTask> orderPaymentUpdateTaskProvider;

  private final Provider<OrderPaymentUploadTask> orderPaymentUploadTaskProvider;

  private final Provider<OrderPaymentDownloadTask> orderPaymentDownloadTaskProvider;

  /**
   * Discount-usage tasks use the same update, upload, download grouping as order payments and
   * become module task arguments 4 to 6. Field declaration order has no runtime effect; only the
   * argument order in get() decides which parameter each task fills.
   */
  private final Provider<DiscountUsageUpdateTask> discountUsageUpdateTaskProvider;

  private final Provider<DiscountUsageUploadTask> discountUsageUploadTaskProvider;

  private final Provider<DiscountUsageDownloadTask> discountUsageDownloadTaskProvider;

  /**
   * Service-charge-usage tasks follow the same three-way grouping as module task arguments 7 to 9.
   */
  private final Provider<ServiceChargeUsageUpdateTask> serviceChargeUsageUpdateTaskProvider;

  private final Provider<ServiceChargeUsageUploadTask> serviceChargeUsageUploadTaskProvider;

  private final Provider<ServiceChargeUsageDownloadTask> serviceChargeUsageDownloadTaskProvider;

  /**
   * Split-check tasks close the four update, upload, download groups and sit at module task
   * arguments 10 to 12. Keeping each group adjacent mirrors the module's parameter list, which
   * makes a mismatch easier to spot by eye.
   */
  private final Provider<SplitCheckUpdateTask> splitCheckUpdateTaskProvider;

  private final Provider<SplitCheckUploadTask> splitCheckUploadTaskProvider;

  private final Provider<SplitCheckDownloadTask> splitCheckDownloadTaskProvider;

  /**
   * Online-order and void-event tasks come only in upload and download pairs, with no update task.
   * They fill module task arguments 13–14 and 15–16.
   */
  private final Provider<OrderOnlineUploadTask> orderOnlineUploadTaskProvider;

  private final Provider<OrderOnlineDownloadTask> orderOnlineDownloadTaskProvider;

  private final Provider<VoidEventUploadTask> voidEventUploadTaskProvider;

  private final Provider<VoidEventDownloadTask> voidEventDownloadTaskProvider;

  /**
   * From brand download through movement-reason download, positions 17 to 31, the providers supply
   * download tasks plus the single menu delete task. None of these has a matching upload or update
   * provider in this class.
   */
  private final Provider<BrandDownloadTask> brandDownloadTaskProvider;

  private final Provider<SimpleMenuDownloadTask> simpleMenuDownloadTaskProvider;

  private final Provider<MenuDownloadTask> menuDownloadTaskProvider;

  /**
   * MenuDeleteTask is the only delete-package task here and goes in as argument 20, between menu
   * download (19) and settings download (21). Moving this field would change nothing, but moving
   * its argument in get() would not compile, because the neighbouring parameters have other types.
   */
  private final Provider<MenuDeleteTask> menuDeleteTaskProvider;

  private final Provider<SettingsDownloadTask> settingsDownloadTaskProvider;

  private final Provider<DiscountDownloadTask> discountDownloadTaskProvider;

  private final Provider<OrderTypeDownloadTask> orderTypeDownloadTaskProvider;

  private final Provider<ServiceChargeDownloadTask> serviceChargeDownloadTaskProvider;

  private final Provider<KitchenAreaDownloadTask> kitchenAreaDownloadTaskProvider;

  private final Provider<KitchenServiceDownloadTask> kitchenServiceDownloadTaskProvider;

  private final Provider<PaymentTypeDownloadTask> paymentTypeDownloadTaskProvider;

  private final Provider<VoidReasonDownloadTask> voidReasonDownloadTaskProvider;

  private final Provider<UsersDownloadTask> usersDownloadTaskProvider;

  private final Provider<TaxesDownloadTask> taxesDownloadTaskProvider;

  private final Provider<MovementReasonDownloadTask> movementReasonDownloadTaskProvider;

  /**
   * Transfer items are downloaded and uploaded, but here the download provider comes before the
   * upload one (positions 32 and 33), unlike the payment-style groups above. Only agreement with
   * the module's parameter order matters.
   */
  private final Provider<TransferItemDownloadTask> transferItemDownloadTaskProvider;

  private final Provider<TransferItemUploadTask> transferItemUploadTaskProvider;

  /**
   * The cash-movement update task goes in at position 34, far from the cash-movement upload (57)
   * and download (62) tasks. The three are distinct types, and each must be wired to its own
   * parameter.
   */
  private final Provider<CashMovementUpdateTask> cashMovementUpdateTaskProvider;

  private final Provider<ClosingSummaryUpdateTask> closingSummaryUpdateTaskProvider;

  private final Provider<CashierUploadTask> cashierUploadTaskProvider;

  private final Provider<CashierSessionDownloadTask> cashierSessionDownloadTaskProvider;

  /**
   * Order-tax and order-item upload tasks (38, 39) come just before the full-order upload and
   * download pair (40, 41) and the order download task (42).
   */
  private final Provider<OrderTaxUploadTask> orderTaxUploadTaskProvider;

  private final Provider<OrderItemUploadTask> orderItemUploadTaskProvider;

  private final Provider<FullOrderUploadTask> fullOrderUploadTaskProvider;

  private final Provider<FullOrderDownloadTask> fullOrderDownloadTaskProvider;

  private final Provider<OrderDownloadTask> orderDownloadTaskProvider;

  private final Provider<KitchenTicketUploadTask> kitchenTicketUploadTaskProvider;

  private final Provider<KitchenTicketDownloadTask> kitchenTicketDownloadTaskProvider;

  private final Provider<EaterUploadTask> eaterUploadTaskProvider;

  private final Provider<EaterDownloadTask> eaterDownloadTaskProvider;

  private final Provider<DualScreenDownloadTask> dualScreenDownloadTaskProvider;

  /**
   * Time-clock tasks list download before upload, at positions 48 and 49, the same
   * download-then-upload order as transfer items.
   */
  private final Provider<TimeClockDownloadTask> timeClockDownloadTaskProvider;

  private final Provider<TimeClockUploadTask> timeClockUploadTaskProvider;

  private final Provider<UserFingerprintDownloadTask> userFingerprintDownloadTaskProvider;

  private final Provider<BrandProviderDownloadTask> brandProviderDownloadTaskProvider;

  /**
   * The two conciliation-package tasks are not adjacent: this one is argument 52 and the
   * cash-session conciliation task is argument 61. When editing, search by type instead of relying
   * on the grouping.
   */
  private final Provider<CashierConciliationTask> cashierConciliationTaskProvider;

  private final Provider<OrderRetentionUploadTask> orderRetentionUploadTaskProvider;

  private final Provider<OrderRetentionDownloadTask> orderRetentionDownloadTaskProvider;

  /**
   * The KDS order-item and KDS command upload tasks fill positions 55 and 56.
   */
  private final Provider<KdsOrderItemUploadTask> kdsOrderItemUploadTaskProvider;

  private final Provider<KdsCommandUploadTask> kdsCommandUploadTaskProvider;

  /**
   * From here to the end the providers cover cash movements, the cash register and cash sessions,
   * as module task arguments 57 to 62.
   */
  private final Provider<CashMovementUploadTask> cashMovementUploadTaskProvider;

  private final Provider<CashRegisterDownloadTask> cashRegisterDownloadTaskProvider;

  private final Provider<CashSessionUploadTask> cashSessionUploadTaskProvider;

  private final Provider<CashSessionDownloadTask> cashSessionDownloadTaskProvider;

  private final Provider<CashSessionConciliationTask> cashSessionConciliationTaskProvider;

  /**
   * This last provider feeds the final module argument, number 62. A new task appended after it
   * needs a matching trailing parameter in the constructor, create, both
   * providesChannelTaskFactory methods and the module, plus a trailing .get() in get().
   */
  private final Provider<CashMovementDownloadTask> cashMovementDownloadTaskProvider;

  /**
   * Takes the module and 62 providers and stores them without calling any provider and without
   * null checks, so construction cannot fail just because a task is unavailable. A null provider
   * shows up only as a NullPointerException on the first get(). Java matches arguments by
   * position, not by name. Because every task type here is distinct, swapping two neighbouring
   * parameters fails to compile unless one type is assignable to the other.
   */
  public SyncModule_ProvidesChannelTaskFactoryFactory(SyncModule module,
      Provider<OrderPaymentUpdateTask> orderPaymentUpdateTaskProvider,
      Provider<OrderPaymentUploadTask> orderPaymentUploadTaskProvider,
      Provider<OrderPaymentDownloadTask> orderPaymentDownloadTaskProvider,
      Provider<DiscountUsageUpdateTask> discountUsageUpdateTaskProvider,
      Provider<DiscountUsageUploadTask> discountUsageUploadTaskProvider,
      Provider<DiscountUsageDownloadTask> discountUsageDownloadTaskProvider,
      Provider<ServiceChargeUsageUpdateTask> serviceChargeUsageUpdateTaskProvider,
      Provider<ServiceChargeUsageUploadTask> serviceChargeUsageUploadTaskProvider,
      Provider<ServiceChargeUsageDownloadTask> serviceChargeUsageDownloadTaskProvider,
      Provider<SplitCheckUpdateTask> splitCheckUpdateTaskProvider,
      Provider<SplitCheckUploadTask> splitCheckUploadTaskProvider,
      Provider<SplitCheckDownloadTask> splitCheckDownloadTaskProvider,
      Provider<OrderOnlineUploadTask> orderOnlineUploadTaskProvider,
      Provider<OrderOnlineDownloadTask> orderOnlineDownloadTaskProvider,
      Provider<VoidEventUploadTask> voidEventUploadTaskProvider,
      Provider<VoidEventDownloadTask> voidEventDownloadTaskProvider,
      Provider<BrandDownloadTask> brandDownloadTaskProvider,
      Provider<SimpleMenuDownloadTask> simpleMenuDownloadTaskProvider,
      Provider<MenuDownloadTask> menuDownloadTaskProvider,
      Provider<MenuDeleteTask> menuDeleteTaskProvider,
      Provider<SettingsDownloadTask> settingsDownloadTaskProvider,
      Provider<DiscountDownloadTask> discountDownloadTaskProvider,
      Provider<OrderTypeDownloadTask> orderTypeDownloadTaskProvider,
      Provider<ServiceChargeDownloadTask> serviceChargeDownloadTaskProvider,
      Provider<KitchenAreaDownloadTask> kitchenAreaDownloadTaskProvider,
      Provider<KitchenServiceDownloadTask> kitchenServiceDownloadTaskProvider,
      Provider<PaymentTypeDownloadTask> paymentTypeDownloadTaskProvider,
      Provider<VoidReasonDownloadTask> voidReasonDownloadTaskProvider,
      Provider<UsersDownloadTask> usersDownloadTaskProvider,
      Provider<TaxesDownloadTask> taxesDownloadTaskProvider,
      Provider<MovementReasonDownloadTask> movementReasonDownloadTaskProvider,
      Provider<TransferItemDownloadTask> transferItemDownloadTaskProvider,
      Provider<TransferItemUploadTask> transferItemUploadTaskProvider,
      Provider<CashMovementUpdateTask> cashMovementUpdateTaskProvider,
      Provider<ClosingSummaryUpdateTask> closingSummaryUpdateTaskProvider,
      Provider<CashierUploadTask> cashierUploadTaskProvider,
      Provider<CashierSessionDownloadTask> cashierSessionDownloadTaskProvider,
      Provider<OrderTaxUploadTask> orderTaxUploadTaskProvider,
      Provider<OrderItemUploadTask> orderItemUploadTaskProvider,
      Provider<FullOrderUploadTask> fullOrderUploadTaskProvider,
      Provider<FullOrderDownloadTask> fullOrderDownloadTaskProvider,
      Provider<OrderDownloadTask> orderDownloadTaskProvider,
      Provider<KitchenTicketUploadTask> kitchenTicketUploadTaskProvider,
      Provider<KitchenTicketDownloadTask> kitchenTicketDownloadTaskProvider,
      Provider<EaterUploadTask> eaterUploadTaskProvider,
      Provider<EaterDownloadTask> eaterDownloadTaskProvider,
      Provider<DualScreenDownloadTask> dualScreenDownloadTaskProvider,
      Provider<TimeClockDownloadTask> timeClockDownloadTaskProvider,
      Provider<TimeClockUploadTask> timeClockUploadTaskProvider,
      Provider<UserFingerprintDownloadTask> userFingerprintDownloadTaskProvider,
      Provider<BrandProviderDownloadTask> brandProviderDownloadTaskProvider,
      Provider<CashierConciliationTask> cashierConciliationTaskProvider,
      Provider<OrderRetentionUploadTask> orderRetentionUploadTaskProvider,
      Provider<OrderRetentionDownloadTask> orderRetentionDownloadTaskProvider,
      Provider<KdsOrderItemUploadTask> kdsOrderItemUploadTaskProvider,
      Provider<KdsCommandUploadTask> kdsCommandUploadTaskProvider,
      Provider<CashMovementUploadTask> cashMovementUploadTaskProvider,
      Provider<CashRegisterDownloadTask> cashRegisterDownloadTaskProvider,
      Provider<CashSessionUploadTask> cashSessionUploadTaskProvider,
      Provider<CashSessionDownloadTask> cashSessionDownloadTaskProvider,
      Provider<CashSessionConciliationTask> cashSessionConciliationTaskProvider,
      Provider<CashMovementDownloadTask> cashMovementDownloadTaskProvider) {
    // The module must be stored because get() has no other way to reach the object that owns
    // providesChannelTaskFactory.
    this.module = module;
    // Each provider is copied into the final field of the same name. Final fields must be
    // definitely assigned before the constructor returns, so leaving out an assignment is a
    // compile error rather than a silent null.
    this.orderPaymentUpdateTaskProvider = orderPaymentUpdateTaskProvider;
    this.orderPaymentUploadTaskProvider = orderPaymentUploadTaskProvider;
    this.orderPaymentDownloadTaskProvider = orderPaymentDownloadTaskProvider;
    this.discountUsageUpdateTaskProvider = discountUsageUpdateTaskProvider;
    this.discountUsageUploadTaskProvider = discountUsageUploadTaskProvider;
    this.discountUsageDownloadTaskProvider = discountUsageDownloadTaskProvider;
    this.serviceChargeUsageUpdateTaskProvider = serviceChargeUsageUpdateTaskProvider;
    this.serviceChargeUsageUploadTaskProvider = serviceChargeUsageUploadTaskProvider;
    this.serviceChargeUsageDownloadTaskProvider = serviceChargeUsageDownloadTaskProvider;
    this.splitCheckUpdateTaskProvider = splitCheckUpdateTaskProvider;
    this.splitCheckUploadTaskProvider = splitCheckUploadTaskProvider;
    this.splitCheckDownloadTaskProvider = splitCheckDownloadTaskProvider;
    this.orderOnlineUploadTaskProvider = orderOnlineUploadTaskProvider;
    this.orderOnlineDownloadTaskProvider = orderOnlineDownloadTaskProvider;
    this.voidEventUploadTaskProvider = voidEventUploadTaskProvider;
    this.voidEventDownloadTaskProvider = voidEventDownloadTaskProvider;
    this.brandDownloadTaskProvider = brandDownloadTaskProvider;
    this.simpleMenuDownloadTaskProvider = simpleMenuDownloadTaskProvider;
    this.menuDownloadTaskProvider = menuDownloadTaskProvider;
    this.menuDeleteTaskProvider = menuDeleteTaskProvider;
    this.settingsDownloadTaskProvider = settingsDownloadTaskProvider;
    this.discountDownloadTaskProvider = discountDownloadTaskProvider;
    this.orderTypeDownloadTaskProvider = orderTypeDownloadTaskProvider;
    this.serviceChargeDownloadTaskProvider = serviceChargeDownloadTaskProvider;
    this.kitchenAreaDownloadTaskProvider = kitchenAreaDownloadTaskProvider;
    this.kitchenServiceDownloadTaskProvider = kitchenServiceDownloadTaskProvider;
    this.paymentTypeDownloadTaskProvider = paymentTypeDownloadTaskProvider;
    this.voidReasonDownloadTaskProvider = voidReasonDownloadTaskProvider;
    this.usersDownloadTaskProvider = usersDownloadTaskProvider;
    this.taxesDownloadTaskProvider = taxesDownloadTaskProvider;
    this.movementReasonDownloadTaskProvider = movementReasonDownloadTaskProvider;
    this.transferItemDownloadTaskProvider = transferItemDownloadTaskProvider;
    // The transfer-item pair is assigned in the same download-then-upload order as the fields.
    // Assignment order itself has no effect, since each line writes a different field.
    this.transferItemUploadTaskProvider = transferItemUploadTaskProvider;
    this.cashMovementUpdateTaskProvider = cashMovementUpdateTaskProvider;
    this.closingSummaryUpdateTaskProvider = closingSummaryUpdateTaskProvider;
    this.cashierUploadTaskProvider = cashierUploadTaskProvider;
    this.cashierSessionDownloadTaskProvider = cashierSessionDownloadTaskProvider;
    this.orderTaxUploadTaskProvider = orderTaxUploadTaskProvider;
    this.orderItemUploadTaskProvider = orderItemUploadTaskProvider;
    this.fullOrderUploadTaskProvider = fullOrderUploadTaskProvider;
    this.fullOrderDownloadTaskProvider = fullOrderDownloadTaskProvider;
    this.orderDownloadTaskProvider = orderDownloadTaskProvider;
    this.kitchenTicketUploadTaskProvider = kitchenTicketUploadTaskProvider;
    this.kitchenTicketDownloadTaskProvider = kitchenTicketDownloadTaskProvider;
    this.eaterUploadTaskProvider = eaterUploadTaskProvider;
    this.eaterDownloadTaskProvider = eaterDownloadTaskProvider;
    this.dualScreenDownloadTaskProvider = dualScreenDownloadTaskProvider;
    this.timeClockDownloadTaskProvider = timeClockDownloadTaskProvider;
    this.timeClockUploadTaskProvider = timeClockUploadTaskProvider;
    this.userFingerprintDownloadTaskProvider = userFingerprintDownloadTaskProvider;
    this.brandProviderDownloadTaskProvider = brandProviderDownloadTaskProvider;
    this.cashierConciliationTaskProvider = cashierConciliationTaskProvider;
    this.orderRetentionUploadTaskProvider = orderRetentionUploadTaskProvider;
    this.orderRetentionDownloadTaskProvider = orderRetentionDownloadTaskProvider;
    this.kdsOrderItemUploadTaskProvider = kdsOrderItemUploadTaskProvider;
    this.kdsCommandUploadTaskProvider = kdsCommandUploadTaskProvider;
    this.cashMovementUploadTaskProvider = cashMovementUploadTaskProvider;
    this.cashRegisterDownloadTaskProvider = cashRegisterDownloadTaskProvider;
    this.cashSessionUploadTaskProvider = cashSessionUploadTaskProvider;
    this.cashSessionDownloadTaskProvider = cashSessionDownloadTaskProvider;
    this.cashSessionConciliationTaskProvider = cashSessionConciliationTaskProvider;
    // This is the last assignment. After it every field is set and the constructor returns without
    // having touched any provider, so a provider that can only fail inside its own get() does not
    // affect wiring.
    this.cashMovementDownloadTaskProvider = cashMovementDownloadTaskProvider;
  }

  /**
   * This is the only method that resolves tasks, and it does so on every call. For example, with
   * 62 providers, one call makes 62 provider requests and one module call, and two calls make 124
   * requests and two module calls. Each call returns whatever the module built that time, which is
   * a separate ChannelTaskFactory unless the module itself returns a shared one.
   */
  @Override
  public ChannelTaskFactory get() {
    // Java evaluates arguments left to right, so the providers are asked in the listed order, from
    // orderPaymentUpdateTaskProvider to cashMovementDownloadTaskProvider. If one throws, the later
    // providers are never asked and the module method is never reached, so no factory is built
    // from a partial set of tasks. The module gets concrete task instances, not providers, so any
    // laziness inside a task has to come from the task itself.
    return providesChannelTaskFactory(module, orderPaymentUpdateTaskProvider.get(), orderPaymentUploadTaskProvider.get(), orderPaymentDownloadTaskProvider.get(), discountUsageUpdateTaskProvider.get(), discountUsageUploadTaskProvider.get(), discountUsageDownloadTaskProvider.get(), serviceChargeUsageUpdateTaskProvider.get(), serviceChargeUsageUploadTaskProvider.get(), serviceChargeUsageDownloadTaskProvider.get(), splitCheckUpdateTaskProvider.get(), splitCheckUploadTaskProvider.get(), splitCheckDownloadTaskProvider.get(), orderOnlineUploadTaskProvider.get(), orderOnlineDownloadTaskProvider.get(), voidEventUploadTaskProvider.get(), voidEventDownloadTaskProvider.get(), brandDownloadTaskProvider.get(), simpleMenuDownloadTaskProvider.get(), menuDownloadTaskProvider.get(), menuDeleteTaskProvider.get(), settingsDownloadTaskProvider.get(), discountDownloadTaskProvider.get(), orderTypeDownloadTaskProvider.get(), serviceChargeDownloadTaskProvider.get(), kitchenAreaDownloadTaskProvider.get(), kitchenServiceDownloadTaskProvider.get(), paymentTypeDownloadTaskProvider.get(), voidReasonDownloadTaskProvider.get(), usersDownloadTaskProvider.get(), taxesDownloadTaskProvider.get(), movementReasonDownloadTaskProvider.get(), transferItemDownloadTaskProvider.get(), transferItemUploadTaskProvider.get(), cashMovementUpdateTaskProvider.get(), closingSummaryUpdateTaskProvider.get(), cashierUploadTaskProvider.get(), cashierSessionDownloadTaskProvider.get(), orderTaxUploadTaskProvider.get(), orderItemUploadTaskProvider.get(), fullOrderUploadTaskProvider.get(), fullOrderDownloadTaskProvider.get(), orderDownloadTaskProvider.get(), kitchenTicketUploadTaskProvider.get(), kitchenTicketDownloadTaskProvider.get(), eaterUploadTaskProvider.get(), eaterDownloadTaskProvider.get(), dualScreenDownloadTaskProvider.get(), timeClockDownloadTaskProvider.get(), timeClockUploadTaskProvider.get(), userFingerprintDownloadTaskProvider.get(), brandProviderDownloadTaskProvider.get(), cashierConciliationTaskProvider.get(), orderRetentionUploadTaskProvider.get(), orderRetentionDownloadTaskProvider.get(), kdsOrderItemUploadTaskProvider.get(), kdsCommandUploadTaskProvider.get(), cashMovementUploadTaskProvider.get(), cashRegisterDownloadTaskProvider.get(), cashSessionUploadTaskProvider.get(), cashSessionDownloadTaskProvider.get(), cashSessionConciliationTaskProvider.get(), cashMovementDownloadTaskProvider.get());
  }

  /**
   * This static entry point takes the same 63 parameters in the same order as the constructor and
   * does nothing except construct. The same lack of null checks applies, and nothing is resolved
   * until get() is called on the result.
   */
  public static SyncModule_ProvidesChannelTaskFactoryFactory create(SyncModule module,
      Provider<OrderPaymentUpdateTask> orderPaymentUpdateTaskProvider,
      Provider<OrderPaymentUploadTask> orderPaymentUploadTaskProvider,
      Provider<OrderPaymentDownloadTask> orderPaymentDownloadTaskProvider,
      Provider<DiscountUsageUpdateTask> discountUsageUpdateTaskProvider,
      Provider<DiscountUsageUploadTask> discountUsageUploadTaskProvider,
      Provider<DiscountUsageDownloadTask> discountUsageDownloadTaskProvider,
      Provider<ServiceChargeUsageUpdateTask> serviceChargeUsageUpdateTaskProvider,
      Provider<ServiceChargeUsageUploadTask> serviceChargeUsageUploadTaskProvider,
      Provider<ServiceChargeUsageDownloadTask> serviceChargeUsageDownloadTaskProvider,
      Provider<SplitCheckUpdateTask> splitCheckUpdateTaskProvider,
      Provider<SplitCheckUploadTask> splitCheckUploadTaskProvider,
      Provider<SplitCheckDownloadTask> splitCheckDownloadTaskProvider,
      Provider<OrderOnlineUploadTask> orderOnlineUploadTaskProvider,
      Provider<OrderOnlineDownloadTask> orderOnlineDownloadTaskProvider,
      Provider<VoidEventUploadTask> voidEventUploadTaskProvider,
      Provider<VoidEventDownloadTask> voidEventDownloadTaskProvider,
      Provider<BrandDownloadTask> brandDownloadTaskProvider,
      Provider<SimpleMenuDownloadTask> simpleMenuDownloadTaskProvider,
      Provider<MenuDownloadTask> menuDownloadTaskProvider,
      Provider<MenuDeleteTask> menuDeleteTaskProvider,
      Provider<SettingsDownloadTask> settingsDownloadTaskProvider,
      Provider<DiscountDownloadTask> discountDownloadTaskProvider,
      Provider<OrderTypeDownloadTask> orderTypeDownloadTaskProvider,
      Provider<ServiceChargeDownloadTask> serviceChargeDownloadTaskProvider,
      Provider<KitchenAreaDownloadTask> kitchenAreaDownloadTaskProvider,
      Provider<KitchenServiceDownloadTask> kitchenServiceDownloadTaskProvider,
      Provider<PaymentTypeDownloadTask> paymentTypeDownloadTaskProvider,
      Provider<VoidReasonDownloadTask> voidReasonDownloadTaskProvider,
      Provider<UsersDownloadTask> usersDownloadTaskProvider,
      Provider<TaxesDownloadTask> taxesDownloadTaskProvider,
      Provider<MovementReasonDownloadTask> movementReasonDownloadTaskProvider,
      Provider<TransferItemDownloadTask> transferItemDownloadTaskProvider,
      Provider<TransferItemUploadTask> transferItemUploadTaskProvider,
      Provider<CashMovementUpdateTask> cashMovementUpdateTaskProvider,
      Provider<ClosingSummaryUpdateTask> closingSummaryUpdateTaskProvider,
      Provider<CashierUploadTask> cashierUploadTaskProvider,
      Provider<CashierSessionDownloadTask> cashierSessionDownloadTaskProvider,
      Provider<OrderTaxUploadTask> orderTaxUploadTaskProvider,
      Provider<OrderItemUploadTask> orderItemUploadTaskProvider,
      Provider<FullOrderUploadTask> fullOrderUploadTaskProvider,
      Provider<FullOrderDownloadTask> fullOrderDownloadTaskProvider,
      Provider<OrderDownloadTask> orderDownloadTaskProvider,
      Provider<KitchenTicketUploadTask> kitchenTicketUploadTaskProvider,
      Provider<KitchenTicketDownloadTask> kitchenTicketDownloadTaskProvider,
      Provider<EaterUploadTask> eaterUploadTaskProvider,
      Provider<EaterDownloadTask> eaterDownloadTaskProvider,
      Provider<DualScreenDownloadTask> dualScreenDownloadTaskProvider,
      Provider<TimeClockDownloadTask> timeClockDownloadTaskProvider,
      Provider<TimeClockUploadTask> timeClockUploadTaskProvider,
      Provider<UserFingerprintDownloadTask> userFingerprintDownloadTaskProvider,
      Provider<BrandProviderDownloadTask> brandProviderDownloadTaskProvider,
      Provider<CashierConciliationTask> cashierConciliationTaskProvider,
      Provider<OrderRetentionUploadTask> orderRetentionUploadTaskProvider,
      Provider<OrderRetentionDownloadTask> orderRetentionDownloadTaskProvider,
      Provider<KdsOrderItemUploadTask> kdsOrderItemUploadTaskProvider,
      Provider<KdsCommandUploadTask> kdsCommandUploadTaskProvider,
      Provider<CashMovementUploadTask> cashMovementUploadTaskProvider,
      Provider<CashRegisterDownloadTask> cashRegisterDownloadTaskProvider,
      Provider<CashSessionUploadTask> cashSessionUploadTaskProvider,
      Provider<CashSessionDownloadTask> cashSessionDownloadTaskProvider,
      Provider<CashSessionConciliationTask> cashSessionConciliationTaskProvider,
      Provider<CashMovementDownloadTask> cashMovementDownloadTaskProvider) {
    // Forwards the module and 62 providers by position to the constructor. If this order ever
    // differs from the constructor's, the distinct parameter types make it fail to compile.
    return new SyncModule_ProvidesChannelTaskFactoryFactory(module, orderPaymentUpdateTaskProvider, orderPaymentUploadTaskProvider, orderPaymentDownloadTaskProvider, discountUsageUpdateTaskProvider, discountUsageUploadTaskProvider, discountUsageDownloadTaskProvider, serviceChargeUsageUpdateTaskProvider, serviceChargeUsageUploadTaskProvider, serviceChargeUsageDownloadTaskProvider, splitCheckUpdateTaskProvider, splitCheckUploadTaskProvider, splitCheckDownloadTaskProvider, orderOnlineUploadTaskProvider, orderOnlineDownloadTaskProvider, voidEventUploadTaskProvider, voidEventDownloadTaskProvider, brandDownloadTaskProvider, simpleMenuDownloadTaskProvider, menuDownloadTaskProvider, menuDeleteTaskProvider, settingsDownloadTaskProvider, discountDownloadTaskProvider, orderTypeDownloadTaskProvider, serviceChargeDownloadTaskProvider, kitchenAreaDownloadTaskProvider, kitchenServiceDownloadTaskProvider, paymentTypeDownloadTaskProvider, voidReasonDownloadTaskProvider, usersDownloadTaskProvider, taxesDownloadTaskProvider, movementReasonDownloadTaskProvider, transferItemDownloadTaskProvider, transferItemUploadTaskProvider, cashMovementUpdateTaskProvider, closingSummaryUpdateTaskProvider, cashierUploadTaskProvider, cashierSessionDownloadTaskProvider, orderTaxUploadTaskProvider, orderItemUploadTaskProvider, fullOrderUploadTaskProvider, fullOrderDownloadTaskProvider, orderDownloadTaskProvider, kitchenTicketUploadTaskProvider, kitchenTicketDownloadTaskProvider, eaterUploadTaskProvider, eaterDownloadTaskProvider, dualScreenDownloadTaskProvider, timeClockDownloadTaskProvider, timeClockUploadTaskProvider, userFingerprintDownloadTaskProvider, brandProviderDownloadTaskProvider, cashierConciliationTaskProvider, orderRetentionUploadTaskProvider, orderRetentionDownloadTaskProvider, kdsOrderItemUploadTaskProvider, kdsCommandUploadTaskProvider, cashMovementUploadTaskProvider, cashRegisterDownloadTaskProvider, cashSessionUploadTaskProvider, cashSessionDownloadTaskProvider, cashSessionConciliationTaskProvider, cashMovementDownloadTaskProvider);
  }

  /**
   * The static form of the provision lets a caller that already holds a module and concrete task
   * instances build the factory without any providers. get() also goes through it, so both paths
   * share the same null check on the result. Its parameters repeat the constructor's order, with
   * tasks in place of providers and instance in place of module.
   */
  public static ChannelTaskFactory providesChannelTaskFactory(SyncModule instance,
      OrderPaymentUpdateTask orderPaymentUpdateTask, OrderPaymentUploadTask orderPaymentUploadTask,
      OrderPaymentDownloadTask orderPaymentDownloadTask,
      DiscountUsageUpdateTask discountUsageUpdateTask,
      DiscountUsageUploadTask discountUsageUploadTask,
      DiscountUsageDownloadTask discountUsageDownloadTask,
      ServiceChargeUsageUpdateTask serviceChargeUsageUpdateTask,
      ServiceChargeUsageUploadTask serviceChargeUsageUploadTask,
      ServiceChargeUsageDownloadTask serviceChargeUsageDownloadTask,
      SplitCheckUpdateTask splitCheckUpdateTask, SplitCheckUploadTask splitCheckUploadTask,
      SplitCheckDownloadTask splitCheckDownloadTask, OrderOnlineUploadTask orderOnlineUploadTask,
      OrderOnlineDownloadTask orderOnlineDownloadTask, VoidEventUploadTask voidEventUploadTask,
      VoidEventDownloadTask voidEventDownloadTask, BrandDownloadTask brandDownloadTask,
      SimpleMenuDownloadTask simpleMenuDownloadTask, MenuDownloadTask menuDownloadTask,
      MenuDeleteTask menuDeleteTask, SettingsDownloadTask settingsDownloadTask,
      DiscountDownloadTask discountDownloadTask, OrderTypeDownloadTask orderTypeDownloadTask,
      ServiceChargeDownloadTask serviceChargeDownloadTask,
      KitchenAreaDownloadTask kitchenAreaDownloadTask,
      KitchenServiceDownloadTask kitchenServiceDownloadTask,
      PaymentTypeDownloadTask paymentTypeDownloadTask,
      VoidReasonDownloadTask voidReasonDownloadTask, UsersDownloadTask usersDownloadTask,
      TaxesDownloadTask taxesDownloadTask, MovementReasonDownloadTask movementReasonDownloadTask,
      TransferItemDownloadTask transferItemDownloadTask,
      TransferItemUploadTask transferItemUploadTask,
      CashMovementUpdateTask cashMovementUpdateTask,
      ClosingSummaryUpdateTask closingSummaryUpdateTask, CashierUploadTask cashierUploadTask,
      CashierSessionDownloadTask cashierSessionDownloadTask, OrderTaxUploadTask orderTaxUploadTask,
      OrderItemUploadTask orderItemUploadTask, FullOrderUploadTask fullOrderUploadTask,
      FullOrderDownloadTask fullOrderDownloadTask, OrderDownloadTask orderDownloadTask,
      KitchenTicketUploadTask kitchenTicketUploadTask,
      KitchenTicketDownloadTask kitchenTicketDownloadTask, EaterUploadTask eaterUploadTask,
      EaterDownloadTask eaterDownloadTask, DualScreenDownloadTask dualScreenDownloadTask,
      TimeClockDownloadTask timeClockDownloadTask, TimeClockUploadTask timeClockUploadTask,
      UserFingerprintDownloadTask userFingerprintDownloadTask,
      BrandProviderDownloadTask brandProviderDownloadTask,
      CashierConciliationTask cashierConciliationTask,
      OrderRetentionUploadTask orderRetentionUploadTask,
      OrderRetentionDownloadTask orderRetentionDownloadTask,
      KdsOrderItemUploadTask kdsOrderItemUploadTask, KdsCommandUploadTask kdsCommandUploadTask,
      CashMovementUploadTask cashMovementUploadTask,
      CashRegisterDownloadTask cashRegisterDownloadTask,
      CashSessionUploadTask cashSessionUploadTask,
      CashSessionDownloadTask cashSessionDownloadTask,
      CashSessionConciliationTask cashSessionConciliationTask,
      CashMovementDownloadTask cashMovementDownloadTask) {
    // The module method receives the 62 tasks in the listed order. checkNotNullFromProvides
    // returns its argument unchanged when it is non-null and throws NullPointerException when the
    // module returns null. So a caller of get() or of this method never gets a null
    // ChannelTaskFactory, and a null from the module is reported here rather than at some later
    // use.
    return Preconditions.checkNotNullFromProvides(instance.providesChannelTaskFactory(orderPaymentUpdateTask, orderPaymentUploadTask, orderPaymentDownloadTask, discountUsageUpdateTask, discountUsageUploadTask, discountUsageDownloadTask, serviceChargeUsageUpdateTask, serviceChargeUsageUploadTask, serviceChargeUsageDownloadTask, splitCheckUpdateTask, splitCheckUploadTask, splitCheckDownloadTask, orderOnlineUploadTask, orderOnlineDownloadTask, voidEventUploadTask, voidEventDownloadTask, brandDownloadTask, simpleMenuDownloadTask, menuDownloadTask, menuDeleteTask, settingsDownloadTask, discountDownloadTask, orderTypeDownloadTask, serviceChargeDownloadTask, kitchenAreaDownloadTask, kitchenServiceDownloadTask, paymentTypeDownloadTask, voidReasonDownloadTask, usersDownloadTask, taxesDownloadTask, movementReasonDownloadTask, transferItemDownloadTask, transferItemUploadTask, cashMovementUpdateTask, closingSummaryUpdateTask, cashierUploadTask, cashierSessionDownloadTask, orderTaxUploadTask, orderItemUploadTask, fullOrderUploadTask, fullOrderDownloadTask, orderDownloadTask, kitchenTicketUploadTask, kitchenTicketDownloadTask, eaterUploadTask, eaterDownloadTask, dualScreenDownloadTask, timeClockDownloadTask, timeClockUploadTask, userFingerprintDownloadTask, brandProviderDownloadTask, cashierConciliationTask, orderRetentionUploadTask, orderRetentionDownloadTask, kdsOrderItemUploadTask, kdsCommandUploadTask, cashMovementUploadTask, cashRegisterDownloadTask, cashSessionUploadTask, cashSessionDownloadTask, cashSessionConciliationTask, cashMovementDownloadTask));
  }
}
