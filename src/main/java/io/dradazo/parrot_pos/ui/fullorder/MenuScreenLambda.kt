/*
 * Renders the order-taking screen as one composable content block: a full-size focusable box that
 * feeds key events to a barcode handler, with the cart panel on the right third and the menu
 * browser on the left two-thirds. All state arrives through the constructor: view models for the
 * menu, cart, service charges and discounts, MutableState flags that open dialogs drawn elsewhere,
 * and a shared barcode reference. Cart and menu callbacks either forward to a view model or store
 * an OrderItem and raise a dialog flag so that dialog can act on it. Focus is mirrored into
 * hasFocusDelegate, and while that flag is false an effect runs with the focus requester.
 */
package io.dradazo.parrot_pos.ui.fullorder

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import io.dradazo.compose.theme.gray
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.entities.ProductView
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.catalogs.DiscountScope
import io.dradazo.parrot_pos.domain.separation.SeparationSnapshot
import io.dradazo.parrot_pos.ui.fullorder.cart.CartViewModel
import io.dradazo.parrot_pos.ui.fullorder.charges.ServicesChargesViewModel
import io.dradazo.parrot_pos.ui.fullorder.discounts.DiscountsViewModel
import io.dradazo.parrot_pos.ui.fullorder.menu.MenuContent
import io.dradazo.parrot_pos.ui.fullorder.menu.MenuViewModel
import io.dradazo.parrot_pos.ui.theme.components.ParrotCartContent
import io.dradazo.parrot_pos.utils.OrderItemHelper
import kotlin.jvm.internal.Ref

/**
 * Implements the composable function type (PaddingValues) -> Unit, so an instance can be passed
 * anywhere a content lambda of that shape is expected. The dialog flags and orderItemDelegate are
 * written here and read by the code that shows the dialogs. The barcode reference is handed to the
 * key handler so it and this class share one current value.
 */
