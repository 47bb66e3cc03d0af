package io.dradazo.parrot_pos.ui.fullorder.cardreward

import io.dradazo.parrot_pos.domain.DiscountUsage

// Default content type of the list: no content type for any item.
private class NullItemKey: (DiscountUsage) -> Any? {
    /**
     * Always null: every item shares one content type.
     */
    override fun invoke(item: DiscountUsage): Any? {
        return null
    }
}
