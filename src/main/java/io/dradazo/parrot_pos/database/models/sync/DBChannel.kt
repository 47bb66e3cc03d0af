/*
 * Names the data area a sync event belongs to, from orders, payments and kitchen to users, menus
 * and cash register sessions. DBFirestoreEvent stores one of these constants in its channel
 * column.
 */
package io.dradazo.parrot_pos.database.models.sync

enum class DBChannel {
    ORDER,
    ORDER_PAYMENT,
    DISCOUNT,
    DISCOUNT_USAGE,
    KITCHEN_AREA,
    KITCHEN_RELATED,
    KITCHEN_SERVICE,
    SERVICE_CHARGE,
    SERVICE_CHARGE_USAGE,
    VOID_REASON,
    SPLIT_CHECK,
    ORDER_NOTIFICATION_STATUS,
    VOID_EVENT,
    BRAND,
    SIMPLE_MENU,
    MENU,
    ORDER_TYPE,
    SETTINGS,
    PAYMENT_TYPE,
    USER,
    TAXES,
    MOVEMENT_REASON,
    ORDER_TRANSFER_LOGS,
    COMMAND_PRINTS_LOGS,
    EATER,
    CASH_REGISTER_SESSION,
    DELIVERY,
    FULL_ORDER,
    DUAL_SCREEN,
    TIME_CLOCK,
    FINGERPRINT,
    DATABASE,
    BRAND_PROVIDER,
    CASHIER_CONCILIATION,
    ORDER_RETENTIONS,
    CASH_MOVEMENT,
    CASH_REGISTER,
    CASH_SESSION,
    NOT_DEFINED
}
