/*
 * Contract for database maintenance: three calls that return nothing, a date-bounded eligibility
 * check, and a batched cleanup driven by date limits.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import java.text.ParseException
import java.util.Date

interface DataBaseDataSource {

    @Throws(ParseException::class)
    suspend fun getOldestOrder()

    suspend fun getAllData(event: String): Unit

    suspend fun getTotalOrders()

    fun hasEligibleCleanup(maxDateToRemove: Date): Boolean
    /**
     * forceDeleteDate and onProgress are optional. Progress arrives as a Float, and isComplete in
     * the returned CleanupBatchResult tells the caller whether another batch call is needed.
     */
    suspend fun cleanupByCriteria(
        maxDateToRemove: Date,
        forceDeleteDate: Date? = null,
        onProgress: ((Float) -> Unit)? = null
    ): LocalResult<CleanupBatchResult>
}
