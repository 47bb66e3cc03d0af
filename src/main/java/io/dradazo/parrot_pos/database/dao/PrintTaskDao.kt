/*
 * Stores print jobs in print_task_table and moves them through their statuses. notifyPrintTask
 * emits IDLE tasks first, then RETRYING ones. tryUpdateToQueued claims a task by moving it to
 * QUEUED. The other queries purge, count, reset or move tasks by printer, type, status and time.
 * Most time filters use COALESCE(userRequestedAt, createdAt), so a user's request time, when
 * present, takes the place of the creation time.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.enum_classes.DBPrintStatus
import io.dradazo.parrot_pos.database.enum_classes.DBPrintStatusCount
import io.dradazo.parrot_pos.database.models.DBPrintTask
import io.dradazo.parrot_pos.database.models.DBPrintTaskType
import io.dradazo.parrot_pos.database.models.print.DBPrintTypeCount
import io.dradazo.parrot_pos.database.models.print.DBPrinterWithErrorsCount
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
interface PrintTaskDao : BaseDao<DBPrintTask> {
    /**
     * The bound is inclusive (<=), while the window filters further down use a strict >. A null
     * printerId matches no rows, so the count is 0.
     */
    @Query("SELECT COUNT(*) FROM print_task_table WHERE printerId =:printerId AND type in (:type) AND COALESCE(userRequestedAt, createdAt) <= :lastWindowDate")
    fun countTasksByPrinterAndTypeBeforeWindow(printerId: String?, type: List<DBPrintTaskType>, lastWindowDate: Long): Int

    @Query("DELETE FROM print_task_table WHERE printerId =:printerId ")
    fun deleteByPrinter(printerId: String?)

    @Query("DELETE FROM print_task_table WHERE printerId =:printerId AND status=:status")
    fun deleteByPrinterAndStatus(printerId: String?, status: DBPrintStatus)

    /**
     * Compares createdAt only and ignores userRequestedAt. Returns the number of rows deleted.
     */
    @Query("DELETE FROM print_task_table WHERE status= :status AND createdAt<:date")
    fun deletePrintTasksByStatusAndDate(status: DBPrintStatus, date: Date): Int

    /**
     * Deletes two groups of tasks in one statement. The first group is any task whose status is in
     * oldStatus and is older than threshold. The second is tasks in recentErrorStatus older than
     * retentionThreshold. Example with threshold = now−1 day and retentionThreshold = now−7 days:
     * a 2-day-old ERROR task survives, unless ERROR is also in oldStatus, in which case the first
     * clause deletes it.
     */
    @Query("DELETE FROM print_task_table WHERE (status IN (:oldStatus) AND COALESCE(userRequestedAt, createdAt) < :threshold) OR (status = :recentErrorStatus AND COALESCE(userRequestedAt, createdAt) < :retentionThreshold)")
    fun deleteTasksByStatusesAndDate(oldStatus: List<DBPrintStatus>, threshold: Date, retentionThreshold: Date, recentErrorStatus: DBPrintStatus = DBPrintStatus.ERROR): Int

    @Query("SELECT `print_task_table`.`id` AS `id`, `print_task_table`.`content` AS `content`, `print_task_table`.`printerId` AS `printerId`, `print_task_table`.`type` AS `type`, `print_task_table`.`openCashBox` AS `openCashBox`, `print_task_table`.`message` AS `message`, `print_task_table`.`status` AS `status`, `print_task_table`.`updatedAt` AS `updatedAt`, `print_task_table`.`createdAt` AS `createdAt`, `print_task_table`.`retries` AS `retries`, `print_task_table`.`orderId` AS `orderId`, `print_task_table`.`printRequestId` AS `printRequestId`, `print_task_table`.`source` AS `source`, `print_task_table`.`userRequestedAt` AS `userRequestedAt` FROM print_task_table ")
    fun getAllPrintTask(): List<DBPrintTask>

    @Query("SELECT * FROM print_task_table WHERE id = :printTaskId")
    fun getPrintTask(printTaskId: String?): DBPrintTask?

    @Query("SELECT status, COUNT(*) AS count FROM print_task_table GROUP BY status")
    fun getPrintStatusCount(): List<DBPrintStatusCount>

    /**
     * A null taskCutoffTime turns the time filter off. The Flow emits a new per-printer count
     * whenever print_task_table changes.
     */
    @Query("SELECT printerId, COUNT(*) AS count FROM print_task_table WHERE status =:status AND (:taskCutoffTime IS NULL OR COALESCE(userRequestedAt, createdAt) > :taskCutoffTime) GROUP BY printerId")
    fun getPrintersWithErrorsFlow(status: DBPrintStatus = DBPrintStatus.ERROR, taskCutoffTime: Long?): Flow<List<DBPrinterWithErrorsCount>>

    /**
     * Counts IDLE tasks per type by default. As above, a null cutoff counts tasks of any age.
     */
    @Query("SELECT type, COUNT(*) AS count FROM print_task_table WHERE printerId =:printerId AND status=:status AND (:taskCutoffTime IS NULL OR COALESCE(userRequestedAt, createdAt) > :taskCutoffTime) GROUP BY type")
    fun getPrintTypeCountFlow(printerId: String?, status: DBPrintStatus = DBPrintStatus.IDLE, taskCutoffTime: Long?): Flow<List<DBPrintTypeCount>>

    /**
     * Acts as a claim. The update only happens while the task is IDLE or RETRYING, so it returns 1
     * to the first caller and 0 to any later call for the same id, or when the task is gone. The
     * quoted literals assume statuses are stored as these names.
     */
    @Query("\n        UPDATE print_task_table \n        SET status = 'QUEUED', updatedAt = :now\n        WHERE id = :id \n        AND status IN ('IDLE', 'RETRYING')\n        ")
    suspend fun tryUpdateToQueued(id: String?, now: Date): Int

    /**
     * The CASE sorts IDLE before RETRYING, and any other status last. There is no order among
     * tasks of the same status.
     */
    @Query("\n    SELECT * FROM print_task_table \n    WHERE status IN (:status)\n    ORDER BY \n        CASE status \n            WHEN 'IDLE' THEN 1 \n            WHEN 'RETRYING' THEN 2 \n            ELSE 3 \n        END\n")
    fun notifyPrintTask(status: List<DBPrintStatus> = listOf(DBPrintStatus.IDLE, DBPrintStatus.RETRYING)): Flow<List<DBPrintTask>>

    /**
     * Uses createdAt only, with a strict >. Retries are reset to 0, and source is overwritten,
     * with null when it is not passed.
     */
    @Query("UPDATE print_task_table SET status=:retryStatus, retries=0, source=:source WHERE printerId =:printerId AND createdAt > :taskCutoffTime AND status IN (:retryableStatuses)")
    fun retryPendingTaskByTime(printerId: String?, taskCutoffTime: Long, retryStatus: DBPrintStatus, retryableStatuses: List<DBPrintStatus>, source: String? = null): Int

    /**
     * There is no status filter, so every matching task is reset whatever its current status. A
     * null windowStart covers tasks of any age.
     */
    @Query("UPDATE print_task_table SET status=:newStatus, retries=0, source=:source WHERE printerId =:printerId AND type in (:types) AND (:windowStart IS NULL OR COALESCE(userRequestedAt, createdAt) > :windowStart)")
    fun updateStatusByPrinterAndType(printerId: String?, types: List<DBPrintTaskType>, newStatus: DBPrintStatus, source: String?, windowStart: Long?): Int

    /**
     * Moves every task of oldPrinterId, in any status, to newPrinterId. Returns the count of rows
     * moved.
     */
    @Query("UPDATE print_task_table SET printerId=:newPrinterId,source=:source WHERE printerId =:oldPrinterId")
    fun updatePendingPrints(oldPrinterId: String?, newPrinterId: String?, source: String?): Int
}
