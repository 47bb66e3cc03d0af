/*
 * Carries delivery details from sync; every field is nullable, so each one may be absent.
 */
package io.dradazo.pos_services.parrot_api.entities

import java.util.Date

data class APIDeliveryDataSync(
    val shortName: String?,
    val deliveryType: String?,
    val estimatedPickupTime: Date?,
    val shouldIncludeDisposableItems: Boolean?,
    val address: String?,
    val latitude: Double?,
    val longitude: Double?,
) {}
