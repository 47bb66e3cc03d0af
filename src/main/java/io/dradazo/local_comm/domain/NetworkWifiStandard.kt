package io.dradazo.local_comm.domain

/**
 * The Wi-Fi generation of a connection; the label is what is shown to the user.
 */
enum class NetworkWifiStandard(val label: String) {
    WIFI_4("Wi-Fi 4"),
    WIFI_5("Wi-Fi 5"),
    WIFI_6("Wi-Fi 6"),
    WIFI_6_E("Wi-Fi 6E"),
    WIFI_7("Wi-Fi 7"),
}
