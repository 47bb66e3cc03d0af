/*
 * Backs a void-reason picker. initFlow copies the screen texts into LiveData, then loads the
 * reasons for a scope from the catalog repository and publishes an error, the loaded list or an
 * empty-view message. The user's choice and its free-text detail live in one selected-reason
 * LiveData. The detail-error flag and the cancel button's enabled state are both derived from it.
 * cancelPayment turns the current selection into a dismiss state, or into an error state when
 * nothing is selected.
 */
package io.dradazo.parrot_pos.ui.cancel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.catalogs.VoidReason
import io.dradazo.parrot_pos.domain.catalogs.VoidReasonScope
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CancelReasonViewModel @Inject constructor(
    val resourceConverter: ResourceConverter,
    val catalogRepository: CatalogRepository,
    val orderPOSRepository: OrderPOSRepository,
) : ViewModel(), LifecycleObserver {

    private val _viewState = MutableLiveData<CancelReasonState>()
    val viewState get() = _viewState as LiveData<CancelReasonState>

    private val _title = MutableLiveData<String>()
    val title get() = _title as LiveData<String>

    private val _description = MutableLiveData<String>()
    val description get() = _description as LiveData<String>

    private val _cancelButton = MutableLiveData<String>()
    val cancelButton get() = _cancelButton as LiveData<String>

    private val _acceptButton = MutableLiveData<String>()
    val acceptButton get() = _acceptButton as LiveData<String>

    private val _selectedReason = MutableLiveData<VoidReason?>(null)
    val selectedReason get() = _selectedReason as LiveData<VoidReason?>

    /**
     * True only when the selected reason allows free text and its detail is null or blank. A null
     * selection gives false.
     */
    val reasonDetailError = selectedReason.map { reason ->
        reason.hasReasonDetailError
    }
    /**
     * Needs a selection and no detail error. For example, a free-text reason whose detail is "  "
     * keeps cancel disabled.
     */
    val cancelEnabled = selectedReason.map { reason ->
        reason != null && reason.hasReasonDetailError.not()
    }

    private val _warning = MutableLiveData<String>()
    val warning get() = _warning as LiveData<String>

    /**
     * An empty warning string hides the warning. Until initFlow sets a warning, this emits
     * nothing.
     */
    val showWarning = warning.map { it.isNotEmpty() }

    private val _emptyDescription = MutableStateFlow("")
    val emptyDescription get() = _emptyDescription as StateFlow<String>

    private val _showEmptyView = MutableStateFlow(false)
    val showEmptyView get() = _showEmptyView as StateFlow<Boolean>

    /**
     * Read synchronously from the current selection. It is null when no reason is selected.
     */
    val reasonDetail get() = selectedReason.value?.reasonDetail

    fun cancelPayment() {
        // With no selection, the state carries a localized prompt to choose a reason instead of
        // dismissing.
        _viewState.value = selectedReason.value?.let {
            CancelReasonState.DismissWithReason(voidReason = it)
        } ?: CancelReasonState.Error(resourceConverter.convertString(R.string.void_choose_a_reason_to_void))
    }

    fun initFlow(
        scope: VoidReasonScope,
        title: String,
        description: String,
        cancelButton: String,
        acceptButton: String,
        warning: String,
    ) {
        _title.value = title
        _description.value = description
        _cancelButton.value = cancelButton
        _acceptButton.value = acceptButton
        _warning.value = warning
        viewModelScope.launch {
            val result = catalogRepository.posGetVoidReasons(scope)
            // On failure only the error message is published, and the empty flag and the list are
            // left as they were.
            if (result.isError) {
                _viewState.value = CancelReasonState.Error(result.requireError.message)
                return@launch
            }
            // Set before branching, so a later load that returns reasons clears the empty view
            // again.
            _showEmptyView.value = result.requireResult.isEmpty()
            if (result.requireResult.isNotEmpty()) {
                _viewState.value = CancelReasonState.VoidReasonsLoaded(result.requireResult)
            } else {
                // With no reasons, only the empty text changes and viewState keeps its previous
                // value.
                _emptyDescription.value = getEmptyDescription(scope)
            }
        }
    }

    fun setReasonDetail(value: String?) {
        // Does nothing while no reason is selected. Otherwise a new copy replaces the value, so
        // the derived error and enabled states re-evaluate.
        _selectedReason.value = _selectedReason.value?.copy(reasonDetail = value)
    }

    fun setSelectedReason(voidReason: VoidReason?) {
        // Replacing the selection discards any detail stored on the previous reason.
        _selectedReason.value = voidReason
    }

    private fun getEmptyDescription(scope: VoidReasonScope): String {
        // The when covers the four scopes without an else, so adding a scope requires a matching
        // string here.
        val resId = when (scope) {
            VoidReasonScope.ORDER_ITEM -> R.string.void_no_reason_order_detail_txt
            VoidReasonScope.ORDER -> R.string.void_no_reason_order_txt
            VoidReasonScope.ORDER_PAYMENT -> R.string.void_no_reason_order_payment_txt
            VoidReasonScope.SERVICE_CHARGE -> R.string.void_no_reason_tenant_charge_txt
        }
        return resourceConverter.convertString(resId)
    }

    // A reason that allows free text needs a non-blank detail
    private val VoidReason?.hasReasonDetailError: Boolean
        get() = this?.allowedOtherText == true && this.reasonDetail.isNullOrBlank()
}
