/*
 * Renders the detail view of one order with Compose, taking nearly all of its data from state
 * flows on OrderAttributeViewModelV2, and its buttons call back into view model methods. On first
 * composition the passed order goes to the view model and auto refresh starts; after that the
 * screen shows the view model's order flow, not the parameter. Below a top menu and an optional
 * cash banner, a row holds the items-and-totals panel and the payments panel. Delivery data goes
 * either in a third panel or under the payments, depending on the breakpoint. Notifications and a
 * loading overlay are drawn over this content inside the same Surface.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import io.dradazo.compose.components.scrollbar
import io.dradazo.compose.theme.Black
import io.dradazo.compose.theme.DarkGray
import io.dradazo.compose.theme.GrayAccent
import io.dradazo.compose.theme.GreenBG
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.utils.MultipleEventsCutter
import io.dradazo.compose.utils.get
import io.dradazo.core.common.ext.orZero
import io.dradazo.core.common.ext.toPriceWithSymbol
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.ui.detail.newdesign.components.AdviceContent
import io.dradazo.parrot_pos.ui.detail.newdesign.delivery.DeliveryCodeContent
import io.dradazo.parrot_pos.ui.detail.newdesign.payments.DeliveryData
import io.dradazo.parrot_pos.ui.detail.newdesign.payments.MissingPaymentsContent
import io.dradazo.parrot_pos.ui.detail.newdesign.topmenu.TopMenu
import io.dradazo.parrot_pos.ui.order.OrderLockedDialog
import io.dradazo.parrot_pos.ui.theme.components.AlertBanner
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text
import io.dradazo.parrot_pos.ui.theme.components.VerticalDivider
import io.dradazo.parrot_pos.ui.theme.components.notification.PosNotification
import io.dradazo.parrot_pos.utils.POSFormats
import io.dradazo.parrot_pos.utils.getColorFilterForOrderState
import io.dradazo.parrot_pos.utils.getFormattedDeltaPickupTime
import io.dradazo.parrot_pos.utils.getFormattedTimeElapsed
import io.dradazo.parrot_pos.utils.getIconFilterForOrderType
import io.dradazo.parrot_pos.utils.getIconForOrderProvider
import io.dradazo.parrot_pos.utils.getIconOrderNotificationDetail
import io.dradazo.parrot_pos.utils.getNameFilterForOrderState
import io.dradazo.parrot_pos.utils.getNegativePriceFormat
import io.dradazo.parrot_pos.utils.getOrderDiscountLabel
import io.dradazo.parrot_pos.utils.getOrderHubId
import io.dradazo.parrot_pos.utils.getOrderTypeName
import io.dradazo.parrot_pos.utils.setOrderIndex

/**
 * Threshold for the breakpoint parameter. At or above it the screen has three panels (items,
 * payments and delivery data). Below it there are two panels, and the delivery data sits under the
 * payments. A breakpoint of exactly 1920 gets the wide layout because every check uses >= or <.
 */
private const val LARGE_SCREEN_BREAKPOINT = 1920

/**
 * originalOrder is read only inside the LaunchedEffect, to start loading and auto refresh with its
 * id; everything rendered comes from viewModel.order. breakpoint is only compared with
 * LARGE_SCREEN_BREAKPOINT and is never used as a size.
 */
