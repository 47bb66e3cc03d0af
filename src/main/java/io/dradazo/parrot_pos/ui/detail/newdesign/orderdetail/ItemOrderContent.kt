/*
 * Renders one order item as a Compose block with a header row, optional detail lines and an
 * optional discount row. The header row shows a quantity badge, the item name and its price. Below
 * it come an addons summary, special instructions and the discount row. The item's stage picks the
 * colors and whether the name is struck through, and the caller's flags pick the header background
 * and whether a remove-discount button appears. A preview and a defaults-filled OrderItem builder
 * supply sample data for design-time rendering.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.dradazo.compose.theme.Black
import io.dradazo.compose.theme.Gray
import io.dradazo.compose.theme.GrayInactive
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.compose.theme.WhiteSmoke
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderItemServingUnit
import io.dradazo.parrot_pos.domain.OrderItemState
import io.dradazo.parrot_pos.domain.OrderItemType
import io.dradazo.parrot_pos.domain.OrderStage
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text
import io.dradazo.parrot_pos.ui.theme.components.getQuantity
import io.dradazo.parrot_pos.utils.getFormatOrderItems
import io.dradazo.parrot_pos.utils.getItemPrice
import io.dradazo.parrot_pos.utils.getNegativePriceFormat
import io.dradazo.parrot_pos.utils.getVisibleOrGoneByAddons
import io.dradazo.parrot_pos.utils.getVisibleOrGoneByItem

import java.math.BigDecimal
import java.util.Date
import java.util.UUID

/**
 * Draws orderItem; highlighted swaps the header row background to a color resource, and
 * showRemoveDiscount adds a close button that passes this same orderItem to onRemoveDiscount.
 */
