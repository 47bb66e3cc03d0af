/*
 * Maps a list index to the content type of the discount usage at that index, using the supplied
 * contentType function.
 */
package io.dradazo.parrot_pos.ui.fullorder.cardreward

import io.dradazo.parrot_pos.domain.DiscountUsage

private class ItemContentTypeAt(
    private val contentType: (DiscountUsage) -> Any?,
    private val items: List<DiscountUsage>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items.get(index))
    }
}
