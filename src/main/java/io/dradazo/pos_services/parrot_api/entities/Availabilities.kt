/*
 * Pairs a provider name with its status string.
 */
package io.dradazo.pos_services.parrot_api.entities

data class Availabilities(
	val provider: String,
	val status: String
)
