/*
 * Item content for a lazy list of discount usages. Each index is looked up in the list and drawn
 * as a CardRewardItem, whose remove callback sends OnRemoveDiscount for that usage.
 */
package io.dradazo.parrot_pos.ui.fullorder.cardreward

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import io.dradazo.compose.utils.MultipleEventsCutter
import io.dradazo.parrot_pos.domain.DiscountUsage

private class ItemContent(
    private val items: List<DiscountUsage>,
    private val multipleEventsCutter: MultipleEventsCutter,
    private val onAction: (CardRewardActions) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope, index: Int) {
        // The index must lie within items, because get throws otherwise.
        val discountUsage = items.get(index)
        CardRewardItem(
            discountUsage = discountUsage,
            onRemove = {
                multipleEventsCutter.processEvent {
                    // The captured usage is the one read for this index when the item was
                    // composed.
                    onAction.invoke(CardRewardActions.OnRemoveDiscount(discountUsage))
                }
            }
        )
    }
}
