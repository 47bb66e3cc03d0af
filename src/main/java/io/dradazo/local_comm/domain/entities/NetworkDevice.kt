package io.dradazo.local_comm.domain.entities

import java.util.Date

/**
 * Not Parcelable, unlike the modifier entities, so it cannot be put directly into a Bundle.
 */
data class NetworkDevice(
    val deviceId : String,
    val posName : String,
    val posRole : String,
    val ipAddress : String,
    val createdAt: Date,
    val updatedAt: Date,
    val status: Availability,
    val port: Int
){
    /**
     * Checks if this device is the main device in the network.
     *
     * @return True if this device is the main device, false otherwise.
     */
    fun isMain(): Boolean {
        // The match is exact and case-sensitive: "main" or " MAIN" is not treated as the main
        // device.
        return posRole == "MAIN"
    }
}
