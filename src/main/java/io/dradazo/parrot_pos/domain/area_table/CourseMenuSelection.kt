package io.dradazo.parrot_pos.domain.area_table

import io.dradazo.local_comm.domain.entities.CourseMenu

/**
 * Pairs an order id with the course menus selected for it.
 */
data class CourseMenuSelection(
    val orderId: String,
    val courseMenus: List<CourseMenu>
)
