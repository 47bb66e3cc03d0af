/*
 * Collects a customer's contact and delivery details for a pre-order, checks them, and then either
 * creates a new order, updates an existing one, or hands the edited details back to the caller.
 * startFlow must run first, because it sets the lateinit preOrder that validation, saving and the
 * validData getter all read. The form fields are filled by startFlow or by a phone lookup, and
 * they are read by validateData and by saveDataOrCreateOrder. New orders go through a single-slot
 * actor to saveOrder, which persists the order, sends it to the printers and then emits state and
 * navigation events. Updates run in their own coroutine.
 */
package io.dradazo.parrot_pos.ui.eater

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.managers.DeviceManager
import io.dradazo.local_comm.domain.requests.CreateEaterData
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.preferences.OrderStatus
import io.dradazo.parrot_pos.domain.repositories.EaterRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.SettingsManager
import io.dradazo.parrot_pos.mappers.api_local.mapCreateEaterData
import io.dradazo.parrot_pos.mappers.api_local.mapCreateOrderData
import io.dradazo.parrot_pos.mappers.api_local.mapUpdateOrderData
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder

import javax.inject.Inject

import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.launch

/**
 * A Hilt-injected screen model that combines the eater, order, printer, device, logging, settings
 * and analytics collaborators described in the overview.
 */
