/*
 * Renders one order item as a clickable row on the reprint screen: a black quantity badge beside
 * the item name, optional trimmed instructions, a comma-joined add-on list, the command time on
 * the right, and an optional discount line with a negative price. The caller owns the highlight
 * state, and the flag only switches the background. The click callback gets back the same
 * orderItem it was given. getQuantity picks the badge text, and a preview stacks three variants.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.reprint

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail.orderItemFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.veryLightBlue
import io.dradazo.core.common.ext.hour24Format
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderItemServingUnit
import io.dradazo.parrot_pos.domain.OrderItemState
import io.dradazo.parrot_pos.domain.OrderItemType
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text
import io.dradazo.parrot_pos.ui.theme.discountUsageFactory
import io.dradazo.parrot_pos.utils.POSFormats
import java.math.BigDecimal
import java.util.Date

@Composable
fun ReprintOrderItem(
    orderItem: OrderItem,
    isHighlighted: Boolean,
    onClick: (OrderItem) -> Unit = {}
) {
    // The modifier order puts background and clickable before padding, so both the highlight and
    // the touch area cover the padded space too.
    Column(
        modifier = Modifier
            .background(if (isHighlighted) {
                veryLightBlue
            } else {
                Color.Transparent
            })
            .clickable (onClick = {
                onClick(orderItem)
            })
            .padding(ParrotTheme.dimens.mediumSpacing),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.smallSpacing)
    ) {

        Row(
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing)
        ) {

            Column(
                verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.smallSpacing)
            ) {

                // The name row takes 77% of the width the outer Row offers, so long names wrap
                // rather than push into the time column.
                Row(
                    modifier = Modifier.fillMaxWidth(0.77f),
                    horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        modifier = Modifier
                            .background(Color.Black, ParrotTheme.shapes.small)
                            .padding(ParrotTheme.dimens.smallSpacing),
                        contentAlignment = Alignment.Center
                    ) {
                        // getQuantity decides whether the badge shows a weight with a unit symbol
                        // or a plain count.
                        ParrotH6Text(text = getQuantity(orderItem), color = Color.White)
                    }
                    ParrotH6Text(text = orderItem.name, textAlign = TextAlign.Start)
                }

                // The safe call compared with true is false for both null and empty text, so the
                // !! below cannot throw. A note of only spaces still passes and shows as blank
                // after trim.
                if (orderItem.specialInstructions?.isNotEmpty() == true) {
                    ParrotBody2Text(
                        text = orderItem.specialInstructions!!.trim(),
                        textAlign = TextAlign.Justify
                    )
                }

                // The null-or-empty guard keeps the !! safe. joinToString uses ", " by default, so
                // two add-ons give "1 Queso, 2 Salsa".
                if (!orderItem.addons.isNullOrEmpty()) {
                    ParrotBody2Text(
                        text = orderItem.addons!!.joinToString { "${it.quantity} ${it.name}" },
                        textAlign = TextAlign.Justify
                    )
                }
            }

            // When commandAt is null, orderTime is null and an empty string is shown, so the
            // weighted time slot still takes its space.
            val orderTime = orderItem.commandAt?.let {
                buildAnnotatedString {
                    // String resource id of the command time label
                    append(stringResource(R.string.command_time_label))
                    // The space keeps the label and the formatted hour apart.
                    append(" ")
                    append(it.hour24Format(false))
                }.toString()
            }
            // weight(1f) gives this text whatever width the left column leaves, and End alignment
            // pins the time to the right edge.
            ParrotH6Text(
                modifier = Modifier
                    .padding(top = ParrotTheme.dimens.normalSpacing)
                    .weight(1f),
                text = orderTime ?: "",
                textAlign = TextAlign.End
            )
        }

        // The discount row appears only when a discount usage exists. Its title is capped at 85%
        // width so the amount at the far end keeps its room.
        orderItem.discountUsage?.let { discountUsage ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                ParrotBody2Text(
                    modifier = Modifier.fillMaxWidth(0.85f),
                    text = discountUsage.title,
                    textAlign = TextAlign.Start
                )
                // The discount amount goes through toNegativePrice so it reads as a deduction.
                ParrotBody2Text(text = POSFormats.toNegativePrice(discountUsage.amount))
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ReprintOrderItemPreview() {
    // Built with the preview factory, which fills the fields the preview leaves out.
    val orderItem = orderItemFactory(
        id = "",
        name = "Tacos de pastor",
        state = OrderItemState.ACTIVE,
        itemType = OrderItemType.PRODUCT,
        servingUnit = OrderItemServingUnit.PIECES,
        quantity = 2.toBigDecimal(),
        totalPrice = 30000,
        currencyCode = "mx",
        specialInstructions = "",
        createdAt = Date(),
        updatedAt = Date(),
        addons = listOf(),
    )
    // Only the title is set here; the factory supplies the other discount fields.
    val discountUsage = discountUsageFactory(title = "Descuento promo 2x1")
    val orderItemDiscount1 = orderItem.copy(specialInstructions = "Esta es una nota especial", discountUsage = discountUsage)
    // Grams plus 200 total units lets the badge go through the weight branch of getQuantity
    // whenever hasSupportUnits holds for this item.
    val orderItemDiscount2 = orderItem.copy(
        servingUnit = OrderItemServingUnit.GRAMS,
        specialInstructions = "Esta es una nota especial",
        discountUsage = discountUsageFactory(title = "Descuento de bebidas y snacks al 2x1"),
        totalUnits = 200.toBigDecimal()
    )
    POSThemeV2(WindowWidthSizeClass.Medium) {
        Row(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .padding(ParrotTheme.dimens.xxlargeSpacing),
                verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing)
            ) {
                // The first two previews are highlighted and the third is not, so both backgrounds
                // can be compared.
                ReprintOrderItem(orderItem, true)
                ReprintOrderItem(orderItemDiscount1, true)
                ReprintOrderItem(orderItemDiscount2, false)
            }
        }
    }
}

/**
 * The hasSupportUnits flag alone picks the branch. Weighted items show totalUnits with the serving
 * unit's symbol, and all others show quantity in short form.
 */
@Composable
fun getQuantity(orderItem: OrderItem) : String {
    return if (orderItem.hasSupportUnits) {
        POSFormats.toWeight(orderItem.totalUnits, orderItem.servingUnit.symbol)
    } else {
        POSFormats.toShortQuantity(orderItem.quantity)
    }
}
