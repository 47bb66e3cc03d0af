/*
 * Orders categories by ascending sorting position with compareValues, where a null position sorts
 * before any non-null one.
 */
package io.dradazo.parrot_pos.ui.fullorder.menu

import io.dradazo.local_comm.domain.entities.CategoryView

class CategorySortingPositionComparator<T> : Comparator<CategoryView> {
    override fun compare(o1: CategoryView, o2: CategoryView): Int {
        return compareValues(o1.categorySortingPosition, o2.categorySortingPosition)
    }
}
