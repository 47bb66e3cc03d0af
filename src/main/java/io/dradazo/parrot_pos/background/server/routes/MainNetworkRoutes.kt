/*
 * Exposes GET and POST on /main_network to read and store the locally kept main network settings
 * through SettingsRepository. GET wraps the current settings, which may be null, in a nullable
 * response. POST deserializes the body and replies with an acknowledgement only after the save
 * call returns.
 */
package io.dradazo.parrot_pos.background.server.routes

import io.ktor.server.application.call
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.util.reflect.typeInfo
import io.dradazo.local_comm.domain.entities.MainNetworkSettings
import io.dradazo.parrot_pos.background.server.createAckResponse
import io.dradazo.parrot_pos.background.server.createSingleNullableResponse
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository
import kotlinx.coroutines.flow.first

/**
 * Extension function for Route to add main network configuration routes.
 */
fun Route.mainNetworkRoutes(
    settingsRepository: SettingsRepository
) {
    get("/main_network") {
        // first() suspends until the flow emits once, then stops collecting, so the response
        // reflects a single snapshot.
        val settings = settingsRepository.localMainNetworkSettings().first()
        call.respond(createSingleNullableResponse(settings))
    }

    post("/main_network") {
        // A null body throws CannotTransformContentToTypeException, the exception Ktor uses for
        // failed content conversion, so nothing is saved.
        val settings = call.receiveNullable<MainNetworkSettings>() 
            ?: throw CannotTransformContentToTypeException(typeInfo<MainNetworkSettings>().kotlinType!!)
        settingsRepository.localSaveMainNetworkSettings(settings)
        call.respond(createAckResponse())
    }
}
