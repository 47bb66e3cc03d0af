/*
 * Lists the two states a cash session can take: open or closed.
 */
package io.dradazo.local_comm.domain.entities.cashier

enum class LocalAPICashSessionState {
    OPEN,
    CLOSED
}
