package io.dradazo.parrot_pos.database.models.catalogs

/**
 * Stored by constant name, so adding is allowed but renaming breaks saved rows.
 */
enum class DBVoidReasonScope {
    ORDER, // The reason is for voiding entire order
    ORDER_ITEM, // The reason is for voiding an order item
    ORDER_PAYMENT, // The reason is for voiding a payment
    SERVICE_CHARGE,
}
