/*
 * Shows one order line as a white Surface around ItemOrderContent, passing the item, a highlight
 * flag taken from its stage, the padding and the discount-removal callback. The modifyValues flag
 * decides whether the remove-discount control is requested. The callback stays null unless a
 * caller supplies one. A preview builds a voided item with quantity one through orderItemFactory
 * and shows it inside the Parrot material theme.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderItemState
import io.dradazo.parrot_pos.domain.OrderStage

import java.math.BigDecimal

@Composable
fun ItemOrder(
    orderItem: OrderItem,
    modifyValues: Boolean,
    modifier: Modifier = Modifier,
    onDiscountRemovedClick: ((OrderItem) -> Unit)? = null,
    isLastItem: Boolean = false
) {
    // Recomputed when orderItem or orderItem.stage changes, so newItem follows the current
    // stage. It is false only when the item's stage is REMOVED.
    var newItem by remember(orderItem, orderItem.stage) { mutableStateOf(orderItem.stage != OrderStage.REMOVED) }

    Surface(
        modifier = modifier,
        color = Color.White
    ) {
        // Both branches use the same vertical spacing
        val padding = if (!isLastItem) {
            Modifier.padding(vertical = ParrotTheme.dimens.spacing8)
        } else {
            Modifier.padding(vertical = ParrotTheme.dimens.spacing8)
        }
        // highlighted comes from the stage, not the state. An item whose stage is REMOVED is
        // passed with false, and any other stage gives true.
        ItemOrderContent(
            orderItem = orderItem,
            highlighted = newItem,
            showRemoveDiscount = modifyValues,
            modifier = padding,
            onRemoveDiscount = onDiscountRemovedClick
        )
    }
}

@Preview
@Composable
private fun OrderItemPreview() {
    // Only name, state and quantity are set here, so the item's stage is whatever orderItemFactory
    // gives it.
    val orderItem = orderItemFactory(
        name = "Chapata",
        state = OrderItemState.VOIDED,
        quantity = BigDecimal.ONE
    )
    ProvideParrotMaterialTheme {
        ItemOrder(
            orderItem = orderItem,
            modifyValues = true,
            onDiscountRemovedClick = {

            }
        )
    }
}
