/*
 * Error body from the API: a list of errors and optional validation details.
 */
package io.dradazo.network.domain

data class APIError(
    val errors: List<Error>,
    val validation: Validation?
)
