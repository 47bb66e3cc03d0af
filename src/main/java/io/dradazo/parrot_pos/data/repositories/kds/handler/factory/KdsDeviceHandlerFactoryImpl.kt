/*
 * Picks a request handler for a kitchen display device from its expo flag, taking the handler on
 * each call from the matching injected assisted factory.
 */
package io.dradazo.parrot_pos.data.repositories.kds.handler.factory

import io.dradazo.parrot_pos.data.repositories.kds.handler.KdsCommonDeviceRequestHandler
import io.dradazo.parrot_pos.data.repositories.kds.handler.KdsDeviceRequestHandler
import io.dradazo.parrot_pos.data.repositories.kds.handler.KdsExpoDeviceRequestHandler
import io.dradazo.parrot_pos.database.models.DBKdsDevice

import javax.inject.Inject

class KdsDeviceHandlerFactoryImpl @Inject constructor(
    private val kdsCommonDeviceRequestHandler: KdsCommonDeviceRequestHandler.Factory,
    private val kdsExpoDeviceRequestHandler: KdsExpoDeviceRequestHandler.Factory
) : KdsDeviceHandlerFactory {

    override fun create(kdsDevice: DBKdsDevice): KdsDeviceRequestHandler {
        // Only isExpo decides the branch: any device with isExpo false gets the common handler,
        // whatever its other fields hold.
        return if (kdsDevice.isExpo) {
            kdsExpoDeviceRequestHandler.create()
        } else {
            kdsCommonDeviceRequestHandler.create()
        }
    }
}
