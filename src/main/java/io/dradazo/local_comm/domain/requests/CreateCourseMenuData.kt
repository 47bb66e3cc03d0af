/*
 * Request data linking one course menu id and time to its order item ids.
 */
package io.dradazo.local_comm.domain.requests

data class CreateCourseMenuData(
    val id: String,
    val time: String,
    val orderItemIds: List<String>
)
