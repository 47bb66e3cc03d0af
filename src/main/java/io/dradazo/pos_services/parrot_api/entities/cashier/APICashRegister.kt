/*
 * Cash register record where sortPosition and isDeleted may be null and timestamps use
 * java.util.Date.
 */
package io.dradazo.pos_services.parrot_api.entities.cashier

import java.util.Date

data class APICashRegister(
    val uuid: String,
    val name: String,
    val isMain: Boolean,
    val sortPosition: Int?,
    val isDeleted: Boolean?,
    val createdAt: Date,
    val updatedAt: Date,
)
