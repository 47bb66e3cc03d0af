package io.dradazo.local_comm.domain.entities

/**
 * Enum for Invoicing Expiration Type.
 */
enum class InvoicingExpirationType {
    /** It is not configured. */
    NOT_CONFIGURED,

    /** Invoicing expires within the current month. */
    CURRENT_MONTH,

    /** Invoicing expires after a configured number of days. */
    NUMBER_OF_DAYS
}
