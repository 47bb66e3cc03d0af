/*
 * Declares store-scoped syncing of dual-screen settings and screen images, and reads of both,
 * either wrapped in RepositoryResult or as plain nullable values.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.DualScreenSettings
import io.dradazo.local_comm.domain.entities.ScreenImageWithConfiguration

/**
 * ScreenImage Repository
 * */
interface ScreenImageRepository {
    suspend fun syncDualScreen(storeId: String): RepositoryResult<*>?
    suspend fun localDualScreen(): DualScreenSettings?
    suspend fun posDualScreen(): RepositoryResult<DualScreenSettings>
    /**
     * mode defaults to null, so callers may leave it out, and the nullable result needs a null
     * check.
     */
    suspend fun posScreenImages(mode: String? = null): RepositoryResult<ScreenImageWithConfiguration>?
    suspend fun localScreenImages(screenMode: String?): ScreenImageWithConfiguration?
}
