/*
 * Models one selectable filter option as a sealed hierarchy. Each subclass wraps a single domain
 * value, tags itself with a fixed MultiSelectionItemType, and derives a string id from that value.
 * Because the subclasses are data classes, a copy with a flipped selected flag keeps the same id
 * but no longer equals the original.
 */
package io.dradazo.parrot_pos.ui.order_search

import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.parrot_pos.domain.OrderAdditionalSetting
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.OrderState
import io.dradazo.parrot_pos.domain.area_table.MultiSelectionAreaItem
import io.dradazo.parrot_pos.domain.catalogs.OrderTypeName

sealed class MultiSelectionItem(
    val itemType: MultiSelectionItemType,
    open val selected: Boolean,
) {

    /**
     * A stable key for the option. Brand, order type name and area item use the wrapped value's
     * id, while provider, state and additional setting use its name.
     */
    abstract val id: String

    data class FilterBrand(
        override val selected: Boolean,
        val brand: Brand
    ): MultiSelectionItem(
        itemType = MultiSelectionItemType.BRAND,
        selected = selected
    ) {
        /**
         * This is a getter rather than a stored field, so it is read from the brand on every
         * access.
         */
        override val id get() = brand.id
    }

    data class FilterProvider(
        override val selected: Boolean,
        val provider: OrderProvider
    ): MultiSelectionItem(
        itemType = MultiSelectionItemType.PROVIDER,
        selected = selected
    ) {
        override val id get() = provider.name
    }

    data class FilterOrderTypeName(
        override val selected: Boolean,
        val orderTypeName: OrderTypeName
    ): MultiSelectionItem(
        itemType = MultiSelectionItemType.ORDER_TYPE_NAME,
        selected = selected
    ) {
        override val id get() = orderTypeName.id
    }

    data class FilterOrderState(
        override val selected: Boolean,
        val orderState: OrderState
    ): MultiSelectionItem(
        itemType = MultiSelectionItemType.ORDER_STATE,
        selected = selected
    ) {
        override val id get() = orderState.name
    }

    data class FilterAdditional(
        override val selected: Boolean,
        val value: OrderAdditionalSetting
    ): MultiSelectionItem(
        itemType = MultiSelectionItemType.ADDITIONAL,
        selected = selected
    ) {
        override val id get() = value.name
    }

    /**
     * MultiSelectionEpoxyController builds no row for this kind, so it only matters to code that
     * reads the list directly.
     */
    data class FilterItem(
        override val selected: Boolean,
        val item: MultiSelectionAreaItem
    ): MultiSelectionItem(
        itemType = MultiSelectionItemType.ITEM,
        selected = selected
    ) {
        override val id get() = item.id
    }

}
