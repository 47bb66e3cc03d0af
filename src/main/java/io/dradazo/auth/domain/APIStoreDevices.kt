/*
 * Pairs a device id with a primary-registration flag as a SyncableItem.
 */
package io.dradazo.auth.domain

import io.dradazo.core.utils.SyncableItem

import java.util.Date

data class APIStoreDevices(

    val isPrimaryRegistered: Boolean,

    val deviceId: String

) : SyncableItem {

    override val syncId: String
        get() = ""
    /**
     * Recomputed from the current clock on each read.
     */
    override val syncUpdatedAt: Date
        get() = Date()

}
