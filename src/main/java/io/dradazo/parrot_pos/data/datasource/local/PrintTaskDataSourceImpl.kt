/*
 * Stores and queries print tasks in the local database by passing each operation to PrintTaskDao.
 * Every method except notifyPrintTask runs its DAO call inside safeCall from BaseDataSource and
 * returns the outcome as a LocalResult, while notifyPrintTask hands back the DAO's Flow directly.
 * Besides the DAO and DateManager references no state is kept. The logic beyond delegation is
 * supplying a fixed status list for expiry, computing the queued-task cutoff date, and pairing a
 * status reset with a deletion of ERROR tasks.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.core.managers.DateManager
import io.dradazo.parrot_pos.database.dao.PrintTaskDao
import io.dradazo.parrot_pos.database.enum_classes.DBPrintStatus
import io.dradazo.parrot_pos.database.enum_classes.DBPrintStatusCount
import io.dradazo.parrot_pos.database.models.DBPrintTask
import io.dradazo.parrot_pos.database.models.DBPrintTaskType
import io.dradazo.parrot_pos.domain.datasource.local.LocalResult
import io.dradazo.parrot_pos.domain.datasource.local.PrintTaskDataSource
import io.dradazo.parrot_pos.domain.print.PrintSource
import java.util.Date
import kotlinx.coroutines.flow.Flow

/**
 * DateManager is used only by deletePrintsQueued; every other method depends on the DAO alone.
 */
class PrintTaskDataSourceImpl(
    private val printTaskDao: PrintTaskDao,
    private val dateManager: DateManager
) : BaseDataSource(), PrintTaskDataSource {

    companion object Companion {

        // Amount of time to keep a print in the database.
        const val DAYS_TO_DELETE = 1

        /**
         * Statuses whose tasks are removed by [deleteExpiredPrintTasks] once they
         * are older than the deletion cutoff.
         */
        private val NON_TERMINAL_IDLE_STATUSES = listOf(
            DBPrintStatus.QUEUED,
            DBPrintStatus.IDLE,
            DBPrintStatus.RETRYING
        )
    }

    /**
     * Not wrapped in safeCall, so any failure while observing the Flow reaches the collector
     * rather than a LocalResult.
     */
    override suspend fun notifyPrintTask(): Flow<List<DBPrintTask>> {
        return printTaskDao.notifyPrintTask()
    }

    override suspend fun addPrintTask(dbPrintTask: DBPrintTask): LocalResult<Long> {
        return safeCall {
            // The Long handed back is whatever the DAO insert returns for the new row.
            printTaskDao.insert(dbPrintTask)
        }
    }

    override suspend fun countTasksBeforeWindow(
        printerId: String,
        types: List<DBPrintTaskType>,
        windowStart: Long
    ): LocalResult<Int> {
        return safeCall {
            printTaskDao.countTasksByPrinterAndTypeBeforeWindow(printerId, types, windowStart)
        }
    }

    override suspend fun deleteByPrinter(printerId: String): LocalResult<Unit> {
        return safeCall {
            printTaskDao.deleteByPrinter(printerId)
        }
    }

    override suspend fun deleteByPrinterAndStatus(
        printerId: String,
        status: DBPrintStatus
    ): LocalResult<Unit> {
        return safeCall {
            printTaskDao.deleteByPrinterAndStatus(printerId, status)
        }
    }

    /**
     * Deletes stale print tasks with the statuses in [NON_TERMINAL_IDLE_STATUSES],
     * using [cutoff] and [printingCutoff] as the date limits.
     */
    override suspend fun deleteExpiredPrintTasks(
        cutoff: Date,
        printingCutoff: Date
    ): LocalResult<Int> {
        return safeCall {
            // Both cutoff dates are passed through unchanged, so how each one applies to the
            // listed statuses is decided by the DAO query.
            printTaskDao.deleteTasksByStatusesAndDate(
                NON_TERMINAL_IDLE_STATUSES,
                cutoff,
                printingCutoff
            )
        }
    }

    override suspend fun deletePrintTask(printTask: DBPrintTask): LocalResult<Int> {
        return safeCall {
            printTaskDao.delete(printTask)
        }
    }

    override suspend fun deletePrintsQueued(): LocalResult<Int> {
        return safeCall {
            // The cutoff is computed inside safeCall, so a failure in DateManager also ends up in
            // the returned LocalResult.
            val maxDate = dateManager.getDateLessDays(DAYS_TO_DELETE)
            // Only QUEUED tasks are removed here, unlike deleteExpiredPrintTasks, which also
            // covers IDLE and RETRYING.
            printTaskDao.deletePrintTasksByStatusAndDate(DBPrintStatus.QUEUED, maxDate)
        }
    }

    override suspend fun getPrintStatusCount(): LocalResult<List<DBPrintStatusCount>> {
        return safeCall {
            printTaskDao.getPrintStatusCount()
        }
    }

    override suspend fun getPrintTask(printTaskId: String): LocalResult<DBPrintTask> {
        return safeCall {
            // The !! turns a missing task into a NullPointerException thrown inside the safeCall
            // block instead of a null value.
            printTaskDao.getPrintTask(printTaskId = printTaskId)!!
        }
    }

    override suspend fun getPrintTasks(): LocalResult<List<DBPrintTask>> {
        return safeCall {
            printTaskDao.getAllPrintTask()
        }
    }

    override suspend fun printAgainByPrinterAndType(
        printerId: String,
        types: List<DBPrintTaskType>,
        source: PrintSource,
        windowStart: Long?
    ): LocalResult<Int> {
        return safeCall {
            // Matching tasks go back to IDLE, and PrintSource is stored by its enum name; a null
            // windowStart is passed through as is.
            val result = printTaskDao.updateStatusByPrinterAndType(
                printerId = printerId,
                types = types,
                newStatus = DBPrintStatus.IDLE,
                source = source.name,
                windowStart = windowStart
            )
            printTaskDao.deleteByPrinterAndStatus(printerId = printerId, status = DBPrintStatus.ERROR) // remove the printer's tasks left in ERROR
            // The returned count covers only the status update, not the ERROR tasks removed just
            // before.
            result
        }
    }

    override suspend fun tryUpdateToQueued(taskId: String, updatedAt: Date): LocalResult<Int> {
        return safeCall {
            // The DAO's Int result is returned unchanged, without being checked here.
            printTaskDao.tryUpdateToQueued(taskId, updatedAt)
        }
    }

    override suspend fun updatePendingPrints(
        oldPrinterId: String,
        newPrinterId: String,
        source: PrintSource
    ): LocalResult<Int> {
        return safeCall {
            // Moves pending tasks from the old printer to the new one, recording the PrintSource
            // by its enum name.
            printTaskDao.updatePendingPrints(
                oldPrinterId = oldPrinterId,
                newPrinterId = newPrinterId,
                source = source.name
            )
        }
    }

    override suspend fun updatePrintTask(dbPrintTask: DBPrintTask): LocalResult<Int> {
        return safeCall {
            printTaskDao.update(dbPrintTask)
        }
    }
}
