/*
 * Renders one row of an order-transfer list. The row has a tappable card with an item's quantity
 * and name, a quantity text field that appears only while the row is selected, and a column below
 * for addons, special instructions, discount and a stock error. Changes leave the row only through
 * onSelectItem, which gets a copy of the TransferOrderItem with a toggled selection or a new
 * quantity. The row changes only when the caller passes that copy back in. The text field value
 * and error text are held in remember, so they survive recomposition of this row.
 */
package io.dradazo.parrot_pos.ui.fullorder.transfer

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.Black
import io.dradazo.compose.theme.GrayAccent
import io.dradazo.compose.theme.GrayInactive
import io.dradazo.compose.theme.ParrotRed
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.core.common.ext.toBigDecimalOrZero
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderItemServingUnit
import io.dradazo.parrot_pos.domain.OrderItemState
import io.dradazo.parrot_pos.domain.OrderItemType
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text
import io.dradazo.parrot_pos.ui.theme.components.getQuantity
import io.dradazo.parrot_pos.utils.POSFormats
import timber.log.Timber
import java.math.BigDecimal
import java.util.Date

/**
 * Caps how many characters the quantity field accepts; an edit that would make the text longer is
 * ignored in onValueChange, so typing a fifth digit leaves the field unchanged.
 */
const val MAX_TEXT_FIELD = 4

@Composable
fun OrderItemSelector(orderItem: TransferOrderItem, onSelectItem: (TransferOrderItem) -> Unit = {}) {
    // Variable initialization
    val focusRequester = remember { FocusRequester() }
    val color = if (orderItem.isSelected) Black else GrayInactive
    val quantity = getQuantity(orderItem)
    // The cursor starts after the prefilled quantity so that typing appends to it. The remember
    // has no key, so this initial text is built only once for the row and is not rebuilt when the
    // caller later changes newQuantity.
    var tfQuantityValue by remember { mutableStateOf(TextFieldValue(quantity, selection = TextRange(quantity.length))) }
    // An empty string means no error. Non-empty text both puts the field into its error state and
    // is shown below the details.
    var errorQuantity by remember { mutableStateOf("") }
    // Resolved during composition because stringResource is composable and cannot be called from
    // the onValueChange lambda.
    val errorQuantityText = stringResource(R.string.pos_transfer_insuffientStock)
    // Only whole, undiscounted items with more than one unit can be split by quantity
    val isQuantityEditable = !orderItem.orderItem.hasSupportUnits &&
            (orderItem.orderItem.quantity > BigDecimal.ONE) && orderItem.orderItem.discountUsage == null
    // Asks for a number keyboard but does not filter the text; whatever is typed is parsed and
    // range-checked in onValueChange.
    val kbOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number
    )
    Column(modifier = Modifier
        .fillMaxWidth()) {
        // The card takes 85% of the width and the quantity field 15%, both at the theme's default
        // item height.
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(PosTheme.dimens.defaultItemHeight), horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)) {
            Box(modifier = Modifier
                .weight(0.85f)
                .fillMaxHeight()
                .border(1.dp, color, ParrotTheme.shapes.small)
                .clickable {
                    // Tapping toggles selection and resets newQuantity to the item's full
                    // quantity, so a newly selected item moves whole unless the field is edited.
                    onSelectItem(orderItem.copy(newQuantity = orderItem.orderItem.quantity, isSelected = !orderItem.isSelected))
                }) {
                Row(modifier = Modifier
                    .fillMaxSize()
                    .padding(ParrotTheme.dimens.normalSpacing),
                    horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
                    verticalAlignment = Alignment.CenterVertically) {
                    Column(modifier = Modifier
                        .background(GrayAccent)
                        .padding(horizontal = ParrotTheme.dimens.normalSpacing)
                        .fillMaxHeight(0.85f), verticalArrangement = Arrangement.Center) {
                        // Shows the item's original quantity through the OrderItem overload, while
                        // the field beside it shows the pending newQuantity.
                        ParrotH6Text(text = getQuantity(orderItem.orderItem))
                    }
                    ParrotH6Text(text = orderItem.orderItem.name)
                }
            }
            Box(modifier = Modifier
                .weight(0.15f)
                .fillMaxHeight()) {
                // The field and its focus effect are composed only for selected rows, so
                // unselected rows show an empty slot.
                if (orderItem.isSelected) {
                    OutlinedTextField(
                        modifier = Modifier
                            .fillMaxSize()
                            .focusRequester(focusRequester)
                            .testTag("tfQuantity"),
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            backgroundColor = Color.White,
                        ),
                        value = tfQuantityValue,
                        enabled = isQuantityEditable,
                        isError = errorQuantity.isNotEmpty(),
                        onValueChange = {
                            Timber.tag("OrderItemSelector").i("onValueChange: ${it.text}")
                            if (it.text.length <= MAX_TEXT_FIELD) {
                                // Only edits within MAX_TEXT_FIELD reach this point; the accepted
                                // value is stored before it is parsed.
                                tfQuantityValue = it
                                val quantity = tfQuantityValue.text.toBigDecimalOrZero()
                                // The typed quantity must be above zero and no greater than the
                                // item's quantity. For an item of 3, typing "2" clears the error,
                                // while "5" or "0" sets the insufficient-stock text.
                                errorQuantity =
                                    if (quantity > BigDecimal.ZERO && quantity <= orderItem.orderItem.quantity) "" else errorQuantityText
                                // The parsed quantity is reported with the row kept selected,
                                // whether or not the error was set.
                                onSelectItem(orderItem.copy(newQuantity = quantity, isSelected = true))
                            }
                        },
                        keyboardOptions = kbOptions,
                        singleLine = true
                    )
                    if (isQuantityEditable) {
                        // Keyed on Unit, this runs once each time the field enters composition,
                        // which happens each time the row becomes selected. Focus is requested
                        // only when the field is enabled for editing.
                        LaunchedEffect(Unit) {
                            focusRequester.requestFocus()
                        }
                    }
                }
            }
        }
        Column(modifier = Modifier
            .fillMaxWidth(0.85f)
            .padding(end = ParrotTheme.dimens.largeSpacing), verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xsmallSpacing)) {
            // Addons are joined as "quantity name" pairs with the default ", " separator, for
            // example "1 Queso, 2 Salsa".
            if (!orderItem.orderItem.addons.isNullOrEmpty()) {
                // Details
                ParrotBody2Text(text = orderItem.orderItem.addons.joinToString { "${it.quantity} ${it.name}" }, textAlign = TextAlign.Left)
            }
            if (!orderItem.orderItem.specialInstructions.isNullOrEmpty()) {
                // Special instructions
                ParrotBody2Text(text = orderItem.orderItem.specialInstructions, textAlign = TextAlign.Left)
            }
            // Shows the discount title next to its amount, formatted as a negative price.
            orderItem.orderItem.discountUsage?.also {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    ParrotBody2Text(text = it.title)
                    ParrotBody2Text(text = POSFormats.toNegativePrice(it.amount))
                }
            }
            // The stock error is placed last, under the card, because the narrow field column has
            // no room for it.
            if (errorQuantity.isNotEmpty()) {
                ParrotBody2Text(text = errorQuantity, color = ParrotRed)
            }
        }
    }
}

