/*
 * Wraps a single firebaseToken string and carries no other data.
 */
package io.dradazo.pos_services.parrot_api.entities

data class APIFirebaseToken(
    val firebaseToken: String,
) {

}
