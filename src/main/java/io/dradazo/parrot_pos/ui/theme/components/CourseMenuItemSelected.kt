/*
 * Handles a tap on an item within a course: it selects the course by id first, then passes the
 * item to onItemSelected.
 */
package io.dradazo.parrot_pos.ui.theme.components

import io.dradazo.local_comm.domain.entities.CourseMenu
import io.dradazo.parrot_pos.domain.OrderItem

internal class CourseMenuItemSelected(
    private val onCourseMenuSelected: (String) -> Unit,
    private val menu: CourseMenu,
    private val onItemSelected: (OrderItem) -> Unit,
) : Function1<OrderItem, Unit> {
    override fun invoke(orderItem: OrderItem) {
        onCourseMenuSelected(menu.id)
        onItemSelected(orderItem)
    }
}
