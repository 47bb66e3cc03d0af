/*
 * States of a MAIN device's connectivity: healthy, no local network, or off the fleet's subnet.
 */
package io.dradazo.parrot_pos.managers

sealed class MainLocalConnectivityState {
    data object Healthy : MainLocalConnectivityState()
    data object NoLocalNetwork : MainLocalConnectivityState()
    data object OffSubnetFromFleet : MainLocalConnectivityState()
}
