/*
 * Carries the identity and name fields of a support user.
 */
package io.dradazo.auth.domain

class APISupportUser(
    val uuid: String,
    val email: String,
    val firstName: String,
    val lastName: String
)
