/*
 * Declares the suspend operations for storing print tasks and for changing or removing them by
 * task, printer, status or print type. Most return a RepositoryResult, while startCollect and
 * sendReport return nothing and deleteExpiredPrintTasks returns a plain Int.
 */
package io.dradazo.parrot_pos.domain.repositories.print

import io.dradazo.core.RepositoryResult
import io.dradazo.parrot_pos.database.enum_classes.DBPrintStatus
import io.dradazo.parrot_pos.database.models.DBPrintTask
import io.dradazo.parrot_pos.database.models.DBPrintTaskType
import io.dradazo.parrot_pos.domain.print.PrintRequestInfo
import io.dradazo.parrot_pos.domain.print.PrintSource
import io.dradazo.parrot_pos.domain.print.PrintType

interface PrintRepository {
    /**
     * openCashBox defaults to false, and orderId and printRequestInfo default to null, so a caller
     * must pass only content, printerId and dbPrintTaskType. The stored DBPrintTask comes back
     * inside the result.
     */
    suspend fun addPrintTask(
        content: String,
        printerId: String,
        openCashBox: Boolean = false,
        dbPrintTaskType: DBPrintTaskType,
        orderId: String? = null,
        printRequestInfo: PrintRequestInfo? = null
    ): RepositoryResult<DBPrintTask>

    suspend fun getPrintTask(printTaskId: String): RepositoryResult<DBPrintTask>
    /**
     * Takes the whole DBPrintTask rather than its id, together with the new status and a retries
     * value.
     */
    suspend fun updatePrintStatus(
        printTask: DBPrintTask,
        newStatus: DBPrintStatus,
        retries: Int
    ): RepositoryResult<Unit>

    suspend fun updatePendingPrints(
        oldPrinterId: String,
        newPrinterId: String,
        source: PrintSource
    ): RepositoryResult<Unit>

    suspend fun deleteByPrinter(printerId: String): RepositoryResult<Unit>
    suspend fun deleteByPrinterAndStatus(
        printerId: String,
        status: DBPrintStatus
    ): RepositoryResult<Unit>

    suspend fun startCollect()

    suspend fun deleteExpiredPrintTasks(): Int

    /**
     * Takes a list of PrintType values, so one call covers several types for the same printer and
     * source.
     */
    suspend fun printAgainByPrinterAndType(
        printerId: String,
        types: List<PrintType>,
        source: PrintSource
    ): RepositoryResult<Unit>

    suspend fun deletePrint(printTask: DBPrintTask): RepositoryResult<Unit>

    suspend fun sendReport()
}