@Composable
fun ItemOrderContent(
    orderItem: OrderItem,
    highlighted: Boolean,
    showRemoveDiscount: Boolean,
    modifier: Modifier = Modifier,
    onRemoveDiscount: ((OrderItem) -> Unit)? = null
) {
    // These starting values are replaced by the stage branch below; WhiteSmoke for the quantity
    // matches the removed styling, while the active stages switch it to Black.
    var itemColor = Gray
    var textsColor = Black
    val context = LocalContext.current
    val resources = context.resources
    var itemQuantityColor = WhiteSmoke
    var itemSummaryDecoration = TextDecoration.None
    
    // Stages NEW, PROCESSED and MODIFIED share the active look: black text and quantity on a gray
    // badge. REMOVED greys out the badge and texts, uses WhiteSmoke for the quantity and strikes
    // through the name only, because the price text takes the color but not the decoration.
    when (orderItem.stage) {
        OrderStage.NEW, OrderStage.PROCESSED, OrderStage.MODIFIED -> {
            itemColor = Gray
            textsColor = Black
            itemQuantityColor = Black
            itemSummaryDecoration = TextDecoration.None
        }
        OrderStage.REMOVED -> {
            itemColor = GrayInactive
            textsColor = GrayInactive
            itemQuantityColor = WhiteSmoke
            itemSummaryDecoration = TextDecoration.LineThrough
            
        }
    }
    
    
    
    // The theme is read once here and supplies every spacing, shape and typography value used
    // below.
    val theme = ParrotTheme
    
  
    
    // Only the end side gets padding, so content stops spacing8 short of the right edge while
    // staying flush on the other sides.
    Column(
        modifier = modifier.padding(
            start = 0.dp,
            top = 0.dp,
            end = theme.dimens.spacing8,
            bottom = 0.dp
        ),

    ) {
        // The highlight tint covers only this header row, not the detail lines or the discount row
        // below it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (highlighted) colorResource(R.color.order_item_canceled_background) else Color.Transparent),
            verticalAlignment = Alignment.CenterVertically
        ) {
            
            
            // The badge is sized by its text plus smallSpacing padding; it has no weight, so it is
            // measured before the weighted name and price share the rest of the row.
            Box(
                modifier = Modifier
                    .background(
                        color = itemColor,
                        shape = theme.shapes.small
                    )
                    .padding(theme.dimens.smallSpacing),
                contentAlignment = Alignment.Center
            ) {
                ParrotH4Text(
                    text = getQuantity(orderItem),
                    style = theme.typography.h4.copy(fontWeight = FontWeight.SemiBold),
                    textAlign = TextAlign.Center,
                    color = itemQuantityColor
                )
            }
                
            // Weights 1 and 0.5 split the width left after the badge 2:1 between name and price;
            // for example, 300dp left gives the name 200dp and the price 100dp. Each testTag
            // repeats the layoutId string so tests and layout lookups use the same key.
            ParrotH4Text(
                text = orderItem.name,
                color = textsColor,
                textDecoration = itemSummaryDecoration,
                style = theme.typography.h4.copy(fontWeight = FontWeight.SemiBold),
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = theme.dimens.spacing8, top = 0.dp, bottom = 0.dp, end = 0.dp
                    )
                    .weight(1f)
                    .testTag("text_name")
                    .layoutId("text_name")
                    
            )
     
            
            // The price gets the stage color but never the strike-through, and it is bold and
            // end-aligned so amounts line up on the right.
            ParrotH4Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.5f)
                    .testTag("text_price")
                    .layoutId("text_price"),
                color = textsColor,
                text = getItemPrice(orderItem, resources),
                style = theme.typography.h4.copy(fontWeight = FontWeight.Bold),
                textAlign = TextAlign.End
            )

        }

        // This vertical gap separates the header row from the detail lines and appears even when
        // none of them are shown.
        Spacer(
            modifier = Modifier.height(theme.dimens.xlargeSpacing)
        )
        
        
        // The addons line is struck through according to orderItem.isCanceled rather than the
        // stage, so it can differ from the name's styling; it sets no color, so it keeps the text
        // component's default color even for removed items.
        if (getVisibleOrGoneByAddons(orderItem)) {
            ParrotH6Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = theme.dimens.spacing8, top = 0.dp, bottom = 0.dp
                            , end = 0.dp
                
                        )
                        .testTag("text_items_summary")
                        .layoutId("text_items_summary"),
                    text = getFormatOrderItems(orderItem.addons),
                    textDecoration = if (orderItem.isCanceled) TextDecoration.LineThrough else TextDecoration.None,
                    textAlign = TextAlign.Start
                )
        }
        
       
        // A null specialInstructions is drawn as an empty string if this check still lets the line
        // through.
        if (getVisibleOrGoneByItem(orderItem)) {
            ParrotH6Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = theme.dimens.spacing8, top = 0.dp, bottom = 0.dp, end = 0.dp
                    )
                    .testTag("text_special_instructions")
                    .layoutId("text_special_instructions"),
                text = orderItem.specialInstructions ?: "",
                textAlign = TextAlign.Start
            )
        }
        
        
        
        // A discount is hidden for removed items even when discountUsage is set. The safe calls
        // inside stay because this check does not smart-cast the property for the reads below.
        if (orderItem.discountUsage != null && orderItem.stage != OrderStage.REMOVED) {
            
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("layout_discount")
                    .layoutId("layout_discount")  ) {
                // The title and the amount both have weight 1, so they split the row evenly; with
                // the 0.2-weight button present, each gets 1/2.2, about 45%, and the button about
                // 9%.
                ParrotH6Text(
                    text = orderItem.discountUsage?.title ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = theme.dimens.spacing8, top = 0.dp, bottom = 0.dp, end = 0.dp
                        )
                        .weight(1f)
                        .testTag("text_discount_title")
                        .layoutId("text_discount_title"),
                    textAlign = TextAlign.Start
                )
                // The amount is passed to getNegativePriceFormat together with resources; a
                // missing amount reaches it as null.
                ParrotH6Text(
                    textAlign = TextAlign.End,
                    text = getNegativePriceFormat(
                        orderItem.discountUsage?.amount,
                        resources
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .testTag("text_discount_amount")
                        .layoutId("text_discount_amount")
                )
                
                // The button only appears inside the discount row, so it can show only for items
                // that have a discount and are not removed.
                if (showRemoveDiscount) {
                    // remember keyed on orderItem and onRemoveDiscount keeps the same click lambda
                    // across recompositions until either key changes. A null callback turns the
                    // click into a no-op instead of hiding the button.
                    IconButton(
                        onClick = remember(orderItem, onRemoveDiscount) {
                            {
                                onRemoveDiscount?.invoke(orderItem)
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(0.2f)
                            .testTag("image_remove_discount")
                            .layoutId("image_remove_discount")
                    ) {
                        // contentDescription is null, so accessibility services announce no label
                        // for this button.
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null
                        )
                    }
                }
                
            }
            
            
        }
        

        
        
        
    }
}

