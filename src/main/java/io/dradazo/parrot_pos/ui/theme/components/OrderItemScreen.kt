/*
 * Renders one order line as a Compose column: a header row with a quantity badge, the name and the
 * price, followed by optional rows for the command time and author, special instructions, addons
 * and an applied discount with a remove icon. Colors and text decoration are picked from the
 * item's stage before layout and then read by the header texts. When selectable, the whole column
 * acts as a checkbox whose local checked state is reported to the caller with the item.
 * getQuantity and getPrice format the header values, and the preview renders a sample item built
 * by getAddons.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.black
import io.dradazo.compose.theme.darkGray
import io.dradazo.compose.theme.gray
import io.dradazo.compose.theme.grayInactive
import io.dradazo.compose.theme.grayOrder
import io.dradazo.compose.theme.veryLightBlue
import io.dradazo.compose.theme.whiteSmoke
import io.dradazo.core.common.ext.hour24Format
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountState
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderItemServingUnit
import io.dradazo.parrot_pos.domain.OrderItemState
import io.dradazo.parrot_pos.domain.OrderItemType
import io.dradazo.parrot_pos.domain.OrderStage
import io.dradazo.parrot_pos.domain.catalogs.DiscountAmountType
import io.dradazo.parrot_pos.domain.catalogs.DiscountScope
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.utils.POSFormats
import java.math.BigDecimal
import java.util.Date
import java.util.UUID

/**
 * Order item screen
 *
 * Shows a specific order item with the price, quantity, command info, special instructions, addons,
 * the applied discount and an option to remove the discount.
 *
 * @param orderItem [OrderItem] Order item to be shown
 * @param modifier [Modifier] Modifier to be applied to the OrderItemScreen
 * @param showRemoveDiscount [Boolean] Control if the item should show/hide the remove discount option
 * @param highlighted [Boolean] True if the item must be shown highlighted when selectable is true
 * @param selectable [Boolean] True if the content could be selected
 * @param onItemSelected [(OrderItem, Boolean)] Callback which will be called when the order item is selected when selectable is true
 * @param onRemoveDiscount [(OrderItem)] Callback when remove discount button is clicked
 */
