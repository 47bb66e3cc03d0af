/*
 * Holds one stored brand row for Room. Each constructor property becomes a column of the brand
 * table, keyed by the string id.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import io.dradazo.local_comm.domain.entities.InvoicingExpirationType
import io.dradazo.parrot_pos.database.models.money.DBMoneyConverters
import java.util.Date

/**
 * Nullable properties map to columns that accept NULL; non-null ones such as name, createdAt and
 * sortingPosition must always have a value. Room can store Date and List columns only through type
 * converters it can find, and DBMoneyConverters is the converter class registered for this entity.
 */
@Entity(tableName = "brand")
@TypeConverters(DBMoneyConverters::class)
data class DBBrand(
    @PrimaryKey
        val id: String,
        val name: String,
        val logo: String?,
        val slug: String?,
        val printerLogo: String?,
        val printerLogoPath: String?,
        val footer: String?,
        val header: String?,
        val isInvoicingEnabled: Boolean,
        val invoicingExpirationType: InvoicingExpirationType,
        val invoicingExpirationDays: Int?,
        val phone: String?,
        val address: String?,
        val latitude: Double?,
        val longitude: Double?,
        val createdAt: Date,
        val updatedAt: Date,
        val sections: List<String>?,
        val sortingPosition: Int,
        val newLineEnabled: Boolean,
        val isPromotionalImgEnabled: Boolean,
        val promotionalImg: String?,
        val promotionalImgPath: String?,
        val isPromotionalQrEnabled: Boolean,
        val promotionalQr: String?,
        val promotionalDescription:String?
)
