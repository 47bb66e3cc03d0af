/*
 * Bundles one session, one user profile and a list of POS stores.
 */
package io.dradazo.auth.domain

data class APILoggedUser(
    val session: APISession,
    val profile: APIUserProfile,
    val stores: List<APIPOSStore>
)
