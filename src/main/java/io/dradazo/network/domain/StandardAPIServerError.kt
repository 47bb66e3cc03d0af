/*
 * Server error payload holding a list of APIServerError entries.
 */
package io.dradazo.network.domain

data class StandardAPIServerError(
    val errors: List<APIServerError>
)
