/*
 * Pairs an integer total in local currency with an integer difference.
 */
package io.dradazo.parrot_pos.domain.usecases.cashier

data class DisplayValues(
    val totalLocalCurrency: Int,
    val difference: Int,
)
