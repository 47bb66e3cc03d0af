/*
 * Checks an entered API host for the IP dialog and reports the outcome through ipAddressState.
 * Both initFlow and onConnect set Loading and then run doPing in viewModelScope. doPing writes the
 * typed address into ApiManager before asking for the main POS info, so the client's host changes
 * even when the check fails. The host that was active when the flow started is kept in
 * lastUsedIpAddress, so onCancel can put it back.
 */
package io.dradazo.parrot_pos.ui.ipAddress

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.local_comm.managers.ApiManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.domain.repositories.PosInfoRepository
import io.dradazo.parrot_pos.managers.NetworkAlertProvider
import io.dradazo.parrot_pos.ui.pin.PinViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class IPAddressViewModel @Inject constructor(
    private val posInfoRepository: PosInfoRepository,
    private val resourceConverter: ResourceConverter,
    private val networkAlertProvider: NetworkAlertProvider
) : IPBaseViewModel() {

    override val dialogTitle: String
        get() = resourceConverter.convertString(R.string.enter_ip)

    override val dialogDescription: String
        get() = resourceConverter.convertString(R.string.enter_ip_description)

    override fun initFlow() {
        viewModelScope.launch {
            ipAddressState = IPAddressState.Loading
            // The host is read before any ping can change it. A null host leaves the field empty,
            // and the ping then runs against that empty address.
            lastUsedIpAddress = ApiManager.host()
            ipAddress = lastUsedIpAddress ?: ""
            doPing()
        }
    }

    override fun onConnect() {
        viewModelScope.launch {
            ipAddressState = IPAddressState.Loading
            doPing()
        }
    }

    /**
     * doPing may already have switched ApiManager to a typed address, so cancelling restores the
     * remembered host on the current port before dismissing. With no remembered host, nothing is
     * restored.
     */
    override fun onCancel(onDismiss: () -> Unit) {
        lastUsedIpAddress?.let {
            ApiManager.setAddress(host = it, port = ApiManager.port())
        }
        super.onCancel(onDismiss)
    }

    // Points the API client at the entered address and checks that it answers as the main POS.
    private suspend fun doPing() {
        ApiManager.setAddress(host = ipAddress, port = ApiManager.port())
        posInfoRepository.getMainPosInfo().apply {
            if (isError) {
                // With no result the message is invalid_ip. A reply from a non-main POS gives
                // invalid_main_pos_selected, and an error despite a main-role reply also gives
                // invalid_ip. Returning here skips both the Success state and the network
                // revalidation.
                ipAddressState = IPAddressState.Error(
                    if (result == null) resourceConverter.convertString(R.string.invalid_ip)
                    else if (requireResult.role != POSRole.MAIN) resourceConverter.convertString(
                        R.string.invalid_main_pos_selected
                    )
                    else if (requireResult.role == POSRole.MAIN) resourceConverter.convertString(
                        R.string.invalid_ip
                    )
                    else ""
                )
                return
            }
            ipAddressState = IPAddressState.Success
            networkAlertProvider.revalidate()
        }
    }

    private val _viewState: MutableStateFlow<PinViewState> = MutableStateFlow(PinViewState.Idle)
    val viewState: StateFlow<PinViewState> = _viewState
}
