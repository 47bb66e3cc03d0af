package io.dradazo.parrot_pos.database.models

/**
 * Stored by name, not ordinal, so constants may be reordered or inserted freely without touching
 * saved rows.
 */
enum class DBPaySessionStatus {
    SENT,
    PAYING,
    STARTED,
    PROVIDER_PAID,
    ORDER_PAYMENT,
    ABORTED,
    PROVIDER_ERROR,
    FINISH,
    RETRY,
    TIMEOUT,
    CONFIRM_CANCEL,
    CLOSE_AFTER_CANCEL,
    UNKNOWN, // default status, in case for some reason it is not able to parse the status value
    SIGNING,
    PAID,
}
