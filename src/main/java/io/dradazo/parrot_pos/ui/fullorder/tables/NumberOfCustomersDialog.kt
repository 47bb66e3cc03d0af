/*
 * Asks the user for a party size and, optionally, an order type in a modal dialog, and reports the
 * results through callbacks. NumberOfCustomersDialog just wraps NumberOfCustomersContent in a
 * Dialog. The content keeps the people count in its own remembered state, while the chosen order
 * type is held by the caller and passed back in as selectedOrderType. The count flows from
 * PosPeopleCounter's callbacks into onPeopleSelected, which both enables the Continue button and
 * supplies the value given to onContinue; OrderTypeCard draws one selectable entry of the
 * horizontal order type row, and the preview functions show the dialog with different combinations
 * of the two sections.
 */
package io.dradazo.parrot_pos.ui.fullorder.tables

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import io.dradazo.compose.theme.CardsOrdersInTab
import io.dradazo.compose.theme.GrayInactive
import io.dradazo.compose.theme.Green
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.utils.MultipleEventsCutter
import io.dradazo.compose.utils.get
import io.dradazo.core.common.ext.orZero
import io.dradazo.core.common.ext.safeToInt
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.domain.catalogs.OrderTypeName
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text
import io.dradazo.parrot_pos.ui.theme.components.PosPeopleCounter
import java.util.UUID

/**
 * Shows the content in a dialog that neither back press nor a tap outside can close, so the user
 * leaves it through Cancel or Continue, and the caller has to stop composing it from onCancel or
 * onContinue. All arguments are passed through unchanged; selectedCustomers is a one-based count,
 * or null for none.
 */
@Composable
fun NumberOfCustomersDialog(
    selectedCustomers: Int?,
    buttonsInGrid: Int,
    @StringRes titleRes: Int?,
    onContinue: (Int) -> Unit = {},
    onCancel: () -> Unit = {},
    showPeopleSelection: Boolean = true,
    showOrderTypeSelection: Boolean = false,
    orderTypeList: List<OrderTypeName> = listOf(),
    selectedOrderType: OrderTypeName? = null,
    onOrderTypeSelected: (OrderTypeName) -> Unit = {},
) {
    // onDismissRequest is still wired to onCancel, although with both dismiss flags false neither
    // back press nor outside taps trigger it.
    Dialog(
        onDismissRequest = onCancel,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        NumberOfCustomersContent(
            selectedCustomers,
            buttonsInGrid,
            titleRes,
            onContinue,
            onCancel,
            showPeopleSelection,
            showOrderTypeSelection,
            orderTypeList,
            selectedOrderType,
            onOrderTypeSelected
        )
    }
}

/**
 * Body of the dialog: an optional order type row, an optional people counter and a Cancel/Continue
 * row. Of the two selections only the people count is held here; the order type is hoisted, so a
 * tap on a card only calls onOrderTypeSelected, and the highlight and the Continue button react
 * only after the caller passes the new value back as selectedOrderType.
 */
