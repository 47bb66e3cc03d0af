/*
 * Describes one table in a service area, parcelable and serializable for passing between
 * components.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AreaTable(
    val id: String,
    val name: String,
    val capacity: Int,
    val tableType: String,
    val description: String,
    val isEnabled:Boolean,
    val isDeleted: Boolean,
    val serviceAreaId: String
) : Parcelable, Serializable {
    /**
     * Returns only the name, so toString-based displays show tables that share a name identically.
     */
    override fun toString(): String {
        return this.name
    }
}
