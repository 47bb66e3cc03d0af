/*
 * Links an id and a menu operation id to day names and hour strings; nothing here parses them.
 */
package io.dradazo.local_comm.domain.entities

data class LocalAPIOperationTime(
    val id: String,
    val menuOperationId: String,
    val days: List<String>,
    val startHour: String,
    val endHour: String
)
