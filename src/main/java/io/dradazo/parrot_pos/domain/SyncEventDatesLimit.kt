/*
 * Pairs a start and an end Date in one immutable value.
 */
package io.dradazo.parrot_pos.domain

import java.util.Date

data class SyncEventDatesLimit(
    val startDate: Date,
    val endDate: Date
)
