/*
 * Moshi-mapped eater (customer) contact and address record. The JSON keys uuid, extNum, intNum and
 * neighborhood fill id, externalNum, interiorNumber and district. It implements SyncableItem by
 * exposing id as its sync key and updatedAt as its sync timestamp.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json

import io.dradazo.core.utils.SyncableItem

import java.util.Date

data class APIEaterSync(
    @Json(name = "uuid")
    val id: String,
    val email: String?,
    val firstName: String,
    val lastName: String?,
    val phoneNumber: String,
    val street: String,
    @Json(name = "extNum")
    val externalNum: String,
    @Json(name = "intNum")
    val interiorNumber: String?,
    val zipCode: String,
    @Json(name = "neighborhood")
    val district: String,
    val inBetweenStreets: String?,
    val reference: String?,
    val lastOrder: List<APIEaterLastOrder>?,
    val updatedAt: Date,
    val createdAt: Date
) : SyncableItem {
    /**
     * Returns id unchanged, so the sync key is the record's uuid.
     */
    override val syncId: String
        get() = id

    /**
     * Returns updatedAt unchanged as the time used for syncing.
     */
    override val syncUpdatedAt: Date
        get() = updatedAt
}
