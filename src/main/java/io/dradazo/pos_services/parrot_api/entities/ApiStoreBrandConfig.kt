/*
 * Holds a store's brand color, kept as a plain string.
 */
package io.dradazo.pos_services.parrot_api.entities

data class ApiStoreBrandConfig(
	val brandColor: String
)
