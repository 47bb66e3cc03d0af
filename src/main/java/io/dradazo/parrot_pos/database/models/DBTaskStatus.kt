/*
 * Possible values for a task's last recorded status, stored in each DBTaskExecution row.
 */
package io.dradazo.parrot_pos.database.models

enum class DBTaskStatus {
    SUCCESS,
    ERROR,
    NOT_EXECUTED
}
