/*
 * Immutable value linking a course menu id and time to order item ids.
 */
package io.dradazo.local_comm.domain.entities

data class LocalAPICourseMenu(
    val id: String,
    val time: String,
    val orderItemIds: List<String>
)
