/*
 * Declares the contract for choosing a request handler from a stored kitchen display device
 * record.
 */
package io.dradazo.parrot_pos.data.repositories.kds.handler.factory

import io.dradazo.parrot_pos.data.repositories.kds.handler.KdsDeviceRequestHandler
import io.dradazo.parrot_pos.database.models.DBKdsDevice

interface KdsDeviceHandlerFactory {
    fun create(kdsDevice: DBKdsDevice): KdsDeviceRequestHandler
}