@Composable
fun OrderItemScreen(
    orderItem: OrderItem,
    modifier: Modifier = Modifier,
    showRemoveDiscount: Boolean = false,
    highlighted: Boolean = false,
    selectable: Boolean = true,
    onItemSelected: (OrderItem, Boolean) -> Unit,
    onRemoveDiscount: (OrderItem) -> Unit = {},
) {

    val normalSpacing = ParrotTheme.dimens.normalSpacing
    val largeSpacing = ParrotTheme.dimens.largeSpacing
    // These defaults match the NEW/MODIFIED branch except textColor; the when below overwrites
    // them. Note that textColor is used by the quantity badge text, while quantityText colors the
    // name and the price.
    var quantityBackground = gray
    var quantityText = black
    var textColor = whiteSmoke
    var itemTextDecoration: TextDecoration? = TextDecoration.None

    /** Set the styling according to the item's [OrderStage] */
    when (orderItem.stage) {
        // Processed items use grayOrder for the badge, name and price, so only the whiteSmoke
        // quantity stands out.
        OrderStage.PROCESSED -> {
            quantityBackground = grayOrder
            quantityText = grayOrder
            textColor = whiteSmoke
        }

        // Removed items are also struck through by name, and getPrice shows a fixed string instead
        // of an amount.
        OrderStage.REMOVED -> {
            quantityBackground = grayInactive
            quantityText = grayInactive
            textColor = whiteSmoke
            itemTextDecoration = TextDecoration.LineThrough
        }

        // New and modified items show black text on the gray badge and black name and price.
        OrderStage.NEW, OrderStage.MODIFIED -> {
            quantityBackground = gray
            quantityText = black
            textColor = black
        }
    }

    // Starts unchecked, and remember has no key, so the value is kept if a different orderItem is
    // passed at the same position. It is independent of highlighted, so the blue highlight and the
    // checked state can differ.
    var isChecked by remember { mutableStateOf(false) }

    val rowModifier = if (selectable) {
        // Background comes before padding, so the highlight also fills the padded area. Each
        // toggle flips isChecked and reports the new value: the first tap calls
        // onItemSelected(item, true), the next calls onItemSelected(item, false).
        modifier
            .background(if (highlighted) veryLightBlue else Color.Transparent)
            .padding(largeSpacing)
            .fillMaxWidth()
            .wrapContentHeight()
            .testTag(orderItem.id)
            .toggleable(
                value = isChecked,
                role = Role.Checkbox,
                onValueChange = {
                    isChecked = it
                    onItemSelected(orderItem, isChecked)
                }
            )
    } else {
        // Without selection there is no background and no toggle, so highlighted has no visible
        // effect here.
        modifier
            .padding(largeSpacing)
            .fillMaxWidth()
            .wrapContentHeight()
            .testTag(orderItem.id)
    }

    // spacedBy puts normalSpacing only between sections that are actually emitted, so absent
    // optional rows leave no gaps.
    Column(
        verticalArrangement = Arrangement.spacedBy(normalSpacing),
        horizontalAlignment = Alignment.Start,
        modifier = rowModifier
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The badge uses the small theme shape filled with the stage's quantityBackground.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .background(
                        color = quantityBackground, shape = ParrotTheme.shapes.small
                    )
                    .padding(ParrotTheme.dimens.smallSpacing)
            ) {
                Text(
                    text = getQuantity(orderItem),
                    color = textColor,
                    style = ParrotTheme.typography.h6
                )
            }

            // weight(1f) gives the name all leftover width, pushing the price to the row's end and
            // wrapping long names instead of the price.
            Text(
                text = orderItem.name,
                modifier = Modifier
                    .padding(start = normalSpacing, end = normalSpacing)
                    .weight(1f),
                color = quantityText,
                style = ParrotTheme.typography.h6,
                textDecoration = itemTextDecoration
            )

            Text(
                text = getPrice(item = orderItem),
                color = quantityText,
                style = ParrotTheme.typography.h6
            )
        }

        // The command row is shown only when commandAt is set. Its text is the order label, a
        // space and the formatted time, followed by a comma, a space and the author's name only
        // when commandByName is non-null.
        orderItem.commandAt?.let {
            // With a single child, SpaceAround leaves equal space on both sides, which centers the
            // text.
            Row(
                horizontalArrangement = Arrangement.SpaceAround,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = buildAnnotatedString {
                        append(stringResource(id = R.string.order))
                        append(" ")
                        append(it.hour24Format(false))
                        if (orderItem.commandByName != null) {
                            append(", ")
                            append(orderItem.commandByName)
                        }
                    },
                    color = darkGray,
                    style = ParrotTheme.typography.body2,
                )
            }
        }

        // Null and empty instructions are skipped; a string of spaces is not empty and is still
        // shown.
        orderItem.specialInstructions?.takeIf { it.isNotEmpty() }?.let {
            Text(
                text = it,
                color = darkGray,
                style = ParrotTheme.typography.body1,
            )
        }

        // Each addon becomes its quantity, a space and its name, and joinToString joins them with
        // its default comma and space, for example "2 Queso, 1 Salsa".
        orderItem.addons?.takeIf { it.isNotEmpty() }?.let {
            Text(
                text = it.joinToString { addon -> "${addon.quantity} ${addon.name}" },
                color = darkGray,
                style = ParrotTheme.typography.body2,
            )
        }

        // The discount row appears whenever discountUsage is non-null, whatever the item's stage.
        orderItem.discountUsage?.let {
            Row(
                horizontalArrangement = Arrangement.spacedBy(normalSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = it.title,
                    modifier = Modifier.weight(1f),
                    color = darkGray,
                    style = ParrotTheme.typography.subtitle2,
                )
                // The discount amount is passed to toNegativePrice so it reads as a deduction next
                // to the title.
                Text(
                    text = POSFormats.toNegativePrice(it.amount),
                    color = darkGray,
                    style = ParrotTheme.typography.h6,
                )
                // The remove icon needs both an applied discount and showRemoveDiscount; clicking
                // it passes the whole orderItem rather than the discount.
                if (showRemoveDiscount) {

                    // The content description is a fixed literal, not a string resource, so it is
                    // not localized.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_remove),
                        contentDescription = "removeDiscount",
                        modifier = Modifier.clickable {
                            onRemoveDiscount(orderItem)
                        },
                    )
                }
            }
        }
    }

}

