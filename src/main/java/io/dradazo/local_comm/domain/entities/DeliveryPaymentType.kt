package io.dradazo.local_comm.domain.entities

/**
 * Enum for Delivery Payment Type.
 *
 * Determines how payment for a delivery is handled.
 */
enum class DeliveryPaymentType {
    /**
     * Payment for the delivery is collected in cash.
     */
    CASH,

    /**
     * Payment for the delivery is collected by card.
     */
    CARD,

    AUTOMATIC_CLOSE
}
