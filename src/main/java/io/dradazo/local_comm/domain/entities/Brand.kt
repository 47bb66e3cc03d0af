/*
 * Models a brand as one immutable value with mostly nullable fields; only id, name, createdAt,
 * updatedAt and sortingPosition must always be present.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Parcelize generates the Parcelable implementation from the constructor properties, so every
 * field added here must have a type that Parcelize can write.
 */
@Parcelize
data class Brand(
    val id: String,
    val name: String,
    val logo: String?,
    val slug: String?,
    val printerLogo: String?,
    val printerLogoPath: String?,
    val footer: String?,
    val header: String?,
    val isInvoicingEnabled: Boolean?,
    val invoicingExpirationType: InvoicingExpirationType?,
    val invoicingExpirationDays: Int?,
    val phone: String?,
    val address: String?,
    val latitude: Double?,
    val longitude: Double?,
    val createdAt: Date,
    val updatedAt: Date,
    val sections: List<String>?,
    val sortingPosition: Int,
    val newLineEnabled: Boolean?,

    val isPromotionalImgEnabled: Boolean?,
    val promotionalImg: String?,
    val promotionalImgPath: String?,

    val isPromotionalQrEnabled: Boolean?,
    val promotionalQr: String?,
    val promotionalDescription: String?,
): Parcelable
