/*
 * Creates a payment network device from the JSON body of a request. The body is parsed into
 * CreatePayNetworkDeviceData and handed to the network device repository. The returned device is
 * mapped, wrapped by createSingleResponse and executed through the response pipeline as a
 * StandardSingleApiResponse<NetworkDevice>.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.responseType
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.typeInfo
import io.ktor.util.InternalAPI
import io.dradazo.local_comm.domain.entities.NetworkDevice
import io.dradazo.local_comm.domain.requests.CreatePayNetworkDeviceData
import io.dradazo.network.domain.StandardSingleApiResponse
import io.dradazo.parrot_pos.mappers.api_local.mapLocalNetworkDevice

class CreatePayNetworkDeviceHandler(
    private val server: POSServer
) {
    @OptIn(InternalAPI::class)
    suspend operator fun invoke(
        context: PipelineContext<Unit, ApplicationCall>,
        unit: Unit
    ) {
        val call = context.context
        // A missing or null body becomes CannotTransformContentToTypeException, so the call fails
        // before the repository is touched.
        val data = call.receiveNullable<CreatePayNetworkDeviceData>() ?: throw CannotTransformContentToTypeException(typeInfo<CreatePayNetworkDeviceData>().kotlinType!!)
        val device = server.networkDeviceRepository.localCreatePayNetworkDevice(data)
        // The !! throws if the repository returns no device, ending the call with an exception
        // rather than an empty response.
        val deviceData = mapLocalNetworkDevice(device!!)
        val response = createSingleResponse(deviceData)
        // The response type is set only for non-ByteArray payloads, which need serialization.
        if (response !is ByteArray)
            call.response.responseType = typeInfo<StandardSingleApiResponse<NetworkDevice>>()
        call.response.pipeline.execute(call, response)
    }
}