/**
 * The preview renders at a fixed 326 by 403 dp with a background, so spacing can be judged against
 * a set width.
 */
@Preview(
    showBackground = true
    ,
    name = "item_order",
    widthDp = 326,
    heightDp = 403,
)
@Composable
fun OrderItemContentPreview() {
    // The sample item is VOIDED with quantity one and keeps the factory's default special
    // instructions, so that line has text to show. The stage is not passed here; it comes from
    // whatever OrderItem derives.
    val orderItem = orderItemFactory(
        name = "Chapata", state = OrderItemState.VOIDED, quantity = BigDecimal.ONE
    )
    ProvideParrotMaterialTheme {
        // The preview highlights the row only when the sample item's stage is NEW, and its
        // remove-discount button does nothing on click.
        val highlighted = orderItem.stage == OrderStage.NEW
        ItemOrderContent(
            orderItem = orderItem,
            highlighted = highlighted,
            showRemoveDiscount = true,
            onRemoveDiscount = {

            }
        )
    }
}


/**
 * Builds an OrderItem in which every argument has a default, so callers pass only what differs.
 * The default id is a fresh random UUID on each call, and the three Date defaults take the time of
 * the call, so two calls never produce equal items unless ids and dates are passed in. totalPrice
 * is an Int, while quantity and totalUnits are BigDecimal and default to zero.
 */
fun orderItemFactory(
    id: String = UUID.randomUUID().toString(),
    // Parent order item ID
    parentId: String? = null,
    
    // Product reference
    productId: String? = null,
    
    // Option/variant reference
    optionId: String? = null,
    
    // Display fields
    name: String = "Corte Kobe 250g",
    
    state: OrderItemState = OrderItemState.ACTIVE,
    // Order item metadata
    itemType: OrderItemType = OrderItemType.PRODUCT,
    
    sectionTitle: String? = null,
    servingUnit: OrderItemServingUnit = OrderItemServingUnit.PIECES,
    
    // Pricing fields
    quantity: BigDecimal = BigDecimal.ZERO,
    
    totalPrice: Int = 0,
    currencyCode: String = "$",
    
    // Special instructions
    specialInstructions: String? = "Bien cocida",
    
    updatedAt: Date = Date(),
    
    
    createdAt: Date = Date(),
    // Child order items (addons)
    addons: List<OrderItem>? = null,
    
    // Discount usage
    discountUsage: DiscountUsage? = null,
    
    taxes: List<String> = emptyList(),
    
    // Additional metadata
    sku: String = "",
    transferCount: Int = 0,
    
    totalUnits: BigDecimal = BigDecimal.ZERO,
    commandAt: Date = Date(),
    
    category: String? = null,
    separationName: String? = null
): OrderItem {
    // parentSku and menuId are always null, and productPrice and serving are always zero.
    // Callers cannot set them through this factory.
    return OrderItem(
        id = id,
        parentId = parentId,
        productId = productId,
        optionId = optionId,

        // Display fields
        name = name,
        
        state = state,
        itemType = itemType,
        
        sectionTitle = sectionTitle,
        servingUnit = servingUnit,
        
        quantity = quantity,
        
        totalPrice = totalPrice,
        currencyCode = currencyCode,
        
        specialInstructions = specialInstructions,
        
        updatedAt = updatedAt,
        createdAt = createdAt,
        
        addons = addons,
        
        discountUsage = discountUsage,
        taxes = taxes,
        
        sku = sku,
        transferCount = transferCount,
        parentSku = null,
        productPrice = 0,
        menuId = null,
        serving = BigDecimal.ZERO,
        totalUnits = totalUnits,
        commandAt = commandAt,
        category = category,
        separationName = separationName
        
        
        )
}
