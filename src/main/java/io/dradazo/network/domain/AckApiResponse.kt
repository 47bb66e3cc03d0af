/*
 * Acknowledgement reply that carries only a status string.
 */
package io.dradazo.network.domain

data class AckApiResponse(
    val status: String
)