/**
 * Items with support units show their total units with the serving unit's symbol and ignore
 * newQuantity. All other items show the pending newQuantity in short form, which is why the field
 * text starts from the transfer amount and not the ordered amount.
 */
@Composable
fun getQuantity(transferOrderItem: TransferOrderItem): String {
    val orderItem = transferOrderItem.orderItem
    return if (orderItem.hasSupportUnits) {
        POSFormats.toWeight(orderItem.totalUnits, orderItem.servingUnit.symbol)
    } else {
        POSFormats.toShortQuantity(transferOrderItem.newQuantity)
    }.toString()
}

@Preview(showBackground = true)
@Composable
private fun OrderItemSelectorPreview() {
    val item = OrderItem("", "", "", "", "", "Tacos de pastor", OrderItemState.ACTIVE, OrderItemType.PRODUCT, "", OrderItemServingUnit.PIECES,
        BigDecimal(2), 100, "mx", "asd", Date(), Date(), emptyList(), null, emptyList(), "",
        0, 0, "", null, BigDecimal.ZERO, BigDecimal.ZERO, null, null, null, null, false, null)
    val order = TransferOrderItem(item)
    POSThemeV2(WindowWidthSizeClass.Medium) {
        Row(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier
                .fillMaxWidth(0.5f)
                .padding(ParrotTheme.dimens.xxlargeSpacing), verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)) {
                // Draws the row unselected, so only the card is visible.
                OrderItemSelector(orderItem = order)
                // The copy with isSelected set to true shows the quantity field, letting both
                // states be compared in one preview.
                OrderItemSelector(order.copy(isSelected = true))
            }
        }
    }
}
