/*
 * Parcelable pairing of an area table with its optional order, its name and description, and flags
 * for whether it has an order and whether one can be selected.
 */
package io.dradazo.parrot_pos.domain

import android.os.Parcelable
import io.dradazo.local_comm.domain.entities.AreaTable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderTable(
    val areaTable: AreaTable,
    val hasOrder: Boolean,
    val order: Order?,
    val tableName: String,
    val tableDescription: String,
    val canSelectOrder: Boolean
) : Parcelable {

    /**
     * A deleted table is shown only while it still has an order; a table that is not deleted is
     * always shown.
     */
    fun getShowTable(): Boolean {
        return if (this.areaTable.isDeleted) this.hasOrder else true
    }

    /**
     * String conversion yields only the table name, not the data-class field dump.
     */
    override fun toString(): String =
        this.tableName

}
