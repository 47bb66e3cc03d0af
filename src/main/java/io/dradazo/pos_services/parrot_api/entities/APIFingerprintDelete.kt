/*
 * Wraps a single authorizedByUuid string and carries no other data.
 */
package io.dradazo.pos_services.parrot_api.entities

data class APIFingerprintDelete(
    val authorizedByUuid: String
) {

}
