package io.dradazo.parrot_pos.ui.fullorder

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.dradazo.compose.components.ParrotScaffold
import io.dradazo.core.common.ext.orZero
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.entities.DeliveryPaymentType
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.ui.fullorder.cart.CartDialogState
import io.dradazo.parrot_pos.ui.fullorder.cart.CartViewModel
import io.dradazo.parrot_pos.ui.fullorder.charges.ServicesChargesDialog
import io.dradazo.parrot_pos.ui.fullorder.charges.ServicesChargesViewModel
import io.dradazo.parrot_pos.ui.fullorder.delivery.DialogPaymentDelivery
import io.dradazo.parrot_pos.ui.fullorder.discounts.DiscountsDialog
import io.dradazo.parrot_pos.ui.fullorder.discounts.DiscountsViewModel
import io.dradazo.parrot_pos.ui.fullorder.editModifiers.EditModifierScreen
import io.dradazo.parrot_pos.ui.fullorder.menu.MenuViewModel
import io.dradazo.parrot_pos.ui.fullorder.notes.NotesDialog
import io.dradazo.parrot_pos.ui.fullorder.tables.ChangeServiceAreaDialog
import io.dradazo.parrot_pos.ui.fullorder.tables.ChangeWaiterDialog
import io.dradazo.parrot_pos.ui.fullorder.tables.NumberOfCustomersDialog
import io.dradazo.parrot_pos.ui.order.OrderConflictDialog
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.MenuItem
import io.dradazo.parrot_pos.utils.POSFormats

