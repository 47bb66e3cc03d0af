/*
 * Two flags, both false by default, so the empty constructor turns both off.
 */
package io.dradazo.core.domain

data class NetworkDiagnosticsConfig(
    val isEnabled: Boolean = false,
    val mainPOSNetworkDetectEnabled: Boolean = false
)
