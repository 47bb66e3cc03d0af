package io.dradazo.network.domain

/**
 * One error of an API error body: its text and, when the server gives one, its business code.
 */
data class Error(val message: String, val code: String? = null)
