/*
 * Holds latitude and longitude as strings, not as numeric types.
 */
package io.dradazo.auth.domain

data class ParrotApiLocation(val lat: String, val lng: String)
