/*
 * Builds the order-taking screen: a product menu across 68% of the width, the cart across the
 * other 32%, and the dialogs that the cart opens. MenuScreen reads state from MenuViewModel and
 * CartViewModel and turns user actions into calls on them. Some dialog visibility lives in flags
 * remembered here and some in flags on CartViewModel, and each dialog's callbacks reset its flag
 * so the dialog leaves composition. The content Box holds keyboard focus so that key events reach
 * BarcodeKeyListener, and an effect asks for focus again whenever neither the Box nor any child
 * has it. getOrderMenuItems builds the cart's options menu, whose chosen actions come back through
 * onOrderMenuItemSelected.
 */
package io.dradazo.parrot_pos.ui.fullorder

import androidx.compose.foundation.background
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import io.dradazo.compose.theme.gray
import io.dradazo.parrot_pos.domain.catalogs.DiscountScope
import io.dradazo.parrot_pos.ui.fullorder.menu.MenuContent
import io.dradazo.parrot_pos.ui.theme.components.ParrotCartContent
import io.dradazo.parrot_pos.utils.OrderItemHelper
import kotlin.jvm.internal.Ref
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

/**
 * Composes every dialog first and then the scaffold, so on each recomposition a dialog is shown
 * exactly while its flag is true. The five view models own the data. This function only holds
 * transient UI state and wires callbacks between the views and the view models.
 */
