package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.util.pipeline.PipelineContext
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.requests.NetworkDeviceData
import io.dradazo.local_comm.domain.requests.UpdateNetworkPayDeviceRequest
import io.dradazo.parrot_pos.mappers.api_local.mapLocalCreateNetworkDevice
import io.dradazo.parrot_pos.mappers.api_local.mapLocalFullNetworkDevice
import io.dradazo.parrot_pos.mappers.api_local.mapLocalNetworkDevice
import kotlinx.coroutines.flow.first

/**
 * Registers (or refreshes) a device of the store's network and answers with it and the main
 * network settings.
 */
internal suspend fun PipelineContext<Unit, ApplicationCall>.postNetworkDevicesHandler(server: POSServer) {
    val data = call.receive<NetworkDeviceData>()
    val device = server.networkDeviceRepository.localCreateNetworkDevice(data)
        ?: throw ServerException.Internal("Network device not created", "network_device.not_created")
    val mainNetwork = server.settingsRepository.localMainNetworkSettings().first()
    call.respond(createSingleResponse(mapLocalCreateNetworkDevice(device, mainNetwork)))
}

/** Responds with every registered device. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.getNetworkDevicesHandler(server: POSServer) {
    call.respond(createListResponse(server.networkDeviceRepository.localGetNetworkDevices().map { mapLocalNetworkDevice(it) }))
}

/** Responds with every registered device with its pay and KDS data. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.networkDevicesAllHandler(server: POSServer) {
    call.respond(
        createListResponse(server.networkDeviceRepository.localGetFullNetworkDevices().map { mapLocalFullNetworkDevice(it) })
    )
}

/** Responds with the POS devices that are available. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.networkDevicesPosHandler(server: POSServer) {
    call.respond(
        createListResponse(server.networkDeviceRepository.localGetPOSAvailableDevices().map { mapLocalNetworkDevice(it) })
    )
}

/** Sets whether a pay device gets the quick payments of a POS, and answers with the pay devices. */
internal suspend fun PipelineContext<Unit, ApplicationCall>.putNetworkDevicePayHandler(server: POSServer) {
    val serialNumber = call.parameters["serialNumber"].orEmpty()
    val request = call.receive<UpdateNetworkPayDeviceRequest>()
    val devices = server.networkDeviceRepository.localUpdateShouldReceiveQuickPayment(
        posId = request.posId,
        posName = request.posName,
        serialNumber = serialNumber,
        shouldReceiveQuickPayment = request.shouldReceiveQuickPayment
    )
    call.respond(createListResponse(devices))
}
