/*
 * Local print queue contract in which every call except notifyPrintTask returns a LocalResult.
 * Tasks are added, updated, deleted and read back one at a time or as a list, and notifyPrintTask
 * exposes the task list as a Flow for observers. Pending tasks can be moved from one printer to
 * another for a given PrintSource, or printed again by printer and task type. The queue can be
 * purged by printer, by printer and status, by age, or of queued prints, and getPrintStatusCount
 * reports task counts per status.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.enum_classes.DBPrintStatus
import io.dradazo.parrot_pos.database.enum_classes.DBPrintStatusCount
import io.dradazo.parrot_pos.database.models.DBPrintTask
import io.dradazo.parrot_pos.database.models.DBPrintTaskType
import io.dradazo.parrot_pos.domain.print.PrintSource
import java.util.Date
import kotlinx.coroutines.flow.Flow

interface PrintTaskDataSource {
    suspend fun addPrintTask(dbPrintTask: DBPrintTask):LocalResult<Long>
    suspend fun updatePrintTask(dbPrintTask: DBPrintTask):LocalResult<Int>
    suspend fun deletePrintTask(printTask: DBPrintTask):LocalResult<Int>
    suspend fun getPrintTask(printTaskId: String): LocalResult<DBPrintTask>
    suspend fun getPrintTasks(): LocalResult<List<DBPrintTask>>
    suspend fun updatePendingPrints(
        oldPrinterId: String,
        newPrinterId: String,
        source: PrintSource
    ): LocalResult<Int>
    /**
     * Takes two separate cutoffs, a general one and one applied through printingCutoff.
     */
    suspend fun deleteExpiredPrintTasks(cutoff: Date, printingCutoff: Date): LocalResult<Int>
    suspend fun getPrintStatusCount():LocalResult<List<DBPrintStatusCount>>
    suspend fun deletePrintsQueued(): LocalResult<Int>
    suspend fun deleteByPrinter(printerId: String): LocalResult<Unit>
    suspend fun deleteByPrinterAndStatus(
        printerId: String,
        status: DBPrintStatus
    ): LocalResult<Unit>
    suspend fun notifyPrintTask(): Flow<List<DBPrintTask>>
    /**
     * windowStart defaults to null here, while countTasksBeforeWindow takes the same printer and
     * types with a required window start.
     */
    suspend fun printAgainByPrinterAndType(
        printerId: String,
        types: List<DBPrintTaskType>,
        source: PrintSource,
        windowStart: Long? = null
    ): LocalResult<Int>
    /**
     * Returns an Int, so the caller can check whether any row was moved to queued.
     */
    suspend fun tryUpdateToQueued(taskId: String, updatedAt: Date): LocalResult<Int>
    suspend fun countTasksBeforeWindow(
        printerId: String,
        types: List<DBPrintTaskType>,
        windowStart: Long
    ): LocalResult<Int>
}
