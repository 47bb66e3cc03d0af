/*
 * Customer record holding contact details and a delivery address, where email, last name, interior
 * number, between-streets and reference may be null.
 */
package io.dradazo.parrot_pos.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class Eater(
    val id: String,
    val email: String?,
    val firstName: String,
    val lastName: String?,
    val phoneNumber: String,
    val street: String,
    val externalNum: String,
    val interiorNumber: String?,
    val zipCode: String,
    val district: String,
    val inBetweenStreets: String?,
    val reference: String?,
    val updatedAt: Date,
    val createdAt: Date
) : Parcelable
