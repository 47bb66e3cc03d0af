/*
 * Immutable value describing one cash register: its name, sort position, main and deleted flags,
 * and timestamps.
 */
package io.dradazo.local_comm.domain.entities.cashier

import java.util.Date

data class LocalAPICashRegister(
    val id: String,
    val name: String,
    val isMain: Boolean,
    val sortPosition: Int,
    val isDeleted: Boolean,
    val createdAt: Date,
    val updatedAt: Date
)
