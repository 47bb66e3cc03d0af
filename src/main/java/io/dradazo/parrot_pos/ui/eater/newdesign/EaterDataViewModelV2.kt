/*
 * ViewModel for the screen where an eater's phone, name and address are entered or edited for a
 * delivery or pick-up order. initFlow must run first: it stores the order or preorder, picks the
 * EaterFlow and loads any existing phone number and payment data. The screen then edits the
 * Compose-state fields and calls validateData, which sets isDataValid. onSave branches on the
 * EaterFlow: create flows save the eater data and go to the menu, while edit flows save the eater
 * data, update the order and, for delivery, store the payment information before going back.
 * Progress and errors go out through viewState, and navigation goes out through navigationEvent.
 */
package io.dradazo.parrot_pos.ui.eater.newdesign

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.ext.toStateFlow
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.RepositoryErrorType
import io.dradazo.core.ResourceConverter
import io.dradazo.core.domain.Dispatcher
import io.dradazo.core.domain.Outcome
import io.dradazo.local_comm.domain.entities.DeliveryPaymentType
import io.dradazo.local_comm.domain.requests.CreateEaterData
import io.dradazo.local_comm.domain.requests.DeliveryPaymentOrderInformation
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.domain.mapToPreOrder
import io.dradazo.parrot_pos.domain.repositories.EaterRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.domain.usecases.pos.CreateEaterDataUseCase
import io.dradazo.parrot_pos.domain.usecases.pos.CreatePaymentInformationUseCase
import io.dradazo.parrot_pos.domain.usecases.pos.PaymentInformationUseCase
import io.dradazo.parrot_pos.domain.usecases.pos.ValidateEaterDataUseCase
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.mappers.api_local.mapUpdateOrderData
import io.dradazo.parrot_pos.ui.eater.EaterDataNavigationEvent
import io.dradazo.parrot_pos.ui.eater.EaterDataViewState
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder
import io.dradazo.parrot_pos.ui.order.OrderFlow
import io.dradazo.parrot_pos.utils.POSFormats
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Hilt injects the use cases and repositories; repository and use-case calls made from onSave run
 * on the injected IO dispatcher.
 */
