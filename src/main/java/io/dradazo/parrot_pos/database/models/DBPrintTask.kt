package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import io.dradazo.parrot_pos.database.enum_classes.DBPrintStatus
import java.util.Date

/**
 * Data model representing a print task in the database.
 * 
 * Each print task contains:
 * - Unique identifier
 * - Content to print
 * - Printer ID
 * - Task type
 * - Status
 * - Optional message
 * - Cash box flag
 * - Retry count
 * - Timestamps for creation and updates
 */
@Entity(
    tableName = "print_task_table"
)
/**
 * Room cannot store Date fields directly, so the date columns depend on PrintConverter; any new
 * non-primitive field needs a matching conversion there.
 */
@TypeConverters(
    PrintConverter::class
)
/**
 * The id is the primary key, so two tasks with the same id cannot coexist in the table. The
 * status, timestamps and retries have no defaults and must always be supplied.
 */
data class DBPrintTask(
    @PrimaryKey
    val id: String, // Unique identifier for the print task
    val content: String, // Content to print
    val printerId: String, // Printer device ID for printing
    val type: DBPrintTaskType, // Type of print task (order receipt, cash report, etc.)
    val openCashBox: Boolean = false, // Whether to open the cash box
    val message: String? = null, // Optional status message
    val status: DBPrintStatus, // Current status of the print task
    val updatedAt: Date, // Timestamp when the task was last updated
    val createdAt: Date, // Timestamp when the task was created
    val retries: Int, // Number of retry attempts made
    val orderId: String? = null, // Associated order ID
    val printRequestId: String? = null, // Associated print request ID
    val source: String? = null, // Source of the print request
    val userRequestedAt: Date? = null // Timestamp when the user requested the print
)
