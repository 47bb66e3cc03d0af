/*
 * Looks up which sync task object handles a data channel for each kind of sync operation: update,
 * upload, download, delete and conciliation. Every task object comes in through the constructor
 * and is kept for the factory's lifetime. Each lookup therefore hands back one of those same
 * instances rather than building a new one, and one instance can be returned by several lookups.
 * Each per-channel lookup is a `when` whose `else` branch returns a fixed task, so no channel
 * makes a lookup throw. The factory also exposes fixed lists of tasks and channels for forced
 * download and upload, and a channel-to-status map for migration uploads.
 */
package io.dradazo.parrot_pos.background.sync.task

import io.dradazo.parrot_pos.background.sync.task.conciliation.CashSessionConciliationTask
import io.dradazo.parrot_pos.background.sync.task.conciliation.CashierConciliationTask
import io.dradazo.parrot_pos.background.sync.task.conciliation.ConciliationTask
import io.dradazo.parrot_pos.background.sync.task.delete.MenuDeleteTask
import io.dradazo.parrot_pos.background.sync.task.download.BrandDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.BrandProviderDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.CashMovementDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.CashRegisterDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.CashSessionDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.CashierSessionDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.DiscountDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.DiscountUsageDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.DualScreenDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.EaterDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.FullOrderDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.KitchenAreaDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.KitchenServiceDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.KitchenTicketDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.MenuDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.MovementReasonDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.OrderDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.OrderOnlineDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.OrderPaymentDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.OrderRetentionDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.OrderTypeDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.PaymentTypeDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.ServiceChargeDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.ServiceChargeUsageDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.SettingsDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.SimpleMenuDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.SplitCheckDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.TaxesDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.TimeClockDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.TransferItemDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.UserFingerprintDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.UsersDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.VoidEventDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.VoidReasonDownloadTask
import io.dradazo.parrot_pos.background.sync.task.update.CashMovementUpdateTask
import io.dradazo.parrot_pos.background.sync.task.update.ClosingSummaryUpdateTask
import io.dradazo.parrot_pos.background.sync.task.update.DiscountUsageUpdateTask
import io.dradazo.parrot_pos.background.sync.task.update.KdsCommandUploadTask
import io.dradazo.parrot_pos.background.sync.task.update.KdsOrderItemUploadTask
import io.dradazo.parrot_pos.background.sync.task.update.OrderItemUploadTask
import io.dradazo.parrot_pos.background.sync.task.update.OrderPaymentUpdateTask
import io.dradazo.parrot_pos.background.sync.task.update.OrderTaxUploadTask
import io.dradazo.parrot_pos.background.sync.task.update.ServiceChargeUsageUpdateTask
import io.dradazo.parrot_pos.background.sync.task.update.SplitCheckUpdateTask
import io.dradazo.parrot_pos.background.sync.task.upload.CashMovementUploadTask
import io.dradazo.parrot_pos.background.sync.task.upload.CashSessionUploadTask
import io.dradazo.parrot_pos.background.sync.task.upload.CashierUploadTask
import io.dradazo.parrot_pos.background.sync.task.upload.DiscountUsageUploadTask
import io.dradazo.parrot_pos.background.sync.task.upload.EaterUploadTask
import io.dradazo.parrot_pos.background.sync.task.upload.FullOrderUploadTask
import io.dradazo.parrot_pos.background.sync.task.upload.KitchenTicketUploadTask
import io.dradazo.parrot_pos.background.sync.task.upload.OrderOnlineUploadTask
import io.dradazo.parrot_pos.background.sync.task.upload.OrderPaymentUploadTask
import io.dradazo.parrot_pos.background.sync.task.upload.OrderRetentionUploadTask
import io.dradazo.parrot_pos.background.sync.task.upload.ServiceChargeUsageUploadTask
import io.dradazo.parrot_pos.background.sync.task.upload.SplitCheckUploadTask
import io.dradazo.parrot_pos.background.sync.task.upload.TimeClockUploadTask
import io.dradazo.parrot_pos.background.sync.task.upload.TransferItemUploadTask
import io.dradazo.parrot_pos.background.sync.task.upload.VoidEventUploadTask
import io.dradazo.parrot_pos.domain.SyncStatusName
import io.dradazo.parrot_pos.domain.sync.Channel

