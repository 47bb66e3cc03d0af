/*
 * View adding onTime, computed on every read from the device's local clock, so results change as
 * time passes.
 */
package io.dradazo.parrot_pos.database.views

import androidx.room.DatabaseView

/**
 * Hours compare as fixed-width text, and an endHour of 23:59:00 becomes 23:59:59, so 23:59:30
 * counts. Days are not checked.
 */
@DatabaseView("SELECT *, (time('now', 'localtime') >= startHour AND time('now', 'localtime') <= CASE WHEN endHour = '23:59:00' THEN time(endHour, '+59 seconds') ELSE endHour END) AS onTime FROM operation_time_table")
data class DBOperationTimeWithOnTimeView(
    val operationId: String,
    val menuOperationId: String,
    val days: List<String>,
    val startHour: String,
    val endHour: String,
    val onTime: Boolean
)
