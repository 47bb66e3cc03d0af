/*
 * Orders strings case-insensitively by lowercasing with Locale.ROOT, so "Zeta" follows "alpha".
 */
package io.dradazo.parrot_pos.ui.availability.v1

import java.util.Locale

class StringFixedComparator1<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as String).lowercase(Locale.ROOT), (b as String).lowercase(Locale.ROOT)
    )
}
