/*
 * Holds a count of synchronized days and an upload date range whose ends may be null.
 */
package io.dradazo.pos_services.parrot_api.entities

import java.util.Date

data class APIStoreSyncManagement(
    val synchronizedDays: Int,
    val uploadStartDate: Date?,
    val uploadEndDate: Date?
)
