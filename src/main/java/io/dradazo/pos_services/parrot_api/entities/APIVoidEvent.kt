/*
 * Records a void applied to an instance of instanceType, along with its reason.
 */
package io.dradazo.pos_services.parrot_api.entities

import java.util.Date

/**
 * previousState and authorizedBy may be null; the other fields are required.
 */
data class APIVoidEvent (
    val uuid: String,
    val instanceType: String,
    val instanceUuid: String,
    val reason: String,
    val previousState: String?,
    val appliedBy: String,
    val authorizedBy: String?,
    val createdAt: Date,
    val updatedAt: Date
)
