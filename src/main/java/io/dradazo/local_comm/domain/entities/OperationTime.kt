/*
 * Parcelable schedule entry listing days with start and end hours; onTime is false unless passed
 * in.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import io.dradazo.core.common.ext.hour24To12Format
import kotlinx.parcelize.Parcelize

@Parcelize
data class OperationTime(
    val id: String,
    val days: List<String>,
    val startHour: String,
    val endHour: String,
    val onTime: Boolean = false,
) : Parcelable {
    /**
     * Computed on every read: each hour goes through hour24To12Format, and the two are joined by "
     * - ".
     */
    val scheduleRange: String
        get() = "${startHour.hour24To12Format()} - ${endHour.hour24To12Format()}"
}