@Composable
fun MenuScreen(
    currentTheme: Int,
    viewModel: MenuViewModel,
    cartViewModel: CartViewModel,
    servicesChargeViewModel: ServicesChargesViewModel,
    discountsViewModel: DiscountsViewModel,
    dateManager: DateManager
) {

    val editDialogState = remember { mutableStateOf(false) }
    val orderItem = remember { mutableStateOf<OrderItem?>(null) }
    val notesDialogState = remember { mutableStateOf(false) }
    val servicesChargesDialogState = remember { mutableStateOf(false) }
    val discountsDialogState = remember { mutableStateOf(false) }
    val changeCustomerDialogState = remember { mutableStateOf(false) }
    val noSearchResults by viewModel.noSearchResults.collectAsState()
    val searchText by viewModel.searchText.collectAsState()
    val searchResults by viewModel.searchResults.collectAsState()
    val focusManager = LocalFocusManager.current
    val interactionSource = remember { MutableInteractionSource() }
    val focusRequester = remember { FocusRequester() }
    val hasFocus = remember {
        mutableStateOf(false)
    }
    var barcode = ""
    val cartDialogState by cartViewModel.dialogState.collectAsState()
    // The lifecycle-aware collection stops updates while the screen is not at least started. The
    // same snapshot is passed to the top bar, each row and the bottom sheet, so they all show one
    // consistent separation.
    val separationSnapshot = cartViewModel.separationSnapshot.collectAsStateWithLifecycle().value
    POSThemeV2(currentTheme) {
        //Dialog For Payments
        if (cartViewModel.showPaymentDialog) {
            // The total is converted with toInt before formatting, so any fractional part is
            // dropped, not rounded. For example, 125.9 is passed as 125.
            DialogPaymentDelivery(
                totalToPay = POSFormats.toPrice(cartViewModel.preOrder.total.toInt()),
                type = DeliveryPaymentType.valueOf(cartViewModel.paymentInformation.deliveryPaymentType),
                onClickPaymentType = {
                    cartViewModel.paymentInformation =
                        cartViewModel.paymentInformation.copy(deliveryPaymentType = it.name.toString())
                },
                amount = cartViewModel.paymentInformation.deliveryPaymentAmount?.toString().orEmpty(),
                onCashFromClientChange = {
                    cartViewModel.paymentInformation =
                        cartViewModel.paymentInformation.copy(
                            deliveryPaymentAmount = it.toString()
                        )
                    // Validate on every change
                    cartViewModel.validateAmount()
                },
                canContinue = !cartViewModel.warnIsVisible(),
                warnIsVisible = cartViewModel.validateAmount(),
                onDismiss = {
                    cartViewModel.paymentInformation = cartViewModel.paymentInformation.copy(
                        deliveryPaymentType = "CASH",
                        deliveryPaymentAmount = null
                    )
                    cartViewModel.showPaymentDialog = false
                },
                onContinue = {
                    cartViewModel.onContinue()
                }
            )
        }
        if (notesDialogState.value) {
            NotesDialog(
                notes = cartViewModel.note.orEmpty(),
                onConfirmNotes = { inputNote ->
                    cartViewModel.onUpdateNote(inputNote)
                    notesDialogState.value = false
                },
                onDismiss = { notesDialogState.value = false }
            )
        }
        // The edit dialog opens only when an item is set and that item is not canceled. A canceled
        // or null item renders nothing while the flag stays true, so each exit path below clears
        // both the item and the flag together.
        if (editDialogState.value) {
            // A canceled item is filtered out here rather than at the open call, so the same gate
            // covers every route that sets editDialogState.
            orderItem.value
                ?.takeIf { !it.isCanceled() }
                ?.let {
                    EditModifierScreen(
                        dateManager = dateManager,
                        orderItem = it,
                        availableSeparations = cartViewModel.availableSeparations,
                        initialWarehouseName = cartViewModel.selectedSeparationName,
                        onEditModifier = { item ->
                            cartViewModel.onEditModifiers(item)
                            orderItem.value = null
                            editDialogState.value = false
                        },
                        onAddOrReplaceOrderItem = { item ->
                            cartViewModel.onAddOrReplaceOrderItem(orderItem = item)
                            orderItem.value = null
                            editDialogState.value = false
                        },
                        onDismissRequest = {
                            orderItem.value = null
                            editDialogState.value = false
                        }
                    )
                }

        }
        if (servicesChargesDialogState.value) {
            // The service charges view model keeps data between openings, so clearData is called
            // on both selection and dismiss. A null selection adds no charge but still closes and
            // clears the dialog.
            ServicesChargesDialog(
                servicesChargeViewModel = servicesChargeViewModel,
                onServiceChargeSelected = { sc ->
                    sc?.let { cartViewModel.addServiceCharge(it) }
                    servicesChargesDialogState.value = false
                    servicesChargeViewModel.clearData()
                },
                onDismissRequest = {
                    servicesChargesDialogState.value = false
                    servicesChargeViewModel.clearData()
                }
            )
        }
        if (discountsDialogState.value) {
            // A null discount closes the dialog without changing the cart. The item argument is
            // passed on unchanged to setDiscount.
            DiscountsDialog(
                viewModel = discountsViewModel,
                onDiscountSelected = { selectableDiscount, item ->
                    selectableDiscount?.let {
                        cartViewModel.setDiscount(it.discount, item)
                    }
                    discountsDialogState.value = false
                },
                onDismiss = {
                    discountsDialogState.value = false
                }
            )
        }
        if (cartViewModel.changeWaiterDialogState) {
            // Some dialog flags live on the view model and others in local remembered state. The
            // view-model flags are also toggled from code outside this screen, such as the top bar
            // or bottom sheet.
            ChangeWaiterDialog(
                currentWaiter = cartViewModel.preOrder.ownerName.orEmpty(),
                onWaiterSelected = { employee ->
                    cartViewModel.setWaiter(
                        ownerId = employee.id,
                        ownerName = employee.name
                    )
                    cartViewModel.changeWaiterDialogState = false
                },
                onDismiss = {
                    cartViewModel.changeWaiterDialogState = false
                }
            )
        }
        if (changeCustomerDialogState.value) {
            // A missing customer count is shown as zero.
            NumberOfCustomersDialog(
                currentValue = cartViewModel.preOrder.customerCount.orZero(),
                buttonsInGrid = cartViewModel.buttonsInGrid,
                titleRes = R.string.change_number_of_customers,
                onCustomerCountChanged = {
                    cartViewModel.setPeopleCounter(it)
                    changeCustomerDialogState.value = false
                },
                onDismiss = {
                    changeCustomerDialogState.value = false
                }
            )
        }
        if (cartViewModel.changeServiceAreaDialogState) {
            ChangeServiceAreaDialog(
                currentServiceArea = cartViewModel.preOrder.areaTableId.orEmpty(),
                currentTable = cartViewModel.preOrder.areaTableName.orEmpty(),
                onServiceAreaSelected = { area, venue ->
                    cartViewModel.setServiceAreaAndTable(
                        area.id,
                        venue.id,
                        area.name,
                        venue.name
                    )
                    cartViewModel.changeServiceAreaDialogState =false
                },
                onDismiss = {
                    cartViewModel.changeServiceAreaDialogState = false
                }
            )
        }

        // Handle dialog states
        if (cartDialogState is CartDialogState.Conflict) {
            // The smart cast is not available on a delegated state property, so the conflict state
            // is cast again to read its message. This is safe only inside the preceding is-check.
            OrderConflictDialog(
                message = (cartDialogState as CartDialogState.Conflict).message,
                onDismiss = {
                    cartViewModel.onDismissConflictDialog()
                }
            )
        }
        ParrotScaffold {
            // Tapping anywhere in the column that no child consumes clears focus, for example from
            // the search field. The ripple is disabled so the tap gives no visual feedback.
            Column(
                Modifier
                    .focusRequester(focusRequester = focusRequester)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        focusManager.clearFocus()
                    }
            ) {
                TopBar(
                    hasFocus = hasFocus,
                    focusRequester = focusRequester,
                    pickerViewModel = cartViewModel,
                    servicesChargeViewModel = servicesChargeViewModel,
                    discountsViewModel = discountsViewModel,
                    separationSnapshot = separationSnapshot
                )
                // The weight makes the cart list take all the height left between the top bar and
                // the bottom sheet, so the sheet stays visible.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .border(
                                width = dimensionResource(R.dimen.border_1),
                                color = MaterialTheme.colorScheme.secondary,
                                shape = RectangleShape
                            )
                            .padding(
                                horizontal = dimensionResource(R.dimen.padding_1),
                                vertical = dimensionResource(R.dimen.padding_1)
                            )
                            .verticalScroll(rememberScrollState())
                    ) {
                        // Every cart item is composed inside a scrolling column rather than a lazy
                        // list. A very long order therefore composes every row at once.
                        cartViewModel.orderItems.forEachIndexed { idx, cartItem ->
                            CartItemScreen(
                                dateManager = dateManager,
                                idx = idx,
                                orderItem = cartItem,
                                separationSnapshot = separationSnapshot,
                                isFinished = cartViewModel.checkIsFinished(cartItem),
                                setDeliveryTaking = cartViewModel.setDeliveryTaking,
                                showEditDialog = {
                                    editDialogState.value = true
                                },
                                onAddItem = { item ->
                                    cartViewModel.updateOrderItem(item)
                                },
                                onRemoveItem = {
                                    cartViewModel.removeOrderItem(it)
                                },
                                onValidateItem = { },
                                openModifiersDialog = { item ->
                                    orderItem.value = item
                                    editDialogState.value = item != null
                                },
                                openNoteDialog = { item ->
                                    orderItem.value = item
                                    notesDialogState.value = item != null
                                },
                                openDiscountCalculatorDialog = { item ->
                                    orderItem.value = item
                                    discountsDialogState.value = item != null
                                },
                                //Delivery
                                setDeliveryTakingItem = { item ->
                                    cartViewModel.updateOrderItem(item)
                                },
                                onBarcodeValidated = { item, code ->
                                    cartViewModel.onScanBarcodeValidated(item, code)
                                },
                                onWeightValidated = { item, customQuantity ->
                                    cartViewModel.onItemWeightValidated(
                                        item,
                                        customQuantity
                                    )
                                },
                            )
                        }
                    }
                }
                CartBottomSheet(
                    cartViewModel = cartViewModel,
                    openChargesDialog = {
                        servicesChargesDialogState.value = true
                    },
                    openInputCalculatorDialog = {
                        changeCustomerDialogState.value = true
                    },
                    separationSnapshot = separationSnapshot
                )
            }
        }
    }
}

