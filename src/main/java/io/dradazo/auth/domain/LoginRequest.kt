package io.dradazo.auth.domain

/**
 * Body of the login calls: the user's email and password.
 */
data class LoginRequest(val email: String, val password: String)
