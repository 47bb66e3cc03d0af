package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.pos_services.parrot_api.entities.APIStoreSettings

/**
 * Data source for managing store settings locally.
 */
interface SettingsDataSource {
    /**
     * Saves the provided store settings to local storage.
     *
     * @param apiStoreSettings The store settings to be saved.
     */
    fun saveSetting(apiStoreSettings: APIStoreSettings)
}
