/*
 * Renders the time header for one course, deriving its selected state and close-button visibility
 * from the course and its list position, and binding both header callbacks to that course's id.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import io.dradazo.local_comm.domain.entities.CourseMenu
import io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail.TimeHeader

internal class CourseMenuItemContent(
    private val menu: CourseMenu,
    private val courseMenuSelected: String?,
    private val indexed: Int,
    private val onCourseMenuSelected: (String) -> Unit,
    private val onCloseTime: (String) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(lazyListScope: LazyItemScope, composer: Composer, int: Int) {
        val time = menu.time
        val isSelected = menu.id == courseMenuSelected
        // The first course never shows close; a later one shows it only when it has no order
        // items.
        val isCloseVisible = indexed != 0 && menu.isOrderItemIdsEmpty()
        TimeHeader(
            timeText = time,
            isOnCourse = isSelected,
            isCloseVisible = isCloseVisible,
            onCheckedChange = { _: Boolean -> onCourseMenuSelected(menu.id) },
            onCloseClicked = { onCloseTime(menu.id) },
        )
    }
}
