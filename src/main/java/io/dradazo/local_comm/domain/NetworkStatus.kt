/*
 * Parcelable snapshot of one network connection; only the type is required, so a status built from
 * it alone reads as disconnected without internet.
 */
package io.dradazo.local_comm.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NetworkStatus(
    val type: NetworkConnectionType,
    val name: String? = null,
    val isConnected: Boolean = false,
    val ip: String? = null,
    val subnetMask: String? = null,
    val gateway: String? = null,
    val hasInternet: Boolean = false,
    val wifiStandard: NetworkWifiStandard? = null,
) : Parcelable
