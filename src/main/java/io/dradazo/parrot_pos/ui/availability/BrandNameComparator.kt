/*
 * Orders brands alphabetically by name, ignoring case, by comparing the lowercased names.
 */
package io.dradazo.parrot_pos.ui.availability

import io.dradazo.local_comm.domain.entities.Brand

class BrandNameComparator : Comparator<Brand> {
    override fun compare(o1: Brand, o2: Brand): Int =
        compareValues(o1.name.lowercase(), o2.name.lowercase())
}
