/*
 * Room table row keyed by task name, storing its next run time and its last run's date, message
 * and status.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "task_execution_table")
data class DBTaskExecution(
    @PrimaryKey
    val name: String,
    val nextExecution: Date,
    val lastExecution:Date,
    val lastMessage: String,
    val lastStatus: DBTaskStatus,
)
