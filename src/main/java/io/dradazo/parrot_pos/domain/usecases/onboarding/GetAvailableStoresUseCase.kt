/*
 * Returns the configuration manager's available stores as a new list ordered by name.
 */
package io.dradazo.parrot_pos.domain.usecases.onboarding

import io.dradazo.parrot_pos.domain.POSStore
import io.dradazo.parrot_pos.managers.POSConfigManager
import javax.inject.Inject

class GetAvailableStoresUseCase @Inject constructor(
    private val posConfigManager: POSConfigManager
) {
    operator fun invoke(): List<POSStore> {
        // sortedBy is stable, so stores with equal names keep their original relative order.
        return posConfigManager.availableStores.sortedBy { it.name }
    }
}
