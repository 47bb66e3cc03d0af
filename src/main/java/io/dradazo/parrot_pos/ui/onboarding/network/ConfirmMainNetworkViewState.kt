/*
 * Lists every state the main-network confirmation screen can take as a sealed hierarchy, so a
 * `when` over it must cover each case; only Success, SaveError and Warning carry data for
 * rendering.
 */
package io.dradazo.parrot_pos.ui.onboarding.network

import io.dradazo.local_comm.domain.NetworkConnectionType
import io.dradazo.local_comm.domain.NetworkStatus

sealed class ConfirmMainNetworkViewState {
	data object Idle : ConfirmMainNetworkViewState()
	data object Continue : ConfirmMainNetworkViewState()
	data object Loading : ConfirmMainNetworkViewState()
	data class Success(val data: List<NetworkStatus>) : ConfirmMainNetworkViewState()
	data object LoadError : ConfirmMainNetworkViewState()
	data class SaveError(val name: String?, val type: NetworkConnectionType) : ConfirmMainNetworkViewState()
	data class Warning(val data: String?, val interfaces: List<NetworkStatus>) : ConfirmMainNetworkViewState()

}
