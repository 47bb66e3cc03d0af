/*
 * Names each kind of sync work as a singleton, each bound at construction to one fixed Channel
 * that is read through channel. Because the class is sealed, its set of states is closed, so a
 * when over SyncState can be exhaustive. States built on UpdateSyncState or ConciliationSyncState
 * can also be matched as those groups.
 */
package io.dradazo.parrot_pos.domain.sync

/**
 * channel is the only data a state holds, and each state is a data object, so it prints as its own
 * name.
 */
sealed class SyncState(val channel: Channel) {
    /**
     * NoEvent and SyncFirestoreEvent share Channel.NOT_DEFINED, so channel alone cannot tell them
     * apart.
     */
    data object NoEvent : SyncState(Channel.NOT_DEFINED)

    data object SyncCashierSession : SyncState(Channel.CASH_REGISTER_SESSION)
    /**
     * The cashier session and its conciliation use the same CASH_REGISTER_SESSION channel, and
     * only their types separate them.
     */
    data object SyncCashierConciliation : ConciliationSyncState(Channel.CASH_REGISTER_SESSION)

    data object SyncCashSession : SyncState(Channel.CASH_SESSION)
    data object SyncCashSessionConciliation : ConciliationSyncState(Channel.CASH_SESSION)

    data object SyncCashMovement : SyncState(Channel.CASH_MOVEMENT)
    data object SyncDiscountUsage : UpdateSyncState(Channel.DISCOUNT_USAGE)
    data object SyncOrder : SyncState(Channel.FULL_ORDER)
    data object SyncOrderPayment : UpdateSyncState(Channel.ORDER_PAYMENT)
    data object SyncOrderItem : UpdateSyncState(Channel.ORDER_ITEM)
    data object SyncOrderTax : UpdateSyncState(Channel.ORDER_TAX)
    data object SyncOrderRetention : SyncState(Channel.ORDER_RETENTIONS)
    data object SyncTransferItem : SyncState(Channel.ORDER_TRANSFER_LOGS)
    data object SyncKitchenTicket : SyncState(Channel.COMMAND_PRINTS_LOGS)
    data object SyncEater : SyncState(Channel.EATER)
    data object SyncDelivery : SyncState(Channel.DELIVERY)
    data object SyncKdsCommands : UpdateSyncState(Channel.KDS_COMMANDS)
    data object SyncKdsOrderItem : UpdateSyncState(Channel.KDS_ORDER_ITEMS)
    data object SyncClosingSummary : UpdateSyncState(Channel.CLOSING_SUMMARY)
    data object SyncServiceChargeUsage : UpdateSyncState(Channel.SERVICE_CHARGE_USAGE)
    data object SyncFirestoreEvent: SyncState(Channel.NOT_DEFINED)
    data object SyncOrderOnline : SyncState(Channel.ORDER_NOTIFICATION_STATUS)

    data object SyncVoidEvent : SyncState(Channel.VOID_EVENT)
    data object SyncSplitCheck : UpdateSyncState(Channel.SPLIT_CHECK)

    data object SyncTimeClock: SyncState(Channel.TIME_CLOCK)
    data object SyncTimeAudit: SyncState(Channel.SYNC_TIME_AUDIT)
}
