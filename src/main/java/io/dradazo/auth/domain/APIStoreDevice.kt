/*
 * A store device record: Moshi reads id from JSON "uuid", and sync code sees it as a SyncableItem.
 */
package io.dradazo.auth.domain

import com.squareup.moshi.Json

import io.dradazo.core.utils.SyncableItem

import java.util.Date

data class APIStoreDevice(

    @Json(name = "uuid")
    val id: String,

    val deviceId: String,

    val deviceRole: String,

    val lastLogin: Date,

    val createdAt: Date,

    val updatedAt: Date

) : SyncableItem {

    override val syncId: String
        get() = id
    /**
     * Built from the current clock on every read, so two reads give different times.
     */
    override val syncUpdatedAt: Date
        get() = Date()

}
