/*
 * Reports secondary cashier state: one open, with its name; several open; or all closed.
 */
package io.dradazo.parrot_pos.domain.usecases.cashier

sealed class SecondaryCashiersResult {
    data class SingleOpen(val cashierName: String) : SecondaryCashiersResult()
    data object MultipleOpen : SecondaryCashiersResult()
    data object Closed : SecondaryCashiersResult()
}
