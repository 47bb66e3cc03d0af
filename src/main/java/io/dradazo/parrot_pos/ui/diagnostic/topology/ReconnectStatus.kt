/*
 * Models a reconnection attempt as a closed set of states: idle, two in-progress phases, success
 * with the main server's IP, and failures that carry either a string resource id or raw
 * SubnetMismatch details for the UI to format.
 */
package io.dradazo.parrot_pos.ui.diagnostic.topology

import androidx.annotation.StringRes

/**
 * State of the current reconnection attempt.
 */
sealed class ReconnectStatus {
    data object Idle : ReconnectStatus()
    data object Rediscovering : ReconnectStatus()
    data object Retrying : ReconnectStatus()

    data class Success(val mainIp: String) : ReconnectStatus()

    /**
     * The reason is an Android string resource id, not display text.
     */
    data class FailedNoLocalIP(@StringRes val reason: Int) : ReconnectStatus()
    data class FailedMainServerDown(@StringRes val reason: Int) : ReconnectStatus()

    /**
     * Failure variants that carry the raw [SubnetMismatch] details.
     */
    data class FailedSeparateNetworks(val diagnostic: SubnetMismatch) : ReconnectStatus()
    /**
     * Same payload type as FailedSeparateNetworks, so only the variant tells the two apart.
     */
    data class FailedSubnetMismatch(val diagnostic: SubnetMismatch) : ReconnectStatus()

    data class FailedOther(@StringRes val reason: Int) : ReconnectStatus()
}
