/*
 * Four order settings, running from without payment through partial and full payment to
 * overpayment.
 */
package io.dradazo.parrot_pos.domain

enum class OrderAdditionalSetting {
    WITHOUT_PAYMENT,
    PARTIAL_PAYMENT,
    FULL_PAYMENT,
    OVERPAYMENT,
}
