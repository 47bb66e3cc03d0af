/*
 * Drives a screen where the user picks a void reason for a provider order and submits the
 * cancellation. initFlow must run first: it stores the order id and authorizer, then loads the
 * reasons for the provider into viewState. The selected reason and the free-text detail feed two
 * derived LiveData that decide whether detail text is missing and whether cancel is enabled.
 * cancelOrder sends the void request on a background dispatcher and maps the response, including
 * specific server error codes, onto a view state.
 */
package io.dradazo.parrot_pos.ui.cancel_provider_order

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import io.dradazo.core.ResourceConverter
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository
import io.dradazo.parrot_pos.domain.repositories.OrderSyncRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.pos_services.parrot_api.entities.APIProviderOrderVoidReason

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CancelProviderOrderReasonViewModel @Inject constructor(
        private val resourceConverter: ResourceConverter,
        private val catalogRepository: CatalogRepository,
        private val orderSyncRepository: OrderSyncRepository,
        private val posConfigManager: POSConfigManager
) : ViewModel(), LifecycleObserver {

    private val _viewState = MutableLiveData<CancelProviderOrderReasonState>()

    val viewState: LiveData<CancelProviderOrderReasonState>
        get() = _viewState

    /**
     * True only while viewState holds Loading; any later state, including errors, turns it back to
     * false.
     */
    val loading: LiveData<Boolean> = _viewState.map { it == CancelProviderOrderReasonState.Loading }

    private val _selectedReason = MutableLiveData<APIProviderOrderVoidReason?>(null)

    val selectedReason: LiveData<APIProviderOrderVoidReason?>
        get() = _selectedReason

    val reasonDetail = MutableLiveData<String>()

    val reasonDetailError: LiveData<Boolean>
        get() {
            // Each read of this getter builds a new MediatorLiveData, so a view should read it
            // once and keep observing that instance; it re-evaluates whenever the reason or the
            // detail text changes.
            return MediatorLiveData<Boolean>().apply {
                addSource(selectedReason) {
                    validateReasonDetailError(this, this@CancelProviderOrderReasonViewModel)
                }
                addSource(reasonDetail) {
                    validateReasonDetailError(this, this@CancelProviderOrderReasonViewModel)
                }
            }
        }

    val cancelEnabled: LiveData<Boolean>
        get() {
            // For example, a reason with allowedOtherText true and detail "  " gives false; the
            // same reason with detail "late" gives true.
            return MediatorLiveData<Boolean>().apply {
                addSource(reasonDetail) {
                    validateCancelEnabled(this, this@CancelProviderOrderReasonViewModel)
                }
                addSource(selectedReason) {
                    validateCancelEnabled(this, this@CancelProviderOrderReasonViewModel)
                }
            }
        }

    /**
     * Set only by initFlow; calling cancelOrder first would throw when the coroutine reads it.
     */
    private lateinit var orderId: String
    private var authorizedById: String? = null

    private fun hasReasonDetailError(): Boolean {
        // No selection counts as no detail error; the disabled cancel button in that case comes
        // from the null check in validateCancelEnabled.
        val reason = selectedReason.value ?: return false
        if (!reason.allowedOtherText) return false
        return reasonDetail.value.isNullOrBlank()
    }

    /**
     * The dispatcher is a parameter so callers can choose where the repository call runs; it
     * defaults to IO.
     */
    fun cancelOrder(coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO) {
        // Without a reason the request is never sent and the screen gets an Error state at once.
        val selectedReason = selectedReason.value ?: run {
            _viewState.value = CancelProviderOrderReasonState.Error(resourceConverter.convertString(R.string.error_order_void_reason_required))
            return
        }

        viewModelScope.launch {
            _viewState.value = CancelProviderOrderReasonState.Loading
            val response = withContext(coroutineDispatcher) {
                // The detail text is sent as-is, so it may be null or blank when the reason does
                // not allow other text.
                orderSyncRepository.voidProviderOrder(orderId, posConfigManager.store.id, selectedReason.reasonKey, reasonDetail.value, authorizedById)
            }

            _viewState.value =
                    when (response.isError) {
                        true -> {
                            val apiError = response.requireError
                            // Known server codes get their own dismiss states; any other error
                            // code falls back to NetworkErrorDismiss.
                            when (apiError.code) {
                                ERROR_CODE_ORDER_FINISHED -> CancelProviderOrderReasonState.ErrorDismiss(resourceConverter.convertString(R.string.error_order_already_finished))
                                ERROR_CODE_ORDER_VOIDED -> CancelProviderOrderReasonState.ErrorDismiss(resourceConverter.convertString(R.string.error_order_already_canceled))
                                VOID_PROCESS_UNSUPPORTED_ERROR, VOID_PROCESS_INCORRECT_ERROR -> CancelProviderOrderReasonState.UnsuportedErrorDismiss
                                ALREADY_VOIDED_MANUAL_ERROR, ALREADY_VOIDED_AUTO_ERROR -> CancelProviderOrderReasonState.AlreadyCanceledErrorDismiss
                                else -> CancelProviderOrderReasonState.NetworkErrorDismiss
                            }
                        }
                        false -> CancelProviderOrderReasonState.SuccessDismiss
                    }
        }
    }

    /**
     * Must be called before cancelOrder, since it supplies the order id and optional authorizer
     * used by the void request.
     */
    fun initFlow(orderId: String, orderProvider: OrderProvider, authorizedById: String?) {
        this.orderId = orderId
        this.authorizedById = authorizedById
        viewModelScope.launch {
            _viewState.value = CancelProviderOrderReasonState.Loading
            // Unlike cancelOrder, this call runs without switching dispatcher.
            val reasonsResponse = catalogRepository.apiGetProviderOrderVoidReasons(orderProvider)
            if (reasonsResponse.isError) {
                _viewState.value = CancelProviderOrderReasonState.Error(reasonsResponse.requireError.message)
                return@launch
            }

            _viewState.value = CancelProviderOrderReasonState.VoidReasonsLoaded(reasonsResponse.requireResult)
        }
    }

    fun setSelectedReason(voidReason: APIProviderOrderVoidReason?) {
        // Passing null clears the selection, which makes cancelEnabled false and reasonDetailError
        // false.
        _selectedReason.value = voidReason
    }

    companion object {
        /**
         * Compared against the code of the API error returned by voidProviderOrder.
         */
        private const val ERROR_CODE_ORDER_VOIDED = "order.OrderWasVoided"
        private const val ERROR_CODE_ORDER_FINISHED = "order.OrderWasFinished"
        const val VOID_PROCESS_UNSUPPORTED_ERROR = "order.VoidedProcessNotSupported"
        const val VOID_PROCESS_INCORRECT_ERROR = "order.IncorrectVoidedProcess"
        const val ALREADY_VOIDED_MANUAL_ERROR = "order.VoidedByManualAction"
        const val ALREADY_VOIDED_AUTO_ERROR = "order.VoidedByAutomaticAction"

        private fun validateCancelEnabled(data: MediatorLiveData<Boolean>, viewModel: CancelProviderOrderReasonViewModel) {
            // Writes into the mediator passed in, so each mediator built by the getters holds its
            // own value.
            data.value = viewModel.selectedReason.value != null && !viewModel.hasReasonDetailError()
        }

        private fun validateReasonDetailError(data: MediatorLiveData<Boolean>, viewModel: CancelProviderOrderReasonViewModel) {
            data.value = viewModel.hasReasonDetailError()
        }
    }
}