@HiltViewModel
class EaterDataViewModel @Inject constructor(
    private val eaterRepository: EaterRepository,
    private val orderPOSRepository: OrderPOSRepository,
    private val posConfigManager: POSConfigManager,
    private val orderPrinterRepository: OrderPrinterRepository,
    private val deviceManager: DeviceManager,
    private val loggerManager: LoggerManager,
    private val settingsManager: SettingsManager,
    private val tracking: AnalyticsManager
) : BaseViewModel() {

    companion object {
        /**
         * Used as the tag for the error log written when order creation fails.
         */
        const val LOG_CD = "DeliveryViewModel"
        /**
         * The phone length bounds are inclusive. A 10 or 15 character number passes, while 9 or 16
         * characters fail in validation, in saving and in lookup.
         */
        const val MAX_PHONE_NUMBER_SIZE = 15
        const val MIN_PHONE_NUMBER_SIZE = 10
    }

    /**
     * Reading this before startFlow assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var preOrder: PreOrder
    /**
     * Passed unchanged to both the create and the update repository calls.
     */
    private var authorizedById: String? = null
    /**
     * When this is non-null, saveDataOrCreateOrder updates this order instead of creating one.
     */
    private var updateOrderId: String? = null

    /**
     * Once this holds a non-null value, later startFlow calls neither replace it nor refill the
     * form. If it is set while updateOrderId is null, saving only returns the entered data.
     */
    private var originalEaterData: CreateEaterData? = null

    private val _viewState = MutableLiveData<EaterDataViewState>()
    val viewState: LiveData<EaterDataViewState>
        get() = _viewState

    private val _navigationEvent = MutableLiveData<EaterDataNavigationEvent>()
    val navigationEvent: LiveData<EaterDataNavigationEvent>
        get() = _navigationEvent

    private val _total = MutableLiveData<Int>()
    val total: LiveData<Int>
        get() = _total

    /**
     * Setting Idle right after the event lets active observers get the event synchronously. A
     * later observer then receives only Idle, not a replayed navigation. Both writes require the
     * main thread.
     */
    fun navigateToEvent(navigationEvent: EaterDataNavigationEvent) {
        _navigationEvent.value = navigationEvent
        _navigationEvent.value = EaterDataNavigationEvent.Idle
    }

    /**
     * This is true only while the state is Loading. Errors and OrderSaved both turn it off.
     */
    val loading = viewState.map { it == EaterDataViewState.Loading }
    val editNote = MutableLiveData(false)
    val isEdition = MutableLiveData(false)
    /**
     * Each change of editNote emits a new inner LiveData, so the view has to observe the inner
     * value. The add-note control shows only when the note is not being edited and the screen is
     * not an edition. For example, editNote=false and isEdition=false gives true.
     */
    val addNoteVisible: LiveData<LiveData<Boolean>> = editNote.map { edit ->
        isEdition.map { !edit && !it }
    }

    /**
     * This is the opposite of addNoteVisible in the note flag: true only while editing the note
     * outside edition mode.
     */
    val noteVisible: LiveData<LiveData<Boolean>> = editNote.map { edit ->
        isEdition.map { edit && !it }
    }
    val note = MutableLiveData<String>()

    /**
     * These form fields are prefilled by startFlow or searchPhoneNumber. They are read by
     * validateData and by the mapping in saveDataOrCreateOrder.
     */
    val phoneNumber = MutableLiveData<String>()
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val street = MutableLiveData<String>()
    val externalNum = MutableLiveData<String>()
    val interiorNumber = MutableLiveData<String>()
    val zipCode = MutableLiveData<String>()
    val district = MutableLiveData<String>()

    // Processes queued orders one at a time and stops after the first one that is saved
    private val saveOrderActor = viewModelScope.actor<CreateEaterData>(capacity = 1) {
        // The buffer holds one pending request, so a send made while another is queued is dropped
        // by createOrder. Once the loop breaks, the actor ends and its channel closes, so later
        // sends are refused. A failed save keeps the loop open for a retry.
        for (createOrder in channel) {
            val saved = saveOrder(createOrder)
            if (saved) {
                break
            }
        }
    }

    /**
     * The result is true when the first name is non-blank and the phone length is within range.
     * Delivery orders also need street, external number, zip code and district. Last name and
     * interior number are never required.
     */
    private fun validateData(
        phone: LiveData<String>,
        firstName: LiveData<String>,
        street: LiveData<String>,
        externalNum: LiveData<String>,
        zipCode: LiveData<String>,
        district: LiveData<String>
    ): Boolean {
        // A null phone makes the let chain null, and null == true is false. For example, "55123"
        // has length 5 and so fails.
        var data = !firstName.value.isNullOrBlank() && phone.value?.length
            ?.let { it in MIN_PHONE_NUMBER_SIZE..MAX_PHONE_NUMBER_SIZE } == true
        val orderType = preOrder.orderType

        if (orderType != null && orderType.isDelivery) {
            data = data && !street.value.isNullOrBlank()
                    && !externalNum.value.isNullOrBlank()
                    && !zipCode.value.isNullOrBlank()
                    && !district.value.isNullOrBlank()
        }
        return data
    }


    /**
     * The result is written as the mediator's value, and observers of validData see it.
     */
    private fun validation(data: MediatorLiveData<Boolean>) {
        data.value = validateData(
            phoneNumber,
            firstName,
            street,
            externalNum,
            zipCode,
            district
        )
    }

    /**
     * Each read builds a new mediator, so the view should read this once and keep observing that
     * instance. The address sources are chosen from the order type at the moment of the read.
     */
    val validData: LiveData<Boolean>
        get() {
            val data = MediatorLiveData<Boolean>()
            data.addSource(phoneNumber) {
                validation(data)
            }
            data.addSource(firstName) {
                validation(data)
            }

            val orderType = preOrder.orderType

            if (orderType != null && orderType.isDelivery) {
                data.addSource(street) {
                    validation(data)
                }
                data.addSource(externalNum) {
                    validation(data)
                }
                data.addSource(zipCode) {
                    validation(data)
                }
                data.addSource(district) {
                    validation(data)
                }
            }
            return data
        }


    /**
     * The result of trySend is ignored, so data sent while the buffer is full or after the actor
     * has ended is silently discarded.
     */
    private fun createOrder(eaterData: CreateEaterData) {
        saveOrderActor.trySend(eaterData)
    }

    /**
     * This runs inside the actor on viewModelScope, which uses the main dispatcher, so setting
     * LiveData values directly is allowed. Returning false leaves the actor waiting for another
     * attempt.
     */
    private suspend fun saveOrder(eaterData: CreateEaterData): Boolean {
        _viewState.value = EaterDataViewState.Loading
        val data = mapCreateOrderData(
            preOrder,
            eaterData
        )

        val orderResult = orderPOSRepository.posCreateOrder(authorizedById, data, "EATER")

        // On failure the error is logged with the store id, and the screen shows a generic
        // creation error.
        if (orderResult.isError) {
            val error = orderResult.requireError
            loggerManager.parrotError(
                posConfigManager.getStore().id,
                LOG_CD,
                error.message
            )
            _viewState.value = EaterDataViewState.Error(R.string.error_creating_order)
            return false
        }

        tracking.logProperties(
            eventName = "order_created",
            AnalyticsJsonBuilder().put("operation_mode", "complete"))

        // The order status becomes CREATED only after the repository reports success.
        settingsManager.setOrderStatus(OrderStatus.CREATED)
        val order = orderResult.requireResult


        // The order is routed to both receipt and kitchen printing for this device. A printing
        // error does not undo the save. It is reported only through the OrderSaved flag.
        val updatePrintingResult = orderPrinterRepository.posRouteOrder(
            deviceManager.getDeviceId(), order,
            printReceipt = true,
            printKitchen = true
        )

        _viewState.value = EaterDataViewState.OrderSaved(updatePrintingResult.isError)
        navigateToEvent(EaterDataNavigationEvent.NavigateToMain)
        return true
    }


    /**
     * Unlike creation, this is not queued through the actor. Each call launches its own request,
     * using the current user's id and full name.
     */
    private fun updateOrder(eaterData: CreateEaterData, updateOrderId: String) = viewModelScope.launch {
        _viewState.value = EaterDataViewState.Loading
        val data = mapUpdateOrderData(
            preOrder,
            updateOrderId,
            eaterData,
            posConfigManager.getUser().id,
            posConfigManager.getUser().fullName,
            version = ""
        )

        val orderResult = orderPOSRepository.posUpdateOrder(authorizedById, data)

        if (orderResult.isError) {
            // An error with the code "order.conflict" shows the conflict message, and every other
            // failure shows the generic server error.
            _viewState.value = EaterDataViewState.Error(
                if (orderResult.requireError.code == "order.conflict") R.string.order_conflict else
                    R.string.server_request_error
            )
            return@launch
        }
        navigateToEvent(EaterDataNavigationEvent.NavigateBack)
    }

    /**
     * The checks run in order: phone and name present, then the delivery address, then phone
     * length. So a name with phone "12345" gives invalid_phone, while a blank name gives
     * missing_data even if the phone is too short.
     */
    fun saveDataOrCreateOrder() {
        val phone = phoneNumber.value
        val firstName = firstName.value

        if (phone.isNullOrBlank() || firstName.isNullOrBlank()) {
            _viewState.value = EaterDataViewState.Error(R.string.missing_data)
            return
        }


        val orderType = preOrder.orderType

        if (orderType != null && orderType.isDelivery) {
            if (street.value.isNullOrBlank() || externalNum.value.isNullOrBlank()
                || zipCode.value.isNullOrBlank() || district.value.isNullOrBlank()
            ) {
                _viewState.value = EaterDataViewState.Error(R.string.missing_data)
                return
            }
        }

        if (phone.length !in MIN_PHONE_NUMBER_SIZE..MAX_PHONE_NUMBER_SIZE) {
            _viewState.value = EaterDataViewState.Error(R.string.invalid_phone)
            return
        }

        // Missing optional address fields become empty strings, and lastName is passed through as
        // is.
        val eaterData = mapCreateEaterData(
            firstName,
            lastName.value,
            phone,
            street.value ?: "",
            externalNum.value ?: "",
            interiorNumber.value ?: "",
            zipCode.value ?: "",
            district.value ?: "",
            inBetweenStreets = null,
            reference = null
        )

        // In edit-only mode, the data goes back to the caller, and preOrder's instructions stay
        // untouched.
        if (updateOrderId == null && originalEaterData != null )  {
            navigateToEvent(EaterDataNavigationEvent.NavigateBackWithResult(eaterData))
            return
        }

        // The note is copied into preOrder here because both the update and the create mapping
        // read it from preOrder.
        preOrder.specialInstructions = note.value

        updateOrderId?.let {
            updateOrder(eaterData, it)
            return
        }
        createOrder(eaterData)
    }


    /**
     * Numbers outside the length range are ignored without any message. A found eater overwrites
     * the name and address fields but leaves the phone field as typed.
     */
    fun searchPhoneNumber(phoneNumber: String) {
        if (phoneNumber.length in MIN_PHONE_NUMBER_SIZE..MAX_PHONE_NUMBER_SIZE) {
            viewModelScope.launch {
                val eater = eaterRepository.posGetEaterByPhoneNumber(phoneNumber)
                if (eater.isError) {
                    _viewState.value = EaterDataViewState.Error(R.string.phone_not_found)
                    return@launch
                }

                val eaterInfo = eater.requireResult
                val eaterData = eaterInfo.eater

                firstName.value = eaterData.firstName
                lastName.value = eaterData.lastName ?: ""
                street.value = eaterData.street
                externalNum.value = eaterData.externalNum
                interiorNumber.value = eaterData.interiorNumber ?: ""
                zipCode.value = eaterData.zipCode
                district.value = eaterData.district

            }
        }
    }

    /**
     * This can be called again. preOrder, authorizedById, updateOrderId and the total are
     * refreshed each time, but the form is prefilled only while no original data has been stored,
     * so edits already made are kept.
     */
    fun startFlow(
        preOrder: PreOrder,
        originalEaterData: CreateEaterData?,
        authorizedById: String?,
        updateOrderId: String?
    ) {
        this.authorizedById = authorizedById
        this.preOrder = preOrder



        if (this.originalEaterData == null) {
            if (originalEaterData != null) {
                isEdition.value = true
                phoneNumber.value = originalEaterData.phoneNumber
                firstName.value = originalEaterData.firstName
                lastName.value = originalEaterData.lastName ?: ""
                street.value = originalEaterData.street
                externalNum.value = originalEaterData.externalNum
                interiorNumber.value = originalEaterData.interiorNumber ?: ""
                zipCode.value = originalEaterData.postalCode
                district.value = originalEaterData.district
            }
            this.originalEaterData = originalEaterData
        }


        this.updateOrderId = updateOrderId
        _total.value = preOrder.total
        // Existing instructions are loaded into the note, and the note editor opens.
        preOrder.specialInstructions?.let {
            this.note.value = it
            this.editNote.value = true
        }
    }

    fun toggleDisplayNote() {
        // A null value counts as false, so the first toggle sets the flag to true.
        editNote.value = editNote.value != true
    }
}
