/*
 * Holds the signed-in user's profile fields and the stores they can access.
 */
package io.dradazo.parrot_pos.domain.login

import io.dradazo.parrot_pos.domain.POSStore

data class LoggedUser(
    val id: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val stores: List<POSStore>
)
