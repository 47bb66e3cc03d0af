/*
 * Renders a course menu as a lazy list header item by handing its time to TimeHeader, with false
 * for both remaining arguments.
 */
package io.dradazo.parrot_pos.ui.area_table.drawer

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import io.dradazo.local_comm.domain.entities.CourseMenu
import io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail.TimeHeader

internal class CourseMenuHeaderItem(
	private val menu: CourseMenu,
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        TimeHeader(
            menu.time,
            false,
            false
        )
    }
}
