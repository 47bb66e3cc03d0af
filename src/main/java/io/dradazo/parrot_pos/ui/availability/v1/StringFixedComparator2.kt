/*
 * Compares strings after lowercasing with Locale.ROOT, so "Menu" and "menu" compare as equal.
 */
package io.dradazo.parrot_pos.ui.availability.v1

import java.util.Locale

class StringFixedComparator2<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as String).lowercase(Locale.ROOT), (b as String).lowercase(Locale.ROOT)
    )
}
