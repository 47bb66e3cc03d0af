/*
 * Answers a local API request with the catalog's service charges, converting each with
 * toServiceChargeEntity and sending them as a StandardListApiResponse.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.local_comm.domain.entities.ServiceCharge
import io.dradazo.network.domain.StandardListApiResponse
import io.dradazo.parrot_pos.domain.mappers.toServiceChargeEntity

internal suspend fun POSServer.respondServiceCharges(context: PipelineContext<Unit, ApplicationCall>) = with(context) {
    val charges = catalogRepository.localGetServicesCharges()
    // The type argument tells Ktor which type to serialize, so it has to match the element type
    // the map produces.
    call.respond<StandardListApiResponse<ServiceCharge>>(
        createListResponse(charges.map {
            it.toServiceChargeEntity()
        })
    )
}
