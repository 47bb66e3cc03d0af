/*
 * Implements the time clock repository along two paths: local methods read and write through the
 * DAO and the POS config, and pos methods call the local API service through the network
 * interactor's safeApiCall. localCreate expands one TimeClock into one stored row per owner id,
 * marks rows closed by a different user as forced, saves them as needing sync, and maps each row
 * back to a TimeClock. Local reads rebuild a TimeClock from the newest stored record and fall back
 * to check-in defaults when there is none. Remote methods wrap the response data in a
 * RepositoryResult or map the error.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.entities.TimeClock
import io.dradazo.local_comm.domain.entities.TimeClockSettings
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.dao.TimeClockDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBTimeClock
import io.dradazo.parrot_pos.database.models.DBTimeClockAction
import io.dradazo.parrot_pos.domain.repositories.TimeClockRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.mappers.api_local.mapDBTimeClock
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPITimeClock
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult

class TimeClockRepositoryImpl(
    private val networkInteractor: NetworkInteractor,
    private val parrotLocalApiService: ParrotLocalApiService,
    private val timeClockDao: TimeClockDao,
    private val posConfigManager: POSConfigManager,
    val featureConfig: FeatureConfig,
    private val dateManager: DateManager
) : TimeClockRepository {

    /**
     * The register type becomes FORCED_ADMIN_USER only when a force close touches an owner other
     * than the acting user. For example, user "a" closing owners ["a","b"] leaves a's copy
     * unchanged and marks b's copy as forced.
     */
    private fun createTimeClock(
        userId: String,
        ownerId: String,
        timeClock: TimeClock
    ) =
        if (timeClock.forceClose && ownerId != userId) {
            timeClock.copy(
                registerType = "FORCED_ADMIN_USER"
            )
        } else {
            timeClock
        }

    private fun createTimeClockList(userId: String, timeClock: TimeClock): MutableList<DBTimeClock> {
        val list = mutableListOf<DBTimeClock>()
        // Each owner gets its own row with SYNC_REQUIRED and the current date passed twice.
        // verifyForceClose supplies the acting user id only on forced rows.
        timeClock.ownerIds.forEach { ownerId ->
            list.add(
                mapDBTimeClock(
                    ownerId,
                    createTimeClock(userId, ownerId, timeClock),
                    true,
                    DBSyncStatus.SYNC_REQUIRED,
                    verifyForceClose(userId, ownerId, timeClock),
                    dateManager.currentDate,
                    dateManager.currentDate
                )
            )
        }
        return list
    }

    /**
     * Uses the same condition as createTimeClock, so a row carries the acting user id exactly when
     * its register type was switched to forced. Otherwise it is null.
     */
    private fun verifyForceClose(userId: String, ownerId: String, timeClock: TimeClock) =
        if (timeClock.forceClose && ownerId != userId) {
            userId
        } else {
            null
        }

    /**
     * Alternates the state: no prior action gives CHECK_IN, CHECK_IN gives CHECK_OUT, and any
     * other action gives CHECK_IN again. The result is returned as the enum's string.
     */
    override fun getNextAction(managedAction: DBTimeClockAction?) =
        when (managedAction) {
            null -> DBTimeClockAction.CHECK_IN
            DBTimeClockAction.CHECK_IN -> DBTimeClockAction.CHECK_OUT
            else -> DBTimeClockAction.CHECK_IN
        }.toString()

    /**
     * With a null record, the current action is CHECK_IN, the next is CHECK_IN, the register type
     * is "PIN", and the boolean is false because null never equals CHECK_IN.
     */
    override fun getTimeClock(userId: String, dbTimeClock: DBTimeClock?): TimeClock =
        mapLocalAPITimeClock(
            listOf(userId),
            dbTimeClock?.managedAction?.name ?: DBTimeClockAction.CHECK_IN.name,
            getNextAction(dbTimeClock?.managedAction),
            dbTimeClock?.registerType?.name ?: "PIN",
            dbTimeClock?.managedAction == DBTimeClockAction.CHECK_IN,
            dateManager.currentDate,
            dateManager.currentDate
        )

    override suspend fun localCreate(
        userId: String,
        timeClock: TimeClock
    ): List<TimeClock> {
        // A time clock record is created for each owner id
        val list = mutableListOf<DBTimeClock>()
        list.addAll(createTimeClockList(userId, timeClock))
        // Rows are stored before mapping, and each returned TimeClock is built from its own row
        // and that row's ownerId.
        timeClockDao.insertAll(list)
        return list.map { getTimeClock(it.ownerId, it) }
    }

    override suspend fun localEnableTimeClock(): Boolean {
        // The time clock counts as enabled only when both the general flag and the PIN auth flag
        // are true.
        return posConfigManager.getTimeClockSettings().let { settings ->
            settings.isEnabled && settings.isEnabledAuthPin
        }
    }

    override suspend fun localGetUsersLastRecord(): TimeClock {
        // Keeps only users whose latest record is a check-in and bundles their owner ids into one
        // TimeClock whose next action is CHECK_OUT. If no user is checked in, the owner id list is
        // empty.
        return timeClockDao.getLastRecordsOfAllUsers().filter {
            it.managedAction == DBTimeClockAction.CHECK_IN
        }.let { list ->
            mapLocalAPITimeClock(
                list.map { it.ownerId },
                DBTimeClockAction.CHECK_IN.name,
                DBTimeClockAction.CHECK_OUT.name,
                "PIN",
                true,
                dateManager.currentDate,
                dateManager.currentDate
            )
        }
    }

    override suspend fun localLastRecord(userId: String): TimeClock {
        // The user's most recent record is passed to getTimeClock, which applies the defaults when
        // there is no record.
        return timeClockDao.getLastCreatedAtByOwnerId(userId).let {
            getTimeClock(userId, it)
        }
    }

    override suspend fun localTimeClock(): TimeClockSettings {
        return posConfigManager.getTimeClockSettings()
    }

    override suspend fun posCreate(
        userId: String,
        timeClock: TimeClock
    ): RepositoryResult<List<TimeClock>> {
        // A non-null result yields its data. Otherwise the required error is turned into a failed
        // RepositoryResult.
        return networkInteractor.safeApiCall { parrotLocalApiService.createTimeClock(userId, timeClock) }.let { response ->
            response.result?.let {
                RepositoryResult(it.data)
            } ?: mapErrorRepositoryResult(response.requiredError)
        }
    }

    override suspend fun posEnableTimeClock(): RepositoryResult<Boolean> {
        return networkInteractor.safeApiCall { parrotLocalApiService.getEnableTimeClock() }.let {
            // Branches on isError rather than on a null result, so requiredResult is read only on
            // the success path.
            if (it.isError) {
                mapErrorRepositoryResult(it.requiredError)
            } else {
                RepositoryResult(it.requiredResult.data)
            }
        }
    }

    override suspend fun posGetUsersLastRecord(): RepositoryResult<TimeClock> {
        return networkInteractor.safeApiCall { parrotLocalApiService.getUsersLastRecords() }.let { response ->
            response.result?.let {
                RepositoryResult(it.data)
            } ?: mapErrorRepositoryResult(response.requiredError)
        }
    }

    override suspend fun posLastRecord(): RepositoryResult<TimeClock> {
        // The user id comes from the POS config's current user instead of a parameter, unlike
        // localLastRecord.
        return networkInteractor.safeApiCall { parrotLocalApiService.getLastRecord(posConfigManager.user.id) }.let { response ->
            response.result?.let {
                RepositoryResult(it.data)
            } ?: mapErrorRepositoryResult(response.requiredError)
        }
    }

    override suspend fun posTimeClock(): RepositoryResult<TimeClockSettings> {
        return networkInteractor.safeApiCall { parrotLocalApiService.getTimeClock() }.let {
            if (it.isError) {
                mapErrorRepositoryResult(it.requiredError)
            } else {
                RepositoryResult(it.requiredResult.data)
            }
        }
    }
}
