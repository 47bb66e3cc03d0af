/*
 * Picks the update strategy for a KDS device by its isExpo flag, asking the matching injected expo
 * or non-expo factory for a strategy on each call, so callers depend only on the
 * KdsUpdateStrategyFactory interface.
 */
package io.dradazo.parrot_pos.data.repositories.kds.updatestate.factory

import io.dradazo.parrot_pos.data.repositories.kds.updatestate.ExpoKdsDeviceUpdateStrategy
import io.dradazo.parrot_pos.data.repositories.kds.updatestate.KdsDeviceUpdateStrategy
import io.dradazo.parrot_pos.data.repositories.kds.updatestate.NonExpoKdsDeviceUpdateStrategy
import io.dradazo.parrot_pos.database.models.DBKdsDevice
import javax.inject.Inject

class KdsUpdateStrategyFactoryImpl @Inject constructor(
    private val nonExpoKdsDeviceUpdateStrategy: NonExpoKdsDeviceUpdateStrategy.Factory,
    private val expoKdsDeviceUpdateStrategy: ExpoKdsDeviceUpdateStrategy.Factory
) : KdsUpdateStrategyFactory {

    override fun create(kdsDevice: DBKdsDevice): KdsDeviceUpdateStrategy {
        // Only isExpo decides the branch; no other device field is read, so every device with
        // isExpo false gets the non-expo strategy.
        return if (kdsDevice.isExpo) {
            expoKdsDeviceUpdateStrategy.create()
        } else {
            nonExpoKdsDeviceUpdateStrategy.create()
        }
    }
}
