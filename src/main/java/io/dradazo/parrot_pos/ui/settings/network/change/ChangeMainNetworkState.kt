/*
 * Holds the save request's view state, starting at Init, and the main network settings, which are
 * null until set.
 */
package io.dradazo.parrot_pos.ui.settings.network.change

import io.dradazo.local_comm.domain.entities.MainNetworkSettings

data class ChangeMainNetworkState(
    val saveMainNetwork: ChangeMainNetworkViewState<Unit> = ChangeMainNetworkViewState.Init,
    val mainNetworkSettings: MainNetworkSettings? = null
)
