/*
 * Stored retention kinds: none, card payment, or sale total with or without taxes.
 */
package io.dradazo.parrot_pos.database.models

enum class DBRetentionType {
    NO_RETENTION,
    CARD_PAYMENT,
    TOTAL_SALE_WITH_TAXES,
    TOTAL_SALE_WITHOUT_TAXES,
}
