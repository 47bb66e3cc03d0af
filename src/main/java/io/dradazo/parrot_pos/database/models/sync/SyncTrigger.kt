/*
 * Describes a database trigger for each synced table: table name, key column, excluded columns,
 * whether to add updated-at and sync-required handling, trigger name and updated-at column. Each
 * table is a singleton subclass of the sealed class, and getTriggerList hands all of them to
 * whatever creates the triggers.
 */
package io.dradazo.parrot_pos.database.models.sync

/**
 * Defaults are key column id, updatedAt as the updated-at column, sync-required on and updated-at
 * off; the trigger name comes from the table, so order_table gives order_table_trigger.
 */
sealed class SyncTrigger(
    val table: String,
    val primaryKey: String = "id",
    val blackList: List<String> = DEFAULT_BLACK_LIST,
    val addUpdatedAt: Boolean = false,
    val addSyncRequired: Boolean = true,
    val triggerName: String = "${table}_trigger",
    val updateAtRowName: String = "updatedAt",
) {
    companion object {
        /**
         * Passing blackList replaces this list, so a subclass that wants extra exclusions must
         * concatenate onto it, as OrderTable does.
         */
        private val DEFAULT_BLACK_LIST: List<String> = listOf("dbSyncStatus", "updatedAt")
        /**
         * Returns all 22 subclasses; a new table object is left out unless it is also added here,
         * since nothing collects the sealed subclasses automatically.
         */
        fun getTriggerList(): List<SyncTrigger> {
            return listOf(
                OrderTable,
                OrderItemTable,
                TaxItemTable,
                OrderPaymentTable,
                DiscountUsageTable,
                ServiceChargeUsageTable,
                SplitCheckTable,
                OrderNotificationTable,
                VoidEventTable,
                CashierSessionTable,
                ClosingSummaryTable,
                CashMovementTable,
                TransferItemTable,
                KitchenTicketTable,
                EaterTable,
                TimeClockTable,
                CashierConciliationTable,
                OrderRetentionTable,
                KdsCommandTable,
                KdsItemsTable,
                CashSessionTable,
                CashSessionConciliationTable
            )
        }
    }

    /**
     * Excludes dbSyncStatus, updatedAt, alreadySeen and receiptPrinted.
     */
    data object OrderTable : SyncTrigger(
        table = "order_table",
        blackList = DEFAULT_BLACK_LIST + listOf("alreadySeen", "receiptPrinted")

    )

    object OrderItemTable : SyncTrigger(
        table = "order_item_table",
    )

    object SplitCheckTable : SyncTrigger(
        table = "split_check",
    )

    object TaxItemTable : SyncTrigger(
        table = "tax_item_usage",
    )

    object OrderPaymentTable : SyncTrigger(
        table = "order_payment_table",
    )

    object DiscountUsageTable : SyncTrigger(
        table = "discount_usage",
    )

    object ServiceChargeUsageTable : SyncTrigger(
        table = "service_charge_usage",
    )

    object OrderNotificationTable : SyncTrigger(
        table = "order_notification_status",
    )

    object VoidEventTable : SyncTrigger(
        table = "void_event",
    )

    object CashierSessionTable : SyncTrigger(
        table = "cashier_session",
    )

    object ClosingSummaryTable : SyncTrigger(
        table = "closing_summary"
    )

    object CashMovementTable : SyncTrigger(
        table = "cash_movement"
    )

    /**
     * Only this object and KitchenTicketTable turn on addUpdatedAt.
     */
    object TransferItemTable : SyncTrigger(
        table = "transfer_item",
        addUpdatedAt = true
    )

    object KitchenTicketTable : SyncTrigger(
        table = "kitchen_ticket",
        addUpdatedAt = true
    )

    object EaterTable : SyncTrigger(
        table = "eater",

        )

    object TimeClockTable : SyncTrigger(
        table = "time_clock",
    )

    /**
     * Keyed on cashierUuid instead of id; updateAtRowName repeats the default value.
     */
    object CashierConciliationTable : SyncTrigger(
        table = "cashier_conciliation",
        primaryKey = "cashierUuid",
        updateAtRowName = "updatedAt"
    )

    data object OrderRetentionTable : SyncTrigger(
        table = "order_retention",
    )

    data object KdsCommandTable : SyncTrigger(
        table = "order_kds_command",
    )

    data object KdsItemsTable : SyncTrigger(
        table = "order_kds_item_table",
    )

    data object CashSessionTable : SyncTrigger(table = "cash_session_table")

    /**
     * Keyed on cashSessionId, with trigger name cash_session_conciliation_table_trigger.
     */
    data object CashSessionConciliationTable : SyncTrigger(
        table = "cash_session_conciliation_table",
        primaryKey = "cashSessionId"
    )

}
