/*
 * Orders menus by ascending sortingPosition; casting each argument to Menu throws
 * ClassCastException for any other type.
 */
package io.dradazo.parrot_pos.ui.availability.v1

import io.dradazo.local_comm.domain.entities.Menu

class MenuSortingPositionComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as Menu).sortingPosition,
        (b as Menu).sortingPosition
    )
}
