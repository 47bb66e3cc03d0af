/*
 * Holds the eater sign-up fields as a Parcelable value, so it can travel between Android
 * components, and joins the address parts into one delivery line; interior number, district and
 * postal code each appear only when present.
 */
package io.dradazo.local_comm.domain.requests

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateEaterData(
    val email: String?,
    val firstName: String,
    val lastName: String?,
    val phoneNumber: String,
    val street: String,
    val externalNum: String,
    val interiorNumber: String?,
    val postalCode: String,
    val district: String,
    val inBetweenStreets: String?,
    val reference: String?
) : Parcelable {

    fun getDeliveryAddress(): String {
        val interiorDetails: String =
            if(interiorNumber.isNullOrBlank()) "" else(" - $interiorNumber")
        val districtDetails: String = if(district.isNotEmpty()) ", $district" else ""
        val postalDetails: String = if(postalCode.isNotEmpty()) ", $postalCode" else ""
        // Example: Main, 12, B, Centro, 01000 gives "Main 12 - B, Centro, 01000"; empty parts drop
        // out along with their separators.
        return "$street $externalNum$interiorDetails$districtDetails$postalDetails"
    }
}
