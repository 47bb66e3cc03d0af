/*
 * License data decoded by Moshi, which also computes the days remaining relative to the server's
 * clock.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

data class APILicense(
    @Json(name = "licenseUuid")
    val id: String?,
    @Json(name = "planUuid")
    val planId: String?,
    val status: LicenseStatus,
    val endDate: Date?,
    val cutoffDate: Date?,
    val serverDate: Date,
    val extensionPos: Int
) {
    // Days from the server date to the cutoff date extended by extensionPos days
    val licenseDaysLeft: Long
        get() {
            val endDate = Calendar.getInstance()
            // A null cutoffDate counts from the device's current time instead.
            endDate.time = cutoffDate ?: Date()
            endDate.add(Calendar.DAY_OF_YEAR, extensionPos)

            endDate.time
            // Both instants are floored to whole epoch days before subtracting, e.g. cutoff day
            // 100 plus extensionPos 3 against server day 101 gives 2; it turns negative once the
            // server passes the extended cutoff.
            return TimeUnit.MILLISECONDS.toDays(endDate.time.time) - TimeUnit.MILLISECONDS.toDays(serverDate.time)
        }
}
