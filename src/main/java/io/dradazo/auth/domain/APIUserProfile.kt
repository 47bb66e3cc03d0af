/*
 * Holds a user's profile; as a data class, it compares by value.
 */
package io.dradazo.auth.domain

data class APIUserProfile(
    val uuid: String,
    val email: String,
    val firstName: String,
    val lastName: String
)
