/*
 * Network alert state: either absent, or active with an outcome, error flag and string-resource
 * message.
 */
package io.dradazo.parrot_pos.ui.main_pos.alerts

import androidx.annotation.StringRes
import io.dradazo.parrot_pos.ui.diagnostic.topology.NetworkOutcome

sealed interface MainPOSNetworkAlertState {
    data object None : MainPOSNetworkAlertState

    /**
     * messageArgs defaults to empty when the message needs no arguments.
     */
    data class Active(
        val outcome: NetworkOutcome,
        val isError: Boolean,
        @param:StringRes val messageRes: Int,
        val messageArgs: List<Any> = emptyList(),
    ) : MainPOSNetworkAlertState
}
