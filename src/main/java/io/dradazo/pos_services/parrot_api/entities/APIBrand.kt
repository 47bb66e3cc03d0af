/*
 * Models a brand record read from JSON through Moshi, renaming footerText and headerText to footer
 * and header, and exposes it to sync code through SyncableItem, with uuid as its identity and
 * updatedAt as its change time.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json
import io.dradazo.core.utils.SyncableItem
import java.util.Date

/**
 * Only newLineEnabled and the two promotional flags have default values, so every other parameter
 * must be given when the class is built directly.
 */
data class APIBrand(
    val uuid: String,
    val name: String,
    val logo: String?,
    val slug: String?,
    val printerLogo: String?,
    @Json(name = "footerText") val footer: String?,
    @Json(name = "headerText") val header: String?,
    val isInvoicingEnabled: Boolean?,
    val invoicingExpirationType: String?,
    val invoicingExpirationDays: Int?,
    val createdAt: Date,
    val updatedAt: Date,
    val sections: List<String>?,
    @Json(name = "onlineConfiguration") val onlineConfiguration: APIOnlineConfiguration?,
    val sortingPosition: Int?,
    val newLineEnabled: Boolean? = false,
    val isPromotionalImgEnabled: Boolean = false,
    val promotionalImg: String?,
    val isPromotionalQrEnabled: Boolean = false,
    val promotionalQr: String?,
    val promotionalDescription: String?
) : SyncableItem {

    override val syncId: String get() {
        return uuid
    }

    override val syncUpdatedAt: Date get() {
        return updatedAt
    }
}