/**
 * Each constructor parameter is a ready-built task; the class only stores them and never creates
 * or replaces one, so a task's lifetime and any state it keeps belong to whoever builds this
 * factory. Several fields are reachable from more than one method, for example
 * fullOrderDownloadTask from both getDownloadTask and getForceDownloadTasks.
 */
class ChannelTaskFactoryImpl(
    private val orderPaymentUpdateTask: OrderPaymentUpdateTask,
    private val orderPaymentUploadTask: OrderPaymentUploadTask,
    private val orderPaymentDownloadTask: OrderPaymentDownloadTask,
    private val discountUsageUpdateTask: DiscountUsageUpdateTask,
    private val discountUsageUploadTask: DiscountUsageUploadTask,
    private val discountUsageDownloadTask: DiscountUsageDownloadTask,
    private val serviceChargeUsageUpdateTask: ServiceChargeUsageUpdateTask,
    private val serviceChargeUsageUploadTask: ServiceChargeUsageUploadTask,
    private val serviceChargeUsageDownloadTask: ServiceChargeUsageDownloadTask,
    private val splitCheckUpdateTask: SplitCheckUpdateTask,
    private val splitCheckUploadTask: SplitCheckUploadTask,
    private val splitCheckDownloadTask: SplitCheckDownloadTask,
    private val orderOnlineUploadTask: OrderOnlineUploadTask,
    private val orderOnlineDownloadTask: OrderOnlineDownloadTask,
    private val voidEventUploadTask: VoidEventUploadTask,
    private val voidEventDownloadTask: VoidEventDownloadTask,
    private val brandDownloadTask: BrandDownloadTask,
    private val simpleMenuDownloadTask: SimpleMenuDownloadTask,
    private val menuDownloadTask: MenuDownloadTask,
    private val menuDeleteTask: MenuDeleteTask,
    private val settingsDownloadTask: SettingsDownloadTask,
    private val discountDownloadTask: DiscountDownloadTask,
    private val orderTypeDownloadTask: OrderTypeDownloadTask,
    private val serviceChargeDownloadTask: ServiceChargeDownloadTask,
    private val kitchenAreaDownloadTask: KitchenAreaDownloadTask,
    private val kitchenServiceDownloadTask: KitchenServiceDownloadTask,
    private val paymentTypeDownloadTask: PaymentTypeDownloadTask,
    private val voidReasonDownloadTask: VoidReasonDownloadTask,
    private val usersDownloadTask: UsersDownloadTask,
    private val taxesDownloadTask: TaxesDownloadTask,
    private val movementReasonDownloadTask: MovementReasonDownloadTask,
    private val transferItemUploadTask: TransferItemUploadTask,
    private val transferItemDownloadTask: TransferItemDownloadTask,
    private val cashMovementUpdateTask: CashMovementUpdateTask,
    private val closingSummaryUpdateTask: ClosingSummaryUpdateTask,
    private val cashierUploadTask: CashierUploadTask,
    private val cashierSessionDownloadTask: CashierSessionDownloadTask,
    private val orderTaxUploadTask: OrderTaxUploadTask,
    private val orderItemUploadTask: OrderItemUploadTask,
    private val fullOrderUploadTask: FullOrderUploadTask,
    private val fullOrderDownloadTask: FullOrderDownloadTask,
    private val orderDownloadTask: OrderDownloadTask,
    private val kitchenTicketUploadTask: KitchenTicketUploadTask,
    private val kitchenTicketDownloadTask: KitchenTicketDownloadTask,
    private val eaterUploadTask: EaterUploadTask,
    private val eaterDownloadTask: EaterDownloadTask,
    private val dualScreenDownloadTask: DualScreenDownloadTask,
    private val timeClockDownloadTask: TimeClockDownloadTask,
    private val timeClockUploadTask: TimeClockUploadTask,
    private val userFingerprintDownloadTask: UserFingerprintDownloadTask,
    private val brandProviderDownloadTask: BrandProviderDownloadTask,
    private val cashierConciliationTask: CashierConciliationTask,
    private val orderRetentionUploadTask: OrderRetentionUploadTask,
    private val orderRetentionDownloadTask: OrderRetentionDownloadTask,
    private val kdsOrderItemUploadTask: KdsOrderItemUploadTask,
    private val kdsCommandUploadTask: KdsCommandUploadTask,
    private val cashMovementUploadTask: CashMovementUploadTask,
    private val cashRegisterDownloadTask: CashRegisterDownloadTask,
    private val cashSessionDownloadTask: CashSessionDownloadTask,
    private val cashSessionUploadTask: CashSessionUploadTask,
    private val cashSessionConciliationTask: CashSessionConciliationTask,
    private val cashMovementDownloadTask: CashMovementDownloadTask
) : ChannelTaskFactory {
    // Maps a channel to the task that pushes local changes for it. For ORDER_ITEM,
    // KDS_ORDER_ITEMS, KDS_COMMANDS and ORDER_TAX the object is an upload-named class, but it is
    // returned here typed only as SyncTask. Channels with no branch, such as ORDER or MENU, fall
    // through to the else branch and get cashMovementUpdateTask, the same object CASH_MOVEMENT
    // gets.
    override fun getUpdateMainChannelTask(channel: Channel): SyncTask {
        return when (channel) {
            Channel.SERVICE_CHARGE_USAGE -> serviceChargeUsageUpdateTask
            Channel.DISCOUNT_USAGE -> discountUsageUpdateTask
            Channel.SPLIT_CHECK -> splitCheckUpdateTask
            Channel.ORDER_ITEM -> orderItemUploadTask
            Channel.KDS_ORDER_ITEMS -> kdsOrderItemUploadTask
            Channel.KDS_COMMANDS -> kdsCommandUploadTask
            Channel.CASH_MOVEMENT -> cashMovementUpdateTask
            Channel.CLOSING_SUMMARY -> closingSummaryUpdateTask
            Channel.ORDER_PAYMENT -> orderPaymentUpdateTask
            Channel.ORDER_TAX -> orderTaxUploadTask
            else -> cashMovementUpdateTask
        }
    }

    // Returns the UploadSyncTask for a channel. Any channel without a branch, including
    // KDS_COMMANDS, KDS_ORDER_ITEMS and CLOSING_SUMMARY, reaches the else branch. There it
    // receives orderOnlineUploadTask, the same object ORDER_NOTIFICATION_STATUS gets.
    override fun getUploadTask(channel: Channel): UploadSyncTask {
        return when (channel) {
            // FULL_ORDER and, further down, ORDER both resolve to fullOrderUploadTask, so orders
            // go up through one object whichever of the two channel names is used.
            Channel.FULL_ORDER -> this.fullOrderUploadTask
            Channel.VOID_EVENT -> voidEventUploadTask
            Channel.ORDER_TRANSFER_LOGS -> transferItemUploadTask
            Channel.COMMAND_PRINTS_LOGS -> kitchenTicketUploadTask
            Channel.CASH_REGISTER_SESSION -> cashierUploadTask
            Channel.CASH_MOVEMENT -> cashMovementUploadTask
            Channel.ORDER_NOTIFICATION_STATUS -> orderOnlineUploadTask
            Channel.EATER -> eaterUploadTask
            Channel.TIME_CLOCK -> timeClockUploadTask
            Channel.ORDER_RETENTIONS -> orderRetentionUploadTask
            Channel.CASH_SESSION -> cashSessionUploadTask
            Channel.SERVICE_CHARGE_USAGE -> serviceChargeUsageUploadTask
            Channel.DISCOUNT_USAGE -> discountUsageUploadTask
            Channel.SPLIT_CHECK -> splitCheckUploadTask
            Channel.ORDER_PAYMENT -> orderPaymentUploadTask
            // ORDER shares the FULL_ORDER upload task here. In getDownloadTask, by contrast, ORDER
            // and FULL_ORDER map to two different tasks.
            Channel.ORDER -> this.fullOrderUploadTask
            else -> orderOnlineUploadTask
        }
    }

    // Both branches return menuDeleteTask, so every channel, MENU or not, gets the menu delete
    // task; the channel argument does not change the result.
    override fun getDeleteTask(channel: Channel): SyncTask {
        return when (channel) {
            Channel.MENU -> menuDeleteTask
            else -> menuDeleteTask
        }
    }

    // Single source of the settings download task; getDownloadTask routes SETTINGS through this
    // method, so both paths return the same instance.
    override fun getSettingTask(): SyncTask {
        return settingsDownloadTask
    }

    // Maps a channel to the task that pulls remote data into the device, covering more channels
    // than any other lookup here. Channels without a branch, for instance KDS_COMMANDS or
    // CLOSING_SUMMARY, get orderOnlineDownloadTask, just as ORDER_NOTIFICATION_STATUS does.
    override fun getDownloadTask(channel: Channel): SyncTask {
        return when (channel) {
            // ORDER uses orderDownloadTask, which is a different object from the
            // fullOrderDownloadTask used for FULL_ORDER further down.
            Channel.ORDER -> orderDownloadTask
            Channel.VOID_EVENT -> voidEventDownloadTask
            Channel.ORDER_TRANSFER_LOGS -> transferItemDownloadTask
            Channel.COMMAND_PRINTS_LOGS -> kitchenTicketDownloadTask
            // CASH_REGISTER_SESSION gives cashierSessionDownloadTask, while CASH_REGISTER below
            // gives cashRegisterDownloadTask: two separate channels with separate tasks.
            Channel.CASH_REGISTER_SESSION -> cashierSessionDownloadTask
            Channel.CASH_MOVEMENT -> cashMovementDownloadTask
            Channel.ORDER_NOTIFICATION_STATUS -> orderOnlineDownloadTask
            Channel.EATER -> eaterDownloadTask
            Channel.TIME_CLOCK -> timeClockDownloadTask
            Channel.BRAND -> brandDownloadTask
            Channel.USER -> usersDownloadTask
            Channel.SIMPLE_MENU -> simpleMenuDownloadTask
            Channel.ORDER_RETENTIONS -> orderRetentionDownloadTask
            Channel.CASH_SESSION -> cashSessionDownloadTask
            Channel.MENU -> menuDownloadTask
            Channel.SERVICE_CHARGE_USAGE -> serviceChargeUsageDownloadTask
            Channel.DISCOUNT_USAGE -> discountUsageDownloadTask
            Channel.SPLIT_CHECK -> splitCheckDownloadTask
            Channel.ORDER_PAYMENT -> orderPaymentDownloadTask
            Channel.FULL_ORDER -> fullOrderDownloadTask
            // Delegates to getSettingTask rather than naming the field, so changing what
            // getSettingTask returns changes this branch too.
            Channel.SETTINGS -> getSettingTask()
            Channel.ORDER_TYPE -> orderTypeDownloadTask
            Channel.PAYMENT_TYPE -> paymentTypeDownloadTask
            Channel.DISCOUNT -> discountDownloadTask
            Channel.SERVICE_CHARGE -> serviceChargeDownloadTask
            Channel.KITCHEN_AREA -> kitchenAreaDownloadTask
            Channel.KITCHEN_SERVICE -> kitchenServiceDownloadTask
            Channel.VOID_REASON -> voidReasonDownloadTask
            Channel.MOVEMENT_REASON -> movementReasonDownloadTask
            Channel.TAXES -> taxesDownloadTask
            Channel.DUAL_SCREEN -> dualScreenDownloadTask
            Channel.FINGERPRINT -> userFingerprintDownloadTask
            Channel.BRAND_PROVIDER -> brandProviderDownloadTask
            Channel.CASH_REGISTER -> cashRegisterDownloadTask
            else -> orderOnlineDownloadTask
        }
    }

    // Picks the conciliation task for the two cash-session channels. CASH_REGISTER_SESSION gets
    // cashierConciliationTask and CASH_SESSION gets cashSessionConciliationTask. Any other channel
    // also gets cashierConciliationTask, so only CASH_SESSION yields the second task.
    override fun getConciliationTask(channel: Channel): ConciliationTask {
        return when (channel) {
            Channel.CASH_REGISTER_SESSION -> cashierConciliationTask
            Channel.CASH_SESSION -> cashSessionConciliationTask
            else -> cashierConciliationTask
        }
    }

    // Builds a fresh list on every call holding 26 download tasks, in the order written. It leaves
    // out settingsDownloadTask, menuDownloadTask, orderDownloadTask, orderOnlineDownloadTask and
    // the service-charge-usage, discount-usage, split-check and order-payment download tasks.
    // Within this class, those are reachable only through getDownloadTask. The entries are the
    // same instances getDownloadTask returns, so a task reached here and by channel is one object.
    override fun getForceDownloadTasks(): List<SyncTask> {
        return listOf(
            simpleMenuDownloadTask, brandDownloadTask, usersDownloadTask, orderTypeDownloadTask,
            paymentTypeDownloadTask, discountDownloadTask, serviceChargeDownloadTask,
            kitchenAreaDownloadTask, kitchenServiceDownloadTask, voidReasonDownloadTask,
            movementReasonDownloadTask, taxesDownloadTask, dualScreenDownloadTask,
            userFingerprintDownloadTask, cashRegisterDownloadTask, eaterDownloadTask, fullOrderDownloadTask,
            voidEventDownloadTask, transferItemDownloadTask, kitchenTicketDownloadTask,
            timeClockDownloadTask, brandProviderDownloadTask, orderRetentionDownloadTask,
            cashSessionDownloadTask, cashierSessionDownloadTask, cashMovementDownloadTask
        )
    }

    // Returns channel names, not tasks: 12 channels in a new list on each call, and resolving them
    // to tasks is left to the caller. KDS_COMMANDS and KDS_ORDER_ITEMS have branches in
    // getUpdateMainChannelTask but none in getUploadTask. Passed to getUploadTask, they reach its
    // else branch and resolve to orderOnlineUploadTask.
    override fun getForceUploadChannels(): List<Channel> {
        return listOf(
            Channel.ORDER_NOTIFICATION_STATUS,
            Channel.COMMAND_PRINTS_LOGS,
            Channel.ORDER_TRANSFER_LOGS,
            Channel.CASH_SESSION,
            Channel.CASH_REGISTER_SESSION,
            Channel.VOID_EVENT,
            Channel.FULL_ORDER,
            Channel.EATER,
            Channel.ORDER_RETENTIONS,
            Channel.CASH_MOVEMENT,
            Channel.KDS_COMMANDS,
            Channel.KDS_ORDER_ITEMS,
        )
    }

    // Maps seven channels to the SyncStatusName values grouped under each for migration uploads;
    // mapOf keeps insertion order, so iteration follows the order written. Six channels carry one
    // status each. FULL_ORDER carries five: ORDERS, SERVICES_CHARGES, DISCOUNTS, SPLIT_CHECK and
    // PAYMENTS. The service charge, discount, split check and payment statuses are thus tied to
    // the full-order channel here. SERVICE_CHARGE_USAGE, DISCOUNT_USAGE, SPLIT_CHECK and
    // ORDER_PAYMENT do not appear as keys. A lookup for any channel outside the map returns null.
    override fun getPOSMigrationUploadChannels(): Map<Channel, List<SyncStatusName>> {
        return mapOf(
            //notifications
            Channel.ORDER_NOTIFICATION_STATUS to listOf(SyncStatusName.ONLINE_NOTIFICATION_STATUS),
            //kitchen tickets
            Channel.COMMAND_PRINTS_LOGS to listOf(SyncStatusName.REPRINT_KITCHEN_TICKET),
            //transfer items logs
            Channel.ORDER_TRANSFER_LOGS to listOf(SyncStatusName.TRANSFER_ITEMS),
            //cashier
            Channel.CASH_REGISTER_SESSION to listOf(SyncStatusName.CASHIER),
            //cancellations
            Channel.VOID_EVENT to listOf(SyncStatusName.CANCELLATIONS),
            //orders
            Channel.FULL_ORDER to listOf(
                SyncStatusName.ORDERS,
                SyncStatusName.SERVICES_CHARGES,
                SyncStatusName.DISCOUNTS,
                SyncStatusName.SPLIT_CHECK,
                SyncStatusName.PAYMENTS
            ),
            //eaters
            Channel.EATER to listOf(
                SyncStatusName.EATERS
            )
        )

    }
}
