/*
 * Pairs the last daily closing date with a warning flag that defaults to false.
 */
package io.dradazo.parrot_pos.domain

import java.util.Date

class ForceCloseCashierInfo(
    val showWarning: Boolean = false,
    val lastDailyClosingDate: Date
)