class MenuScreenLambda(
    private val interactionSource: MutableInteractionSource,
    private val focusManager: FocusManager,
    private val focusRequester: FocusRequester,
    private val hasFocusDelegate: MutableState<Boolean>,
    private val viewModel: MenuViewModel,
    private val barcode: Ref.ObjectRef<String>,
    private val cartViewModel: CartViewModel,
    private val servicesChargeViewModel: ServicesChargesViewModel,
    private val discountsViewModel: DiscountsViewModel,
    private val separationSnapshot: SeparationSnapshot,
    private val servicesChargesDialogStateDelegate: MutableState<Boolean>,
    private val changeCustomerDialogStateDelegate: MutableState<Boolean>,
    private val orderItemDelegate: MutableState<OrderItem?>,
    private val editDialogStateDelegate: MutableState<Boolean>,
    private val notesDialogStateDelegate: MutableState<Boolean>,
    private val discountsDialogStateDelegate: MutableState<Boolean>,
    private val dateManager: DateManager,
    private val searchResultsDelegate: State<List<ProductView>>,
    private val noSearchResultsDelegate: State<Boolean>,
    private val searchTextDelegate: State<String?>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The focus flag decides whether the effect below is part of the composition on this pass.
        val hasFocus = menuHasFocus(hasFocusDelegate)
        if (!hasFocus) {
            // A LaunchedEffect keyed on Unit starts when this branch enters composition and is
            // cancelled when hasFocus turns true and the branch leaves. Each loss of focus
            // therefore launches it again, not just the first.
            LaunchedEffect(Unit) {
                focusRequesterEffect(focusRequester)
            }
        }
        // Order matters here: focusRequester comes before focusable so the requester is attached
        // to this box's focus target, onFocusChanged sits above focusable so it sees that target's
        // state, and onKeyEvent receives keys that bubble up while the box or any child holds
        // focus.
        val modifier = Modifier.Companion
            // Consumir clicks sin indicación y limpiar el foco
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                // Passing true forces focus off even a child that would keep it, such as a text
                // field. The box then reports hasFocus false through onFocusChanged, which brings
                // the effect branch back.
                focusManager.clearFocus(true)
            }
            // Configurar focus requester para capturar eventos de teclado de pistolas de código de barras
            .focusRequester(focusRequester)
            .onFocusChanged { focusState ->
                // Rastrear si el contenido específico de menú/productos tiene foco
                setMenuHasFocus(hasFocusDelegate, focusState.hasFocus)
            }
            .focusable()
            .onKeyEvent(
                barcodeKeyHandler(
                    viewModel,
                    barcode,
                )
            )
            .fillMaxSize()

        // Two columns share the box: the cart is pinned to the top end at 32% width, and the menu
        // keeps the default top start alignment at 68%, so together they fill the width.
        Box(
            modifier = modifier
        ) {
            // Cart panel with a white background on the right side of the screen.
            Column(
                modifier = Modifier.Companion
                    .fillMaxWidth(0.32f)
                    .fillMaxHeight()
                    .background(Color.White)
                    .align(Alignment.TopEnd)
            ) {
                // Every value shown in the cart comes straight from cartViewModel. The options
                // menu list is built by getOrderMenuItems from the table-flow, split-order and
                // has-items flags. Most callbacks forward to cartViewModel, and the ones that need
                // a dialog set a flag instead.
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
                    editOrder = cartViewModel.isEditOrder,
                    buttonEnabled = cartViewModel.isButtonEnabled,
                    coursingEnabled = cartViewModel.isCoursingEnabled,
                    list = getOrderMenuItems(
                        tableFlowEnabled = cartViewModel.tableFlowEnabled,
                        splitOrderEnabled = cartViewModel.isSplitOrderEnabled,
                        orderHasItems = cartViewModel.orderHasItems,
                    ),
                    orderItems = cartViewModel.orderItems,
                    serviceChargeList = cartViewModel.serviceChargeList,
                    cardRewardList = cartViewModel.cardRewardList,
                    positions = cartViewModel.courseMenu,
                    coursingAction = cartViewModel.courseMenuSelected,
                    onRemoveNote = {
                        cartViewModel.onRemoveNote()
                    },
                    onRemoveOrderDiscount = {
                        cartViewModel.onRemoveOrderDiscount()
                    },
                    onOrderMenuItemSelected = { action ->
                        when (action) {
                            OrderMenuOptionAction.ADD_CHARGES -> {
                                // The charges flow is initialised before the flag is raised, so
                                // the dialog reads prepared state when it first composes.
                                servicesChargeViewModel.initFlow()
                                setAddChargesDialogVisible(servicesChargesDialogStateDelegate, true)
                            }

                            // Changing the customer count only opens its dialog; no view model is
                            // told at this point.
                            OrderMenuOptionAction.EDIT_CUSTOMER_COUNT -> {
                                setCustomerCountDialogVisible(
                                        changeCustomerDialogStateDelegate,
                                        true
                                    )
                            }

                            else -> {
                                // Every other menu action is handled by the cart view model.
                                cartViewModel.onOrderMenuItemSelected(action)
                            }
                        }
                    },
                    onContinue = {
                        cartViewModel.onContinue()
                    },
                    onOrderDetail = {
                        cartViewModel.onOrderDetail()
                    },
                    onEditOrderItem = { orderItem ->
                        setOrderItem(orderItemDelegate, orderItem)
                        setEditDialogVisible(editDialogStateDelegate, true)
                    },
                    onRemoveOrderItem = { item ->
                        cartViewModel.removedOrderItem(item)
                    },
                    onRemoveOrderItemDiscount = { item ->
                        cartViewModel.removedDiscountFromOrderItem(item)
                    },
                    onRemoveServiceCharge = { serviceCharge ->
                        cartViewModel.removeServiceCharge(serviceCharge)
                    },
                    onEditServiceCharge = { serviceCharge ->
                        cartViewModel.editServiceCharge(serviceCharge)
                    },
                    onShowNotesDialog = {
                        setNotesDialogVisible(notesDialogStateDelegate, true)
                    },
                    onShowDiscountsDialog = {
                        discountsViewModel.initFlow(DiscountScope.ORDER)
                        setDiscountsDialogVisible(discountsDialogStateDelegate, true)
                    },
                    onOrderItemDiscount = { item ->
                        if (item.discountUsage == null) {
                            // This branch runs only for items with no discountUsage, so tapping an
                            // item that already has a discount does nothing. The item is passed so
                            // the discount flow targets that item rather than the whole order.
                            discountsViewModel.initFlow(DiscountScope.ORDER_ITEM, item)
                            setDiscountsDialogVisible(discountsDialogStateDelegate, true)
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
                    onCourseMenuSelectedAction = {
                        cartViewModel.onCourseMenuSelected(it)
                    },
                    separationsEnabled = cartViewModel.isSeparationsEnabled,
                    canCreateSeparation = cartViewModel.canCreateSeparation,
                    separationSnapshot = separationSnapshot,
                    selectedSeparationName = cartViewModel.selectedSeparationName,
                    onCreateSeparation = cartViewModel::onCreateSeparation,
                    onSeparationSelected = cartViewModel::onSeparationSelected,
                    onDeleteSeparation = cartViewModel::onDeleteSeparation
                )
            }
            // Menu browser on the gray left side of the screen, taking the remaining 68% of the
            // width.
            Column(
                modifier = Modifier.Companion.background(gray).fillMaxWidth(0.68f).fillMaxHeight()
            ) {
                // Categories with an empty name are dropped before display, and a null search text
                // is shown as an empty string. A brand change passes true only when the pre-order
                // holds no data. Selecting a product first checks validateMaxOrderItems and
                // returns without adding anything when it fails. The menu id then falls back in
                // order: mappeableId, then the product's menuId, then the selected menu's id, then
                // an empty string. For example, a null mappeableId with a product menuId of m1
                // gives m1. eventOrderItemAdded fires for both product branches once that check
                // has passed.
                MenuContent(
                    brandList = viewModel.brands,
                    menuList = viewModel.menus,
                    categoryList = viewModel.categories.filter { it.categoryName.isNotEmpty() },
                    productList = viewModel.products,
                    searchList = searchResultsDelegate.value,
                    selectedBrand = viewModel.selectedBrand,
                    selectedMenu = viewModel.selectedMenu,
                    selectedCategory = viewModel.selectedCategory,
                    noSearchResults = noSearchResultsDelegate.value,
                    shouldClearSearchText = viewModel.shouldClearSearchText,
                    restoreSearch = viewModel.restoreSearch,
                    searchText = searchTextDelegate.value ?: "",
                    editOrder = cartViewModel.isEditOrder,
                    showMenuOnTime = viewModel.showMenuOnTime,
                    hasAnyOrderTypeRestriction = viewModel.hasAnyOrderTypeRestriction,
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
                            // Products with support units are not added directly: a new OrderItem
                            // is built and opened in the edit dialog. The current user supplies
                            // the creator id and name.
                            val userId = viewModel.currentUser.id
                            val userName = viewModel.currentUser.fullName
                            // The current date is read from dateManager and used as the
                            // current-date string for the new item.
                            val currentDateStr = dateManager.currentDate

                            // The new item is built with productId 0 and the resolved menu id,
                            // then stored in orderItemDelegate for the edit dialog to read.
                            setOrderItem(
                                orderItemDelegate,
                                OrderItemHelper.createFromProductView(
                                    product = prod,
                                    productId = 0,
                                    menuId = id,
                                    userId = userId,
                                    userName = userName,
                                    createdAt = dateManager.currentDate,
                                    currentDateStr = currentDateStr
                                )
                            )

                            // The dialog is opened only after the item is stored, so it shows the
                            // new product. Products without support units skip the dialog and go
                            // straight to productSelected with the same menu id.
                            setEditDialogVisible(editDialogStateDelegate, true)
                        } else cartViewModel.productSelected(prod, id)

                        cartViewModel.eventOrderItemAdded(prod.highlight)
                    },
                    onFavClick = { prod, menuText, brandText, isFav ->
                        viewModel.onFavSelected(prod, menuText, brandText, isFav)
                    },
                    onSearchTextChanged = { text ->
                        viewModel.onSearchTextChanged(text)
                    },
                    onShouldClearSearchTextChanged = { flag ->
                        viewModel.shouldClearSearchText = flag
                    },
                )
            }
        }

    }
}
