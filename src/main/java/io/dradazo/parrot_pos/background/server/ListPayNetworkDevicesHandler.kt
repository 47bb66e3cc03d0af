/*
 * Lists the stored payment network devices. It reads them from the network device repository,
 * drops null entries, wraps them with createListResponse and executes the result through the
 * response pipeline as StandardListApiResponse<PayNetworkDevice>.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.responseType
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.typeInfo
import io.ktor.util.InternalAPI
import io.dradazo.local_comm.domain.requests.PayNetworkDevice
import io.dradazo.network.domain.StandardListApiResponse

class ListPayNetworkDevicesHandler(
    private val server: POSServer
) {
    @OptIn(InternalAPI::class)
    suspend operator fun invoke(
        context: PipelineContext<Unit, ApplicationCall>,
        unit: Unit
    ) {
        val call = context.context
        val devices = server.networkDeviceRepository.localGetPayNetworkDevices()
        val response = createListResponse(
            devices.filterNotNull()
        )
        // A ByteArray response skips the type hint and is written as raw bytes.
        if (response !is ByteArray)
            call.response.responseType = typeInfo<StandardListApiResponse<PayNetworkDevice>>()
        call.response.pipeline.execute(call, response)
    }
}