/**
 * Order Item Screen Preview
 */
@Preview
@Composable
fun OrderItemScreenPreview() {
    // The preview wraps the item in the app theme at the Medium width class.
    POSThemeV2(WindowWidthSizeClass.Medium) {
        // The sample has commandAt set, but no instructions, addons or discount, so only the
        // header and command rows render. selectable keeps its default of true, so the preview
        // toggles.
        OrderItemScreen(
            orderItem = getAddons(),
            onItemSelected = { _, _ -> },
        )
    }
}

/**
 * Sample item with quantity and totalUnits both 2, a zero totalPrice, a null commandByName and
 * empty collections.
 */
private fun getAddons(): OrderItem {
    return OrderItem(
        id = "",
        parentId = null,
        parentSku = null,
        productId = "",
        optionId = null,
        name = "Crema batida",
        state = OrderItemState.ACTIVE,
        itemType = OrderItemType.PRODUCT,
        sectionTitle = null,
        servingUnit = OrderItemServingUnit.PIECES,
        quantity = BigDecimal(2),
        totalPrice = 0,
        currencyCode = "MXN",
        specialInstructions = "",
        updatedAt = Date(),
        createdAt = Date(),
        addons = emptyList(),
        discountUsage = null,
        taxes = emptyList(),
        sku = "",
        transferCount = 0,
        productPrice = 0,
        menuId = null,
        modifiers = emptyList(),
        serving = BigDecimal.ONE,
        totalUnits = BigDecimal(2),
        commandAt = Date(),
        commandBy = "",
        commandByName = null,
        category = null,
        separationName = null
    )
}

/**
 * Builds a sample DiscountUsage with random UUID ids, the PRICE amount type with a 30f value,
 * ORDER scope and APPLIED state; setting it as discountUsage on a sample item would make the
 * discount row render.
 */
private fun getDiscountUsage(): DiscountUsage {

    return DiscountUsage(
        UUID.randomUUID().toString(),
        UUID.randomUUID().toString(),
        DiscountAmountType.PRICE,
        30f,
        UUID.randomUUID().toString(),
        UUID.randomUUID().toString(),
        "Demo",
        UUID.randomUUID().toString(),
        "Demo",
        DiscountScope.ORDER,
        0,
        Date(),
        Date(),
        "Descuento por consumo",
        DBDiscountState.APPLIED,
        false,
        null,
        null,
        null,
    )
}

/**
 * stringResource can only be read during composition, which is why this helper is marked
 * Composable. For example, a removed item shows the nprice_default text, while any other stage
 * formats totalPrice through toPrice.
 */
@Composable
private fun getPrice(item: OrderItem) = if (item.stage == OrderStage.REMOVED) {
    stringResource(id = R.string.nprice_default)
} else {
    POSFormats.toPrice(item.totalPrice)
}

/**
 * Get quantity
 *
 * @param orderItem [OrderItem] Order item instance
 * @return [String] Returns the quantity from the specified [orderItem]
 */
@Composable
fun getQuantity(orderItem: OrderItem): String {
    // Items with support units show totalUnits formatted as a weight with the serving unit's
    // symbol. All other items show quantity in short form, so the two branches can show different
    // numbers for the same item.
    return if (orderItem.hasSupportUnits) {
        POSFormats.toWeight(
            orderItem.totalUnits,
            symbol = orderItem.servingUnit.symbol
        ).toString()
    } else {
        POSFormats.toShortQuantity(orderItem.quantity).toString()
    }
}
