package io.dradazo.auth.domain

/**
 * Represents an authenticated user within the system.
 *
 * @property id The unique identifier of the user.
 * @property email The user's email address.
 */
data class User(val id: String, val email: String)
