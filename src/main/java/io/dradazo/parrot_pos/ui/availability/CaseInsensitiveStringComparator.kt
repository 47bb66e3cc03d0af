/*
 * Orders strings ignoring case, so names differing only in case compare equal.
 */
package io.dradazo.parrot_pos.ui.availability

class CaseInsensitiveStringComparator : Comparator<String> {
    override fun compare(o1: String, o2: String): Int =
        compareValues(o1.lowercase(), o2.lowercase())
}
