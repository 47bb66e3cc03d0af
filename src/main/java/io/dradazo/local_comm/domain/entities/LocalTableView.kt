/*
 * Parcelable table model that decides its visibility and whether several orders are attached.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalTableView(
    val id: String,
    val name: String,
    val sortingPosition: Int,
    val orders: List<LocalOrderView>,
    val isDeleted: Boolean,
    val hasOrder: Boolean = false,
) : Parcelable {
    val showTable: Boolean
        get() {
            // Deleted tables show only while hasOrder is true; every other table always shows.
            return if (isDeleted) hasOrder else true
        }
    
    fun isMultiOrder(): Boolean {
        return orders.size > 1
    }
}