/**
 * The menu always starts with the rename and add-charges entries. Table-related entries are added
 * only when tableVisible is true, and in a fixed order. Split table also needs
 * isSplitOrderEnabled, so it never shows without a visible table.
 */
internal fun getOrderMenuItems(
    tableVisible: Boolean,
    isSplitOrderEnabled: Boolean,
    orderHasItems: Boolean,
): List<MenuItem<OrderMenuOptionAction>> {

    val menuItems = mutableListOf(
        MenuItem(
            title = R.string.change_order_name,
            icon = R.drawable.ic_edit_title,
            action = OrderMenuOptionAction.CHANGE_NAME
        ),
        MenuItem(
            title = R.string.add_charges,
            icon = R.drawable.ic_add_charges,
            action = OrderMenuOptionAction.ADD_CHARGES
        ),
    )

    if (tableVisible) {
        menuItems.add(
            MenuItem(
                title = R.string.change_customer_count,
                icon = R.drawable.ic_customers_flat,
                action = OrderMenuOptionAction.EDIT_CUSTOMER_COUNT
            )
        )
        menuItems.add(
            MenuItem(
                title = R.string.change_table,
                icon = R.drawable.ic_table,
                action = OrderMenuOptionAction.EDIT_TABLE
            )
        )
        menuItems.add(
            MenuItem(
                title = R.string.change_waiter,
                icon = R.drawable.ic_user,
                action = OrderMenuOptionAction.EDIT_WAITER
            )
        )
        menuItems.add(
            MenuItem(
                title = R.string.transfer_items,
                icon = R.drawable.ic_transfer,
                action = OrderMenuOptionAction.TRANSFER_ITEMS
            )
        )
        // Split table is always placed last, after transfer items.
        if (isSplitOrderEnabled) {
            menuItems.add(
                MenuItem(
                    title = R.string.split_table,
                    icon = R.drawable.ic_anchor,
                    action = OrderMenuOptionAction.SPLIT_TABLE
                )
            )
        }
    }

    return menuItems
}