@Composable
fun NumberOfCustomersContent(
    selectedCustomers: Int?,
    buttonsInGrid: Int,
    @StringRes title: Int?,
    onContinue: (Int) -> Unit,
    onCancel: () -> Unit,
    showPeopleSelection: Boolean,
    showOrderTypeSelection: Boolean,
    orderTypeList: List<OrderTypeName>,
    selectedOrderType: OrderTypeName?,
    onOrderTypeSelected: (OrderTypeName) -> Unit = {},
) {

    // Remembered so the same MultipleEventsCutter instance handles every Continue tap across
    // recompositions.
    val multipleEventsCutter = remember {
        MultipleEventsCutter.get()
    }
    // Converts the one-based count into the counter's zero-based button index: 3 customers becomes
    // index 2, and null becomes -1.
    val initialSelectedNumber = if (selectedCustomers != null)
        selectedCustomers - 1
    else -1
    // Counts that land on or past the last grid button start in add-more mode with the count typed
    // in. With buttonsInGrid = 4, 3 customers gives index 2, which is below 3, so the third button
    // is highlighted; 4 customers gives index 3 and 6 gives index 5, both at least 3, so add-more
    // starts with "4" or "6" as text.
    val initialAddMore = initialSelectedNumber >= (buttonsInGrid - 1)
    // Outside add-more mode the text starts empty, since the count is shown by the highlighted
    // button instead.
    val initialNumberOfPeople = if (initialAddMore) {
        selectedCustomers.toString()
    } else {
        ""
    }
    // onPeopleSelected holds the count that will be sent on continue. In add-more mode it is the
    // raw count (6 stays 6). Otherwise it is the zero-based index plus one, so a starting count of
    // 2 shows up here as 2, and no selection gives 0.
    val initialPeopleSelected = if (initialAddMore) selectedCustomers ?: -1 else initialSelectedNumber + 1
    // These remember calls have no keys, so the initial values are taken from the arguments only
    // on first composition; later changes to selectedCustomers or buttonsInGrid do not reset what
    // the user has picked.
    var selectedNumber by remember {
        mutableIntStateOf(initialSelectedNumber)
    }
    var selectedAddMore by remember {
        mutableStateOf(initialAddMore)
    }
    var numberOfPeople by remember {
        mutableStateOf(initialNumberOfPeople)
    }
    var onPeopleSelected by remember {
        mutableIntStateOf(initialPeopleSelected)
    }
    // null when nothing is selected, -1 when the selected type is not in the list
    val selectedOrderTypeIndex = if (selectedOrderType != null) {
        // Matches by id, while the card highlight below compares whole OrderTypeName objects with
        // ==.
        orderTypeList.indexOfFirst { it.id == selectedOrderType.id }
    } else null
    // The index sets the row's first visible item only when the list state is first created, so a
    // preselected card starts in view; later selections do not scroll the row.
    val listState = rememberLazyListState(selectedOrderTypeIndex.orZero())
    Surface(
        modifier = Modifier.fillMaxWidth(1f).wrapContentHeight(),
        shape = ParrotTheme.shapes.medium,
        color = Color.White
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(ParrotTheme.dimens.largeSpacing),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {

            // With an empty orderTypeList the heading still shows, above an empty row.
            if (showOrderTypeSelection) {
                ParrotH3Text(id = R.string.select_order_type)
                Spacer(
                    modifier = Modifier.size(
                        ParrotTheme.dimens.mediumSpacing
                    )
                )
                LazyRow(
                    state = listState,
                    horizontalArrangement = Arrangement.spacedBy(
                        space = ParrotTheme.dimens.xlargeSpacing
                    )
                ) {
                    // One card per order type; selection is decided by equality with
                    // selectedOrderType, so when that is null no card is highlighted.
                    items(orderTypeList) { orderTypeName ->
                        val selectedColor = selectedOrderType == orderTypeName
                        // Selected cards get the Green background and the rest CardsOrdersInTab;
                        // border and text color are switched separately inside OrderTypeCard from
                        // isSelected.
                        OrderTypeCard(
                            modifier = Modifier,
                            color = if (selectedColor) {
                                Green
                            } else {
                                CardsOrdersInTab
                            },
                            orderTypeName = orderTypeName,
                            isSelected = selectedOrderType == orderTypeName,
                            onSelected = {
                                onOrderTypeSelected.invoke(it)
                            }
                        )
                    }
                }
                Spacer(
                    modifier = Modifier.size(
                        ParrotTheme.dimens.mediumSpacing
                    )
                )
            }
            // When this section is hidden, onPeopleSelected keeps its initial value and no longer
            // gates Continue.
            if (showPeopleSelection) {
                title?.let {
                    ParrotH3Text(id = it)
                }
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(ParrotTheme.dimens.normalSpacing),
                    verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The counter reports a zero-based button index through onSelectedNumber, the
                    // add-more flag through onSelectedAddMore and typed text through
                    // onValueChange; the first and last of these rewrite onPeopleSelected, the
                    // flag alone does not.
                    PosPeopleCounter(
                        buttonsInGrid = buttonsInGrid,
                        selectedNumber = selectedNumber,
                        addMoreSelected = selectedAddMore,
                        numberOfPeople = numberOfPeople,
                        horizontalAlignment = Alignment.Start,
                        onSelectedNumber = { number ->
                            selectedNumber = number
                            numberOfPeople = ""
                            if (number + 1 < buttonsInGrid) {
                                // Picking a grid button clears any typed count; buttons before the
                                // last map index to count, so with buttonsInGrid = 4 indexes 0 to
                                // 2 give 1 to 3.
                                onPeopleSelected = number + 1
                            }
                            if (number + 1 == buttonsInGrid) {
                                // The last button (index 3 when buttonsInGrid = 4) sets the count
                                // to -1, keeping Continue disabled until onValueChange supplies a
                                // positive number. An index past the grid leaves the count
                                // unchanged.
                                onPeopleSelected = -1
                            }
                        },
                        onSelectedAddMore = {
                            selectedAddMore = it
                        },
                        onValueChange = { text ->
                            numberOfPeople = text
                            onPeopleSelected = if (numberOfPeople.isNotEmpty()) {
                                // Empty text gives -1, and text that safeToInt cannot convert
                                // gives its -1 fallback argument; a typed 0 or negative number
                                // also leaves Continue disabled.
                                text.safeToInt(-1)
                            } else -1
                        },
                    )
                }
            }
            // IntrinsicSize.Min width with weight(1f) on both buttons makes them equally wide,
            // each as wide as the wider label needs, and the row sits at the dialog's end edge.
            Row(
                modifier = Modifier
                    .width(IntrinsicSize.Min)
                    .align(Alignment.End),
                horizontalArrangement = Arrangement.spacedBy(
                    ParrotTheme.dimens.largeSpacing,
                    Alignment.End
                ),
                verticalAlignment = Alignment.Bottom
            ) {
                OutlinedButton(
                    modifier = Modifier.weight(1f),
                    onClick = onCancel,
                    border = BorderStroke(ButtonDefaults.OutlinedBorderSize, Color.Black),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.White
                    )
                    , content = {
                        ParrotH3Text(id = R.string.cancel)
                    })
                // When both sections are hidden, Continue is enabled from the start.
                Button(
                    modifier = Modifier.weight(1f),
                    enabled = when {
                        // A count of 0 (nothing picked) or -1 (last button, or empty or unreadable
                        // text) disables Continue, but only while the counter is shown.
                        onPeopleSelected <= 0 && showPeopleSelection -> {
                            false
                        }

                        // Requires the caller to have supplied selectedOrderType while the order
                        // type row is shown; it is not checked against orderTypeList.
                        selectedOrderType == null && showOrderTypeSelection -> {
                            false
                        }

                        else -> true
                    },
                    onClick = {
                        multipleEventsCutter.processEvent {
                            // Only the count is sent; the order type was already reported through
                            // onOrderTypeSelected. A count of 0 or below becomes 1, which happens
                            // when the counter is hidden: with selectedCustomers = null the
                            // initial count is 0, so Continue sends 1.
                            onContinue(
                                if (onPeopleSelected <= 0) 1 else onPeopleSelected
                            )
                        }
                    },
                    content = {
                        ParrotH3Text(id = R.string.select_continue)
                    }
                )
            }
        }
    }
}

