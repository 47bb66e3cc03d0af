/*
 * Holds fiscal and address details for invoicing, with every field nullable so partial records are
 * allowed.
 */
package io.dradazo.pos_services.parrot_api.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FiscalInformation(
    val fiscalName: String?,
    val federalEntity: String?,
    val municipality: String?,
    val locality: String?,
    val neighborhood: String?,
    val street: String?,
    val interiorNumber: String?,
    val exteriorNumber: String?,
    val zipCode: String?,
    val taxId: String?,
    val fiscalRegimen: String?,
    val invoiceUrl: String?
) : Parcelable
