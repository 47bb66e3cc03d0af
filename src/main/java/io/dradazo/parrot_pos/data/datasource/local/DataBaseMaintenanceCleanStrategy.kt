/*
 * Defines the date-driven cleanup strategy. A suspend call cleans up by a cutoff date and reports
 * a LocalResult, and a blocking call lists cashier-session data strings for that date.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.domain.datasource.local.LocalResult
import java.util.Date

interface DataBaseMaintenanceCleanStrategy {

    suspend fun cleanupByCriteria(maxDateToRemove: Date): LocalResult<Boolean>

    fun getCashierSessionDataToRemove(maxDateToRemove: Date): List<String>
}
