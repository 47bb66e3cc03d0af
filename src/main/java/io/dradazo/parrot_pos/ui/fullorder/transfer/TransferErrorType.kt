/*
 * Defines the set of transfer error kinds as named constants, NONE among them.
 */
package io.dradazo.parrot_pos.ui.fullorder.transfer

enum class TransferErrorType {
    NONE,
    AUTHORIZATION,
    PAYMENT,
    ORDER_ITEM_STATUS,
    CARD_REWARD,
    DISCOUNT,
    MAX_SPLIT,
    TABLE_OWNER,
    TABLE_SPLIT,
    BRAND,
    SERVICE_CHARGE,
    MAX_JOIN,
}
