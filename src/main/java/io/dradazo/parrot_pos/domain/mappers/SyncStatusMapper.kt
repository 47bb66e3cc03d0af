/*
 * Turns sync category identifiers into Android string resource IDs so screens can show localized
 * labels. One entry point is keyed by the string values of SyncStatusName and the other by the
 * Channel enum. Each of the eight status values shares its resource with one of the channels, and
 * anything unmatched falls back to the orders label.
 */
package io.dradazo.parrot_pos.domain.mappers

import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.SyncStatusName
import io.dradazo.parrot_pos.domain.sync.Channel

/**
 * Maps a [SyncStatusName] value to a string resource ID for localization.
 */
fun mapSyncStatusName(name: String): Int {
    // Matching is on the exact string, so case must agree with each SyncStatusName.value, and any
    // unlisted string gets the orders label.
    return when (name) {
        SyncStatusName.ORDERS.value -> R.string.common_orders
        SyncStatusName.CANCELLATIONS.value -> R.string.common_cancellations
        SyncStatusName.PAYMENTS.value -> R.string.common_order_payments
        SyncStatusName.DISCOUNTS.value -> R.string.label_discount_usage
        SyncStatusName.CASHIER.value -> R.string.common_cashier_sessions
        SyncStatusName.SERVICES_CHARGES.value -> R.string.common_services_charges
        SyncStatusName.SPLIT_CHECK.value -> R.string.title_split_inside_order
        SyncStatusName.ONLINE_NOTIFICATION_STATUS.value -> R.string.title_order_lifecycle
        else -> R.string.common_orders
    }
}

fun mapChannelName(channel: Channel): Int {
    // Channel adds four labels that the status mapping lacks: order transfer, command prints,
    // users and delivery days. The else branch covers the remaining constants, such as
    // NOT_DEFINED, with the orders label.
    return when(channel) {
        Channel.ORDER -> R.string.common_orders
        Channel.VOID_EVENT -> R.string.common_cancellations
        Channel.ORDER_PAYMENT -> R.string.common_order_payments
        Channel.DISCOUNT_USAGE -> R.string.label_discount_usage
        Channel.CASH_REGISTER_SESSION -> R.string.common_cashier_sessions
        Channel.SERVICE_CHARGE_USAGE -> R.string.common_services_charges
        Channel.SPLIT_CHECK -> R.string.title_split_inside_order
        Channel.ORDER_NOTIFICATION_STATUS -> R.string.title_order_lifecycle
        Channel.ORDER_TRANSFER_LOGS -> R.string.title_order_transfer
        Channel.COMMAND_PRINTS_LOGS -> R.string.label_command_prints
        Channel.EATER -> R.string.common_users
        Channel.DELIVERY -> R.string.common_delivery_days
        else -> R.string.common_orders
    }
}
