/*
 * Orders availability products by name ignoring case, lowercasing with Locale.ROOT so "Banana"
 * sorts after "apple" on any device locale.
 */
package io.dradazo.parrot_pos.ui.availability.v1

import io.dradazo.pos_services.parrot_api.entities.APIProductMenuAvailabilityProduct

import java.util.Locale

class ApiProductNameComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as APIProductMenuAvailabilityProduct).name.lowercase(Locale.ROOT),
        (b as APIProductMenuAvailabilityProduct).name.lowercase(Locale.ROOT)
    )
}
