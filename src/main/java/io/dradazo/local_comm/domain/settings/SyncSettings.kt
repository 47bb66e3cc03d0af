/*
 * Synchronization settings: synchronizedDays defaults to DEFAULT_SYNC_DAYS, and both upload dates
 * may be null.
 */
package io.dradazo.local_comm.domain.settings

import java.util.Date

data class SyncSettings(
   val synchronizedDays: Int = DEFAULT_SYNC_DAYS,
   val hideIntegrations: Boolean = false,
   val uploadStartDate: Date? = null,
   val uploadEndDate:Date? = null
)
