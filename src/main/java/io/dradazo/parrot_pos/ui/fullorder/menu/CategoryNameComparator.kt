/*
 * Orders categories by name with compareValues, where a null sorts before any non-null value.
 */
package io.dradazo.parrot_pos.ui.fullorder.menu

import io.dradazo.local_comm.domain.entities.CategoryView

class CategoryNameComparator<T> : Comparator<CategoryView> {
    override fun compare(o1: CategoryView, o2: CategoryView): Int {
        return compareValues(o1.categoryName, o2.categoryName)
    }
}
