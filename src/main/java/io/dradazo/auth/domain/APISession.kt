/*
 * Holds the access, refresh and Firebase tokens together as one session.
 */
package io.dradazo.auth.domain

data class APISession(
    val accessToken: String,
    val refreshToken: String,
    val firebaseToken: String
)
