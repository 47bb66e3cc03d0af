/*
 * Keeps the state for choosing a service charge in Compose-observable properties, so the UI
 * redraws when they change. initFlow and refresh fetch charges from the catalog repository in the
 * view model's scope and set isRefreshing around the call. A selected charge enables the button,
 * and clearData resets everything except isRefreshing.
 */
package io.dradazo.parrot_pos.ui.fullorder.charges

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.local_comm.domain.entities.ServiceCharge
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ServicesChargesViewModel @Inject constructor(
    private val catalogRepository: CatalogRepository
) : BaseViewModel() {

    /**
     * isButtonEnabled tracks whether this is non-null, and every writer sets both together.
     */
    var selectedServiceCharge :ServiceCharge? by mutableStateOf(null)
    var servicesCharges: List<ServiceCharge> by mutableStateOf(emptyList())
    var isButtonEnabled: Boolean by mutableStateOf(false)
    var isRefreshing: Boolean by mutableStateOf(false)

    fun clearData() {
        selectedServiceCharge = null
        isButtonEnabled = false
        servicesCharges = emptyList()
    }

    fun initFlow(){

        refresh()
    }

    fun onServiceChargeSelected(serviceCharge: ServiceCharge?) {
        selectedServiceCharge = serviceCharge
        isButtonEnabled = selectedServiceCharge != null
    }

    /**
     * With forceRefresh false, a fetch is still made, but its data is used only when the list is
     * empty, so a filled list and its selection are kept.
     */
    fun refresh(forceRefresh: Boolean = true) {
        viewModelScope.launch {
            isRefreshing = true
            val servicesChargesResult = catalogRepository.posGetServicesCharges()
            // On error, the list and selection stay as they were, and only the refreshing flag is
            // cleared.
            if (servicesChargesResult.isError()) {
                isRefreshing = false
                return@launch
            }
            if(forceRefresh || servicesCharges.isEmpty()) {
                // A new list clears the selection, so a charge picked from the old list is not
                // carried over.
                selectedServiceCharge=null
                isButtonEnabled = false
                // Only charges that are not tied to specific order types are offered
                servicesCharges = servicesChargesResult.requireResult.filter { it.orderTypes.isEmpty() }
            }
            isRefreshing = false
        }
    }

}
