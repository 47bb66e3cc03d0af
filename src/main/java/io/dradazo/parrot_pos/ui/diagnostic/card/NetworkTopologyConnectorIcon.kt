/*
 * Lists the four icon kinds a network topology connector can display.
 */
package io.dradazo.parrot_pos.ui.diagnostic.card

enum class NetworkTopologyConnectorIcon {
    ERROR,
    SWAP,
    WARNING,
    WIFI_OFF
}
