/*
 * Holds a single delivery code string returned in a response.
 */
package io.dradazo.pos_services.parrot_api.entities

data class ApiDeliveryCodeResponse(
	val deliveryCode: String
)
