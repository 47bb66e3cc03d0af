/*
 * Declares the contract for choosing which update strategy applies to a given stored KDS device.
 */
package io.dradazo.parrot_pos.data.repositories.kds.updatestate.factory

import io.dradazo.parrot_pos.data.repositories.kds.updatestate.KdsDeviceUpdateStrategy
import io.dradazo.parrot_pos.database.models.DBKdsDevice

interface KdsUpdateStrategyFactory {
    fun create(kdsDevice: DBKdsDevice): KdsDeviceUpdateStrategy
}
