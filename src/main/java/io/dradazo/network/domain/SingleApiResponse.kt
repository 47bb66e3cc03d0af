/*
 * Generic response pairing a status string with a typed result.
 */
package io.dradazo.network.domain

data class SingleApiResponse<T>(val status : String, val result: T)
