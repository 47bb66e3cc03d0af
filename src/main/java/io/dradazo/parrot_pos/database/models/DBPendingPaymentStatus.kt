package io.dradazo.parrot_pos.database.models

/**
 * This enum defines the possible statuses of a pending payment
 */
enum class DBPendingPaymentStatus {
    /**
     * No converter here, so any table storing this enum needs one added.
     */
    NOT_PAYMENT, // No payment has been made
    PARTIAL_PAYMENT, // A partial payment has been made
    EXCEEDING_PAYMENT, // The payment exceeds the total amount
    COMPLETED_PAYMENT, // The full payment has been made
    CLOSED_ORDER_WITH_PAYMENT_EDIT, // The order is closed with an edit to the payment
    ACCEPTED_PAYMENT // The payment has been accepted
}
