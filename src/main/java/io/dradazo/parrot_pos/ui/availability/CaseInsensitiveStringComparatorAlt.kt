/*
 * Orders strings ignoring case by comparing lowercased forms, so "Abc" equals "abc".
 */
package io.dradazo.parrot_pos.ui.availability

class CaseInsensitiveStringComparatorAlt : Comparator<String> {
    override fun compare(o1: String, o2: String): Int =
        compareValues(o1.lowercase(), o2.lowercase())
}
