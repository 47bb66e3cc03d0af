/*
 * Holds a KDS device's network address, identity, kitchen areas and timestamps, and derives from
 * updatedAt whether it reported recently.
 */
package io.dradazo.local_comm.domain.requests

import io.dradazo.core.common.ext.deltaBefore
import java.util.Date
import java.util.concurrent.TimeUnit

data class KdsNetworkDevice(
    val deviceId: String,
    val posName: String,
    val ipAddress: String,
    val port: Int,
    val serialNumber: String,
    val kitchenAreas: List<String>? = null,
    val createdAt: Date,
    val updatedAt: Date,
    val isFirstSync: Boolean,
    val isExpo: Boolean
) {
    /**
     * Returns true if the device's `updatedAt` date lies within the last minute.
     */
    val isActive: Boolean
        get() {
            // The clock is read on every access, so the same instance can turn inactive later;
            // since isActive is not a constructor property, it has no effect on equals or
            // hashCode.
            val now = Date()
            // Date.after is strict, so an updatedAt exactly at the cutoff counts as inactive.
            return updatedAt.after(now.deltaBefore(TimeUnit.MINUTES.toMillis(1)))
        }
}
