/*
 * Lists the states a pay session can report, from sending through paying, signing and errors to
 * completion.
 */
package io.dradazo.local_comm.domain.entities

enum class PaySessionStatus {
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
    CLOSE_AFTER_CANCEL,
    UNKNOWN,
    SIGNING,
    PAID
}
