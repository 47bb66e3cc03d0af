/*
 * Maps a list index to the key of the discount usage at that index; an out-of-range index throws.
 */
package io.dradazo.parrot_pos.ui.fullorder.cardreward

import io.dradazo.parrot_pos.domain.DiscountUsage

private class ItemKeyAt(private val key: (DiscountUsage) -> Any, private val items: List<DiscountUsage>): (Int) -> Any?{
    override fun invoke(index: Int): Any? {
        val item = items.get(index)
        return key(item)
    }
}
