package io.dradazo.auth.domain

/**
 * Request model for refreshing authentication tokens.
 *
 * @property refresh The refresh token obtained from a previous authentication.
 */
data class RefreshTokenRequest(val refresh: String)
