package io.dradazo.parrot_pos.data.repositories.kds.handler

import io.dradazo.local_comm.domain.entities.KdsGroupingType
import io.dradazo.parrot_pos.database.models.kds.DBKdsOrderItemWithDetailsView

/**
 * An item with both course menu data and a separation name is grouped as COURSE_MENU.
 */
fun DBKdsOrderItemWithDetailsView.determineGroupingType(): KdsGroupingType {
    return when {

        // Course menu items take precedence (courseMenuId or courseMenuTime present)
        this.courseMenuId != null || this.courseMenuTime != null -> KdsGroupingType.COURSE_MENU

        // Separation-based items (separationName present)
        this.separationName != null -> KdsGroupingType.SEPARATIONS

        // Default: no special grouping
        else -> KdsGroupingType.NONE
    }
}