/**
 * People counter only, with one customer preselected on a grid of four buttons and the default
 * no-op callbacks.
 */
@Composable
fun NumberOfCustomerDialogPreview1() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        NumberOfCustomersDialog(
            selectedCustomers = 1,
            buttonsInGrid = 4,
            titleRes = R.string.register_customers_for_table,
            showPeopleSelection = true,
            showOrderTypeSelection = false
        )
    }
}

/**
 * Both sections with the default empty order type list, so the order type row shows a heading and
 * no cards.
 */
@Composable
fun NumberOfCustomerDialogPreview2() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        NumberOfCustomersDialog(
            selectedCustomers = 1,
            buttonsInGrid = 4,
            titleRes = R.string.register_customers_for_table,
            showPeopleSelection = true,
            showOrderTypeSelection = true
        )
    }
}

/**
 * Order type section only, with no customers and no type selected, so Continue starts disabled.
 */
@Composable
fun NumberOfCustomerDialogPreview3() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        NumberOfCustomersDialog(
            selectedCustomers = null,
            buttonsInGrid = 4,
            titleRes = R.string.register_customers_for_table,
            showPeopleSelection = false,
            showOrderTypeSelection = true
        )
    }
}

/**
 * Calls the content directly inside its own Dialog so a seven-entry order type list can be shown;
 * random UUID ids keep the entries distinct. No type is selected, so Continue is disabled even
 * though one customer is set.
 */
@Composable
fun NumberOfCustomerDialogPreview4() {
    val type = OrderType.DINE_IN
    val orderTypeList = listOf(
        OrderTypeName(UUID.randomUUID().toString(), "Comer Aquí 1", type, false),
        OrderTypeName(UUID.randomUUID().toString(), "Comer Aquí 2", type, false),
        OrderTypeName(UUID.randomUUID().toString(), "Comer Aquí 3", type, false),
        OrderTypeName(UUID.randomUUID().toString(), "Comer Aquí 4", type, false),
        OrderTypeName(UUID.randomUUID().toString(), "Comer Aquí 5", type, false),
        OrderTypeName(UUID.randomUUID().toString(), "Comer Aquí 6", type, false),
        OrderTypeName(UUID.randomUUID().toString(), "Comer Aquí 7", type, false)
    )
    POSThemeV2(WindowWidthSizeClass.Medium) {
        Dialog(
            onDismissRequest = { },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            )
        ) {
            NumberOfCustomersContent(
                selectedCustomers = 1,
                buttonsInGrid = 4,
                title = R.string.register_customers_for_table,
                onContinue = {},
                onCancel = {},
                showPeopleSelection = true,
                showOrderTypeSelection = true,
                orderTypeList = orderTypeList,
                selectedOrderType = null
            )
        }
    }
}

