/*
 * Holds an immutable record of a registered device with its POS role, last-connected date and
 * creation date.
 */
package io.dradazo.parrot_pos.domain.devices

import io.dradazo.parrot_pos.domain.onboarding.POSRole
import java.util.Date

data class Device(
    val deviceId: String,
    val name: String,
    val role: POSRole,
    val lastConnected: Date,
    val createdAt: Date
)
