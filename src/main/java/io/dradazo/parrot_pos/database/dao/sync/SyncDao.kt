/*
 * Contract shared by DAOs whose rows take part in sync. It covers listing or observing rows that
 * need sync, reading status counts, and setting sync status by id, for all rows, or over a time
 * range. Each default body throws, so any method an implementing DAO does not override fails when
 * called.
 */
package io.dradazo.parrot_pos.database.dao.sync

import io.dradazo.parrot_pos.database.dao.BaseDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.sync.StatusCount
import kotlinx.coroutines.flow.Flow

// Base for syncable DAOs; implementing DAOs are expected to override these methods.
interface SyncDao<T>: BaseDao<T> {

    fun notifySync():Flow<List<T>> {
        throw Exception("Missing override notifySync")
    }

    fun getSyncRequiredList():List<T> {
        throw Exception("Missing override getSyncRequiredList")
    }

    fun getSyncObjectsById(idList:List<String>):List<T> {
        throw Exception("Missing override updateAllSyncRequired")
    }


    fun updateSyncRequiredById(idList:List<String>, dbSyncStatus: DBSyncStatus) {
        throw Exception("Missing override updateAllSyncRequired")
    }

    fun updateAllSyncRequired() {
        throw Exception("Missing override updateAllSyncRequired")
    }

    /**
     * The SYNC_REQUIRED default is fixed here because Kotlin overrides cannot declare their own
     * defaults. Callers that omit the status therefore always get SYNC_REQUIRED.
     */
    fun updateSyncRequiredByRange(startTime:Long,endTime:Long, dbSyncStatus: DBSyncStatus = DBSyncStatus.SYNC_REQUIRED) {
        throw Exception("Missing override updateAllSyncRequired")
    }

    fun updateSyncStatusByRange(startTime:Long,endTime:Long,dbOriginalSyncStatus: DBSyncStatus, dbSyncStatus: DBSyncStatus = DBSyncStatus.SYNC_REQUIRED):Int {
        throw Exception("Missing override updateAllSyncRequired")
    }


   fun getDBSyncStatus():List<StatusCount> {
       throw Exception("Missing override getDBSyncStatus")
   }

    fun getDBSyncStatusList():Flow<List<StatusCount>> {
        throw Exception("Missing override updateAllSyncRequired")
    }

}
