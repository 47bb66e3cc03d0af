/*
 * Maps each sync category to a fixed string key, kept in value and separate from the constant's
 * name.
 */
package io.dradazo.parrot_pos.domain

enum class SyncStatusName(val value: String) {
    ORDERS("sync_event_order"),
    SERVICES_CHARGES("sync_event_services_charges_usages"),
    DISCOUNTS("sync_event_discount_usages"),
    /**
     * The key's wording differs from the constant name here and on the next line, so lookups must
     * match value.
     */
    CANCELLATIONS("sync_event_void"),
    CASHIER("sync_event_money"),
    SPLIT_CHECK("sync_event_split_checks"),
    PAYMENTS("sync_event_payments"),
    USER_LOGS("sync_event_user_action_logs"),
    ONLINE_NOTIFICATION_STATUS("sync_event_order_notification_status"),
    EATERS("sync_event_eaters"),
    ORDER_TAXES("sync_event_order_taxes"),
    TRANSFER_ITEMS("sync_event_transfer_items"),
    REPRINT_KITCHEN_TICKET("sync_event_reprint_kitchen_ticket"),
    TIME_CLOCK("sync_event_time_clock");
}
