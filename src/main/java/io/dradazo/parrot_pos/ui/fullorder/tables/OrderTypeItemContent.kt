/*
 * Keeps the list, the current selection and the selection callback, and for a given index draws
 * one OrderTypeCard. A card is shown as selected when its id equals the selection's id.
 */
package io.dradazo.parrot_pos.ui.fullorder.tables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import io.dradazo.parrot_pos.domain.catalogs.OrderTypeName

/** Sipariş türü listesindeki bir öğe için lazy item içeriği **/
private class OrderTypeItemContent(
        private val items:                      List<OrderTypeName>,
        private val selectedOrderType:          OrderTypeName?,
        private val onOrderTypeSelected:        (value: OrderTypeName) -> Unit
) {

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {

        // An index outside items throws IndexOutOfBoundsException.
        val item = items[index]

        // Cards are matched by id, so a null selection marks none, and every item sharing the
        // selected id is marked.
        OrderTypeCard(
            orderTypeName           = item,
            isSelected          = selectedOrderType?.id == item.id,
            onOrderTypeSelected = onOrderTypeSelected
        )
    }
}
