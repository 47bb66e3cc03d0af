/*
 * Shows a dialog for editing one order item's quantity, separation and note, with a link to its
 * modifiers. EditModifierScreen wraps EditModifierContent in a dialog and passes its dismiss
 * callback in as the cancel action. The content keeps a working copy of the item in remembered
 * state. Every quantity edit rebuilds that copy from the untouched original through
 * OrderItemHelper.changeQuantity. Three change flags decide what Save does: with any flag set it
 * hands the copy, merged with the current note and separation, to onContinue; otherwise it calls
 * onCancel. The modifier link hands over the same merged copy, and a preview with a sample item
 * closes the file.
 */
package io.dradazo.parrot_pos.ui.fullorder.editModifiers

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail.orderItemFactory
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import io.dradazo.compose.theme.DarkGray
import io.dradazo.compose.theme.LightBlue
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.WhiteSmoke
import io.dradazo.core.common.ext.bigDecimal
import io.dradazo.core.common.ext.isDifferentFromAndGreaterThanZero
import io.dradazo.core.common.ext.moreThan
import io.dradazo.core.managers.DateManager
import io.dradazo.core.managers.DateManagerFactory
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderItemServingUnit
import io.dradazo.parrot_pos.domain.OrderItemState
import io.dradazo.parrot_pos.domain.OrderItemType
import io.dradazo.parrot_pos.domain.OrderStage
import io.dradazo.parrot_pos.domain.IdNameModel as SpinnerItem
import io.dradazo.parrot_pos.ui.cashier.tip.DropdownMenuView
import io.dradazo.parrot_pos.ui.fullorder.menu.getProductPrice
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH5Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text
import io.dradazo.parrot_pos.ui.theme.components.PosDecimalTextField
import io.dradazo.parrot_pos.ui.theme.components.PosIntegerTextField
import io.dradazo.parrot_pos.utils.OrderItemHelper
import io.dradazo.parrot_pos.utils.POSFormats
import java.math.BigDecimal
import java.util.Date

/**
 * The separation picker appears only when there are at least this many choices, because a single
 * separation leaves nothing to choose between.
 */
private const val MIN_SEPARATIONS_FOR_DROPDOWN = 2

/**
 * Back presses and taps outside do not close the dialog, so the content's Cancel and Save paths
 * are the way out; onDismissRequest is forwarded as the content's onCancel.
 */
@Composable
fun EditModifierScreen(
    dateManager: DateManager,
    orderItem: OrderItem,
    availableSeparations: List<String> = emptyList(),
    selectedSeparationName: String? = null,
    onEditModifier: (item: OrderItem) -> Unit,
    onContinue: (item: OrderItem) -> Unit,
    onDismissRequest: () -> Unit
) {
    Dialog(
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        ),
        onDismissRequest = onDismissRequest
    ) {
        EditModifierContent(
            dateManager,
            orderItem,
            availableSeparations,
            selectedSeparationName,
            onEditModifier,
            onContinue,
            onDismissRequest
        )
    }
}