/**
 * Same seven-entry list with the people counter hidden and no type selected.
 */
@Composable
fun NumberOfCustomerDialogPreview5() {
    val type = OrderType.DINE_IN
    val orderTypeList = listOf(
        OrderTypeName(UUID.randomUUID().toString(), "Comer Aquí 1", type, false),
        OrderTypeName(UUID.randomUUID().toString(), "Comer Aquí 2", type, false),
        OrderTypeName(UUID.randomUUID().toString(), "Comer Aquí 3", type, false),
        OrderTypeName(UUID.randomUUID().toString(), "Comer Aquí 4", type, false),
        OrderTypeName(UUID.randomUUID().toString(), "Comer Aquí 5", type, false),
        OrderTypeName(UUID.randomUUID().toString(), "Comer Aquí 6", type, false),
        OrderTypeName(UUID.randomUUID().toString(), "Comer Aquí 7", type, false)
    )
    POSThemeV2(WindowWidthSizeClass.Medium) {
        Dialog(
            onDismissRequest = { },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            )
        ) {
            NumberOfCustomersContent(
                selectedCustomers = null,
                buttonsInGrid = 4,
                title = R.string.register_customers_for_table,
                onContinue = {},
                onCancel = {},
                showPeopleSelection = false,
                showOrderTypeSelection = true,
                orderTypeList = orderTypeList,
                selectedOrderType = null
            )
        }
    }
}

/**
 * Six customers on a four-button grid starts in add-more mode with "6" typed, and the first order
 * type is selected, so its card is highlighted, the row starts at index 0 and Continue is enabled.
 */
@Composable
fun NumberOfCustomerDialogPreview6() {
    val type = OrderType.DINE_IN
    val orderTypeList = listOf(
        OrderTypeName(UUID.randomUUID().toString(), "Comer Aquí 1", type, false),
        OrderTypeName(UUID.randomUUID().toString(), "Comer Aquí 2", type, false),
        OrderTypeName(UUID.randomUUID().toString(), "Comer Aquí 3", type, false),
        OrderTypeName(UUID.randomUUID().toString(), "Comer Aquí 4", type, false),
        OrderTypeName(UUID.randomUUID().toString(), "Comer Aquí 5", type, false),
        OrderTypeName(UUID.randomUUID().toString(), "Comer Aquí 6", type, false),
        OrderTypeName(UUID.randomUUID().toString(), "Comer Aquí 7", type, false)
    )
    POSThemeV2(WindowWidthSizeClass.Medium) {
        Dialog(
            onDismissRequest = { },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            )
        ) {
            NumberOfCustomersContent(
                selectedCustomers = 6,
                buttonsInGrid = 4,
                title = R.string.register_customers_for_table,
                onContinue = {},
                onCancel = {},
                showPeopleSelection = true,
                showOrderTypeSelection = true,
                orderTypeList = orderTypeList,
                selectedOrderType = orderTypeList.first()
            )
        }
    }
}

/**
 * Draws one order type as a fixed-size clickable card with an icon and the type's name. The
 * background comes from the caller through color, while isSelected switches the border and text
 * between black and GrayInactive; a tap passes orderTypeName to onSelected and changes nothing
 * here.
 */
@Composable
fun OrderTypeCard(
    modifier: Modifier = Modifier,
    color: Color = Color.White,
    orderTypeName: OrderTypeName,
    isSelected: Boolean = false,
    onSelected: (OrderTypeName) -> Unit = {},
) {
    // size comes first in the modifier chain, so the border and the click area both cover the
    // fixed card size.
    Card(
        modifier = modifier
            .size(PosTheme.dimens.dialogOrderTypeCardSize)
            .border(
                width = Dp.Hairline,
                color = if (isSelected) Color.Black else GrayInactive,
                shape = ParrotTheme.shapes.medium
            )
            .clickable {
                onSelected(orderTypeName)
            },
        shape = ParrotTheme.shapes.medium,
        backgroundColor = color,
    ) {
        Box(
            modifier = Modifier.padding(
                all = ParrotTheme.dimens.normalSpacing
            ),
            contentAlignment = Alignment.TopCenter
        ) {
            Column(
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Every type shows the same drawable, with no content description, so screen
                // readers rely on the name text.
                Image(
                    modifier = Modifier.size(
                        PosTheme.dimens.dialogOrderTypeIcon
                    ),
                    painter = painterResource(id = R.drawable.ic_order_type_card),
                    contentDescription = null
                )
                // Names longer than two lines are cut with an ellipsis so they stay inside the
                // fixed card size.
                ParrotH6Text(
                    text = orderTypeName.name,
                    textAlign = TextAlign.Center,
                    color = if (isSelected) Color.Black else GrayInactive,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
