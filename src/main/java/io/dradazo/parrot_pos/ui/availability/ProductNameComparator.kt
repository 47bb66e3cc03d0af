/*
 * Orders published products alphabetically by name, ignoring case, by comparing lowercased names,
 * so names differing only in case compare equal.
 */
package io.dradazo.parrot_pos.ui.availability

import io.dradazo.pos_services.parrot_api.entities.APIPublishedProductsProduct

class ProductNameComparator : Comparator<APIPublishedProductsProduct> {
    override fun compare(o1: APIPublishedProductsProduct, o2: APIPublishedProductsProduct): Int =
        compareValues(o1.name.lowercase(), o2.name.lowercase())
}