@Composable
fun EditModifierContent(
    dateManager: DateManager,
    orderItem: OrderItem,
    availableSeparations: List<String> = emptyList(),
    selectedSeparationName: String? = null,
    onEditModifier: (item: OrderItem) -> Unit,
    onContinue: (item: OrderItem) -> Unit = {},
    onCancel: () -> Unit = {}
) {
    // These states are remembered without keys, so passing a different orderItem while the dialog
    // stays composed does not reset the copy, the note, the selection or the flags.
    var orderItemCopy by remember { mutableStateOf(orderItem) }
    val maxLength = integerResource(R.integer.special_instructions_max_length)
    var textNote by remember { mutableStateOf(orderItem.specialInstructions) }
    // The starting selection is the item's own separation, then the caller's
    // selectedSeparationName, then the first available entry; with none of these it is null.
    var selectedSeparation by remember {
        mutableStateOf(
            orderItem.separationName ?: selectedSeparationName ?: availableSeparations.firstOrNull()
        )
    }
    // The three flags decide whether Save calls onContinue or onCancel, so a new editable field
    // needs its own flag here and in the Save check.
    var quantityHasChange by remember { mutableStateOf(false) }
    var noteHasChange by remember { mutableStateOf(false) }
    var separationHasChanged by remember { mutableStateOf(false) }

    Surface(
        shape = ParrotTheme.shapes.medium,
        color = Color.White,
        modifier = Modifier.fillMaxWidth(1f).wrapContentHeight(),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
            modifier = Modifier
                .fillMaxWidth()
                .padding(ParrotTheme.dimens.largeSpacing)
        ) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("itemContainer")
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing)) {
                    // The price label takes the serving, unit support and unit symbol from the
                    // working copy but the unit price from the original item.
                    val productPrice = getProductPrice(
                        orderItemCopy.serving,
                        orderItem.getUnitPrice(),
                        orderItemCopy.hasSupportUnits,
                        orderItemCopy.servingUnit.symbol
                    )
                    ParrotH3Text(Modifier.testTag("itemName"), text = orderItem.name)
                    ParrotH6Text(Modifier.testTag("itemPrice"), text = productPrice)
                }
                // Items with supported units get a decimal field showing the unit symbol; all
                // other items edit a whole-number quantity.
                if (orderItem.hasSupportUnits) {
                    PosDecimalTextField(
                        initialValue = orderItem.totalUnitValue,
                        unitSymbol = orderItem.servingUnit.symbol,
                        onChange = { newQuantity: BigDecimal ->
                            orderItemCopy = OrderItemHelper.changeQuantity(
                                orderItem,
                                newQuantity,
                                dateManager.getCurrentDate()
                            )
                            quantityHasChange = newQuantity.isDifferentFromAndGreaterThanZero(
                                BigDecimal(orderItem.totalUnitValue)
                            )
                        }
                    )
                } else {
                    PosIntegerTextField(
                        orderItem.quantity.toInt(),
                        4,
                        { newQuantity: Int ->
                            orderItemCopy = OrderItemHelper.changeQuantity(
                                orderItem,
                                newQuantity.bigDecimal,
                                dateManager.getCurrentDate()
                            )
                            // The Int is widened to a BigDecimal through a Long so it can be
                            // compared with the original BigDecimal quantity.
                            quantityHasChange = BigDecimal.valueOf(newQuantity.toLong())
                                .isDifferentFromAndGreaterThanZero(orderItem.quantity)
                        }
                    )
                }
            }

            // The section appears only when modifiers is non-null and non-empty, yet its text
            // lists addons, shown as "quantity name" pairs and falling back to an empty string
            // when addons is null.
            if (!orderItem.modifiers.isNullOrEmpty()) {
                Divider()
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("modifiersContainer")
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
                        modifier = Modifier.weight(1f)
                    ) {
                        ParrotH5Text(Modifier.testTag("modifiersTitle"), R.string.modifiers_title)
                        ParrotSubtitle1Text(
                            Modifier.testTag("modifiersItems"),
                            orderItem.addons?.joinToString { "${it.quantity} ${it.name}" } ?: "",
                            color = DarkGray,
                            textAlign = TextAlign.Start
                        )
                    }
                    // Modifiers can only be edited on new items that belong to a menu
                    if (orderItem.stage == OrderStage.NEW && !orderItem.menuId.isNullOrEmpty()) {
                        ParrotH5Text(
                            color = LightBlue,
                            modifier = Modifier
                                .clickable {
                                    // The current note and separation are merged into the copy
                                    // here, so edits not yet saved are carried along when the
                                    // caller opens modifier editing.
                                    onEditModifier(
                                        orderItemCopy.copy(
                                            specialInstructions = textNote,
                                            separationName = selectedSeparation
                                        )
                                    )
                                }
                                .testTag("modifiersButton"),
                            id = R.string.modifiers_edit
                        )
                    }
                }
            }

            // The total reads the working copy, so it follows quantity edits before anything is
            // saved.
            Divider()
            Row(modifier = Modifier.fillMaxWidth()) {
                ParrotH5Text(
                    Modifier
                        .testTag("totalTitle")
                        .weight(1f),
                    R.string.cart_total,
                    textAlign = TextAlign.Start
                )
                ParrotH6Text(
                    Modifier
                        .testTag("itemTotal")
                        .wrapContentWidth(),
                    text = POSFormats.toPrice(orderItemCopy.totalPrice)
                )
            }

            // Besides needing enough choices, the picker is shown only for items whose stage is
            // NEW.
            if (availableSeparations.size >= MIN_SEPARATIONS_FOR_DROPDOWN && orderItem.stage == OrderStage.NEW) {
                Divider()
                Column(
                    verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("separationContainer")
                ) {
                    ParrotH5Text(Modifier.testTag("separationTitle"), R.string.cart_separation)
                    // The currently selected separation is shown with a highlighted label
                    val separationItems = availableSeparations.map { separation ->
                        SpinnerItem(
                            separation,
                            if (separation == selectedSeparation) {
                                stringResource(R.string.cart_separation_selected, separation)
                            } else {
                                separation
                            }
                        )
                    }
                    // This label state is built once on first composition from the starting
                    // selection, and falls back to an empty string when no entry's id matches it.
                    val selectedItemName = remember {
                        mutableStateOf(separationItems.find { it.id == selectedSeparation }?.name ?: "")
                    }
                    DropdownMenuView(
                        "separationDropdown",
                        separationItems,
                        Modifier
                            .fillMaxWidth()
                            .testTag("separationDropdownMenu"),
                        selectedItemName,
                        onDropdownChange = { newSeparation: String ->
                            selectedSeparation = newSeparation
                            separationHasChanged = newSeparation != orderItem.separationName
                        }
                    )
                }
            }

            Divider()
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("noteContainer")
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing)) {
                    ParrotH5Text(Modifier.testTag("noteTitle"), R.string.cart_note)
                    // A null note is shown as an empty field; textNote stays null until the user
                    // types.
                    TextField(
                        value = textNote ?: "",
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = WhiteSmoke,
                            unfocusedIndicatorColor = WhiteSmoke,
                            focusedIndicatorColor = WhiteSmoke
                        ),
                        shape = ParrotTheme.shapes.small,
                        modifier = Modifier
                            .fillMaxHeight(0.5f)
                            .fillMaxWidth()
                            .testTag("noteText"),
                        onValueChange = {
                            // Text longer than the allowed length is ignored
                            if (it.length <= maxLength) {
                                // The flag compares with the previous text, not the original note:
                                // starting from "", typing "a" sets it, and deleting back to ""
                                // keeps it set because "" differs from "a".
                                noteHasChange = it != textNote
                                textNote = it
                            }
                        }
                    )
                }
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing, Alignment.End),
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .align(Alignment.End)
                    .testTag("buttonsContainer")
            ) {
                // Cancel passes no item back, so every edit made in the dialog is dropped.
                OutlinedButton(
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                    border = BorderStroke(ButtonDefaults.OutlinedBorderSize, Color.Black),
                    modifier = Modifier
                        .weight(1f)
                        .testTag("cancelButton"),
                    onClick = onCancel
                ) {
                    Text(stringResource(R.string.cancel))
                }
                // Save stays disabled until moreThan(BigDecimal.ZERO) holds for the working copy's
                // quantity, so an edit that leaves that check false cannot be submitted.
                Button(
                    enabled = orderItemCopy.quantity.moreThan(BigDecimal.ZERO),
                    modifier = Modifier
                        .weight(1f)
                        .testTag("saveButton"),
                    onClick = {
                        // Without any change, saving behaves like cancelling
                        if (!quantityHasChange && !noteHasChange && !separationHasChanged) {
                            // When none of the three flags is set, Save takes the same path as
                            // Cancel and onContinue is not called.
                            onCancel()
                        } else {
                            // Only the note and separation are merged at this point; the quantity
                            // and total already live in the copy from the quantity callbacks.
                            onContinue(
                                orderItemCopy.copy(
                                    specialInstructions = textNote,
                                    separationName = selectedSeparation
                                )
                            )
                        }
                    }
                ) {
                    Text(stringResource(R.string.save))
                }
            }
        }
    }
}

/**
 * The preview renders the full dialog at a medium width class with a date manager built for the
 * "es" zone and the sample item below.
 */
@Composable
fun EditModifierScreenPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        EditModifierScreen(DateManagerFactory.getDateManagerForZone("es"),
            orderItem = orderItem, onEditModifier = {}, onContinue = {}, onDismissRequest = {}
        )
    }
}

/**
 * The sample item is two pieces of a product named Tacos, with an empty product id, empty
 * instructions and no separation, so the picker falls back to the first available separation.
 */
internal val orderItem = orderItemFactory(
    name = "Tacos",
    state = OrderItemState.ACTIVE,
    itemType = OrderItemType.PRODUCT,
    productId = "",
    servingUnit = OrderItemServingUnit.PIECES,
    quantity = BigDecimal(2),
    updatedAt = Date(),
    specialInstructions = "",
    separationName = null
)
