/*
 * Deletes a payment network device named by call parameters and answers with the devices that
 * remain. The repository returns that remaining list, which is wrapped by createListResponse and
 * executed through the response pipeline.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.responseType
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.typeInfo
import io.ktor.util.InternalAPI
import io.dradazo.local_comm.domain.requests.PayNetworkDevice
import io.dradazo.network.domain.StandardListApiResponse

class DeletePayNetworkDeviceHandler(
    private val server: POSServer
) {
    @OptIn(InternalAPI::class)
    suspend operator fun invoke(
        context: PipelineContext<Unit, ApplicationCall>,
        unit: Unit
    ) {
        val call = context.context
        // Absent parameters become empty strings rather than failing, so the repository is still
        // called when deviceId or serialNumber is missing.
        val deviceId = call.parameters["deviceId"] ?: ""
        val serialNumber = call.parameters["serialNumber"] ?: ""
        val remainingDevices = server.networkDeviceRepository.localDeletePayNetworkDevice(
            deviceId,
            serialNumber
        )
        val response = createListResponse(
            remainingDevices.filterNotNull()
        )
        if (response !is ByteArray)
            call.response.responseType = typeInfo<StandardListApiResponse<PayNetworkDevice>>()
        call.response.pipeline.execute(call, response)
    }
}
