/*
 * Wraps a ProductAvailabilityRequest payload together with the Date stamped on the response.
 */
package io.dradazo.pos_services.parrot_api.entities

import java.util.Date

data class AvailabilityAPIResponse (
    val data: ProductAvailabilityRequest,
    val datetime: Date
)
