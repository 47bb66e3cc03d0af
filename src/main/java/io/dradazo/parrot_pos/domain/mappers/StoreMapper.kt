/*
 * Copies a POSStore's id, name, secret and legacyId into a POSStoreRequest for the local
 * communication layer.
 */
package io.dradazo.parrot_pos.domain.mappers

import io.dradazo.local_comm.domain.requests.POSStoreRequest
import io.dradazo.parrot_pos.domain.POSStore

fun POSStore.toRequestModel(): POSStoreRequest {
    return POSStoreRequest(
        id = this.id,
        name = this.name,
        secret = this.secret,
        legacyId = this.legacyId
    )
}
