/*
 * Passes a list of stores straight to the configuration manager for saving, without sorting or
 * filtering it.
 */
package io.dradazo.parrot_pos.domain.usecases.onboarding

import io.dradazo.parrot_pos.domain.POSStore
import io.dradazo.parrot_pos.managers.POSConfigManager
import javax.inject.Inject

class SaveAvailableStoresUseCase @Inject constructor(
    private val posConfigManager: POSConfigManager
) {
    operator fun invoke(stores: List<POSStore>) {
        posConfigManager.saveAvailableStores(stores)
    }
}
