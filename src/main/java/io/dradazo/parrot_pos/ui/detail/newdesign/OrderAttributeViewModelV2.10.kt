package io.dradazo.parrot_pos.ui.detail.newdesign

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.parrot_pos.common.notification.BaseNotificationViewModel
import io.dradazo.parrot_pos.database.models.DBNotificationStatus
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderEditionState
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.catalogs.VoidReason
import io.dradazo.parrot_pos.domain.order.LockAction
import io.dradazo.parrot_pos.domain.order.SplitCheckCard
import io.dradazo.parrot_pos.domain.repositories.OnlineOrderingRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.domain.repositories.SplitCheckRepository
import io.dradazo.parrot_pos.domain.usecases.pay.RemovePaymentUseCase
import io.dradazo.parrot_pos.domain.usecases.pos.PrintPartialPaymentTicketResult
import io.dradazo.parrot_pos.domain.usecases.pos.PrintPartialPaymentTicketUseCase
import io.dradazo.parrot_pos.ui.detail.AttemptReadyForPickupEvent
import io.dradazo.parrot_pos.ui.detail.OrderAttributeViewState
import io.dradazo.parrot_pos.ui.payment.OrderPaymentWithChange
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.jetbrains.annotations.VisibleForTesting

// Order payment printing, removal, restore, notification and setter members of the view model.
// Members used here and declared in the class's other parts:
//   fun handleError(error: RepositoryError)
//   private fun notifySplitChecks()
//   val resourceConverter: ResourceConverter
//   fun onRefreshScreen(order: Order)
@HiltViewModel
class OrderAttributeViewModelV2 @Inject constructor(
    internal val posRepository: OrderPOSRepository,
    private val splitCheckRepository: SplitCheckRepository,
    internal val onlineOrderingRepository: OnlineOrderingRepository,
    private val removePaymentUseCase: RemovePaymentUseCase,
    private val printPartialPaymentTicketUseCase: PrintPartialPaymentTicketUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseNotificationViewModel() {

    /**
     * Permission used to know if current user has privilege to edit any order
     */
    var isEditOrderPermission by notifyDelegate(false)

    /**
     * Property used to know if editing is disabled after the order is printed
     */
    var isDisableEditAfterPrint by notifyDelegate(false)

    private var voidReason: VoidReason? = null
    var orderPayment: OrderPayment? = null

    private val _order: MutableStateFlow<Order?>
    private val _splitCheckCards: MutableStateFlow<List<SplitCheckCard>>

    private val currentEditionState: () -> OrderEditionState

    var isFinishedOrderEditable by notifyDelegate(false, false)

    var isFinishedOrderPaymentIncomplete by notifyDelegate(false, false)

    var orderItems: StateFlow<List<OrderItem>>
    var orderPaymentWithChange: StateFlow<List<OrderPaymentWithChange>>
    var orderDiscountUsages: StateFlow<List<DiscountUsage>>
    var deliveryPaymentInformationType: MutableStateFlow<String>
    var deliveryPaymentInformationAmount: MutableStateFlow<String>
    var displayTaxes: StateFlow<Boolean>
    var displayIEPS: StateFlow<Boolean>
    private val _viewState: MutableStateFlow<OrderAttributeViewState>

    var deliveryCodeEnabled by notifyDelegate(false)
    var deliveryCode by notifyDelegate("")

    var isDeliveryCodeLoading by notifyDelegate(false)

    private val readyForPickupChannel: SendChannel<AttemptReadyForPickupEvent>

    fun printSplitTicket(item: OrderPaymentWithChange) {
        viewModelScope.launch {
            val result = printPartialPaymentTicketUseCase(
                item,
                _order.value,
                orderPaymentWithChange.value.indexOf(item) + 1
            )
            // Only an error changes the view state; a successful print leaves the screen as it is.
            if (result is PrintPartialPaymentTicketResult.Error) {
                _viewState.value = OrderAttributeViewState.Error(result.message)
            }
        }
    }

    fun readyForPickup() {
        readyForPickupChannel.trySend(AttemptReadyForPickupEvent)
    }

    @VisibleForTesting
    suspend fun refreshOrder() {
        // Without a loaded order there is nothing to refresh, so the call returns quietly.
        val orderId = _order.value?.id ?: return
        // LockAction.NONE fetches the detail without taking or releasing a lock on the order.
        val result = posRepository.posOrderDetail(orderId, LockAction.NONE)
        if (result.isError()) {
            handleError(result.requireError)
            return
        }
        _order.value = result.requireResult
        // The screen is rebuilt from the value just stored, not from the result object.
        _order.value?.let(::onRefreshScreen)
    }

    /**
     * Method used to remove the selected order payment
     */
    fun removePayment(requestCode: Int, voidReason: VoidReason?, authorizedById: String?) {
        // A removal without a void reason is ignored, and the stored reason and the view state
        // stay unchanged.
        voidReason ?: return
        // The reason is kept before the use case runs, so it stays set even if no payment is
        // selected.
        this.voidReason = voidReason
        // Nothing happens when no payment is selected, and the loading state is not shown.
        orderPayment?.let { payment ->
            viewModelScope.launch(dispatcher) {
                // Loading is set before the flow is collected; the collector is then responsible
                // for leaving this state.
                _viewState.value = OrderAttributeViewState.Loading
                removePaymentUseCase(
                    voidReason,
                    authorizedById,
                    payment,
                    currentEditionState()
                ).collect(removePaymentCollector(requestCode, payment))
            }
        }
    }

    /**
     * Method to cancel the order's split checks and restore the order
     */
    fun restoreOrder() {
        viewModelScope.launch {
            val result = splitCheckRepository.posSplitCheckCancel(
                _splitCheckCards.value.map {
                    // A card without a split check still sends an empty id, so the list sent has
                    // one id per card.
                    it.splitCheck?.id.orEmpty()
                }
            )
            if (result.isError()) {
                _viewState.value = OrderAttributeViewState.Error(result.requireError.message)
                // On failure the cards are kept, so the user can retry the restore.
                return@launch
            }
            // The cards are cleared only after the server confirms the cancel, and split check
            // listeners are notified after that.
            _splitCheckCards.value = ArrayList()
            notifySplitChecks()
        }
    }

    /*
    * Method used to get if order alreadySendNotification
    * */
    fun sendNotification() = _order.value?.alreadySendNotification ?: false

    /**
     * Update order status to sent
     * */
    fun sendOrderNotification(order: Order) {
        viewModelScope.launch {
            val resultPosUpdateOrderNotificationStatus =
                onlineOrderingRepository.posUpdateOrderNotificationStatus(
                    order.id,
                    DBNotificationStatus.SENT
                )
            if (resultPosUpdateOrderNotificationStatus.isError()) {
                _viewState.value = OrderAttributeViewState.Error(
                    if (resultPosUpdateOrderNotificationStatus.error?.code == "CONNECTION_ERROR") {
                        resourceConverter.convertString(io.dradazo.parrot_pos.R.string.error_sent_notifications)
                    } else resultPosUpdateOrderNotificationStatus.requireError.message
                )

                return@launch
            }
            // The order is marked as notified only after the status update succeeds, so a failed
            // update can be retried.
            _order.value = order.copy(alreadySendNotification = true)
            _viewState.value =
                OrderAttributeViewState.Success(
                    resourceConverter.convertString(
                        io.dradazo.parrot_pos.R.string.success_sent_notification
                    )
                )
        }
    }

}
