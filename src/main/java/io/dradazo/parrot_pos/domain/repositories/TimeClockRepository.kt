/*
 * Declares time clock operations: whether the time clock is enabled, its settings, creating
 * entries for a user, and reading last records. The pos-prefixed calls wrap results in
 * RepositoryResult, while the local ones return plain or nullable values. Two non-suspend helpers
 * map database rows to domain values.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.TimeClock
import io.dradazo.local_comm.domain.entities.TimeClockSettings
import io.dradazo.parrot_pos.database.models.DBTimeClock
import io.dradazo.parrot_pos.database.models.DBTimeClockAction

/**
 * TimeClock Repository
 * */
interface TimeClockRepository {
    suspend fun posEnableTimeClock(): RepositoryResult<Boolean>
    suspend fun localEnableTimeClock(): Boolean
    suspend fun posTimeClock(): RepositoryResult<TimeClockSettings>
    suspend fun localTimeClock(): TimeClockSettings
    suspend fun posCreate(
        userId: String,
        timeClock: TimeClock
    ): RepositoryResult<List<TimeClock>>

    suspend fun localCreate(userId: String, timeClock: TimeClock): List<TimeClock>
    suspend fun posGetUsersLastRecord(): RepositoryResult<TimeClock>
    /**
     * Nullable, so callers must handle the case of no record.
     */
    suspend fun localGetUsersLastRecord(): TimeClock?
    fun getTimeClock(userId: String, dbTimeClock: DBTimeClock?): TimeClock
    /**
     * Not a suspend function: derives the next action as a String from a nullable managed action.
     */
    fun getNextAction(managedAction: DBTimeClockAction?): String

    suspend fun posLastRecord(): RepositoryResult<TimeClock>
    /**
     * Unlike posLastRecord, this takes a userId and may return null.
     */
    suspend fun localLastRecord(userId: String): TimeClock?

}
