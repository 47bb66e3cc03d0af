/*
 * Retention modes that RetentionSettings stores by name and resolves with valueOf.
 */
package io.dradazo.local_comm.domain.settings

enum class RetentionType {
    NO_RETENTION,
    CARD_PAYMENT,
    TOTAL_SALE_WITH_TAXES,
    TOTAL_SALE_WITHOUT_TAXES;
}
