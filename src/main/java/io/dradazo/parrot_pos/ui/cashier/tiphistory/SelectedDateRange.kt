/*
 * Pairs a start date and an end date with a label that callers may leave out.
 */
package io.dradazo.parrot_pos.ui.cashier.tiphistory

import java.util.Date

data class SelectedDateRange(
    val startDate: Date,
    val endDate: Date,
    val label: String = ""
)
