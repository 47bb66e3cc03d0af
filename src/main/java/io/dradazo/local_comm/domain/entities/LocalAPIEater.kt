/*
 * Carries one eater's contact and address details as plain data.
 */
package io.dradazo.local_comm.domain.entities

import java.util.Date

/**
 * Email, last name, interior number, in-between streets and reference may be null; the rest are
 * required.
 */
data class LocalAPIEater(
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
)
