/*
 * Groups an hour, minute and second as plain integers, with no range checks.
 */
package io.dradazo.parrot_pos.ui.cashier.tiphistory

data class TimeValuesPicker(
    val hour: Int,
    val minute: Int,
    val second: Int
)
