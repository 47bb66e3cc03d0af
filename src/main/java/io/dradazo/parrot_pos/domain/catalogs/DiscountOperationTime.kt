package io.dradazo.parrot_pos.domain.catalogs

import android.os.Parcelable
import io.dradazo.core.common.ext.hour24To12Format
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable and Serializable, as the Discount that holds it is.
 */
@Parcelize
data class DiscountOperationTime(
    val id: String,
    val days: List<String>,
    val startHour: String,
    val endHour: String,
) : Parcelable, Serializable {
    /**
     * Converts both 24-hour bounds to 12-hour text, joined by " - "; nothing checks that startHour
     * precedes endHour.
     */
    val scheduleRange: String
        get() = "${startHour.hour24To12Format()} - ${endHour.hour24To12Format()}"
}
