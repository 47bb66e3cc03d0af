/*
 * Server error payload; with the Kotlin adapter, a missing message or code fails parsing.
 */
package io.dradazo.network.domain

data class APIServerError(
    val message: String,
    val code: String
)
