/*
 * Contract for storing and clearing DBScreenImage lists, resolving an optional screen URL to an
 * optional CachedImage, and saving an APIDualScreenSync configuration.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.DBScreenImage
import io.dradazo.parrot_pos.interactors.CachedImage
import io.dradazo.pos_services.parrot_api.entities.APIDualScreenSync

interface DualScreenDataSource {

    suspend fun insertAll(screenList: List<DBScreenImage>): Unit
    suspend fun getScreenCachedImage(screenUrl: String?): CachedImage?
    suspend fun deleteAll()
    /**
     * The only member here that is not suspending.
     */
    fun saveDualScreenConfig(dualScreen: APIDualScreenSync)
}
