/*
 * Lists the states the observer emits; Lost and Unavailable may arrive delayed.
 */
package io.dradazo.parrot_pos.background.connectivity

enum class ConnectivityStatus {
    Available,
    Unavailable,
    Losing,
    Lost
}
