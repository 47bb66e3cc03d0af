/*
 * Creates a KDS network device from a request: the body is read as CreateKdsNetworkDeviceData,
 * stored through the server's network device repository, and the result is mapped with
 * mapLocalNetworkDevice and sent in a single-item response. Any exception is printed, then
 * rethrown so the pipeline still sees the failure.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.local_comm.domain.requests.CreateKdsNetworkDeviceData
import io.dradazo.parrot_pos.mappers.api_local.mapLocalNetworkDevice
import kotlin.reflect.typeOf

class CreateKdsNetworkDeviceHandler(
    private val server: POSServer
) {
    suspend operator fun invoke(context: PipelineContext<Unit, ApplicationCall>, body: Unit) {
       try {
           // A missing body is raised as a conversion failure that names the expected type.
           val data = context.context.receiveNullable<CreateKdsNetworkDeviceData>()
               ?: throw CannotTransformContentToTypeException(typeOf<CreateKdsNetworkDeviceData>())

           val device = server.networkDeviceRepository.localCreateKdsNetworkDevice(data)

           context.context.respond(
               createSingleResponse(mapLocalNetworkDevice(device!!))
           )

       }catch(err: Exception){
           err.printStackTrace()
           throw err
       }

    }
}
