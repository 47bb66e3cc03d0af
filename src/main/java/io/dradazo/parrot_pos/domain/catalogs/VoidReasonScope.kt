/*
 * Lists the four kinds of record a VoidReason's scope can target.
 */
package io.dradazo.parrot_pos.domain.catalogs

enum class VoidReasonScope {
    ORDER,
    ORDER_ITEM,
    ORDER_PAYMENT,
    SERVICE_CHARGE
}