@HiltViewModel
class EaterDataViewModelV2 @Inject constructor(
    private val validateUserData: ValidateEaterDataUseCase,
    private val createEaterData: CreateEaterDataUseCase,
    private val eaterRepository: EaterRepository,
    private val orderPOSRepository: OrderPOSRepository,
    private val paymentInformationUseCase: PaymentInformationUseCase,
    private val createPaymentInformationUseCase: CreatePaymentInformationUseCase,
    private val resourceManager: ResourceConverter,
    private val posConfigManager: POSConfigManager,
    @Dispatcher.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    companion object {
        /**
         * validateAndSearchPhoneNumber uses these as an inclusive length range, so numbers of 10
         * to 15 characters are searched.
         */
        const val MAX_PHONE_NUMBER_SIZE = 15
        const val MIN_PHONE_NUMBER_SIZE = 10

        const val POSTAL_CODE_SIZE = 5
    }

    /**
     * initFlow chooses this value from whether an order or a preorder was given. It then decides
     * which branch onSave takes, the button label, and whether validation also checks payment.
     */
    enum class EaterFlow {
        NONE, CREATE_DELIVERY, CREATE_PICK_UP, EDIT_DELIVERY, EDIT_PICK_UP
    }

    /**
     * Set only by initFlow. It stays null in the create flows, and updateOrder returns early when
     * it is null.
     */
    private var order: Order? = null

    /**
     * Set to true in place of publishing the eater found or not found state when the screen was
     * opened from the order detail flow.
     */
    private var showAfterEnterScreen = false
    private var orderFlow: OrderFlow = OrderFlow.NONE

    private val _preorder: MutableStateFlow<PreOrder?> = MutableStateFlow(null)
    val preorder = _preorder.asStateFlow()

    private val _viewState: MutableStateFlow<EaterDataViewState> =
        MutableStateFlow(EaterDataViewState.Idle)
    val viewState = _viewState.asStateFlow()
    /**
     * Each event is a short pulse: navigateTo sets it and then resets it to Idle, so the same
     * event can be sent again later.
     */
    private val _navigationEvent: MutableStateFlow<EaterDataNavigationEvent> =
        MutableStateFlow(EaterDataNavigationEvent.Idle)
    val navigationEvent: StateFlow<EaterDataNavigationEvent> = _navigationEvent.asStateFlow()

    /**
     * Follows the view state and is true while it is Loading.
     */
    val loading = viewState.map {
        it is EaterDataViewState.Loading
    }.toStateFlow(viewModelScope, false)

    /**
     * Compose state that the UI writes while the user types and that searchPhone overwrites when
     * it finds a stored eater.
     */
    var phoneNumber by mutableStateOf<String>("")
    var firstName by mutableStateOf("")
    var lastName by mutableStateOf("")
    var street by mutableStateOf("")
    var externalNum by mutableStateOf("")
    var interiorNumber by mutableStateOf("")
    var zipCode by mutableStateOf("")
    var settlement by mutableStateOf("")
    var inBetweenStreets by mutableStateOf("")
    var reference by mutableStateOf("")
    /**
     * Changes only through validateData, so it can lag behind the fields until that is called
     * again.
     */
    var isDataValid by mutableStateOf(false)
    /**
     * Formatted price text, set from the order total by loadOrder or from the preorder total by
     * loadPreOrder.
     */
    var total by mutableStateOf("0")

    /**
     * Written only when loading payment information fails, when it is reset to two empty strings.
     */
    private var deliveryPaymentOrderInformation by mutableStateOf<DeliveryPaymentOrderInformation?>(
        null
    )

    var deliveryPaymentType by mutableStateOf<DeliveryPaymentType?>(null)
    var cashFromClient by mutableStateOf<String?>(null)

    /**
     * Set by initFlow and true only when an existing delivery order is being edited.
     */
    var paymentInformationAvailable by mutableStateOf(false)

    /**
     * Set by initFlow and true in both create flows.
     */
    var paymentInformationWarning by mutableStateOf(false)

    var orderType by mutableStateOf(OrderType.DELIVERY)

    /**
     * A plain field, not Compose state, so changing it does not recompose the screen by itself.
     */
    var eaterFlow: EaterFlow = EaterFlow.NONE

    /**
     * Saves the entered eater data through the use case. On success it sends NavigateToMenu with
     * the current phone number, and no order is touched here.
     */
    private suspend fun createDeliveryAndPickUpOrder() {

        when (val result = createEaterData.invoke(
            email = null,
            phoneNumber = phoneNumber,
            name = firstName,
            lastname = lastName,
            street = street,
            externalNum = externalNum,
            internalNum = interiorNumber,
            district = settlement,
            postalCode = zipCode,
            inBetweenStreets = inBetweenStreets,
            reference = reference,
        )) {
            is Outcome.Success -> {
                navigateTo(EaterDataNavigationEvent.NavigateToMenu(phoneNumber))

            }
            else -> {
                // Any result other than success shows the generic retry error.
                _viewState.value = EaterDataViewState.Error(R.string.an_error_occurred_try_again)
            }
        }
    }

    /**
     * Builds the eater request that updateOrder attaches to the order, always with a null email.
     */
    private fun createEaterData() = CreateEaterData(
        email = null,
        firstName = firstName,
        lastName = lastName,
        phoneNumber = phoneNumber,
        street = street,
        externalNum = externalNum,
        interiorNumber = interiorNumber,
        postalCode = zipCode,
        district = settlement,
        inBetweenStreets = inBetweenStreets,
        reference = reference,
    )

    /**
     * A missing total is formatted as 0. The phone search only runs when the stored number has a
     * valid length, and the payment data is loaded afterwards in either case.
     */
    private suspend fun loadOrder(order: Order) {
        total = POSFormats.toPrice(order.total ?: 0)
        phoneNumber = order.eaterPhone ?: ""
        validateAndSearchPhoneNumber(phoneNumber)
        loadPaymentInformation(order.id)
    }

    /**
     * Saves the current view state, shows Loading during the call, and then restores the saved
     * state, so it does not replace a state that the phone search set just before.
     */
    private suspend fun loadPaymentInformation(orderId: String) {
        val previousState = _viewState.value
        _viewState.value = EaterDataViewState.Loading
        val results = paymentInformationUseCase(orderId)
        if (results is Outcome.Success) {
            // On success a blank stored type leaves deliveryPaymentType unchanged, and a missing
            // amount becomes an empty cash string.
            results.data?.takeIf { it.deliveryPaymentType.isNotBlank() }?.let {
                // A blank stored type is skipped; valueOf throws IllegalArgumentException if the
                // stored type name does not match a DeliveryPaymentType constant.
                deliveryPaymentType = DeliveryPaymentType.valueOf(it.deliveryPaymentType)
            }
            cashFromClient = results.data?.deliveryPaymentAmount ?: ""
        } else if (results is Outcome.Error || results is Outcome.ErrorMessage) {
            deliveryPaymentOrderInformation = DeliveryPaymentOrderInformation("", "")
            cashFromClient = ""
        }
        _viewState.value = previousState
    }

    private fun loadPreOrder(preOrder: PreOrder) {
        // The total is converted with toInt before it is formatted.
        total = POSFormats.toPrice(preOrder.total.toInt())

    }

    /**
     * Launched without being awaited. It holds the event for 100 ms and then sets Idle, because a
     * StateFlow would not emit a value equal to the current one.
     */
    private fun navigateTo(navigation: EaterDataNavigationEvent) = viewModelScope.launch {
        _navigationEvent.value = navigation
        delay(100)
        _navigationEvent.value = EaterDataNavigationEvent.Idle
    }

    /**
     * Looks up a stored eater by phone number. A connection error shows an Error state, any other
     * error shows EaterNotFound, and a successful call copies the eater's fields, turning null
     * optional fields into empty strings.
     */
    private suspend fun searchPhone(phoneNumber: String) {
        val results = eaterRepository.posGetEaterByPhoneNumber(
            phoneNumber = phoneNumber
        )
        if (results.isError) {

            val error = if (results.requireError.errorType == RepositoryErrorType.CONNECTION_ERROR) {
                EaterDataViewState.Error(R.string.external_number_is_required)
            } else {
                null
            }
            shouldShowMessageEaterFound(error ?: EaterDataViewState.EaterNotFound(R.string.external_number_is_required))
        } else {
            results.result?.let { result ->
                result.eater?.let { eater ->
                    this.phoneNumber = eater.phoneNumber
                    firstName = eater.firstName
                    lastName = eater.lastName ?: ""
                    street = eater.street
                    externalNum = eater.externalNum
                    interiorNumber = eater.interiorNumber ?: ""
                    zipCode = eater.zipCode
                    settlement = eater.district
                    inBetweenStreets = eater.inBetweenStreets ?: ""
                    reference = eater.reference ?: ""
                }
            }
            // Published after any successful call, even when the result or its eater is null and
            // no fields were copied.
            shouldShowMessageEaterFound(EaterDataViewState.EaterFound(R.string.street_is_required))
        }
    }

    /**
     * In the order detail flow the state is not published; only the flag is set.
     */
    private fun shouldShowMessageEaterFound(eaterDataViewState: EaterDataViewState) {
        if (orderFlow == OrderFlow.ORDER_DETAIL) {
            showAfterEnterScreen = true
        } else {
            _viewState.value = eaterDataViewState
        }

    }

    /**
     * Saves the eater data first, and only on success updates the order as a delivery, which then
     * goes on to store the payment information.
     */
    private suspend fun updateDeliveryOrder() {
        val result = createEaterData.invoke(
            email = null,
            phoneNumber = phoneNumber,
            name = firstName,
            lastname = lastName,
            street = street,
            externalNum = externalNum,
            internalNum = interiorNumber,
            district = settlement,
            postalCode = zipCode,
            inBetweenStreets = inBetweenStreets,
            reference = reference,
        )
        when (result) {
            is Outcome.Success -> {
                updateOrder(order, isDeliveryOrder = true)
            }

            else -> {
                _viewState.value = EaterDataViewState.Error(R.string.an_error_occurred_try_again)
            }
        }
    }


    /**
     * Sets Loading before the null check, so a null order returns with Loading still set; onSave
     * then resets it to Idle.
     */
    private suspend fun updateOrder(order: Order?, isDeliveryOrder: Boolean = true) {
        _viewState.value = EaterDataViewState.Loading
        order ?: return
        val eater = createEaterData()
        // The existing order is turned back into a preorder and sent with the current eater data,
        // the logged-in user as editor, and the order's version.
        val updateOrderData = mapUpdateOrderData(
            input = order.mapToPreOrder(),
            originalOrderId = order.id,
            eaterData = eater,
            editorId = posConfigManager.user.id,
            editorFullName = posConfigManager.user.fullName,
            version = order.version
        )
        val result = orderPOSRepository.posUpdateOrder(
            authorizedById = null,
            orderData = updateOrderData
        )
        if (result.isError) {
            // The error code "order.conflict" is shown as a localized conflict message; any other
            // error shows its displayable text, or an empty string.
            val error = if (result.requireError.code == "order.conflict") {
                resourceManager.convertString(R.string.order_update_conflict_error)
            } else {
                result.error?.displayableError ?: ""
            }
            _viewState.value = EaterDataViewState.ErrorMessage(
                error
            )
        } else if (!isDeliveryOrder) {
            navigateTo(EaterDataNavigationEvent.NavigateBack)
        } else {
            upsertPaymentInformation(order)
        }
    }

    /**
     * Requires deliveryPaymentType to be set, because the !! below throws otherwise. Only CASH
     * sends the cash text as the amount; other types send null.
     */
    private suspend fun upsertPaymentInformation(order: Order) {
        _viewState.value = EaterDataViewState.Loading
        val amount = if (deliveryPaymentType == DeliveryPaymentType.CASH) {
            cashFromClient
        } else {
            null
        }
        when (
            val createPayment = createPaymentInformationUseCase(
                orderId = order.id,
                deliveryPaymentType = deliveryPaymentType!!.name,
                deliveryPaymentAmount = amount
            )
        ) {
            is Outcome.Success -> {
                navigateTo(EaterDataNavigationEvent.NavigateBack)
            }
            is Outcome.ErrorMessage -> {
                _viewState.value = EaterDataViewState.ErrorMessage(
                    createPayment.message
                )
            }
            is Outcome.Error -> {
                _viewState.value = EaterDataViewState.Error(
                    createPayment.message
                )
            }
            else -> {}
        }
    }

    /**
     * The use case is asked for full address validation only for delivery orders. After it
     * succeeds, only EDIT_DELIVERY adds payment rules: CARD passes, CASH must cover the order
     * total, and a missing type fails.
     */
    private fun validateDataInternal(): Boolean {
        val result = validateUserData(
            fullData = orderType == OrderType.DELIVERY,
            phoneNumber = phoneNumber,
            name = firstName,
            street = street,
            externalNum = externalNum,
            zipCode = zipCode,
        )

        if (result !is Outcome.Success) return false

        return when (eaterFlow) {
            EaterFlow.EDIT_DELIVERY -> {
                when (deliveryPaymentType) {
                    DeliveryPaymentType.CARD -> true
                    DeliveryPaymentType.CASH -> {
                        // A null or non-numeric cash text counts as 0.0, so it passes only when
                        // the order total is also 0.
                        val amount = (cashFromClient?.toDoubleOrNull() ?: 0.0)
                        val orderTotal = order?.total?.let { POSFormats.toPriceWithoutSymbol(it) } ?: 0.0

                        // The cash amount must cover the total; a typed decimal point needs a fractional part
                        val hasPoint = (cashFromClient?.indexOf(".") ?: -1) > 0
                        // Passes only when the cash covers the total and, if the text has a
                        // decimal point after the first character, digits follow the point.
                        // Example: total 150.00, "200" passes, "150.50" and "200.00" pass,
                        // "200." fails, "149" fails.
                        amount >= orderTotal && (cashFromClient?.endsWith(".") == false || !hasPoint)
                    }

                    else -> false
                }
            }

            else -> true
        }
    }


    /**
     * Chooses the label for the save button from the current flow; NONE uses the fallback
     * resource.
     */
    fun buttonText(): String {
        val idres = when (eaterFlow) {
            EaterFlow.EDIT_DELIVERY, EaterFlow.EDIT_PICK_UP -> R.string.save_data
            EaterFlow.CREATE_DELIVERY -> R.string.continue_payment_and_delivery
            EaterFlow.CREATE_PICK_UP -> R.string.continue_text
            else -> R.string.the_label_was_nt_successfully_printed
        }

        return resourceManager.convertString(idres)

    }

    /**
     * Concatenates the phone, names, street, external number, settlement, cash and zip code into
     * one string that a caller can compare with an earlier snapshot. A null cash value appears as
     * the text "null".
     */
    fun dataHasChange(): String {
        return phoneNumber + firstName + lastName + street + externalNum + settlement + cashFromClient + zipCode
    }


    /**
     * An order takes priority over a preorder. For example, with no order and a pick-up preorder,
     * the flow becomes CREATE_PICK_UP, orderType comes from the preorder, payment information is
     * unavailable and the warning is on.
     */
    fun initFlow(preOrder: PreOrder?, order: Order?, orderFlow: OrderFlow) = viewModelScope.launch {
        _preorder.value = preOrder
        this@EaterDataViewModelV2.order = order
        this@EaterDataViewModelV2.orderFlow = orderFlow
        eaterFlow = when {
            order != null -> {
                if (order.orderType == OrderType.DELIVERY) {
                    EaterFlow.EDIT_DELIVERY
                } else {
                    EaterFlow.EDIT_PICK_UP
                }
            }

            preOrder != null -> {
                if (preOrder.orderType == OrderType.DELIVERY) {
                    EaterFlow.CREATE_DELIVERY
                } else {
                    EaterFlow.CREATE_PICK_UP
                }
            }

            else -> {
                EaterFlow.NONE
            }
        }
        // With neither an order nor a preorder, the order type falls back to DELIVERY and the flow
        // stays NONE.
        orderType = order?.orderType ?: preOrder?.orderType ?: OrderType.DELIVERY
        paymentInformationAvailable = eaterFlow == EaterFlow.EDIT_DELIVERY
        paymentInformationWarning =
            eaterFlow == EaterFlow.CREATE_DELIVERY || eaterFlow == EaterFlow.CREATE_PICK_UP
        if (order != null) {
            loadOrder(order)
        } else if (preOrder != null) {
            loadPreOrder(preOrder)
        }
    }

    /**
     * Runs on the IO dispatcher. The view state goes back to Idle after a branch only while it is
     * still Loading, so an Error or ErrorMessage set inside a branch stays visible.
     */
    fun onSave() = viewModelScope.launch(ioDispatcher) {
        _viewState.value = EaterDataViewState.Loading
        // NONE does nothing, so the view state simply goes from Loading back to Idle.
        when (eaterFlow) {
            EaterFlow.CREATE_DELIVERY, EaterFlow.CREATE_PICK_UP -> createDeliveryAndPickUpOrder()
            EaterFlow.EDIT_DELIVERY -> {
                updateDeliveryOrder()
            }

            EaterFlow.EDIT_PICK_UP -> updateOrder(order, isDeliveryOrder = false)
            else -> {

            }
        }
        if (_viewState.value is EaterDataViewState.Loading) {
            _viewState.value = EaterDataViewState.Idle
        }
    }

    /**
     * The selected payment type's name, or null, for the caller to compare when checking for
     * changes.
     */
    fun paymentHasChange(): String? {
        return deliveryPaymentType?.name
    }

    /**
     * Returns the number only when it was searched, and null otherwise. For example, a 9-character
     * number returns null with no lookup, while a 10-character number is searched and returned.
     * The search may then replace the phoneNumber field with the stored eater's number.
     */
    suspend fun validateAndSearchPhoneNumber(phoneNumber: String): String? {
        // Only numbers with an accepted length are looked up
        val phoneNumberValid = if (phoneNumber.length in MIN_PHONE_NUMBER_SIZE..MAX_PHONE_NUMBER_SIZE) {
            phoneNumber
        } else {
            null
        }

        val result = phoneNumberValid?.let {
            searchPhone(it)
            it
        }
        return result
    }


    /**
     * Must be called after field edits for isDataValid to reflect them.
     */
    fun validateData() {
        isDataValid = validateDataInternal()
    }

    /**
     * True only for CASH when the amount is below the order total. Unlike validation, it ignores a
     * trailing decimal point: with a total of 150.00, "100" shows the warning, while "200." and
     * any card payment do not.
     */
    fun warnIsVisible(): Boolean {
        val amount = cashFromClient?.toDoubleOrNull() ?: 0.0
        val orderTotal = order?.total?.let { POSFormats.toPriceWithoutSymbol(it) } ?: 0.0
        return deliveryPaymentType == DeliveryPaymentType.CASH && amount < orderTotal
    }


}
