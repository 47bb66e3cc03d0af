/*
 * Carries the last daily closing date and whether to warn; the warning defaults to off.
 */
package io.dradazo.local_comm.domain.entities

import java.util.Date

class LocalForceCloseCashierInfo(
    val showWarning:Boolean = false,
    val lastDailyClosingDate:Date)
