/*
 * Holds the fixed English text of the preset date-range labels as compile-time constants.
 */
package io.dradazo.parrot_pos.ui.cashier.tiphistory

/**
 * Preset date-range labels.
 */
object DateRangeLabels {
    const val TODAY = "Today"
    const val YESTERDAY = "Yesterday"
    const val THIS_WEEK = "This week"
    const val PAST_WEEK = "Past week"
}