@Composable
fun MenuScreen(
    windowSize: WindowWidthSizeClass,
    viewModel: MenuViewModel,
    cartViewModel: CartViewModel,
    servicesChargeViewModel: ServicesChargesViewModel,
    discountsViewModel: DiscountsViewModel,
    dateManager: DateManager
) {

    // Local dialog flags. Each is set to true by a cart callback and set back to false by that
    // dialog's own confirm or dismiss callback.
    val editDialogState = remember { mutableStateOf(false) }
    // Holds the item that the modifier editor works on. It is set from a tapped cart item or from
    // a freshly built unit-based product, and it is reset to null on every exit path of the
    // editor.
    val orderItem = remember { mutableStateOf<OrderItem?>(null) }
    val notesDialogState = remember { mutableStateOf(false) }
    val servicesChargesDialogState = remember { mutableStateOf(false) }
    val discountsDialogState = remember { mutableStateOf(false) }
    val changeCustomerDialogState = remember { mutableStateOf(false) }
    // These three flows are collected without lifecycle awareness, unlike separationSnapshot
    // below. Their values feed MenuContent's search view.
    val noSearchResults by viewModel.noSearchResults.collectAsState()
    val searchText by viewModel.searchText.collectAsState()
    val searchResults by viewModel.searchResults.collectAsState()
    // The focus manager, the interaction source and the requester are remembered so that the same
    // instances survive recomposition. The modifier chain below depends on that identity.
    val focusManager = LocalFocusManager.current
    val interactionSource = remember { MutableInteractionSource() }
    val focusRequester = remember { FocusRequester() }
    // Mirrors whether the content Box or any of its children currently has focus. A false value
    // triggers the focus-request effect inside the scaffold.
    val hasFocus = remember {
        mutableStateOf(false)
    }
    // A plain mutable holder rather than Compose state, so BarcodeKeyListener can change its
    // element key by key without forcing a recomposition. It starts as an empty buffer and keeps
    // the same instance for the whole screen.
    val barcode = remember { Ref.ObjectRef<String>().apply { element = "" } }
    // Delegated with by, so the value cannot be smart-cast later. That is why the Conflict branch
    // below casts it explicitly.
    val cartDialogState by cartViewModel.dialogState.collectAsState()
    // Read through .value rather than delegated, and collected with lifecycle awareness, so it
    // only updates while the screen's lifecycle is at least started.
    val separationSnapshot = cartViewModel.separationSnapshot.collectAsStateWithLifecycle().value
    // The window size class goes to the theme. Every dialog and the scaffold are composed inside
    // it, so they all share its styling.
    POSThemeV2(windowSize) {
        //Dialog For Payments
        if (cartViewModel.showPaymentDialog) {
            // The total is an Int in cents, so toInt changes nothing and toPrice shows its cents.
            // For example, 12590 is shown as $125.90.
            DialogPaymentDelivery(
                totalToPay = POSFormats.toPrice(cartViewModel.preOrder.total.toInt()),
                type = DeliveryPaymentType.valueOf(cartViewModel.paymentInformation.deliveryPaymentType),
                onClickPaymentType = {
                    cartViewModel.paymentInformation =
                        cartViewModel.paymentInformation.copy(deliveryPaymentType = it.name.toString())
                },
                cashFromClient = cartViewModel.paymentInformation.deliveryPaymentAmount?.toString().orEmpty(),
                onCashFromClientChange = {
                    cartViewModel.paymentInformation =
                        cartViewModel.paymentInformation.copy(
                            deliveryPaymentAmount = it.toString()
                        )
                    // Validate on every change
                    cartViewModel.validateAmount()
                },
                continueButtonEnabled = !cartViewModel.warnIsVisible(),
                userAmountGreaterThanTotalToPay = cartViewModel.validateAmount(),
                onDismiss = {
                    cartViewModel.paymentInformation = cartViewModel.paymentInformation.copy(
                        deliveryPaymentType = "CASH",
                        deliveryPaymentAmount = null
                    )
                    cartViewModel.showPaymentDialog = false
                },
                onSendKitchenArea = {
                    cartViewModel.onContinue()
                }
            )
        }
        // Pre-fills the dialog with the current note, or with an empty string when the order has
        // none. Confirming saves the text through onUpdateNote and closes the dialog.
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
        // The flag alone does not show the editor. The item must also be non-null and not
        // canceled, so a canceled cart item opens nothing even though the flag is set.
        if (editDialogState.value) {
            orderItem.value
                ?.takeIf { !it.isCanceled }
                ?.let {
                    // All three exits clear orderItem before the flag, so the next opening starts
                    // without a stale item. Confirming an edit goes to onEditModifiers, while
                    // onContinue adds or replaces the item through onAddOrReplaceOrderItem.
                    EditModifierScreen(
                        dateManager = dateManager,
                        orderItem = it,
                        availableSeparations = cartViewModel.availableSeparations,
                        selectedSeparationName = cartViewModel.selectedSeparationName,
                        onEditModifier = { item ->
                            cartViewModel.onEditModifiers(item)
                            orderItem.value = null
                            editDialogState.value = false
                        },
                        onContinue = { item ->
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
        // The dialog is opened only after initFlow runs in the ADD_CHARGES branch. Both confirm
        // and dismiss call clearData, so the next opening starts from a fresh flow.
        if (servicesChargesDialogState.value) {
            // onContinue may receive null. In that case no charge is added, but the dialog still
            // closes and its data is still cleared.
            ServicesChargesDialog(
                servicesChargeViewModel = servicesChargeViewModel,
                onContinue = { sc ->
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
        // Serves both order-level and item-level discounts. The scope and the optional item are
        // set by initFlow before the flag is raised, and a null selection closes the dialog
        // without a change.
        if (discountsDialogState.value) {
            DiscountsDialog(
                viewModel = discountsViewModel,
                onDiscountSelected = { selectableDiscount, item ->
                    selectableDiscount?.let {
                        // Passes along the item that the dialog reports back with the selection,
                        // so item-scoped discounts land on the item that was chosen.
                        cartViewModel.setDiscount(it.discount, item)
                    }
                    discountsDialogState.value = false
                },
                onDismiss = {
                    discountsDialogState.value = false
                }
            )
        }
        // This flag lives on CartViewModel rather than being remembered here. No cart callback in
        // this function sets it, so EDIT_WAITER only reaches it through
        // cartViewModel.onOrderMenuItemSelected.
        if (cartViewModel.changeWaiterDialogState) {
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
        // A null customer count on the pre-order is shown as 0. The chosen number is stored
        // through setPeopleCounter.
        if (changeCustomerDialogState.value) {
            NumberOfCustomersDialog(
                selectedCustomers = cartViewModel.preOrder.customerCount.orZero(),
                buttonsInGrid = cartViewModel.buttonsInGrid,
                titleRes = R.string.change_number_of_customers,
                onContinue = {
                    cartViewModel.setPeopleCounter(it)
                    changeCustomerDialogState.value = false
                },
                onCancel = {
                    changeCustomerDialogState.value = false
                }
            )
        }
        // Also owned by CartViewModel. Selecting an area and a table passes both ids and both
        // names to setServiceAreaAndTable in the order area id, venue id, area name, venue name,
        // and then lowers the flag.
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
            // The explicit cast is required because cartDialogState is a delegated property, which
            // Kotlin never smart-casts. Dismissing hands control back to the view model through
            // onDismissConflictDialog.
            OrderConflictDialog(
                message = (cartDialogState as CartDialogState.Conflict).message,
                onDismiss = {
                    cartViewModel.onDismissConflictDialog()
                }
            )
        }
        // Everything below sits in one full-size Box. The Box is both the barcode input target and
        // the parent of the cart column and the menu column.
        ParrotScaffold { paddingValues ->
            val menuHasFocus = hasFocus.value
            // Reads the focus flag on every recomposition, so this branch re-enters composition
            // each time focus leaves the Box and its children.
            if (!menuHasFocus) {
                // Keyed on Unit, so it launches once each time the branch enters composition. It
                // is cancelled when focus returns and the branch leaves composition, and it
                // launches again after the next loss of focus.
                LaunchedEffect(Unit) {
                    requestFocusEffect(focusRequester)
                }
            }
            // Order matters in this chain. focusRequester comes before focusable so the request
            // targets this node, and onFocusChanged sits above focusable so it reports this node's
            // state. hasFocus also covers children, so a focused search field keeps the flag true
            // and is not overridden. onKeyEvent sees keys while focus is anywhere within the Box.
            val modifier = Modifier.Companion
                // Consumir clicks sin indicación y limpiar el foco
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    // Forcing focus away also drops this Box's focus. hasFocus then turns false,
                    // and the effect above asks for focus again, which returns keyboard input to
                    // the barcode listener.
                    focusManager.clearFocus(true)
                }
                // Configurar focus requester para capturar eventos de teclado de pistolas de código de barras
                .focusRequester(focusRequester)
                .onFocusChanged { focusState ->
                    // Rastrear si el contenido específico de menú/productos tiene foco
                    hasFocus.value = focusState.hasFocus
                }
                .focusable()
                .onKeyEvent(
                    BarcodeKeyListener(
                        viewModel,
                        barcode,
                    )
                )
                .fillMaxSize()

            // Both columns are children of the Box, so they overlap the same space. Their width
            // fractions and their alignment keep them side by side.
            Box(
                modifier = modifier
            ) {
                // The cart takes 32% of the width and is pinned to the top-right corner. The menu
                // column below takes the remaining 68% at the default top-left position.
                Column(
                    modifier = Modifier.Companion
                        .fillMaxWidth(0.32f)
                        .fillMaxHeight()
                        .background(Color.White)
                        .align(Alignment.TopEnd)
                ) {
                    // All cart data comes straight from cartViewModel properties, and most
                    // callbacks forward to it unchanged. The exceptions are the options menu, the
                    // item taps and the note and discount actions, which open dialogs owned by
                    // this screen.
                    ParrotCartContent(
                        tableName = cartViewModel.tableName,
                        tableDescription = cartViewModel.tableDescription,
                        orderNumber = cartViewModel.orderNumber,
                        orderType = cartViewModel.orderType,
                        subTotal = cartViewModel.subTotal,
                        total = cartViewModel.total,
                        buttonTitle = cartViewModel.buttonTitle,
                        note = cartViewModel.note,
                        discountUsage = cartViewModel.discountUsage,
                        itemsDiscountTotal = cartViewModel.itemsDiscountTotal,
                        isEditOrder = cartViewModel.isEditOrder,
                        isButtonEnabled = cartViewModel.isButtonEnabled,
                        isCoursingEnabled = cartViewModel.isCoursingEnabled,
                        menuItems = getOrderMenuItems(
                            tableVisible = cartViewModel.tableFlowEnabled,
                            isSplitOrderEnabled = cartViewModel.isSplitOrderEnabled,
                            orderHasItems = cartViewModel.orderHasItems,
                        ),
                        orderItems = cartViewModel.orderItems,
                        serviceChargeList = cartViewModel.serviceChargeList,
                        cardRewardList = cartViewModel.cardRewardList,
                        courseMenu = cartViewModel.courseMenu,
                        courseMenuSelected = cartViewModel.courseMenuSelected,
                        onRemoveNote = {
                            cartViewModel.onRemoveNote()
                        },
                        onRemoveOrderDiscount = {
                            cartViewModel.onRemoveOrderDiscount()
                        },
                        onOrderMenuItemSelected = { action ->
                            when (action) {
                                // Charges and customer count are handled here because their
                                // dialogs are controlled by local flags. initFlow prepares the
                                // charges view model before the dialog is first composed.
                                OrderMenuOptionAction.ADD_CHARGES -> {
                                    servicesChargeViewModel.initFlow()
                                    servicesChargesDialogState.value = true
                                }

                                // Only opens the local dialog. The new count is applied later in
                                // NumberOfCustomersDialog's onContinue.
                                OrderMenuOptionAction.EDIT_CUSTOMER_COUNT -> {
                                    changeCustomerDialogState.value = true
                                }

                                else -> {
                                    // Every other action, including CHANGE_NAME, EDIT_TABLE,
                                    // EDIT_WAITER, TRANSFER_ITEMS and SPLIT_TABLE, is handed to
                                    // the cart view model as is.
                                    cartViewModel.onOrderMenuItemSelected(action)
                                }
                            }
                        },
                        onContinue = {
                            cartViewModel.onContinue()
                        },
                        onAddItem = {
                            cartViewModel.onOrderDetail()
                        },
                        onItemSelected = {
                            orderItem.value = it
                            editDialogState.value = true
                        },
                        onOrderItemRemoved = { item ->
                            cartViewModel.removedOrderItem(item)
                        },
                        onOrderItemDiscountRemoved = { item ->
                            cartViewModel.removedDiscountFromOrderItem(item)
                        },
                        onServiceChargeRemoved = { serviceCharge ->
                            cartViewModel.removeServiceCharge(serviceCharge)
                        },
                        onServiceChargeChange = { serviceCharge ->
                            cartViewModel.editServiceCharge(serviceCharge)
                        },
                        onAddNote = {
                            notesDialogState.value = true
                        },
                        onAddDiscountSelected = {
                            discountsViewModel.initFlow(DiscountScope.ORDER)
                            discountsDialogState.value = true
                        },
                        onAddOrderItemDiscountSelected = { item ->
                            if (item.discountUsage == null) {
                                // Reached only when the item has no discount yet, so an item that
                                // already carries one opens no dialog until that discount is
                                // removed through onOrderItemDiscountRemoved.
                                discountsViewModel.initFlow(DiscountScope.ORDER_ITEM, item)
                                discountsDialogState.value = true
                            }
                        },
                        onCancelOrder = {
                            cartViewModel.onCancelOrder()
                            viewModel.onCancelOrder()
                        },
                        onAddTime = {
                            cartViewModel.onAddTime(it)
                        },
                        onCloseTime = {
                            cartViewModel.onCloseTime(it)
                        },
                        onCourseMenuSelected = {
                            cartViewModel.onCourseMenuSelected(it)
                        },
                        isSeparationsEnabled = cartViewModel.isSeparationsEnabled,
                        canCreateSeparation = cartViewModel.canCreateSeparation,
                        separationSnapshot = separationSnapshot,
                        selectedSeparationName = cartViewModel.selectedSeparationName,
                        onCreateSeparation = cartViewModel::onCreateSeparation,
                        onSelectSeparation = cartViewModel::onSelectSeparation,
                        onRemoveSeparation = cartViewModel::onRemoveSeparation
                    )
                }
                // The menu column has a gray background and fills 68% of the width and the full
                // height.
                Column(
                    modifier = Modifier.Companion.background(gray).fillMaxWidth(0.68f).fillMaxHeight()
                ) {
                    // Categories with empty names are dropped before display, and a null search
                    // text is shown as an empty string. onBrandSelected passes true as its second
                    // argument only when the pre-order has no data yet.
                    MenuContent(
                        brandList = viewModel.brands,
                        menuList = viewModel.menus,
                        categoryList = viewModel.categories.filter { it.categoryName.isNotEmpty() },
                        productList = viewModel.products,
                        searchList = searchResults,
                        selectedBrand = viewModel.selectedBrand,
                        selectedMenu = viewModel.selectedMenu,
                        selectedCategory = viewModel.selectedCategory,
                        isSearching = noSearchResults,
                        showMenuList = viewModel.shouldClearSearchText,
                        showCategoryList = viewModel.restoreSearch,
                        searchText = searchText ?: "",
                        showProductList = cartViewModel.isEditOrder,
                        isMenuInRange = viewModel.showMenuOnTime,
                        showHelp = viewModel.hasAnyOrderTypeRestriction,
                        onBrandSelected = { brand ->
                            viewModel.onBrandSelected(
                                brand,
                                !cartViewModel.preOrder.hasData()
                            )
                        },
                        onMenuSelected = { menu ->
                            viewModel.onMenuSelected(menu)
                        },
                        onCategorySelected = { category ->
                            viewModel.onCategorySelected(category)
                        },
                        onProductSelected = { prod, mappeableId ->
                            if (!cartViewModel.validateMaxOrderItems())
                                return@MenuContent

                            val id = mappeableId ?: prod.menuId ?: viewModel.selectedMenu?.menuId ?: ""

                            if (prod.hasSupportUnits) {
                                // Unit-based products are not added directly. An OrderItem with
                                // quantity 0 is built and stamped with the current user's id and
                                // full name as the commanding user, and the editor is opened so
                                // the quantity can be entered there.
                                val userId = viewModel.getCurrentUser().id
                                val userName = viewModel.getCurrentUser().fullName
                                val currentDateStr = dateManager.currentDate

                                // The id falls back in order from mappeableId to prod.menuId, then
                                // to the selected menu's menuId, and finally to an empty string.
                                // For example, with null mappeableId, null prod.menuId and a
                                // selected menu "M1", the id is "M1".
                                orderItem.value = (
                                    OrderItemHelper.createFromProductView(
                                        product = prod,
                                        qty = 0,
                                        menuId = id,
                                        commandBy = userId,
                                        commandByName = userName,
                                        createdAt = dateManager.currentDate,
                                        updateAt = currentDateStr
                                    )
                                )

                                // Reuses the same editor path as a tapped cart item. Its
                                // onContinue later adds the item through onAddOrReplaceOrderItem,
                                // while other products go straight to productSelected.
                                // eventOrderItemAdded runs after either branch, but never when
                                // validateMaxOrderItems fails, because that case returns early.
                                editDialogState.value = true
                            } else cartViewModel.productSelected(prod, id, true)

                            cartViewModel.eventOrderItemAdded(prod.highlight)
                        },
                        onFavClick = { prod, menuText, brandText, isFav ->
                            viewModel.onFavSelected(prod, menuText, brandText, isFav)
                        },
                        onSearchTextChange = { text ->
                            viewModel.onSearchTextChanged(text)
                        },
                        onSearchActiveChange = { flag ->
                            viewModel.shouldClearSearchText = flag
                        },
                    )
                }
            }

        }
    }
}

/**
 * Returns the cart's options in display order. Two options are always present, and four table
 * options are added when tableVisible is true. SPLIT_TABLE is added only when both flags are true,
 * which gives 2, 6 or 7 items.
 */
internal fun getOrderMenuItems(
    tableVisible: Boolean,
    isSplitOrderEnabled: Boolean,
    orderHasItems: Boolean,
): List<MenuItem<OrderMenuOptionAction>> {

    // Renaming the order and adding charges are offered whatever the flags say, and they always
    // come first in the menu.
    val menuItems = mutableListOf(
        MenuItem(
            stringId = R.string.change_order_name,
            iconId = R.drawable.ic_edit_title,
            value = OrderMenuOptionAction.CHANGE_NAME
        ),
        MenuItem(
            stringId = R.string.add_charges,
            iconId = R.drawable.ic_add_charges,
            value = OrderMenuOptionAction.ADD_CHARGES
        ),
    )

    // The table options are customer count, table, waiter and item transfer. They are appended in
    // that order, so they appear after the two base options.
    if (tableVisible) {
        menuItems.add(
            MenuItem(
                stringId = R.string.change_customer_count,
                iconId = R.drawable.ic_customers_flat,
                value = OrderMenuOptionAction.EDIT_CUSTOMER_COUNT
            )
        )
        menuItems.add(
            MenuItem(
                stringId = R.string.change_table,
                iconId = R.drawable.ic_table,
                value = OrderMenuOptionAction.EDIT_TABLE
            )
        )
        menuItems.add(
            MenuItem(
                stringId = R.string.change_waiter,
                iconId = R.drawable.ic_user,
                value = OrderMenuOptionAction.EDIT_WAITER
            )
        )
        menuItems.add(
            MenuItem(
                stringId = R.string.transfer_items,
                iconId = R.drawable.ic_transfer,
                value = OrderMenuOptionAction.TRANSFER_ITEMS
            )
        )
        // Nested inside the table check, so split is never offered when tableVisible is false,
        // even if splitting is enabled.
        if (isSplitOrderEnabled) {
            menuItems.add(
                MenuItem(
                    stringId = R.string.split_table,
                    iconId = R.drawable.ic_anchor,
                    value = OrderMenuOptionAction.SPLIT_TABLE
                )
            )
        }
    }

    // The mutable list is returned as a read-only List, so callers only read it.
    return menuItems
}
