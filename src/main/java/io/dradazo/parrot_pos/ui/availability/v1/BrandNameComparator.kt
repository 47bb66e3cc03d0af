/*
 * Orders brands by name case-insensitively; an element that is not a Brand makes compare throw
 * ClassCastException.
 */
package io.dradazo.parrot_pos.ui.availability.v1

import io.dradazo.local_comm.domain.entities.Brand

import java.util.Locale

class BrandNameComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as Brand).name.lowercase(Locale.ROOT),
        (b as Brand).name.lowercase(Locale.ROOT)
    )
}
