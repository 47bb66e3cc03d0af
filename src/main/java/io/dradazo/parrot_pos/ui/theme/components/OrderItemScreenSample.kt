/*
 * Previews OrderItemScreen by building one OrderItem from fixed values and drawing it twice,
 * stacked in a column that covers part of the row's width. The item combines a long name, a note,
 * a quantity of 100 and the addons and discountUsage values, so the screen shows these sections
 * together.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderItemServingUnit
import io.dradazo.parrot_pos.domain.OrderItemState
import io.dradazo.parrot_pos.domain.OrderItemType
import java.math.BigDecimal
import java.util.Date
import java.util.UUID

@Composable
fun OrderItemScreenSample() {
    // Built inside the composable without remember, so each recomposition creates a new item with
    // fresh Date values and a new random countryCode.
    val orderItem = OrderItem(
        id = "",
        guid = "",
        createdVersion = "",
        modifiedVersion = "",
        deviceId = "",
        name = "Tacos con un ombre muy larogo para que se gaje el textoasdasdasd",
        state = OrderItemState.ACTIVE,
        type = OrderItemType.PRODUCT,
        subtype = "",
        servingUnit = OrderItemServingUnit.PIECES,
        basePriceCents = BigDecimal(2),
        quantity = 100,
        isoCountryCode = "mx",
        note = "Bien frio",
        createdAt = Date(),
        modifiedAt = Date(),
        addons = listOf(
            addons,
        ),
        orderItemDiscountUsages = discountUsage,
        menus = emptyList(),
        label = "",
        tags = 0,
        status = 0,
        orderItemPrice = "",
        discount = BigDecimal.ZERO,
        tax = BigDecimal.ZERO,
        preparationDate = Date(),
        countryCode = UUID.randomUUID().toString(),
        displayPrice = "Carlos Ruiz",
        currency = null,
        imagePath = null
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // fillMaxWidth(0.3f) gives the column 30% of the row's width, which narrows the space each
        // item has for its long name.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.3f)
        ) {
            // removeOrderItem ignores both of its arguments, so a remove action here does nothing.
            OrderItemScreen(
                orderItem = orderItem,
                removeOrderItem = { _, _ -> }
            )

            OrderItemScreen(
                orderItem = orderItem,
                removeOrderItem = { _, _ -> }
            )
        }
    }
}
