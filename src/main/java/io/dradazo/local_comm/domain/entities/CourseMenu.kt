/*
 * Parcelable course entry that ties a time label to a list of order item ids, with label
 * translation and an emptiness check.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseMenu(
    val id: String,
    val time : String,
    val orderItemIds : List<String>,
) : Parcelable {
    companion object {
        private const val TIME_1 = "TIEMPO 1"
        private const val TIME_2 = "TIEMPO 2"
        private const val TIME_3 = "TIEMPO 3"
        private const val TIME_4 = "TIEMPO 4"

        private const val TRANSLATE_TIME_1 = "Preparar 1er tiempo"
        private const val TRANSLATE_TIME_2 = "Preparar 2do tiempo"
        private const val TRANSLATE_TIME_3 = "Preparar 3er tiempo"
        private const val TRANSLATE_TIME_4 = "Preparar 4to tiempo"
    }

    /**
     * Matches time exactly and case-sensitively against the four fixed labels, e.g. "TIEMPO 2"
     * gives "Preparar 2do tiempo"; "tiempo 2" or any other value comes back unchanged.
     */
    fun getTranslateCourseMenu() : String{
        return when (time) {
            TIME_1 -> TRANSLATE_TIME_1
            TIME_2 -> TRANSLATE_TIME_2
            TIME_3 -> TRANSLATE_TIME_3
            TIME_4 -> TRANSLATE_TIME_4
            else -> time
        }
    }

    /**
     * True only when no order item ids are listed; id and time are not checked.
     */
    fun isOrderItemIdsEmpty() = orderItemIds.isEmpty()
}