@Composable
fun OrderAttributeScreen(
    viewModel: OrderAttributeViewModelV2 = hiltViewModel(),
    originalOrder: Order,
    breakpoint: Int
) {
    // context gives the resources used by the formatting helpers and by getOrderTypeName.
    // localDensity is passed to each payment row, which reports its measured heights back through
    // callbacks.
    val context = LocalContext.current
    val localDensity = LocalDensity.current
    val resources = context.resources

    // order is nullable, so each value derived from it below uses an elvis fallback, a comparison
    // with true or false, or a helper that takes a nullable argument.
    val order by viewModel.order.collectAsState()
    val detailPickUpIsVisible by viewModel.displayDetailPickUp.collectAsState()
    val detailReadyPickUpIsVisible by viewModel.displayDetailReadyForPickup.collectAsState()
    // This flag, isOrderOnline and shareDataIsVisible all collect viewModel.isOrderOnline. The
    // elapsed-time line, the share icon and the online checks therefore always agree.
    val orderDetailedTimeElapseIsVisible by viewModel.isOrderOnline.collectAsState()
    val restoreButtonIsVisible by viewModel.isOrderRestore.collectAsState()
    val isRestoreButtonEnabled by viewModel.isEnableOrderRestore.collectAsState()
    val orderDetailCancelButtonIsVisible by viewModel.isOrderCancelable.collectAsState()

    // Editing is enabled when any one term holds: the receipt is known not to be printed,
    // edit-after-print is not disabled, or the user has edit permission. Example: a printed
    // receipt, the disabling setting on and no permission gives false. With a null order the first
    // term is false, so the result depends on the other two.
    val editButtonIsEnable = order?.receiptPrinted == false || !viewModel.isDisableEditAfterPrint ||
        viewModel.isEditOrderPermission

    val isOrderCanceled by viewModel.orderIsCanceled.collectAsState()
    // The reprint label is used only when receiptPrinted is exactly true. When it is false or the
    // order is null, the plain print label is shown.
    val printTicketButtonText = if (order?.receiptPrinted == true) {
        stringResource(R.string.reprint_ticket)
    } else {
        stringResource(R.string.print_ticket)
    }

    val readyForPickupButtonIsVisible by viewModel.displayReadyForPickup.collectAsState()
    val orderCloseForceButtonIsVisible by viewModel.displayForceClose.collectAsState()
    // This value and orderOpenButtonIsEnabled both come from changeStateEnabled, so the
    // force-close and open buttons are enabled and disabled together.
    val orderCloseForceButtonIsEnabled by viewModel.changeStateEnabled.collectAsState()
    val orderOpenButtonIsVisible by viewModel.displayOrderClose.collectAsState()
    val orderOpenButtonIsEnabled by viewModel.changeStateEnabled.collectAsState()
    val orderOpenButtonText by viewModel.changeStateOrder.collectAsState()
    val orderItems by viewModel.orderItems.collectAsState()
    val serviceCharges by viewModel.orderServiceCharges.collectAsState()
    val orderDiscountUsages by viewModel.orderDiscountUsages.collectAsState()
    val isOrderDiscountUsage by viewModel.isOrderDiscountUsage.collectAsState()

    // Special instructions, eater name, phone and address fall back to empty strings when the
    // order or the field is null.
    val orderSpecialInstructions = order?.specialInstructions ?: ""
    // Only the items total switches to the price placeholder string for a null order. The totals
    // below call toPriceWithSymbol on the nullable value itself, so their null handling is left to
    // that extension.
    val orderItemsTotalValue = order?.itemsTotalValue?.toPriceWithSymbol() ?: resources.getString(R.string.price_placeholder)
    val orderDiscountLabel = getOrderDiscountLabel(order, resources)
    val orderDiscountsTotalValue = getNegativePriceFormat(order?.discountsTotalValue, resources)
    val isOrderIntegration by viewModel.isOrderIntegration.collectAsState()
    val orderServicesChargesTotalValue = order?.servicesChargesTotalValue.toPriceWithSymbol()
    val orderSubtotalValue = order?.subtotalValue.toPriceWithSymbol()
    val orderTaxesValue = order?.taxesTotalValue.toPriceWithSymbol()
    val orderIEPSValue = order?.IEPSTotalValue.toPriceWithSymbol()
    val orderTotalValue = order?.totalValue.toPriceWithSymbol()
    val isMissingPayEnable by viewModel.isMissingPayEnable.collectAsState()
    val paymentExceeded by viewModel.paymentExceeded.collectAsState()
    // paymentExceeded picks the label shown next to rem, choosing between the change string and
    // the remaining string.
    val paymentExceededText = if (paymentExceeded) {
        stringResource(R.string.payment_change)
    } else {
        stringResource(R.string.payment_remaining)
    }
    val remaining by viewModel.remaining.collectAsState()
    val displayTaxes by viewModel.displayTaxes.collectAsState()
    val displayIEPS by viewModel.displayIEPS.collectAsState()
    // rem is formatted with POSFormats.toPrice when remaining is non-null, otherwise it shows the
    // price placeholder.
    val rem = remaining?.let { remainingValue ->
        POSFormats.toPrice(remainingValue)
    } ?: resources.getString(R.string.price_placeholder)
    val orderPaymentWithChange by viewModel.orderPaymentWithChange.collectAsState()
    val eaterName = order?.eaterName ?: ""
    val eaterPhoneWithoutLada = order?.eaterPhoneWithoutLada ?: ""
    val showDeliveryAddress by viewModel.showDeliveryAddress.collectAsState()
    val deliveryAddress = order?.deliveryAddress ?: ""
    val isOrderOnline by viewModel.isOrderOnline.collectAsState()
    val isOrderEditable by viewModel.isOrderEditable.collectAsState()
    // The eater-data modify button appears only for orders that are not online, are editable and
    // are not canceled. One of the three failing hides it.
    val buttonModifyDataIsVisible = !isOrderOnline && isOrderEditable && !isOrderCanceled
    val shareDataIsVisible by viewModel.isOrderOnline.collectAsState()
    val displayPaymentInfo by viewModel.displayPaymentInfo.collectAsState()
    val displayEaterData by viewModel.displayEaterData.collectAsState()
    // Delivery data is shown when the view model asks for eater data or when the order is online.
    // This flag also decides whether the wide layout adds its third panel.
    val deliveryDataIsVisible = displayEaterData || isOrderOnline
    val displayPaymentSpec by viewModel.displayPaymentAlert.collectAsState()
    val isEnableReprint by viewModel.enableReprint.collectAsState()
    val paymentInformationType by viewModel.deliveryPaymentInformationType.collectAsState()
    val paymentInformationAmount by viewModel.deliveryPaymentInformationAmount.collectAsState()
    val showSyncButtonVisible by viewModel.showSyncButton.collectAsState()
    // loading comes from LiveData through observeAsState, so it is a nullable Boolean. The overlay
    // below checks == true so that null counts as not loading.
    val loading by viewModel.loading.observeAsState()
    // These two flags, showPickUpMessage and the delivery-code fields are read directly from the
    // view model instead of through collectAsState.
    val isFishedOrderEditable = viewModel.isFinishedOrderEditable
    val isFinishedOrderPaymentIncomplete = viewModel.isFinishedOrderPaymentIncomplete
    // One remembered instance is shared by the payment button and every OrderPaymentItem, so all
    // of them send their clicks through the same processEvent object.
    val multipleEventsCutter = remember { MultipleEventsCutter.get() }
    val dialogState by viewModel.dialogState.collectAsState()
    val showPickUpMessage = viewModel.showPickUpMessage

    // Passed as the last argument to OrderSummaryContent. It is true when a finished order has
    // incomplete payment or the view model enables missing pay.
    fun verifyIsMissingPayEnable(): Boolean =
        isFinishedOrderPaymentIncomplete || isMissingPayEnable

    // Because && binds tighter than ||, this reads as: payments exist AND ((not canceled AND
    // payment alert shown) OR finished order with incomplete payment) AND no change is owed.
    // Example: a canceled order with incomplete payment and one payment still shows the message,
    // unless paymentExceeded is true.
    fun displayMissingPaymentMessage(): Boolean =
        orderPaymentWithChange.isNotEmpty() &&
            (!isOrderCanceled && displayPaymentSpec || isFinishedOrderPaymentIncomplete) &&
            !paymentExceeded

    // Requires an empty payment list, while displayMissingPaymentMessage requires a non-empty one.
    // The two are never true together, and this one also replaces the payments list in the branch
    // below.
    fun displayMissingPaymentContent(): Boolean =
        orderPaymentWithChange.isEmpty() && (remaining.orZero() > 0 || isFinishedOrderPaymentIncomplete)

    // Loads the order and starts its periodic refresh when first composed
    LaunchedEffect(Unit) {
        // The Unit key runs this block once each time the screen enters composition, so a new
        // originalOrder passed later does not restart loading. startFlow runs before
        // startAutoRefresh in the same coroutine.
        viewModel.startFlow(originalOrder, false)
        viewModel.startAutoRefresh(originalOrder.id)
    }

    // dialogState is a delegated property, so Kotlin cannot smart-cast it after the is check, and
    // the message is read through an explicit cast. Dismissing hands control back to the view
    // model.
    if (dialogState is OrderAttributeDialogState.OrderLocked) {
        OrderLockedDialog(
            (dialogState as OrderAttributeDialogState.OrderLocked).message,
            { viewModel.onOrderLockedDialogDismiss() }
        )
    }

    // Material's Surface lays its children out in a Box, so the notifications and loading overlay
    // declared after the Column are drawn on top of it.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color.White.copy(alpha = 0.15f)
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The notification icon is chosen with alreadySendNotification, defaulting to true
                // when the order is null, and it is visible only when onlineNotificationAvailable
                // is true. Its click does nothing while the order is null. The hub id is computed
                // twice: once for the text and once to hide the text when it is null or empty.
                TopMenu(
                    iconBrand = getIconForOrderProvider(order?.provider),
                    textOrderIndex = setOrderIndex(order?.deliveryIndex ?: "", resources),
                    textOrderIndexIsVisible = order?.deliveryIndex?.isNotEmpty() == true,
                    textOrderNumber = getOrderHubId(order) ?: "",
                    textOrderNumberIsVisible = !getOrderHubId(order).isNullOrEmpty(),
                    imgNotification = getIconOrderNotificationDetail(order?.alreadySendNotification ?: true),
                    imgNotificationIsVisible = order?.onlineNotificationAvailable == true,
                    onClickImgNotification = {
                        order?.let { viewModel.onSendNotificationSelected(it) }
                    },
                    iconOrderType = getIconFilterForOrderType(order?.orderType),
                    textOrderType = getOrderTypeName(order, context),
                    colorOrderState = colorResource(getColorFilterForOrderState(order?.state)),
                    textOrderState = stringResource(getNameFilterForOrderState(order?.state)),
                    detailPickUpIsVisible = detailPickUpIsVisible,
                    detailPickUpTime = getFormattedDeltaPickupTime(order?.eta, context.resources),
                    detailReadyPickUpIsVisible = detailReadyPickUpIsVisible,
                    orderDetailTimeElapseIsVisible = orderDetailedTimeElapseIsVisible,
                    orderDetailTimeElapse = getFormattedTimeElapsed(order?.createdAt, context.resources),
                    restoreButtonIsVisible = restoreButtonIsVisible,
                    restoreButtonOnClick = { viewModel.showRestoreDialog() },
                    isRestoreButtonEnabled = isRestoreButtonEnabled,
                    orderDetailCancelButtonIsVisible = orderDetailCancelButtonIsVisible,
                    orderDetailCancelButtonOnClick = { viewModel.verifyCancelPermits() },
                    editButtonIsVisible = isOrderEditable,
                    editButtonIsEnable = editButtonIsEnable,
                    editButtonOnClick = { viewModel.navigateToEditOrder() },
                    isEnableReprint = isEnableReprint,
                    enableReprintButtonOnClick = { viewModel.verifyReprintKitchenTicket() },
                    printTicketButtonOnClick = { viewModel.verifyReprintTicketAuthorization() },
                    printTicketButtonText = printTicketButtonText,
                    readyForPickUpButtonIsVisible = readyForPickupButtonIsVisible,
                    readyForPickUpButtonOnClick = { viewModel.readyForPickup() },
                    orderCloseForceButtonIsVisible = orderCloseForceButtonIsVisible,
                    orderCloseForceButtonOnClick = { viewModel.verifyForceClosePermits() },
                    orderCloseForceButtonIsEnabled = orderCloseForceButtonIsEnabled,
                    orderOpenButtonIsVisible = orderOpenButtonIsVisible,
                    orderOpenButtonOnClick = { viewModel.verifyModifyOrderPermits() },
                    orderOpenButtonIsEnabled = orderOpenButtonIsEnabled,
                    orderOpenButtonText = orderOpenButtonText
                )
            }
            // Cash order indicator
            if (order?.isCash == true) {
                // Shown only when isCash is exactly true. alertText is left empty so that only the
                // title appears.
                AlertBanner(
                    title = stringResource(R.string.order_cash_payment),
                    alertText = "",
                    iconRes = R.drawable.ic_ball_green,
                    textColor = DarkGray,
                    backgroundColor = GreenBG
                )
            }

            // Weights are relative. On wide screens, items 0.38, divider 0.005, payments 0.38,
            // divider 0.005 and delivery 0.24 give roughly 38/38/24 percent. On narrow screens,
            // items 1.0, divider 0.005 and payments 1.0 give about 49.9 percent to each panel.
            Row(
                modifier = Modifier.fillMaxSize()
            ) {
                // Items and totals panel
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(if (breakpoint >= LARGE_SCREEN_BREAKPOINT) 0.38f else 1.0f)
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState())
                            .scrollbar(
                                state = rememberLazyListState(),
                                horizontal = false,
                                knobColor = GrayAccent,
                                trackColor = Color.Transparent,
                                thickness = 6.dp,
                                visibleAlpha = 1.0f
                            )
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Weight 1.0 against the sync button's 0.8 splits the header row about
                            // 56/44 when the button is shown. Without it the title takes the whole
                            // row.
                            ParrotH2Text(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1.0f)
                                    .padding(
                                        horizontal = ParrotTheme.dimens.xlargeSpacing,
                                        vertical = ParrotTheme.dimens.xxlargeSpacing
                                    ),
                                text = stringResource(R.string.order_detail_title),
                                textAlign = TextAlign.Start
                            )
                            // The refresh button appears only when the view model exposes
                            // showSyncButton. A tap calls onSync directly, without the
                            // multipleEventsCutter.
                            if (showSyncButtonVisible) {
                                TextButton(
                                    onClick = { viewModel.onSync() },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .weight(0.8f)
                                        .padding(vertical = ParrotTheme.dimens.normalSpacing)
                                        .padding(end = ParrotTheme.dimens.xlargeSpacing)
                                        .testTag("btnSync")
                                        .layoutId("btnSync"),
                                    shape = ParrotTheme.shapes.medium
                                ) {
                                    Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
                                }
                            }
                        }
                        Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = ParrotTheme.dimens.xlargeSpacing,
                                    end = ParrotTheme.dimens.xlargeSpacing,
                                    bottom = ParrotTheme.dimens.xxlargeSpacing
                                ),
                            shape = RoundedCornerShape(ParrotTheme.dimens.spacing16),
                            backgroundColor = Color.White,
                            border = BorderStroke(0.5.dp, DarkGray.copy(alpha = 0.15f)),
                            elevation = 0.dp
                        ) {
                            // The arguments are positional, so their order must match the
                            // parameter list of OrderSummaryContent. Reordering two strings, such
                            // as the subtotal and the taxes, would still compile but show the
                            // wrong values.
                            OrderSummaryContent(
                                orderSpecialInstructions,
                                orderItemsTotalValue,
                                orderDiscountLabel,
                                orderDiscountsTotalValue,
                                orderServicesChargesTotalValue,
                                orderSubtotalValue,
                                orderTaxesValue,
                                orderIEPSValue,
                                orderTotalValue,
                                paymentExceededText,
                                rem,
                                orderItems,
                                serviceCharges,
                                isOrderDiscountUsage,
                                orderDiscountUsages,
                                isOrderIntegration,
                                displayTaxes,
                                displayIEPS,
                                verifyIsMissingPayEnable()
                            )
                        }
                    }
                }

                // Thin divider with weight 0.005 between the items and payments panels. It is
                // present in both layouts.
                VerticalDivider(
                    Modifier
                        .padding(vertical = ParrotTheme.dimens.xxxlargeSpacing)
                        .weight(0.005f),
                    DarkGray.copy(alpha = 0.1f),
                    4.dp
                )

                // Payments panel
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(if (breakpoint >= LARGE_SCREEN_BREAKPOINT) 0.38f else 1.0f),
                    horizontalArrangement = Arrangement.Center
                ) {
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .scrollbar(
                                state = rememberLazyListState(),
                                horizontal = false,
                                knobColor = GrayAccent,
                                trackColor = Color.Transparent,
                                thickness = 6.dp,
                                visibleAlpha = 1.0f
                            )
                    ) {
                        // Shown only when the view model enables delivery codes. Null rtExpDate
                        // and rtCode become empty strings, and an empty deliveryCode is also
                        // passed as a separate flag. The two lambdas retry fetching the RT code
                        // and the delivery code respectively.
                        if (viewModel.deliveryCodeEnabled) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = ParrotTheme.dimens.xlargeSpacing,
                                        vertical = ParrotTheme.dimens.xxlargeSpacing
                                    )
                            ) {
                                DeliveryCodeContent(
                                    viewModel.rtExpDate ?: "",
                                    viewModel.rtCode ?: "",
                                    viewModel.deliveryCode,
                                    viewModel.rtError,
                                    viewModel.isRTLoading,
                                    viewModel.deliveryCode.isEmpty(),
                                    viewModel.isDeliveryCodeLoading,
                                    { viewModel.onRetryGetRTCode() },
                                    { viewModel.onRetryDeliveryCode() }
                                )
                            }
                        }

                        // The pick-up advice appears above the payments header, after a spacer,
                        // whenever the view model's showPickUpMessage is true.
                        if (showPickUpMessage) {
                            Spacer(modifier = Modifier.height(ParrotTheme.dimens.xlargeSpacing))
                            AdviceContent(
                                stringResource(R.string.order_pick_up_message),
                                Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = ParrotTheme.dimens.xlargeSpacing,
                                        end = ParrotTheme.dimens.xlargeSpacing
                                    )
                            )
                        }

                        Row(
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            ParrotH2Text(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1.0f)
                                    .padding(
                                        horizontal = ParrotTheme.dimens.xlargeSpacing,
                                        vertical = ParrotTheme.dimens.xxlargeSpacing
                                    ),
                                text = stringResource(R.string.order_detail_payments_title),
                                textAlign = TextAlign.Start
                            )
                            // Because && binds tighter than ||, this reads as: (payment info shown
                            // AND something remains AND not canceled) OR the finished order is
                            // editable. Example: remaining 0 on an editable finished order still
                            // enables the button.
                            val paymentButtonIsEnabled = displayPaymentInfo && remaining.orZero() > 0 &&
                                !isOrderCanceled || isFishedOrderEditable
                            // The header button appears once payments exist or nothing remains.
                            // Example: no payments and 150 remaining hides it.
                            // displayMissingPaymentContent then shows MissingPaymentsContent,
                            // which has its own modify-payments callback.
                            if (orderPaymentWithChange.isNotEmpty() || remaining.orZero() == 0) {
                                Button(
                                    onClick = {
                                        multipleEventsCutter.processEvent {
                                            viewModel.verifyCreatePaymentAuthorization()
                                        }
                                    },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .weight(0.8f)
                                        .padding(vertical = ParrotTheme.dimens.normalSpacing)
                                        .padding(end = ParrotTheme.dimens.xlargeSpacing)
                                        .testTag("btnOrderModifyPayment")
                                        .layoutId("btnOrderModifyPayment"),
                                    enabled = paymentButtonIsEnabled,
                                    shape = ParrotTheme.shapes.medium,
                                    colors = ButtonDefaults.buttonColors(backgroundColor = Black),
                                    contentPadding = PaddingValues(
                                        horizontal = 0.dp,
                                        vertical = ParrotTheme.dimens.spacing8
                                    )
                                ) {
                                    // The button text is derived from the current payment list by
                                    // PaymentButtonLabel.
                                    PaymentButtonLabel(orderPaymentWithChange)
                                }
                            }
                        }

                        // Shown above the payments list only when displayMissingPaymentMessage
                        // holds, meaning payments exist and no change is owed.
                        if (displayMissingPaymentMessage()) {
                            AdviceContent(
                                stringResource(R.string.order_missing_payment_message),
                                Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = ParrotTheme.dimens.xlargeSpacing,
                                        end = ParrotTheme.dimens.xlargeSpacing,
                                        bottom = ParrotTheme.dimens.spacing8
                                    )
                            )
                        }

                        // With no payments and money still owed, or a finished order with
                        // incomplete payment, the placeholder content replaces the list entirely.
                        if (displayMissingPaymentContent()) {
                            MissingPaymentsContent(
                                onModifyPaymentsClick = { viewModel.verifyCreatePaymentAuthorization() },
                                isOrderCanceled = isOrderCanceled
                            )
                        } else {
                            // These heights start at 1.dp and are remembered inside the else
                            // branch. If the branch leaves composition, when
                            // MissingPaymentsContent takes over, they are forgotten and start
                            // again at 1.dp when the list returns.
                            var paymentsListHeight by remember { mutableStateOf(1.dp) }
                            var paymentItemHeight by remember { mutableStateOf(1.dp) }
                            var paymentsExtraHeight by remember { mutableStateOf(1.dp) }
                            // This LazyColumn sits inside a verticalScroll Column. It must receive
                            // a bounded height, because a lazy list measured with infinite maximum
                            // height fails. The height comes from the measured rows.
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = ParrotTheme.dimens.xlargeSpacing)
                                    .padding(bottom = ParrotTheme.dimens.xxlargeSpacing)
                                    .height(paymentsListHeight),
                                state = rememberLazyListState()
                            ) {
                                // Every row writes to the same paymentItemHeight, and the last
                                // reported value wins. The list height is that one row height
                                // times the number of payments, plus the extra height. Example: 3
                                // payments at 56.dp with 24.dp extra give 3 × 56 + 24 = 192.dp.
                                itemsIndexed(orderPaymentWithChange) { _, payment ->
                                    OrderPaymentItem(
                                        payment = payment,
                                        viewModel = viewModel,
                                        multipleEventsCutter = multipleEventsCutter,
                                        isOrderEditable = isOrderEditable,
                                        isFishedOrderEditable = isFishedOrderEditable,
                                        density = localDensity,
                                        onItemHeightChanged = { paymentItemHeight = it },
                                        onExtraHeightChanged = { paymentsExtraHeight = it }
                                    )
                                }
                                // The list is not scrollable by itself, so its height follows the measured items
                                paymentsListHeight = paymentItemHeight * orderPaymentWithChange.size + paymentsExtraHeight
                            }
                        }

                        // Narrow layout: delivery data is stacked at the bottom of the payments
                        // column. The wide layout puts the same content in its own panel, and
                        // since the breakpoint checks are complementary, only one of the two is
                        // composed.
                        if (breakpoint < LARGE_SCREEN_BREAKPOINT && deliveryDataIsVisible) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Column {
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // Pick-up orders get the pick-up title. Every other order
                                        // type, including a null order, gets the delivery title.
                                        val deliveryTitle = if (order?.orderType == OrderType.PICK_UP) {
                                            stringResource(R.string.order_pick_up_title)
                                        } else {
                                            stringResource(R.string.order_delivery_title)
                                        }
                                        ParrotH2Text(
                                            modifier = Modifier
                                                .wrapContentWidth()
                                                .padding(
                                                    horizontal = ParrotTheme.dimens.xlargeSpacing,
                                                    vertical = ParrotTheme.dimens.xxlargeSpacing
                                                )
                                                .testTag("textOrderAttrDeliveryTitle")
                                                .layoutId("textOrderAttrDeliveryTitle"),
                                            text = deliveryTitle,
                                            textAlign = TextAlign.Start
                                        )
                                        // The share icon is visible for online orders only. The
                                        // same openShareDialog callback is also handed to
                                        // DeliveryData.
                                        if (shareDataIsVisible) {
                                            IconButton(
                                                onClick = { viewModel.openShareDialog() },
                                                modifier = Modifier.wrapContentWidth()
                                            ) {
                                                Icon(imageVector = Icons.Default.Share, contentDescription = null)
                                            }
                                        }
                                    }
                                    // Positional arguments must follow DeliveryData's parameter
                                    // order. The three lambdas, in order, edit the eater data,
                                    // open the share dialog and launch the delivery-address
                                    // intent.
                                    DeliveryData(
                                        eaterName,
                                        eaterPhoneWithoutLada,
                                        showDeliveryAddress,
                                        deliveryAddress,
                                        paymentInformationType,
                                        paymentInformationAmount,
                                        buttonModifyDataIsVisible,
                                        shareDataIsVisible,
                                        { viewModel.navigateToEditEaterData() },
                                        { viewModel.openShareDialog() },
                                        Modifier.padding(
                                            start = ParrotTheme.dimens.xlargeSpacing,
                                            end = ParrotTheme.dimens.xlargeSpacing,
                                            bottom = ParrotTheme.dimens.xxlargeSpacing
                                        ),
                                        { viewModel.deliveryAddressIntent() }
                                    )
                                }
                            }
                        }
                    }
                }

                // Delivery data panel on large screens
                if (breakpoint >= LARGE_SCREEN_BREAKPOINT && deliveryDataIsVisible) {
                    // Wide layout only: a second divider and a third panel, added only when
                    // deliveryDataIsVisible holds. Otherwise the two panels share the full width
                    // by their 0.38 weights.
                    VerticalDivider(
                        Modifier
                            .padding(vertical = ParrotTheme.dimens.xxxlargeSpacing)
                            .weight(0.005f),
                        DarkGray.copy(alpha = 0.1f),
                        4.dp
                    )
                    // Weight 0.24 makes this panel narrower than the other two. Its content
                    // repeats the narrow-layout block, including the same test tag, which is safe
                    // because the two are never composed together.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(0.24f),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                val deliveryTitle = if (order?.orderType == OrderType.PICK_UP) {
                                    stringResource(R.string.order_pick_up_title)
                                } else {
                                    stringResource(R.string.order_delivery_title)
                                }
                                ParrotH2Text(
                                    modifier = Modifier
                                        .wrapContentWidth()
                                        .padding(
                                            horizontal = ParrotTheme.dimens.xlargeSpacing,
                                            vertical = ParrotTheme.dimens.xxlargeSpacing
                                        )
                                        .testTag("textOrderAttrDeliveryTitle")
                                        .layoutId("textOrderAttrDeliveryTitle"),
                                    text = deliveryTitle,
                                    textAlign = TextAlign.Start
                                )
                                if (shareDataIsVisible) {
                                    IconButton(
                                        onClick = { viewModel.openShareDialog() },
                                        modifier = Modifier.wrapContentWidth()
                                    ) {
                                        Icon(imageVector = Icons.Default.Share, contentDescription = null)
                                    }
                                }
                            }
                            DeliveryData(
                                eaterName,
                                eaterPhoneWithoutLada,
                                showDeliveryAddress,
                                deliveryAddress,
                                paymentInformationType,
                                paymentInformationAmount,
                                buttonModifyDataIsVisible,
                                shareDataIsVisible,
                                { viewModel.navigateToEditEaterData() },
                                { viewModel.openShareDialog() },
                                Modifier.padding(
                                    start = ParrotTheme.dimens.xlargeSpacing,
                                    end = ParrotTheme.dimens.xlargeSpacing,
                                    bottom = ParrotTheme.dimens.xxlargeSpacing
                                ),
                                { viewModel.deliveryAddressIntent() }
                            )
                        }
                    }
                }
            }
        }

        // POS notifications, shown on top of the screen
        val posNotifications by viewModel.posNotifications.collectAsState(initial = emptyList())
        // collectAsState needs an initial empty list here, so nothing is shown until the first
        // emission. Clicks, dismissals by id and alarms are each forwarded to the view model.
        if (posNotifications.isNotEmpty()) {
            PosNotification(
                posNotifications = posNotifications,
                onNotificationClick = { notification ->
                    viewModel.onPosNotificationClick(notification)
                },
                onDismiss = { id ->
                    viewModel.resetNotification(id)
                },
                onAlarm = { viewModel.onAlarm() }
            )
        }

        // Loading overlay
        if (loading == true) {
            // Semi-transparent full-screen box drawn above everything else. Its empty clickable
            // handler consumes taps so they do not reach the content underneath.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Black.copy(alpha = 0.5f))
                    // Consumes clicks so the content behind the overlay can't be used
                    .clickable { },
                contentAlignment = Alignment.Center
            ) {
                // The loading animation is read from the app's assets. The composition is null
                // until it has loaded, and LottieAnimation accepts that.
                val composition by rememberLottieComposition(
                    LottieCompositionSpec.Asset("lottie_loading.json")
                )
                // Int.MAX_VALUE is the value Lottie uses for endless iteration, so the animation
                // loops for as long as loading is true. It is scaled to 35 percent of its size.
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier.scale(0.35f),
                    iterations = Int.MAX_VALUE
                )
            }
        }
    }
}
