package io.dradazo.parrot_pos.ui.fullorder.menu

import io.dradazo.local_comm.domain.entities.ProductView

/**
 * Orders products by ascending productSortingPosition through compareValues, which would rank a
 * null position before any set value.
 */
class ProductSortingComparator : Comparator<ProductView> {
    override fun compare(
        first: ProductView,
        second: ProductView,
    ) = compareValues(
        first.productSortingPosition,
        second.productSortingPosition,
    )
}
